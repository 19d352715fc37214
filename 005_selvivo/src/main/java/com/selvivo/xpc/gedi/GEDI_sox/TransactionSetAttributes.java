package com.selvivo.xpc.gedi.GEDI_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 *
 *  Attributes of the TransactionSet element.
 *
**/
public
interface
TransactionSetAttributes
extends
    Attributes{



}
