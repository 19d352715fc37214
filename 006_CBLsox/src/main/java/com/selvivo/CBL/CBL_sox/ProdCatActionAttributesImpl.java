/*
 * Concrete attribute set for ProdCatAction with no fields of its own; toStream delegates to the
 * static ProdCatActionAttrMarshall.toStream.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class ProdCatActionAttributesImpl  
    extends     AttributeImpl
    implements  ProdCatActionAttributes 
{
    public ProdCatActionAttributesImpl ()
    {
        // The exception is caught by its own handler, so construction always completes normally.
        try {
            throw new ConstraintViolationException();
        } catch (ConstraintViolationException e) {
            return;
        }
    }

    public void toStream (Writer osw)
	throws ConstraintViolationException, IOException
    {
        ProdCatActionAttrMarshall.toStream (osw, this);
    }
}
