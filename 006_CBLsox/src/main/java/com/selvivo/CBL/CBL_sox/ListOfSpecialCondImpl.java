/*
 * Holds a ListOfSpecialCond element's state: the SpecialCond array, an attribute object made in
 * each constructor, and namespace and PI URN settings that ListOfSpecialCondDocument reads when
 * writing. toStream wraps this element in a new ListOfSpecialCondDocument. getMarshalDocument
 * instead hands out one document shared by the class, which callers drive through acceptVisitor
 * with an element. The index accessors work only inside an array already set by
 * setSpecialCond(SpecialCond[]).
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;

public class ListOfSpecialCondImpl
        extends com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl
        implements ListOfSpecialCond {

    /**
     * Shared by every instance of the class. It is created on the first getMarshalDocument call
     * and is not reassigned after that.
     */
    private static com.selvivo.CBL.CBL_sox.ListOfSpecialCondDocument mdoc = null;

    /**
     * Stays null until setSpecialCond(SpecialCond[]) or the three-argument constructor sets it.
     * The caller's array reference is kept, so later changes to it show here.
     */
    private com.selvivo.CBL.CBL_sox.SpecialCond[] SpecialCond0;

    protected java.util.Vector _nsVector;

    protected java.lang.String _defaultNS;

    protected java.lang.String _piUrn;

    public ListOfSpecialCondAttributes getListOfSpecialCondAttributes() {
        // The cast holds because each constructor here assigns a ListOfSpecialCondAttributesImpl
        // to _attr.
        return (ListOfSpecialCondAttributes) _attr;
    }

    public com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes getAttributes() {
        return _attr;
    }

    public void setSpecialCond(com.selvivo.CBL.CBL_sox.SpecialCond s,
            int i) throws com.selvivo.xdk.excp.soxt.EventIllegalValueException {
        // i must be in 0..length-1 of an existing array. With a two-element array, i = 2 or i = -1
        // throws, and any i throws before an array is set.
        if (SpecialCond0 == null || i >= SpecialCond0.length || i < 0) {
            throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException(
                    "Array index " + i + "out of bounds.",
                    "setSpecialCond",
                    i);
        }
        // Replaces one slot only; the array's length never changes here.
        SpecialCond0[i] = s;
    }

    public com.selvivo.CBL.CBL_sox.SpecialCond getSpecialCond(int i) throws com.selvivo.xdk.excp.soxt.EventIllegalValueException {
        if (SpecialCond0 == null || i >= SpecialCond0.length || i < 0) {
            throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException(
                    "Array index " + i + "out of bounds.",
                    "getSpecialCond",
                    i);
        }
        return SpecialCond0[i];
    }

    public void setSpecialCond(com.selvivo.CBL.CBL_sox.SpecialCond[] s) throws com.selvivo.xdk.excp.soxt.EventIllegalValueException {
        // Null is rejected but an empty array is accepted; the document then writes no children.
        if (s == null) {
            throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException(
                    "Array length out of bounds.",
                    "setSpecialCond",
                    "*",
                    1);
        }
        this.SpecialCond0 = s;
    }

    public com.selvivo.CBL.CBL_sox.SpecialCond[] getSpecialCond() {
        return SpecialCond0;
    }

    public void toStream(java.io.Writer w) throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        // A fresh document per call carries this element, so output does not depend on the shared
        // mdoc.
        com.selvivo.CBL.CBL_sox.ListOfSpecialCondDocument pd = new com.selvivo.CBL.CBL_sox.ListOfSpecialCondDocument(this);
        pd.toStream(w);
    }

    public com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument getMarshalDocument() {
        if (mdoc == null) {
            mdoc = new com.selvivo.CBL.CBL_sox.ListOfSpecialCondDocument();
        }
        return (com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument) mdoc;
    }

    public void addToNamespaceList(java.lang.Object d) {
        // The Vector is created on the first add, so getNamespaceDecls returns null until then.
        if (_nsVector == null) {
            _nsVector = new java.util.Vector();
        }
        _nsVector.addElement(d);
    }

    public void setDefaultNamespace(String ns) {
        _defaultNS = ns;
    }

    /**
     * When non-null, ListOfSpecialCondDocument.toStream passes this value to beginDocument in
     * place of the URN.
     */
    public void setPIUrn(String s) {
        _piUrn = s;
    }

    public java.util.Vector getNamespaceDecls() {
        return _nsVector;
    }

    public String getDefaultNamespace() {
        return _defaultNS;
    }

    public String getPIUrn() {
        return _piUrn;
    }

    /**
     * Each element built this way gets a newly created Uuid identity and the fixed DOC_TYPE.
     */
    public ListOfSpecialCondImpl() {
        super(DOC_TYPE,
                com.selvivo.util.identity.Uuid.create());
        setLocalType("ListOfSpecialCond");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        _attr = new com.selvivo.CBL.CBL_sox.ListOfSpecialCondAttributesImpl();
    }

    public ListOfSpecialCondImpl(QName doc_type, com.selvivo.util.identity.Identity _identity) {
        super(doc_type,
                _identity);
        setLocalType("ListOfSpecialCond");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        _attr = new com.selvivo.CBL.CBL_sox.ListOfSpecialCondAttributesImpl();
    }

    /**
     * Ends with setSpecialCond, so a null array makes construction fail with
     * EventIllegalValueException.
     */
    public ListOfSpecialCondImpl(QName doc_type, com.selvivo.util.identity.Identity _identity, com.selvivo.CBL.CBL_sox.SpecialCond[] SpecialCond0) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        super(doc_type,
                _identity);
        setLocalType("ListOfSpecialCond");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        _attr = new com.selvivo.CBL.CBL_sox.ListOfSpecialCondAttributesImpl();
        setSpecialCond(SpecialCond0);
    }
}
