package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 * Attributes of the ListOfPartTreeNode element.
 *
 * @see		com.selvivo.CBL.CBL_sox.ListOfPartTreeNodeAttrMarshall
 * @see 		com.selvivo.CBL.CBL_sox.ListOfPartTreeNodeAttributesImpl
 */
public interface ListOfPartTreeNodeAttributes extends Attributes {

}
