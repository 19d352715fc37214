/*
 * Marker type for the attribute set of a ListOfPriceResultItem element.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface ListOfPriceResultItemAttributes extends Attributes {
}
