package com.selvivo.xpc.gedi.GEDI_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

/** 
 * Enumeration of EDI sub-standard codes.
 */

public class EDISubStandardCode extends SNMTOKEN {

	// Constants for the Enumeration values
	  
	  public static final int _Other = 0;
	

  // Static String[] to represent values of the enumeration.
  private static final String[] values = { "Other" };

  // String translation of the enumeration value.
  private String _attrMember = null;

  /**
   * Set the value of the object, referenced by the enumeration index.
   * In event an atempt is made to set an invalid value, 
   * it will not be set and the EventIllegalValueException will be raised. 
   * @param s enumeration index for this enumeration object 
   * @exception ConstraintViolationException -if the enumeration is invalid.
   */

  public synchronized void set(int s) throws ConstraintViolationException {
    // Only index 0 passes valid, so values[s] is always "Other" here.
    if (valid(s))
      {
	// _attrMember is assigned before fromString, so if fromString throws, _attrMember already
	// holds "Other".
	_attrMember = values[s];
	String text = values[s];
	fromString(text);
        return;
      }
    throw new EventIllegalValueException("Invalid argument to set.", "EDISubStandardCode", "set");
  }


  /** 
   * Is the given value valid for this constrained enumeration?
   *
   * @param s integer represenation of the enumeration
   * @return boolean 
   */
  public boolean valid(int s) throws ConstraintViolationException {
    // Both bounds are _Other, so 0 is the only valid index; a new value needs a new constant, an
    // array entry and the upper bound moved to it.
    if ((s < _Other) || (s > _Other))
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
	// compareTo gives an exact, case-sensitive match, so only "Other" passes; a null target throws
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
   * In event an atempt is made to set an invalid value, 
   * it will not be set and the EventIllegalValueException will be raised. 
   * @param target enumeration string for this enumeration object.
   * @exception ConstraintViolationException -if the enumeration is invalid.
   */
  public synchronized void set(String target) throws ConstraintViolationException {
    // Once valid passes, the loop below always finds "Other", so the throw is reached only for any
    // other text.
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
    throw new EventIllegalValueException("Invalid argument to set.", "EDISubStandardCode", "set"); 
  }

  /**
   * Constructor, with no value set. 
   *
   */
  public EDISubStandardCode() throws ConstraintViolationException {
    // Every constructor sets this URN first, the same string as GEDI.SYSTEM_ID.
    setURN("urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0");
  }

  /**
   * Constructor, enumeration is set by the given index 
   * In event an atempt is made to set an invalid value, 
   * it will not be set
   *
   * @param i enumeration index to be set
   */
  public EDISubStandardCode(int i) throws ConstraintViolationException {
    // Any index but 0 makes set throw EventIllegalValueException, so construction fails.
    setURN("urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0");
    set(i);
  }

  /**
   * Constructor, enumeration is set by the given string, if valid 
   * In event an atempt is made to set an invalid value, 
   * it will not be set
   *
   * @param i enumeration string to be set
   */
  public EDISubStandardCode(String i) throws ConstraintViolationException {
    setURN("urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0");
    set(i);
  }

  /**
   * Constructor, enumeration is set by the given constrained type 
   * that underlies this class. 
   * In event an atempt is made to set an invalid value, 
   * it will not be set and the EventIllegalValueException will be raised.
   *
   * @param i value of the underlying type
   */
  public EDISubStandardCode(SNMTOKEN i) throws ConstraintViolationException {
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
  public EDISubStandardCode(SNMTOKEN i,int j) throws ConstraintViolationException {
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
    // Stays null after the no-arg constructor, or after a non-validating set whose text was not
    // "Other".
    if (_attrMember == null)
      throw new EventNotDefinedException("Enumeration choice not set", "EDISubStandardCode", "get");
    else
      return _attrMember;
  }

  /**
   * Set the value, as the Java wrapper for SNMTOKEN 
   *
   * In event an atempt is made to set an invalid value, 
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
    throw new EventIllegalValueException("Invalid argument to set.", "EDISubStandardCode", "set"); 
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
    // Text other than "Other" returns silently and keeps any earlier value.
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
    // A null _attrMember gives -1; the only other possible result is 0.
    for (int i = 0; _attrMember != null && i < l ; i++)
      {
	if (values[i].compareTo(_attrMember) == 0)
	  { return i; }          
      }
    return -1;
  }

}
