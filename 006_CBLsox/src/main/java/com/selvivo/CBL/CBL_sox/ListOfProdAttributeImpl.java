/*
 * Holds a ListOfProdAttribute element: an array of ProdAttribute children, an attribute set in the
 * inherited _attr, and the namespace and PI settings that ListOfProdAttributeDocument reads while
 * writing. All constructors set the same local type, URN and package and install a fresh
 * ListOfProdAttributeAttributesImpl, so getListOfProdAttributeAttributes can cast _attr. toStream
 * writes through a new document wrapping this element, not the shared one.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

public class ListOfProdAttributeImpl extends ElementTypeImpl implements ListOfProdAttribute {

    /**
     * One instance is shared by all elements and created on the first getMarshalDocument call. It
     * holds no element, so it serves only through acceptVisitor with an explicit element.
     */
    private static ListOfProdAttributeDocument       mdoc = null;
    
    /**
     * Null until an array is set, and the indexed accessors throw until then.
     */
    private ProdAttribute[] prodAttributes = null;


    protected Vector                    _nsVector = null;
    protected String                    _defaultNS = null;
    /**
     * When non-null, the document begins with this instead of the element URN.
     */
    protected String                    _piUrn = null;



    public ListOfProdAttributeAttributes getListOfProdAttributeAttributes() { 
        return (ListOfProdAttributeAttributes)super._attr; 
    }

    public Attributes getAttributes() {
        return super._attr;
    }


    public void setProdAttribute(ProdAttribute s, int index) throws com.selvivo.xdk.excp.soxt.EventIllegalValueException {
        // Example: for a length-2 array, indexes 0 and 1 pass, while 2 or -1 throw
        // EventIllegalValueException.
        if (prodAttributes != null && index < prodAttributes.length && index >= 0) {
            prodAttributes[index] = s;
        } else {
            throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Array index "+index+"out of bounds.","setProdAttribute",index);
        }
    }


    public  ProdAttribute getProdAttribute(int index)  throws com.selvivo.xdk.excp.soxt.EventIllegalValueException {
        if (prodAttributes != null && index < prodAttributes.length && index >= 0) {
            return prodAttributes[index];
        }

        throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Array index "+index+"out of bounds.","getProdAttribute",index);
    }

    
    public void setProdAttribute(ProdAttribute[] s) throws com.selvivo.xdk.excp.soxt.EventIllegalValueException {
        // Null is refused, but an empty array is accepted and later marshals with no children. The
        // array is stored by reference.
        if (s == null) {
            throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Array length out of bounds.","setProdAttribute","*",1);
        } else {
            prodAttributes = s;
        }

    }

    public ProdAttribute[] getProdAttribute() {
        return prodAttributes;
    }


    /**
     * A new document per call means a null instance name and the one-argument toStream path with
     * beginDocument.
     */
    public void toStream(Writer w) throws IOException, ConstraintViolationException {
        ListOfProdAttributeDocument pd = new ListOfProdAttributeDocument(this);
        pd.toStream(w);
    }

    public MarshalDocument getMarshalDocument() {
        if (mdoc == null) {
            mdoc = new ListOfProdAttributeDocument();
        }
        return (MarshalDocument)mdoc;
    }

    public void addToNamespaceList(Object d) { 
        // Created lazily, so getNamespaceDecls returns null until something has been added.
        if (_nsVector == null) {
            _nsVector = new Vector();
        } 
        _nsVector.addElement(d); 
    }
    public void setDefaultNamespace(String ns) { _defaultNS = ns; }
    public void setPIUrn(String s) { _piUrn = s; }
    public java.util.Vector getNamespaceDecls() { return _nsVector; }
    public String getDefaultNamespace() { return _defaultNS; }
    public String getPIUrn() { return _piUrn; }

    
    public ListOfProdAttributeImpl() {
        // Each instance gets a newly created Uuid identity.
        super(ListOfProdAttribute.DOC_TYPE, com.selvivo.util.identity.Uuid.create());
        setLocalType("ListOfProdAttribute");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new ListOfProdAttributeAttributesImpl();
     }

    public ListOfProdAttributeImpl(QName doc_type, com.selvivo.util.identity.Identity _identity) {
        super(doc_type, _identity);
        setLocalType("ListOfProdAttribute");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new ListOfProdAttributeAttributesImpl();
     }

    public ListOfProdAttributeImpl(QName doc_type, com.selvivo.util.identity.Identity _identity, ProdAttribute[] prodAttributes  ) throws ConstraintViolationException {
        super(doc_type, _identity);
        setLocalType("ListOfProdAttribute");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new ListOfProdAttributeAttributesImpl();

        // A null array makes this throw, so construction fails.
        setProdAttribute(prodAttributes);
    }

}
