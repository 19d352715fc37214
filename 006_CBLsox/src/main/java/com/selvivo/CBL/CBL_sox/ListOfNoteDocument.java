/*
 * Marshals a ListOfNote element to a Writer as XML by walking it with visitors. toStream(Writer)
 * makes two passes over the bound element: a NamespaceImportMarshaller gathers namespaces, then a
 * Marshaller opens the document with them and writes the element. acceptVisitor emits the element
 * begin, its attributes, each non-null Note through that Note's own marshal document, and finally
 * the element end.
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
public class ListOfNoteDocument extends MarshalDocument {

    /**
     * Null after the no-argument constructor, which ListOfNoteImpl uses to build its shared
     * document.
     */
    private ListOfNote obj;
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
        // This pass must run first, because beginDocument takes the namespace list that this
        // visitor builds.
        acceptVisitor( ns_visitor, obj, getInstanceName() );

        MarshalVisitor  v = new Marshaller( osw );

	// A PI URN set through setPIUrn takes precedence; otherwise the URN set by the ListOfNoteImpl
	// constructors is used. Both branches need obj to be a ListOfNoteImpl.
	if (((ListOfNoteImpl)obj).getPIUrn() != null) {
            v.beginDocument(
		    ((ListOfNoteImpl)obj).getPIUrn(),
		    ns_visitor.getNamespaces() );
	} else {
	    v.beginDocument(
		((ListOfNoteImpl)obj).getURN(), ns_visitor.getNamespaces() );
	}	

	acceptVisitor(v,obj,getInstanceName());
   }

    public void toStream( Writer osw, ListOfNote obj)
                  throws IOException,
		  ConstraintViolationException
    {
        //  Resolve namespace for this document
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor( ns_visitor, obj, getInstanceName() );

        MarshalVisitor  v = new Marshaller( osw );

        // No beginDocument call is made here, so only the element itself is written, under a null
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

      ListOfNote obj;

      // Throws ClassCastException unless eobj is a ListOfNote; the visits below also need
      // ListOfNoteImpl and ListOfNoteAttributesImpl.
      obj = (ListOfNote)eobj;

        // visit the document (element begin)
        v.visit((ListOfNoteImpl)obj, instanceName, 2);

        // visit the attributes
        v.visit(
	    (ListOfNoteAttributesImpl)obj.getListOfNoteAttributes(),
	    null, 4);

        // visit the subelements
      Note[] notes = obj.getNote();
        // For a null array, the begin and attribute visits have already run when
        // EventNotDefinedException is thrown, and no end event follows. An empty array gives only
        // begin and end.
        if (notes != null ) {

	    for(int inx = 0; inx < notes.length; inx++){
                  if (notes[inx] != null) {
	                ((NoteImpl)obj.getNote()[inx] ).getMarshalDocument(
		      ).acceptVisitor( v,
				       notes[inx], null);
                  }
	    }
            // visit the document (element end)
            v.visit((ListOfNoteImpl)obj, instanceName,
				3);
			return;
	}
	throw new
	   EventNotDefinedException("getNote: Required value is null",
					   				"getNote");                                           
	}
           

    public ListOfNoteDocument() {
        obj = null;
    }

    public ListOfNoteDocument(ListOfNote obj) {
        this.obj = obj;
    }

    public ListOfNoteDocument(ListOfNote obj, String instanceName) {
        this.obj = obj;
        this.instanceName = instanceName;
    }

}
