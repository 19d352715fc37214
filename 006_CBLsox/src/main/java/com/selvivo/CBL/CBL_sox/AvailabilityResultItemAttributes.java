package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 * AvailabilityResultItem element (attr)
 */
public interface AvailabilityResultItemAttributes extends Attributes {

}
