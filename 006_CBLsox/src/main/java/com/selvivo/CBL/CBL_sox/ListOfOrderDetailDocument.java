/*
 * Writes a ListOfOrderDetail element as XML by walking it with visitors. toStream(Writer) first
 * runs a NamespaceImportMarshaller over the bound element to collect namespaces, then opens the
 * document on a Marshaller with them and writes the element. acceptVisitor emits the element
 * begin, its attributes, each non-null OrderDetail via that child's marshal document, and then the
 * element end.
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

/**
 *  This class generates an XML instance representing the root 
 *  construct of a schema. 
 */
public class ListOfOrderDetailDocument extends MarshalDocument {

    /**
     * Element written by toStream(Writer); null after the no-argument constructor, which
     * ListOfOrderDetailImpl uses for its shared document.
     */
    private ListOfOrderDetail obj;
    private String instanceName = null;

    public String getInstanceName(){
        return this.instanceName;
    }

    public void toStream( Writer osw )
                  throws IOException,
		  ConstraintViolationException
    {
        //  Resolve namespace for this document
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        // Namespaces are collected first because beginDocument needs the list this visitor builds.
        acceptVisitor( ns_visitor, obj, getInstanceName() );

        MarshalVisitor  v = new Marshaller( osw );

	// Example: after setPIUrn("x") the document begins with "x"; otherwise it begins with the
	// SYSTEM_ID URN set by the ListOfOrderDetailImpl constructors. obj must be a
	// ListOfOrderDetailImpl.
	if (((ListOfOrderDetailImpl)obj).getPIUrn() != null) {
            v.beginDocument(
		    ((ListOfOrderDetailImpl)obj).getPIUrn(),
		    ns_visitor.getNamespaces() );
	} else {
	    v.beginDocument(
		((ListOfOrderDetailImpl)obj).getURN(), ns_visitor.getNamespaces() );
	}	

	acceptVisitor(v,obj,getInstanceName());
   }

    public void toStream( Writer osw, ListOfOrderDetail obj)
                  throws IOException,
		  ConstraintViolationException
    {
        //  Resolve namespace for this document
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor( ns_visitor, obj, getInstanceName() );

        MarshalVisitor  v = new Marshaller( osw );

        // This overload never calls beginDocument, so it writes just the element, with a null
        // instance name.
        acceptVisitor(v,obj,null);
    }

    /**
     *   Invoke the marshalling on the element.
     */
    public void acceptVisitor(MarshalVisitor v, ElementType eobj,
				     String instanceName)
                                     throws IOException,
				     ConstraintViolationException {

      // if the object is null, then return gracefully.
	if (eobj == null)
		return;

      ListOfOrderDetail obj;

      // Requires eobj to be a ListOfOrderDetail; the visits below also cast to the Impl classes
      // and throw ClassCastException on other implementations.
      obj = (ListOfOrderDetail)eobj;

        // visit the document (element begin)
        v.visit((ListOfOrderDetailImpl)obj, instanceName, 2);

        // visit the attributes
        v.visit(
	    (ListOfOrderDetailAttributesImpl)obj.getListOfOrderDetailAttributes(),
	    null, 4);

        // visit the subelements
      OrderDetail[] orderDetails =
	 obj.getOrderDetail();
        // When the array is null, the begin and attribute visits have already happened before
        // EventNotDefinedException is thrown, and no end event follows. An empty array yields
        // begin and end with nothing between them.
        if (orderDetails != null ) {

	    for(int inx = 0; inx < orderDetails.length; inx++){
                  // Null entries are skipped; the rest must be OrderDetailImpl instances and are
                  // written by their own marshal documents.
                  if (orderDetails[inx] != null) {
	                ((OrderDetailImpl)obj.getOrderDetail()[inx] ).getMarshalDocument(
		      ).acceptVisitor( v,
				       orderDetails[inx], null);
                  }
	    }
            // visit the document (element end)
            v.visit((ListOfOrderDetailImpl)obj, instanceName,
				3);
			return;
	}
	throw new
	   EventNotDefinedException("getOrderDetail: Required value is null",
					   				"getOrderDetail");                                           
	}
           

    public ListOfOrderDetailDocument() {
        obj = null;
    }

    public ListOfOrderDetailDocument(ListOfOrderDetail obj) {
        this.obj = obj;
    }

    public ListOfOrderDetailDocument(ListOfOrderDetail obj, String instanceName) {
        this.obj = obj;
        this.instanceName = instanceName;
    }

}
