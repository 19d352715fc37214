/*
 * Attribute holder for a ListOfAllowOrCharge element. Its toStream hands itself to
 * ListOfAllowOrChargeAttrMarshall.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.Writer;

public class ListOfAllowOrChargeAttributesImpl extends com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl
	implements ListOfAllowOrChargeAttributes {

    public void toStream(Writer osw)
        throws ConstraintViolationException,
            			java.io.IOException {
	    ListOfAllowOrChargeAttrMarshall.toStream(osw, this);
	}

    public ListOfAllowOrChargeAttributesImpl() {
        // The exception is thrown and caught inside the constructor, so construction always
        // completes normally.
        try {
            throw new ConstraintViolationException();
        } catch (ConstraintViolationException ex) {
            return;
        }
    }
}
