package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
* The attributes info (if any)
*/

public interface PriceCatDetailAttributes extends Attributes {

}
