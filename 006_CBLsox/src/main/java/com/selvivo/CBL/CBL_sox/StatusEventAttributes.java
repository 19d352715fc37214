package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 * <b>Class interface representing the Attribute Set of content model
 * elements to <b>StatusEvent</b>. There are 
 * no attributes associated with this element.</b>
 */
public interface StatusEventAttributes extends Attributes {
}
