package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 * BaseItemDetail element (attr)
 */
public interface BaseItemDetailAttributes extends Attributes {

}
