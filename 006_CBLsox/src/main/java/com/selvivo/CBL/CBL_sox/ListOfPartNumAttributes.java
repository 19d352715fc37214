package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 * Attributes of the ListOfPartNum element.
 *
 * @see		com.selvivo.CBL.CBL_sox.ListOfPartNumAttrMarshall
 * @see 		com.selvivo.CBL.CBL_sox.ListOfPartNumAttributesImpl
 */
public interface ListOfPartNumAttributes extends Attributes {

}
