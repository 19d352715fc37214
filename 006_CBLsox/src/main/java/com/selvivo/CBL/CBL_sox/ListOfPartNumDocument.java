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
 * Marshals a ListOfPartNum element. A namespace pass first collects imports, then a Marshaller
 * writes the prolog and the element tree.
 */
public class ListOfPartNumDocument extends MarshalDocument {

    private ListOfPartNum obj = null;
    /**
     * Null unless set by the two-argument constructor. When set, it is passed as the instance name
     * of the root element.
     */
    private String instanceName = null;

    /** inform user whether import should be defined 'locally' or at the 'document' level */
     public String getInstanceName() {
       return instanceName;
     }

    /**
     * Entrypoint to marshal or generate XML text for this element.
     *
     * @param osw Marshalling stream to write the generated XML text.
     * @exception IOException Problem writting the XML text.
     * @exception ConstraintViolationException The marshalling process has not
     *            complied with a schema constraint.
     */
    public void toStream(Writer osw) throws IOException, ConstraintViolationException {
      // Namespace Import visitor
      NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
      // The namespace pass has to run before beginDocument, which takes the namespaces it
      // collected. obj must not be null: acceptVisitor skips a null element, but the cast below
      // would then throw NullPointerException.
      acceptVisitor(ns_visitor, obj, getInstanceName());
      // Marshal to stream

	    // Make a Marshaller which knows how to generate the XML.
	    MarshalVisitor v = new Marshaller(osw);
      // A PI URN, when set, is written in the prolog in place of the element's own URN.
      if (((ListOfPartNumImpl)obj).getPIUrn()!= null) {
        v.beginDocument(((ListOfPartNumImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
      } else {
        // Instruct the Marshaller to generate the openning document.
        v.beginDocument(((ListOfPartNumImpl)obj).getURN(), ns_visitor.getNamespaces());
      }

        // Visit the element, its attributes and its fields.
        acceptVisitor(v, obj, getInstanceName());
    }

    /**
    * Marshals the given object without a document prolog.
    */
        public void toStream(Writer osw, ListOfPartNum obj) throws IOException, ConstraintViolationException {
        // Namespace Import visitor
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, getInstanceName());

        // Marshal to stream
	    MarshalVisitor v = new Marshaller(osw);
        // Visit the element, its attributes and its fields.
        acceptVisitor(v, obj, null);
    }

    /**
    * accept visitor
    */
        public void acceptVisitor(MarshalVisitor v,
                              ElementType eobj,
                              String instanceName)
    throws IOException,ConstraintViolationException {

        // A null element writes nothing, so absent children can be passed straight through.
        if (eobj == null)
            return;

        // The element must be a ListOfPartNumImpl and its attributes a
        // ListOfPartNumAttributesImpl, or these casts throw ClassCastException.
        ListOfPartNum obj = (ListOfPartNum)eobj;
        // 2 opens the element, 4 visits its attributes, 3 closes it
        v.visit((ListOfPartNumImpl)obj, instanceName, 2);
        v.visit((ListOfPartNumAttributesImpl)obj.getListOfPartNumAttributes(),
                null, 4);

        // Fields
        PartNum[] partNums = obj.getPartNum();
        // Null entries are skipped. A null array is a missing required field and aborts with
        // EventNotDefinedException after the opening tag has been written, so the output is left
        // unclosed.
        if (partNums != null) {
            for (int i=0; i < partNums.length; i++) {
                if (partNums[i] != null)
                    ((PartNumImpl)obj.getPartNum()[i]).getMarshalDocument().acceptVisitor(v,partNums[i],null);
            }
        } else {
            throw new EventNotDefinedException(
                "getPartNum: Required value is null",
                "getPartNum");
        }

        v.visit((ListOfPartNumImpl)obj, instanceName, 3);
    }

    /**
    * Default constructor.
    */
    public ListOfPartNumDocument() {
        obj = null;
    }

    /**
    * Constructor.
    * @param obj ElementType implementation for building the XML instance when the document is serialized out.
    */
    public ListOfPartNumDocument(ListOfPartNum obj) {
        this.obj = obj;
    }

    /**
    * Constructor used for locally defining imports.
    * @param obj ElementType implementation for building the XML instance when the document is serialized out.
    * @param nm Instance Name.
    */
    public ListOfPartNumDocument(ListOfPartNum obj, String nm) {
        this.obj = obj;
        instanceName = nm;
    }


}
