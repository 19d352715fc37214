/*
 * Attribute type for CatHdrRef elements; it adds nothing to Attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface CatHdrRefAttributes extends Attributes {

}
