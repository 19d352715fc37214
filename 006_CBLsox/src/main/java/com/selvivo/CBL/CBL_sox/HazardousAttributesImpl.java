/*
 * Attribute object that each HazardousImpl constructor creates and stores in _attr. toStream
 * delegates to HazardousAttrMarshall. The constructor throws and catches its own exception at
 * once, so construction never fails.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class HazardousAttributesImpl extends AttributeImpl implements HazardousAttributes
{
	public void toStream(Writer osw)
		throws ConstraintViolationException, IOException
	{
		HazardousAttrMarshall.toStream(osw, this);
	}
	public HazardousAttributesImpl()
	{
		try {
			throw new ConstraintViolationException();
		} catch (ConstraintViolationException e) {
			return;
		}
	}
}
