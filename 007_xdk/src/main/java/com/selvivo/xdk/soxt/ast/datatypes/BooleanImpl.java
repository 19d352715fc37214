package com.selvivo.xdk.soxt.ast.datatypes;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.swi.soxt.ast.Schema;

/**
 * Boolean type entry built by DerivedData.baseParent.
 */
public class BooleanImpl extends DerivedData {

	//-------------------------------------------------------------------------

	public String toString() {
		String istr = 
			"Boolean " + getQType() + " " ;
     	 
		return istr;
	}

	//-------------------------------------------------------------------------

	public BooleanImpl(QName parentDatatype, Schema environment) {
		super(parentDatatype,environment);
	}

  //-------------------------------------------------------------------------


	/**
  * Determines whether the specified string is a valid boolean value; false if
  * not.
  * <p>
  * Accepted literals are<br>
  *   {true, false}
  * </p>
  *
  * @param candidate the boolean value
  *
  * @return True if candidate is a valid boolean value.
  */
  public boolean isValidString(String candidate) {  

    // The match is exact and case-sensitive. "True", "1" and " true" are rejected, and a null
    // candidate throws NullPointerException.
    if( candidate.equals("true")) return true;
    if( candidate.equals("false")) return true;
    return false;

  } 

}
