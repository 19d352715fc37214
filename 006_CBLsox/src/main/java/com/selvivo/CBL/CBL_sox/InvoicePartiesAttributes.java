/*
 * Marker type for InvoiceParties attributes that adds nothing to Attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface InvoicePartiesAttributes
    extends Attributes {

}
