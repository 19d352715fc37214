package com.selvivo.xdk.soxt.be.jbean;

/**
 * The Java Bean back end for the AST defenition superclass
 *
 */
public interface JbDefinitionType {
}
