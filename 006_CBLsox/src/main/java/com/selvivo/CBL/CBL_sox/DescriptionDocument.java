/*
 * Serialises a Description element to a Writer in two passes over the same visit sequence. A
 * NamespaceImportMarshaller pass first gathers namespaces, and then a Marshaller pass writes the
 * output. The one-argument toStream opens the document with the element's PI URN when set, else
 * its URN, before the write pass. acceptVisitor fixes the order: element start, attributes,
 * optional text, element end.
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

public class DescriptionDocument extends MarshalDocument  
{

    private Description obj;
    private String instanceName = null;
    public String getInstanceName() {
     return instanceName;
    }
    public void toStream(Writer osw) throws IOException, ConstraintViolationException
    {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, this.obj, getInstanceName());

        MarshalVisitor v = new Marshaller(osw);

	// Requires obj to be a DescriptionImpl. A PI URN set through setPIUrn takes precedence over
	// the element's own URN.
	if( ((DescriptionImpl)this.obj).getPIUrn() != null)
	{
		v.beginDocument(((DescriptionImpl)this.obj).getPIUrn(),ns_visitor.getNamespaces());
	}
	else
	{
		v.beginDocument(((DescriptionImpl)this.obj).getURN(),ns_visitor.getNamespaces());
	}
	acceptVisitor(v,this.obj,getInstanceName());

    }

    /**
     * Unlike the one-argument form, it calls no beginDocument. The write pass gets a null instance
     * name while the namespace pass still gets getInstanceName().
     */
    public void toStream(Writer osw, Description obj) throws IOException, ConstraintViolationException
    {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, getInstanceName());

        MarshalVisitor v = new Marshaller(osw);

	acceptVisitor(v,obj,null);

    }





    public void acceptVisitor(MarshalVisitor v,ElementType eobj, String instanceName) throws IOException, ConstraintViolationException
    {
       	
	// A null element produces no output and no exception.
	if (eobj == null) {
            return;
        }
        Description obj = (Description)eobj;
	// The same element is visited twice, with code 2 before its content and code 3 after, so the
	// closing call must stay last.
	v.visit((DescriptionImpl)obj,instanceName,2); 
	
	v.visit((DescriptionAttributesImpl)obj.getDescriptionAttributes(),null, 4);
	
	// Null text is skipped entirely, so only the attributes appear between the two element visits.
	if( obj.getstring() != null){
		  
	v.visit(obj.getstring(),null, 1);
	}

	v.visit((DescriptionImpl)obj,instanceName,3); 
        
    }

    public DescriptionDocument() 
    {
        obj = null;
    }

    public DescriptionDocument(Description obj) 
    {
        this.obj = obj;
    }


    public DescriptionDocument(Description obj, String nm) 
    {
        this.obj = obj;
         this.instanceName = nm;
    }

  
}    //--- DescriptionDocument
