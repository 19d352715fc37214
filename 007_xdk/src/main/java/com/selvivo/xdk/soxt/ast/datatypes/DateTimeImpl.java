package com.selvivo.xdk.soxt.ast.datatypes;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.swi.soxt.ast.Schema;

/**
 * Datetime type entry built by DerivedData.baseParent.
 */
public class DateTimeImpl extends DerivedData {

	//-------------------------------------------------------------------------

	public String toString() {
		String istr = 
			"DateTime " + getQType() + " " ;
     	 
		return istr;
	}

	//-------------------------------------------------------------------------

	public DateTimeImpl(QName parentDatatype, Schema environment) {
		super(parentDatatype,environment);
	}

  //-------------------------------------------------------------------------


  /**
   * Checks whether the string parses as a date and time.
   *
   * @param candidate the string to check
   * @return true if the string is a valid date and time
   */
  public boolean isValidString(String candidate) {

    try {
	    // The parsed value is discarded. Only a ConstraintViolationException from SDateTime.parse
	    // makes the string invalid.
	    com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime.parse(candidate);
    }
    catch (com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException e) {
      return false;
    }

    return true;

  }

}
