package com.selvivo.xdk.maplibs.jbschema.jbdatatypes;

import com.selvivo.xdk.excp.soxt.EventConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.DatatypeImpl;

/**
 Java's representation of the ENTITIES schema type
 */

public class SENTITIES extends DatatypeImpl
{
   private String  mEnt = null;
   /**
    * Holds the words of mEnt after normalizing. Both fields are set together, and only after every
    * word validates.
    */
   private String  mEntities[] = null;

    /**
    Return the list of entities

    @return array of ENTITY's
    */

    public String []getDistinctEntities()
    {
      // Returns the stored array itself, so changes made by a caller alter this object.
      return mEntities;
    }

    /**
    Display a SENTITIES as a String.

    @return String to display
    */

    public String toString()
    {
      return mEnt;
    }


    /**
    This constructor expects a white space separated list of entities.

    @param ent string of entities
    @exception throws ConstraintViolationException if
    the string is null or any of the entities is not a valid entity
    */

    public SENTITIES(String ent) throws ConstraintViolationException
    {
	 if (ent == null) {
	     // Null is rejected before normalizing, so setSENTITIES is reached from here only with a
	     // non-null string.
	     throw new ConstraintViolationException();
	 }
	 setSENTITIES(ent);
    }

    public int hashCode()

    {
      return mEnt.hashCode();
    }

    /**
     * getSENTITIES returns a white space separated list of entities
    * @return String string of entitites
    */

    public String getSENTITIES()
    {
       return mEnt;
    }
    /**
     * This method expects a white space separated list of entities
     * @param String string of entitites
     * @exception throws ConstraintViolationException
     * if any of the constraints of the SENTITIES schema type are violated
     */
    public void setSENTITIES(String ent) throws ConstraintViolationException
    {
       // normalize
        ent = SStringUtil.normalizeString(ent);

	 String [] words = null;

	 try {
	     words = SStringUtil.breakUpIntoWords(ent);

	 }
	 catch (EventConstraintViolationException eex) {
	     // Relabels the exception so it names this class, this method and the ENTITY datatype.
	     eex.setClassName("SENTITIES");
	     eex.setMethodName("setSENTITIES");
	     eex.setDatatype("ENTITY");
	     throw eex;
	 }

	 for (int i = 0; i < words.length; i++) {
	     if (!SStringUtil.isName(words[i])) {
		 throw EventConstraintViolationException.createInvalidValueException(words[i] 
				 + " is not an entity",
					     "SENTITIES",
					     "setSENTITIES",
					     "ENTITY",
					     words[i]);
	     }
	 }

	 // Assigned only after all words pass, so a failure leaves the previous value untouched.
	 mEnt = ent;
	 mEntities = words;
    }

    public boolean equals(Object other)
    {
	if(other instanceof SENTITIES) {
           SENTITIES otherTyped = (SENTITIES)other;
	   // Compares the normalized strings, so the order of the entities matters.
	   return mEnt.equals(otherTyped.getSENTITIES());
	}
	return false;
    }
}
