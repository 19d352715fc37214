/*
 * Marker type for ListOfQuantity attributes, adding no members.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface ListOfQuantityAttributes extends Attributes {

}
