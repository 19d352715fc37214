/*
 * Attribute object for Identifier elements. toStream delegates to IdentifierAttrMarshall. The
 * constructor throws and catches its own exception at once, so construction has no effect and
 * never fails.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class IdentifierAttributesImpl extends AttributeImpl implements IdentifierAttributes
{
	public void toStream(Writer osw)
		throws ConstraintViolationException, IOException
	{
		IdentifierAttrMarshall.toStream(osw, this);
	}
	public IdentifierAttributesImpl()
	{
		try {
			throw new ConstraintViolationException();
		} catch (ConstraintViolationException e) {
			return;
		}
	}
}
