/*
 * Attributes of a ListOfContactCoded element; toStream hands itself to
 * ListOfContactCodedAttrMarshall.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

 public  class ListOfContactCodedAttributesImpl extends AttributeImpl implements ListOfContactCodedAttributes 
{

    public void toStream(Writer osw)
                        throws ConstraintViolationException, IOException
    {
ListOfContactCodedAttrMarshall.toStream(osw, this);
    }

    public ListOfContactCodedAttributesImpl()
    { 
		// The thrown exception is caught right away and never propagates from the constructor.
		try {
         throw new ConstraintViolationException();
      	} catch (ConstraintViolationException ex) {}
    } 
}
