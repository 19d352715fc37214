/*
 * Declares the contract for a list element that holds an array of PartNum children and an
 * attribute object, with access by index and by whole array, following the same pattern as the
 * other list types.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/** ListOfPartNum
 *
 */

public interface ListOfPartNum
              extends ElementType
{
  /**
   * Qualified type built from the same URN as SYSTEM_ID, with ListOfPartNum as the local name.
   */
  public static final QName DOC_TYPE =
                      new QName(null,"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0","ListOfPartNum");
  public static final String SYSTEM_ID ="urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

  public ListOfPartNumAttributes getListOfPartNumAttributes();

  public void setPartNum(PartNum partNum, int index)
  throws EventIllegalValueException;

  public PartNum getPartNum(int index)
  throws EventIllegalValueException;

  public void setPartNum(PartNum[] partNums)
  throws EventIllegalValueException;

  public PartNum[] getPartNum();

}
