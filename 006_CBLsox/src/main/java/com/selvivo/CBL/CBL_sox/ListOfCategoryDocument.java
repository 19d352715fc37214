/*
 * Marshals a ListOfCategory element and its Category children to a Writer. toStream(Writer) runs
 * acceptVisitor once with a NamespaceImportMarshaller and feeds its namespaces into beginDocument.
 * It then runs acceptVisitor again with a Marshaller that writes the output. Each child is handed
 * to the marshal document returned by its CategoryImpl.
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

public class ListOfCategoryDocument extends MarshalDocument
{
	private ListOfCategory obj;
	private String instanceName = null; 

	public String getInstanceName() { return instanceName; }

    public void toStream(Writer osw)
        		throws java.io.IOException, ConstraintViolationException
    {
	// set defaults for namespace prefixes
	NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
	
	acceptVisitor(ns_visitor, obj, getInstanceName());
	
        MarshalVisitor v = new Marshaller(osw);

	// obj must be a ListOfCategoryImpl, or the cast fails. The PI URN, when set, is used in place
	// of the URN. A null obj reaches this line and throws NullPointerException.
	if ((( ListOfCategoryImpl) obj).getPIUrn() != null)
		v.beginDocument((( ListOfCategoryImpl) obj).getPIUrn(), ns_visitor.getNamespaces());
	else
        	v.beginDocument((( ListOfCategoryImpl) obj).getURN(), ns_visitor.getNamespaces());
        acceptVisitor(v, obj, getInstanceName());
    }

    /**
     * Uses the parameter, which shadows the field. This overload does not call beginDocument, and
     * its writing pass has no instance name.
     */
    public void toStream(Writer osw,  ListOfCategory obj)
        		throws java.io.IOException, ConstraintViolationException
    {
	// set defaults for namespace prefixes
	NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
	
	acceptVisitor(ns_visitor, obj, getInstanceName());
	
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName)
        throws java.io.IOException, ConstraintViolationException
    {
	if (eobj == null)
		return;

	 ListOfCategory obj = ( ListOfCategory) eobj;
        v.visit(( ListOfCategoryImpl) obj, instanceName, 2);
        v.visit((ListOfCategoryAttributesImpl) obj.getListOfCategoryAttributes(), null, 4);
	 // If no Category array was set, the exception comes after the opening visit has already been
	 // sent to v.
	 Category[] _tmp = obj.getCategory();
	 if (_tmp != null) 
	{
		for (int i=0; i<_tmp.length; i++)
		{
			// Null slots are passed over. Non-null entries must be CategoryImpl instances for the
			// cast to succeed.
			if (_tmp[i] != null)
			{
				((CategoryImpl)obj.getCategory()[i]).getMarshalDocument().acceptVisitor(v, _tmp[i], null);
			}
		}
        
		// Sent only when the children were walked, mirroring the opening visit.
		v.visit(( ListOfCategoryImpl) obj, instanceName, 3);}
	else
		throw new EventNotDefinedException("getCategory: Required value is null", "getCategory");
    }

    public ListOfCategoryDocument()
    {
	obj = null;
    }
    public ListOfCategoryDocument( ListOfCategory obj)
    {
	this.obj = obj;
    }
    public ListOfCategoryDocument( ListOfCategory obj, String nm)
    {
		this.obj = obj;
		instanceName = nm;
    }
}
