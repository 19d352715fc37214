package com.selvivo.CBL.CBL_sox;

/**
 * Marker type for result attributes, with no members of its own.
 */
public interface OrderStatusDetailResultAttributes extends OrderStatusDetailAttributes {

}
