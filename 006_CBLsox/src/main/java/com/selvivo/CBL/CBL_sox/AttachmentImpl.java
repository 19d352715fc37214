package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

/**
 * Attachment element
 */
public class AttachmentImpl extends ElementTypeImpl implements Attachment {

    /**
     * One document object shared by every AttachmentImpl, created on the first getMarshalDocument
     * call; it holds no element of its own.
     */
    private static AttachmentDocument mdoc = null;
    
    private String Purposestring	 = null;
    private String FileNamestring	 = null;
    private String Titlestring	 = null;
    /**
     * Setters store these as given; nothing checks them until marshalling, where a null Purpose
     * fails.
     */
    private LangCode LangCode0	 = null;

    /** Handle all things related to namespaces from marshalling and unmarshalling (osp namespace, imports) **/
    /* NODOC */
    protected Vector _nsVector = null;
    /* NODOC */
    protected String _defaultNS = null;
    /* NODOC */
    protected String _piUrn = null;
    /*--------------------------------------------------------------------------------------------------------------*/

    /**
     * Get AttachmentAttributes 
     */
    public AttachmentAttributes getAttachmentAttributes() { return(AttachmentAttributes)_attr; }

    /* NODOC */
    public Attributes getAttributes() { return _attr; }

    /**
     * Set the Purpose
     *
     * @param String$ Purpose
     */
    public void setPurpose(String Purpose) {
        // Null is accepted here, but AttachmentDocument rejects a null Purpose when writing.
        Purposestring =  Purpose;
    }

    /**
     * Get the Purpose
     *
     * @return String$ Purpose
     */
    public String getPurpose() {
        return Purposestring;
    }

    /**
     * Set the FileName
     *
     * @param String$ FileName
     */
    public void setFileName(String FileName) {
        FileNamestring =  FileName;
    }

    /**
     * Get the FileName
     *
     * @return String$ FileName
     */
    public String getFileName() {
        return FileNamestring;
    }

    /**
     * Set the Title
     *
     * @param String$ Title
     */
    public void setTitle(String Title) {
        Titlestring =  Title;
    }

    /**
     * Get the Title
     *
     * @return String$ Title
     */
    public String getTitle() {
        return Titlestring;
    }

    /**
     * Set the Language
     *
     * @param LangCode Language
     */
    public void setLanguage(LangCode Language) {
        LangCode0 =  Language;
    }

    /**
     * Get the Language
     *
     * @return LangCode Language
     */
    public LangCode getLanguage() {
        return LangCode0;
    }

    /**
     * Write document to stream
     */
    public void toStream(Writer w) throws IOException, ConstraintViolationException {

        // Builds a new document wrapper on every call, with no instance name, instead of reusing
        // mdoc.
        AttachmentDocument pd = new AttachmentDocument(this);
        pd.toStream(w);
    }

    /**
     * Get the associated Marshaller decorator object
     *
     */
    public MarshalDocument getMarshalDocument() {
        if (mdoc == null) mdoc = new AttachmentDocument();
        return (MarshalDocument)mdoc;
    }

     /* NODOC */
    public void addToNamespaceList(Object d) {
        // The list exists only after the first addition, so getNamespaceDecls returns null until
        // then.
        if ( _nsVector == null ) _nsVector = new Vector();
        _nsVector.addElement(d);
    }

     /* NODOC */
    public void setDefaultNamespace(String ns) {
        _defaultNS = ns;
    }

     /* NODOC */
    public void setPIUrn(String s) {
        // When set, AttachmentDocument writes this instead of the URN in the document header.
        _piUrn = s;
    }

     /* NODOC */
    public Vector getNamespaceDecls() {
        return _nsVector;
    }

     /* NODOC */
    public String getDefaultNamespace() {
        return _defaultNS;
    }

     /* NODOC */
    public String getPIUrn() {
        return _piUrn;
    }


    /**
     * Attachment object default constructor.
     */
    public AttachmentImpl() {
        // Each default-constructed element gets a new identity from Uuid.create().
        super(Attachment.DOC_TYPE, com.selvivo.util.identity.Uuid.create());
        setLocalType("Attachment");
     	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	    setPackage("com.selvivo.CBL.CBL_sox");
        // _attr must be an AttachmentAttributesImpl: getAttachmentAttributes casts it, and
        // marshalling casts it to the Impl class, so every constructor sets it.
        super._attr	=	new AttachmentAttributesImpl();
    }

    /**
     * Attachment object constructor.
     *
     * param QName$ doc_type - a QName object
     * param com.selvivo.util.identity.Identity$ _identity - an Identity object
     */
    public AttachmentImpl(QName doc_type, com.selvivo.util.identity.Identity _identity) {
        super(doc_type, _identity);
        setLocalType("Attachment");
     	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	    setPackage("com.selvivo.CBL.CBL_sox");
        super._attr	=	new AttachmentAttributesImpl();
    }

    /**
     * Attachment object constructor.
     *
     * @param QName$ doc_type - a QName object
     * @param com.selvivo.util.identity.Identity$ _identity - an Identity object
     * @param String$ Purpose
     * @param String$ FileName
     * @param String$ Title
     * @param LangCode Language
     */
    public AttachmentImpl(QName doc_type, com.selvivo.util.identity.Identity _identity, String Purpose, String FileName, String Title, LangCode Language ) throws ConstraintViolationException {
        super(doc_type, _identity);
        setLocalType("Attachment");
     	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	    setPackage("com.selvivo.CBL.CBL_sox");
        super._attr	=	new AttachmentAttributesImpl();
 	    // These may be null here; only Purpose is checked, and only when the element is written.
 	    setPurpose(Purpose);
 	    setFileName(FileName);
 	    setTitle(Title);
 	    setLanguage(Language);
    }
}
