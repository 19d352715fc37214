package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

/**
 * Enumerated NMTOKEN limited to six values. Each int constant is an index into values, so the
 * constants and the array must keep the same order.
 */
public class TODCode extends SNMTOKEN {
    /**
     * Defines the value "Other" for the TODCode datatype. {@value #_Other}
     */
    static public final int _Other = 0;
    /**
     * Defines the value "ContactBeforeDelivery" for the TODCode datatype. {@value #_ContactBeforeDelivery}
     */
    static public final int _ContactBeforeDelivery = 1;
    /**
     * Defines the value "CashOnDelivery" for the TODCode datatype. {@value #_CashOnDelivery}
     */
    static public final int _CashOnDelivery = 2;
    /**
     * Defines the value "FOB" for the TODCode datatype. {@value #_FOB}
     */
    static public final int _FOB = 3;
    /**
     * Defines the value "FOA" for the TODCode datatype. {@value #_FOA}
     */
    static public final int _FOA = 4;
    /**
     * Defines the value "FOR" for the TODCode datatype. {@value #_FOR}
     */
    static public final int _FOR = 5;

    /**
     * Constant String values of defined values.
     */
    static private final String values[] = {
        "Other", "ContactBeforeDelivery", "CashOnDelivery", "FOB", "FOA", "FOR"};

    /**
     * The chosen value as a string. Null means no choice has been made, which getIndex reports as
     * -1 and getToString rejects.
     */
    private String _attrMember = null;

    /**
     * Returns the index of the current value.
     * @return The index, or -1 if no value is set.
     */
    synchronized public int getIndex() {
        int l = values.length;
        // The null check sits in the loop condition, so an unset value skips the loop and yields
        // -1.
        for (int i = 0; _attrMember != null && i < l; i++) {
            if (values[i].compareTo(_attrMember) == 0) {
                return i;
            }
        }
        return -1;
    }

    synchronized public String getToString() throws NotDefinedException {
        if (_attrMember == null) {
            throw
                new
                EventNotDefinedException("Enumeration choice not set", "TODCode", "get");
        }
        return _attrMember;
    }

    /**
     * Checks if the values are valid.
     * @param s Values to check.
     * @return If the values are valid or not.
     * @exception ConstraintViolationException Throws exception if values are incorrect.
     */
    public boolean valid(int s) throws ConstraintViolationException {
        // The upper bound must equal values.length - 1. A value added to the array without
        // widening this range would be refused by set(int).
        if (s < 0 || s > 5)
            return false;
        return true;

    }

    /**
     * Checks if the values are valid.
     * @param s Values to check.
     * @return If the values are valid or not.
     * @exception ConstraintViolationException Throws exception if values are incorrect.
     */
    public boolean valid(String s) throws ConstraintViolationException {
        String string_s = s;
        int l = values.length;
        for (int i = 0; i < l; i++) {
            if (string_s.compareTo(values[i]) == 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Checks if the values are valid.
     * @param s Values to check.
     * @return If the values are valid or not.
     * @exception ConstraintViolationException Throws exception if values are incorrect.
     */
    public boolean valid(SNMTOKEN s) throws ConstraintViolationException {
        // Comparison is exact and case-sensitive, so "fob" does not match "FOB".
        String string_s = s.toString();
        int l = values.length;
        for (int i = 0; i < l; i++) {
            if (string_s.compareTo(values[i]) == 0) {
                return true;
            }
        }
        return false;
    }

    synchronized public void set(int s) throws ConstraintViolationException {
        // valid(int) bounds the index, so values[s] cannot go out of range.
        if (valid(s)) {
            _attrMember = values[s];
            String string_s = values[s];
            // Both the local choice and the inherited token value are updated, which keeps
            // getToString and the base token in step.
            this.fromString(string_s);
        } else {
            throw
                new
                EventIllegalValueException("Invalid argument to set.", "TODCode", "set");
        }
    }
    synchronized public void set(String s) throws ConstraintViolationException {
        // Once valid() succeeds, the loop always finds the match and returns. The throw below is
        // reached only for strings outside the list. A null argument fails in compareTo instead.
        if (valid(s)) {
            String string_s = s;
            int l = values.length;
            for (int i = 0; i < l; i++) {
                if (string_s.compareTo(values[i]) == 0) {
                    _attrMember = string_s;
                    this.fromString(string_s);
                    return;
                }
            }
        }

        throw
            new
            EventIllegalValueException("Invalid argument to set.", "TODCode", "set");
    }

    synchronized public void set(SNMTOKEN s) throws ConstraintViolationException {
        if (valid(s)) {
            String string_s = s.toString();
            int l = values.length;
            for (int i = 0; i < l; i++) {
                if (string_s.compareTo(values[i]) == 0) {
                    _attrMember = string_s;
                    this.fromString(string_s);
                    return;
                }
            }
        }

        throw
            new
            EventIllegalValueException("Invalid argument to set.", "TODCode", "set");
    }
    /**
     * Lenient setter: an unknown token leaves the current value unchanged and throws nothing.
     */
    synchronized public void setNonValidating(SNMTOKEN s) throws ConstraintViolationException {
        String string_s = s.toString();
        int l = values.length;
        for (int i = 0; i < l; i++) {
            if (string_s.compareTo(values[i]) == 0) {
                _attrMember = string_s;
                this.fromString(string_s);
                return;
            }
        }
    }
    /**
     * Default Constructor.
     * @exception ConstraintViolationException Throws exception if values are incorrect.
     */
    public TODCode() throws ConstraintViolationException {
        // Leaves the choice unset until a setter is called, so getToString throws until then.
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");

    }

    /**
     * Constructor which takes a String value.
     * @param i String value to use as the value.
     * @exception ConstraintViolationException Throws exception if values are incorrect.
     */
    public TODCode(String i) throws ConstraintViolationException {
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(i);
    }

    /**
     * Constructor which takes an integer value.
     * @param i Int value to use.
     * @exception ConstraintViolationException Throws exception if values are incorrect.
     */
    public TODCode(int i) throws ConstraintViolationException {
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(i);
    }

    public TODCode(SNMTOKEN i) throws ConstraintViolationException {
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(i);
    }
    /**
     * The int argument only selects this lenient constructor and is never read. An unknown token
     * leaves the instance unset, and getIndex then returns -1.
     */
    public TODCode(SNMTOKEN i, int j) throws ConstraintViolationException {
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setNonValidating(i);
    }
}
