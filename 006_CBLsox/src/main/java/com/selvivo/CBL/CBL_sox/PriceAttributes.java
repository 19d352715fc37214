package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 * The attributes of the "Price" element; none are defined.
 */
public interface PriceAttributes extends Attributes
    {
    } // end of interface PriceAttributes
