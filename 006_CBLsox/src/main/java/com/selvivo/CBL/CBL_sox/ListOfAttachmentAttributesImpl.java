/*
 * Attribute holder for a ListOfAttachment element. Its toStream hands itself to
 * ListOfAttachmentAttrMarshall.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.Writer;

public class ListOfAttachmentAttributesImpl extends com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl
	implements ListOfAttachmentAttributes {

    public void toStream(Writer osw)
        throws ConstraintViolationException,
            			java.io.IOException {
	    ListOfAttachmentAttrMarshall.toStream(osw, this);
	}

    public ListOfAttachmentAttributesImpl() {
        // The exception is thrown and caught inside the constructor, so construction always
        // completes normally.
        try {
            throw new ConstraintViolationException();
        } catch (ConstraintViolationException ex) {
            return;
        }
    }
}
