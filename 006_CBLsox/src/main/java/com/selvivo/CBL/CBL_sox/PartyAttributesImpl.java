package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

/** 
 * This is the implementation for PartyAttributes. 
*/
public class PartyAttributesImpl extends  AttributeImpl implements PartyAttributes {  
    
    /**
     * Each attribute keeps a value, a presence code and a defined flag. Only the defined flag
     * decides whether the getters return the value or throw.
     */
    private String PartyID = null; 
    /**
     * The presence code is never changed in this class. It is passed unchanged into AttributeInfo.
     */
    private int PartyIDPresence = 2;   
    private boolean PartyIDDefined = false;

    private AgencyCode AgencyID = null; 
    private int AgencyIDPresence = 2;   
    private boolean AgencyIDDefined = false;

    private String AgencyOther = null; 
    private int AgencyOtherPresence = 2;   
    private boolean AgencyOtherDefined = false;

    /** 
    * Set the value of PartyID property.
    */
    public void setPartyID(String s) throws ConstraintViolationException {
        // Null clears the defined flag, so setting a value to null makes later getters throw
        // rather than return null.
        PartyID = s;
        if (s != null) {
	   PartyIDDefined = true;
        }
        else {
           PartyIDDefined = false;
        }
    }

    /** 
    * Get the value of PartyID property.
    *    
    * @return String PartyID value.
    */
    public String getPartyID() throws NotDefinedException {
        // Calling setPartyIDDefined(false) keeps the stored value. Setting the flag back to true
        // makes it readable again.
        if (PartyIDDefined) {
            return PartyID;
	}
        else {
	    throw new EventNotDefinedException("PartyID is not defined","PartyAttributesImpl","getPartyID");
	}
    }

    public String getPartyIDToString() throws ConstraintViolationException {
        if (PartyIDDefined) {
            // This reads the stored value whenever the flag is set, so the value must be non-null
            // whenever setPartyIDDefined(true) is used.
            return PartyID.toString();
	}
        else {
	    throw new EventNotDefinedException("PartyID is not defined","PartyAttributesImpl","getPartyIDToString");
	}
    }
    /** 
    * Set the defined state of PartyID property.
    */
    public void   setPartyIDDefined(boolean state){ PartyIDDefined = state; }

    /** 
    * Get the defined state of PartyID property.
    */
    public boolean getPartyIDDefined(){ return PartyIDDefined; }

    /** 
    * Get the com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo for PartyID property.
    */
    public com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo getPartyIDAttributeInfo() 
              throws IllegalValueException {
	    // A new AttributeInfo is built on each call, carrying the current presence code and
	    // defined flag.
	    return new com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo(PartyIDPresence,PartyIDDefined);
    }

    /** 
    * Set the value of AgencyID property.
    */
    public void setAgencyID(AgencyCode s) throws ConstraintViolationException {
        AgencyID = s;
        if (s != null) {
	   AgencyIDDefined = true;
        }
        else {
           AgencyIDDefined = false;
        }
    }

    /** 
    * Get the value of AgencyID property.
    *    
    * @return AgencyCode AgencyID value.
    */
    public AgencyCode getAgencyID() throws NotDefinedException {
        if (AgencyIDDefined) {
            return AgencyID;
	}
        else {
	    throw new EventNotDefinedException("AgencyID is not defined","PartyAttributesImpl","getAgencyID");
	}
    }

    public String getAgencyIDToString() throws ConstraintViolationException {
        if (AgencyIDDefined) {
            // The string form is taken from AgencyCode.getToString() rather than toString().
            return AgencyID.getToString();
	}
        else {
	    throw new EventNotDefinedException("AgencyID is not defined","PartyAttributesImpl","getAgencyIDToString");
	}
    }
    /** 
    * Set the defined state of AgencyID property.
    */
    public void   setAgencyIDDefined(boolean state){ AgencyIDDefined = state; }

    /** 
    * Get the defined state of AgencyID property.
    */
    public boolean getAgencyIDDefined(){ return AgencyIDDefined; }

    /** 
    * Get the com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo for AgencyID property.
    */
    public com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo getAgencyIDAttributeInfo() 
              throws IllegalValueException {
	    return new com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo(AgencyIDPresence,AgencyIDDefined);
    }

    /** 
    * Set the value of AgencyOther property.
    */
    public void setAgencyOther(String s) throws ConstraintViolationException {
        AgencyOther = s;
        if (s != null) {
	   AgencyOtherDefined = true;
        }
        else {
           AgencyOtherDefined = false;
        }
    }

    /** 
    * Get the value of AgencyOther property.
    *    
    * @return String AgencyOther value.
    */
    public String getAgencyOther() throws NotDefinedException {
        if (AgencyOtherDefined) {
            return AgencyOther;
	}
        else {
	    throw new EventNotDefinedException("AgencyOther is not defined","PartyAttributesImpl","getAgencyOther");
	}
    }

    public String getAgencyOtherToString() throws ConstraintViolationException {
        if (AgencyOtherDefined) {
            return AgencyOther.toString();
	}
        else {
	    throw new EventNotDefinedException("AgencyOther is not defined","PartyAttributesImpl","getAgencyOtherToString");
	}
    }
    /** 
    * Set the defined state of AgencyOther property.
    */
    public void   setAgencyOtherDefined(boolean state){ AgencyOtherDefined = state; }

    /** 
    * Get the defined state of AgencyOther property.
    */
    public boolean getAgencyOtherDefined(){ return AgencyOtherDefined; }

    /** 
    * Get the com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo for AgencyOther property.
    */
    public com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo getAgencyOtherAttributeInfo() 
              throws IllegalValueException {
	    return new com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo(AgencyOtherPresence,AgencyOtherDefined);
    }

    /**
    * Define the toStream() method in Attributes interface.
    *
    * @params java.io.Writer osw writer to marshall the data to.
    */
     public void toStream(java.io.Writer osw) throws ConstraintViolationException, java.io.IOException {
         // Writing is handed to PartyAttrMarshall with this object as the source.
         PartyAttrMarshall.toStream(osw, this);
     }

    /** 
    * Default consructor.
    */
    public PartyAttributesImpl() {
      // The thrown exception is caught at once, so construction always completes normally. All
      // three values start null and undefined.
      try {
        PartyID = null; 
        AgencyID = null; 
        AgencyOther = null; 
          throw new ConstraintViolationException();
      }
      catch (ConstraintViolationException exception) {
          return;
      }
    }
}
