/*
 * Declares the contract for a list element that holds an array of PackageType children and an
 * attribute object, with access by index and by whole array. ListOfPackageTypeImpl implements it,
 * and ListOfPackageTypeDocument casts to it when writing.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/** ListOfPackageType
 *
 */
public interface ListOfPackageType
           extends ElementType {

  /**
   * The default ListOfPackageTypeImpl constructor passes this qualified type to its superclass.
   */
  public static final QName DOC_TYPE =
    new QName(null,
              "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
              "ListOfPackageType");
  static public final String SYSTEM_ID =
    "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

  public ListOfPackageTypeAttributes getListOfPackageTypeAttributes();

  public void setPackageType(PackageType packageType, int index) throws
               EventIllegalValueException;

  public PackageType getPackageType(int index) throws
               EventIllegalValueException;

  public void setPackageType(PackageType[] packageTypes) throws
               EventIllegalValueException;

  public PackageType[] getPackageType();

}
