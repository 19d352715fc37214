/*
 * Writes Identifier attributes through the visitor framework. Both toStream variants wrap the
 * writer in a new Marshaller and call acceptVisitor with no name. acceptVisitor only casts to
 * IdentifierAttributesImpl and visits nothing, so no attribute output is produced. Any other
 * Attributes implementation throws ClassCastException.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class IdentifierAttrMarshall
{
	/**
	 * Null when built with the no-argument constructor, in which case the instance toStream passes
	 * null through.
	 */
	private  IdentifierAttributes   obj;
	public void toStream(Writer osw)
		throws IOException, ConstraintViolationException
	{
		MarshalVisitor visitor = new Marshaller(osw);
		acceptVisitor(visitor, obj, null);
	}
	public static void toStream(Writer osw, IdentifierAttributes   obj)
		throws IOException, ConstraintViolationException
	{
		MarshalVisitor visitor = new Marshaller(osw);
		acceptVisitor(visitor, obj, null);
	}
	public static void acceptVisitor(MarshalVisitor visitor, Attributes   obj, String name)
		throws IOException, ConstraintViolationException
	{
		IdentifierAttributesImpl attrs = (IdentifierAttributesImpl)obj;
	}
	public IdentifierAttrMarshall() {
		this.obj = null;
	}
	public IdentifierAttrMarshall(IdentifierAttributes obj) {
		this.obj = obj;
	}
}
