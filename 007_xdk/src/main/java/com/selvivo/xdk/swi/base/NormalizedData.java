/*
 * Describes one typed data value that is shared by schema-based and DTD-based attribute handling.
 * Integer codes name each type, and two parallel string tables give the schema name and the DTD
 * name for each code. One pair of typed accessors exists for each concrete type. The utility
 * methods report the current code, its two names and the raw value object.
 */
package com.selvivo.xdk.swi.base;

import com.selvivo.xdk.excp.base.InvalidDataTypeException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SBoolean;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SByte;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDouble;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SENTITIES;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SENTITY;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SFloat;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SID;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SIDREF;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SIDREFS;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SInt;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SLong;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKENS;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNOTATION;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.STime;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SURI;

/**
 * This interface handles the abstraction of data normalization.
 * This interface must be used to support multiple type SOX (swi.soxt.ast)
 * and DTD (xdk.base.dtd) to be used
 */

public interface NormalizedData
{
   // Constants
   public static final int Start    = -1;
   /**
    * Codes run without gaps from Id = 0 to Unknown = 20, so each one is a valid index into both
    * tables; Start (-1) and End (21) lie one step outside that range and can bound a loop.
    */
   public static final int Id       = 0;
   public static final int IdRef    = 1;
   public static final int IdRefs   = 2;
   public static final int NmToken  = 3;
   public static final int NmTokens = 4;
   public static final int String   = 5;
   public static final int Date     = 6;
   public static final int Byte     = 7;
   public static final int Boolean  = 8;
   public static final int Float    = 9;
   public static final int Double   = 10;
   public static final int Long     = 11;
   public static final int Int      = 12;
   public static final int Entity   = 13;
   public static final int Entities = 14;
   public static final int Notation = 15;
   public static final int DateTime = 16;
   public static final int Time     = 17;
   public static final int URI      = 18;
   public static final int Number   = 19;
   public static final int Unknown  = 20;
   public static final int End      = 21;

   /**
    * 21 entries, one per code from 0 to 20, in code order; for example soxTypes[Byte] is
    * soxTypes[7], which is "BYTE".
    */
   public static final String[] soxTypes =
   {
      "ID",
      "IDREF",
      "IDREFS",
      "NMTOKEN",
      "NMTOKENS",
      "STRING",
      "DATE",
      "BYTE",
      "BOOLEAN",
      "FLOAT",
      "DOUBLE",
      "LONG",
      "INT",
      "ENTITY",
      "ENTITIES",
      "NOTATION",
      "DATETIME",
      "TIME",
      "URI",
      "NUMBER",
      "UNKNOWN"
   };

   /**
    * Same length and order as soxTypes, but only the ID, IDREF, IDREFS, NMTOKEN, NMTOKENS, ENTITY,
    * ENTITIES and NOTATION codes have their own DTD names. Every other code, Unknown included,
    * maps to "CDATA"; for example dtdTypes[Date] is dtdTypes[6], which is "CDATA".
    */
   public static final String[] dtdTypes =
   {
      "ID",
      "IDREF",
      "IDREFS",
      "NMTOKEN",
      "NMTOKENS",
      "CDATA",
      "CDATA",
      "CDATA",
      "CDATA",
      "CDATA",
      "CDATA",
      "CDATA",
      "CDATA",
      "ENTITY",
      "ENTITIES",
      "NOTATION",
      "CDATA",
      "CDATA",
      "CDATA",
      "CDATA",
      "CDATA",
   };

   // Methods
   public void  setId(SID newData);
   /**
    * There is one setter/getter pair for each code from Id to Number, none for Unknown. The pairs
    * are not listed in code order, so Time and DateTime come before Byte.
    */
   public SID   getId();
   public void  setIdRef(SIDREF newData);
   public SIDREF   getIdRef();
   public void  setIdRefs(SIDREFS newData);
   public SIDREFS   getIdRefs();
   public void  setNmToken(SNMTOKEN newData);
   public SNMTOKEN   getNmToken();
   public void  setNmTokens(SNMTOKENS newData);
   public SNMTOKENS   getNmTokens();
   public void  setString(SString newData);
   public SString   getString();
   public void  setDate(SDate newData);
   public SDate   getDate();
   public void  setTime(STime newData);
   public STime   getTime();
   public void  setDateTime(SDateTime newData);
   public SDateTime   getDateTime();
   /**
    * The byte, boolean, float, double, long and int setters take primitives, while their getters
    * return the wrapper types, such as SByte.
    */
   public void  setByte(byte newData);
   public SByte   getByte();
   public void  setBoolean(boolean newData);
   public SBoolean   getBoolean();
   public void  setFloat(float newData);
   public SFloat   getFloat();
   public void  setDouble(double newData);
   public SDouble   getDouble();
   public void  setLong(long newData);
   public SLong   getLong();
   public void  setInt(int newData);
   public SInt   getInt();
   public void  setEntity(SENTITY newData);
   public SENTITY   getEntity();
   public void  setEntities(SENTITIES newData);
   public SENTITIES   getEntities();
   public void  setNotation(SNOTATION newData);
   public SNOTATION   getNotation();
   public void  setURI(SURI newData);
   public SURI   getURI();
   public void  setNumber(SNumber newData);
   public SNumber   getNumber();

   // Utility Methods
   public int    getDataType();
   /**
    * Both name lookups declare InvalidDataTypeException, so callers must handle it even for codes
    * that lie within the tables.
    */
   public String getSoxTypeAsString() throws InvalidDataTypeException;
   public String getDtdTypeAsString() throws InvalidDataTypeException;
   /**
    * Returns the value untyped; the caller must use getDataType to decide what to cast it to.
    */
   public Object getDataObject();
}
