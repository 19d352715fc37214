/*
 * Declares an empty class with no fields or methods.
 */
package com.selvivo.xdk.soxt.ast.datatypes;

public class DataTypeImpl {

}
