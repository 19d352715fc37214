package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 * Schema type <code>ReferenceAttributes</code>.
 */
public interface ReferenceAttributes extends Attributes {
}
