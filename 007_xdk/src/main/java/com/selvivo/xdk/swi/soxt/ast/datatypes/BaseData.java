/*
 * Declares the built-in SOX base data types: each type has an int code and a matching lexical name
 * in SOXBaseDataTypes. A Validator is set by a String name and read back as an object offering the
 * same string-conversion methods that DataType declares.
 */
package com.selvivo.xdk.swi.soxt.ast.datatypes;

public interface BaseData
                  extends
                  DataType {
  /**
   * Codes run from 0 to 17 with no gaps and act as indexes into SOXBaseDataTypes, so
   * SOXBaseDataTypes[SOXId] is "ID".
   */
  public final static int SOXId                       = 0;
  public final static int SOXIdRef                    = 1;
  public final static int SOXIdRefs                   = 2;
  public final static int SOXNmToken                  = 3;
  public final static int SOXNmTokens                 = 4;
  public final static int SOXUrn                      = 5;
  public final static int SOXString                   = 6;
  public final static int SOXCurrencies               = 7;
  /**
   * The three date codes 8, 9 and 10 map to "datetime", "datetime.tz" and "date"; for example,
   * index SOXDateTime_Tz = 9 yields "datetime.tz".
   */
  public final static int SOXDateTime                 = 8;
  public final static int SOXDateTime_Tz              = 9;
  public final static int SOXDate                     = 10;
  public final static int SOXByte                     = 11;
  public final static int SOXBoolean                  = 12;
  public final static int SOXFloat                    = 13;
  public final static int SOXDouble                   = 14;
  public final static int SOXLong                     = 15;
  public final static int SOXInt                      = 16;
  /**
   * SOXUnknown is the highest code and maps to "unknown", the last of the 18 names.
   */
  public final static int SOXUnknown                  = 17;
 
  /**
   * Entry order must match the codes above: inserting a name shifts the lookup for every later
   * code, so the constants and this array must change together.
   */
  public final static String[] SOXBaseDataTypes = {"ID",
                                                   "IDREF",
                                                   "IDREFS",
                                                   "NMTOKEN",
                                                   "NMTOKENS",
                                                   "urn",
                                                   "string",
                                                   "currencies",
                                                   "datetime",
                                                   "datetime.tz",
                                                   "date",
                                                   "byte",
                                                   "boolean",
                                                   "float",
                                                   "double",
                                                   "long",
                                                   "int",
                                                   "unknown"};

  /***
    * Method for returning the Validator
    * <br>Note:
    * <br> The Validator characterizes the data items by
    * <br> using a validation schema.
    ***/ 
  public Validator getValidator();
    
  /***
    * Method for setting the Validator
    * <br>Note:
    * <br> The Validator characterizes the data items by
    * <br> using a validation schema.
    ***/ 
  public void setValidator(String validator);
}
