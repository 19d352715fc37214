/*
 * Typed attribute set for AllowOrChgDesc elements; it adds no members to Attributes.
 */
package com.selvivo.CBL.CBL_sox;

public interface AllowOrChgDescAttributes extends com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes
{

}
