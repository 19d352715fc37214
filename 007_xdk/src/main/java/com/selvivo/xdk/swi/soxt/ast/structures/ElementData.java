/*
 * A marker interface that adds no members to an anonymous element type.
 */
package com.selvivo.xdk.swi.soxt.ast.structures;

public interface ElementData
                   extends 
                           AnonType
{
}
