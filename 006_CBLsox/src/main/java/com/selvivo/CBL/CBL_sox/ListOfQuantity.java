package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * A list element holding Quantity entries and an attributes object. DOC_TYPE uses SYSTEM_ID as its
 * namespace.
 */
public interface ListOfQuantity extends ElementType {
  /** The qualified name of the type */
  public final static QName DOC_TYPE= new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0","ListOfQuantity");
  /** The system identification for the project */
  public final static String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";


  // Attribute methods

    public ListOfQuantityAttributes getListOfQuantityAttributes();


  // List methods

  /**
  * Sets the Quantity at the index location.
  * @param  index  The position in the Array to set the Quantity to
  */
    public void setQuantity(Quantity s, int index) throws EventIllegalValueException;

  /**
  * Returns the Quantity at the index location.
  * @param  index  The position in the Array to get the Quantity at
  * @see Quantity
  */
    public Quantity getQuantity(int index) throws EventIllegalValueException;

  /**
  * Sets all the Quantitys.
  */
    public void setQuantity(Quantity[] s) throws EventIllegalValueException;

  /**
  * Returns all the Quantitys as an array.
  */
    public Quantity[] getQuantity();



}
