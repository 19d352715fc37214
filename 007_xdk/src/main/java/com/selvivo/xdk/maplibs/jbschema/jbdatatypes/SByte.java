package com.selvivo.xdk.maplibs.jbschema.jbdatatypes;

import com.selvivo.xdk.excp.soxt.EventConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.DatatypeImpl;

public class SByte extends DatatypeImpl
{
    /**
     * Set the value
     */
    public void setValue(byte v) {
        value = v;
    }

    /**
     * Get the value
     */
    public byte getValue() {
        return value;
    }

    public String toString() {
        return Byte.toString(value);
    }

    
    /**
     * Construct an instance with value '0'
     */
    public SByte() {}

    /**
     * Construct an instance with a specified byte integer value
     *
     * @param v byte representation of the byte. Valid value: -128 through 127.
     */
    public SByte(byte v) {
        value = v;
    }

    /**
     * Construct an instance with a specified String value
     *
     * @param v String representation of the byte value.
     */
    public SByte(String v)
        throws ConstraintViolationException {
        fromString(v);
    }

   /**
    * Generate a String represent of a byte value.
    *
    * @param  b   the byte value
    * @return     the String represent
    */
    
    public static String toString(byte b) {
        return Byte.toString(b);
    }

    /**
     * Derived from the stored byte alone, so instances that equals treats as equal share a hash
     * code.
     */
    public int hashCode() {
        return new Byte(value).hashCode();
    }

    /**
     * Is the value of the implementation instance equal to the value
     * of the implementation instance passed as parameter?
     */
    public boolean equals(Object other) {
        if (other instanceof SByte) {
            if (value != ((SByte) other).getValue())
                return false;
            else
                return true;
        } else {
            return false;
        }
    }

    /**
     * Generate a byte integer based on a String
     *
    * string arguments:
    * - Byte.MIN_VALUE (-128) through Byte.MAX_VALUE (127)
     */
    public void fromString(String d)
        throws ConstraintViolationException
    {
        if (d == null)
            throw EventConstraintViolationException.createNoValueException("No value provided for data type Byte","Byte", "setSByte", "Byte");

        String trimmedD;
        // One leading plus sign not followed by another sign is dropped before parsing, so "+12"
        // yields 12 while "++12" and "+-12" fail; the error message still shows the string as given.
        if (d.startsWith("+") && !d.startsWith("++") && !d.startsWith("+-"))
            trimmedD = d.substring(1);
        else
            trimmedD = d;

        try {
            // Values outside -128 to 127, an empty string or surrounding spaces make Byte.valueOf
            // throw NumberFormatException, reported below as an invalid value; the stored value is
            // left unchanged then.
            value = Byte.valueOf(trimmedD).byteValue();
        } catch (NumberFormatException e) {
            throw EventConstraintViolationException.createInvalidValueException(
                "SByte::fromString: invalid value " + d, "Byte", "setSByte", "Byte", d);
        }
    }

    // Store the data internally here
    // Default value is 0 for Byte
    private byte value = 0;
}
