package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * Element type for a list of BaseItemDetail children. The indexed accessors work only on an array
 * already set through the array setter.
 */
public interface ListOfBaseItemDetail extends ElementType
{
  /**
   * The namespace is the same URN as SYSTEM_ID, and the local name matches this interface's name.
   */
  public static final QName DOC_TYPE = new QName(null,"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0","ListOfBaseItemDetail");
  public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

   /**
    * Gets the ListOfBaseItemDetailAttributes object.
    * @return ListOfBaseItemDetailAttributes
    */
   public ListOfBaseItemDetailAttributes getListOfBaseItemDetailAttributes();

   /**
    * Sets intermediate element baseItemDetails.
    */
   public void setBaseItemDetail(BaseItemDetail t, int index) throws EventIllegalValueException;

   /**
    * Gets a particular entry under intermediate element baseItemDetails.
    */
   public BaseItemDetail getBaseItemDetail(int index) throws EventIllegalValueException;

   /**
    * Sets intermediate element baseItemDetails.
    */
   public void setBaseItemDetail(BaseItemDetail t[]) throws EventIllegalValueException;

   /**
    * Gets intermediate element baseItemDetails.
    */
   public BaseItemDetail[] getBaseItemDetail();

}
