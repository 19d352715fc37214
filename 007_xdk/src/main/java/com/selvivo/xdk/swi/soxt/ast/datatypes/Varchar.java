/*
 * A character data type that exposes its maximum length as an int.
 */
package com.selvivo.xdk.swi.soxt.ast.datatypes;

public interface Varchar extends DataType
{
  int getMaximumLength();  
}
