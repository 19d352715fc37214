package com.selvivo.xdk.soxt.ast.datatypes;

/**
 * Contract for parsing and validating the text form of a datatype. setViaString here takes
 * (candidate, obj), the reverse of the order used by ScalarImpl.setViaString.
 */
public interface Validator {
  /**
   * Validates whatever is set in the object.
   */
  public boolean isValidString();

  /**
   * Parses the given string as appropriate for the validator context.
   *
   * @param The textual representation of the datatype.
   *
   * @return An object representing the given textual datatype.
   *
   * @throws IllegalArgumentException If the textual form is not parsable and/or
   *							valid for the underlying context.
   * TODO: Add a catch-all (or more specific to indicate parse errors) for numeric types
   * (NumberFormatException is a child of IllegalArgumentException).
   */
  public Object getViaString( String candidate ) throws IllegalArgumentException;

  /**
   * Reflows the correct member of the underlying data object to reflect the textual
   * representation. Use getViaString to build such an object.
   *
   * @param The textual representation of the datatype.
   *
   * @throws IllegalArgumentException If the textual form is not parsable and/or
   *							valid for the underlying context.
   *
   * @see #getViaString(String)
   */
  public void setViaString( String candidate, Object obj ) throws IllegalArgumentException;
}
