/*
 * Marker type for ProdCatDoc attributes; it declares no members.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface ProdCatDocAttributes extends Attributes {
}
