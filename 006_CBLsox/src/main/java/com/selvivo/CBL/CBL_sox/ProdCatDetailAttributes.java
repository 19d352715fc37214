/*
 * Marker interface for ProdCatDetail attributes that declares nothing beyond Attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface ProdCatDetailAttributes extends Attributes
{  
}
