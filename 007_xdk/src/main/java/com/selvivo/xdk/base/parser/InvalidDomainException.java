package com.selvivo.xdk.base.parser;

import com.selvivo.util.net.URI;

import java.io.IOException;

/**
 * Parser Exception
 * InvalidDomainException -- used to bailout of attempts to find a
 * URIDomain for a URI sysId
 */

public class InvalidDomainException extends IOException {

    private final URI uri;

    /**
     * Returns only the message, without the class name.
     */
    public String toString() {
	return getMessage();
    }

    /**
     * The URI whose domain could not be matched, kept for callers via getURI.
     */
    public InvalidDomainException(URI uri, String message) {
		super(message);
		this.uri = uri;
	}

	/**
	 * @return The URI with the bad domain
	 */
	public URI getURI() {
		return uri;
	}
}
