/*
 * Writes a RelatedParts element as XML by walking it with a MarshalVisitor. toStream runs the walk
 * twice: a NamespaceImportMarshaller pass collects namespaces, then a Marshaller opens the
 * document with those namespaces and either the processing-instruction URN or the URN, and a
 * second pass writes the content. acceptVisitor brackets the element with paired visits, emits its
 * attributes, then hands each of the six optional lists to that list's own marshal document in a
 * fixed order.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.Writer;

public class RelatedPartsDocument extends MarshalDocument
{
    /**
     * Null when built with the no-arg constructor; in that case use acceptVisitor or the
     * two-argument toStream, both of which take the element as an argument.
     */
    private RelatedParts obj;
    private String instanceName = null;

    public String getInstanceName()
    {
        return instanceName;
    }

    /**
    * This method generates the XML representation  
    * specified by the method parameter for Java object
    * of type RelatedParts
    * @param osw OutputStreamWriter
    */
    public void toStream(Writer osw) throws java.io.IOException,ConstraintViolationException
    {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        // The namespace pass must finish before beginDocument, because beginDocument receives the
        // collected namespaces.
        acceptVisitor(ns_visitor, obj, getInstanceName());
        MarshalVisitor v = new Marshaller(osw);
        // Needs an object bound through a constructor and cast to RelatedPartsImpl; an object of
        // another RelatedParts implementation throws ClassCastException.
        if(((RelatedPartsImpl)obj).getPIUrn() != null)
            v.beginDocument(((RelatedPartsImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
        else
            v.beginDocument(((RelatedPartsImpl)obj).getURN(), ns_visitor.getNamespaces());
        acceptVisitor(v, obj, getInstanceName());
    }

    /**
    * This method generates the XML representation  
    * specified by the method parameter for Java object
    * of type RelatedParts supplied in the parameter
    * @param osw OutputStreamWriter
    * @param obj  RelatedParts object
    */
    public void toStream(Writer osw, RelatedParts obj) throws java.io.IOException,ConstraintViolationException
    {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, getInstanceName());
        MarshalVisitor v = new Marshaller(osw);
        // Unlike the one-argument form, no beginDocument call is made and the instance name is
        // null, so only the element itself is written.
        acceptVisitor(v, obj, null);
    }

    /**
    * for document type RelatedParts  
    * @param v MarshalVisitor
    */
    public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName)  throws java.io.IOException,ConstraintViolationException
    {
		// A null element produces no output.
		if(eobj == null)
			return;
        RelatedParts obj = (RelatedParts)eobj;
         // The same visit is made with 2 here and with 3 at the end, enclosing the attributes and
         // the child lists between the two calls.
         v.visit((RelatedPartsImpl)obj, instanceName, 2);
         {
             v.visit((RelatedPartsAttributesImpl)obj.getRelatedPartsAttributes(), null, 4);
         }
        // Each list is optional: a null list is skipped, and a present one is written under a
        // qualified name built from the schema URN, a caret and the child element name. The order
        // of these six blocks sets the order of the children in the output.
        if(((ListOfPartNumImpl)obj.getAdditionalIDs()) != null)
        {
             ((ListOfPartNumImpl)obj.getAdditionalIDs()).getMarshalDocument().acceptVisitor(v, obj.getAdditionalIDs(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^AdditionalIDs");
        }
		
        if(((ListOfPartNumImpl)obj.getCanSubstituteBy()) != null)
        {
             ((ListOfPartNumImpl)obj.getCanSubstituteBy()).getMarshalDocument().acceptVisitor(v, obj.getCanSubstituteBy(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^CanSubstituteBy");
        }
		
        if(((ListOfPartNumImpl)obj.getSubstituteBy()) != null)
        {
             ((ListOfPartNumImpl)obj.getSubstituteBy()).getMarshalDocument().acceptVisitor(v, obj.getSubstituteBy(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^SubstituteBy");
        }
		
        if(((ListOfPartNumImpl)obj.getSubstituteFor()) != null)
        {
             ((ListOfPartNumImpl)obj.getSubstituteFor()).getMarshalDocument().acceptVisitor(v, obj.getSubstituteFor(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^SubstituteFor");
        }
		
        if(((ListOfPartNumImpl)obj.getCrossRef()) != null)
        {
             ((ListOfPartNumImpl)obj.getCrossRef()).getMarshalDocument().acceptVisitor(v, obj.getCrossRef(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^CrossRef");
        }
		
        // OtherPartNums goes through the ListOfRelatedPartNum marshal document, unlike the five
        // ListOfPartNum lists above.
        if(((ListOfRelatedPartNumImpl)obj.getOtherPartNums()) != null)
        {
             ((ListOfRelatedPartNumImpl)obj.getOtherPartNums()).getMarshalDocument().acceptVisitor(v, obj.getOtherPartNums(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^OtherPartNums");
        }
        v.visit((RelatedPartsImpl)obj, instanceName, 3);
    }

    /**
    * Constructor  
    */
    public RelatedPartsDocument()
    {
        obj = null;
    }

    /**
    * Constructor  
    * @param obj Java object of type  RelatedParts
    */
    public RelatedPartsDocument(RelatedParts obj)
    {
        this.obj = obj;
    }

    /**
    * Constructor  
    * @param obj Java object of type  RelatedParts
    * @param nm String prefix
    */
    public RelatedPartsDocument(RelatedParts obj, String nm)
    {
        this.obj = obj;
        instanceName = nm;
    }
}
