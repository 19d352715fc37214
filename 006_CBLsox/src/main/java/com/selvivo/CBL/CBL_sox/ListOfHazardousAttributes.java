/*
 * Marker type for a ListOfHazardous's attributes; it declares no members of its own.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface ListOfHazardousAttributes extends Attributes {
    
}
