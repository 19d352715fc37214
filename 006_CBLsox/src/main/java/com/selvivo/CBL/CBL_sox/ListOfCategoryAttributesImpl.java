/*
 * Attributes of a ListOfCategory element, streamed by delegating to ListOfCategoryAttrMarshall.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

 public  class ListOfCategoryAttributesImpl extends AttributeImpl implements ListOfCategoryAttributes 
{

    public void toStream(Writer osw)
                        throws ConstraintViolationException, IOException
    {
ListOfCategoryAttrMarshall.toStream(osw, this);
    }

    public ListOfCategoryAttributesImpl()
    { 
		// The exception thrown here is caught at once, so it never leaves the constructor.
		try {
         throw new ConstraintViolationException();
      	} catch (ConstraintViolationException ex) {}
    } 
}
