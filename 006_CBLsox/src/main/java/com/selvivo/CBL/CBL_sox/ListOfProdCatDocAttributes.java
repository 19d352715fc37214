package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 * Attribute definition for ListOfProdCatDoc
 */
public interface ListOfProdCatDocAttributes extends Attributes {
}
