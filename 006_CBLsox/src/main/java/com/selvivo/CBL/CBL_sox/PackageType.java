/*
 * Declares the contract of a PackageType element: its attributes, a type code that
 * PackageTypeDocument requires, and optional other text, code list, agency and description list.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface PackageType extends ElementType
{
    public final static QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "PackageType");
    /**
     * Same URN as in DOC_TYPE; PackageTypeDocument prefixes child names with it, as in SYSTEM_ID +
     * "^CodeList".
     */
    public final static String SYSTEM_ID="urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
    
    public PackageTypeAttributes getPackageTypeAttributes();
    public void setTypeCode(PackageTypeCode typeCode);
    public PackageTypeCode getTypeCode();
    public void setTypeCodeOther(java.lang.String typeCodeOther);
    public java.lang.String getTypeCodeOther();
    public void setCodeList(java.lang.String codeList);
    public java.lang.String getCodeList();
    public void setAgency(Agency agency);
    public Agency getAgency();
    public void setListOfDescription(ListOfDescription listOfDescription);
    public ListOfDescription getListOfDescription();

}
