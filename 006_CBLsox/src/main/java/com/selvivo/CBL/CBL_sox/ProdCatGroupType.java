/*
 * An enumerated token type whose value must be one of three fixed strings: Catalog, SamePrice or
 * ProdGroup. The public int constants are indices into the values array, so set(int), getIndex and
 * valid(int) translate between index and text through that array. Every successful set stores the
 * chosen text in _attrMember and also passes it to the inherited fromString. getToString throws
 * until a value has been set, and setNonValidating ignores text outside the list without an error.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

public class ProdCatGroupType 
    extends SNMTOKEN
{
    /**
     * Each constant must equal the position of its string in values; for example, _SamePrice is 1
     * and values[1] is SamePrice.
     */
    public static final int _Catalog = 0;
    public static final int _SamePrice =1;
    public static final int _ProdGroup =2;
    private static final String[] values = {
        "Catalog",
        "SamePrice",
        "ProdGroup"
    };

    
    /**
     * Null until a set call or setNonValidating matches an allowed string; until then getIndex
     * returns -1 and getToString throws.
     */
    private String _attrMember=null;
    /**
     * Linear search of values with an exact, case-sensitive comparison. With SamePrice set it
     * returns 1; with nothing set, the null check in the loop condition ends the loop at once and
     * -1 is returned.
     */
    public synchronized int getIndex() {
        int len = values.length;
        for(int i=0;_attrMember!= null && i<len ;i++)
        {
            if (values[i].compareTo(_attrMember)==0)
            {
                return i;
            }
        }
        return -1;
    }

    public synchronized String getToString() throws NotDefinedException
    {
        if (_attrMember== null)
        {
            throw new EventNotDefinedException("Enumeration choice not set",
                                               "ProdCatGroupType","get");
        }
        return _attrMember;
    }                                   
    
    /**
     * The bounds are written out rather than taken from values, so they must match the length of
     * that array; for example, 2 is accepted while 3 and -1 are rejected.
     */
    public boolean valid(int index) 
        throws ConstraintViolationException
    {
        if ((index<0) || (index>2))
        {
            return false;
        }
        
        return true;

    }
    
    /**
     * Case-sensitive exact match, so catalog is rejected; a null value throws NullPointerException
     * from compareTo.
     */
    public boolean valid(String value)
        throws ConstraintViolationException
    {
        int len =values.length;
        String text = value;
        for(int i=0;i<len;i++)
        {
            if (text.compareTo(values[i])==0)
            {
                return true;
            }  
        }
        return false;
    }
    
    /**
     * Matches the token by its toString text against the same list.
     */
    public boolean valid(SNMTOKEN value)
        throws ConstraintViolationException
    {
        int len =values.length;
        String text = value.toString();
        for(int i=0;i<len;i++)
        {
            if (text.compareTo(values[i])==0)
            {
                return true;
            }  
        }
        return false;
    }
    
    /**
     * For example, set(2) stores ProdGroup and passes that text to fromString; an index outside 0
     * to 2 throws EventIllegalValueException and leaves the current value unchanged.
     */
    public synchronized void set(int value) 
        throws ConstraintViolationException
    {
        if (valid(value))
        {
            _attrMember=values[value];
            String text = values[value];
            this.fromString(text);
            return ;
                
        }
        throw new EventIllegalValueException("Invalid argument to set.",
                                             "ProdCatGroupType","set");
    }

    /**
     * After valid succeeds, the loop finds the same entry again to store it; a rejected string
     * throws EventIllegalValueException and keeps the old value.
     */
    public synchronized void set(String value) 
        throws ConstraintViolationException
    {
        if (valid(value))
        {
            int len =values.length;
            String text = value;
            for(int i=0;i<len;i++)
            {
                if (text.compareTo(values[i])==0)
                {
                    _attrMember=text;
                    this.fromString(text);
                    return;
                }  
            }
        }
        throw new EventIllegalValueException("Invalid argument to set.",
                                             "ProdCatGroupType","set");
    }
    
    public synchronized void set(SNMTOKEN value) 
        throws ConstraintViolationException
    {
        if (valid(value))
        {
            int len =values.length;
            String text = value.toString();
            for(int i=0;i<len;i++)
            {
                if (text.compareTo(values[i])==0)
                {
                    _attrMember=text;
                    this.fromString(text);
                    return;
                }  
            }
        }
        throw new EventIllegalValueException("Invalid argument to set.",
                                             "ProdCatGroupType","set");
    }

    /**
     * Same matching as set(SNMTOKEN), but an unknown token returns without an error and without
     * changing the current value.
     */
    public synchronized void setNonValidating(SNMTOKEN value) 
        throws ConstraintViolationException
    {
        int len =values.length;
        String text = value.toString();
        for(int i=0;i<len;i++)
        {
            if (text.compareTo(values[i])==0)
            {
                _attrMember=text;
                this.fromString(text);
                return;
            }  
        }                      
    }

    
    /**
     * Leaves the choice unset, so a set call is needed before getToString or getIndex gives a
     * value.
     */
    public ProdCatGroupType()
        throws ConstraintViolationException
    {
        super();
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    }
    
    /**
     * Each value-taking constructor goes through set, so an invalid argument makes construction
     * throw EventIllegalValueException.
     */
    public ProdCatGroupType(int value)
        throws ConstraintViolationException
    {
        super();
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(value);
    }
    
    public ProdCatGroupType(String value)
        throws ConstraintViolationException
    {
        super();
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(value);
    }
    
    public ProdCatGroupType(SNMTOKEN value)
        throws ConstraintViolationException
    {
        super();
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(value);
    }
    

    // The int argument only selects this non-validating variant.
    public ProdCatGroupType(SNMTOKEN value, int marker)
        throws ConstraintViolationException
    {
        super();
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        // A token outside the list leaves the new object unset, so the problem only shows up
        // later, when getToString throws.
        setNonValidating(value);  
    }

}
