/*
 * Writes the attributes of an ErrorInfo element to a Writer through a Marshaller visitor. The
 * instance toStream uses the object held since construction, and the static toStream uses the one
 * passed in. ErrorInfo declares no attributes, so acceptVisitor emits nothing itself on either
 * path.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class ErrorInfoAttrMarshall {

	private ErrorInfoAttributes obj=null;

	/**
	 * Uses the object given to the constructor; after the no-argument constructor that is null,
	 * which acceptVisitor receives as is.
	 */
	public void toStream(Writer osw)
		throws IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
	{
		MarshalVisitor	visitor = new Marshaller(osw);

		acceptVisitor(visitor, obj, null);
	}

	public static void toStream(Writer osw, ErrorInfoAttributes obj)
		throws IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
	{
		MarshalVisitor	visitor = new Marshaller(osw);

		acceptVisitor(visitor, obj, null);
	}

	public static void acceptVisitor(MarshalVisitor visitor, Attributes obj, String instanceName)
		throws IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
	{

		ErrorInfoAttributesImpl tobj = (ErrorInfoAttributesImpl)obj;
		// no Attribute(s) for ErrorInfo
	}

	public ErrorInfoAttrMarshall() {
		obj = null;
	}

	public ErrorInfoAttrMarshall(ErrorInfoAttributes obj) {
		this.obj = obj;
	}

}
