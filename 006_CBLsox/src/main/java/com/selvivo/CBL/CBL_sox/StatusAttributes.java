package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 * <b>Class interface representing the Attribute Set of content model
 * elements to <b>Status</b>. There are 
 * no attributes to this element.</b>
 */
public interface StatusAttributes extends Attributes {
}
