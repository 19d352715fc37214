/*
 * Marker type for the ListOfPartyCoded attribute set, declaring nothing beyond Attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface ListOfPartyCodedAttributes 
    extends Attributes
{
}
