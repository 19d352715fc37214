/*
 * Adds no members to Attributes; names the result's attribute type.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface OrderStatusResultAttributes extends Attributes {



}
