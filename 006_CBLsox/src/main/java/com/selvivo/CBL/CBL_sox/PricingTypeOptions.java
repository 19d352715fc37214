/*
 * A string-backed enumeration for the pricing type that allows four names; each name's position in
 * values is its integer code, 0 to 3. The chosen name is kept in _attrMember and also passed to
 * the SString base through fromString. Every set overload checks the value first and throws
 * EventIllegalValueException if it is invalid, while setNonValidating ignores an unknown name.
 * getIndex, getToString and the setters are synchronized; the valid checks only read the fixed
 * array.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

/* ******************************

Class declaration

******************************* */

public class PricingTypeOptions extends SString
{

   /* enumeration static constant objects */

   public static final int _FixedPrice = 0;
   public static final int _CostPlus = 1;
   public static final int _DiscountFromListPrice = 2;
   public static final int _NoCost = 3;
   /**
    * Array order must match the underscore constants, because set(int) indexes this array directly
    * and getIndex returns positions in it.
    */
   private static final String[] values = {"FixedPrice",
                                           "CostPlus",
                                           "DiscountFromListPrice",
                                           "NoCost"};

   /* real enumeration object */

   private String _attrMember = null;

   /* get as index */
   public synchronized int getIndex()
   {
      // A linear search over the four names. An unset choice skips the loop and yields -1, and so
      // does an unmatched name; after set("NoCost") the loop matches at i = 3.
      int l = values.length;
      for (int i = 0; (_attrMember != null) && (i < l); i++ ) {
         if (values[i].compareTo(_attrMember) == 0)
         {
            return i;
         }
      }
      return -1;
   }

   /* get as string */
   public synchronized String getToString() throws NotDefinedException
   {
      // An unset choice throws here instead of returning null.
      if (_attrMember == null) throw new EventNotDefinedException("Enumeration choice not set","PricingTypeOptions", "get");
      else
      return _attrMember;
   }

   /* Validation methods */

   /**
    * Validation method with integer argument.
    * @param s int
    */
   public boolean valid(int s) throws ConstraintViolationException
   {
      // The range 0 to 3 matches the four entries of values. For example, 4 returns false, so
      // set(4) throws instead of indexing past the array.
      if (s < 0 || s > 3)
      {
         return false;
      }
      else
      {
         return true;
      }
   }

   /**
    * Validation method with string argument.
    * @param s String
    */
   public boolean valid(String s) throws ConstraintViolationException
   {
      String string_s = s;
      int l = values.length;
      for (int i = 0; i < l; i++ )
      {
         // The match is exact and case-sensitive, so "fixedprice" returns false; a null argument
         // fails at compareTo with NullPointerException.
         if (string_s.compareTo(values[i]) == 0)
         {
            return true;
         }
      }
      return false;
   }

   /**
    * Validation method with SString argument.
    * @param s SString
    */
   public boolean valid(SString s) throws ConstraintViolationException
   {
      // The SString is compared by its toString text, so a null argument throws
      // NullPointerException here.
      String string_s = s.toString();
      int l = values.length;
      for (int i = 0; i < l; i++ )
      {
         if (string_s.compareTo(values[i]) == 0)
         {
            return true;
         }
      }
      return false;
   }

   /* Access methods */

   /**
    * SET method for private choice property.
    * @param s int
    */
   public synchronized void set(int s) throws ConstraintViolationException
   {
      if (valid(s))
      {
         // The name is stored locally for getIndex and getToString, and fromString also passes it
         // to the SString base.
         _attrMember = values[s];
         String string_s = values[s];
         fromString(string_s);
      }
      else
      {
         throw new EventIllegalValueException("Invalid argument to set.","PricingTypeOptions", "set");
      }
   }

   /**
    * SET method for private choice property.
    * @param s String
    */
   public synchronized void set(String s) throws ConstraintViolationException
   {
      if (valid(s))
      {
         String string_s = s;
         int l = values.length;
         // valid has already matched the string, so this loop always returns, and the throw below
         // runs only when valid returned false.
         for (int i = 0; i < l; i++ )
         {
            if (string_s.compareTo(values[i]) == 0)
            {
               _attrMember = string_s;
               fromString(string_s);
               return;
            }
         }
      }
      throw new EventIllegalValueException("Invalid argument to set.","PricingTypeOptions", "set");
   }

   /**
    * SET method for private choice property.
    * @param s SString
    */
   public synchronized void set(SString s) throws ConstraintViolationException
   {
      if (valid(s))
      {
         String string_s = s.toString();
         int l = values.length;
         // This repeats the String overload's check on the SString text; the final throw is
         // reached only when the text is not one of the four names.
         for (int i = 0; i < l; i++ )
         {
            if (string_s.compareTo(values[i]) == 0)
            {
               _attrMember = string_s;
               fromString(string_s);
               return;
            }
         }
      }
      throw new EventIllegalValueException("Invalid argument to set.","PricingTypeOptions", "set");
   }

   /**
    * SET NON-VALIDATING method for private choice property.
    * @param s SString
    */
   public synchronized void setNonValidating(SString s) throws ConstraintViolationException
   {
      // Without a match the method returns without throwing or changing anything, so the earlier
      // choice, or none, stays in place.
      String string_s = s.toString();
      int l = values.length;
      for (int i = 0; i < l; i++ )
      {
         if (string_s.compareTo(values[i]) == 0)
         {
            _attrMember = string_s;
            fromString(string_s);
            return;
         }
      }
   }

   /* Constructors */

   /**
    * Default constructor
    */
   public PricingTypeOptions() throws ConstraintViolationException
   {
      // The choice stays unset, so getIndex returns -1 and getToString throws until one of the set
      // methods succeeds.
      setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
   }
   /**
    * Int value constructor
    */
   public PricingTypeOptions(int i) throws ConstraintViolationException
   {
      setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
      set(i);
   }
   /**
    * String value constructor
    */
   public PricingTypeOptions(String i) throws ConstraintViolationException
   {
      setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
      set(i);
   }
   /**
    * SString value constructor
    */
   public PricingTypeOptions(SString i) throws ConstraintViolationException
   {
      setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
      set(i);
   }
   /**
    * SString non-validating value constructor
    */
   public PricingTypeOptions(SString i, int j) throws ConstraintViolationException
   {
      setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
      // The int argument only selects this non-validating constructor, and its value is never
      // read.
      setNonValidating(i);
   }
}
