package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 * Attribute Interface: InvoiceAttributes
 */

public interface InvoiceAttributes extends Attributes
{

}
