package com.selvivo.xpc.gedi.GEDI_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

/**
 * Enumeration of EDI standard codes.
 */

public class EDIStandardCode extends SNMTOKEN {

  // Constants for the Enumeration values.
  
  public static final int _Other = 0;
  /**
   * Each constant is the position of its text in values, so values[_ANSI] is "ANSI" and the two
   * must be kept in the same order.
   */
  public static final int _ANSI = 1;
  public static final int _EDIFACT = 2;

  // Static String[] to represent values of the enumeration.
  private static final String[] values = { "Other", "ANSI", "EDIFACT" };

  // String translation of the enumeration value.
  private String _attrMember = null;

  /**
   * Set the value of the object, referenced by the enumeration index.
   * In event an attempt is made to set an invalid value, 
   * it will not be set and the EventIllegalValueException will be raised. 
   * @param s enumeration index for this enumeration object 
   * @exception ConstraintViolationException -if the enumeration is invalid.
   */

  public synchronized void set(int s) throws ConstraintViolationException {
    // The index doubles as the array position, so the range check must pass before values[s] is
    // read.
    if (valid(s))
      {
	// _attrMember is assigned before fromString, so if fromString throws, _attrMember already
	// holds the new text.
	_attrMember = values[s];
	String text = values[s];
	fromString(text);
        return;
      }
    throw new EventIllegalValueException("Invalid argument to set.", "EDIStandardCode", "set");
  }


  /** 
   * Is the given value valid for this constrained enumeration?
   *
   * @param s integer represenation of the enumeration
   * @return boolean 
   */
  public boolean valid(int s) throws ConstraintViolationException {
    // Only 0 through 2 pass, bounded by the first and last constants; a new value needs a new
    // constant, a new array entry and this upper bound moved to it.
    if ((s < _Other) || (s > _EDIFACT))
      return false;
    else
      return true;
  }

  /**
   * Is the given value valid for this constrained enumeration?
   *
   * @param target text representation of the enumeration value.
   * @return boolean
   */
  public boolean valid(String target) throws ConstraintViolationException {
    String text = target;
    int l = values.length;
    for (int i = 0; i < l; i++)
      {
	// compareTo gives an exact, case-sensitive match, so "ansi" is rejected; a null target throws
	// NullPointerException.
	if (text.compareTo(values[i]) == 0)
	  return true;
      }
    return false;
  }


  /**
   * Is the given value valid for this constrained enumeration?
   *  
   * @param target underlying type 
   * @return boolean
   */
  public boolean valid(SNMTOKEN target) throws ConstraintViolationException {
    // The SNMTOKEN is matched by its toString text; a null target throws NullPointerException.
    String text = target.toString();
    int l = values.length;
    for (int i = 0; i < l; i++)
      {
	if (text.compareTo(values[i]) == 0)
	  return true;
      }
    return false;
  }

  /**
   * Set the value of the object, referenced by the enumeration String.
   * In event an attempt is made to set an invalid value, 
   * it will not be set and the EventIllegalValueException will be raised. 
   * @param target enumeration string for this enumeration object.
   * @exception ConstraintViolationException -if the enumeration is invalid.
   */
  public synchronized void set(String target) throws ConstraintViolationException {
    // Once valid passes, the loop below always finds the match, so the throw is reached only for
    // text outside values.
    if (valid(target))
      {    
	String text = target;
	int l = values.length;
	for (int i = 0; i < l; i++)
	  {
	    if (text.compareTo(values[i]) == 0)
	      {
		_attrMember = text;
		fromString(text);
		return;
	      }
	  }
      }
    throw new EventIllegalValueException("Invalid argument to set.", "EDIStandardCode", "set"); 
  }

  /**
   * Constructor, with no value set. 
   *
   */
  public EDIStandardCode() throws ConstraintViolationException {
    // Every constructor sets this URN first, the same string as GEDI.SYSTEM_ID.
    setURN("urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0");
  }

