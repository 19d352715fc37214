package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 * Attribute definition for ListOfProdCatAction
 */
public interface ListOfProdCatActionAttributes extends Attributes {
}
