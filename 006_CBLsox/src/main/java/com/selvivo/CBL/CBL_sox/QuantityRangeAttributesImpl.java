/*
 * Stores the optional UnitOfMeasure attribute of a QuantityRange on top of the inherited Min and
 * Max. A defined flag travels with the value. setUnitOfMeasure sets the flag from whether the
 * value is null, and the getters throw EventNotDefinedException while it is false.
 * QuantityRangeAttrMarshall reads the flag to decide whether to emit the attribute, and toStream
 * hands this object to that marshaller.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

import java.io.IOException;
import java.io.Writer;

public class QuantityRangeAttributesImpl extends RangeAttributesImpl
    	implements QuantityRangeAttributes {


  private UOMCode  UnitOfMeasure = null;
  /**
   * Passed unchanged to AttributeInfo together with the defined flag.
   */
  private int UnitOfMeasurePresence = 2;
  private boolean UnitOfMeasureDefined = false;



    /**
     * Setter method for UnitOfMeasure.
     * 
     * @param t
     *            UOMCode
     * @exception ConstraintViolationException
     */
    public void setUnitOfMeasure (UOMCode t)
        throws ConstraintViolationException {
        UnitOfMeasure = t;
	// Passing null clears the attribute: the flag drops to false, so the getters throw and the
	// marshaller skips it.
	if ( t != null )
          this.UnitOfMeasureDefined  = true;
        else 
          this.UnitOfMeasureDefined  = false;
    }



    /**
     * Getter method for UnitOfMeasure.
     * 
     * @return UOMCode
     * @see #setUnitOfMeasure
     * @exception NotDefinedException
     */
    public UOMCode getUnitOfMeasure ()
        throws NotDefinedException {
        if(this.UnitOfMeasureDefined)
		return UnitOfMeasure;
        else	
           throw new EventNotDefinedException("UnitOfMeasure is not defined","QuantityRangeAttributesImpl", "getUnitOfMeasure");
    }

    public String getUnitOfMeasureToString ()
       throws ConstraintViolationException {
       if(this.UnitOfMeasureDefined)
                return UnitOfMeasure.getToString();
        else
           throw new EventNotDefinedException("UnitOfMeasure is not defined","QuantityRangeAttributesImpl", "getUnitOfMeasureToString");
    }



    /**
     * Setter method for UnitOfMeasure defined flag.
     * 
     * @param t
     *            boolean
     */
    public void setUnitOfMeasureDefined (boolean t) {
        // Changes only the flag and leaves the stored value as it is; each getter here, and the
        // marshaller, consult this flag rather than the field.
        this.UnitOfMeasureDefined  = t;
   	return;
    }



    /**
     * Getter method for UnitOfMeasure defined flag.
     * 
     * @return boolean
     * @see #setUnitOfMeasure
     */
    public boolean getUnitOfMeasureDefined () {
        return this.UnitOfMeasureDefined;
    }
    
    public AttributeInfo getUnitOfMeasureAttributeInfo ()
	    throws IllegalValueException {
        return new AttributeInfo (UnitOfMeasurePresence, this.UnitOfMeasureDefined );
    }

    //Write out the Attributes
    public void toStream (Writer osw)
	  throws ConstraintViolationException, IOException {
        QuantityRangeAttrMarshall.toStream (osw, this );
    }




  public QuantityRangeAttributesImpl() {
     // The exception is caught right away, so construction always completes with UnitOfMeasure
     // null and its flag false.
     try {
     //set default values
     this.UnitOfMeasure = null; 
     throw new ConstraintViolationException();
     }
     catch (ConstraintViolationException cve){}
  }

 
}
