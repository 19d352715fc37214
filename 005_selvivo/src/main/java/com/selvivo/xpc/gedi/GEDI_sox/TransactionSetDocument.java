package com.selvivo.xpc.gedi.GEDI_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

// This class represents the "root" element of any XML document.  The purpose of
// this class is to use the MarshalDocument functionality to produce an XML
// document fragment given an instance of the object of interest.
public class TransactionSetDocument extends MarshalDocument {

    /**
     * This function allows you to serialize the object and it's children contained in TransactionSetImpl to a Writer outside
     * of the ones associated with a Pipeline. This is similar to the Java interface of Serializable but applied
     * to our document model objects. (TransactionSetImpl)
     */
    public void toStream(Writer osw) throws IOException, ConstraintViolationException {
    // The namespace pass walks the whole tree first, so every namespace the children use is known
    // before beginDocument writes the root.
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
   acceptVisitor(ns_visitor,obj,getInstanceName());
    MarshalVisitor v = new Marshaller(osw);
    // A processing-instruction URN, when set, takes the place of the schema URN in the document
    // header.
    if(((TransactionSetImpl)obj).getPIUrn() != null) {
	v.beginDocument(((TransactionSetImpl)obj).getPIUrn(),ns_visitor.getNamespaces());
        }
        else { 
	v.beginDocument(((TransactionSetImpl)obj).getURN(),ns_visitor.getNamespaces());
        }
    acceptVisitor(v,obj,getInstanceName());
}

/**
 * Unlike toStream(Writer), this overload calls no beginDocument and passes a null instance name to
 * the root.
 */
public void toStream(Writer osw,TransactionSet obj) throws IOException, ConstraintViolationException {
   NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
   acceptVisitor(ns_visitor,obj,getInstanceName());
   MarshalVisitor v = new Marshaller(osw);
   acceptVisitor(v,obj,null);
}

    private TransactionSet obj;
    private String instanceName = null;
    public TransactionSetDocument() {
        obj = null;
    }

    public TransactionSetDocument(TransactionSet obj) {
        this.obj = obj;
    }

    public TransactionSetDocument(TransactionSet obj, String nm) {
        this.obj = obj;
	instanceName = nm;
    }
    public String getInstanceName() {
	return instanceName;
    }
    
    public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName)
        throws IOException, ConstraintViolationException {
	// A null element writes nothing, so an absent object produces no output at all.
	if(eobj == null)
	    return;
        TransactionSet obj = (TransactionSet)eobj;

        // visit modes: 2 = complex element start, 4 = attributes, 1 = simple element, 3 = complex element end
        v.visit((TransactionSetImpl)obj,instanceName,2);
        v.visit((TransactionSetAttributesImpl)obj.getTransactionSetAttributes(),null,4);
            // TransactionCode is optional and left out when null, while Count is a primitive and
            // is always written, as 0 if never set.
            if (obj.getTransactionCode() != null) {
                v.visit(obj.getTransactionCode(),"urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0^TransactionCode",1);
            }
            v.visit(obj.getCount(),"urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0^Count",1);

        v.visit((TransactionSetImpl)obj,instanceName,3);
    }

}
