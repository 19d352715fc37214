/*
 * Marshals the attributes of a ListOfDescInfo element and is reached through
 * ListOfDescInfoAttributesImpl.toStream. Both toStream methods wrap the writer in a Marshaller and
 * hand it to the static acceptVisitor, which makes no call on the visitor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class ListOfDescInfoAttrMarshall
{
	private ListOfDescInfoAttributes obj;

	/**
	 * Uses the object given to the constructor, which is null after the no-argument constructor.
	 */
	public void  toStream(Writer w) throws IOException, ConstraintViolationException
	{
		MarshalVisitor v = new Marshaller(w);
		acceptVisitor(v, obj, null);
	}

	public static void  toStream(Writer w,ListOfDescInfoAttributes p) throws IOException, ConstraintViolationException
	{
		MarshalVisitor v = new Marshaller(w);
		acceptVisitor(v, p, null);
	}

	/**
	 * A null obj passes the cast, while any other Attributes implementation throws
	 * ClassCastException.
	 */
	public static void  acceptVisitor(MarshalVisitor v,Attributes obj,String s) throws IOException, ConstraintViolationException
	{
		// the element has no attributes to write; only the type is checked
		ListOfDescInfoAttributesImpl attributes = (ListOfDescInfoAttributesImpl) obj;
	}

	public ListOfDescInfoAttrMarshall()
	{
		obj = null;
	}

	public ListOfDescInfoAttrMarshall(ListOfDescInfoAttributes obj)
	{
		this.obj = obj;
	}
}
