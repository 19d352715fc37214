/*
 * Constraint violation subtype with an optional message and no state beyond its parent.
 */
package com.selvivo.xdk.maplibs.jbschema.jbmapping;

public class NotDefinedException extends ConstraintViolationException {

    public NotDefinedException () {
        super();
    }

    public NotDefinedException (String param) {
        super(param);
    }
}
