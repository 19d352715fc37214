package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * A list element holding ReferenceCoded entries and an attributes object. DOC_TYPE uses SYSTEM_ID
 * as its namespace, and the indexed methods take positions in the array returned by
 * getReferenceCoded.
 */
public interface ListOfReferenceCoded extends ElementType {
  /** The qualified name of the type */
  public final static QName DOC_TYPE= new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0","ListOfReferenceCoded");
  /** The system identification for the project */
  public final static String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";


  // Attribute methods

    public ListOfReferenceCodedAttributes getListOfReferenceCodedAttributes();


  // List methods

  /**
  * Sets the ReferenceCoded at the index location.
  * @param  index  The position in the Array to set the ReferenceCoded to
  */
    public void setReferenceCoded(ReferenceCoded s, int index) throws EventIllegalValueException;

  /**
  * Returns the ReferenceCoded at the index location.
  * @param  index  The position in the Array to get the ReferenceCoded at
  * @see ReferenceCoded
  */
    public ReferenceCoded getReferenceCoded(int index) throws EventIllegalValueException;

  /**
  * Sets all the ReferenceCodeds.
  */
    public void setReferenceCoded(ReferenceCoded[] s) throws EventIllegalValueException;

  /**
  * Returns all the ReferenceCodeds as an array.
  */
    public ReferenceCoded[] getReferenceCoded();



}
