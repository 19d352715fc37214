/*
 * Holds one choice from a fixed list of eight token strings, kept both in _attrMember and in the
 * SNMTOKEN base through fromString. Each setter checks its argument with the matching valid
 * overload, then copies the chosen string into both places. getIndex and getToString read
 * _attrMember back, as an index into values or as the string itself. Constructors set the URN
 * first and then, if given a value, call set, so a bad value fails construction with
 * EventIllegalValueException; the two-argument SNMTOKEN constructor goes through setNonValidating
 * instead.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

public class DescInfoValueCode extends SNMTOKEN 
{
    /**
     * Each constant is the index of its string in values, so set(_Green) stores values[4],
     * "Green".
     */
    public static final int _Other = 0;
    public static final int _Red = 1;
    public static final int _Orange = 2;
    public static final int _Yellow = 3;
    public static final int _Green = 4;
    public static final int _Blue = 5;
    public static final int _Violet = 6;
    public static final int _A = 7;
    /**
     * The order must stay in step with the int constants above and with the upper bound checked in
     * valid(int).
     */
    private static final String[] values = {"Other", 
        "Red", "Orange", "Yellow", "Green", "Blue", "Violet", "A"};
    /**
     * Null until a setter finds a match; while it is null, getIndex returns -1 and getToString
     * throws EventNotDefinedException.
     */
    private String _attrMember = null;

    /**
     * Linear search by exact, case-sensitive comparison; for "Blue" the loop returns at i = 5. The
     * loop condition also ends the search at once when no value is set.
     */
    public synchronized int getIndex() 
    {
        int l = values.length;
        for(int i=0;_attrMember != null && i<l;i++){
        
            if(values[i].compareTo(_attrMember) == 0){
                return i;
            }
        }
        return -1;
    }

    public synchronized String getToString() throws NotDefinedException 
    {
        if(_attrMember == null){
            throw new EventNotDefinedException("Enumeration choice not set", "DescInfoValueCode", "get");
        }
        return _attrMember;
    }
    public boolean valid(int s) throws ConstraintViolationException 
    {
        // The bound 7 is the last index of values, so any accepted int can index the array in
        // set(int).
        if(s < 0 || s > 7){
            return false;
        }
        
            
        return true;
    }

    /**
     * Accepts only an exact, case-sensitive match, so "red" or "Red " returns false.
     */
    public boolean valid(String s) throws ConstraintViolationException 
    {
        String string_s;
        string_s = s;
        
        int l = values.length;
        for(int i=0;i<l;i++){
        
            if(string_s.compareTo(values[i]) == 0){
                return true;
            }
        }
        
        return false;
    }

    public boolean valid(SNMTOKEN s) throws ConstraintViolationException 
    {
        String string_s;
        // Compares the token's string form, so any SNMTOKEN whose toString equals a listed value
        // passes.
        string_s = s.toString();
        int l = values.length;
        for(int i=0;i<l;i++){
        
            if(string_s.compareTo(values[i]) == 0){
                return true;
            }
        }
        return false;
    }

    public synchronized void set(int s) throws ConstraintViolationException 
    {
        if(valid(s)== false){
            throw new EventIllegalValueException("Invalid argument to set.", "DescInfoValueCode", "set");
        }
        
        // The local copy and the base token both get values[s]; with s = 2 both hold "Orange".
        _attrMember = values[s];
        
        String string_s;
        string_s = values[s];
        
        this.fromString(string_s);
        
    }

    public synchronized void set(String s) throws ConstraintViolationException 
    {
        if(valid(s)== false){
            throw new EventIllegalValueException("Invalid argument to set.", "DescInfoValueCode", "set");
        }
        String string_s;
        string_s = s;
        
        int l = values.length;
        // valid has already confirmed a match, so this loop normally returns from inside; the
        // trailing throw is reached only if no entry matches.
        for(int i=0;i<l;i++){
        
            if(string_s.compareTo(values[i]) == 0){
                _attrMember = string_s;
                this.fromString(string_s);
                return;
            }
        }
        
        throw new EventIllegalValueException("Invalid argument to set.", "DescInfoValueCode", "set");
            
    }

    public synchronized void set(SNMTOKEN s) throws ConstraintViolationException 
    {
        if(valid(s)== false){
            throw new EventIllegalValueException("Invalid argument to set.", "DescInfoValueCode", "set");
        }
        
        String string_s;
        string_s = s.toString();
        
        int l = values.length;
        for(int i=0;i<l;i++){
        
            if(string_s.compareTo(values[i]) == 0){
                _attrMember = string_s;
                this.fromString(string_s);
                return;
            }
        }
        
        throw new EventIllegalValueException("Invalid argument to set.", "DescInfoValueCode", "set");
            
    }

    /**
     * Skips the valid check. An unmatched token leaves _attrMember and the base value unchanged
     * and raises no exception.
     */
    public synchronized void setNonValidating(SNMTOKEN s) throws ConstraintViolationException
    {
        String string_s;
        string_s = s.toString();
    
        int l = values.length;
        for(int i=0;i<l;i++){
        
            if(string_s.compareTo(values[i]) == 0){
                _attrMember = string_s;
                this.fromString(string_s);
                return;
            }
        }
    }   
    public DescInfoValueCode() throws ConstraintViolationException 
    {
        super();
        
        // Every constructor sets this same URN, which the element classes in this package also
        // use.
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    }

    public DescInfoValueCode(int i) throws ConstraintViolationException 
    {
        super();
        
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        
        set(i);
    }

    public DescInfoValueCode(String i) throws ConstraintViolationException 
    {
        super();
        
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        
        set(i);
    }

    public DescInfoValueCode(SNMTOKEN i) throws ConstraintViolationException 
    {
        super();
        
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        
        set(i);
    }

    /**
     * j is not read. The token goes through setNonValidating, so an unknown string yields an
     * object with no value set instead of an exception.
     */
    public DescInfoValueCode(SNMTOKEN i, int j) throws ConstraintViolationException
    {
        super();
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setNonValidating(i);
    }

}
