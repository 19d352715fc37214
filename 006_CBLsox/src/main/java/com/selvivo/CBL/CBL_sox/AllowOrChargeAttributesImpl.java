/*
 * Concrete attribute set for an AllowOrCharge. toStream delegates to AllowOrChargeAttrMarshall,
 * and AllowOrChargeDocument casts an element's attributes to this class before visiting them.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class AllowOrChargeAttributesImpl
	extends AttributeImpl
	implements AllowOrChargeAttributes
{
	
	public void toStream(Writer osw)
		throws ConstraintViolationException, IOException
	{
		AllowOrChargeAttrMarshall.toStream(osw, this);
	}
	
	public AllowOrChargeAttributesImpl()
	{
		try
		{
			throw new ConstraintViolationException();
		}
		catch (ConstraintViolationException ex)
		{
		}
	}
}
