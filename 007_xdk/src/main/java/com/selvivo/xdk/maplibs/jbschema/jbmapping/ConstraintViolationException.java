/*
 * Base of this package's validation exceptions, built with or without a message passed to
 * ProcessingException.
 */
package com.selvivo.xdk.maplibs.jbschema.jbmapping;

import com.selvivo.xdk.excp.metadox.send.ProcessingException;

public class ConstraintViolationException extends ProcessingException {

    public ConstraintViolationException() {
        super();
    }

    public ConstraintViolationException(String param) {
        super(param);
    }
}
