package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * This interface represents the element type 'com$selvivo$CBL$CBL.sox$1.0/UnitPrice'.
 * @see com.selvivo.CBL.CBL_sox.UnitPriceDocument
 * @see com.selvivo.CBL.CBL_sox.UnitPriceImpl
 */
public interface UnitPrice extends ElementType
{
  /**
   * Element name for UnitPrice; its namespace part is the same URN as SYSTEM_ID.
   */
  public static QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "UnitPrice");
  public static String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

  /**
   * Get the member variable representing the attributes for 'UnitPrice'
   */
  public UnitPriceAttributes getUnitPriceAttributes();

  /**
   * Set the member variable Decimal15_4 
   * @param decimal15_4 the value that will be set to
   */
  public void setDecimal15_4(Decimal15_4 decimal15_4);

  /**
   * Get the member variable Decimal15_4
   * @return value the value of the member variable Decimal15_4
   */
  public Decimal15_4 getDecimal15_4();
}
