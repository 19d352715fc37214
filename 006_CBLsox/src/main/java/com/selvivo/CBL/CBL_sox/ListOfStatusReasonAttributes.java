/*
 * Marker type for the list's attributes; it adds no members.
 */
package com.selvivo.CBL.CBL_sox;

public interface ListOfStatusReasonAttributes 
	extends com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes
{ 
}
