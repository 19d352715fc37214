package com.selvivo.CBL.CBL_sox;

/**
 * Marker type for OrderStatusItemResult attributes; it declares no members of its own.
 */
public interface OrderStatusItemResultAttributes extends com.selvivo.CBL.CBL_sox.OrderStatusItemAttributes  
{

            // attributes are in the parent interface

}
