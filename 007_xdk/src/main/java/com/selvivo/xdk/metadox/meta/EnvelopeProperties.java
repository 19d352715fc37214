package com.selvivo.xdk.metadox.meta;

import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.swi.metadox.property.ManagedProperties;
import com.selvivo.xdk.swi.metadox.property.PropertiesPrototype;
import com.selvivo.xdk.swi.metadox.property.PropertyValue;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

/** Provides an implementation of the ManagedProperties interface based on a hashtable internal
 *  representation.
 *
 * @see ManagedProperties
 */
public class EnvelopeProperties implements ManagedProperties {

  /** The prototype given for this envelope. */
  private final PropertiesPrototype m_prototype;

  /** The properties we hold. */
  private final Hashtable m_properties = new Hashtable(23);
  
  /**
   * Gives, for example, "Managed Keys: a, b" for two managed keys.
   */
  private void toPropertiesPrototypeStringBuffer(StringBuffer buf) {
    String[] keys = m_prototype.getManagedKeys();

    buf.append("Managed Keys: ");

    for (int i = 0; i < keys.length; i++) {
      if (i != 0) {
	buf.append(", ");
      }
      buf.append(keys[i]);
    }
  }

  // javadoc inherited.
  public PropertyValue get(String key) {
    PropertyValue val = (PropertyValue) m_properties.get(key);

    return val;
  }

  // javadoc inherited.
  public PropertyValue get(String key, String defaultValue) {
    PropertyValue val = (PropertyValue) m_properties.get(key);

    // The default is wrapped in a new value that is not stored, so later gets still find no entry.
    if (val == null)
      return new EnvelopePropertyValue(defaultValue, null);
    else
      return val;
  }

  // javadoc inherited.
  public boolean set(String key, PropertyValue value) {
    // Keys outside the prototype are refused and return false.
    if (!m_prototype.isPropertyAllowed(key))
      return false;

    PropertyValue existing_value = (PropertyValue)m_properties.get(key);

    // The first value for a key is always stored. A later value replaces it only when the
    // prototype allows overrides, otherwise it returns false and keeps the old one.
    if (existing_value == null) {
      m_properties.put(key, value);

      Contract.ensure(m_properties.get(key) == value);
      return true;
    }
    else if (m_prototype.isOverrideAllowed(key)) {
      m_properties.put(key, value);

      Contract.ensure(m_properties.get(key) == value);
      return true;
    }
    else
      return false;
  }

  // javadoc inherited.
  public boolean set(String key, String value) {
    // the value parameter can always
    // be converted to a PropertyValue.
    PropertyValue val = new EnvelopePropertyValue(value, null);

    return set(key, val);
  }

  public String toString() {
    Properties prop = toProperties();
    String propString = prop.toString();
    StringBuffer res = new StringBuffer();

    toPropertiesPrototypeStringBuffer(res);

    res.append("\n");
    res.append(propString);

    return res.toString();
  }

  /** Creates a new instance of EnvelopeProperties using the default properties prototype. */
  public EnvelopeProperties() {
    m_prototype = PropertiesPrototype.DEFAULT_PROTOTYPE;
  }

  /** Creates a new instance of EnvelopeProperties using the given properties prototype. */
  public EnvelopeProperties(PropertiesPrototype prototype) {
    m_prototype = prototype;
  }

  // javadoc inherited.
  public PropertiesPrototype getPrototype() {
    return m_prototype;
  }

  // javadoc inherited.
  public Properties toProperties() {
    Properties prop = new Properties();

    for (Enumeration e = m_properties.keys(); e.hasMoreElements(); ) {
	String key = (String) e.nextElement();
	PropertyValue value = get(key);

	// Only the main value is kept; parameter lists are dropped from this flat view.
	prop.put(key, value.getValue());
    }

    return prop;
  }
  
  /** 
   * Get the keys of the properties in this instance.
   */
  public Enumeration keys() {
    return m_properties.keys();
  }

  // javadoc inherited.
  public ManagedProperties copy() {
    // The copy shares the prototype, so every key held here is accepted again.
    ManagedProperties prop = new EnvelopeProperties(getPrototype());

    for (Enumeration e = m_properties.keys(); e.hasMoreElements(); ) {
      String key = (String) e.nextElement();
      PropertyValue value = get(key);
      Contract.require(value != null);

      // Values are copied one by one, so the two instances do not share value objects.
      PropertyValue valueCopy = value.copy();
      prop.set(key, valueCopy);
    }

    return prop;
  }
}
