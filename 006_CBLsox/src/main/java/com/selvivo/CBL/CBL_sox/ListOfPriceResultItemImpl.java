/*
 * Holds a ListOfPriceResultItem element: an array of PriceResultItem children, an attribute set
 * kept in the inherited _attr, and the namespace and PI settings that
 * ListOfPriceResultItemDocument reads when writing. Every constructor sets the same local type,
 * URN and package and installs a fresh ListOfPriceResultItemAttributesImpl, which lets
 * getListOfPriceResultItemAttributes cast _attr. toStream wraps this element in a new document
 * object rather than the shared one.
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

public class ListOfPriceResultItemImpl extends ElementTypeImpl implements ListOfPriceResultItem {

    /**
     * Shared by all instances and created on the first getMarshalDocument call. It holds no
     * element, so it is used through acceptVisitor with an explicit element.
     */
    private static ListOfPriceResultItemDocument       mdoc = null;
    
    /**
     * Null until an array is set, and the indexed accessors throw until then.
     */
    private PriceResultItem[] priceResultItems = null;


    protected Vector                    _nsVector = null;
    protected String                    _defaultNS = null;
    /**
     * When non-null, the document begins with this instead of the element URN.
     */
    protected String                    _piUrn = null;



    public ListOfPriceResultItemAttributes getListOfPriceResultItemAttributes() { 
        return (ListOfPriceResultItemAttributes)super._attr; 
    }

    public Attributes getAttributes() {
        return super._attr;
    }


    public void setPriceResultItem(PriceResultItem s, int index) throws com.selvivo.xdk.excp.soxt.EventIllegalValueException {
        // Example: with a length-3 array, indexes 0 to 2 are accepted, while 3 or -1 throw
        // EventIllegalValueException.
        if (priceResultItems != null && index < priceResultItems.length && index >= 0) {
            priceResultItems[index] = s;
        } else {
            throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Array index "+index+"out of bounds.","setPriceResultItem",index);
        }
    }


    public  PriceResultItem getPriceResultItem(int index)  throws com.selvivo.xdk.excp.soxt.EventIllegalValueException {
        if (priceResultItems != null && index < priceResultItems.length && index >= 0) {
            return priceResultItems[index];
        }

        throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Array index "+index+"out of bounds.","getPriceResultItem",index);
    }

    
    public void setPriceResultItem(PriceResultItem[] s) throws com.selvivo.xdk.excp.soxt.EventIllegalValueException {
        // Null is rejected, but an empty array is accepted and then marshals with no children. The
        // array is stored by reference.
        if (s == null) {
            throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Array length out of bounds.","setPriceResultItem","*",1);
        } else {
            priceResultItems = s;
        }

    }

    public PriceResultItem[] getPriceResultItem() {
        return priceResultItems;
    }


    /**
     * Each call builds a new document for this element, so its instance name is null and writing
     * takes the one-argument toStream path with beginDocument.
     */
    public void toStream(Writer w) throws IOException, ConstraintViolationException {
        ListOfPriceResultItemDocument pd = new ListOfPriceResultItemDocument(this);
        pd.toStream(w);
    }

    public MarshalDocument getMarshalDocument() {
        if (mdoc == null) {
            mdoc = new ListOfPriceResultItemDocument();
        }
        return (MarshalDocument)mdoc;
    }

    public void addToNamespaceList(Object d) { 
        // Created on the first add, so getNamespaceDecls returns null until a namespace has been
        // added.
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

    
    public ListOfPriceResultItemImpl() {
        // Each instance gets a newly created Uuid identity.
        super(ListOfPriceResultItem.DOC_TYPE, com.selvivo.util.identity.Uuid.create());
        setLocalType("ListOfPriceResultItem");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new ListOfPriceResultItemAttributesImpl();
     }

    public ListOfPriceResultItemImpl(QName doc_type, com.selvivo.util.identity.Identity _identity) {
        super(doc_type, _identity);
        setLocalType("ListOfPriceResultItem");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new ListOfPriceResultItemAttributesImpl();
     }

    public ListOfPriceResultItemImpl(QName doc_type, com.selvivo.util.identity.Identity _identity, PriceResultItem[] priceResultItems  ) throws ConstraintViolationException {
        super(doc_type, _identity);
        setLocalType("ListOfPriceResultItem");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new ListOfPriceResultItemAttributesImpl();

        // A null array makes this throw, so the element is not constructed.
        setPriceResultItem(priceResultItems);
    }

}
