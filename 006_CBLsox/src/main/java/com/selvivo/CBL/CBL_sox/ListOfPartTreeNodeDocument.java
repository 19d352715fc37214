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
 * Marshals a ListOfPartTreeNode element. A namespace pass first collects imports, then a
 * Marshaller writes the prolog and the element tree.
 */
public class ListOfPartTreeNodeDocument extends MarshalDocument {

    private ListOfPartTreeNode obj = null;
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
      if (((ListOfPartTreeNodeImpl)obj).getPIUrn()!= null) {
        v.beginDocument(((ListOfPartTreeNodeImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
      } else {
        // Instruct the Marshaller to generate the openning document.
        v.beginDocument(((ListOfPartTreeNodeImpl)obj).getURN(), ns_visitor.getNamespaces());
      }

        // Visit the element, its attributes and its fields.
        acceptVisitor(v, obj, getInstanceName());
    }

    /**
    * Marshals the given object without a document prolog.
    */
        public void toStream(Writer osw, ListOfPartTreeNode obj) throws IOException, ConstraintViolationException {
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

        // The element must be a ListOfPartTreeNodeImpl and its attributes a
        // ListOfPartTreeNodeAttributesImpl, or these casts throw ClassCastException.
        ListOfPartTreeNode obj = (ListOfPartTreeNode)eobj;
        // 2 opens the element, 4 visits its attributes, 3 closes it
        v.visit((ListOfPartTreeNodeImpl)obj, instanceName, 2);
        v.visit((ListOfPartTreeNodeAttributesImpl)obj.getListOfPartTreeNodeAttributes(),
                null, 4);

        // Fields
        PartTreeNode[] partTreeNodes = obj.getPartTreeNode();
        // Null entries are skipped. A null array is a missing required field and aborts with
        // EventNotDefinedException after the opening tag has been written, so the output is left
        // unclosed.
        if (partTreeNodes != null) {
            for (int i=0; i < partTreeNodes.length; i++) {
                if (partTreeNodes[i] != null)
                    ((PartTreeNodeImpl)obj.getPartTreeNode()[i]).getMarshalDocument().acceptVisitor(v,partTreeNodes[i],null);
            }
        } else {
            throw new EventNotDefinedException(
                "getPartTreeNode: Required value is null",
                "getPartTreeNode");
        }

        v.visit((ListOfPartTreeNodeImpl)obj, instanceName, 3);
    }

    /**
    * Default constructor.
    */
    public ListOfPartTreeNodeDocument() {
        obj = null;
    }

    /**
    * Constructor.
    * @param obj ElementType implementation for building the XML instance when the document is serialized out.
    */
    public ListOfPartTreeNodeDocument(ListOfPartTreeNode obj) {
        this.obj = obj;
    }

    /**
    * Constructor used for locally defining imports.
    * @param obj ElementType implementation for building the XML instance when the document is serialized out.
    * @param nm Instance Name.
    */
    public ListOfPartTreeNodeDocument(ListOfPartTreeNode obj, String nm) {
        this.obj = obj;
        instanceName = nm;
    }


}
