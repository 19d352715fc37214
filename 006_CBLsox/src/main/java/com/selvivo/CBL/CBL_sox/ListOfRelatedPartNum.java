/*
 * Contract for a ListOfRelatedPartNum element: its attribute set, plus indexed and whole-array
 * access to its RelatedPartNum children. ListOfRelatedPartNumImpl implements it.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface ListOfRelatedPartNum 
  extends ElementType
{
    /**
     * Qualified name built from a null first part, the document URN and the local name. SYSTEM_ID
     * repeats the same URN.
     */
    public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "ListOfRelatedPartNum");

    public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    ListOfRelatedPartNumAttributes getListOfRelatedPartNumAttributes();
  
    void setRelatedPartNum(RelatedPartNum value, int index)
         throws EventIllegalValueException;
    
    RelatedPartNum getRelatedPartNum(int index)
         throws EventIllegalValueException;
    
    void setRelatedPartNum(RelatedPartNum[] values)
         throws EventIllegalValueException;
    
    RelatedPartNum[] getRelatedPartNum();
}
