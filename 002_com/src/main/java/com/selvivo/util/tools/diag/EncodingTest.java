/*
 * Command-line check that reports which charset a URL's server declares. main accepts exactly one
 * URL argument, processURL opens a connection and reads its Content-Type header, and getEncoding
 * extracts the charset parameter from it. All messages come from the resource bundle named by
 * BUNDLE_NAME, and a malformed URL or I/O failure is printed rather than thrown.
 */
package com.selvivo.util.tools.diag;

import com.selvivo.util.contract.Contract;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ResourceBundle;

public class EncodingTest implements EncodingTestConstants {
    private static final String CHARSET = "charset=";
    private static final int SEMICOLON = ';';

    /**
     * Returns the text after "charset=", matched case-insensitively, up to the next semicolon or
     * the end, untrimmed. For example, "text/html; Charset=UTF-8; x=1" yields "UTF-8". Returns
     * null when there is no charset parameter or its value is empty.
     */
    private static String getEncoding(String content_type) {
        Contract.require(content_type != null);

        String content_typeLC = content_type.toLowerCase();
        // Offsets found in the lowercased copy are used to cut the original string, which holds
        // only while lowercasing keeps the length.
        Contract.require(content_typeLC.length() == content_type.length());

        int charSetOffset = content_typeLC.indexOf(CHARSET);
        if (charSetOffset >= 0) {
            int charSetFieldEnd = charSetOffset + CHARSET.length();
            // The value would begin at the very end, as in "text/plain;charset=", so there is
            // nothing to return.
            if (charSetFieldEnd >= content_type.length())
                return null;
            int endIndex = content_type.indexOf(SEMICOLON, charSetFieldEnd);
            if (endIndex < 0)
                endIndex = content_type.length();
            // Reached when a semicolon directly follows the equals sign, which means an empty
            // value.
            if (endIndex <= charSetFieldEnd)
                return null;
            String mimeEncoding = content_type.substring(charSetFieldEnd, endIndex);
            return mimeEncoding;
        }
        return null;
    }

    public static void main(String [] args) {
        ResourceBundle bundle = ResourceBundle.getBundle(BUNDLE_NAME);
        // Any count other than exactly one argument prints usage and exits with status 1.
        if ((args.length < 1) || (args.length > 1)) {
            System.out.println(bundle.getString(USAGE));
            System.exit(1);
        }
        try {
            String encoding = processURL(args[0]);
            if (encoding == null) {
                System.out.println(bundle.getString(NO_ENCODING)
                      + " [" +args[0] + "]");
            } else {
                System.out.println(bundle.getString(ENCODING)
                         + " [" + encoding + "]: [" +args[0] + "]");
            }
        } catch (MalformedURLException mue) {
            System.out.println(bundle.getString(INVALID_URL)
            + " [" + args[0] + "]");
        } catch (IOException ie) {
            System.out.println(bundle.getString(ERROR_CONNECTION)
                   + " [" + args[0] + "]: " + ie.getMessage());
        }
    }

    public static String processURL (String url)
            throws MalformedURLException, IOException {
        URL connectTo = new URL(url);
        URLConnection connection = connectTo.openConnection();
        // Opening the input stream forces the connection, so connection failures surface here as
        // IOException; the finally block closes the stream even if reading the header fails.
        InputStream in = connection.getInputStream();
        String ct;
        try {
            ct = connection.getContentType();
        } finally {
            in.close();
        }
        if (ct != null) {
            return getEncoding(ct);
        } else {
            return null;
        }
    }
    
}
