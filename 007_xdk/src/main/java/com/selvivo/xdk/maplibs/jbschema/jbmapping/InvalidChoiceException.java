/*
 * Constraint violation type declared by the choice accessors, with an optional message passed
 * upward.
 */
package com.selvivo.xdk.maplibs.jbschema.jbmapping;

public class InvalidChoiceException extends ConstraintViolationException {

    public InvalidChoiceException() {
        super();
    }

    public InvalidChoiceException(String param) {
        super(param);
    }
}
