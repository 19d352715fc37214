/*
 * Sends a PriceCatHdrAttributes object to a Marshaller that writes to a Writer, using either the
 * object given at construction or one passed to the static toStream; both paths end in
 * acceptVisitor with a null name.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

public class PriceCatHdrAttrMarshall
{
	private PriceCatHdrAttributes obj;
	/**
	 * With the no-argument constructor obj stays null, and null is passed on.
	 */
	public void
	toStream(java.io.Writer osw) throws java.io.IOException, ConstraintViolationException
	{
		MarshalVisitor v = new Marshaller(osw);
		acceptVisitor(v,obj,null);
	}
	public static void
	toStream(java.io.Writer osw, PriceCatHdrAttributes obj)
		throws java.io.IOException, ConstraintViolationException
	{
		MarshalVisitor v = new Marshaller(osw);
		acceptVisitor(v,obj,null);
	}
	public static void
	acceptVisitor(MarshalVisitor v, Attributes obj,
		String name) throws java.io.IOException, ConstraintViolationException
	{
		// Throws ClassCastException for any Attributes that is not a PriceCatHdrAttributesImpl;
		// null passes the cast.
		PriceCatHdrAttributesImpl aobj = (PriceCatHdrAttributesImpl)obj;
	}

	public PriceCatHdrAttrMarshall() {
		this.obj = null;
	}
	public PriceCatHdrAttrMarshall(PriceCatHdrAttributes obj) {
		this.obj = obj;
	}

}
