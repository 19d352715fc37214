package com.selvivo.xdk.maplibs.jbschema.jbdatatypes;

import com.selvivo.xdk.excp.soxt.EventConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.DatatypeImpl;

/**
The Java Data Type for the SDouble Schema Type
*/

public class SDouble extends DatatypeImpl

{

  /**
   * Defaults to 0.0 when built with no argument.
   */
  private double value = 0;


  /**
  Set the value of the SDouble
  @param v SDoubleing point number
  */

  public void setValue(double v)
  {
    value = v;
  }

  /**
  Get the value of the SDouble
  @return v SDoubleing point number
  */

  public double getValue()
  {
    return value;
  }

  /**
  Display a SDouble as a string.

  @return string form of SDouble
  */

  public String toString()
  {
    return Double.toString(value);
  }

  public SDouble()
  {
    //empty
  }

  /**
  Construct an SDouble

  @param v double
  */

  public SDouble(double v)
  {
    value = v;
  }


  /**
  Construct an SDouble

  @param v String turned into double
  */

  public SDouble(String v) throws ConstraintViolationException
  {
    fromString(v);
  }

  /**
   * Method that takes a double and returns a string representation of the double
   */

  public static String toString(double v)
  {
    return Double.toString(v);
  }

  /**
  Just call the hascode of Double
  */
  public int hashCode()
  {
    return new Double(value).hashCode();
  }

    public boolean equals(Object other)
    {
	if(other instanceof SDouble) {
	    // Bitwise comparison as in Double.equals: NaN equals NaN, and 0.0 differs from -0.0.
	    if(Double.doubleToLongBits(value) != Double.doubleToLongBits(((SDouble)other).getValue()))
		return false;
	    return true;
	}
	return false;
    }

    public void 	fromString (String d) throws ConstraintViolationException
	{
		// Null gets a no-value exception; unparsable text gets an invalid-value exception below.
		if (d == null)
		{
			throw EventConstraintViolationException.createNoValueException
			                     ("No value provided for data type SDouble",
			                     "SDouble", "setSDouble", "Douuble");
		}
		try
		{
			// Double.valueOf ignores leading and trailing whitespace and accepts forms such as
			// "NaN" and "Infinity".
			value = (Double.valueOf(d)).doubleValue();
		}
		catch (NumberFormatException nfe)
		{
			throw EventConstraintViolationException.createInvalidValueException
			                     ("SDouble::fromString: invalid value " + d, //private message
			                     "SDouble", "setSDouble", "SDouble", String.valueOf(d));
		}
	}

}
