package com.selvivo.util.urn;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * Holds a URN as separate NID and NSS parts. A constructor sets both once, and they are never null
 * or empty afterward.
 */
public class URN
 implements Serializable {

  private String nid;
  private String nss;

  /**
   * @return the NSS part of this urn.
   */
  public String getNSS() {
    return nss;
  }

  /**
   * Same character set as isValidNSSChar, but static so that encodeString can use it. The range
   * from quote to period admits ' ( ) * + , - and the period.
   */
  private static boolean isValidNSSCharStatic(char nssChar) {
    return ((nssChar == '%')
      || (nssChar >= 'A' && nssChar <= 'Z')
      || (nssChar >= 'a' && nssChar <= 'z')
      || (nssChar >= '0' && nssChar <= '9')
      || (nssChar >= '\'' && nssChar <= '.')
      || (nssChar == '!')
      || (nssChar == '$')
      || (nssChar == ':')
      || (nssChar == ';')
      || (nssChar == '=')
      || (nssChar == '@')
      || (nssChar == '_'));
  }

  /**
   * Format the URN as a String.
   *
   * @return the URN as a String, including the "urn:" prefix.
   */
  public String toString() {
    // Always emits the lowercase prefix, even when the input used "URN:".
    return new String("urn:" + nid + ":" + nss);
  }

  /**
   * Takes in a URN as a String and creates a URN object.
   */
  public URN(String urnString) throws MalformedURNException {

    // Rejects null, too-short or unprefixed input before any substring call.
    checkForValidURN(urnString);
    String testNID = extractNIDFromString(urnString);

    if (testNID == null) {
      throw new MalformedURNException("Bad or missing NID.");
    }
    String testNSS = extractNSSFromString(urnString);
    if (testNSS == null) {
      throw new MalformedURNException("Bad or missing NSS.");
    }

    nid = testNID;
    nss = testNSS;
  }

  /**
   * Takes the NID and NSS portions as strings and creates a URN object.
   */
  public URN(String nidString, String nssString)
   throws MalformedURNException {

    if (!isValidNID(nidString)) {
      throw new MalformedURNException("Bad or missing NID.");
    }

    if (!isValidNSS(nssString)) {
      throw new MalformedURNException("Bad or missing NSS.");
    }
    nid = nidString;
    nss = nssString;
  }

  /**
   * Returns a hashcode by multiplying the hashcodes of the NID and NSS parts.
   */
  public int hashCode() {
    return nid.toLowerCase().hashCode()* nss.toLowerCase().hashCode();
  }

  /**
   * Decodes %XX coded UTF-8 bytes to their literal characters
   *
   * @param inString String containing characters to be converted
   * @return A URN decoded String
   */
  public static String decodeString(String inString) {

    StringBuffer outStringBuffer = new StringBuffer(inString.length());
    // Holds the bytes of a run of escapes, which are read as UTF-8 when the run ends.
    ByteArrayOutputStream escapedBytes = new ByteArrayOutputStream();

    int pos = 0;
    while (pos < inString.length()) {
      char testChar = inString.charAt(pos++);
      if (testChar == '%') {
        // Reads the two chars after '%' as hex, so "%41" becomes 'A' and "%C3%A9" becomes an
        // e with acute accent. Fewer than two remaining chars throw
        // StringIndexOutOfBoundsException, and non-hex chars throw NumberFormatException.
        escapedBytes.write(Integer.parseInt(inString.substring(pos, pos + 2), 16));
        pos += 2;
        if (pos == inString.length() || inString.charAt(pos) != '%') {
          outStringBuffer.append(new String(escapedBytes.toByteArray(), StandardCharsets.UTF_8));
          escapedBytes.reset();
        }
      } else {
        outStringBuffer.append(testChar);
      }
    }
    return new String(outStringBuffer);
  }

  private String extractNIDFromString(String urnString)
   throws MalformedURNException {

    checkForValidURN(urnString);

    // Drops the four-char prefix. checkForValidURN has already guaranteed a length of at least 7.
    String nidAndNss = urnString.substring(4);

    // The NID ends at the first colon; any later colons belong to the NSS.
    int pos = nidAndNss.indexOf(':');

    if (pos == -1) {
      // no NID
      return null;
    }

    String nidString = nidAndNss.substring(0, pos);

    if (isValidNID(nidString)) {
      return nidString;
    } else {
      return null;
    }
  }

  private boolean isValidNIDChar(char nidChar) {
    return ((nidChar == '-')
      || (nidChar >= 'A' && nidChar <= 'Z')
      || (nidChar >= 'a' && nidChar <= 'z')
      || (nidChar >= '0' && nidChar <= '9'));
  }

  private boolean isValidNSS(String nssString)
   throws MalformedURNException {

    if (nssString == null) {
      // no NSS
      return false;
    }

    int nssLength = nssString.length();
    if (nssLength < 1) {
      // no characters - can't have an empty NSS
      return false;
    }

    for (int pos = 0; pos < nssLength; pos++) {
      char testChar = nssString.charAt(pos);
      if (!isValidNSSChar(testChar)) {
        // not a valid NSS Char
        return false;
      } else if (testChar == '%') {
        // Requires two more chars after '%'. For "a%4", pos 1 + 2 = 3 is not less than length 3,
        // so the NSS is rejected.
        if (((pos + 2) >= nssLength)
         || !isValidHexChar(nssString.charAt(pos + 1))
         || !isValidHexChar(nssString.charAt(pos + 2))) {
          // % not followed by 2 valid hex chars
          return false;
        }
      } else if (isReservedChar(testChar)) {
        throw new MalformedURNException("unescaped reserved character '"
         + testChar + "' used.");
      }
    }

    // made it through all the checks!
    return true;
  }

  private boolean isReservedChar(char rawChar) {
    return ((rawChar == '/')
      || (rawChar == '?')
      || (rawChar == '#'));
  }

  /**
   * returns the NID from the URN.  This does not include the "urn:" prefix.
   */
  public String getNID() {
    return nid;
  }

  private void checkForValidURN(String urnString)
   throws MalformedURNException {

    // Seven is the shortest form, as in "urn:a:b": prefix, one NID char, colon, one NSS char.
    if (urnString == null
     || urnString.length() < 7) {
      throw new MalformedURNException("Bad or missing URN.");
    }

    // Only an all-lower or all-upper prefix is accepted, so "Urn:" is rejected.
    if (!urnString.startsWith("urn:")
     && !urnString.startsWith("URN:")) {
      // missing urn prefix
      throw new MalformedURNException("Bad or missing URN prefix.");
    }
  }

  public boolean equals(Object obj) {
    if (!(obj instanceof URN)) {
      return false;
    }

    // NID and NSS compare case-insensitively, so "urn:Ex:A%2f" equals "urn:ex:a%2F".
    String thisNID = nid.toLowerCase();
    String thatNID =
     ((URN) obj).getNID().toLowerCase();

    String thisNSS = nss.toLowerCase();
    String thatNSS =
     ((URN) obj).getNSS().toLowerCase();

    return (thisNID.equals(thatNID)
     && thisNSS.equals(thatNSS));
  }

  public boolean equalsString(String string) {
    // Unparseable input, including null, yields false instead of an exception.
    try {
      URN newURN = new URN(string);
      return equals(newURN);
    } catch (MalformedURNException mue) {
      return false;
    }
  }

  private String extractNSSFromString(String urnString)
   throws MalformedURNException {

    checkForValidURN(urnString);

    String nidAndNss = urnString.substring(4);

    // Having no colon, or a colon as the last char, leaves no NSS.
    int pos = nidAndNss.indexOf(':');

    if (pos == -1) {
      // no NSS
      return null;

    } else if (pos == (nidAndNss.length() - 1)) {
      // empty NSS
      return null;
    }

    // Everything after the first colon, colons included, is the NSS.
    String nssString = nidAndNss.substring(pos + 1);

    if (isValidNSS(nssString)) {
      return nssString;

    } else {
      return null;
    }
  }

  private boolean isValidNSSChar(char nssChar) {
    return ((nssChar == '%')
      || (nssChar >= 'A' && nssChar <= 'Z')
      || (nssChar >= 'a' && nssChar <= 'z')
      || (nssChar >= '0' && nssChar <= '9')
      || (nssChar >= '\'' && nssChar <= '.')
      || (nssChar == '!')
      || (nssChar == '$')
      || (nssChar == ':')
      || (nssChar == ';')
      || (nssChar == '=')
      || (nssChar == '@')
      || (nssChar == '_'));
  }

  private boolean isValidHexChar(char rawChar) {
    return ((rawChar >= 'A' && rawChar <= 'F')
      || (rawChar >= 'a' && rawChar <= 'f')
      || (rawChar >= '0' && rawChar <= '9'));
  }

  private static String encodeChar(char rawChar) {
    // Uppercase hex, padded with a leading zero when a single digit: newline (0xA) gives "%0A" and
    // space gives "%20".
    String hexString = Integer.toHexString(rawChar);
    hexString = hexString.toUpperCase();
    if (hexString.length() == 1) {
      return "%0" + hexString;
    } else {
      return '%' + hexString;
    }
  }

  private boolean isValidNID(String nidString)
   throws MalformedURNException {

    if (nidString == null) {
      // no NID
      return false;
    }

    int nidLength = nidString.length();

    if (nidLength < 1) {
      // no NID
      return false;
    }

    // Each NID char must be an ASCII letter, a digit or '-'.
    for (int pos = 0; pos < nidLength; pos++) {
      char testChar = nidString.charAt(pos);

      if (!isValidNIDChar(testChar)) {
        // not a valid NID character
        return false;

      } else if (testChar == '%') {
        if (((pos + 2) >= nidLength)
         || !isValidHexChar(nidString.charAt(pos + 1))
         || !isValidHexChar(nidString.charAt(pos + 2))) {
          // % not followed by 2 valid hex chars
          return false;
        }
      } else if (isReservedChar(testChar)) {
        throw new MalformedURNException("unescaped reserved character '"
         + testChar + "' used.");
      }
    }
    return true;
  }

  /**
   * Tests to see if two URNs contain the same NID.  If they contain the same
   * NID, they can still be different URNs.  If they do not contain the same NID they
   * cannot equal one another.
   */
  public boolean sameNID(URN otherURN) {
    // Compared case-insensitively, as in equals.
    String thisNID = nid.toLowerCase();
    String thatNID = otherURN.getNID().toLowerCase();
    return thisNID.equals(thatNID);
  }

  /**
   * Encodes non-URN valid characters in a String into the %XX escaped values of their UTF-8 bytes
   *
   * @param inString String containing characters to be converted
   * @return A URN encoded String
   */
  public static String encodeString(String inString) {

    // Every valid NSS char except '%' passes through unchanged; '%' and the chars outside that set
    // are escaped.
    StringBuffer outStringBuffer = new StringBuffer("");
    // Works on the UTF-8 bytes, so a char above 0x7F becomes one escape per byte.
    byte[] inBytes = inString.getBytes(StandardCharsets.UTF_8);
    int pos = 0;
    while (pos < inBytes.length) {
      char testChar = (char) (inBytes[pos++] & 0xFF);
      if (!isValidNSSCharStatic(testChar) || testChar == '%') {
        outStringBuffer.append(encodeChar(testChar));
      } else {
        outStringBuffer.append(testChar);
      }
    }
    return new String(outStringBuffer);
  }
}
