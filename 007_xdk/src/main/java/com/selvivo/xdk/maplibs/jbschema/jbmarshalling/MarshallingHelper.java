/*
 * Converts between the text found in marshalled XML and Java primitives, wrapper objects and the
 * schema datatype classes such as SInt, SDate and SURI. The to<Type>(String) parsers read incoming
 * text and replace the NumberFormatException or ConstraintViolationException raised during parsing
 * with an exception from EventMarshallingException.createNoValueProvidedException. The exceptions
 * are toSURI and the ID and NMTOKEN wrappers, which report bad text as
 * ConstraintViolationException. The toString overloads go the other way: every single-object
 * overload throws on null, every primitive-array overload returns null for a null array, and plain
 * String values are escaped through str2xml. Every method is static and the class holds no fields.
 */
package com.selvivo.xdk.maplibs.jbschema.jbmarshalling;

import com.selvivo.util.net.MalformedURIException;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.excp.maplibs.EventMarshallingException;
import com.selvivo.xdk.excp.soxt.EventConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SBoolean;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SByte;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDouble;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SFloat;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SID;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SIDREF;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SIDREFS;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SInt;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SLong;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKENS;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.STime;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SURI;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.math.BigDecimal;

/**
 * A holder for static helpers; an instance made with the public constructor offers nothing beyond
 * the static calls.
 */
public class MarshallingHelper {

    public MarshallingHelper() {
    }

    /**
     * Drops one leading '+' before Integer.parseInt, so "+42" gives 42 and "-7" gives -7. Text
     * that parseInt rejects becomes a marshalling exception, for example "", "+", "4.2" or
     * "2147483648" (one past Integer.MAX_VALUE). A null argument fails at d.startsWith, outside
     * the try block, with a NullPointerException.
     */
    public static int toInt(String d) throws MarshallingException {
        String trimmedD;
        if (d.startsWith("+")) {
            trimmedD = d.substring(1, d.length());
        } else {
            trimmedD = d;
        }
        try {
            return Integer.parseInt(trimmedD);
        } catch (NumberFormatException nfe) {
            // Only the fixed message, method name and source type reach the caller; the
            // NumberFormatException itself is not passed on.
            throw EventMarshallingException.createNoValueProvidedException("String not in integer format",
                                                                           "MarshallingHelper", "toInt()",
                                                                           "String");
        }
    }

    /**
     * The SDate constructor parses and validates the date. Its ConstraintViolationException is
     * rethrown as a marshalling exception, so callers handle one exception type for a malformed
     * date.
     */
    public static SDate toSDate(String ds) throws MarshallingException {
        try {
            return new SDate(ds);
        } catch (ConstraintViolationException cve) {
            throw EventMarshallingException.createNoValueProvidedException("String not in date format",
                                                                           "MarshallingHelper", "toSDate()",
                                                                           "String");
        }
    }

    /**
     * No '+' stripping is needed because Float.valueOf accepts a leading sign itself. It also
     * trims surrounding whitespace and accepts forms such as "1.5f", "NaN" and "-Infinity".
     * Out-of-range text does not fail: "1e40" gives Float.POSITIVE_INFINITY.
     */
    public static float toFloat(String d) throws MarshallingException {
        try {
            return Float.valueOf(d).floatValue();
        } catch (NumberFormatException nfe) {
            throw EventMarshallingException.createNoValueProvidedException("String not in float format",
                                                                           "MarshallingHelper", "toFloat()",
                                                                           "String");
        }
    }

    /**
     * Only the exact lowercase text "true", after trimming, gives true. "TRUE", "1" and "" all
     * give false, and nothing is thrown for them. A null argument raises NullPointerException at
     * d.trim().
     */
    public static boolean toBoolean(String d) {
        boolean result = false;
        d = d.trim();
        if (d.compareTo("true") == 0) {
            result = true;
        }
        return result;
    }

    /**
     * Uses the same '+' handling as toInt, with Long.valueOf. "+9000000000" gives 9000000000.
     * "9223372036854775808" is above Long.MAX_VALUE and becomes a marshalling exception.
     */
    public static long toLong(String d) throws MarshallingException {
        long result = 0;
        String trimmedD;
        if (d.startsWith("+")) {
            trimmedD = d.substring(1, d.length());
        } else {
            trimmedD = d;
        }
        try {
            result = Long.valueOf(trimmedD).longValue();
        } catch (NumberFormatException nfe) {
            throw EventMarshallingException.createNoValueProvidedException("String not in long format",
                                                                           "MarshallingHelper", "toLong()",
                                                                           "String");
        }
        return result;
    }

