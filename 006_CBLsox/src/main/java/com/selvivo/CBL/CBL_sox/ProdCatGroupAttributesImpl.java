/*
 * Supplies the attribute object that every ProdCatGroupImpl constructor creates, and writes itself
 * by handing off to ProdCatGroupAttrMarshall.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class ProdCatGroupAttributesImpl 
    extends AttributeImpl
    implements ProdCatGroupAttributes
{
  

    /**
     * Delegates to the static ProdCatGroupAttrMarshall.toStream, which wraps osw in a new
     * Marshaller.
     */
    public void toStream(Writer osw) throws ConstraintViolationException, IOException
    {
        ProdCatGroupAttrMarshall.toStream(osw,this);
    }

  
    public ProdCatGroupAttributesImpl() {
        super();
        try {
            throw new ConstraintViolationException();
        } catch(ConstraintViolationException e) {
            return;
        } 
    }
}
