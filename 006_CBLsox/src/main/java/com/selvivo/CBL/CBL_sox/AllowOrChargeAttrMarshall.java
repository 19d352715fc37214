/*
 * Writes an AllowOrChargeAttributes value to a Writer through a Marshaller visitor. Both toStream
 * forms build a fresh Marshaller over the writer and pass it to the static acceptVisitor with no
 * element name. The instance form uses the object given at construction.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class AllowOrChargeAttrMarshall
{
	
	/**
	 * The object that the instance toStream marshals; it is null after the no-argument
	 * constructor.
	 */
	private AllowOrChargeAttributes obj;
	
	public void toStream(Writer osw)
		throws IOException, ConstraintViolationException
	{
		MarshalVisitor v=new Marshaller(osw);
		acceptVisitor(v, obj, null);
	}
	
	public static void toStream(Writer osw,AllowOrChargeAttributes obj)
		throws IOException, ConstraintViolationException
	{
		MarshalVisitor v=new Marshaller(osw);
		acceptVisitor(v, obj, null);
	}
	
	public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name)
		throws IOException, ConstraintViolationException
	{
		AllowOrChargeAttributesImpl aobj=(AllowOrChargeAttributesImpl)obj;
	}
	
	public AllowOrChargeAttrMarshall()
	{
		this.obj = null;
	}
	
	public AllowOrChargeAttrMarshall(AllowOrChargeAttributes obj)
	{
		this.obj = obj;
	}
}
