/*
 * Holds the data of a ContactCoded element: the Contact fields inherited from ContactImpl plus a
 * ContactFunctionCode qualifier. Each constructor fixes the local type, URN and package and stores
 * a fresh ContactCodedAttributesImpl, which getContactCodedAttributes relies on when it casts.
 * toStream hands the object to a new ContactCodedDocument. getMarshalDocument instead returns one
 * shared document whose acceptVisitor takes the element as an argument.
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
public class ContactCodedImpl extends ContactImpl implements ContactCoded {
    /**
     * Shared by every instance and created on first use; it is built with no bound element.
     */
    private static ContactCodedDocument mdoc = null;
    /**
     * May be null here, but marshalling then throws EventNotDefinedException for ContactQual.
     */
    private ContactFunctionCode contactFunctionCode = null;

    public ContactCodedAttributes getContactCodedAttributes() {
        return (ContactCodedAttributes) super._attr;
    }

    public Attributes getAttributes() {
        return super._attr;
    }

    public void setContactQual (ContactFunctionCode contactQual) {
        this.contactFunctionCode = contactQual;
    }

    public ContactFunctionCode getContactQual() {
        return contactFunctionCode;
    }


    public void toStream(Writer w) throws IOException, ConstraintViolationException {
        // Builds a new document on each call, with no instance name, so the start and end visits
        // receive a null name.
        ContactCodedDocument pd = new ContactCodedDocument(this);
        pd.toStream(w);
    }

    public MarshalDocument getMarshalDocument() {
        if (mdoc == null) mdoc = new ContactCodedDocument();
	return mdoc;
    }


    /**
     * The list is created on the first add, so getNamespaceDecls returns null until then.
     */
    public void addToNamespaceList(Object d) {
        if (super._nsVector == null)
          super._nsVector = new Vector();
        super._nsVector.addElement(d);
    }

    public void setDefaultNamespace(String ns) {
        super._defaultNS = ns;
    }

    /**
     * When non-null, ContactCodedDocument.toStream opens the document with this value instead of
     * the element URN.
     */
    public void setPIUrn(String piUrn) {
        super._piUrn = piUrn;
    }

    public Vector getNamespaceDecls() {
        return super._nsVector;
    }

    public String getDefaultNamespace() {
        return super._defaultNS;
    }

    public String getPIUrn() {
        return super._piUrn;
    }


    /**
     * Uses ContactCoded.DOC_TYPE and a newly created Uuid as the identity.
     */
    public ContactCodedImpl() {
        super(ContactCoded.DOC_TYPE, Uuid.create());
        super.setLocalType("ContactCoded");
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        super.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new ContactCodedAttributesImpl();
    }

    public ContactCodedImpl(QName doc_type, Identity _identity)  {
        // The ContactImpl constructor sets the local type Contact and a ContactAttributesImpl; the
        // lines below replace both.
        super(doc_type, _identity);
        super.setLocalType("ContactCoded");
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        super.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new ContactCodedAttributesImpl();
    }

    public ContactCodedImpl(QName doc_type,
                  Identity _identity ,
                  Identifier identifier ,
                  String contactName ,
                  String telephone ,
                  String email ,
                  String fax ,
                  ContactFunctionCode contactFunctionCode )
                throws ConstraintViolationException  {
        super(doc_type, _identity );
        super.setLocalType("ContactCoded");
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        super.setPackage("com.selvivo.CBL.CBL_sox");

        super._attr = new ContactCodedAttributesImpl();

        // No value is checked here; a null ContactName, Telephone or qualifier is only reported
        // when the object is marshalled.
        super.setIdentifier( identifier );
        super.setContactName( contactName );
        super.setTelephone( telephone );
        super.setEmail( email );
        super.setFax( fax );
        setContactQual( contactFunctionCode );
    }

}
