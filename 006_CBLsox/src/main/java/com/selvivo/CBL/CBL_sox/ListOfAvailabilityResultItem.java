package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * Element type for a list of AvailabilityResultItem children. The indexed accessors work only on
 * an array already set through the array setter.
 */
public interface ListOfAvailabilityResultItem extends ElementType
{
  /**
   * The namespace is the same URN as SYSTEM_ID, and the local name matches this interface's name.
   */
  public static final QName DOC_TYPE = new QName(null,"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0","ListOfAvailabilityResultItem");
  public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

   /**
    * Gets the ListOfAvailabilityResultItemAttributes object.
    * @return ListOfAvailabilityResultItemAttributes
    */
   public ListOfAvailabilityResultItemAttributes getListOfAvailabilityResultItemAttributes();

   /**
    * Sets intermediate element availabilityResultItems.
    */
   public void setAvailabilityResultItem(AvailabilityResultItem t, int index) throws EventIllegalValueException;

   /**
    * Gets a particular entry under intermediate element availabilityResultItems.
    */
   public AvailabilityResultItem getAvailabilityResultItem(int index) throws EventIllegalValueException;

   /**
    * Sets intermediate element availabilityResultItems.
    */
   public void setAvailabilityResultItem(AvailabilityResultItem t[]) throws EventIllegalValueException;

   /**
    * Gets intermediate element availabilityResultItems.
    */
   public AvailabilityResultItem[] getAvailabilityResultItem();

}
