/*
 * Constraint violation for an illegal value, taking an optional message passed to its parent.
 */
package com.selvivo.xdk.maplibs.jbschema.jbmapping;

public class IllegalValueException extends ConstraintViolationException {

    public IllegalValueException() {
        super();
    }

    public IllegalValueException(String param) {
        super(param);
    }
}
