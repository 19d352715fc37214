/*
 * The attribute set of a DescInfo element, which carries no attributes of its own; toStream hands
 * itself to DescInfoAttrMarshall.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class DescInfoAttributesImpl extends AttributeImpl implements DescInfoAttributes {

    public void toStream(Writer osw) throws ConstraintViolationException, IOException {
	DescInfoAttrMarshall.toStream(osw, this);
    }

    /**
     * The exception raised here is caught at once, so construction never fails and sets no state.
     */
    public DescInfoAttributesImpl() {
        try {
            throw new ConstraintViolationException();
        }
        catch (ConstraintViolationException e) {
            return;
        }
    }
}