    /**
     * Works like toSDate for date-time text. The SDateTime constructor validates the text, and its
     * ConstraintViolationException is rethrown as a marshalling exception.
     */
    public static SDateTime toSDateTime(String d) throws MarshallingException {
        try {
            return new SDateTime(d);
        } catch (ConstraintViolationException cve) {
            throw EventMarshallingException.createNoValueProvidedException("String not in datetime format",
                                                                           "MarshallingHelper", "toSDateTime()",
                                                                           "String");
        }
    }

    /**
     * Unlike the numeric and date parsers, this one reports bad input as a
     * ConstraintViolationException that carries the offending text ds. Callers therefore catch a
     * different exception type here.
     */
    public static SURI toSURI(String ds) throws ConstraintViolationException {
        try {
            return new SURI(ds);
        } catch (MalformedURIException e) {
            throw EventConstraintViolationException.createInvalidValueException("Malformed URI", "MarshallingHelper", "toSURI", "SURI",
                                                                                ds);
        }


    }

    /**
     * Double.valueOf follows the same rules as toFloat. Whitespace is trimmed, "1e400" gives
     * Double.POSITIVE_INFINITY instead of an error, and only text it cannot parse at all is
     * reported.
     */
    public static double toDouble(String d) throws MarshallingException {
        try {
            return Double.valueOf(d).doubleValue();
        } catch (NumberFormatException nfe) {
            throw EventMarshallingException.createNoValueProvidedException("String not in double format",
                                                                           "MarshallingHelper", "toDouble()",
                                                                           "String");
        }
    }

    /**
     * Each object overload rejects null with a marshalling exception that names the expected type,
     * so a missing value surfaces as an error rather than as the text "null". The primitive
     * overloads cannot receive null and never throw.
     */
    public static String toString(SInt i) throws MarshallingException {
        if (i != null) {
            return i.toString();
        } else {
            throw EventMarshallingException.createNoValueProvidedException("SInt object expected",
                                                                           "MarshallingHelper",
                                                                           "toString()", "SInt");
        }
    }

    public static String toString(int i) {
        return Integer.toString(i);
    }

    public static String toString(Integer i) throws MarshallingException {
        if (i != null) {
            return Integer.toString(i.intValue());
        } else {
            throw EventMarshallingException.createNoValueProvidedException("Integer object expected",
                                                                           "MarshallingHelper",
                                                                           "toString()", "Integer");
        }
    }

    /**
     * Each array overload formats its elements one by one through the matching scalar overload. A
     * null array gives null rather than an exception, and an empty array gives an empty array.
     */
    public static String[] toString(int[] t) {
        if (t != null) {
            final int len = t.length;
            String[] str = new String[len];
            for (int i = 0; i < len; i++) str[i] = toString(t[i]);
            return str;
        } else
            return null;
    }

    public static String toString(Long i) throws MarshallingException {
        if (i != null) {
            return Long.toString(i.longValue());
        } else {
            throw EventMarshallingException.createNoValueProvidedException("Long object expected",
                                                                           "MarshallingHelper",
                                                                           "toString()", "Long");
        }
    }

    public static String toString(SLong i) throws MarshallingException {
        if (i != null) {
            return i.toString();
        } else {
            throw EventMarshallingException.createNoValueProvidedException("SLong object expected",
                                                                           "MarshallingHelper",
                                                                           "toString()", "SLong");
        }
    }

    public static String toString(long i) {
        return Long.toString(i);
    }

    public static String[] toString(long[] l) {
        if (l != null) {
            final int len = l.length;
            String[] str = new String[len];
            for (int i = 0; i < len; i++) str[i] = toString(l[i]);
            return str;
        } else
            return null;
    }

    public static String toString(Byte i) throws MarshallingException {
        if (i != null) {
            return Byte.toString(i.byteValue());
        } else {
            throw EventMarshallingException.createNoValueProvidedException("Byte object expected",
                                                                           "MarshallingHelper",
                                                                           "toString()", "Byte");
        }
    }

    public static String toString(SByte i) throws MarshallingException {
        if (i != null) {
            return i.toString();
        } else {
            throw EventMarshallingException.createNoValueProvidedException("SByte object expected",
                                                                           "MarshallingHelper",
                                                                           "toString()", "SByte");
        }
    }

