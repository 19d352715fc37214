package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 * This interface represents the attributes of the element type 'com$selvivo$CBL$CBL.sox$1.0/UnitOfMeasure'.
 * @see com.selvivo.CBL.CBL_sox.UnitOfMeasureAttributesImpl
 */
public interface UnitOfMeasureAttributes extends Attributes
{
}
