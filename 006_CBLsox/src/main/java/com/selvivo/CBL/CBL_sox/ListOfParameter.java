/*
 * Declares the contract for a list element that holds an array of Parameter strings and an
 * attribute object, with access by index and by whole array. ListOfParameterImpl implements it,
 * and ListOfParameterDocument writes each string as a simple element.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/** ListOfParameter
 *
 */

public interface ListOfParameter
              extends ElementType
{
  /**
   * The default ListOfParameterImpl constructor passes this qualified type to its superclass.
   */
  public static final QName DOC_TYPE =
                    new QName(null,"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0","ListOfParameter");
  public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

  public ListOfParameterAttributes getListOfParameterAttributes();

  public void setParameter(String parameter, int index)
  throws EventIllegalValueException;

  public String getParameter(int index)
  throws EventIllegalValueException;

  public void setParameter(String[] parameter)
  throws EventIllegalValueException;

  public String[] getParameter();

}
