/*
 * Marker type; it adds nothing to OrderDetailAttributes.
 */
package com.selvivo.CBL.CBL_sox;

public interface OrderResponseDetailAttributes extends OrderDetailAttributes
{
}
