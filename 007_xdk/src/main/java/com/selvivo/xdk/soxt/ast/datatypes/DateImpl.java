package com.selvivo.xdk.soxt.ast.datatypes;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.swi.soxt.ast.Schema;

/**
 * Date type entry built by DerivedData.baseParent.
 */
public class DateImpl extends DerivedData {

	//-------------------------------------------------------------------------

	public String toString() {
		String istr = 
			"Date " + getQType() + " " ;
     	 
		return istr;
	}

	//-------------------------------------------------------------------------

	public DateImpl(QName parentDatatype, Schema environment) {
		super(parentDatatype,environment);
	}

  //-------------------------------------------------------------------------


  /**
   * Checks whether the string parses as a date.
   *
   * @param candidate the string to check
   * @return true if the string is a valid date
   */
  public boolean isValidString(String candidate) {

    try {
	    // The parsed date is discarded. Only whether SDate.parse throws
	    // ConstraintViolationException decides validity.
	    com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate.parse(candidate);
    }
    catch (com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException e) {
      return false;
    }

    return true;

  }

}
