package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

/**
 * Holds one choice from a fixed list of five package mark names. Each _ constant is the position
 * of its name in values, so the two must stay in the same order.
 */
public class PackageMarkCode extends SNMTOKEN {
    /**
     * index value
     */
    public static final int _NoSupplierName = 0;
    /**
     * index value
     */
    public static final int _CustomerCoName = 1;
    /**
     * index value
     */
    public static final int _CustomerRefs = 2;
    /**
     * index value
     */
    public static final int _MinorDanger = 3;
    /**
     * index value
     */
    public static final int _Price = 4;

    /**
     * Members are matched exactly and case-sensitively through compareTo, so "price" does not
     * match "Price".
     */
    private static final String values[] = { "NoSupplierName", "CustomerCoName", "CustomerRefs",
            "MinorDanger", "Price" };
    /**
     * Stays null until a set call or constructor succeeds. While it is null, getIndex gives -1 and
     * getToString throws.
     */
    private String _attrMember = null;

    /**
     * This method returns an integer (index value) of the member of the enumeration
     * 
     * @return index value or -1
     */
    public synchronized int getIndex() {
        int count = values.length;
        // The null test in the loop condition sends an unset choice straight to -1 without any
        // comparison.
        for (int i = 0; (_attrMember != null) && (i < count); i++) {
            if (values[i].compareTo(_attrMember) == 0)
                return i;
        }
        return -1;
    }

    /**
     * This method returns a String object of the member of the enumeration
     * 
     * @exception NotDefinedException
     * @return choice member
     */
    public synchronized String getToString() throws NotDefinedException {
        if (_attrMember == null) {
            throw
            new EventNotDefinedException("Enumeration choice not set", "PackageMarkCode", "get");
        }
        return _attrMember;
    }

    /**
     * This method tests if the index value is a valid member of the enumeration or not.
     * 
     * @param s
     *            Index value of the enumeration member to be tested
     * @exception ConstraintViolationException
     */

    public boolean valid(int s) throws ConstraintViolationException {
        // The bound 4 is the last index of values and must follow that array if members are added
        // or removed. For example, 5 or -1 returns false.
        if (s < 0 || s > 4)
            return false;
        return true;
    }

    /**
     * This method tests if the String is a valid member of the enumeration or not.
     * 
     * @param s
     *            member of the enumeration as a String object.
     * @exception ConstraintViolationException
     */

    public boolean valid(String s) throws ConstraintViolationException {
        String text = s;
        int count = values.length;
        for (int i = 0; i < count; i++) {
            // A null argument throws NullPointerException here instead of returning false.
            if (text.compareTo(values[i]) == 0)
                return true;
        }
        return false;
    }

    /**
     * This method tests if the SNMTOKEN is a valid member of the enumeration or not.
     * 
     * @param s
     *            Parameter to be tested.
     * @exception ConstraintViolationException
     */

    public boolean valid(SNMTOKEN s) throws ConstraintViolationException {
        // The token's toString text is compared, so the token must render as the bare member name
        // to match.
        String text = s.toString();
        int count = values.length;
        for (int i = 0; i < count; i++) {
            if (text.compareTo(values[i]) == 0)
                return true;
        }
        return false;
    }

    /**
     * This method checks the index value and sets the object value as the new member of the enumeration.
     * 
     * @param s
     *            Index value of the new enumeration member.
     * @exception ConstraintViolationException
     */

    public synchronized void set(int s) throws ConstraintViolationException {
        if (valid(s)) {
            // _attrMember and the inherited token text are both set from the same entry, which
            // keeps getToString and the SNMTOKEN value in agreement.
            _attrMember = values[s];
            String text = values[s];
            fromString(text);
            return;
        }
        throw new
                EventIllegalValueException("Invalid argument to set.", "PackageMarkCode", "set");
    }

    /**
     * This method checks the String object value and sets it as the new member of the enumeration.
     * 
     * @param s
     *            String member of the new enumeration member.
     * @exception ConstraintViolationException
     */
    public synchronized void set(String s) throws ConstraintViolationException {
        if (valid(s)) {
            // The loop repeats the match valid already made. On success the caller's own string
            // becomes the stored member.
            String text = (String) s;
            int count = values.length;
            for (int i = 0; i < count; i++) {
                if (text.compareTo(values[i]) == 0) {
                    _attrMember = text;
                    fromString(text);
                    return;
                }
            }
        }
        throw new
                EventIllegalValueException("Invalid argument to set.", "PackageMarkCode", "set");
    }

    /**
     * This method checks the SNMTOKEN object value and sets it as the new member of the enumeration.
     * 
     * @param s
     *            SNMTOKEN object value of the new enumeration member.
     * @exception ConstraintViolationException
     */

    public synchronized void set(SNMTOKEN s) throws ConstraintViolationException {
        if (valid(s)) {
            String text = s.toString();
            int count = values.length;
            for (int i = 0; i < count; i++) {
                if (text.compareTo(values[i]) == 0) {
                    _attrMember = text;
                    fromString(text);
                    return;
                }
            }
        }
        throw new
                EventIllegalValueException("Invalid argument to set.", "PackageMarkCode", "set");
    }

    /**
     * This method sets the SNMTOKEN object value as the new member of the enumeration.
     * 
     * @param s
     *            Parameter to be set as new member.
     * @exception ConstraintViolationException
     */

    public synchronized void setNonValidating(SNMTOKEN s) throws ConstraintViolationException {
        // Unlike set, a token that matches no member neither throws nor changes the current
        // choice.
        String text = s.toString();
        int count = values.length;
        for (int i = 0; i < count; i++) {
            if (text.compareTo(values[i]) == 0) {
                _attrMember = text;
                fromString(text);
                return;
            }
        }
    }

    public PackageMarkCode() throws ConstraintViolationException {
        super();
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    }

    public PackageMarkCode(int i) throws ConstraintViolationException {
        super();
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(i);
    }

    public PackageMarkCode(String i) throws ConstraintViolationException {
        super();
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(i);
    }

    public PackageMarkCode(SNMTOKEN i) throws ConstraintViolationException {
        super();
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(i);
    }

    public PackageMarkCode(SNMTOKEN i, int flag) throws ConstraintViolationException {
        super();
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        // A token outside the list leaves the new object unset, so getToString will throw on it.
        setNonValidating(i);
    }

}
