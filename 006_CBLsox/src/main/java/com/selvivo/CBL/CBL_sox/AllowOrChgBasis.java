/*
 * Restricts an NMTOKEN value to one of five basis names, held both as the int codes 0 to 4 and as
 * the matching strings in the values table, whose order must follow those constants. The set
 * overloads check a choice, store the matching string and pass it to the inherited fromString;
 * getIndex and getToString read the stored choice back. The constructors set the CBL_sox URN and
 * may apply a first choice, either validated or, in the form with the extra int argument, not
 * validated.
 */
package com.selvivo.CBL.CBL_sox;

public class AllowOrChgBasis extends com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN
{

/**
 * Each constant is the index of its name in values, e.g. _Percent is 2 and values[2] is Percent;
 * adding a name means adding a constant and widening valid(int) to match.
 */
public static final int _None        = 0; 
public static final int _Quantity        = 1; 
public static final int _Percent        = 2; 
public static final int _Money        = 3; 
public static final int _Tax        = 4; 
    private static final String[] values = {
       "None",
       "Quantity",
       "Percent",
       "Money",
       "Tax" };

    /**
     * The chosen name, or null while no choice has been made; every set path stores a string equal
     * to one of the entries in values.
     */
    private String _attrMember = null;
        
    /**
     * Linear search of values for the stored name; for Money it returns 3, and when nothing is set
     * the loop condition fails at once and it returns -1.
     */
    public synchronized int getIndex() {
        int _i = values.length;
        for (int _j=0; _attrMember != null && _j < _i; _j++) {
            if (values[_j].compareTo(_attrMember) == 0)
                return _j;
        }
        return -1;
    }

    public synchronized java.lang.String getToString() 
        throws com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException 
    {
        // An unset choice is reported by throwing an exception rather than by returning null.
        if (_attrMember == null) {
            throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("Enumeration choice not set",
																  "AllowOrChgBasis",
																  "get");
        }
        return _attrMember;
    }

    /**
     * Range check covering exactly the five indexes of values, so set(int) can index the table
     * without going out of bounds; 5 or -1 give false.
     */
    public boolean valid(int value) 
         throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
        
    { if ( value >= 0 && value <= 4 )  return true; return false;  
    }

    /**
     * Exact, case-sensitive match against values, so Percent passes and percent does not; a null
     * argument throws NullPointerException at compareTo.
     */
    public boolean valid(String value) 
         throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
        
    {
        String _valText = value;
        int _i = values.length;
        for (int _j=0; _j<_i; _j++) {
            if (_valText.compareTo(values[_j])==0)
                return true;
        }
        return false;
          
    }

    /**
     * Compares the token's toString text against values in the same way as the String overload.
     */
    public boolean valid(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN  value)
         throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
        
    {
        String _valText = value.toString();
        int _i = values.length;
        for (int _j=0; _j<_i; _j++) {
            if (_valText.compareTo(values[_j]) == 0)
                return true;
        }
        return false;
    }

    /**
     * Validates the code, then stores values[choice]; e.g. set(4) stores Tax, while set(7) throws
     * EventIllegalValueException and leaves the previous choice unchanged.
     */
    public synchronized void set(int choice)
                    throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
        
    {
        if (valid(choice)) {
            _attrMember = values[choice];
            fromString(values[choice]);
            return;
        }
        throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException
                        ("Invalid argument to set.",
                                       "AllowOrChgBasis", "set");
    }

    public synchronized void set(java.lang.String choice)
                    throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
        
    {
        // Once valid succeeds, the loop finds the same entry again, so a valid name always reaches
        // the return; any other name falls through to the exception.
        if (valid(choice)) {
            String _val = choice;
            for (int _j=0; _j<values.length; _j++) {
                if (_val.compareTo(values[_j]) == 0) {
                    _attrMember = _val;
                    fromString(_val);
                    return;
                }
            }
        }
        throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException
                        ("Invalid argument to set.",
                                       "AllowOrChgBasis", "set");
    }

    public synchronized void set(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN choice)
                    throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
        
    {
        if (valid(choice)) {
            String _val = choice.toString();
            for (int _j=0; _j<values.length; _j++) {
                if (_val.compareTo(values[_j]) == 0) {
                    _attrMember = _val;
                    fromString(_val);
                    return;
                }
            }
        }
        throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException
                        ("Invalid argument to set.",
                                       "AllowOrChgBasis", "set");
    }

    /**
     * Same lookup as set(SNMTOKEN) but with no exception: an unknown token returns quietly and
     * keeps the previous choice, which is still null on a new object.
     */
    public synchronized void setNonValidating(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN choice)
                    throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
        
    {
        String _val = choice.toString();
        for (int _j=0; _j<values.length; _j++) {
            if (_val.compareTo(values[_j]) == 0) {
                _attrMember = _val;
                fromString(_val);
                return;
            }
        }
    }
    public AllowOrChgBasis()
    throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {
           // No choice is applied, so getIndex returns -1 and getToString throws until one of the
           // set methods is called.
           super();
	   setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    }
    public AllowOrChgBasis(int choice)
            throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {  super();
	    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
            set(choice); 
    }

    public AllowOrChgBasis(java.lang.String choice)
            throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {  super();
	    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
            set(choice); 
    }

    public AllowOrChgBasis(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN choice)
            throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {  super();
	    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
            set(choice); 
    }

    /**
     * The int argument is ignored; it only selects this constructor, which applies the choice
     * through setNonValidating.
     */
    public AllowOrChgBasis(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN choice, int dummy)
            throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {  super();
	    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
            setNonValidating(choice); 
    }
}
