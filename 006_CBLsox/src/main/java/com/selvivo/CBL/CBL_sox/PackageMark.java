package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * <h3>Interface PackageMark</h3>
 * This is the interface definition for object type PackageMark
 */
public interface PackageMark
    extends ElementType
{
    /*
     * Constant Definitions
     */
    public static final QName DOC_TYPE         = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "PackageMark");

    /**
     * SYSTEM_ID is the same URN string used as the namespace URI of DOC_TYPE.
     */
    public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    /*
     * Method Definitions
     */

    /**
     * Getter for packageMarkAttributes
     */
    public PackageMarkAttributes getPackageMarkAttributes();
    
    /**
     * Setter for packageMarkCode
     * @param s Attribute value to set.
     */
    public void setPackageMarkCode(PackageMarkCode s);

    /**
     * Getter for packageMarkCode
     *
     * @return PackageMarkCode
     */
    public PackageMarkCode getPackageMarkCode();
    
}
