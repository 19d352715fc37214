/*
 * Holds the data of a Contact element: an optional Identifier and four string children, plus the
 * attributes object, namespace declarations, default namespace and PI URN. The setters store
 * values without checks; ContactDocument reads them when marshalling and enforces which children
 * are required. The namespace and PI URN fields are protected so that ContactCodedImpl can share
 * them. Each constructor fixes the local type, URN and package and installs a fresh
 * ContactAttributesImpl.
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
 * SOX implementation object
 */
public class ContactImpl extends ElementTypeImpl implements Contact {
    /**
     * One document per class, shared by all instances and created on the first call to
     * getMarshalDocument.
     */
    private static ContactDocument mdoc = null;
    private Identifier identifier = null;
    /**
     * Required by ContactDocument, as is telephone; email and fax may be left null.
     */
    private String contactName = null;
    private String telephone = null;
    private String email = null;
    private String fax = null;

    /**
     * Relies on _attr holding a ContactAttributes, which the constructors here set up.
     */
    public ContactAttributes getContactAttributes() {
        return (ContactAttributes) super._attr;
    }

    public Attributes getAttributes() {
        return super._attr;
    }

    public void setIdentifier (Identifier identifier) {
        this.identifier = identifier;
    }

    public Identifier getIdentifier() {
        return identifier;
    }

    public void setContactName (String contactName) {
        this.contactName = contactName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setTelephone (String telephone) {
        this.telephone = telephone;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setEmail (String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setFax (String fax) {
        this.fax = fax;
    }

    public String getFax() {
        return fax;
    }


    public void toStream(Writer w) throws IOException, ConstraintViolationException {
        // Binds this element to a fresh ContactDocument with no instance name, then writes it in
        // full.
        ContactDocument pd = new ContactDocument(this);
        pd.toStream(w);
    }

    public MarshalDocument getMarshalDocument() {
        if (mdoc == null) mdoc = new ContactDocument();
	return (MarshalDocument) mdoc;
    }


    /**
     * Null until addToNamespaceList first runs.
     */
    protected Vector _nsVector = null;
    protected String _defaultNS = null;
    /**
     * Read by the document's toStream; when non-null it opens the document instead of the URN.
     */
    protected String _piUrn = null;

    public void addToNamespaceList(Object d) {
        if (_nsVector == null)
          _nsVector = new Vector();
        _nsVector.addElement(d);
    }

    public void setDefaultNamespace(String ns) {
        _defaultNS = ns;
    }

    public void setPIUrn(String piUrn) {
        _piUrn = piUrn;
    }

    public Vector getNamespaceDecls() {
        return _nsVector;
    }

    public String getDefaultNamespace() {
        return _defaultNS;
    }

    public String getPIUrn() {
        return _piUrn;
    }


    public ContactImpl() {
        // Uses Contact.DOC_TYPE and a newly created Uuid as the identity.
        super(Contact.DOC_TYPE, Uuid.create());
        super.setLocalType("Contact");
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        super.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new ContactAttributesImpl();
    }

    public ContactImpl(QName doc_type, Identity _identity)  {
        super(doc_type, _identity);
        super.setLocalType("Contact");
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        super.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new ContactAttributesImpl();
    }

    /**
     * Nulls are accepted here; a missing ContactName or Telephone only surfaces as
     * EventNotDefinedException when the element is marshalled.
     */
    public ContactImpl(QName doc_type,
                  Identity _identity ,
                  Identifier identifier ,
                  String contactName ,
                  String telephone ,
                  String email ,
                  String fax )
                throws ConstraintViolationException  {
        super(doc_type, _identity );
        super.setLocalType("Contact");
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        super.setPackage("com.selvivo.CBL.CBL_sox");

        super._attr = new ContactAttributesImpl();

        setIdentifier( identifier );
        setContactName( contactName );
        setTelephone( telephone );
        setEmail( email );
        setFax( fax );
    }

}
