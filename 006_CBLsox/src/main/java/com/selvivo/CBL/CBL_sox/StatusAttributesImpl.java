package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

/**
 *
 * <b>Implementation class representing the Attribute Set
 * of a 'Status' element.</b>
 */

public class StatusAttributesImpl extends AttributeImpl implements StatusAttributes {

    /**
     * Write the content model as an XML string to the specified
     * <code>java.io.Writer</code>.
     *
     * @param osw The <code>java.io.Writer</code> to which the
     * XML string output goes.
     *
     * @throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
     * Indicates that Schema restrictions have been violated.
     */
    public void toStream(Writer osw)
                         throws ConstraintViolationException,
                                IOException {

        // Delegates to the static marshaller, which writes nothing for this attribute-less
        // element.
        StatusAttrMarshall.toStream(osw,this);
    }
    
    /**
     * Constructs a new <code>StatusAttributesImpl</code> object
     * reference, with no attributes to set.
     */
    public StatusAttributesImpl() {
        // The exception is thrown and caught right here, so this block never propagates it, and
        // the object holds no attribute values.
        try {
            throw new ConstraintViolationException();
        } catch (ConstraintViolationException cve) {
        }
    }
}
