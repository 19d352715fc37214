package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * This interface represents the element type 'com$selvivo$CBL$CBL.sox$1.0/UnitOfMeasure'.
 * @see com.selvivo.CBL.CBL_sox.UnitOfMeasureDocument
 * @see com.selvivo.CBL.CBL_sox.UnitOfMeasureImpl
 */
public interface UnitOfMeasure extends ElementType
{
  /**
   * Element name for UnitOfMeasure; its namespace part is the same URN as SYSTEM_ID and as the one
   * UnitOfMeasureImpl passes to setURN.
   */
  public static QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "UnitOfMeasure");
  /**
   * The same URN string serves as the namespace in DOC_TYPE.
   */
  public static String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

  /**
   * Get the member variable representing the attributes for 'UnitOfMeasure'
   */
  public UnitOfMeasureAttributes getUnitOfMeasureAttributes();

  /**
   * Set the member variable UOM 
   * @param s the value that will be set to
   */
  public void setUOM(UOMCode s);

  /**
   * Get the member variable UOM
   * @return s the value of the member variable UOM
   */
  public UOMCode getUOM();

  /**
       * Set the member variable UOMOther
       * @param s the value that will be set to
   */
  public void setUOMOther(String s);

  /**
       * Get the member variable UOMOther
       * @return s the value of the member variable UOMOther
   */
  public String getUOMOther();
}
