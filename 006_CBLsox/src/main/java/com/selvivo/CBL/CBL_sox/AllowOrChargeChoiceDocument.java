/*
 * Marshals an AllowOrChargeChoice by forwarding to whichever alternative it currently holds. The
 * one-argument toStream walks the object twice. First a NamespaceImportMarshaller collects
 * namespaces; then a Marshaller over the writer writes the object, after the document is started
 * with the processing-instruction URN if it is set, or the plain URN otherwise. The walk itself
 * lives in acceptVisitor, which AllowOrChargeDocument also calls for nested choices.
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

public class AllowOrChargeChoiceDocument
	extends MarshalDocument
{
	/**
	 * The choice written by the one-argument toStream. It is null after the no-argument
	 * constructor, which is how the shared instance from
	 * AllowOrChargeChoiceImpl.getMarshalDocument is built.
	 */
	private AllowOrChargeChoice obj;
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
		
		// The namespace pass must finish before beginDocument, because the namespaces it collects
		// are passed to that call.
		if(((AllowOrChargeChoiceImpl)obj).getPIUrn()!=null)
		{
			v.beginDocument(((AllowOrChargeChoiceImpl)obj).getPIUrn(),ns_visitor.getNamespaces());
		}
		else
		{
			v.beginDocument(((AllowOrChargeChoiceImpl)obj).getURN(),ns_visitor.getNamespaces());
		}
		
		acceptVisitor(v, obj, getInstanceName());
	}
	
	/**
	 * Runs the same two passes for the given object, but does not call beginDocument and passes no
	 * instance name to the writing pass.
	 */
	public void toStream(Writer osw,AllowOrChargeChoice obj)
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
		AllowOrChargeChoice obj=(AllowOrChargeChoice)eobj;
		Object et=((Choice)obj).getChoice();
		// The flag lets only the first matching alternative be written, with QuantityRange tested
		// before MoneyRange. A null choice writes nothing.
		boolean choiceMarshalled=false;
		if(et!=null)
		{
			if(et!=null && et instanceof QuantityRange && choiceMarshalled==false)
			{
				((QuantityRangeImpl)et).getMarshalDocument().
					acceptVisitor(v,(QuantityRange)et, null);
				choiceMarshalled=true;
			}
			if(et!=null && et instanceof MoneyRange && choiceMarshalled==false)
			{
				((MoneyRangeImpl)et).getMarshalDocument().
					acceptVisitor(v,(MoneyRange)et, null);
				choiceMarshalled=true;
			}
		}
	}
	
	public AllowOrChargeChoiceDocument()
	{
		this.obj=null;
	}
	
	public AllowOrChargeChoiceDocument(AllowOrChargeChoice obj)
	{
		this.obj = obj;
	}
	
	public AllowOrChargeChoiceDocument(AllowOrChargeChoice obj, String nm)
	{
		this.obj = obj;
		this.instanceName = nm;
	}
}
