package com.selvivo.xdk.base.event;

/** 
  <p>
  Contains a static function
  {@link SafeString#toXMLString(String) <code>toXMLString(String)</code>}

  that converts an input string to one that can appear as the contents of <i>CDATA</i> sections, <i>PCDATA </i>
  data or attribute values. Some characters like ampersand ("&amp;") and less
  than ("&lt;") have special meanings. This function returns an XML safe 
  string, replacing such characters by their entity reference 
  equivalents where necessary.
  </p>
  <p>
  For example, <i>this&nbsp;&lt;&amp;string&gt;</i> will be converted to
  <i>this&nbsp;&amp;lt;&amp;amp;string&amp;gt;</i> .
  <br> 
  An ampersand that already starts one of the entity references
  <i>&amp;lt;</i>, <i>&amp;gt;</i>, <i>&amp;amp;</i>, <i>&amp;quot;</i> or
  <i>&amp;apos;</i> is left unchanged, so such references are not escaped twice.
  </p>
*/
/*================================*
 *    Class SafeString            *
 *================================*/
public final class SafeString {

    /**
     * These are the entity bodies recognised after an ampersand. Each includes the trailing ";",
     * so a bare "&lt" with no semicolon is still escaped.
     */
    private static final String LT = "lt;";
    private static final String GT = "gt;";
    private static final String AMP = "amp;";
    private static final String QUOT = "quot;";
    private static final String APOS = "apos;";
    
    private SafeString() {}

    /**
      Returns an XML-safe string given the string <code>value</code>.
      @param value the input string for which an XML-safe equivalent
        string <code>String</code> is returned.
    */
    public static String toXMLString(String value) {
        // start marks the first character not yet copied. Plain characters are copied in runs just
        // before each replacement, and once more after the loop.
        StringBuffer sb = new StringBuffer();
        // A null value fails here; an empty value yields an empty string.
        char [] cstr  = value.toCharArray();
        int start = 0;
        for (int i = 0; i < cstr.length; i++) {
            if (cstr [i] == '\"') {
                if (i != start)
                    sb.append(cstr, start, i - start);
                sb.append("&quot;");
                start = i + 1;
            } else if (cstr [i] == '\'') {
                if (i != start)
                    sb.append(cstr, start, i - start);
                sb.append("&apos;");
                start = i + 1;
            } else if (cstr [i] == '&') {
                // An ampersand that already begins a known reference is not copied here, and start
                // stays put, so it goes out unchanged with the next run. For example, "a&lt;b"
                // stays "a&lt;b", while "a&b" becomes "a&amp;b".
                if (!matchesSpecial(value, i + 1)){
	                if (i != start)
    	                sb.append(cstr, start, i - start);
	                sb.append("&amp;");
    	            start = i + 1;
                }
            } else if (cstr [i] == '<') {
                if (i != start)
                    sb.append(cstr, start, i - start);
                sb.append("&lt;");
                start = i + 1;
            } else if (cstr [i] == '>') {
                if (i != start)
                    sb.append(cstr, start, i - start);
                sb.append("&gt;");
                start = i + 1;
            }
        }
        // Copies whatever follows the last replaced character.
        if (start < cstr.length)
            sb.append(cstr, start, cstr.length - start);
        return sb.toString();
    }
    
    private static boolean matchesSpecial(String contents, int currPosition) {
        if (matchesSpecial(contents, LT, currPosition)
            ||
        matchesSpecial(contents, GT, currPosition)
            ||
        matchesSpecial(contents, AMP, currPosition)
            ||
        matchesSpecial(contents, QUOT, currPosition)
            ||
        matchesSpecial(contents, APOS, currPosition)
                )
            return true;
        else
            return false;
    }
    
    private static boolean matchesSpecial(String contents, String to_match, int currPosition) {
        // The bounds check keeps substring in range. In "x&amp" (length 5), the test at position 2
        // for "amp;" needs 2 + 4 = 6 > 5, so it fails and the ampersand is escaped.
        if (currPosition + to_match.length() <= contents.length()) {
            String toTest = contents.substring(currPosition, currPosition + to_match.length());
            if (toTest.equals(to_match))
                return true;
            else
                return false;
        } else
                return false;
    }
}
/*----------------------------------------*
 *     End of class   SafeString          *
 *----------------------------------------*/
