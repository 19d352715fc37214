/*
 * Validates URI text by trying to construct a URI from it.
 */
package com.selvivo.xdk.soxt.ast.datatypes;

import com.selvivo.util.net.MalformedURIException;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.swi.soxt.ast.Schema;

public class UriImpl extends DerivedData {
  public String toString() {
    String istr;
    istr = "Uri " + getQType() + " ";
    return istr;
  }

  public UriImpl (QName parentDatatype, Schema environment) {
    super (parentDatatype, environment);
  }

  /**
   * The result is true exactly when the URI constructor does not throw MalformedURIException.
   */
  public boolean isValidString (String candidate)
  {
    try {
      new URI (candidate);
    } catch (MalformedURIException exc) {
      return false;
    };
    return true;
  }

}
