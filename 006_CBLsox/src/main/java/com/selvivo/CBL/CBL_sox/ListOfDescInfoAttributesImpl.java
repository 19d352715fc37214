/*
 * Attributes object of a ListOfDescInfo element, with no fields of its own.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class ListOfDescInfoAttributesImpl extends AttributeImpl implements ListOfDescInfoAttributes
{
	/**
	 * Delegates to the static ListOfDescInfoAttrMarshall.toStream, passing this object.
	 */
	public  void  toStream(Writer w) throws ConstraintViolationException, IOException
	{
		ListOfDescInfoAttrMarshall.toStream(w, this);
	}

	public ListOfDescInfoAttributesImpl()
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
