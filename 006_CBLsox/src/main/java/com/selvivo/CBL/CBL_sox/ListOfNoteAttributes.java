/*
 * Marker type for ListOfNote attributes, and it declares no members.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface ListOfNoteAttributes extends Attributes{
    
    
    
}
