package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * <h3>Interface PackageInfo</h3>
 * This is the interface definition for object type PackageInfo
 */
public interface PackageInfo
    extends ElementType
{
    /*
     * Constant Definitions
     */
    public static final QName DOC_TYPE         = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "PackageInfo");

    /**
     * SYSTEM_ID is the same URN string used as the namespace URI of DOC_TYPE and set as the URN by
     * the PackageInfoImpl constructors.
     */
    public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    /*
     * Method Definitions
     */

    /**
     * Getter for packageInfoAttributes
     */
    public PackageInfoAttributes getPackageInfoAttributes();
    
    /**
     * Setter for packageInfoCode
     * @param s Attribute value to set.
     */
    public void setPackageInfoCode(PackageInfoCode s);

    /**
     * Getter for packageInfoCode
     *
     * @return PackageInfoCode
     */
    public PackageInfoCode getPackageInfoCode();
    
}
