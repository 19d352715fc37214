/*
 * Attribute holder for PriceCheckHeader with no attributes of its own. Writing it delegates to the
 * static PriceCheckHeaderAttrMarshall.toStream.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class PriceCheckHeaderAttributesImpl extends AttributeImpl implements PriceCheckHeaderAttributes {

    public void toStream (Writer osw) throws ConstraintViolationException, IOException {
        PriceCheckHeaderAttrMarshall.toStream (osw, this);
    }

    public PriceCheckHeaderAttributesImpl() {
        // The exception is thrown and caught at once, so construction always completes normally.
        try {
            {
                throw (new ConstraintViolationException());
            }
        } catch (ConstraintViolationException ce) {}
    }

}
