package com.selvivo.xdk.soxt.ast.datatypes;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.swi.soxt.ast.Schema;

/**
 * IDREFS type entry built by DerivedData.baseParent.
 */
public class IdrefsImpl extends DerivedData {

	//-------------------------------------------------------------------------

	public String toString() {
		String istr = 
			"Idrefs " + getQType() + " " ;
     	 
		return istr;
	}

	//-------------------------------------------------------------------------

	public IdrefsImpl(QName parentDatatype, Schema environment) {
		super(parentDatatype,environment);
	}

  //-------------------------------------------------------------------------


  /**
   * Checks whether the string is a valid IDREFS list.
   *
   * @param candidate the string to check
   * @return true if the string is a valid IDREFS list
   */
  public boolean isValidString(String candidate) {

    try {
	    // The SIDREFS object is discarded. Only a ConstraintViolationException from its
	    // constructor makes the string invalid.
	    new com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SIDREFS(candidate);
    }
    catch (com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException e) {
      return false;
    }

    return true;

  }

}
