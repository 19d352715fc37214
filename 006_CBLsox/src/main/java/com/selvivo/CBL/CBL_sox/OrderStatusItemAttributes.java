package com.selvivo.CBL.CBL_sox;

/**
 * Marker type for OrderStatusItem attributes; it declares no members of its own.
 */
public interface OrderStatusItemAttributes extends com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes  
{

            // attributes are in the parent interface

}
