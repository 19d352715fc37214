package com.selvivo.CBL.CBL_sox;

/**
 * Schema type <code>ReferenceCodedAttributes</code>.
 */
public interface ReferenceCodedAttributes extends ReferenceAttributes {
}
