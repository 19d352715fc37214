/*
 * Resolves "file" URIs to readers and builds file URIs from paths. open checks that the URI is
 * generic and has no authority other than empty or localhost, and checks the scheme only while the
 * shared debug flag is on. It then percent-decodes the path and opens it with the default
 * encoding, or with the platform default when that is null. toURI makes the path absolute,
 * switches separators to '/', adds a leading slash and percent-encodes it with encodeString.
 * unescape reverses that encoding for chars up to U+00FF.
 */
package com.selvivo.xdk.base.parser;

import com.selvivo.util.contract.Contract;
import com.selvivo.util.net.MalformedURIException;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.excp.base.EventIOException;
import com.selvivo.xdk.excp.base.ParserEventIOException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

/**
 * A <code>URIDomain</code> that opens "file" URIs and builds
 * file URIs from file paths.
 *
 * @see URI
 * @see URIResult
 */

public class FileURIDomain implements URIDomain, Encodable {

    /**
     * This flag is static, so setDebug turns the scheme check in open on or off for every instance
     * at once.
     */
    static boolean debug = false;
    /**
     * The no-arg constructor sets this to "UTF8". When it is null, open uses FileReader, which
     * reads with the platform default charset.
     */
    String defaultEncoding;
    private static final String LOCALHOST = "localhost";

    public URIResult open(URI sysid) throws IOException {
        if (debug && ! sysid.getDomainName().equals("file"))
            throw ParserEventIOException.createInvalidDomainException(
                "Expecting 'file' domain (scheme).", "file", sysid.toString());
        if (!sysid.isGeneric())
            throw ParserEventIOException.createFileNotGenericException(
                new StringBuffer().append("File URI [").append(
                    sysid.toString()).append("] not generic").toString(), sysid.toString());
        String authority = sysid.getAuthority();
        if (authority != null && !authority.equals("") && !authority.equalsIgnoreCase(LOCALHOST)) {
            throw ParserEventIOException.createFileURIHasAuthority(
                "File URI has non-localhost authority and can't be resolved",
                sysid.toString());
        }
        Contract.require(sysid.getPath() != null);

        // For example, "/my%20docs/a.xml" becomes "/my docs/a.xml" before the file is opened.
        String unescapedPath = unescape(sysid.getPath());
        try {
            if (defaultEncoding != null) {
                // The byte stream is opened first so that a missing file raises
                // FileNotFoundException before the encoding is looked at.
                FileInputStream in = new FileInputStream(unescapedPath);
                try {
                    return new URIResult(
                        new InputStreamReader(
                            in,
                            defaultEncoding
                        )
                    );
                }
                catch (UnsupportedEncodingException ue) {
                    // If the encoding is rejected, the open stream is closed here before the
                    // exception reaches the outer handler.
                    in.close();
                    throw ue;
                }
            }
            else {
                return new URIResult(new FileReader(unescapedPath));
            }
        }
        catch (UnsupportedEncodingException ue) {
            throw ParserEventIOException.createUnsupportedEncodingException(
                new String("Encoding " + defaultEncoding + " not supported."),
                defaultEncoding);
        }
        catch (FileNotFoundException fe) {
            throw EventIOException.createFileNotFoundException(
                new String("Could not find file " + unescapedPath),
                unescapedPath);
        }
    }

    /*
     * Set the default character encoding for files read via this
     * domain. If set to <code>null</code>, files are read using
     * the default platform character encoding.
     *
     */

    public synchronized void setDefaultEncoding(String encoding) {
        defaultEncoding = encoding;
    }

    /*
     * Return the default character encoding for files read via
     * this domain.
     * @see #setDefaultEncoding
     * @return name of default encoding or <code>null</code> for
     * default platform encoding
     *
     */

    public String getDefaultEncoding() {
        return defaultEncoding;
    }

    public FileURIDomain() {
        defaultEncoding = "UTF8";
    }

    public FileURIDomain(String encoding) {
        defaultEncoding = encoding;
    }


