/*
 * Marker interface for RelatedParts attributes, declaring no members beyond Attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface RelatedPartsAttributes extends Attributes
{
    
 }
