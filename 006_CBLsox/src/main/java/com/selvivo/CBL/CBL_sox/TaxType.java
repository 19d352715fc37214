/*
 * Holds one of two tax type tokens, "GST" or "VAT". The text is kept in _attrMember and also given
 * to the inherited token value through fromString. The int constants mark each token's place in
 * values, so set(int) turns a number into text and getIndex turns the stored text back into a
 * number. Validating setters and the matching constructors reject other values with
 * EventIllegalValueException, while the non-validating path ignores them. Comparison is exact and
 * case sensitive, since only compareTo returning zero counts as a match.
 */
package com.selvivo.CBL.CBL_sox;

/**-----------------------------------------------------------
 * TaxType.java
 *
 * SNMTOKEN Datatype Source Code
 *-----------------------------------------------------------*/
public class TaxType extends com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN {
  
// statics
    public static final int    _GST = 0;
    public static final int    _VAT = 1;
	
    /**
     * Array order has to agree with _GST 0 and _VAT 1, and with the hard-coded 1 in valid(int).
     */
    private static final String[] values = { "GST", "VAT" };
  
// class attributes
    private String _attrMember = null;
  
// methods
 
    public synchronized int getIndex() {
        int length = values.length;
        int i;
        // With no choice the loop condition fails straight away and -1 is returned; after
        // set("VAT") the scan stops at 1.
        for (i = 0;(_attrMember != null && i < length);i++) {
            if (values[i].compareTo(_attrMember) == 0) return i;
        }
        return -1;
    }
  
    public synchronized String getToString() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException {
        // Readers get an exception, not null, when nothing has been set.
        if (_attrMember == null)
            throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException ("Enumeration choice not set", "TaxType", "get");
        return _attrMember;
    }
  

    
    public boolean valid(int index) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        // Accepts 0 and 1 only; -1 or 2 gives false, and set(int) then throws.
        if (index >= 0 && index <= 1) return true;
        return false;                                                                    
    }
    
    public boolean valid(String text) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        int length = values.length;
        int i;
        for (i = 0; i < length; i++) {
            // "vat" does not match "VAT", so lower-case input is rejected.
            if (text.compareTo(values[i]) == 0) return true;
        }
        return false;
    }

    public boolean valid(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN obj) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        String text = obj.toString();
        int length = values.length;
        int i;
        for (i = 0; i < length; i++) {
            if (text.compareTo(values[i]) == 0) return true;
        }
        return false;
    }
	
    public synchronized void set(int index) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        if (valid(index) == true) {
            // getIndex and getToString read _attrMember, and fromString updates the inherited
            // value; set(0) gives "GST" to both.
            _attrMember = values[index];
            super.fromString(values[index]);
        } else throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException ("Invalid argument to set.", "TaxType", "set");
    }
    
    public synchronized void set(String text) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        if (valid(text) == true) {
            int length = values.length;
            int i;
            for (i = 0; i < length; i++) {
                // The text is already known to match, so the loop always returns from here.
                if (text.compareTo(values[i]) == 0) {
                    _attrMember = text;
                    super.fromString(text);
			        return;
	        	}
            }   
        } else throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException ("Invalid argument to set.", "TaxType", "set");
    }

    public synchronized void set(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN obj) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        if (valid(obj) == true) { 
            String text = obj.toString();
            int length = values.length;
            int i;
            for (i = 0; i < length; i++) {
                if (text.compareTo(values[i]) == 0) {
                    // The stored text is the token's toString result.
                    _attrMember = text;
                    super.fromString(text);
		    return;
		}
            }   
        } else throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException ("Invalid argument to set.", "TaxType", "set");
    }

    // unknown values are silently ignored
    public synchronized void setNonValidating(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN obj) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        String text = obj.toString();
        int length = values.length;
        int i;
        for (i = 0; i < length; i++) {
            if (text.compareTo(values[i]) == 0) {
                _attrMember = text;
                // When nothing matches, the method returns quietly and the previous choice
                // remains.
                super.fromString(text);
		return;
	    }
        }   
    }
  
    public TaxType () throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        super();
        // Every constructor applies the same schema URN first; this one sets no choice.
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    }
    
    public TaxType (int index) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        super();
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(index);
    }  
	
    /**
     * A bad text makes set throw, so the constructor fails instead of returning an unset instance.
     */
    public TaxType (String text) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        super();
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(text);
    }  
    
    public TaxType (com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN obj) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        super();
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(obj);
    } 
    
    // the flag only selects the non-validating setter; its value is not used
    public TaxType (com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN obj, int validation_flag) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        super();
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setNonValidating(obj);
    }            
}
