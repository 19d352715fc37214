/*
 * Pairs a getter returning a backend with a setter taking a backend factory.
 */
package com.selvivo.xdk.swi.soxt.be;

public interface backendAccess {
    abstract backend getJbRef();

    abstract void setFactory(backendFactory f);
}
