/*
 * Concrete attributes object for SpecialCond; toStream hands the object itself to
 * SpecialCondAttrMarshall.toStream to write it.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class SpecialCondAttributesImpl extends com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl implements SpecialCondAttributes {
    public void toStream (Writer osw)
         throws ConstraintViolationException, IOException{
         SpecialCondAttrMarshall.toStream (osw, (SpecialCondAttributes)this);
    }

    public SpecialCondAttributesImpl() {
        // The exception thrown here is caught at once by the empty handler, so construction always
        // completes normally.
        try {
            throw new com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException();
        } catch (com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException e) {}

    }

}
