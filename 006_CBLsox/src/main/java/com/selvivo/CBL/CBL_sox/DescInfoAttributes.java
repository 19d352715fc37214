package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 * Interface for <code>DescInfoAttributes.java</code>.  DescInfoAttributes contain
 * the attributes for the DescInfo ElementType.
 */
public interface DescInfoAttributes extends Attributes {
}
