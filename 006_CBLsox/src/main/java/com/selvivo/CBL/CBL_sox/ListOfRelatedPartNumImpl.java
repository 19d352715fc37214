/*
 * Holds a ListOfRelatedPartNum element: an array of RelatedPartNum children, an attribute set, and
 * the namespace and URN values that ListOfRelatedPartNumDocument reads while writing. toStream
 * wraps this object in a new ListOfRelatedPartNumDocument and writes it, while getMarshalDocument
 * hands out one document shared by all instances. Each constructor sets the local type, URN and
 * package and creates a fresh attribute set.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

public class ListOfRelatedPartNumImpl extends ElementTypeImpl implements ListOfRelatedPartNum {
    /**
     * Created lazily on the first getMarshalDocument call and shared across instances. It carries
     * no element of its own, since acceptVisitor only uses its argument.
     */
    private static ListOfRelatedPartNumDocument mdoc = null;
    /**
     * Kept by reference when set. While it stays null, indexed get and set always throw, and
     * writing the document throws EventNotDefinedException.
     */
    private RelatedPartNum[] relatedPartNum = null;
    protected Vector _nsVector = null;
    protected String _defaultNS = null;
    /**
     * When non-null, the document writer starts the document with this value instead of the URN.
     */
    protected String _piUrn = null;

    public ListOfRelatedPartNumAttributes getListOfRelatedPartNumAttributes() {
        // Every constructor here stores a ListOfRelatedPartNumAttributesImpl in _attr, which keeps
        // this cast valid for objects built by this class.
        return (ListOfRelatedPartNumAttributes) this._attr;
    }

    public Attributes getAttributes() {
        return this._attr;
    }

    public void setRelatedPartNum(RelatedPartNum value, int index) throws EventIllegalValueException {
        // Indexes must lie in 0 to length-1. For a 2-element array, index 2 or -1 throws, and with
        // no array every index throws. The array cannot be extended this way.
        if ((this.relatedPartNum == null) || (index >= this.relatedPartNum.length) || (index < 0)) {
            throw new EventIllegalValueException("Array index " + index + "out of bounds.", "setRelatedPartNum", index);
        }
        this.relatedPartNum[index] = value;
    }

    public RelatedPartNum getRelatedPartNum(int index) throws EventIllegalValueException {
        if ((this.relatedPartNum == null) || (index >= this.relatedPartNum.length) || (index < 0)) {
            throw new EventIllegalValueException("Array index " + index + "out of bounds.", "getRelatedPartNum", index);
        }
        return this.relatedPartNum[index];
    }

    public void setRelatedPartNum(RelatedPartNum[] values) throws EventIllegalValueException {
        // Null is the only rejected value. An empty array is stored and later written as an
        // element without children.
        if (values == null) {
            throw new EventIllegalValueException("Array length out of bounds.", "setRelatedPartNum", "*", 1);
        }
        this.relatedPartNum = values;
    }

    public RelatedPartNum[] getRelatedPartNum() {
        return this.relatedPartNum;
    }

    public void toStream(Writer osw) throws IOException, ConstraintViolationException {
        ListOfRelatedPartNumDocument pd = new ListOfRelatedPartNumDocument(this);
        pd.toStream(osw);
    }

    public MarshalDocument getMarshalDocument() {
        if (mdoc == null) {
            mdoc = new ListOfRelatedPartNumDocument();
        }
        return (MarshalDocument) mdoc;
    }

    public void addToNamespaceList(Object decl) {
        // Built on the first add, so getNamespaceDecls returns null before then. Repeated
        // declarations are appended again.
        if (this._nsVector == null) {
            this._nsVector = new Vector();
        }
        this._nsVector.addElement(decl);
    }

    public void setDefaultNamespace(String ns) {
        this._defaultNS = ns;
    }

    public void setPIUrn(String piUrn) {
        this._piUrn = piUrn;
    }

    public Vector getNamespaceDecls() {
        return this._nsVector;
    }

    public String getDefaultNamespace() {
        return this._defaultNS;
    }

    public String getPIUrn() {
        return this._piUrn;
    }

    /**
     * Uses DOC_TYPE from ListOfRelatedPartNum and a newly created Uuid as the identity.
     */
    public ListOfRelatedPartNumImpl() {
        super(DOC_TYPE, Uuid.create());

        setLocalType("ListOfRelatedPartNum");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");

        this._attr = new ListOfRelatedPartNumAttributesImpl();
    }

    public ListOfRelatedPartNumImpl(QName doc_type, Identity _identity) {
        super(doc_type, _identity);

        setLocalType("ListOfRelatedPartNum");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");

        this._attr = new ListOfRelatedPartNumAttributesImpl();
    }

    public ListOfRelatedPartNumImpl(QName doc_type, Identity _identity,
            RelatedPartNum[] relatedPartNum) throws ConstraintViolationException {
        super(doc_type, _identity);

        setLocalType("ListOfRelatedPartNum");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");

        this._attr = new ListOfRelatedPartNumAttributesImpl();
        // A null array causes this constructor to throw from setRelatedPartNum.
        setRelatedPartNum(relatedPartNum);
    }
}
