package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.Writer;

/**
 * Marshals a RelatedPartNum as XML. Its children are Agency, PartID and an optional PartIDExt.
 */
public class RelatedPartNumDocument extends PartNumDocument
{
    private RelatedPartNum obj;
    private String instanceName = null;

    public String getInstanceName()
    {
        return instanceName;
    }

    /**
    * This method generates the XML representation  
    * specified by the method parameter for Java object
    * of type RelatedPartNum
    * @param osw OutputStreamWriter
    */
    public void toStream(Writer osw) throws java.io.IOException,ConstraintViolationException
    {
        // The namespace pass must run first, because beginDocument receives the namespaces it
        // collects before any element is written.
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, getInstanceName());
        MarshalVisitor v = new Marshaller(osw);
        // obj must be a non-null RelatedPartNumImpl. A PI URN, when set, takes precedence over the
        // element's own URN.
        if(((RelatedPartNumImpl)obj).getPIUrn() != null)
            v.beginDocument(((RelatedPartNumImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
        else
            v.beginDocument(((RelatedPartNumImpl)obj).getURN(), ns_visitor.getNamespaces());
        acceptVisitor(v, obj, getInstanceName());
    }

    /**
    * This method generates the XML representation  
    * specified by the method parameter for Java object
    * of type RelatedPartNum supplied in the parameter
    * @param osw OutputStreamWriter
    * @param obj  RelatedPartNum object
    */
    public void toStream(Writer osw, RelatedPartNum obj) throws java.io.IOException,ConstraintViolationException
    {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, getInstanceName());
        MarshalVisitor v = new Marshaller(osw);
        // This variant does not call beginDocument, and it marshals the element with no instance
        // name.
        acceptVisitor(v, obj, null);
    }

    /**
    * for document type RelatedPartNum  
    * @param v MarshalVisitor
    */
    public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName)  throws java.io.IOException,ConstraintViolationException
    {
		if(eobj == null)
			return;
        RelatedPartNum obj = (RelatedPartNum)eobj;
         // The visit with code 2 comes before all children and the visit with code 3 after them.
         // New children belong between the two.
         v.visit((RelatedPartNumImpl)obj, instanceName, 2);
         {
             v.visit((RelatedPartNumAttributesImpl)obj.getRelatedPartNumAttributes(), null, 4);
         }
        // Agency is required. The exception comes after the opening visit, so a missing Agency
        // leaves the output partial.
        if(((AgencyImpl)((PartNum)obj).getAgency()) != null)
        {
             ((AgencyImpl)((PartNum)obj).getAgency()).getMarshalDocument().acceptVisitor(v, ((PartNum)obj).getAgency(), null);
        }
        else
        {
            throw new EventNotDefinedException("getAgency: Required value is null","getAgency");
        }
		
        // PartID is required and is checked only here, at marshal time.
        if(((PartNum)obj).getPartID() == null)
        {
            throw new EventNotDefinedException("getPartID: Required value is null","getPartID");
        }
        v.visit(((PartNum)obj).getPartID(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PartID",1);
        // PartIDExt is optional and is left out when null.
        if(((PartNum)obj).getPartIDExt() != null)
        {
             v.visit(((PartNum)obj).getPartIDExt(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PartIDExt",1);
        }
        v.visit((RelatedPartNumImpl)obj, instanceName, 3);
    }

    /**
    * Constructor  
    */
    public RelatedPartNumDocument()
    {
        obj = null;
    }

    /**
    * Constructor  
    * @param obj Java object of type  RelatedPartNum
    */
    public RelatedPartNumDocument(RelatedPartNum obj)
    {
        this.obj = obj;
    }

    /**
    * Constructor  
    * @param obj Java object of type  RelatedPartNum
    * @param nm String prefix
    */
    public RelatedPartNumDocument(RelatedPartNum obj, String nm)
    {
        this.obj = obj;
        // nm becomes the instance name passed to the top-level visit.
        instanceName = nm;
    }
}
