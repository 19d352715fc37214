/*
 * Marker type for ErrorInfo's attribute set, which declares no members.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface ErrorInfoAttributes extends Attributes {
	// no attributes
}
