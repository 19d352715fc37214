/*
 * Holds one of six severity name tokens, kept in the private _attrMember string and mirrored into
 * the SNMTOKEN base through the inherited fromString. A value can be chosen by its index constant,
 * by exact text or from another SNMTOKEN. The checked set methods run a valid overload first and
 * throw EventIllegalValueException on a miss, while setNonValidating skips unknown text silently.
 * getIndex and getToString report the current choice, and each constructor sets the shared URN
 * before choosing anything.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;

public class SeverityCode extends SNMTOKEN {


    /**
     * Each constant is the position of its text in values, e.g. _Warning is 2 and selects
     * "Warning"; the array order, the constants and the upper bound 5 in valid(int) must change
     * together.
     */
    public final static int _Other = 0;


    public final static int _Informational = 1;


    public final static int _Warning = 2;


    public final static int _Diagnostic = 3;


    public final static int _Transient = 4;


    public final static int _Error = 5;

    private final static String[] values =
        { "Other", "Informational", "Warning", "Diagnostic", "Transient", "Error" };

    /**
     * Null until a set method succeeds; this null is what getIndex and getToString test for the
     * unset case.
     */
    private String _attrMember = null;

    public synchronized int getIndex() {
        int index = -1;
        int max = values.length;
        // With no choice stored, the loop condition fails at once and -1 comes back; after
        // set("Error") the scan stops at i = 5.
        for(int i = 0; (_attrMember != null) && (i < max); i++) {
            // compareTo is case-sensitive, so the scan finds a stored value only under its exact
            // spelling in values.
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
           // Raised whenever nothing has been chosen yet, so a caller never receives null from
           // this getter.
           throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("Enumeration choice not set","SeverityCode","get");
       }
       return _attrMember;
   }


   public boolean valid (int in)
       throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
       // True only for 0 through 5, the indexes of values; 6 or any negative number returns false.
       // No instance state is read.
       if (in >= 0 & in <= 5) {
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
           // Exact, case-sensitive match; "warning" fails while "Warning" passes. A null argument
           // throws NullPointerException at this call.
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
       // The candidate is whatever the token's toString returns, compared the same way as in
       // valid(String).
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
       // Checking the range first keeps values[in] from throwing ArrayIndexOutOfBoundsException
       // and turns a bad index into the exception below.
       if (valid(in)) {
           this._attrMember = values[in];
           String target = values[in];
           // The chosen text is also handed to the inherited fromString so the base token matches
           // _attrMember.
           this.fromString (target);
       } else {
           throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException(
                  "Invalid argument to set.","SeverityCode","set");
       }
   }

   public synchronized void set(String in)
       throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
       String test = in;
       boolean fValid = false;
       // The loop below runs only after valid succeeded, and it then finds the matching entry
       // again; fValid therefore ends false exactly when valid failed.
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
               "Invalid argument to set.","SeverityCode","set");
       }
   }


    public synchronized void set(SNMTOKEN in)
        throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {   String test = in.toString();
        boolean fValid = false;
        // The token is validated as a token but stored as its toString text, the same string valid
        // compared.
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
                "Invalid argument to set.","SeverityCode","set");
        }
   }

   /**
    * An unknown token leaves both the stored choice and the base value as they were, with no
    * exception.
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
    * Creates an instance with no choice; getIndex returns -1 until a set call succeeds.
    */
   public SeverityCode() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {

       super();
       this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
   }

   public SeverityCode (int in)
       throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
       super();
       this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
       // A bad index such as 7 makes the constructor throw EventIllegalValueException instead of
       // returning an unset object.
       this.set(in);
   }

   public SeverityCode (String in)
       throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
       super();
       this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
       this.set(in);
   }

   public SeverityCode (SNMTOKEN in)
       throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
       super();
       this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
       this.set(in);
   }

   public SeverityCode (SNMTOKEN in, int fTypeVerify)
       throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
       super();
       this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
       // Uses setNonValidating, so the object is built even when the token matches none of the six
       // entries, leaving its choice unset.
       this.setNonValidating(in);
   }


}
