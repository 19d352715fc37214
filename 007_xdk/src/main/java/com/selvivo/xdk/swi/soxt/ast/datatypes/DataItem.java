/*
 * A data type that carries a single string value through a setter and a getter.
 */
package com.selvivo.xdk.swi.soxt.ast.datatypes;

public interface DataItem extends DataType
{
  void setValue(String value);

  String getValue();
}
