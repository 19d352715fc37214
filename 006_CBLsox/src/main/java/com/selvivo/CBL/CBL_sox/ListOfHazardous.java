/*
 * Contract for a list element of Hazardous items: a fixed doc-type QName and system id that share
 * one URN, access to the list's attributes, and whole-array and indexed get/set of the items,
 * where the setters and the indexed getter may throw EventIllegalValueException.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface ListOfHazardous extends ElementType {

    public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "ListOfHazardous");
    
        public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
    


    ListOfHazardousAttributes getListOfHazardousAttributes();

    void setHazardous(Hazardous s, int index) throws EventIllegalValueException;
    
    public Hazardous getHazardous(int i) throws EventIllegalValueException;

    void setHazardous(Hazardous[] s) throws EventIllegalValueException;
    
    Hazardous[] getHazardous();

}
