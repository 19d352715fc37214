/*
 * Marshals an AllowOrChargeChoice_1 by writing whichever of its four alternatives it holds. The
 * one-argument toStream first runs a NamespaceImportMarshaller over the object to gather
 * namespaces. It then starts the document with the processing-instruction URN when set, or the
 * plain URN otherwise, and walks the object again with a Marshaller over the writer.
 * AllowOrChargeDocument reaches acceptVisitor through the shared instance from
 * AllowOrChargeChoice_1Impl.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Choice;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

public class AllowOrChargeChoice_1Document
	extends MarshalDocument
{
	/**
	 * Null after the no-argument constructor; only the one-argument toStream reads it.
	 */
	private AllowOrChargeChoice_1 obj;
	private String instanceName=null;
	
	public String getInstanceName()
	{
		return instanceName;
	}
	
	public void toStream(Writer osw)
		throws IOException, ConstraintViolationException
	{
		NamespaceImportMarshaller ns_visitor=new NamespaceImportMarshaller();
		acceptVisitor(ns_visitor, obj, getInstanceName());
		MarshalVisitor v=new Marshaller(osw);
		
		if(((AllowOrChargeChoice_1Impl)obj).getPIUrn()!=null)
		{
			v.beginDocument(((AllowOrChargeChoice_1Impl)obj).getPIUrn(),ns_visitor.getNamespaces());
		}
		else
		{
			v.beginDocument(((AllowOrChargeChoice_1Impl)obj).getURN(),ns_visitor.getNamespaces());
		}
		
		acceptVisitor(v, obj, getInstanceName());
	}
	
	/**
	 * Runs the same two passes for the given object, without beginDocument and with no instance
	 * name on the writing pass.
	 */
	public void toStream(Writer osw,AllowOrChargeChoice_1 obj)
		throws IOException, ConstraintViolationException
	{
		NamespaceImportMarshaller ns_visitor=new NamespaceImportMarshaller();
		acceptVisitor(ns_visitor, obj, getInstanceName());
		MarshalVisitor v=new Marshaller(osw);
		
		acceptVisitor(v, obj, null);
	}
	
	public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName)
		throws IOException, ConstraintViolationException
	{
		if(eobj==null)
		{
			return;
		}
		AllowOrChargeChoice_1 obj=(AllowOrChargeChoice_1)eobj;
		Object et=((Choice)obj).getChoice();
		// Alternatives are tested in the order Quantity, Money, Decimal10_4, Tax, and the flag
		// stops after the first match. A null choice writes nothing.
		boolean choiceMarshalled=false;
		if(et!=null)
		{
			if(et!=null && et instanceof Quantity && choiceMarshalled==false)
			{
				((QuantityImpl)et).getMarshalDocument().
					acceptVisitor(v,(Quantity)et, null);
				choiceMarshalled=true;
			}
			if(et!=null && et instanceof Money && choiceMarshalled==false)
			{
				((MoneyImpl)et).getMarshalDocument().
					acceptVisitor(v,(Money)et, null);
				choiceMarshalled=true;
			}
			if(et!=null && et instanceof Decimal10_4 && choiceMarshalled==false)
			{
				// Unlike the other alternatives, a Decimal10_4 has no marshal document, so it is
				// visited directly under the Percent element name.
				Decimal10_4 _choice=(Decimal10_4)et;
				v.visit(_choice,"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Percent",1);
				choiceMarshalled=true;
			}
			if(et!=null && et instanceof Tax && choiceMarshalled==false)
			{
				((TaxImpl)et).getMarshalDocument().
					acceptVisitor(v,(Tax)et, null);
				choiceMarshalled=true;
			}
		}
	}
	
	public AllowOrChargeChoice_1Document()
	{
		this.obj=null;
	}
	
	public AllowOrChargeChoice_1Document(AllowOrChargeChoice_1 obj)
	{
		this.obj = obj;
	}
	
	public AllowOrChargeChoice_1Document(AllowOrChargeChoice_1 obj, String nm)
	{
		this.obj = obj;
		this.instanceName = nm;
	}
}
