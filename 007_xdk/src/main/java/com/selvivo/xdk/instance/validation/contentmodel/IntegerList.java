/*
 * Subclass of List that adds no members, so it behaves exactly as List.
 */
package com.selvivo.xdk.instance.validation.contentmodel;

public class IntegerList extends List {
}
