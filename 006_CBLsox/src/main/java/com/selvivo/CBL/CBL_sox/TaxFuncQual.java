/*
 * Holds one of two function qualifier tokens, "CustomsDuty" or "Tax". The chosen text is kept in
 * _attrMember and passed to the inherited token value through fromString. The int constants give
 * each token's position in values, which set(int) and getIndex use to convert between numbers and
 * text. Validating setters and constructors throw EventIllegalValueException on any other value,
 * while setNonValidating leaves the state as it was. Text must match exactly, case included,
 * because the comparison requires compareTo to equal zero.
 */
package com.selvivo.CBL.CBL_sox;

/**-----------------------------------------------------------
 * TaxFuncQual.java
 *
 * SNMTOKEN Datatype Source Code
 *-----------------------------------------------------------*/
public class TaxFuncQual extends com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN {
  
// statics
    public static final int    _CustomsDuty = 0;
    public static final int    _Tax = 1;
	
    /**
     * Positions must line up with the constants, _CustomsDuty 0 and _Tax 1, and with the upper
     * bound of 1 in valid(int).
     */
    private static final String[] values = { "CustomsDuty", "Tax" };
  
// class attributes
    private String _attrMember = null;
  
// methods
 
    public synchronized int getIndex() {
        int length = values.length;
        int i;
        // Returns -1 when no choice is set, since the null check ends the loop before any
        // comparison; after set("Tax") it returns 1.
        for (i = 0;(_attrMember != null && i < length);i++) {
            if (values[i].compareTo(_attrMember) == 0) return i;
        }
        return -1;
    }
  
    public synchronized String getToString() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException {
        // An unset choice is reported by exception, never by a null return.
        if (_attrMember == null)
            throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException ("Enumeration choice not set", "TaxFuncQual", "get");
        return _attrMember;
    }
  

    
    public boolean valid(int index) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        // Only 0 and 1 pass; set(2) therefore throws EventIllegalValueException.
        if (index >= 0 && index <= 1) return true;
        return false;                                                                    
    }
    
    public boolean valid(String text) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        int length = values.length;
        int i;
        for (i = 0; i < length; i++) {
            // "tax" or "TAX" fail this exact comparison.
            if (text.compareTo(values[i]) == 0) return true;
        }
        return false;
    }

    public boolean valid(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN obj) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        // Validation works on the token's toString text.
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
            // _attrMember serves getIndex and getToString, and fromString keeps the inherited
            // value in step; set(0) stores "CustomsDuty" in both.
            _attrMember = values[index];
            super.fromString(values[index]);
        } else throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException ("Invalid argument to set.", "TaxFuncQual", "set");
    }
    
    public synchronized void set(String text) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        if (valid(text) == true) {
            int length = values.length;
            int i;
            // This repeat scan always finds the entry that valid just matched.
            for (i = 0; i < length; i++) {
                if (text.compareTo(values[i]) == 0) {
                    _attrMember = text;
                    super.fromString(text);
			        return;
	        	}
            }   
        } else throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException ("Invalid argument to set.", "TaxFuncQual", "set");
    }

    public synchronized void set(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN obj) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        if (valid(obj) == true) { 
            String text = obj.toString();
            int length = values.length;
            int i;
            for (i = 0; i < length; i++) {
                // Follows the same path as set(String), starting from the other token's text.
                if (text.compareTo(values[i]) == 0) {
                    _attrMember = text;
                    super.fromString(text);
		    return;
		}
            }   
        } else throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException ("Invalid argument to set.", "TaxFuncQual", "set");
    }

    // unknown values are silently ignored
    public synchronized void setNonValidating(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN obj) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        String text = obj.toString();
        int length = values.length;
        int i;
        for (i = 0; i < length; i++) {
            // With no match the loop ends without assignment, keeping any earlier choice.
            if (text.compareTo(values[i]) == 0) {
                _attrMember = text;
                super.fromString(text);
		return;
	    }
        }   
    }
  
    public TaxFuncQual () throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        super();
        // All constructors apply the same schema URN before setting a value; this one leaves the
        // choice unset.
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    }
    
    public TaxFuncQual (int index) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        super();
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(index);
    }  
	
    public TaxFuncQual (String text) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        super();
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(text);
    }  
    
    public TaxFuncQual (com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN obj) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        super();
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(obj);
    } 
    
    // the flag only selects the non-validating setter; its value is not used
    public TaxFuncQual (com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN obj, int validation_flag) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        super();
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setNonValidating(obj);
    }            
}
