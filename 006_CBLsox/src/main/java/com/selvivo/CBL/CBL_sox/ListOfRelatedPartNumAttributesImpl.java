/*
 * Concrete attribute set for ListOfRelatedPartNum. toStream passes itself to
 * ListOfRelatedPartNumAttrMarshall, and each ListOfRelatedPartNumImpl constructor installs one.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class ListOfRelatedPartNumAttributesImpl extends AttributeImpl implements ListOfRelatedPartNumAttributes {
    public void toStream(Writer osw) throws ConstraintViolationException, IOException {
        ListOfRelatedPartNumAttrMarshall.toStream(osw, this);
    }

    public ListOfRelatedPartNumAttributesImpl() {
        // The exception is caught straight away, so the constructor never fails.
        try {
            throw new ConstraintViolationException();
        } catch (ConstraintViolationException ce) {
            return;
        }
    }
}
