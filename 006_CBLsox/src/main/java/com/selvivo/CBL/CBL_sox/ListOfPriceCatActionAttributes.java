package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 * Container attributes of a <code>ListOfPriceCatAction</code> element.
 *
 * @see com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes
 */
public interface ListOfPriceCatActionAttributes extends Attributes
{

}
