/*
 * Attribute holder for Reference with no attributes of its own; toStream passes it to
 * ReferenceAttrMarshall, which writes through a Marshaller on the given writer.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class ReferenceAttributesImpl extends AttributeImpl implements ReferenceAttributes {

	public ReferenceAttributesImpl () {
		super();
		try {
			throw new ConstraintViolationException();
		} catch (ConstraintViolationException e) {}
	}

	public void toStream (Writer osw)
		throws ConstraintViolationException, IOException {
		ReferenceAttrMarshall.toStream (osw, this);
	}
}
