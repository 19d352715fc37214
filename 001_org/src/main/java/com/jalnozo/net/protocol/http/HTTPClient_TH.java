/*
 * Runs HTTPClient against a live host: main picks a plain or SSL client and port by whether any
 * argument is given, then fetches an image into a byte-array body saved to a file and fetches the
 * root page printed as text. saveResponse and showResponse both send the request and echo the
 * status line and headers, and they differ only in how they handle the body. Any IOException
 * becomes a RuntimeException, and assert_ stops the run when a response is not valid.
 */
package com.jalnozo.net.protocol.http;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Enumeration;

/**
 * Simple program to test the HTTPClient class.
 *
 * @see HTTPClient
 */
public class HTTPClient_TH  {

    public static void main(String[] asArgs) {
        PrintStream out = System.out;
        HTTPRequest hrequest = new HTTPRequest();
        HTTPResponse hresponse = null;
        HTTPClient hclient;

        //
        // Any command-line argument selects the SSL test
        //
        if (asArgs.length > 0) {
            out.println("=={Test harness beginning with SSL (do not supply an arbitrary parameter on the command-line to test without SSL)...}");
            hclient = new HTTPSClient();
            // Port 443 is the standard HTTPS port, as 80 below is for plain HTTP.
            hrequest.setPort(443);
            } 
        else {
            out.println("=={Test harness beginning without SSL (supply an arbitrary parameter on the command-line to test with SSL)...}");
            hclient = new HTTPClient(); // non-SSL by default
            hrequest.setPort(80);
            }

        hrequest.setHost("www.indulge.com");

        hrequest.setMethod("GET");
        hrequest.setURI("/indulge/images/homepage/woman.jpg");
        hrequest.setBody(null);
        // A byte-array body keeps the raw image bytes, and its content is an
        // HTTPByteArrayOutputStream, which saveResponse relies on when it casts the content to
        // ByteArrayOutputStream.
        hresponse = new HTTPResponse(new HTTPByteArrayBody());
        hresponse = saveResponse(hclient, hrequest, hresponse, out, "out.jpg");
        assert_(hresponse.isValid());

        out.println("===============================================");
        hrequest.setMethod("GET");
        hrequest.setURI("/");
        // The request object is reused, so host and port stay as set above; a null body makes the
        // client use its default writer and send headers only.
        hrequest.setBody(null);
        // With null, getResponse builds the response through createHTTPResponse instead of
        // clearing a passed one.
        hresponse = null; // Let method create the response object
        hresponse = showResponse(hclient, hrequest, hresponse, out);
        assert_(hresponse.isValid());

        out.println("=={Test harness completed.}");
        }

    public static HTTPResponse showResponse(HTTPClient hclient, HTTPRequest hrequest, HTTPResponse hresponse, PrintStream out) {
        out.println("=={showResponse() beginning...}");
        try {
            // This two-argument call opens a new socket for the request and closes it once the
            // response is read.
            hresponse = hclient.getResponse(hrequest, hresponse);

            out.print(hresponse.getHTTPVersionStr());
            out.print(' ');
            out.print(hresponse.getStatusCode());
            out.print(' ');
            out.println(hresponse.getStatusReasonPhrase());
            Enumeration e = hresponse.getHeaderFieldNames();
            while (e.hasMoreElements()) {
                out.println(hresponse.getHeaderFieldStr((String)e.nextElement()));
                }

            // Don't forget the blank line!
            out.println("");

            HTTPBody hbody = hresponse.getBody();
            if (hbody != null) {
                // The cast needs String content; a body holding bytes would fail here with
                // ClassCastException.
                out.print((String)hbody.getContent());
                }

            }
        catch (IOException ioe) {
            // Only the exception's text is kept, not its cause or stack trace.
            throw new RuntimeException(ioe.toString());
            }
        out.println("=={showResponse() end.}");
        return hresponse;
        }

    public static HTTPResponse saveResponse(HTTPClient hclient, HTTPRequest hrequest, HTTPResponse hresponse, PrintStream out, String sFileName) {
        out.println("=={saveResponse() beginning...}");
        try {
            hresponse = hclient.getResponse(hrequest, hresponse);

            out.print(hresponse.getHTTPVersionStr());
            out.print(' ');
            out.print(hresponse.getStatusCode());
            out.print(' ');
            out.println(hresponse.getStatusReasonPhrase());
            Enumeration e = hresponse.getHeaderFieldNames();
            while (e.hasMoreElements()) {
                out.println(hresponse.getHeaderFieldStr((String)e.nextElement()));
                }

            ByteArrayOutputStream baos = (ByteArrayOutputStream)hresponse.getBody().getContent();

            // A relative file name is resolved against the current working directory.
            FileOutputStream fos = new FileOutputStream(sFileName);
            baos.flush();
            baos.writeTo(fos);
            fos.flush();
            fos.close();

            }
        catch (IOException ioe) {
            throw new RuntimeException(ioe.toString());
            }
        out.println(new StringBuffer().append("=={saveResponse() end.  See ").append(sFileName).append("}").toString());
        return hresponse;
        }

    /**
     * Simple test assert.
     */
    public static void assert_(boolean f) {
        if (!f) {
            throw new RuntimeException("!FAILURE POINT!:  Assertion failed");
            }
        }

    } // class HTTPClient_TH
