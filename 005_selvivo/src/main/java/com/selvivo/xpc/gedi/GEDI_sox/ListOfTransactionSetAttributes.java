package com.selvivo.xpc.gedi.GEDI_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 *
 *  Attributes of the ListOfTransactionSet element.
 *
**/
public
interface
ListOfTransactionSetAttributes
extends
    Attributes{



}
