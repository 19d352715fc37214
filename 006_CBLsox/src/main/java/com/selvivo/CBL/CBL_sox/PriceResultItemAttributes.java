/*
 * Marker interface typing the attribute set of a PriceResultItem element.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

  public interface PriceResultItemAttributes extends Attributes {}
