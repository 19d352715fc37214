/*
 * Attributes object of a ListOfDescription element, with no fields of its own.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class ListOfDescriptionAttributesImpl extends AttributeImpl implements ListOfDescriptionAttributes
{
	/**
	 * Hands this object to the static ListOfDescriptionAttrMarshall.toStream.
	 */
	public  void  toStream(Writer w) throws ConstraintViolationException, IOException
	{
		ListOfDescriptionAttrMarshall.toStream(w, this);
	}

	public ListOfDescriptionAttributesImpl()
	{
		try
		{
			throw new ConstraintViolationException();
		}
		catch (ConstraintViolationException e)
		{
			return;
		}
	}
}
