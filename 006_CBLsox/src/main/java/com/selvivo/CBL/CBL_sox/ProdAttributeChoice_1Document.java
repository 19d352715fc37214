/*
 * Serializes a ProdAttributeChoice_1 by writing whichever alternative it currently holds. Both
 * toStream methods run acceptVisitor twice: first with a NamespaceImportMarshaller that only
 * gathers namespaces, then with a Marshaller bound to the Writer that emits output. The
 * one-argument toStream opens the document between the passes, so the namespace list is complete
 * before anything is written. The two-argument form skips beginDocument and serializes the given
 * object rather than the stored one.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Choice;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

public class ProdAttributeChoice_1Document
    extends      MarshalDocument
{

    private String                instanceName = null;

    public String getInstanceName()
    {
        return instanceName;
    }

    public void toStream (Writer osw) throws IOException, ConstraintViolationException
    {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor (ns_visitor, obj, getInstanceName());
        MarshalVisitor v  = new Marshaller(osw);
        // A non-null getPIUrn value is used in place of getURN when opening the document. The
        // casts require the stored object to be a ProdAttributeChoice_1Impl.
        if (((ProdAttributeChoice_1Impl) obj).getPIUrn() != null)
            v.beginDocument (((ProdAttributeChoice_1Impl) obj).getPIUrn(), ns_visitor.getNamespaces());
        else
            v.beginDocument (((ProdAttributeChoice_1Impl) obj).getURN(), ns_visitor.getNamespaces());
        acceptVisitor (v, obj, getInstanceName());
    }

    public void toStream (Writer osw, ProdAttributeChoice_1 obj) throws IOException, ConstraintViolationException
    {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor (ns_visitor, obj, getInstanceName());
        MarshalVisitor v = new Marshaller (osw);
        // The writing pass gets null as its name, while the namespace pass above gets the instance
        // name.
        acceptVisitor (v, obj, null);
    }

    public void acceptVisitor (MarshalVisitor v, ElementType eobj, String instanceName) throws IOException, ConstraintViolationException
    {
        if (eobj == null)
            return;
        ProdAttributeChoice_1 obj = (ProdAttributeChoice_1) eobj;
        boolean choiceMarshalled;
        {
            // Exactly one alternative is written: the first of CodedValue, LangString and
            // Measurement that the value implements, with choiceMarshalled blocking the later
            // branches. The first two are written under fixed names that join the schema URN and
            // the element name with a caret. Measurement gets null, and the instanceName argument
            // is not used. A null element or an unset choice writes nothing.
            Object et = ((Choice) obj).getChoice();
            choiceMarshalled = false;
            if (et != null) {
                if (et != null && et instanceof CodedValue && ! choiceMarshalled) {
                    choiceMarshalled = true;
                    if (true) {
                        ((CodedValueImpl) et).getMarshalDocument().acceptVisitor (v, (CodedValue) et, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^CodedAttribValue");
                    }
                }

                if (et != null && et instanceof LangString && ! choiceMarshalled) {
                    choiceMarshalled = true;
                    if (true) {
                        ((LangStringImpl) et).getMarshalDocument().acceptVisitor (v, (LangString) et, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^AttribValue");
                    }
                }

                if (et != null && et instanceof Measurement && ! choiceMarshalled) {
                    choiceMarshalled = true;
                    if (true) {
                        ((MeasurementImpl) et).getMarshalDocument().acceptVisitor (v, (Measurement) et, null);
                    }
                }

            }
        }
    }

    private ProdAttributeChoice_1          obj; 

    public        ProdAttributeChoice_1Document()
    {
        obj = null;
    }

    public        ProdAttributeChoice_1Document (ProdAttributeChoice_1 obj)
    {
        this.obj        = obj; 
    }

    public         ProdAttributeChoice_1Document(ProdAttributeChoice_1 obj, String nm)
    {
        this.obj        = obj; 
        this.instanceName = nm;
    }

}
