/*
 * Serializes one Agency element to a Writer. toStream runs the same acceptVisitor walk twice:
 * first a NamespaceImportMarshaller collects namespaces, then a Marshaller begins the document
 * with them and writes the element, its attributes and the element again.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

public class AgencyDocument extends MarshalDocument
{
	private Agency obj;
	private String instanceName = null;



	public String getInstanceName()
	{
		return instanceName;
	}

	public void toStream(Writer osw)
			throws IOException, ConstraintViolationException
	{
		NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
		acceptVisitor(ns_visitor, (ElementType)obj, this.getInstanceName());
		MarshalVisitor v = new Marshaller(osw);
		// A URN set through setPIUrn takes precedence over the element's own URN when the document
		// is begun.
		if (((AgencyImpl)obj).getPIUrn() != null)
  		  v.beginDocument( ((AgencyImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
		else
  		  v.beginDocument( ((AgencyImpl)obj).getURN(), ns_visitor.getNamespaces() );
		acceptVisitor(v, (ElementType)obj,  this.getInstanceName());
	}

	public void toStream(Writer osw, Agency obj)
			throws IOException, ConstraintViolationException
	{ 
		// This overload works on its obj parameter rather than the field, and writes the element
		// without calling beginDocument and with a null instance name.
		NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
		acceptVisitor(ns_visitor, (ElementType)obj, this.getInstanceName());
		MarshalVisitor v = new Marshaller(osw);
		acceptVisitor(v, (ElementType)obj,  (String)null);
	}

	public void acceptVisitor(MarshalVisitor v, 
							  ElementType eobj, 
							  String    	instanceName) throws IOException, ConstraintViolationException 
	{ 
		if(eobj == null)
			return;	
		// The element must be an Agency for this cast, and a null element produces no output.
		Agency obj = (Agency)eobj;
			v.visit((AgencyImpl)obj, instanceName, 2);

			// The attributes are visited between the two visits of the element itself.
			v.visit((AgencyAttributesImpl)obj.getAgencyAttributes(), null, 4);


		v.visit((AgencyImpl)obj, instanceName, 3);
	}

	 

	
	public AgencyDocument()
	{
		obj = null;	
	} 

	public AgencyDocument(Agency obj)
	{
		this.obj = obj;
	} 

	public AgencyDocument(Agency obj, String nm)
	{
		this.obj = obj;
		this.instanceName = nm;
	}

}
