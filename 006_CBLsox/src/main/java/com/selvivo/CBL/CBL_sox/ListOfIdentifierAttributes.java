/*
 * Marker type for a ListOfIdentifier's attributes, adding no members of its own.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface ListOfIdentifierAttributes extends Attributes {
    
}
