/*
 * Marshals an AllowOrCharge element and its children in a fixed order. The one-argument toStream
 * collects namespaces with a NamespaceImportMarshaller pass and starts the document with the
 * processing-instruction URN if present, or the plain URN otherwise. It then repeats the walk with
 * a Marshaller over the writer. acceptVisitor does the walk and delegates the description and both
 * choice groups to the shared marshal documents of their implementation classes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

public class AllowOrChargeDocument
	extends MarshalDocument
{
	/**
	 * The element written by the one-argument toStream; it is null after the no-argument
	 * constructor.
	 */
	private AllowOrCharge obj;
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
		
		if(((AllowOrChargeImpl)obj).getPIUrn()!=null)
		{
			v.beginDocument(((AllowOrChargeImpl)obj).getPIUrn(),ns_visitor.getNamespaces());
		}
		else
		{
			v.beginDocument(((AllowOrChargeImpl)obj).getURN(),ns_visitor.getNamespaces());
		}
		
		acceptVisitor(v, obj, getInstanceName());
	}
	
	/**
	 * Repeats both passes for the given object, skipping beginDocument and giving the writing pass
	 * no instance name.
	 */
	public void toStream(Writer osw,AllowOrCharge obj)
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
		AllowOrCharge obj=(AllowOrCharge)eobj;
		// The object is visited with code 2 before its children and again with code 3 after them,
		// so any new child visit belongs between these two calls.
		v.visit((AllowOrChargeImpl)obj, instanceName, 2);
		v.visit((AllowOrChargeAttributesImpl)obj.getAllowOrChargeAttributes(),null,4);
		v.visit(obj.getIsCharge(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^IsCharge",1);
		// Basis is required. When it is null, EventNotDefinedException is thrown after the object,
		// its attributes and IsCharge have already been visited.
		if(obj.getBasis()!=null)
		{
			v.visit(obj.getBasis(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Basis",1);
			v.visit(obj.getSeqNo(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^SeqNo",1);
			// Desc is also required, and it is checked only after Basis and SeqNo are visited. A
			// missing Desc throws EventNotDefinedException in the same way.
			if((AllowOrChgDescImpl)obj.getDesc()!=null)
			{
				((AllowOrChgDescImpl)obj.getDesc()).getMarshalDocument().
					acceptVisitor(v,obj.getDesc(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Desc");
				// StartDate, EndDate and the two choice groups are optional and are skipped when
				// null.
				if(obj.getStartDate()!=null)
				{
					v.visit(obj.getStartDate(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^StartDate",1);
				}
				if(obj.getEndDate()!=null)
				{
					v.visit(obj.getEndDate(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^EndDate",1);
				}
				if((AllowOrChargeChoiceImpl)obj.getAllowOrChargeChoice()!=null)
				{
					((AllowOrChargeChoiceImpl)obj.getAllowOrChargeChoice()).getMarshalDocument().
						acceptVisitor(v,obj.getAllowOrChargeChoice(),null);
				}
				if((AllowOrChargeChoice_1Impl)obj.getAllowOrChargeChoice_11()!=null)
				{
					((AllowOrChargeChoice_1Impl)obj.getAllowOrChargeChoice_11()).getMarshalDocument().
						acceptVisitor(v,obj.getAllowOrChargeChoice_11(),null);
				}
				v.visit((AllowOrChargeImpl)obj, instanceName, 3);
			}
			else
			{
				throw new EventNotDefinedException("getDesc: Required value is null","getDesc");
			}
		}
		else
		{
			throw new EventNotDefinedException("getBasis: Required value is null","getBasis");
		}
	}
	
	public AllowOrChargeDocument()
	{
		this.obj=null;
	}
	
	public AllowOrChargeDocument(AllowOrCharge obj)
	{
		this.obj = obj;
	}
	
	public AllowOrChargeDocument(AllowOrCharge obj, String nm)
	{
		this.obj = obj;
		this.instanceName = nm;
	}
}