    public static String toString(byte i) {
        return Byte.toString(i);
    }

    /**
     * Each byte becomes its signed decimal text, so (byte) 0xFF gives "-1".
     */
    public static String[] toString(byte b[]) {
        if (b != null) {
            final int len = b.length;
            String[] str = new String[len];
            for (int i = 0; i < len; i++) str[i] = toString(b[i]);
            return str;
        } else
            return null;
    }

    public static String toString(SDouble d) throws MarshallingException {
        if (d != null) {
            return d.toString();
        } else {
            throw EventMarshallingException.createNoValueProvidedException("SDouble object expected",
                                                                           "MarshallingHelper", "toString()",
                                                                           "SDouble");
        }
    }

    /**
     * Double.toString switches to E-notation for magnitudes below 10^-3 or at least 10^7. For
     * example, 10000000.0 gives "1.0E7" and 0.5 gives "0.5".
     */
    public static String toString(Double d) throws MarshallingException {
        if (d != null) {
            return Double.toString(d.doubleValue());
        } else {
            throw EventMarshallingException.createNoValueProvidedException("Double object expected",
                                                                           "MarshallingHelper",
                                                                           "toString()", "Double");
        }
    }

    public static String toString(double d) {
        return Double.toString(d);
    }

    /**
     * Each element is escaped through str2xml in the same way as toString(String), but a null
     * element becomes null here instead of raising an exception.
     */
    public static String[] toString(String s[]) {
        final int len = s.length;
        String[] ns = new String[len];
        for (int i = 0; i < len; i++) ns[i] = str2xml(s[i]);

        return ns;
    }

    public static String[] toString(double[] d) {
        if (d != null) {
            final int len = d.length;
            String[] str = new String[len];
            for (int i = 0; i < len; i++) str[i] = toString(d[i]);
            return str;
        } else
            return null;
    }

    public static String toString(SNumber d) throws MarshallingException {
        if (d != null) {
            return d.toString();
        } else {
            throw EventMarshallingException.createNoValueProvidedException("SNumber object expected",
                                                                           "MarshallingHelper", "toString()",
                                                                           "SNumber");
        }
    }

    /**
     * BigDecimal.toString can produce exponent notation; for example, new BigDecimal("1E+3") gives
     * "1E+3".
     */
    public static String toString(BigDecimal d) throws MarshallingException {
        if (d != null) {
            return d.toString();
        } else {
            throw EventMarshallingException.createNoValueProvidedException("BigDecimal object expected",
                                                                           "MarshallingHelper",
                                                                           "toString()", "BigDecimal");
        }
    }
    
    /**
     * Boolean.toString gives "true" or "false", the same text as the primitive overload.
     */
    public static String toString(Boolean b) throws MarshallingException {
        if (b != null) {
            return b.toString();
        } else {
            throw EventMarshallingException.createNoValueProvidedException("Boolean object expected",
                                                                           "MarshallingHelper",
                                                                           "toString()", "Boolean");
        }
    }    

    public static String toString(SBoolean b) throws MarshallingException {
        if (b != null) {
            return b.toString();
        } else {
            throw EventMarshallingException.createNoValueProvidedException("SBoolean object expected",
                                                                           "MarshallingHelper",
                                                                           "toString()", "SBoolean");
        }
    }

    /**
     * These two literals are the same text Boolean.toString produces, and "true" is the only text
     * toBoolean maps back to true.
     */
    public static String toString(boolean b) {
        if (b) {
            return "true";
        } else {
            return "false";
        }
    }

    public static String[] toString(boolean[] b) {
        if (b != null) {
            final int len = b.length;
            String[] str = new String[len];
            for (int i = 0; i < len; i++) {
                str[i] = (b[i]) ? ("true") : ("false");
            }
            return str;
        } else
            return null;
    }

    public static String toString(STime t) throws MarshallingException {
        if (t != null) {
            return t.toString();
        } else {
            throw EventMarshallingException.createNoValueProvidedException("STime object expected",
                                                                           "MarshallingHelper",
                                                                           "toString()", "STime");
        }
    }

    public static String toString(SDateTime t) throws MarshallingException {
        if (t != null) {
            return t.toString();
        } else {
            throw EventMarshallingException.createNoValueProvidedException("SDateTime object expected",
                                                                           "MarshallingHelper",
                                                                           "toString()", "SDateTime");
        }
    }

