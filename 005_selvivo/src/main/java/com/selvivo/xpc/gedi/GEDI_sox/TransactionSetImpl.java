/*
 * Holds the data of one TransactionSet element: a transaction code, an integer count, an
 * attributes object, the namespace declarations added through addToNamespaceList, a default
 * namespace and an optional processing-instruction URN. Every constructor fixes the local type,
 * URN and package and installs a fresh TransactionSetAttributesImpl, so getAttributes never starts
 * out null. Writing goes through TransactionSetDocument, which reads these getters back in element
 * order.
 */
package com.selvivo.xpc.gedi.GEDI_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

public class TransactionSetImpl extends ElementTypeImpl implements TransactionSet {
    private gedistring transactionCode = null;
    /**
     * As a primitive, count defaults to 0 and is always written, while a null transactionCode is
     * skipped by TransactionSetDocument.acceptVisitor.
     */
    private int count = 0;
    /**
     * Shared by every instance and created lazily with no wrapped object; see getMarshalDocument.
     */
    private static TransactionSetDocument mdoc = null;
    protected Vector _nsVector = null;
    protected String _defaultNS = null;
    /**
     * When non-null, used in place of the URN passed to beginDocument in
     * TransactionSetDocument.toStream.
     */
    protected String _piUrn = null;

/**
 * The vector is created on first use, so getNamespaceDecls returns null until something is added;
 * duplicates are kept.
 */
public void addToNamespaceList(Object d){
if(_nsVector == null)
_nsVector = new Vector();
_nsVector.addElement(d);
}

/**
This function allows you to serialize the object and it's children contained in TransactionSetImpl to a Writer outside
of the ones associated with a Pipeline. This is similar to the Java interface of Serializable but applied
to our document model objects. (TransactionSetImpl)
*/
public void toStream(Writer w) throws IOException, ConstraintViolationException {
                     // The new document's toStream first collects namespaces with a
                     // NamespaceImportMarshaller pass, then writes this element through a
                     // Marshaller on w.
                     TransactionSetDocument pd = new TransactionSetDocument(this);
                     pd.toStream(w);
                     return;
}


public Vector getNamespaceDecls(){
return _nsVector;
}

    /**
     * Default constructor
     */
    public TransactionSetImpl() {
        // Each default-constructed instance gets a newly created Uuid as its identity.
        super(TransactionSet.DOC_TYPE,Uuid.create());
        setLocalType("TransactionSet");
	setURN("urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0");
	setPackage("com.selvivo.xpc.gedi.GEDI_sox");

        super._attr = new TransactionSetAttributesImpl();
    }

    /**
     * General constructor
     */
    public TransactionSetImpl(QName doc_type, Identity _identity) {
        super(doc_type, _identity);
        setLocalType("TransactionSet");
	setURN("urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0");
	setPackage("com.selvivo.xpc.gedi.GEDI_sox");

        super._attr = new TransactionSetAttributesImpl();
    }
    
    /**
     * General constructor that also sets the element values
     */
    public TransactionSetImpl(QName doc_type, Identity _identity,
        gedistring transactionCode,int count) throws ConstraintViolationException {
        super(doc_type, _identity);
        setLocalType("TransactionSet");
	setURN("urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0");
	setPackage("com.selvivo.xpc.gedi.GEDI_sox");

        super._attr = new TransactionSetAttributesImpl();
        setTransactionCode(transactionCode);
        setCount(count);
    }
    
    /**
     * Returns the same document for all instances; it was built with no object, so callers pass
     * the object to its methods.
     */
    public com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument getMarshalDocument() {
	if(mdoc == null)
	    mdoc = new TransactionSetDocument();
        return mdoc;
    }

    public com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes getAttributes() {
        return super._attr;
    }

    public void setTransactionCode(gedistring transactionCode) {
        this.transactionCode = transactionCode;
    }

    public gedistring getTransactionCode() {
        return transactionCode;
    }

    public TransactionSetAttributes getTransactionSetAttributes() {
        return (TransactionSetAttributes) super._attr;
    }

    public void setDefaultNamespace(String ns) {
        _defaultNS = ns;
    }

    public String getDefaultNamespace(){
        return _defaultNS;
    }
    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
public void setPIUrn(String s){
_piUrn = s;
} 
public String getPIUrn(){
return _piUrn;
} 

}
