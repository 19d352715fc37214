/*
 * A string datatype whose values may be at most _MAXLENGTH (255) characters long. Every
 * constructor stamps the same URN and then, when given a value, routes it through set. set checks
 * the value with valid and throws EventIllegalValueException on failure, so no stored value
 * exceeds the limit.
 */
package com.selvivo.xpc.gedi.GEDI_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.DatatypeImpl;

public class gedistring extends SString { 
  public static final int _MAXLENGTH=255;
  public synchronized void set(String s) throws ConstraintViolationException { if(valid(s)) { 
    fromString(s);
  } else { 
    throw new EventIllegalValueException(s + "in set is not of correct length." , "gedistring", "set");
  }
  }
  public boolean valid(String s) throws ConstraintViolationException {
  // A null string passes. A 255-character string passes, and a 256-character one fails.
  if((s != null) && (s.length() > _MAXLENGTH)) { 
    return(false);
  }
  return(true);
  }
  public boolean valid(SString s) throws ConstraintViolationException {
  if(s != null) { 
    String snew = s.toString();
    return(valid(snew));
  }
  return(true);
  }
  /**
   * A null SString is passed on as a null String, which valid accepts, so it reaches fromString.
   */
  public synchronized void set(SString s) throws ConstraintViolationException { if(s != null) { 
    String snew = s.toString();
    set(snew);
  } else { 
    set((String)null);
  }
  }
  /**
   * The no-argument constructor sets only the URN and leaves the value unset.
   */
  public gedistring() {
 ((DatatypeImpl)this).setURN("urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0");
  }
  public gedistring(String s) throws ConstraintViolationException {
 ((DatatypeImpl)this).setURN("urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0");
  set(s);
  }
  public gedistring(SString s) throws ConstraintViolationException {
 ((DatatypeImpl)this).setURN("urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0");
  set(s);
  }
  public gedistring(SString s,int noArg) throws ConstraintViolationException {
 ((DatatypeImpl)this).setURN("urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0");
  set(s);
  }
  public synchronized String getToString() throws ConstraintViolationException { return(toString());
  }
}
