/*
 * Holds one choice from a fixed two-entry enumeration of name tokens. The choice is kept both in
 * the private _attrMember string and, through the inherited fromString, in the SNMTOKEN base.
 * Callers pick it by index, by exact string or by another SNMTOKEN. The index and string paths
 * check the input with a valid overload and throw EventIllegalValueException on failure, while
 * setNonValidating quietly ignores text it does not know. getIndex and getToString read the choice
 * back, and every constructor records the same URN before any set call runs.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;

public class SalesRequirementCode extends SNMTOKEN {


    /**
     * These constants are positions in values, so set(_ShipPartial) stores values[1],
     * "ShipPartial". Reordering the array or the constants changes what each constant selects, and
     * the bound in valid(int) must stay at values.length - 1.
     */
    public final static int _ShipComplete = 0;


    public final static int _ShipPartial = 1;

    private final static String[] values =
        { "ShipComplete", "ShipPartial" };

    /**
     * Stays null until a set call succeeds; while it is null, getIndex returns -1 and getToString
     * throws.
     */
    private String _attrMember = null;

    public synchronized int getIndex() {
        int index = -1;
        int max = values.length;
        // The null test sits in the loop condition, so an unset choice skips the scan entirely and
        // the method returns -1.
        for(int i = 0; (_attrMember != null) && (i < max); i++) {
            // compareTo is exact and case-sensitive, so a stored "ShipPartial" gives 1, but
            // nothing spelled differently could match.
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
           // Reading before any successful set ends here instead of handing back null.
           throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("Enumeration choice not set","SalesRequirementCode","get");
       }
       return _attrMember;
   }


   public boolean valid (int in)
       throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
       // Accepts exactly 0 and 1, the legal positions in values; 2 or -1 returns false. It reads
       // only its argument, which is why it is not synchronized.
       if (in >= 0 & in <= 1) {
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
           // A null argument makes this compareTo throw NullPointerException; an empty string
           // matches no entry and the method returns false.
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
       // Matching is done on the token's toString text, so the result follows how that SNMTOKEN
       // renders itself.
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
       // The range check must come first: values[in] with in outside 0..1 would throw
       // ArrayIndexOutOfBoundsException instead of the exception below.
       if (valid(in)) {
           this._attrMember = values[in];
           String target = values[in];
           // The same text goes to the inherited fromString, so the base token and _attrMember
           // hold one value.
           this.fromString (target);
       } else {
           throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException(
                  "Invalid argument to set.","SalesRequirementCode","set");
       }
   }

   public synchronized void set(String in)
       throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
       String test = in;
       boolean fValid = false;
       // valid alone decides success; the loop finds the same entry again to store it, and fValid
       // stays false only when valid rejected the text.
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
               "Invalid argument to set.","SalesRequirementCode","set");
       }
   }


    public synchronized void set(SNMTOKEN in)
        throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {   String test = in.toString();
        boolean fValid = false;
        // Validation passes the token itself while storage uses its toString text; both end up
        // comparing the same string against values.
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
                "Invalid argument to set.","SalesRequirementCode","set");
        }
   }

   /**
    * Unlike set(SNMTOKEN), an unmatched token leaves the previous choice and base value untouched
    * and throws nothing.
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
    * Leaves the choice unset, so getToString throws until one of the set methods succeeds.
    */
   public SalesRequirementCode() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {

       super();
       this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
   }

   public SalesRequirementCode (int in)
       throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
       super();
       this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
       // An index outside 0..1, for example 5, makes construction itself throw
       // EventIllegalValueException.
       this.set(in);
   }

   public SalesRequirementCode (String in)
       throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
       super();
       this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
       this.set(in);
   }

   public SalesRequirementCode (SNMTOKEN in)
       throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
       super();
       this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
       this.set(in);
   }

   public SalesRequirementCode (SNMTOKEN in, int fTypeVerify)
       throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
       super();
       this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
       // This path goes through setNonValidating, so an unknown token yields an object with no
       // choice set rather than an exception.
       this.setNonValidating(in);
   }


}
