/*
 * Schema anyURI datatype built on the project's URI class, adding a URN string that the URI part
 * does not hold. Each constructor passes its arguments straight to URI. fromString re-reads the
 * value in place through createURI and turns a MalformedURIException into a constraint violation.
 */
package com.selvivo.xdk.maplibs.jbschema.jbdatatypes;

import com.selvivo.util.net.MalformedURIException;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.excp.soxt.EventConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Datatype;

/**
 * Base Datatype Class for XML Schema Datatype AnyURI
 */
public class SURI extends URI implements Datatype {

    /**
     * Datatype's URN accessors are implemented here because the superclass is URI rather than
     * DatatypeImpl.
     */
    private String _urn = null;

    /**
     * The default value passes fixed scheme, name and path strings, with null as the fourth
     * argument.
     */
    public SURI() {
        super( "http", "x-selvivo","/com/selvivo/xdk/maplibs/jbschema/jbdatatypes",null);
    }

    public SURI(String uri) throws MalformedURIException {
        super(uri);
    }

    public SURI(String scheme, String part) throws MalformedURIException {
        super(scheme, part);
    }

    public SURI(URI base, String uri) throws MalformedURIException {
        super(base, uri);
    }

    public SURI(URI originalU) {
        super(originalU);
    }

    public void setURN(String urn) {
        _urn = urn;
    }

    public String getURN() {
        return _urn;
    }

    /**
     * The failing text goes into both the message and the value argument of the thrown exception.
     */
    public void fromString(String uri) throws ConstraintViolationException {
        try {
            createURI(uri);
        }
        catch (MalformedURIException mue) {
            throw EventConstraintViolationException.createInvalidValueException(uri + " is not a valid value for data type SURI", "SURI", "fromString", "SURI", uri);
        }
    }
}
