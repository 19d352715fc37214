/*
 * Declares the CodedValue element: its qualified document type and system ID, an attributes
 * accessor, and get/set pairs for an Agency, a code list string and a value string.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface CodedValue extends ElementType
{
    QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "CodedValue");
    String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";



    
    CodedValueAttributes getCodedValueAttributes();
    
    
        
    public void setAgency(Agency Agency);
    public Agency getAgency();
    
    public void setCodeList(String CodeList);
    public String getCodeList();
    
    public void setValue(String Value);
    public String getValue();
    



}
