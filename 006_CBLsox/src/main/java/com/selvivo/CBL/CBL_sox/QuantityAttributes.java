package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 * This class represents an attribute set.  See the subclasses for a
 * fully specified attribute set.
 */
public interface QuantityAttributes
    extends Attributes
{

}
