/*
 * Marker for ProductCatalog attributes; it adds no members of its own.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface ProductCatalogAttributes extends Attributes
{
}