    // RFC2396 unreserved and reserved characters
    private static boolean isValidURIChar(char nssChar) {
        // '%' is not in this set, so a literal '%' in a path is encoded as "%25" and unescape can
        // restore it.
        return
            nssChar >= 'A' && nssChar <= 'Z' ||
            nssChar >= 'a' && nssChar <= 'z' ||
            nssChar >= '0' && nssChar <= '9' ||
            nssChar == '-' ||
            nssChar == '_' ||
            nssChar == '.' ||
            nssChar == '!' ||
            nssChar == '~' ||
            nssChar == '*' ||
            nssChar == '\''||
            nssChar == '(' || nssChar == ')' || nssChar == ';' ||
            nssChar == '/' || nssChar == '?' || nssChar == ':' ||
            nssChar == '@' || nssChar == '&' || nssChar == '=' ||
            nssChar == '+' || nssChar == '$' || nssChar == ',';
    }

    public static URI toURI(String file) throws MalformedURIException {
        return toURI(new File(file));
    }

    public static URI toURI(File file) throws MalformedURIException {
        // Worked example on Windows: "C:\a b\x.xml" becomes "C:/a b/x.xml", then "/C:/a b/x.xml",
        // then "/C:/a%20b/x.xml". ':' is left as it is because it is a valid URI char.
        String path = file.getAbsolutePath();

        if (File.separatorChar != '/' )
            path = path.replace(File.separatorChar, '/');
        if (path.charAt(0) != '/')
            path = '/' + path;
        path = encodeString(path);
        // The authority is empty, which open accepts as local.
        URI value = new URI("file", "", path, null);
        return  value;
    }

    private boolean isValidHexChar(char rawChar) {
        return
            rawChar >= 'A' && rawChar <= 'F' ||
            rawChar >= 'a' && rawChar <= 'f' ||
            rawChar >= '0' && rawChar <= '9';
    }

    /**
     * Each char is encoded by its own code value, not its UTF-8 bytes. ' ' gives "%20", '\t' is
     * padded to "%09", and 'é' gives "%E9". Chars above U+00FF are not escaped, since unescape
     * reads two hex digits.
     */
    private static String encodeChar(char rawChar) {
        String hexString = Integer.toHexString(rawChar);
        hexString = hexString.toUpperCase();
        if (hexString.length() == 1)
            return "%0" + hexString;
        return "%"+hexString;
    }

    public String getName() {
        return "file";
    }

    public static String unescape(String escaped) throws IOException {
        StringBuffer newString = new StringBuffer();
        int currIndex = 0;
        int oldIndex = 0;

        // Each pass copies the text before the next '%' and decodes the two hex digits after it.
        // oldIndex then moves past the escape.
        while (oldIndex < escaped.length() && (currIndex = escaped.indexOf('%', oldIndex)) > -1) {

            if (currIndex > oldIndex)
                newString.append(escaped.substring(oldIndex, currIndex));
            // An escape needs two chars after the '%'. In "/a%2" the '%' is at index 2 and 2+3 >
            // 4, so the method throws.
            if (currIndex + 3 > escaped.length()) {
                throw ParserEventIOException.createTerminatedEscapeCharacterException(
                    new String("Escape character was terminated prematurely in path '"+escaped+"'"),
                    escaped
                );
            }

        try {
            // For example, "%41" parses to 65 and appends 'A'.
            int i = Integer.parseInt(escaped.substring(currIndex + 1, currIndex + 3), 16);
            char ch = (char) i;
            newString.append(ch);
            oldIndex = currIndex + 3;
        }
        catch (NumberFormatException nfe) {
            throw ParserEventIOException.createInvalidEscapeCharacterException(
                new String("Escape character was not integer in path '"+escaped+"'"),
                escaped,escaped.substring(currIndex + 1, currIndex + 3)
            );
        }

        }
        // This appends whatever follows the last escape, or the whole string if it has no '%'.
        if (oldIndex < escaped.length())
            newString.append(escaped.substring(oldIndex, escaped.length()));
        return newString.toString();
    }


    public static void setDebug(boolean flag) {
        debug = flag;
    }

    public static String encodeString(String inString) {
        StringBuffer outStringBuffer = new StringBuffer("");
        int pos = 0;
        while (pos < inString.length()) {
            char testChar = inString.charAt(pos++);
            // Chars above 0xFF are appended as they are, matching the two-hex-digit limit of
            // unescape.
            if (!isValidURIChar(testChar) && testChar <= 0xFF)
                outStringBuffer.append(encodeChar(testChar));
            else
                outStringBuffer.append(testChar);
        }
        return new String(outStringBuffer);
    }
}
