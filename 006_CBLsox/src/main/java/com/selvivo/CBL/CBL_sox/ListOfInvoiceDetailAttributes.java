/*
 * Marker interface for the ListOfInvoiceDetail attributes; it adds no members.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface ListOfInvoiceDetailAttributes extends Attributes
{
	
}
