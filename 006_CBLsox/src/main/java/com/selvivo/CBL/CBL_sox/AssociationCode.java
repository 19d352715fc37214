/*
 * Holds one choice out of a fixed list of three tokens: "Other", "SIMP01" and "EAN008". The choice
 * can be set by index, by String or by SNMTOKEN. Each validating setter checks the value against
 * the values table, records the matching token in _attrMember and passes it to the inherited
 * fromString. If the value does not match, the setter throws EventIllegalValueException. getIndex
 * maps the stored token back to its position in the table, and getToString returns the token
 * itself.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

public class AssociationCode extends SNMTOKEN
{
    /**
     * The index constants must match positions in values: _Other is 0, _SIMP01 is 1 and _EAN008 is
     * 2. valid(int) relies on this ordering.
     */
    public final static int _Other = 0;
    public final static int _SIMP01 = 1;
    public final static int _EAN008 = 2;
    
    /**
     * Matching against this table uses compareTo, so it is case-sensitive: "SIMP01" is accepted
     * and "simp01" is not.
     */
    private final static String[] values =  {"Other", "SIMP01", "EAN008" };

    /**
     * Stays null until a setter finds a match. While it is null, getIndex returns -1 and
     * getToString throws EventNotDefinedException.
     */
    private String _attrMember = null;
    
    public synchronized int getIndex() {
        int l = values.length;
        
        // The null test in the loop condition skips the search when no choice is set. For example,
        // after set("EAN008") the loop returns 2, and a stored token that is not in the table
        // gives -1.
        for ( int i = 0; (_attrMember != null) && (i < l); i++ )
            if ( values[i].compareTo(_attrMember) == 0 )
                return i;
        
        return -1;
    }   

    /* NODOC */    
    public synchronized String getToString() throws NotDefinedException {
        if (_attrMember == null)
            throw new EventNotDefinedException("Enumeration choice not set", "AssociationCode", "get");
        return _attrMember;
    }  

    public boolean valid(int param) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {
        // The accepted range 0 to 2 is written out here rather than taken from values.length, so
        // it has to change if the table changes.
        if (param < 0 || param > 2)
  	        return false;
        else return true;

    }
     
    /* NODOC */    
    public boolean valid(String param) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {
       String string_s = param;
       int l = values.length;
        
       for (int i=0; i<l; i++) {
             if (string_s.compareTo(values[i]) == 0) {
                   return true;	
             }   
       }

       return false;    
    }
      
    /* NODOC */
    public boolean valid(SNMTOKEN param) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {
       String string_s = param.toString();
       int l = values.length;
        
       for (int i=0; i < l; i++) {
        			if (string_s.compareTo(values[i]) == 0) {
	                	return true;	
             		}   
       }

        return false;    
    }
    
    // Member Methods
    /* NODOC */
    public synchronized void	set(int param) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {
        if (valid(param))
        {
                // The index picks the token directly; for example, set(1) stores "SIMP01" in both
                // _attrMember and the inherited value.
                _attrMember = values[param];
                String string_s = values[param];
                fromString(string_s);
                return;
        }
            throw new EventIllegalValueException("Invalid argument to set.", "AssociationCode", "set");
    }

 	/* NODOC */  	  
    public synchronized void	set(String param) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {
        if (valid(param))
        {
            String string_s = param;
            int l = values.length;

            // valid has already matched the same string against the same table, so this scan finds
            // it and returns. The throw below is reached only when valid returned false.
            for (int i=0; i < l; i++)
            {
                if (string_s.compareTo(values[i]) == 0)
                {
                    _attrMember = string_s;
                    fromString(string_s);
                    return;
                }
            }
        }
        
        throw new EventIllegalValueException("Invalid argument to set.", "AssociationCode", "set");
    }

    /* NODOC */
    public synchronized void	set(SNMTOKEN param) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {
        if (valid(param))
        {
            String string_s = param.toString();
            int l = values.length;

            for (int i=0; i < l; i++)
            {
                // The SNMTOKEN is compared by its toString text, so any token type with the same
                // text is accepted.
                if (string_s.compareTo(values[i]) == 0)
                {
                    _attrMember = string_s;
                    fromString(string_s);
                    return;
                }
            }
        }
        
        throw new EventIllegalValueException("Invalid argument to set.", "AssociationCode", "set");
    } 

    /* NODOC */
	public synchronized void	setNonValidating(SNMTOKEN param) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {
            // Unlike the set methods, an unmatched token is neither stored nor reported. The
            // method simply returns and keeps any earlier choice.
            String string_s = param.toString();
            int l = values.length;

            for (int i=0; i < l; i++)
            {
                if (string_s.compareTo(values[i]) == 0)
                {
                    _attrMember = string_s;
                    fromString(string_s);
                    return;
                }
            }
    }    
    
    /**
     * No choice is set here, so getIndex returns -1 until one of the setters succeeds.
     */
    public  AssociationCode() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException { setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); }
    
    /* NODOC */    
    public  AssociationCode(int param) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException { setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); set(param); }
    
    /* NODOC */    
    public  AssociationCode(String param) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException { setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); set(param); }

    /* NODOC */
    public  AssociationCode(SNMTOKEN param) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException { setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); set(param); }
	
    /* NODOC */
    public  AssociationCode(SNMTOKEN param, int v) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException { setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); setNonValidating(param); }
}
