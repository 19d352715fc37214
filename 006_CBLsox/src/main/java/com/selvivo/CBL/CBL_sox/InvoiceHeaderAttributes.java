package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
**  Interface for InvoiceHeaderAttributes
**/
public interface InvoiceHeaderAttributes extends Attributes {
}
