package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * DOC_TYPE uses the SYSTEM_ID string as its namespace, with local name Note. Keep the two strings
 * identical if either changes.
 */
public interface Note extends ElementType {
    /**
     * Static member variable indicating the root document type.
     */
    static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" , "Note");

    /**
     * URN indicating SOX and version.
     */
    static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    /**
     * Get the attributes of this element.
     */
    NoteAttributes getNoteAttributes();

    /**
     * Set optional string
     * @param string value to set
     */
    public void setstring(String string);    
    /**
     * Get optional member value string.
     * @return value of string
     */
    public String getstring();

}
