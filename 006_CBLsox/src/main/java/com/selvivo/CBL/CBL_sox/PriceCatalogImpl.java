/*
 * Holds a PriceCatalog element in memory: a header, a list of actions and an attributes object.
 * toStream hands the element to a new PriceCatalogDocument to write it to a Writer. Namespace
 * declarations, a default namespace and a PI URN are stored here for marshalling code to read, and
 * all of them start null. Every constructor fixes the local type, schema URN and package, and
 * creates a new attributes object. All instances share one marshal document, which is created on
 * first request.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

/**
 * _attr, setLocalType, setURN and setPackage are inherited from the superclass chain, not declared
 * in this class.
 */
public class PriceCatalogImpl extends ElementTypeImpl implements PriceCatalog {

    /**
     * Shared by every PriceCatalogImpl: getMarshalDocument creates it with the no-argument
     * constructor and then reuses it, so it is not bound to any one catalog.
     */
    private static PriceCatalogDocument mdoc = null;




    // ----------------------------------------------------------
    // Getter/Setter Methods
    // ----------------------------------------------------------

    public PriceCatalogAttributes getPriceCatalogAttributes() {
        // The cast relies on each constructor storing a PriceCatalogAttributesImpl in _attr.
        return (PriceCatalogAttributes) this._attr;
    }

    public Attributes getAttributes() {
        return this._attr;
    }

    /**
     * Plain assignment with no check; null is stored as given.
     */
    public void setPriceCatHdr(PriceCatHdr arg) {
         priceCatHdr = arg;
    }                           

    public PriceCatHdr getPriceCatHdr() {
        return priceCatHdr;
    }

    public void setListOfPriceCatAction(ListOfPriceCatAction arg) {
         listOfPriceCatAction = arg;
    }                           

    public ListOfPriceCatAction getListOfPriceCatAction() {
        return listOfPriceCatAction;
    }


    // ----------------------------------------------------------
    // toStream Methods
    // ----------------------------------------------------------

    public void toStream(Writer osw) throws IOException, ConstraintViolationException {

        // A new document bound to this element is built on each call, separate from the shared one
        // returned by getMarshalDocument.
        PriceCatalogDocument document = new PriceCatalogDocument(this);
        document.toStream (osw);
    }

    public MarshalDocument getMarshalDocument() {
        // Lazy creation: the first call from any instance builds it, and later calls from any
        // instance return the same object.
        if (mdoc == null) {
            mdoc = new PriceCatalogDocument();
        }
        return (MarshalDocument)mdoc;
    }


    // ----------------------------------------------------------
    // Protected Variables
    // ----------------------------------------------------------

    protected Vector _nsVector = null;
    /**
     * Null until setDefaultNamespace is called.
     */
    protected String _defaultNS = null; 
    /**
     * Null until setPIUrn is called.
     */
    protected String _piUrn = null;


    // ----------------------------------------------------------
    // Private Variables
    // ----------------------------------------------------------

    private PriceCatHdr priceCatHdr = null;
    private ListOfPriceCatAction listOfPriceCatAction = null;



    /**
     * The vector is created on first use, so getNamespaceDecls returns null until something is
     * added. A repeated declaration is appended again, not merged.
     */
    public void addToNamespaceList(Object namespaceDecl) {
        if (_nsVector == null)
            _nsVector = new Vector();
        _nsVector.addElement(namespaceDecl);
    }
    public void setDefaultNamespace(String namespace) {
        _defaultNS = namespace;
    }
    public void setPIUrn(String piUrn) {
        _piUrn = piUrn;
    }

    /**
     * Returns the field itself, not a copy, so a caller that changes the vector changes this
     * element's list.
     */
    public Vector getNamespaceDecls() {
        return _nsVector;
    }
    public String getDefaultNamespace() {
        return _defaultNS;
    }
    public String getPIUrn() {
        return _piUrn;
    }


    // ----------------------------------------------------------
    // Constructor Methods
    // ----------------------------------------------------------

    public PriceCatalogImpl () {
        // The element type is DOC_TYPE, and each instance gets its own newly created Uuid
        // identity.
        super (DOC_TYPE, Uuid.create());
        setLocalType("PriceCatalog");
        setURN ("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage ("com.selvivo.CBL.CBL_sox");
        // Each instance gets its own attributes object, so attributes are never shared between
        // catalogs.
        _attr = new PriceCatalogAttributesImpl();
    }

    /**
     * The caller chooses the element type and identity, but the local type, URN and package stay
     * fixed to the PriceCatalog values.
     */
    public PriceCatalogImpl (QName doc_type, Identity _identity) {
        super (doc_type, _identity);
        setLocalType("PriceCatalog");
        setURN ("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage ("com.selvivo.CBL.CBL_sox");
        _attr = new PriceCatalogAttributesImpl();
    }

    public PriceCatalogImpl (QName doc_type, Identity _identity,
            PriceCatHdr priceCatHdr, ListOfPriceCatAction listOfPriceCatAction)
                throws ConstraintViolationException {
        super (doc_type, _identity);
        setLocalType("PriceCatalog");
        setURN ("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage ("com.selvivo.CBL.CBL_sox");
        _attr = new PriceCatalogAttributesImpl();

        // Both members go through their setters after the same setup as the other constructors;
        // null arguments are stored unchanged.
        setPriceCatHdr(priceCatHdr);
        setListOfPriceCatAction(listOfPriceCatAction);
    }

}  // End of Class PriceCatalogImpl
