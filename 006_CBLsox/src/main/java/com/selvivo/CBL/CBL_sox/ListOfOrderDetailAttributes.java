package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 * Attribute interface for ListOfOrderDetail.
 */

public interface ListOfOrderDetailAttributes extends Attributes {
}
