/*
 * Turns an identity into a URI in the mime scheme, URL-encoding the identity first; instance()
 * returns a new, stateless factory on each call.
 */
package com.selvivo.xdk.metadox.internal;

import com.selvivo.util.contract.Contract;
import com.selvivo.util.identity.Identity;
import com.selvivo.util.net.MalformedURIException;
import com.selvivo.util.net.URI;

import java.net.URLEncoder;

public final class MimeURIFactory {
    private MimeURIFactory() {
        super();
    }

    public static MimeURIFactory instance() {
        return new MimeURIFactory();
    }

    public URI createURI(Identity identity) {
        final String sIdentity = identity.toString();
        return createURI(sIdentity);
    }

    public URI createURI(String identity) {
        // An identity that begins with "//" gets the prefix m, so "//a/b" becomes "m//a/b" before
        // it is encoded.
        if (identity.startsWith("//")) {
            identity = new StringBuffer().append(PREFIX).append(identity).toString();
        }
        // Encoding runs after prefixing, so slashes and other reserved characters become percent
        // escapes in the scheme-specific part.
        identity = URLEncoder.encode(identity);
        URI mimeURI = null;
        try {
            mimeURI = new URI(MIME_SCHEME, identity);
        } catch (MalformedURIException mue) {
            Contract.require(false);
        }
        return mimeURI;
    }


    private static final String MIME_SCHEME = "mime";
    private static final String PREFIX = "m";
}
