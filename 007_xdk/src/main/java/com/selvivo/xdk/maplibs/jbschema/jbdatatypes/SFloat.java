package com.selvivo.xdk.maplibs.jbschema.jbdatatypes;

import com.selvivo.xdk.excp.soxt.EventConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.DatatypeImpl;

/**
The Java Data Type for the SFloat Schema Type
*/

public class SFloat extends DatatypeImpl

{

  private float value = 0;


  /**
  Set the value of the SFloating
  @param v SFloating point number
  */

  public void setValue(float v)
  {
    value = v;
  }

  /**
  Get the value of the SFloating
  @return v SFloating point number
  */

  public float getValue()
  {
    return value;
  }

   /**
  Display a SFloat as a string.

  @return string form of SFloat
  */

  public String toString()
  {
    return Float.toString(value);
  }

  public SFloat()
  {
    //empty
  }

  /**
  Construct an SFloat

  @param v float
  */

  public SFloat(float v)
  {
    value = v;
  }


  /**
  Construct an SFloat

  @param v String turned into float
  */

  public SFloat(String v) throws ConstraintViolationException
  {
    fromString(v);
  }

  /**
   * Method that takes Float and returns a string representation of the Float
   */

  public static String toString(float v)
  {
    return Float.toString(v);
  }


  /**
  Just call the hashcode of Float
  */
  public int hashCode()
  {
    return new Float(value).hashCode();
  }

    public boolean equals(Object other)
    {
	if(other instanceof SFloat) {
	    // Bitwise comparison, as in Float.equals: NaN equals NaN, and 0.0f differs from -0.0f.
	    if(Float.floatToIntBits(value) != Float.floatToIntBits(((SFloat)other).getValue()))
		return false;
	    return true;
	}
	return false;
    }

    public void 	fromString (String d) throws ConstraintViolationException
	{
		// Only NumberFormatException is converted. A null string reaches the caller as the
		// NullPointerException thrown by Float.valueOf.
		try
		{
			// Values beyond float range become infinity without an exception, e.g. "1e40" yields
			// Float.POSITIVE_INFINITY.
			value = (Float.valueOf(d)).floatValue();
		}
		catch (NumberFormatException nfe)
		{
			throw EventConstraintViolationException.createInvalidValueException
			                     ("SFloat::fromString: invalid value " + d, //private message
			                     "SFloat", "setSFloat", "SFloat", String.valueOf(d));
		}
	}

}