    public static String toString(SDate t) throws MarshallingException {
        if (t != null) {
            return t.toString();
        } else {
            throw EventMarshallingException.createNoValueProvidedException("SDateTime object expected",
                                                                           "MarshallingHelper",
                                                                           "toString()", "SDate");
        }
    }

    public static String toString(SURI t) throws MarshallingException {
        if (t != null) {
            return ((URI) t).toString();
        } else {
            throw EventMarshallingException.createNoValueProvidedException("SDateTime object expected",
                                                                           "MarshallingHelper",
                                                                           "toString()", "SURI");
        }
    }

    /**
     * Unlike the other array overloads, this one calls each element's own toString directly, so
     * the array must not contain null entries.
     */
    public static String[] toString(SDate[] t) {
        if (t != null) {
            final int len = t.length;
            String[] str = new String[len];
            for (int i = 0; i < len; i++) {
                str[i] = t[i].toString();
            }
            return str;
        } else
            return null;
    }

    public static String toString(Float f) throws MarshallingException {
        if (f != null) {
            return Float.toString(f.floatValue());
        } else {
            throw EventMarshallingException.createNoValueProvidedException("Float object expected",
                                                                           "MarshallingHelper",
                                                                           "toString()", "Float");
        }
    }

    public static String toString(SFloat f) throws MarshallingException {
        if (f != null) {
            return f.toString();
        } else {
            throw EventMarshallingException.createNoValueProvidedException("SFloat object expected",
                                                                           "MarshallingHelper",
                                                                           "toString()", "SFloat");
        }
    }

    /**
     * Float.toString gives the shortest text that reads back to the same float, so 0.1f gives
     * "0.1" rather than a longer decimal expansion.
     */
    public static String toString(float f) {
        return Float.toString(f);
    }

    public static String[] toString(float[] f) {
        if (f != null) {
            final int len = f.length;
            String[] str = new String[len];
            for (int i = 0; i < len; i++) str[i] = toString(f[i]);
            return str;
        } else
            return null;
    }

    /**
     * The token, ID and IDREF types return their stored text through their own getters. That text
     * is passed through without str2xml escaping.
     */
    public static String toString(SNMTOKEN nmt) throws MarshallingException {
        if (nmt != null) {
            return nmt.getSNMTOKEN();
        } else {
            throw EventMarshallingException.createNoValueProvidedException("SNMTOKEN object expected",
                                                                           "MarshallingHelper",
                                                                           "toString()", "SNMTOKEN");
        }
    }

    public static String toString(SNMTOKENS nmt) throws MarshallingException {
        if (nmt != null) {
            return nmt.getSNMTOKENS();
        } else {
            throw EventMarshallingException.createNoValueProvidedException("SNMTOKENS object expected",
                                                                           "MarshallingHelper",
                                                                           "toString()", "SNMTOKENS");
        }
    }

    public static String toString(SID id) throws MarshallingException {
        if (id != null) {
            return id.getSID();
        } else {
            throw EventMarshallingException.createNoValueProvidedException("SID object expected",
                                                                           "MarshallingHelper",
                                                                           "toString()", "SID");
        }
    }

    public static String toString(SIDREF id) throws MarshallingException {
        if (id != null) {
            return id.getSIDREF();
        } else {
            throw EventMarshallingException.createNoValueProvidedException("SIDREF object expected",
                                                                           "MarshallingHelper",
                                                                           "toString()", "SIDREF");
        }
    }

    public static String toString(SIDREFS id) throws MarshallingException {
        if (id != null) {
            return id.getSIDREFS();
        } else {
            throw EventMarshallingException.createNoValueProvidedException("SIDREFS object expected",
                                                                           "MarshallingHelper",
                                                                           "toString()", "SIDREFS");
        }
    }

    /**
     * SString values are also returned without str2xml escaping, unlike the toString(String)
     * overload.
     */
    public static String toString(SString id) throws MarshallingException {
        if (id != null) {
            return id.toString();
        } else {
            throw EventMarshallingException.createNoValueProvidedException("SString object expected",
                                                                           "MarshallingHelper",
                                                                           "toString()", "SString");
        }
    }

    /**
     * Uses the same '+' handling as toInt, then Byte.valueOf with the range -128..127. "+127"
     * gives 127, while "128" becomes a marshalling exception.
     */
    public static byte toByte(String d) throws MarshallingException {
        String trimmedD;
        if (d.startsWith("+")) {
            trimmedD = d.substring(1, d.length());
        } else {
            trimmedD = d;
        }
        try {
            return Byte.valueOf(trimmedD).byteValue();
        } catch (NumberFormatException nfe) {
            throw EventMarshallingException.createNoValueProvidedException("String not in byte format",
                                                                           "MarshallingHelper", "toByte()",
                                                                           "String");
        }
    }

