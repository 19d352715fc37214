package com.jalnozo.net;

/**
 * <p>The <code>URLDecoder</code> class implements a mechanism the performs <code>application/x-www-form-urlencoded</code> transformations.  Each
 * instance of <code>URLDecoder</code> is stateless.  (This class is only provided as a default implementation, since it serves as a convenience for performing <code>application/x-www-form-urlencoded</code> transformations.
 *
 * @see         #decode(String)
 * @see         java.net.URLDecoder
 */
public class URLDecoder {

    /**
     * Only the static decode method is meant to be used, so no instances are created.
     */
    private URLDecoder() {
        }

    /**
     * <p>Returns a copy of the input String with form-data unencoded per RFC 1866.  Unencoding is based on the <code>application/x-www-form-urlencoded</code> format, per RFC 1866.  (Transforms '+' back into spaces and also translates %XX expressions into characters matching those in the default charset.)
     *
     * @param sMsgToDecode the String to be unencoded
     *
     * @return the String with form-data unencoded
     */
    public static String decode(String sMsgToDecode) throws Exception {
        // Now, do the decoding of application/x-www-form-urlencoded
        StringBuffer sbuf = new StringBuffer();
        int iInputLength = sMsgToDecode.length();
        for (int i = 0;  i < iInputLength;  ++i) {
            char c = sMsgToDecode.charAt(i);
            switch (c) {
              case '%':
                try {
                    // Each "%XX" becomes one char from the two hex digits after the '%', e.g.
                    // "%41" gives 0x41. Every decoded value fits in 0 to 255, so the ISO-8859-1
                    // step below turns it back into exactly one byte.
                    sbuf.append((char)Integer.parseInt(sMsgToDecode.substring(i+1,i+3), 16));
                    // Skips the two hex digits; the loop's ++i then moves past them.
                    i += 2;
                }
                catch (NumberFormatException nfe) {
                    throw new IllegalArgumentException();
                }
                catch (StringIndexOutOfBoundsException sioobe) {
                    throw new IllegalArgumentException();
                }
                break;

              case '+':
                sbuf.append(' ');
                break;

              default:
                sbuf.append(c);
                break;
            }
        }

        String sResult = sbuf.toString();

        // Obtain octets (8-bit values) from Unicode String according to ISO-8859-1
        byte[] abInputBytes = sResult.getBytes("ISO8859_1");

        // The octets are decoded with the platform default charset. A multi-byte sequence such as
        // "%C3%A9" becomes one character only when that charset decodes it that way.
        return new String(abInputBytes);
    }

    }
