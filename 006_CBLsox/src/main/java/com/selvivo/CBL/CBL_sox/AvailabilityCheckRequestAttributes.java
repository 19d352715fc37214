package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 * AvailabilityCheckRequestAttributes Interface
 */

public interface AvailabilityCheckRequestAttributes extends Attributes
{

}
