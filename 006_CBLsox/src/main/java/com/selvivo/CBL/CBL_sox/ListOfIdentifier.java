/*
 * Contract for a list element of Identifier items: a constant doc-type QName and system id on the
 * same URN, the list's attributes, and array-wide and per-index accessors, where the setters and
 * the indexed getter may throw EventIllegalValueException.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface ListOfIdentifier extends ElementType {

    public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "ListOfIdentifier");
    
        public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
    


    ListOfIdentifierAttributes getListOfIdentifierAttributes();

    void setIdentifier(Identifier s, int index) throws EventIllegalValueException;
    
    public Identifier getIdentifier(int i) throws EventIllegalValueException;

    void setIdentifier(Identifier[] s) throws EventIllegalValueException;
    
    Identifier[] getIdentifier();

}
