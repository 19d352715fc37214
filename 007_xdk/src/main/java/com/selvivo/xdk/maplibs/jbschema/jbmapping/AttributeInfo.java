package com.selvivo.xdk.maplibs.jbschema.jbmapping;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;

/**
 * This class contains meta data for an attribute. It indicates whether or not
 * the attribute was defined and also lets the XDK know how the attribute was
 * defined in the corresponding XSD (ie. required, optional, default...)
 */
public class AttributeInfo {

  /**
   * The presence codes must stay contiguous from REQUIRED to INHERITED, because setPresence checks
   * only the two ends.
   */
  public final static int REQUIRED = 1;
  public final static int IMPLIED = 2;
  public final static int FIXED = 3;
  public final static int DEFAULT = 4;
  public final static int INHERITED = 5;

  private int _pdPresence;
  private boolean _pdDefined;

  // default constructor
  AttributeInfo() {}

  public AttributeInfo(int presence, boolean defined) throws IllegalValueException{
    setPresence(presence);
    setDefined(defined);
  }

  /**
   * Accessors are synchronized so the two fields are read and written under this instance's lock.
   */
  private synchronized void setDefined(boolean d) {
    _pdDefined = d;
  }

  public synchronized boolean getDefined() {
    return _pdDefined;
  }

  private synchronized void setPresence(int p) throws IllegalValueException {
   if (p<REQUIRED || p>INHERITED)
    throw EventIllegalValueException.createIllegalAttributePresenceException("AttributeInfo::setPresence: Input value " + p + " is not in [1,5]", "AttributeInfo", "setPresence", String.valueOf(p));

    _pdPresence = p;
  }

  public synchronized int getPresence() {
    return _pdPresence;
  }
}
