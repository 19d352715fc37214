package com.selvivo.xdk.soxt.ast.datatypes;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.swi.soxt.ast.Schema;

/**
 * NMTOKEN type entry built by DerivedData.baseParent.
 */
public class NmtokenImpl extends DerivedData {

	//-------------------------------------------------------------------------

	public String toString() {
		String istr = 
			"Nmtoken " + getQType() + " " ;
     	 
		return istr;
	}

	//-------------------------------------------------------------------------

	public NmtokenImpl(QName parentDatatype, Schema environment) {
		super(parentDatatype,environment);
	}

  //-------------------------------------------------------------------------


  /**
   * Checks whether the string is a valid NMTOKEN.
   *
   * @param candidate the string to check
   * @return true if the string is a valid NMTOKEN
   */
  public boolean isValidString(String candidate) {

    try {
	    // The SNMTOKEN object is discarded. Only a ConstraintViolationException from its
	    // constructor makes the string invalid.
	    new com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN(candidate);
    }
    catch (com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException e) {
      return false;
    }

    return true;

  }

}
