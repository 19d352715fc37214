package com.selvivo.xdk.soxt.ast.datatypes;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.swi.soxt.ast.Schema;

/**
 * ID type entry built by DerivedData.baseParent. It is also used for IDREF.
 */
public class IdImpl extends DerivedData {

	//-------------------------------------------------------------------------

	public String toString() {
		String istr = 
			"Id " + getQType() + " " ;
     	 
		return istr;
	}

	//-------------------------------------------------------------------------

	public IdImpl(QName parentDatatype, Schema environment) {
		super(parentDatatype,environment);
	}

  //-------------------------------------------------------------------------


  /**
   * Checks whether the string is a valid ID.
   *
   * @param candidate the string to check
   * @return true if the string is a valid ID
   */
  public boolean isValidString(String candidate) {

    try {
	    // The SID object is discarded. Only a ConstraintViolationException from its constructor
	    // makes the string invalid.
	    new com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SID(candidate);
    }
    catch (com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException e) {
      return false;
    }

    return true;

  }

}
