/*
 * Attributes base that only keeps the raw text of attributes left unmarshalled; that text stays
 * null until set, and toStream writes nothing.
 */
package com.selvivo.xdk.maplibs.jbschema.jbmapping;

import java.io.IOException;
import java.io.Writer;

/**
 * <b>xdk-application</b><br>
 */
public class AttributeImpl implements Attributes {

  private String _notUnmarshalledAttributes = null;

  public void toStream(Writer osw) throws IOException,ConstraintViolationException {
  }

  public void setNotUnmarshalledAttributes(String attr) {
    _notUnmarshalledAttributes = attr;
  }

  public String getNotUnmarshalledAttributes() {
    return _notUnmarshalledAttributes;
  }
}
