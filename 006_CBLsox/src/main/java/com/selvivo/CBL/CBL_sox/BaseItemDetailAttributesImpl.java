/*
 * Attribute object for BaseItemDetail; it is written by handing itself to
 * BaseItemDetailAttrMarshall.toStream.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

/**
 * BaseItemDetail element (attr impl)
 * @see com.selvivo.CBL.CBL_sox.BaseItemDetailAttributes
 */
public class BaseItemDetailAttributesImpl extends AttributeImpl implements BaseItemDetailAttributes {

	public void toStream(Writer osw) throws ConstraintViolationException, IOException {
		BaseItemDetailAttrMarshall.toStream(osw, this);
	}

	public BaseItemDetailAttributesImpl() {
		// The exception is thrown and caught within this block, so the constructor completes
		// normally.
		try {
			throw(new ConstraintViolationException());
		} catch(ConstraintViolationException e) {
		}
	}

}
