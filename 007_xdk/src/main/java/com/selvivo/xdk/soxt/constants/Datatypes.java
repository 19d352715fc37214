/*
 * Holds the datatype names as string constants; ID is uppercase while every other value is
 * lowercase, so any comparison against them must respect case.
 */
package com.selvivo.xdk.soxt.constants;

/**
 * A interface that consists of constants for datatypes.
 */
public interface Datatypes 
{    
    final String STRING         = "string";
    final String URI     		= "uri";
    final String ID         = "ID";
    final String INT         = "int";
    final String LONG          = "long";
    final String BYTE          = "byte";
    final String FLOAT          = "float";
    final String DOUBLE          = "double";
}
