/*
 * Marker type for CodedValue attributes; it adds nothing to Attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface CodedValueAttributes extends Attributes {
}
