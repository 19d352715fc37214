/*
 * Marker type for ProdCatAction's attribute set, adding nothing to Attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface ProdCatActionAttributes 
  extends          Attributes
{
}
