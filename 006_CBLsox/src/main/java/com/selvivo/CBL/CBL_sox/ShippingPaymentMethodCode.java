/*
 * Holds one of ten shipping-payment name tokens, kept in the private _attrMember string and passed
 * on to the SNMTOKEN base through the inherited fromString. set accepts an index, an exact string
 * or another SNMTOKEN; those three paths confirm the input with the matching valid overload and
 * otherwise throw EventIllegalValueException. setNonValidating stores a match but drops anything
 * else without complaint. getIndex maps the stored text back to its position, getToString returns
 * it, and every constructor sets the common URN before any choice is made.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;

public class ShippingPaymentMethodCode extends SNMTOKEN {


    /**
     * The ten constants are array positions in values, from _Other at 0 to _PerContract at 9, so
     * set(_Pickup) stores values[5], "Pickup"; keep them, the array and the bound in valid(int) in
     * step.
     */
    public final static int _Other = 0;


    public final static int _Collect = 1;


    public final static int _PrepaidChargeCust = 2;


    public final static int _PrepaidOnly = 3;


    public final static int _PrepaidBySeller = 4;


    public final static int _Pickup = 5;


    public final static int _PaidByBuyer = 6;


    public final static int _ThirdPartyPay = 7;


    public final static int _PaidBySeller = 8;


    public final static int _PerContract = 9;

    private final static String[] values =
        { "Other", "Collect", "PrepaidChargeCust", "PrepaidOnly", "PrepaidBySeller", "Pickup", "PaidByBuyer", "ThirdPartyPay", "PaidBySeller", "PerContract" };

    /**
     * Null means no choice has been made; getIndex and getToString both branch on that.
     */
    private String _attrMember = null;

    public synchronized int getIndex() {
        int index = -1;
        int max = values.length;
        // The null check in the loop condition returns -1 for an unset choice without touching the
        // array; a stored "Collect" stops the scan at i = 1.
        for(int i = 0; (_attrMember != null) && (i < max); i++) {
            // Matching is exact and case-sensitive, so only the spellings in values can be found.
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
           // Signals an unset choice instead of returning null.
           throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("Enumeration choice not set","ShippingPaymentMethodCode","get");
       }
       return _attrMember;
   }


   public boolean valid (int in)
       throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
       // Accepts 0 through 9, the legal indexes of values; 10 and -1 both return false. It reads
       // only its argument, so it needs no lock.
       if (in >= 0 & in <= 9) {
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
           // "PaidByBuyer" passes but "paidbybuyer" does not, since compareTo is case-sensitive; a
           // null argument throws NullPointerException here.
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
       // The token is judged by its toString text, checked against the same table.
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
       // Without this range test first, values[in] would throw ArrayIndexOutOfBoundsException for
       // 10 instead of the EventIllegalValueException below.
       if (valid(in)) {
           this._attrMember = values[in];
           String target = values[in];
           // The inherited fromString receives the same text, keeping the base token equal to
           // _attrMember.
           this.fromString (target);
       } else {
           throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException(
                  "Invalid argument to set.","ShippingPaymentMethodCode","set");
       }
   }

   public synchronized void set(String in)
       throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
       String test = in;
       boolean fValid = false;
       // valid settles the outcome, and the loop re-finds the entry to store it; fValid remains
       // false only when valid said no.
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
               "Invalid argument to set.","ShippingPaymentMethodCode","set");
       }
   }


    public synchronized void set(SNMTOKEN in)
        throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {   String test = in.toString();
        boolean fValid = false;
        // Validation takes the token and storage takes its toString text, so both rest on one
        // string.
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
                "Invalid argument to set.","ShippingPaymentMethodCode","set");
        }
   }

   /**
    * When no entry matches, nothing changes and no exception is raised, unlike set(SNMTOKEN).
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
    * Starts with no choice; getToString throws until a set method succeeds.
    */
   public ShippingPaymentMethodCode() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {

       super();
       this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
   }

   public ShippingPaymentMethodCode (int in)
       throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
       super();
       this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
       // Passing an index outside 0..9, e.g. 12, makes construction throw
       // EventIllegalValueException.
       this.set(in);
   }

   public ShippingPaymentMethodCode (String in)
       throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
       super();
       this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
       this.set(in);
   }

   public ShippingPaymentMethodCode (SNMTOKEN in)
       throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
       super();
       this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
       this.set(in);
   }

   public ShippingPaymentMethodCode (SNMTOKEN in, int fTypeVerify)
       throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
       super();
       this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
       // Goes through setNonValidating, so a token outside the ten entries still produces an
       // object, just with no choice stored.
       this.setNonValidating(in);
   }


}