    /**
     * The SNumber constructor validates the numeric text, and its ConstraintViolationException is
     * rethrown in the same way as in the date parsers.
     */
    public static SNumber toSNumber(String d) throws MarshallingException {
        try {
            return new SNumber(d);
        } catch (ConstraintViolationException cve) {
            throw EventMarshallingException.createNoValueProvidedException("String not in number format",
                                                                           "MarshallingHelper", "toSNumber()",
                                                                           "String");
        }
    }

    /**
     * These wrappers add no mapping of their own. Constraint failures from the SNMTOKEN, SID,
     * SNMTOKENS, SIDREF and SIDREFS constructors reach the caller as ConstraintViolationException.
     * In contrast, toSDate and toSNumber rethrow such failures as marshalling exceptions.
     */
    public static SNMTOKEN toSNMTOKEN(String d) throws ConstraintViolationException {
        return new SNMTOKEN(d);
    }

    public static SID toSID(String d) throws ConstraintViolationException {
        return new SID(d);
    }

    public static SNMTOKENS toSNMTOKENS(String d) throws ConstraintViolationException {
        return new SNMTOKENS(d);
    }

    public static SIDREF toSIDREF(String d) throws ConstraintViolationException {
        return new SIDREF(d);
    }

    public static SIDREFS toSIDREFS(String d) throws ConstraintViolationException {
        return new SIDREFS(d);
    }

    /**
     * Escapes for XML output through str2xml, so "a<b" is returned as "a&lt;b". Null raises
     * MarshallingException rather than returning null.
     */
    public static String toString(String s) throws MarshallingException {
        if (s != null) {
            return str2xml(s);
        } else {
            throw EventMarshallingException.createNoValueProvidedException("String object expected",
                                                                           "MarsallingHelper", "toString",
                                                                           "String");
        }
    }

    /**
     * Goes through xml2str, which returns its input unchanged, so "&amp;" comes back as "&amp;".
     */
    public static String toSString(String s) throws MarshallingException {
        if (s != null) {
            return xml2str(s);
        } else {
            throw EventMarshallingException.createNoValueProvidedException("SString object expected",
                                                                           "MarsallingHelper", "toString",
                                                                           "SString");
        }
    }

    /**
     * Converts a string to a XML representation, escaping markup characters
     * and dropping undefined characters.
     */
    public static String str2xml(String str) {
        // A null input returns null instead of throwing. toString(String) performs its own null
        // check before calling this method.
        if (str == null) {
            return null;
        } else {
            // Example: "a<b & 'c'" becomes "a&lt;b &amp; &apos;c&apos;". Output can be shorter
            // than input when code units are dropped.
            char[] c = str.toCharArray();
            // The output can grow by up to five characters for each escaped input character; for
            // example, one '"' becomes the six-character "&quot;".
            StringBuffer sb = new StringBuffer();
            for (int x = 0; x < c.length; x++) {
                switch (c[x]) {
                    case '&':
                        sb.append("&amp;");
                        break;
                    case '<':
                        sb.append("&lt;");
                        break;
                    case '>':
                        sb.append("&gt;");
                        break;
                    case '\"':
                        sb.append("&quot;");
                        break;
                    case '\'':
                        sb.append("&apos;");
                        break;
                    default:
                        // Character.isDefined is true for every assigned code unit, including
                        // control characters such as tab and U+0001 and both surrogate halves. So
                        // only unassigned code units are removed, and supplementary characters
                        // survive intact.
                        if (Character.isDefined(c[x])) sb.append(c[x]);
                        break;
                }
            }
            return sb.toString();
        }
    }

    /**
     * Any input, null included, is returned as the same reference.
     */
    public static String xml2str(String str) {
        // at the moment do nothing
        return str;
    }

    /**
     * The STime constructor validates the time-of-day text, and its ConstraintViolationException
     * is rethrown as a marshalling exception, as in toSDate.
     */
    public static STime toSTime(String d) throws MarshallingException {
        try {
            return new STime(d);
        } catch (ConstraintViolationException cve) {
            throw EventMarshallingException.createNoValueProvidedException("String not in time format",
                                                                           "MarshallingHelper", "toSTime()",
                                                                           "String");
        }
    }
}
