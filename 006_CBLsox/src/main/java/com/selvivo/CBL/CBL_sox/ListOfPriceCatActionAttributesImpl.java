/*
 * Holds the attributes of a ListOfPriceCatAction element, which carries none; toStream passes this
 * object to ListOfPriceCatActionAttrMarshall.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

//------------------------------------------------------------------------------
//  Package = com.selvivo.CBL.CBL_sox;
//  Class   = ListOfPriceCatActionAttributesImpl
//------------------------------------------------------------------------------

public class ListOfPriceCatActionAttributesImpl extends AttributeImpl
	implements ListOfPriceCatActionAttributes
{

    /**
     * That marshaller only casts this object to ListOfPriceCatActionAttributesImpl, so no
     * attribute values reach the visitor.
     */
    public void toStream(Writer osw) throws ConstraintViolationException, IOException	{
		ListOfPriceCatActionAttrMarshall.toStream(osw, this);
	}

    public ListOfPriceCatActionAttributesImpl() {

		// The exception is caught at once, so construction never fails.
		try {
    		throw new ConstraintViolationException();
		}
		catch(ConstraintViolationException e) {
		}

	}

}
