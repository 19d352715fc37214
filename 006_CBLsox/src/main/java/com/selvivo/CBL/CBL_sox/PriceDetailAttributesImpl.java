/*
 * Attribute holder for PriceDetail elements that declares no attributes of its own. Its toStream
 * delegates to PriceDetailAttrMarshall.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

/**
 * Class PriceDetailAttributesImpl.
 */
public class PriceDetailAttributesImpl extends AttributeImpl implements PriceDetailAttributes {

    /** attributes to readable format */
    public void toStream(Writer osw)
    throws ConstraintViolationException, IOException {
        // The static form is used, so no PriceDetailAttrMarshall instance or stored object is
        // involved.
        PriceDetailAttrMarshall.toStream(osw, this);
    }

    /** constructor */
    public PriceDetailAttributesImpl() {
        try {
            throw new ConstraintViolationException();
        } catch (ConstraintViolationException e) {
            return;
        }
    }
}
