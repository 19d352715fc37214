package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

/**
 * Enumerated NMTOKEN limited to six values. The int constants double as indexes into values, so
 * adding or reordering entries means changing both together.
 */
public class TODFunction extends SNMTOKEN {
    /**
     * Defines the value "Other" for the TODFunction datatype. {@value #_Other}
     */
    static public final int _Other = 0;
    /**
     * Defines the value "Despatch" for the TODFunction datatype. {@value #_Despatch}
     */
    static public final int _Despatch = 1;
    /**
     * Defines the value "CollectedByCustomer" for the TODFunction datatype. {@value #_CollectedByCustomer}
     */
    static public final int _CollectedByCustomer = 2;
    /**
     * Defines the value "Transport" for the TODFunction datatype. {@value #_Transport}
     */
    static public final int _Transport = 3;
    /**
     * Defines the value "Delivery" for the TODFunction datatype. {@value #_Delivery}
     */
    static public final int _Delivery = 4;
    /**
     * Defines the value "DeliveredBySupplier" for the TODFunction datatype. {@value #_DeliveredBySupplier}
     */
    static public final int _DeliveredBySupplier = 5;

    /**
     * Constant String values of defined values.
     */
    static private final String values[] = {
        "Other", "Despatch", "CollectedByCustomer", "Transport", "Delivery", "DeliveredBySupplier"};

    /**
     * The current choice. Null means unset: getIndex returns -1 and getToString throws.
     */
    private String _attrMember = null;

    /**
     * Returns the index of the current value.
     * @return The index, or -1 if no value is set.
     */
    synchronized public int getIndex() {
        int l = values.length;
        // Testing _attrMember in the loop condition makes an unset value fall straight through to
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
                EventNotDefinedException("Enumeration choice not set", "TODFunction", "get");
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
        // The range 0..5 mirrors the six entries of values. It has to grow with the array, or
        // set(int) rejects the new index.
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
        // Matching is exact and case-sensitive on the token's string form, so "delivery" is
        // rejected.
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
        // The index is bounds-checked before values[s] is read, so an out-of-range int throws the
        // illegal-value exception rather than an array error.
        if (valid(s)) {
            _attrMember = values[s];
            String string_s = values[s];
            // The base token value is set as well as _attrMember, so both always hold the same
            // string after a successful set.
            this.fromString(string_s);
        } else {
            throw
                new
                EventIllegalValueException("Invalid argument to set.", "TODFunction", "set");
        }
    }
    synchronized public void set(String s) throws ConstraintViolationException {
        // After valid() passes, the loop is certain to match and return. Only strings outside the
        // list reach the throw below, and a null argument fails in compareTo before that.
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
            EventIllegalValueException("Invalid argument to set.", "TODFunction", "set");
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
            EventIllegalValueException("Invalid argument to set.", "TODFunction", "set");
    }
    /**
     * Unlike set(SNMTOKEN), this setter does not throw for an unrecognised token: the previous
     * value, or the unset state, is kept.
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
    public TODFunction() throws ConstraintViolationException {
        // No value is chosen here, so getToString throws until a setter succeeds.
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");

    }

    /**
     * Constructor which takes a String value.
     * @param i String value to use as the value.
     * @exception ConstraintViolationException Throws exception if values are incorrect.
     */
    public TODFunction(String i) throws ConstraintViolationException {
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(i);
    }

    /**
     * Constructor which takes an integer value.
     * @param i Int value to use.
     * @exception ConstraintViolationException Throws exception if values are incorrect.
     */
    public TODFunction(int i) throws ConstraintViolationException {
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(i);
    }

    public TODFunction(SNMTOKEN i) throws ConstraintViolationException {
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(i);
    }
    /**
     * j only distinguishes this lenient overload and is not used. An unknown token yields an unset
     * instance with index -1.
     */
    public TODFunction(SNMTOKEN i, int j) throws ConstraintViolationException {
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setNonValidating(i);
    }
}
