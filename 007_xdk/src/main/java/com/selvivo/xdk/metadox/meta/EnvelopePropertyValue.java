package com.selvivo.xdk.metadox.meta;

import com.selvivo.util.contract.Contract;
import com.selvivo.util.debug.Debug;
import com.selvivo.xdk.swi.metadox.property.PropertyValue;

import java.io.UnsupportedEncodingException;
import java.util.Enumeration;

import javax.mail.internet.MimeUtility;
import javax.mail.internet.ParameterList;

/** A header value together with its parameter list.
 * 
 *  Values and parameters are held decoded; toEncodedString returns
 *  the MIME-encoded form.
 *
 * @see com.selvivo.xdk.swi.metadox.property.PropertyValue
 */
public class EnvelopePropertyValue implements PropertyValue {

  private String m_value;
  private ParameterList m_param;

  // javadoc inherited.
  public String getValue() {
    return m_value;
  }

  public String toString() {
    if (m_param == null)
      return m_value;
    else
      return new StringBuffer().append(m_value)
                               .append(m_param.toString()).toString();
  }

  /**
   * Create a property value with the given header as value. 
   * The value may be MIME-encoded; the constructor decodes it.
   */
  public EnvelopePropertyValue(String value) {
      try {
        // If decoding fails a warning is logged and the value is kept as given.
        m_value = MimeUtility.decodeText(value);
        m_param = null;
      }
      catch (UnsupportedEncodingException ueex){
        Debug.log.warn("Values contain bad characters");
        m_value = value;
      }
  }

  public EnvelopePropertyValue(String value, ParameterList param) {
      try {
        m_value = MimeUtility.decodeText(value);
        m_param = decodeParameterList(param);
      }
      catch (UnsupportedEncodingException ueex) {
        Debug.log.warn("Values contain bad characters");
        m_value = value;
        m_param = param;
      }
  }

  public int hashCode() {
    // Only the value is hashed, which stays consistent with equals: equal objects have equal
    // values.
    return m_value.hashCode();
  }

  private ParameterList encodeParameterList(ParameterList param) throws UnsupportedEncodingException {
    if (param == null)
      return null;

    ParameterList copy = new ParameterList();

    for (Enumeration e = param.getNames(); e.hasMoreElements(); ) {
      String key = (String) e.nextElement();
      copy.set(key, MimeUtility.encodeText(param.get(key)));
    }

    return copy;
  }

  public synchronized boolean equals(Object obj) {
    if (!(obj instanceof EnvelopePropertyValue))
      return false;
    
    EnvelopePropertyValue val = (EnvelopePropertyValue) obj;

    // Two values are equal only if both lack parameters or both have equal parameter lists.
    return (m_value.equals(val.m_value) &&
	    (m_param == null && val.m_param == null || m_param != null && m_param.equals(val.m_param)));
  }

  public String toEncodedString() {
    try {
      // Only the parameters are MIME-encoded; the main value is returned in its decoded form.
      if (m_param == null)
        return m_value;
      else
        return new StringBuffer().append(m_value)
                                 .append(encodeParameterList(m_param)).toString();
    }
    catch(UnsupportedEncodingException uee) {
      // An encoding failure returns this marker text instead of throwing.
      return "BAD VALUE";
    }
  }

  // javadoc inherited.
  public PropertyValue copy() {
    ParameterList paramCopy = null;

    if (m_param != null) {
      paramCopy = new ParameterList();

      for (Enumeration paramEnumeration = m_param.getNames(); paramEnumeration.hasMoreElements(); ) {
        String currParam = (String) paramEnumeration.nextElement();
        String currParamValue = m_param.get(currParam);
        Contract.require(currParamValue != null);
        paramCopy.set(currParam, currParamValue);
      }
    }

    // The copy is built from an empty value and then given the decoded value and parameters
    // directly, so they are not decoded again.
    EnvelopePropertyValue result = new EnvelopePropertyValue("");
    result.m_value = m_value;
    result.m_param = paramCopy;
    return result;
  }
  
  private ParameterList decodeParameterList(ParameterList param) throws UnsupportedEncodingException {
  	if (param == null)
  		return null;
  			
  	// A new list is built, so the caller's list keeps its encoded values.
  	ParameterList copy = new ParameterList();
		
	for (Enumeration e = param.getNames(); e.hasMoreElements(); ) {
	  String key = (String) e.nextElement();
	  copy.set(key, MimeUtility.decodeText(param.get(key)));
	}
			
	return copy;
  }
  
  public ParameterList getParameters() {
  	return m_param;
  }
}
