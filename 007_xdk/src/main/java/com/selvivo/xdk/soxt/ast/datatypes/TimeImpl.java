/*
 * Validates time text by attempting to parse it with STime.parse.
 */
package com.selvivo.xdk.soxt.ast.datatypes;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.STime;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.swi.soxt.ast.Schema;

public class TimeImpl extends DerivedData {
  public String toString() {
    String istr;
    istr = "Time " + getQType() + " ";
    return istr;
  }


  public TimeImpl(QName parentDatatype, Schema environment) {
    super(parentDatatype, environment);
  }

  /**
   * Any string that STime.parse accepts is valid; a ConstraintViolationException makes the result
   * false.
   */
  public boolean isValidString (String candidate) {
    try {
      STime.parse (candidate);
    } catch (ConstraintViolationException exc) {
      return false;
    };
    return true;
  }
}
