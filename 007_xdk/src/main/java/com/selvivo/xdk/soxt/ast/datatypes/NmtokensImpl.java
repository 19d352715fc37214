package com.selvivo.xdk.soxt.ast.datatypes;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.swi.soxt.ast.Schema;

/**
 * NMTOKENS type entry built by DerivedData.baseParent.
 */
public class NmtokensImpl extends DerivedData {

	//-------------------------------------------------------------------------

	public String toString() {
		String istr = 
			"Nmtokens " + getQType() + " " ;
     	 
		return istr;
	}

	//-------------------------------------------------------------------------

	public NmtokensImpl(QName parentDatatype, Schema environment) {
		super(parentDatatype,environment);
	}

  //-------------------------------------------------------------------------


  /**
   * Checks whether the string is a valid NMTOKENS list.
   *
   * @param candidate the string to check
   * @return true if the string is a valid NMTOKENS list
   */
  public boolean isValidString(String candidate) {

    try {
	    // The SNMTOKENS object is discarded. Only a ConstraintViolationException from its
	    // constructor makes the string invalid.
	    new com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKENS(candidate);
    }
    catch (com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException e) {
      return false;
    }

    return true;

  }

}
