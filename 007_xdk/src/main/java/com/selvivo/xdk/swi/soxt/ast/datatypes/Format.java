/*
 * A named, maskable data type that refers to its underlying datatype by a string name.
 */
package com.selvivo.xdk.swi.soxt.ast.datatypes;

public interface Format extends DataType, Maskable
{
    String getDatatype();

    void setName(String name);

    String getName();

    void setDatatype(String datatype);
}
