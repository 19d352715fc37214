/*
 * Holds one choice from a fixed list of six tax category tokens. The chosen text is kept in
 * _attrMember and also handed to the inherited token value through fromString. The public int
 * constants are positions in the values array, so set(int) and getIndex convert between numbers
 * and text. The validating setters and constructors throw EventIllegalValueException for anything
 * outside the list, while setNonValidating and the two-argument constructor leave the state
 * unchanged instead. Matching is exact and case sensitive, because only compareTo returning zero
 * counts as a match.
 */
package com.selvivo.CBL.CBL_sox;

/**-----------------------------------------------------------
 * TaxCategory.java
 *
 * SNMTOKEN Datatype Source Code
 *-----------------------------------------------------------*/
public class TaxCategory extends com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN {
  
// statics
    public static final int    _Other = 0;
    public static final int    _Mixed = 1;
    public static final int    _Exemp = 2;
    public static final int    _Standard = 3;
    public static final int    _FreeExportItem = 4;
    public static final int    _Zero = 5;
	
    /**
     * Order matters: each entry's position must equal the int constant of the same name, for
     * example _Standard is 3 and values[3] is "Standard", and valid(int) hard-codes 5 as the last
     * position.
     */
    private static final String[] values = { "Other", "Mixed", "Exemp", "Standard", "FreeExportItem", "Zero" };
  
// class attributes
    private String _attrMember = null;
  
// methods
 
    public synchronized int getIndex() {
        int length = values.length;
        int i;
        // The null check sits in the loop condition, so an unset choice exits at once and falls
        // through to -1; a set choice returns its position, for example "Zero" gives 5.
        for (i = 0;(_attrMember != null && i < length);i++) {
            if (values[i].compareTo(_attrMember) == 0) return i;
        }
        return -1;
    }
  
    public synchronized String getToString() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException {
        // An unset choice is reported with an exception rather than a null return.
        if (_attrMember == null)
            throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException ("Enumeration choice not set", "TaxCategory", "get");
        return _attrMember;
    }
  

    
    public boolean valid(int index) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        // Accepts 0 to 5, the six positions of values; an index of 6 or -1 returns false, which
        // makes set(int) throw.
        if (index >= 0 && index <= 5) return true;
        return false;                                                                    
    }
    
    public boolean valid(String text) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        int length = values.length;
        int i;
        for (i = 0; i < length; i++) {
            // A whole, case-sensitive match is needed, so "standard" or " Standard" returns false.
            if (text.compareTo(values[i]) == 0) return true;
        }
        return false;
    }

    public boolean valid(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN obj) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        // Checks the token's toString text, not any index it may hold.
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
            // Both assignments are needed: _attrMember feeds getIndex and getToString, while
            // fromString updates the inherited value; for example set(2) stores "Exemp" in both.
            _attrMember = values[index];
            super.fromString(values[index]);
        } else throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException ("Invalid argument to set.", "TaxCategory", "set");
    }
    
    public synchronized void set(String text) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        if (valid(text) == true) {
            int length = values.length;
            int i;
            // valid has already confirmed a match, so this second scan always finds it, stores the
            // caller's text and returns.
            for (i = 0; i < length; i++) {
                if (text.compareTo(values[i]) == 0) {
                    _attrMember = text;
                    super.fromString(text);
		    return;
		}
            }   
        } else throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException ("Invalid argument to set.", "TaxCategory", "set");
    }

    public synchronized void set(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN obj) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        if (valid(obj) == true) { 
            String text = obj.toString();
            int length = values.length;
            int i;
            for (i = 0; i < length; i++) {
                if (text.compareTo(values[i]) == 0) {
                    _attrMember = text;
                    super.fromString(text);
		    return;
		}
            }   
        } else throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException ("Invalid argument to set.", "TaxCategory", "set");
    }

    // unknown values are silently ignored
    public synchronized void setNonValidating(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN obj) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        String text = obj.toString();
        int length = values.length;
        int i;
        for (i = 0; i < length; i++) {
            if (text.compareTo(values[i]) == 0) {
                _attrMember = text;
                // With no match the loop ends without any assignment, so an earlier choice is
                // kept.
                super.fromString(text);
		return;
	    }
        }   
    }
  
    public TaxCategory () throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        super();
        // Every constructor sets the same schema URN before any setter runs; this one leaves the
        // choice unset.
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    }
    
    /**
     * An index outside 0 to 5 makes set(int) throw EventIllegalValueException, so no instance with
     * a bad index is returned.
     */
    public TaxCategory (int index) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        super();
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(index);
    }  
	
    public TaxCategory (String text) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        super();
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(text);
    }  
    
    public TaxCategory (com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN obj) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        super();
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        set(obj);
    } 
    
    // the flag only selects the non-validating setter; its value is not used
    public TaxCategory (com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN obj, int validation_flag) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        super();
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setNonValidating(obj);
    }            
}
