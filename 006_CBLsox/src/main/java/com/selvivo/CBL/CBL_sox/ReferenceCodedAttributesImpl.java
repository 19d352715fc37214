/*
 * Attribute object for ReferenceCoded elements; it adds no fields to ReferenceAttributesImpl, and
 * toStream writes it by passing itself to ReferenceCodedAttrMarshall.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class ReferenceCodedAttributesImpl extends ReferenceAttributesImpl
	implements ReferenceCodedAttributes 
{
	public void
	toStream(Writer osw) 
		throws ConstraintViolationException, IOException
	{
		ReferenceCodedAttrMarshall.toStream(osw, this);
	}

	public
	ReferenceCodedAttributesImpl()
	{
		try { 
			throw new ConstraintViolationException();
		} catch (ConstraintViolationException e) {
		}
	}
}
