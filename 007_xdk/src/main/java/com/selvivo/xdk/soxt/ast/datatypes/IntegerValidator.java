package com.selvivo.xdk.soxt.ast.datatypes;

/**
 * Validator for integer values.
 */
public class IntegerValidator implements com.selvivo.xdk.swi.soxt.ast.datatypes.Validator {

	 /**
	  * Parse a string into an Integer object
	  * 
	  * @param candidate the string to parse
	  * @return an Integer object or <code>null</code> if the string cannot be parsed
	  */
  public Object getViaString(String candidate) throws IllegalArgumentException {
    // Surrounding blanks are ignored. For example, " 42 " gives 42, while "" and "2147483648" give
    // null.
    String value = candidate.trim();
    if (value.length() > 0 && isValidString(value)) {
      return new Integer(value);
    }
    return null;
  }

  /**
	 * Always throws an exception because the Integer class cannot set the value of
	 * the object.
	 * 
	 * @param o the object to set the data value in
	 * @param s the value to set <code>o</code> to
	 * @throws IllegalArgumentException always
	 */
	public void setViaString(Object o, String s) throws IllegalArgumentException 
	{
		// Integer objects cannot be changed, so every call throws.
		throw new IllegalArgumentException("Integer class cannot set value");
	}
	
	/**
	 * Tests to see if a string can be parsed as an integer; an empty string is
	 * accepted.
	 * 
	 * @param candidate the string to test
	 * @return <code>true</code> if the string can be parsed as an integer,
	 *         <code>false</code> if not
	 */
	public boolean isValidString(String candidate) 
	{
    String value = candidate.trim();
		// An empty or all-blank string is valid here, even though getViaString returns null for
		// it.
		if (value.length() == 0) {
			return true;
		}    
		try {
			// Values outside the int range, such as 2147483648, fail to parse and are rejected.
			Integer.parseInt(value);
		}
		catch (NumberFormatException e) {
			return false;	
		}	
		return true;	
	}
}
