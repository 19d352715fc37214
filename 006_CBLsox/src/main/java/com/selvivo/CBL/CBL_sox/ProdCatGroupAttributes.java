/*
 * Marks the attribute set of a ProdCatGroup element; it adds no members to Attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface ProdCatGroupAttributes
    extends Attributes
{
    
}
