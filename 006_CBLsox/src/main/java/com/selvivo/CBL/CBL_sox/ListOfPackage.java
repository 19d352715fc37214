package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * Soxt java class file for: ListOfPackage
 */
public interface ListOfPackage extends ElementType
{
  /**
   * Document type key, with the schema URN as namespace and ListOfPackage as local name. The
   * Impl's no-argument constructor uses it.
   */
  public static final QName DOC_TYPE = new QName(null,
    "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
    "ListOfPackage");
  /**
   * Must match the DOC_TYPE namespace and the URN set in each Impl constructor.
   */
  public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

  /**
   * Returns attrs
   * @return ListOfPackageAttributes
   */
  public ListOfPackageAttributes getListOfPackageAttributes();

  /**
   * Sets the Package
   *
   * @param param0 Package
   * @param param1 int index
   */
  public void setPackage(Package param0, int param1) throws EventIllegalValueException;

  /**
   * Gets the Package
   *
   * @param param0 int index
   */
  public Package getPackage(int param0) throws EventIllegalValueException;

  /**
   * Sets the Package array.
   *
   * @param param0 Package[]
   */
  public void setPackage(Package[] param0) throws EventIllegalValueException;

  /**
   * Gets the Package array.
   *
   * @return  Package[]
   */
  public Package[] getPackage();
}