  /**
   * Constructor, enumeration is set by the given index 
   * In event an attempt is made to set an invalid value, 
   * it will not be set
   *
   * @param i enumeration index to be set
   */
  public EDIStandardCode(int i) throws ConstraintViolationException {
    // An index outside 0 to 2 makes set throw EventIllegalValueException, so construction fails.
    setURN("urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0");
    set(i);
  }

  /**
   * Constructor, enumeration is set by the given string, if valid 
   * In event an attempt is made to set an invalid value, 
   * it will not be set
   *
   * @param i enumeration string to be set
   */
  public EDIStandardCode(String i) throws ConstraintViolationException {
    setURN("urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0");
    set(i);
  }

  /**
   * Constructor, enumeration is set by the given constrained type 
   * that underlies this class. 
   * In event an attempt is made to set an invalid value, 
   * it will not be set and the EventIllegalValueException will be raised.
   *
   * @param i value of the underlying type
   */
  public EDIStandardCode(SNMTOKEN i) throws ConstraintViolationException {
    setURN("urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0");
    set(i);
  }

  /**
   * Constructor, enumeration is set by the given constrained type 
   * that underlies this class. 
   * This is a <strong>non-validating</strong> constructor: a value that
   * matches no enumeration value is ignored instead of raising an exception.
   *
   * @param i value of the underlying type
   */
  public EDIStandardCode(SNMTOKEN i,int j) throws ConstraintViolationException {
    setURN("urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0");
    // j is not read; it only selects this non-validating overload.
    setNonValidating(i);
  }
  
  /**
   * Return the current value of the object, 
   * as the Java wrapper for SNMTOKEN in string format 
   * If the value has not been initialized, the EventNotDefinedException
   * is raised
   *
   * @return java String; 
   */
  public synchronized String getToString() throws NotDefinedException {
    // Stays null after the no-arg constructor, or after a non-validating set whose text matched
    // nothing.
    if (_attrMember == null)
      throw new EventNotDefinedException("Enumeration choice not set", "EDIStandardCode", "get");
    else
      return _attrMember;
  }

  /**
   * Set the value, as the Java wrapper for SNMTOKEN 
   *
   * In event an attempt is made to set an invalid value, 
   * it will not be set and the EventIllegalValueException will be raised.
   *
   * @param target SNMTOKEN
   */
  public synchronized void set(SNMTOKEN target) throws ConstraintViolationException {
    if (valid(target))
      {
	String text = target.toString();
	int l = values.length;
	for (int i = 0; i < l; i++)
	  {
	    if (text.compareTo(values[i]) == 0) 
	      {
		_attrMember = text;
		fromString(text);
		return;
	      }
	  }
      }
    throw new EventIllegalValueException("Invalid argument to set.", "EDIStandardCode", "set"); 
  }
  
  /*
   * Set the underlying string of the enumeration with the given SNMTOKEN,
   * This is a <strong>non-validating</strong> method; a value that
   * matches no enumeration value leaves the object unchanged
   * without raising an exception.
   *
   * @param SNMTOKEN
   * @return void
   */
  public synchronized void setNonValidating(SNMTOKEN target)
    throws ConstraintViolationException {
    // Unmatched text returns silently and keeps any earlier value.
    String text = target.toString();
    int l = values.length;
    for (int i = 0; i < l; i++)
      {
	if (text.compareTo(values[i]) == 0) 
	  {
	    _attrMember = text;
	    fromString(text);
	    return;
	  }
      }
    
  }

  /**
   * Return the enumeration index for this enumeration object 
   * 
   * @return int
   */

  public synchronized int getIndex() {
    int l = values.length;
    // A null _attrMember skips the loop and gives -1; otherwise the result equals the constant,
    // e.g. "EDIFACT" gives 2.
    for (int i = 0; _attrMember != null && i < l ; i++)
      {
	if (values[i].compareTo(_attrMember) == 0)
	  { return i; }          
      }
    return -1;
  }

}
