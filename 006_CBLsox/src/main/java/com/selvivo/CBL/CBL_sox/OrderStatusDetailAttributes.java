package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 * Attribute Interface for element OrderStatusDetail
 */
public interface OrderStatusDetailAttributes extends Attributes
{
}
