package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 * The attributes of the "PriceCatAction" choice; none are defined.
 */
public interface PriceCatActionAttributes extends Attributes
    {
    } // end of interface PriceCatActionAttributes
