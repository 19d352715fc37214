package com.selvivo.xdk.instance.validation;

import com.selvivo.xdk.excp.instance.IndeterminateRange;

/**
 * Class for numeric ranges.  This is useful for validation since it allows
 * for performing a "within range" validation.  The range can be
 * indeterminate, either with respect to one of the range bounds or with
 * respect to the range itself.
 * <p>
 * A range is written as follows:  {low, high}.  An indeterminate bound
 * is written as *, so {0, *} is open ended and {*, *} is fully
 * indeterminate.
 * 
 * 
 * @exclude
 */
public class Range {

	/**
	 * true is the high value is indeterminate, false if not
	 */ 
	private boolean		highIndeterminate		= true; 

	/**
	 * true if the low value is indeterminate, false if not
	 */ 
	private boolean		lowIndeterminate		= true; 

	/**
	 * the higher bound value for this range
	 */ 
	private int			iHigh					= 0;	    
	
	/**
	 * the lower bound value for this range
	 */ 
	private int			iLow					= 0;	    	

	/**
	 * return a string representation of this range
	 */
	public String toString() {
		// Builds the written form, for example new Range(0, true) gives "{0,*}" and new Range()
		// gives "{*,*}".
		StringBuffer retBuffer = new StringBuffer();
		
		retBuffer.append("{");
		if (lowIndeterminate) retBuffer.append("*");
		else retBuffer.append(iLow);
		
		retBuffer.append(",");
		if (highIndeterminate) retBuffer.append("*");
		else retBuffer.append(iHigh);
		
		retBuffer.append("}");
		
		return retBuffer.toString();
	}

	/**
	 * create an indeterminate range.
	 */
	public Range() {
	}

	/**
	 * create a range with the specified low and high bounds.
	 */
	public Range(int low, int high) {
		iHigh = high;
		iLow = low;
		highIndeterminate = false;
		lowIndeterminate = false;
	}

	/**
	 * create a range with a specified low bound and a possibly
	 * indeterminate higher bound.
	 */
	public Range(int low, boolean indeterminateHigh) {
		// The high bound keeps its default of 0 here, so Range(3, false) is the range {3,0}.
		iLow = low;
		highIndeterminate = indeterminateHigh;
		lowIndeterminate = false;
	}

	/**
	 * create a range with a specified high bound and a possibly
	 * indeterminate low bound.
	 */
	public Range(boolean indeterminateLow, int high) {
		iHigh = high;
		highIndeterminate = false;
		lowIndeterminate = indeterminateLow;
	}

	/**
	 * set high bound to be indeterminate
	 */
	public void setHighIndeterminate() {
		// The old high value stays stored, and setHigh later replaces it and makes the bound
		// determinate again.
		highIndeterminate = true;
	}

	/**
	 * tests if a particular int is within this range.
	 * @throws IndeterminateRange 
	 */
	boolean inRange(int value) throws IndeterminateRange {
		
		// A fully indeterminate range can't answer the test, so callers should check
		// isIndeterminate first.
		if ((highIndeterminate) && (lowIndeterminate)) 
			throw new IndeterminateRange("IndeterminateRange",
									"Both high and low values of range are indeterminate");
		
		// Open-ended bounds are tested first, so an indeterminate bound never limits the value
		// whatever number it still holds.
		if ((highIndeterminate)	&& (value >= iLow)) return true;
		if ((lowIndeterminate) && (value <= iHigh)) return true;
		if ((value <= iHigh) && (value >= iLow)) return true;
		// Reached only when the value failed every test above, so an inverted range such as {5,3}
		// throws for every value instead of returning false.
		if (!highIndeterminate && !lowIndeterminate && (iLow > iHigh))
			throw new IndeterminateRange("IndeterminateRange",
									"Low value is greater than the high value");

		return false;
	}

	/**
	 * sets the higher bound of this range
	 */
	public void setHigh(int high) {
		iHigh = high;
		highIndeterminate = false;
	}

	/**
	 * returns the high value.
	 * @throws IndeterminateRange 
	 */
	public int getHigh() throws IndeterminateRange {
		if (highIndeterminate) throw new IndeterminateRange("IndeterminateRangeValue",
										"High value of range is indeterminate");
		return iHigh;
	}

	/**
	 * tests if a range is indeterminate
	 */
	public boolean isIndeterminate() {
		if ((highIndeterminate) && (lowIndeterminate)) return true;
		return false;
	}

	/**
	 * tests if a range has an indeterminate high range.
	 */
	public boolean isHighIndeterminate() {
		if (highIndeterminate) return true;
		return false;
	}

	/**
	 * set low bound to be indeterminate
	 */
	public void setLowIndeterminate() {
		lowIndeterminate = true;
	}

	/**
	 * tests if two ranges are equal.
	 */
	public boolean equals(Object aRange) {
		Range range = null;
		if ((aRange != null) && ((aRange instanceof Range))) {
			range = (Range) aRange;
			
			// Two fully indeterminate ranges are equal whatever values they hold; otherwise only
			// the determinate bounds are compared, together with both flags.
			if (range.isIndeterminate() && this.isIndeterminate())
				return true;
			else
				if (highIndeterminate && (highIndeterminate == range.highIndeterminate)
					&& (iLow == range.iLow) && (lowIndeterminate == range.lowIndeterminate))
					return true;
				else
					if (lowIndeterminate && (lowIndeterminate == range.lowIndeterminate)
						&& (iHigh == range.iHigh) && (highIndeterminate == range.highIndeterminate))
						return true;
					else
						if ((iHigh == range.iHigh) && (iLow == range.iLow)
							&& (highIndeterminate == range.highIndeterminate)
							&& (lowIndeterminate == range.lowIndeterminate))
							return true;
		}
		return false;
	}

	/**
	 * sets the low value for this range.
	 */
	public void setLow(int low) {
		iLow = low;
		lowIndeterminate = false;
	}

	/**
	 * returns the low value.
	 */
	public int getLow() throws IndeterminateRange {
		if (lowIndeterminate) 
		throw new IndeterminateRange("IndeterminateRangeValue",
								"Low value of range is indeterminate");
		return iLow;
	}

	/**
	 * tests wether the low range is indeterminate 
	 */
	public boolean isLowIndeterminate() {
		if (lowIndeterminate) return true;
		return false;
	}

}
