/*
 * Attributes object for a ListOfOrderStatusDetailRequest, which it writes by handing itself to
 * ListOfOrderStatusDetailRequestAttrMarshall.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class
ListOfOrderStatusDetailRequestAttributesImpl
extends AttributeImpl
implements ListOfOrderStatusDetailRequestAttributes
{
    public void
    toStream( Writer osw )
      throws ConstraintViolationException, IOException
    {
    	ListOfOrderStatusDetailRequestAttrMarshall.toStream( osw, this );
    }

    public ListOfOrderStatusDetailRequestAttributesImpl()
    {
        // The exception thrown here is caught at once, so construction always completes normally.
        try {
            throw new ConstraintViolationException();
        } 

        catch( ConstraintViolationException e ) { }
    }
}
