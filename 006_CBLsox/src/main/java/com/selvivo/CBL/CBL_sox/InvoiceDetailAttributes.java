package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 * Attribute Interface: InvoiceDetailAttributes
 */

public interface InvoiceDetailAttributes extends Attributes
{

}
