package com.selvivo.xdk.maplibs.jbschema.jbdatatypes;

import com.selvivo.xdk.excp.soxt.EventConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.DatatypeImpl;

/**
 * Boolean: built-in atomic type
 *
 */
public class SBoolean extends DatatypeImpl
{
    /**
     * Set the value
     */
    public void setValue(boolean v) {
        value = v;
    }

    /**
     * Get the value
     */
    public boolean getValue() {
        return value;
    }

    /**
     * Always returns one of the two strings fromString accepts, so the output parses back to the
     * same value.
     */
    public String toString() {
        if (value == true)
            return TRUE;
        else
            return FALSE;
    }

    /**
     * Construct an instance with value 'false'
     */
    public SBoolean() {}

    /**
     * Construct an instance with a specified boolean value
     */
    public SBoolean(boolean v) {
        value = v;
    }

    /**
     * Construct an instance with a specified String value
     *
     * @param v String representation of the boolean value.
     */
    public SBoolean(String v)
        throws ConstraintViolationException {
        fromString(v);
    }

   /**
    * Generate a String represent of a boolean value.
    *
    * @param  b   the boolean value
    * @return     the String represent as "true" or "false"
    */
    
    public static String toString(boolean b) {
        if (b == true)
            return TRUE;
        else
            return FALSE;
    }

    /**
     * Is the value of the implementation instance equal to the value
     * of the implementation instance passed as parameter?
     */
    public boolean equals(Object other) {
        // A null or non-SBoolean argument is never equal; two instances are equal when their
        // stored booleans match.
        if (other instanceof SBoolean) {
            if (value != ((SBoolean) other).getValue())
                return false;
            else
                return true;
        } else {
            return false;
        }
    }

    /**
     * Generate a boolean based on a String
     *
    * string arguments:
    * - true | false
     */
    public void fromString(String d)
        throws ConstraintViolationException
    {
        // A null string is reported as a missing value, separately from the invalid-value error
        // raised for any other unusable string.
        if (d == null)
            throw EventConstraintViolationException.createNoValueException(
                "No value was provided for data type Boolean",
                "Boolean", "setSBoolean", "Boolean");

        try {
            // Only the exact lowercase strings "true" and "false" pass; "TRUE", " true" or "1" are
            // rejected here rather than read as false.
            if (!d.equals(FALSE) && !d.equals(TRUE)) {
                throw EventConstraintViolationException.createInvalidValueException(
                    "SBoolean::fromString: invalid value " + d, "Boolean", "setSBoolean", "Boolean", d);
            }
            // Reached only with one of the two accepted strings, so this yields true exactly for
            // "true".
            value = Boolean.valueOf(d).booleanValue();
        } catch (NumberFormatException e) {
            throw EventConstraintViolationException.createInvalidValueException(
                "SBoolean::fromString: invalid value " + d, "Boolean", "setSBoolean", "Boolean", d);
        }
    }

    private static final String TRUE = "true";
    private static final String FALSE = "false";

    // Store the data internally here
    // Default value is false
    private boolean value = false;

}
