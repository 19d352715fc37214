/*
 * Writes Hazardous attributes through the visitor framework. Both toStream variants wrap the
 * writer in a new Marshaller and route through acceptVisitor with no name. acceptVisitor only
 * casts to HazardousAttributesImpl and visits nothing, so a call writes no attribute output.
 * Passing a different Attributes implementation throws ClassCastException.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class HazardousAttrMarshall
{
	/**
	 * Null when built with the no-argument constructor; the instance toStream then passes null,
	 * and a cast of null succeeds.
	 */
	private  HazardousAttributes   obj;
	public void toStream(Writer osw)
		throws IOException, ConstraintViolationException
	{
		MarshalVisitor visitor = new Marshaller(osw);
		acceptVisitor(visitor, obj, null);
	}
	public static void toStream(Writer osw, HazardousAttributes   obj)
		throws IOException, ConstraintViolationException
	{
		MarshalVisitor visitor = new Marshaller(osw);
		acceptVisitor(visitor, obj, null);
	}
	public static void acceptVisitor(MarshalVisitor visitor, Attributes   obj, String name)
		throws IOException, ConstraintViolationException
	{
		HazardousAttributesImpl attrs = (HazardousAttributesImpl)obj;
	}
	public HazardousAttrMarshall() {
		this.obj = null;
	}
	public HazardousAttrMarshall(HazardousAttributes obj) {
		this.obj = obj;
	}
}
