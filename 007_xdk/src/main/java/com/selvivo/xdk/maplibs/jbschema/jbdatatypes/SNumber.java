/*
 * Wraps an arbitrary-precision decimal and implements Datatype directly instead of extending
 * DatatypeImpl, carrying its own URN string. Text input goes through fromString, which drops one
 * leading plus sign and parses with BigDecimal. add, subtract, multiply and divide leave this
 * object unchanged. Each returns a new SNumber built by passing the BigDecimal result's string
 * form back through fromString. Equality uses BigDecimal.equals, so scale matters: 2.0 and 2.00
 * are not equal.
 */
package com.selvivo.xdk.maplibs.jbschema.jbdatatypes;

import com.selvivo.xdk.excp.soxt.EventConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Datatype;

import java.math.BigDecimal;

public class SNumber implements Datatype
{
	/**
	 * Set to 0 by the no-arg constructor; the BigDecimal constructor and setValue(BigDecimal)
	 * store whatever reference they receive.
	 */
	private BigDecimal value;
	/**
	 * Only read and written by getURN and setURN; it plays no part in equality, hashing or
	 * arithmetic.
	 */
	private String _urn = null;

	public  BigDecimal getValue()
	{
		return(value);
	}

	public void setValue(SNumber n) throws ConstraintViolationException
	{
		if (n != null)
		{
			// The other object's BigDecimal is shared rather than copied, which BigDecimal's
			// immutability allows.
			value = n.getValue();
		}
		else
		{
			throw new ConstraintViolationException();
		}
	}

	public void setValue(BigDecimal n)
	{
		value = n;
	}

	public String toString()
	{
		// BigDecimal.toString switches to exponent form for small magnitudes, e.g. 0.0000001
		// prints as "1E-7"; fromString parses that form back.
		return(value.toString());
	}

	public SNumber ()
	{
		value = BigDecimal.valueOf(0);
	}

	public SNumber (String v) throws ConstraintViolationException
	{
		this.fromString(v);
	}

	public SNumber (BigDecimal number)
	{
		value = number;
	}

	public SNumber (SNumber number)
	{
		this(number.getValue());
	}

	public static String toString (SNumber n)
	{
		return(n.toString());
	}

	public SNumber add(SNumber otherNumber) throws ConstraintViolationException
	{
		if (otherNumber == null)
		{
			throw new ConstraintViolationException();
		}
		BigDecimal added = value.add(otherNumber.getValue());
		// The sum takes the larger scale of the two operands, e.g. 1.5 + 2.25 gives 3.75.
		return(new SNumber(added.toString()));
	}

	public SNumber multiply(SNumber otherNumber) throws ConstraintViolationException
	{
		if (otherNumber == null)
		{
			throw new ConstraintViolationException();
		}
		BigDecimal multiplied = value.multiply(otherNumber.getValue());
		// The product's scale is the sum of the operand scales, e.g. 1.5 times 2.0 gives 3.00.
		return(new SNumber(multiplied.toString()));
	}

	public int hashCode()
	{
		// BigDecimal's hash reflects the scale as well as the value, matching the scale-sensitive
		// equals below.
		return(value.hashCode());
	}

	public boolean equals(Object other)
	{
		if (other instanceof SNumber)
		{
			SNumber otherN = (SNumber)other;
			return( value.equals(otherN.getValue()));
		}
		else
		{
			return(false);
		}
	}

	public void setURN(String urn)
	{
		_urn = urn;
	}

	public String getURN()
	{
		return(_urn);
	}

	public void fromString(String d) throws ConstraintViolationException
	{
		if (d == null)
		{
			throw(EventConstraintViolationException.createNoValueException
				("No value provided for data type Long",
				"Long", "setLong", "Long"));
		}
		String trimmedD;
		// Strip a leading plus sign before parsing, unless another sign follows it
		if (d.startsWith("+") && !d.startsWith("++") && !d.startsWith("+-"))
		{
			trimmedD = d.substring(1);
		}
		else
		{
			trimmedD = d;
		}

		try
		{
			// BigDecimal accepts a leading '-' and exponent forms such as "1.5E3", but not
			// surrounding spaces or an empty string.
			value = new BigDecimal(trimmedD);
		}
		catch (NumberFormatException e)
		{
			throw(EventConstraintViolationException.createInvalidValueException
				("BigDecimal::fromString: invalid value " + d,
				"SNumber", "setSNumber", "SNumber", String.valueOf(d)));
		}
	}

	public SNumber divide(SNumber otherNumber) throws ConstraintViolationException
	{
		if (otherNumber == null || otherNumber.equals("0"))
		{
			throw new ConstraintViolationException ();
		}
		else
		{
			try
			{
				// The quotient is exact, at the sum of both scales or at more where its digits need
				// it. For example, 1.00/4 and 1/4 give 0.25 and 1.0/2.0 gives 0.50, but 1/3 throws.
				// Division by zero also throws. Both end up as ConstraintViolationException.
				BigDecimal divided = value.divide(otherNumber.getValue());
				// The target scale is never below the current one, so setScale only appends zeros
				// and never needs rounding.
				divided = divided.setScale(Math.max(divided.scale(), value.scale()+otherNumber.getValue().scale()));
				return(new SNumber(divided.toString()));
			}
			catch (Exception e)
			{
				throw new com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException();
			}
		}
	}
	public SNumber subtract(SNumber otherNumber) throws ConstraintViolationException
	{
		if (otherNumber == null)
		{
			throw new ConstraintViolationException ();
		}
		// The difference takes the larger scale of the two operands, e.g. 5 - 0.25 gives 4.75.
		BigDecimal subtracted = value.subtract(otherNumber.getValue());
		return(new SNumber (subtracted.toString()));
	}
}
