/*
 * Coded quantity attribute set that declares no attributes of its own and writes itself through
 * QuantityCodedAttrMarshall.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class QuantityCodedAttributesImpl
    extends QuantityAttributesImpl
    implements QuantityCodedAttributes
{

    public void toStream(Writer osw)
        throws ConstraintViolationException, IOException
    {
        // Passes itself to the static marshaller, which wraps osw in a new Marshaller.
        QuantityCodedAttrMarshall.toStream(osw, this);
    }

    public QuantityCodedAttributesImpl()
    {
        try
        {
		throw (new ConstraintViolationException());
        }
        catch (ConstraintViolationException e)
        {
            return;
        }
    }
}
