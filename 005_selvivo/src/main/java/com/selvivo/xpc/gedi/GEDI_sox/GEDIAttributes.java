package com.selvivo.xpc.gedi.GEDI_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 * Class interface for non-abstract document attributes
 */

public interface GEDIAttributes extends Attributes {
}
