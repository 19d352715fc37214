package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 * AvailabilityCheckHeaderAttributes Interface
 */

public interface AvailabilityCheckHeaderAttributes extends Attributes
{

}
