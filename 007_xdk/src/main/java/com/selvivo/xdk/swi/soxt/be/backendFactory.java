/*
 * Creates a backend for an argument of one of thirteen types: a schema, six structure types and
 * six datatype types, each with its own overload.
 */
package com.selvivo.xdk.swi.soxt.be;

public interface backendFactory {
    /**
     * Which overload runs depends on the argument's declared type at the call site, not its
     * runtime class.
     */
    abstract backend newBackend(com.selvivo.xdk.swi.soxt.ast.Schema je);

    abstract backend newBackend(com.selvivo.xdk.swi.soxt.ast.structures.AnonType sr);

    abstract backend newBackend(com.selvivo.xdk.swi.soxt.ast.structures.ElementType sr);

    abstract backend newBackend(com.selvivo.xdk.swi.soxt.ast.structures.ElementData sr);

    abstract backend newBackend(com.selvivo.xdk.swi.soxt.ast.structures.ContentModel sr);

    abstract backend newBackend(com.selvivo.xdk.swi.soxt.ast.structures.Occurance sr);

    abstract backend newBackend(com.selvivo.xdk.swi.soxt.ast.structures.AttrSet sr);

    /**
     * Datatype overloads follow, each returning a backend whose emit may throw the compiler event
     * IO exception.
     */
    abstract backend newBackend(com.selvivo.xdk.swi.soxt.ast.datatypes.BaseData bd);

    abstract backend newBackend(com.selvivo.xdk.swi.soxt.ast.datatypes.AttrDef sr);

    abstract backend newBackend(com.selvivo.xdk.swi.soxt.ast.datatypes.XmlEnum bd);

    abstract backend newBackend(com.selvivo.xdk.swi.soxt.ast.datatypes.Scalar bd);

    abstract backend newBackend(com.selvivo.xdk.swi.soxt.ast.datatypes.Format bd);

    abstract backend newBackend(com.selvivo.xdk.swi.soxt.ast.datatypes.Varchar bd);
}
