package com.selvivo.xdk.base.parser;

import com.selvivo.util.net.URI;

import java.io.IOException;

/**
 * The <CODE>URIDomain</CODE> interface exists so that URIs of different
 * schemes can be resolved. A domain is simply a scheme such as "http" or
 * "file".
 *
 * @see URI
 * @see URIResult
 */
public interface URIDomain {

    /**
     * Get the URI scheme name associated with this domain.
     *
     * @return The URI scheme name associated with this domain.
     */
    public String getName();

    /**
     * Open and resolve an external resource.<p>
     */
    public URIResult open(URI sysId) throws IOException;
}
