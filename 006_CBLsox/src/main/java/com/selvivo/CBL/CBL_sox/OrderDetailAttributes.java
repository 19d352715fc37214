/*
 * Marker type for an OrderDetail element's attribute set; adds no members to Attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface OrderDetailAttributes extends Attributes {
}
