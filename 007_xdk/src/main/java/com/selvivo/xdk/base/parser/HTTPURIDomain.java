/*
 * Opens "http" URIs through java.net connections and returns a reader over the response body.
 * Redirect following is set on each connection from m_FollowRedirects. The Content-Type header
 * supplies a charset, which is mapped from its MIME name to a Java encoding name. The reader is
 * paired with an HTTPResource, so closing the result also disconnects. When the connection's final
 * URL differs from the requested one, as after a redirect, the result carries that resolved URI.
 * contentType is overwritten by each open, so getContentType reports the most recent call on this
 * instance.
 */
package com.selvivo.xdk.base.parser;

import com.selvivo.util.contract.Contract;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.util.MIMEJavaCharacterSetMap;
import com.selvivo.xdk.excp.base.ParserEventIOException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * An implementation of a <code>URIDomain</code> that opens HTTP connections to
 * retrieve documents specified by HTTP URIs.
 *
 * @see URI
 * @see URIResult
 */
public class HTTPURIDomain implements URIDomain {

    /**
     * This flag is static and shared by all instances through setDebug. It only enables the scheme
     * check in open.
     */
    static boolean debug = false;
    private String contentType = null;

    private boolean m_FollowRedirects;

    /**
     * Pairs a reader with its connection so that one close releases both.
     */
    private static class HTTPResource implements Resource {
        private HttpURLConnection connection;
        private Reader stream;
        private URL source;

        public void close() throws IOException {
            try {
                stream.close();
            }
            catch (IOException ie) {
                throw ParserEventIOException.createCouldNotCloseInputStreamException(
                   ie.getMessage(),
                   source.toString()
                );
            }
            finally {
                // This runs in finally, so the connection is disconnected even when closing the
                // reader fails.
                connection.disconnect();
            }
        }

        HTTPResource(HttpURLConnection connection,Reader rdr,URL source) {
            this.connection = connection;
            this.stream = rdr;
            this.source = source;
        }
    }

    /**
     * Set whether HTTP redirects (requests with response code 3xx) should be
     * automatically followed by this class.
     */
    public void setFollowRedirects(boolean follow)
    {
        m_FollowRedirects = follow;
    }

    public URIResult open(URI sysid) throws IOException  {
        URLConnection connection = null;
        if (debug && ! sysid.getDomainName().equals("http")) {
            throw ParserEventIOException.createInvalidDomainException(
               "Expecting 'http' domain (scheme).",
               "http",
               sysid.toString());
        }

        // A URI that java.net.URL cannot parse raises MalformedURLException here, which is not
        // wrapped.
        URL source = new URL(sysid.toString());
        // This setting applies to this connection only, not JVM-wide.
        try {
            connection = source.openConnection();
            // setInstanceFollowRedirects affects only this connection, not the JVM-wide default.
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).setInstanceFollowRedirects(m_FollowRedirects);
            }
        }
        catch (IOException ie) {
            throw ParserEventIOException.createCouldNotOpenConnectionException(
               ie.getMessage(),
               sysid.toString());
        }
        String enc = null;
        // Reading a header makes URLConnection connect if it has not already done so.
        contentType = connection.getContentType();

        if (contentType != null) {
            enc = getEncoding(contentType);
        }
        // Read after connecting, this gives the URL that was finally fetched, which can differ
        // from source when a redirect was followed.
        URL resolvedToURL = connection.getURL();
        URI resolvedToURI = null;
        
        if (resolvedToURL != null) { 
            resolvedToURI = new URI(resolvedToURL);
        }
        // Later steps cast to HttpURLConnection, so any other connection type fails this contract
        // first.
        Contract.require(connection instanceof HttpURLConnection);
        try {
            InputStreamReader reader = null;
            if (enc != null) {
                reader = new InputStreamReader(connection.getInputStream(),enc);
            } else {
                reader = new InputStreamReader(connection.getInputStream());
            }
            Resource rsrc = new HTTPResource((HttpURLConnection) connection,
                                             reader,
                                             source
                                             );
            // The resolved URI is attached only when it differs from sysid, so relative references
            // can resolve against the redirect target.
            if (resolvedToURI != null && !resolvedToURI.equals(sysid))
                return new URIResult(reader, rsrc, resolvedToURI);
            else
                return new URIResult(reader, rsrc);
        }
        catch (UnsupportedEncodingException ue) {
                throw ParserEventIOException.createUnsupportedEncodingException(
                new String("Encoding " + enc + " not supported."),
                enc
            );
        }
        catch (IOException ioe) {
            ((HttpURLConnection) connection).disconnect();
            throw ParserEventIOException.createCouldNotGetInputStreamException(
               ioe.getMessage(),
               sysid.toString()
            );
        }
    }

    /**
     * Worked example: for "text/xml; Charset=ISO-8859-1", "charset=" is found at offset 10 in the
     * lowercased copy and the field ends at 18. With no trailing ';', the value runs to the end.
     * "ISO-8859-1" is then taken in its original case and passed to mimeToJava.
     */
    private String getEncoding(String content_type) {
        Contract.require(content_type != null);
        String content_typeLC = content_type.toLowerCase();
        // This check makes offsets found in the lowercased copy valid for the original string.
        Contract.require(content_typeLC.length() == content_type.length());
        int charSetOffset = content_typeLC.indexOf(CHARSET);
        if (charSetOffset >= 0) { // Found "charset=" string
            int charSetFieldEnd = charSetOffset + CHARSET.length();
            // A header ending in "charset=" yields null, so the platform default charset is used.
            if (charSetFieldEnd >= content_type.length()) {
                // "charset=" is last part of string -- not legal but we can deal
                return null;
            }
            int endIndex = content_type.indexOf(SEMICOLON,charSetFieldEnd);
            if (endIndex < 0) { // No trailing ';'
                endIndex= content_type.length();
            }

            // This is reached by "charset=;", whose value is empty.
            if (endIndex <= charSetFieldEnd) {
                // Zero length enc name -- not legal but we can deal
                return null;
            }
            String mimeEncoding = content_type.substring(charSetFieldEnd,endIndex);
            String javaEncoding = MIMEJavaCharacterSetMap.instance().mimeToJava(mimeEncoding);
            return javaEncoding;
        }
        return null;
    }

    public HTTPURIDomain() {
        // Redirects are followed by default.
        m_FollowRedirects = DEFAULT_FOLLOW_REDIRECTS;
    }

    public HTTPURIDomain(boolean followRedirects) {
        m_FollowRedirects = followRedirects;
    }

    public String getName() {
        return "http";
    }

    /**
     * This method returns the content type for the last document requested.
     *
     * @return <code>String</code> the content type for this URI.
     */
    public String getContentType() {
        return this.contentType;
    }

    public static void setDebug(boolean flag) {
        debug = flag;
    }

    private static final String CHARSET = "charset=";
    private static final int SEMICOLON = ';';
    private static final boolean DEFAULT_FOLLOW_REDIRECTS = true;

} // class HTTPURIDomain
