/*
 * Enumeration over the tokens Add, Change and NoAction, stored as the chosen string in _attrMember
 * and mirrored into the SNMTOKEN superclass through fromString. Each set variant validates first
 * and throws EventIllegalValueException on a miss, except setNonValidating, which ignores an
 * unknown token without error. The int constants match positions in values, so set(_Change) and
 * set("Change") give the same state.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;

public class ProdCatDetailActionCode extends com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN
{
   public final static int _Add = 0 ;
   public final static int _Change = 1 ;
   public final static int _NoAction = 2 ;
   
   /**
    * Order matters: index i here is what set(int) accepts and what getIndex returns.
    */
   private final static String[] values = {"Add", "Change", "NoAction"};

    /**
     * Linear search for the current token that returns -1 when nothing is set; for example, after
     * set("NoAction") it returns 2.
     */
    public synchronized int getIndex()
    {
      int l = this.values.length;
      for (int i = 0; _attrMember != null && i < l; i++)
                   if (this.values[i].compareTo(_attrMember) == 0) return i;
      return -1;
    }

    public synchronized String getToString() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException
   {
      // A freshly built instance has no value, so this throws until some set call succeeds.
      if (_attrMember == null)
         throw new EventNotDefinedException("Enumeration choice not set",
                                            "ProdCatDetailActionCode", "get");
      return _attrMember;
   }

   private String _attrMember = null;

   public boolean valid(int s) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
      // Accepts exactly 0 to 2, the bounds of values, so set(3) throws rather than indexing past
      // the array.
      if(s>=0 && s<=2) 
                         return true;
      return false;
   }

   public boolean valid(String s) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
           String string_s = s;
           int l=values.length;
           // The match is exact and case-sensitive, so "add" is rejected; a null argument throws
           // NullPointerException from compareTo.
           for(int i=0;i<l;i++) if(string_s.compareTo(values[i])==0) return true;
	   return false;
    }

   public boolean valid(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN s) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
       			String string_s = s.toString();
                        int l=values.length;
                        for(int i=0;i<l;i++) if(string_s.compareTo(values[i])==0) return true;
			return false; 
    }

   public synchronized void set(int s) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
              // Both the local copy and the superclass value are updated so that getToString and
              // the inherited text stay in step.
              if(valid(s)) { _attrMember = values[s];
                             String string_s=values[s];
                             super.fromString(string_s);
		}
                else throw new EventIllegalValueException("Invalid argument to set.","ProdCatDetailActionCode", "set");
    }

   public synchronized void set(String s) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
                // Once valid succeeds, the loop below always finds the match, so the trailing
                // throw is reached only for invalid input.
                if(valid(s)){
                      String string_s = s;
                      int l=values.length;
                      for(int i=0;i<l;i++){
                            if(string_s.compareTo(values[i])==0){ 
                                        _attrMember = string_s;
                                        super.fromString(string_s);
                                        return;		  }
                      }
                }
                throw new EventIllegalValueException("Invalid argument to set.","ProdCatDetailActionCode","set");
   }

   public synchronized void set(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN s) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
               if(valid(s)){
                         String string_s = s.toString();
                         int l=values.length;
                         for(int i=0;i<l;i++){
                                  if(string_s.compareTo(values[i])==0) {
                                                    _attrMember = string_s;
                                                    super.fromString(string_s);
                                                    return;
					}
			 }
		}	
                throw new EventIllegalValueException("Invalid argument to set.","ProdCatDetailActionCode", "set");
   }

    public synchronized void setNonValidating(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN s) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
	    // An unmatched token leaves any earlier value unchanged and raises nothing.
	    String string_s = s.toString();
            int l=values.length;
	    for(int i=0;i<l;i++){
		  if(string_s.compareTo(values[i])==0) {
				_attrMember = string_s;
                                super.fromString(string_s);
                                return;			}
		}	
    }
    
   public ProdCatDetailActionCode() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); 
   }
   
   public ProdCatDetailActionCode(int i) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
       super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");                                    set(i);
   }
   
   public ProdCatDetailActionCode(String i) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
       super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");       set(i);
   }
   
   public ProdCatDetailActionCode(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN i) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   {
       super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");       set(i);
   }
   
    /**
     * The int argument is not read; it only selects this non-validating constructor, which can
     * leave the value unset.
     */
    public ProdCatDetailActionCode(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN i,int j) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
	super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");	setNonValidating(i);
    }
   
}
