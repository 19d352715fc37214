package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

/**
 * Holds one of five package type names. Each _ constant is the position of its name in values, so
 * reordering one means reordering the other.
 */
public class PackageTypeCode extends SNMTOKEN {
    /**
     * index value
     */
    public static final int _None = 0;
    /**
     * index value
     */
    public static final int _Other = 1;
    /**
     * index value
     */
    public static final int _OnewayPallet = 2;
    /**
     * index value
     */
    public static final int _ReturnablePallet = 3;
    /**
     * index value
     */
    public static final int _Barrel = 4;
    
    /**
     * The order here fixes the index returned by getIndex and accepted by set(int). For example,
     * index 2 is "OnewayPallet".
     */
    private static final String values[] = {
        "None",
        "Other",
        "OnewayPallet",
        "ReturnablePallet",
        "Barrel"
    };
    /**
     * Stays null until a member is set. While it is null, getIndex returns -1 and getToString
     * throws EventNotDefinedException.
     */
    private String _attrMember = null;
    
    /**
     * This method returns an integer (index value) of the member of the enumeration
     * 
     * @return index value or -1
     */
    public synchronized int getIndex() {
        int count = values.length;
        // An unset choice stops the loop at once and yields -1.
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
                new EventNotDefinedException("Enumeration choice not set", "PackageTypeCode", "get");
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
        // Accepts 0 through 4, one per entry of values. This bound must change with the array.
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
        String text = (String) s;
        int count = values.length;
        for (int i = 0; i < count; i++) {
            // This is an exact, case-sensitive match. A null s throws NullPointerException instead
            // of returning false.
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
        // The token's toString text is what gets compared, so any extra characters in that text
        // make the match fail.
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
            // The member field and the inherited token text both come from the same entry, so
            // getToString and the SNMTOKEN value agree.
            _attrMember = values[s];
            String text = values[s];
            fromString(text);
            return;
        }
        throw new
            EventIllegalValueException("Invalid argument to set.", "PackageTypeCode", "set");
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
            // valid has already matched. The loop finds the entry again and stores the caller's
            // string.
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
            EventIllegalValueException("Invalid argument to set.", "PackageTypeCode", "set");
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
            EventIllegalValueException("Invalid argument to set.", "PackageTypeCode", "set");
    }
    
    /**
     * This method sets the SNMTOKEN object value as the new member of the enumeration.
     * 
     * @param s
     *            Parameter to be set as new member.
     * @exception ConstraintViolationException
     */
    
    public synchronized void setNonValidating(SNMTOKEN s) throws ConstraintViolationException {
        // A token that matches nothing is ignored: there is no exception, and the previous choice
        // is kept.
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
    
    public PackageTypeCode() throws ConstraintViolationException {
        super();
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    }
    
    public PackageTypeCode(int i) throws ConstraintViolationException {
        super();
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(i);
    }
    
    public PackageTypeCode(String i) throws ConstraintViolationException {
        super();
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(i);
    }
    
    public PackageTypeCode(SNMTOKEN i) throws ConstraintViolationException {
        super();
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(i);
    }
    
    public PackageTypeCode(SNMTOKEN i, int flag) throws ConstraintViolationException {
        super();
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        // If the token is not a member, the new object stays unset and getToString will throw.
        setNonValidating(i);
    }
    
}
