/*
 * Marker type for ContactCoded attributes, adding nothing to ContactAttributes.
 */
package com.selvivo.CBL.CBL_sox;

public interface ContactCodedAttributes extends ContactAttributes {
}
