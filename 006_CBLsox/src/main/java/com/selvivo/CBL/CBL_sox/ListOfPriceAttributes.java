package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 * Container attributes of a <code>ListOfPrice</code> element.
 *
 * @see com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes
 */
public interface ListOfPriceAttributes extends Attributes
{

}
