/*
 * Adds no members to Attributes; names the request's attribute type.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface OrderStatusRequestAttributes extends Attributes {



}
