package com.selvivo.xdk.base.event;

import java.io.Serializable;

/**
 * Represents a literal as defined in XML.
 */
public class Literal implements Serializable {
	public String getValue() {
		// A null value reads as an empty string.
		if (value == null)
			return "";
		else
			return value;
	}
	
	public String toString() {
		// The delimiters are included. For example, abc with '"' gives "abc", and a null value
		// gives just the two delimiters.
		if (value != null)
			return delim + value + delim;
		else
			return (new Character(delim)).toString() + (new Character(delim)).toString();
	}
	
	/**
	 * Constructs a Literal from a String
	 */
	public Literal(String value, char delim) {
		this.value = value;
		this.delim = delim;
	}
	
	/**
	 * Constructs a Literal from an object
	 */
	public Literal(Object value, char delim) {
		if (value instanceof String)
			this.value = (String) value;
		else {
			// A null argument whose static type is Object throws NullPointerException here. A null
			// String goes to the other constructor.
			this.value = value.toString();
		}
		
		this.delim = delim;
	}
	
	/**
	 * Returns the literal entity reference value of the contained text.
	 */
	public String toQuotedString() {
		String qstr;
		// Any delimiter other than '"' falls into the apostrophe branch.
		if (delim == '"')
			qstr = "&quot;";
		else
			qstr = "&apos;";
	    
		StringBuffer sb = new StringBuffer();
		sb.append(delim);
		if (value != null)
      sb.append(SafeString.toXMLString(value));
		sb.append(delim);
		return sb.toString();
	}
	
	public int hashCode(){
		// A null value hashes to 0, the same as "".hashCode(), which keeps this consistent with
		// equals treating null and "" as equal.
		if (value == null)
			return 0;
		else
			return (value.hashCode());
	}
	
	public Literal deepClone() {
		return new Literal(value, delim);
	}
	
	// equality test depends on equality test for Strings
	// null values equivalent to ""
	public boolean equals(Object obj) {
		if (obj instanceof Literal) {
			Literal other = (Literal) obj;
			
			// getValue never returns null, so this branch handles an empty other. The delimiter is
			// ignored, so 'abc' equals "abc".
			if (other.getValue() == null || other.getValue().length() == 0)
				return value == null || value.length() == 0;
			
			if (value == null)
				return false;
			
			return other.getValue().equals(value);
		}
		
		return false;
	}
	
	/**
   * Returns the delimiter used to delimit the literal.
	 */
	public char getDelimiter() {
		return delim;
	}
	
	private final String value;
	private final char delim;
}
