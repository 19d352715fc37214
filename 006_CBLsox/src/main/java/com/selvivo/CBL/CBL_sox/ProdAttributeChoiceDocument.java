/*
 * Serializes a ProdAttributeChoice by writing whichever alternative it currently holds.
 * toStream(Writer) runs a NamespaceImportMarshaller pass, begins the document with the PI URN if
 * one is set and the element's URN otherwise, and then runs the Marshaller pass. acceptVisitor
 * picks the alternative by its runtime type and hands it to that alternative's marshal document
 * under a fixed element name. The choice itself gets no visit of its own, and an empty choice
 * writes nothing.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Choice;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

/** ***************************************

Document class for components

****************************************** */

public class ProdAttributeChoiceDocument extends MarshalDocument
{

    /**
     * The choice written by toStream(Writer); only the constructors set it.
     */
    private ProdAttributeChoice obj;

    private String instanceName = null;

    public String getInstanceName()
    {

        return instanceName;
    }



    public void toStream(java.io.Writer osw) throws java.io.IOException,
            ConstraintViolationException     {
        /**
         * Parse the tree to collect namespace definitions
         */

        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();

        // Namespaces must be collected before beginDocument, which receives them below.
        acceptVisitor(ns_visitor, obj, getInstanceName());

        /**
         * Begin the document in a new <code>Marshaller</code> instance.
         */

        MarshalVisitor v = new Marshaller(osw);

        /* Prefer the processing-instruction URN when one is set */

        if(((ProdAttributeChoiceImpl)obj).getPIUrn() != null)

            v.beginDocument(((ProdAttributeChoiceImpl)obj).getPIUrn(),
                    ns_visitor.getNamespaces());
        else
            v.beginDocument(((ProdAttributeChoiceImpl)obj).getURN(), ns_visitor.getNamespaces());


        acceptVisitor(v, obj, getInstanceName());
    }

    /* *************************************

    Alternative entry point for the above; writes
    the given object without beginning a document
    ****************************************** */

    public void toStream(java.io.Writer osw, ProdAttributeChoice obj) throws java.io.IOException, ConstraintViolationException
    {

        /**
         * Parse the tree to collect namespace definitions
         */

        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();

        acceptVisitor(ns_visitor, obj, getInstanceName());

        MarshalVisitor v = new Marshaller(osw);

        // Writes the given choice without a document header.
        acceptVisitor(v, obj, null);
    }

    /** ************************

    visitor supporting methods

    *************************** */

    public void acceptVisitor(MarshalVisitor v, ElementType  eobj, String instanceName)

            throws java.io.IOException, ConstraintViolationException
    {

        // A null element produces no visits.
        if (eobj == null){
            return;
        }

            ProdAttributeChoice obj = (ProdAttributeChoice)eobj;

            // getChoice returns the held alternative; if it is null, or neither type, nothing is
            // written and no exception is thrown.
            Object et = ((Choice)obj).getChoice();

            // The flag lets only one alternative be written; if an object were both types,
            // CodedValue would win because it is tested first.
            boolean choiceMarshalled = false;

            if(et != null && et instanceof CodedValue ) {

                if(!choiceMarshalled) {

                    /* Sub object marshall */

                    ((CodedValueImpl)et).getMarshalDocument().acceptVisitor(v,

                            (CodedValue)et, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^CodedAttribName");

                    // Setting the flag keeps the LangString branch below from writing the same
                    // object again.
                    choiceMarshalled = true;
                }
            }

            if(et != null && et instanceof LangString) {

                if(!choiceMarshalled) {

                    /* Sub object marshall */

                    ((LangStringImpl)et).getMarshalDocument().acceptVisitor(v,

                            (LangString)et, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^AttribName");

                    // The LangString alternative is written under the AttribName element, while
                    // the CodedValue alternative uses CodedAttribName.
                    choiceMarshalled = true;
                }
            }
        }

    /**
     * Constructor
     */

    public ProdAttributeChoiceDocument()
    {

        obj = null;
    }

    public ProdAttributeChoiceDocument(ProdAttributeChoice obj)
    {

        this.obj = obj;
    }

    public ProdAttributeChoiceDocument(ProdAttributeChoice obj, String nm)
    {

        this.obj = obj;
        this.instanceName = nm;

    }

}
