/*
 * Wraps a schema string value and limits it to at most 70 characters. Both set overloads end in
 * set(String). That method checks the length with valid(String) and stores the text through the
 * inherited fromString, or throws EventIllegalValueException when the text is too long. An SString
 * argument is first reduced to its toString text. Every constructor sets the same document URN
 * before it sets any value.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

/**
 * This class restricts a SString to be of maximum length 70 characters.
 */
public class AlphaNum70 extends SString {
    
    /**
     * Upper bound on length in characters: a string of exactly 70 passes, one of 71 fails.
     */
    public final static int _MAXLENGTH = 70;   
    
    /**
     * A null string counts as valid, so only non-null text longer than 70 is refused. For example,
     * 70 characters returns true and 71 returns false.
     */
    public boolean valid(String param) throws ConstraintViolationException {
        if (param != null) {
            if (param.length() > _MAXLENGTH ) {
                return false;
            }  
        }
        
        return true;
    } 
        
    /* NODOC */
    public boolean valid(SString param) throws ConstraintViolationException {
        if (param != null) {
            String s = param.toString();
            return valid(s);
        }
        
        return true;
    } 
        
    /* NODOC */   
    public synchronized void	set(String param) throws ConstraintViolationException {
		// Validation runs before fromString, so a rejected value never reaches the stored text.
		if (valid(param)) {
            fromString(param);
        } else {
            throw new EventIllegalValueException(param + "in set is not of correct length.", "AlphaNum70", "set");
        }
    }

     /* NODOC */  
    public synchronized void	set(SString param ) throws ConstraintViolationException {
		// A null SString is passed on as a null String, which valid(String) accepts.
		if (param != null) {
            String s = param.toString();
            set(s);
        } else {
            set((String) null);
        }
    }
    
     /* NODOC */  
    public synchronized String getToString() throws ConstraintViolationException {
        return toString();    
    }
         
    public  AlphaNum70() {
     	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    }
    /* NODOC */  
    public  AlphaNum70(String param) throws ConstraintViolationException {
     	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(param);
    }
    /* NODOC */  
    public  AlphaNum70(SString param) throws ConstraintViolationException {
     	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(param);
    }

    /* NODOC */
    public  AlphaNum70(SString param, int v) throws ConstraintViolationException {
     	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		set(param);
    }
}
