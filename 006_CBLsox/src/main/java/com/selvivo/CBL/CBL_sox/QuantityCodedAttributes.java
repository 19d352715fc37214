/*
 * Marker type for coded quantity attributes that adds no members to QuantityAttributes.
 */
package com.selvivo.CBL.CBL_sox;

public interface QuantityCodedAttributes
    extends QuantityAttributes
{

}
