/*
 * Marker interface for ListOfKeyVal attributes; it declares no members beyond Attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

 public interface ListOfKeyValAttributes extends Attributes
{

	
}
