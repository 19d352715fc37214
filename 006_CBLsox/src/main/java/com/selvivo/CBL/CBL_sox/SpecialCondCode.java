/*
 * Holds one of twelve condition name tokens, kept in the private _attrMember string and copied
 * into the SNMTOKEN base through the inherited fromString. It is the type SpecialCond uses for its
 * CondCode. The checked set paths, taking an index, an exact string or another SNMTOKEN, test the
 * input with a valid overload and throw EventIllegalValueException on failure. setNonValidating
 * keeps a match and ignores anything else. getIndex and getToString read the choice back, and each
 * constructor records the shared URN before choosing.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;

public class SpecialCondCode extends SNMTOKEN {


    /**
     * Each constant is an index into values, from _SubjectToBonus at 0 to _Return at 11;
     * set(_Return) stores values[11], "Return". The constants, the array order and the bound 11 in
     * valid(int) must move together.
     */
    public final static int _SubjectToBonus = 0;


    public final static int _SubjectToCommission = 1;


    public final static int _PriceIncludesExcise = 2;


    public final static int _PriceIncludesTax = 3;


    public final static int _SubjectToExportRestrictions = 4;


    public final static int _PromotionalPrice = 5;


    public final static int _Service = 6;


    public final static int _Loan = 7;


    public final static int _Rental = 8;


    public final static int _Processing = 9;


    public final static int _Exchange = 10;


    public final static int _Return = 11;

    private final static String[] values =
        { "SubjectToBonus", "SubjectToCommission", "PriceIncludesExcise", "PriceIncludesTax", "SubjectToExportRestrictions", "PromotionalPrice", "Service", "Loan", "Rental", "Processing", "Exchange", "Return" };

    /**
     * Null until a set call succeeds, which is the unset state getIndex and getToString detect.
     */
    private String _attrMember = null;

    public synchronized int getIndex() {
        int index = -1;
        int max = values.length;
        // For an unset choice the condition is false at once and -1 is returned; a stored
        // "Service" ends the scan at i = 6.
        for(int i = 0; (_attrMember != null) && (i < max); i++) {
            // Case-sensitive exact comparison, so only the spellings in values are found.
            if(values[i].compareTo(_attrMember) == 0) {
                index = i;
                break;
            }
        }
        return index;
    }

    public synchronized String getToString()
        throws com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException
   {
       if (_attrMember == null) {
           // Thrown for an unset choice so the getter never returns null.
           throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("Enumeration choice not set","SpecialCondCode","get");
       }
       return _attrMember;
   }


   public boolean valid (int in)
       throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
       // Accepts 0 to 11, the indexes of the twelve entries; 12 or -1 returns false. No instance
       // state is touched, hence no synchronization.
       if (in >= 0 & in <= 11) {
           return true;
       } else {
           return false;
       }
   }


    public boolean valid(String in)
        throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
       String test = in;
       boolean fValid = false;
       int max = values.length;
       for (int i = 0; i < max; ++i) {
           // "Loan" matches but "loan" does not; a null argument makes this compareTo throw
           // NullPointerException, and the empty string returns false.
           if (test.compareTo(values[i]) == 0) {
               fValid = true;
               break;
           }
       }
       return fValid;
   }

    public boolean valid (SNMTOKEN in)
        throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
       // The token is compared through its toString text against the same table.
       String test = in.toString();
       boolean fValid = false;
       int max = values.length;
       for (int i = 0; i < max; ++i) {
           if (test.compareTo(values[i]) == 0) {
               fValid = true;
               break;
           }
       }
       return fValid;
   }


   public synchronized void set(int in)
       throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
       // The range check must precede the array access, or values[12] would throw
       // ArrayIndexOutOfBoundsException instead of the exception below.
       if (valid(in)) {
           this._attrMember = values[in];
           String target = values[in];
           // fromString receives the same text, so the inherited token and _attrMember agree.
           this.fromString (target);
       } else {
           throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException(
                  "Invalid argument to set.","SpecialCondCode","set");
       }
   }

   public synchronized void set(String in)
       throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
       String test = in;
       boolean fValid = false;
       // Only after valid accepts the text does the loop look up the entry again and store it;
       // otherwise fValid stays false and the throw below runs.
       if (valid(test)) {
           int max = values.length;
           for (int i = 0; i < max; ++i) {
               if (test.compareTo(values[i]) == 0) {
                   fValid = true;
                   this._attrMember = test;
                   String target = test;
                   this.fromString (target);
                   break;
               }
           }
       }
       if (fValid == false) {
           throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException(
               "Invalid argument to set.","SpecialCondCode","set");
       }
   }


    public synchronized void set(SNMTOKEN in)
        throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {   String test = in.toString();
        boolean fValid = false;
        // The token is validated directly, but its toString text is what gets stored and passed to
        // fromString.
        if (valid(in)) {
            int max = values.length;
            for (int i = 0; i < max; ++i) {
                if (test.compareTo(values[i]) == 0) {
                    fValid = true;
                    this._attrMember = test;
                    String target = test;
                    this.fromString (target);
                    break;
                }
            }
        }
        if (fValid == false) {
            throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException(
                "Invalid argument to set.","SpecialCondCode","set");
        }
   }

   /**
    * An unmatched token leaves the current choice and base value unchanged and raises nothing.
    */
   public synchronized void setNonValidating(SNMTOKEN in)
       throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {   String test = in.toString();
       int max = values.length;
       for (int i = 0; i < max; ++i) {
           if (test.compareTo(values[i]) == 0) {
               this._attrMember = test;
               String target = test;
               this.fromString (target);
               break;
           }
       }
   }

   /**
    * Builds an object with no choice; getIndex reports -1 until a set call succeeds.
    */
   public SpecialCondCode() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {

       super();
       this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
   }

   public SpecialCondCode (int in)
       throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
       super();
       this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
       // An index outside 0..11, such as 12, makes the constructor throw
       // EventIllegalValueException.
       this.set(in);
   }

   public SpecialCondCode (String in)
       throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
       super();
       this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
       this.set(in);
   }

   public SpecialCondCode (SNMTOKEN in)
       throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
       super();
       this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
       this.set(in);
   }

   public SpecialCondCode (SNMTOKEN in, int fTypeVerify)
       throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
       super();
       this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
       // Uses setNonValidating, so a token matching none of the twelve entries still yields an
       // object, with its choice left unset.
       this.setNonValidating(in);
   }


}
