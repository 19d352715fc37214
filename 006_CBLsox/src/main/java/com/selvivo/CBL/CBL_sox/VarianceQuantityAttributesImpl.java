/*
 * Holds VarianceQuantity's attributes, of which there are none, and writes them through
 * VarianceQuantityAttrMarshall.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;

public class VarianceQuantityAttributesImpl extends AttributeImpl
                                    implements VarianceQuantityAttributes
{
    public void toStream(java.io.Writer osw)
                throws ConstraintViolationException, IOException
    {
        // The static marshaller's acceptVisitor only casts the object and visits nothing, so no
        // attribute content is produced.
        VarianceQuantityAttrMarshall.toStream(osw, this);
    }

    public VarianceQuantityAttributesImpl()
    {
        try
        {
            throw new ConstraintViolationException();
        }
        catch (ConstraintViolationException e)
        {
            return;
        }

    }
}
