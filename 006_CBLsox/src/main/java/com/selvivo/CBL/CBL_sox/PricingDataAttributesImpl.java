/*
 * Holds the attributes of a PricingData element. toStream hands this object to
 * PricingDataAttrMarshall for writing. The constructor throws a ConstraintViolationException and
 * catches it at once, so construction does not propagate it.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

/** *************

 Class declaration

 **************** */
public class PricingDataAttributesImpl extends AttributeImpl implements PricingDataAttributes {


	/** *********************************

	 Serializers

	 ************************************ */


    public void toStream(java.io.Writer osw)    throws ConstraintViolationException, java.io.IOException {

        // The static marshal helper does the writing, and this instance is the attribute set it
        // emits.
        PricingDataAttrMarshall.toStream(osw, this);
    }






	/** *******

	 Constructor

	 *********** */

	public PricingDataAttributesImpl() {
		try {
			throw new ConstraintViolationException();
		} catch (ConstraintViolationException e) {
			return;
		}
	}


}
