/*
 * Holds the four child values of a ProdCatDoc element (a document code, a free-text alternative
 * name, an agency and a document number), together with its attribute object, namespace
 * declarations and an optional processing-instruction URN. Values go in through the setters or the
 * six-argument constructor. Writing goes through toStream, which hands this object to a new
 * ProdCatDocDocument, while getMarshalDocument gives out one ProdCatDocDocument shared by every
 * instance. Each constructor fixes the local type, URN and package and creates a fresh
 * ProdCatDocAttributesImpl, so the attribute getters never return null straight after
 * construction.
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

public class ProdCatDocImpl extends ElementTypeImpl implements ProdCatDoc 
{
    /**
     * Shared by every ProdCatDocImpl and created on the first getMarshalDocument call; it is built
     * with the no-argument constructor, so it carries no element of its own.
     */
    private static ProdCatDocDocument mdoc = null;
    private DocumentCode docName           = null;
    private String docNameOther            = null;
    private Agency agency                  = null;
    private String docNum                  = null;

    public ProdCatDocAttributes getProdCatDocAttributes() {
        return (ProdCatDocAttributes)super._attr;
    }

    public Attributes getAttributes() {
        return super._attr;
    }

    public void setDocName(DocumentCode value) {
        docName = value;
    }
    
    public DocumentCode getDocName() {
        return docName;
    }
    
    public void setDocNameOther(String value) {
        docNameOther = value;
    }
    
    public String getDocNameOther() {
        return docNameOther;
    }
    
    public void setAgency(Agency value) {
        agency = value;
    }
    
    public Agency getAgency() {
        return agency;
    }
    
    public void setDocNum(String value) {
        docNum = value;
    }
    
    public String getDocNum() {
        return docNum;
    }
    
    /**
     * Builds a new ProdCatDocDocument around this instance on each call and lets it write to w;
     * its exceptions pass straight through.
     */
    public void toStream(Writer w) throws IOException, ConstraintViolationException 
    {
        ProdCatDocDocument pd = new ProdCatDocDocument(this);
        pd.toStream(w);
    }
    
    public MarshalDocument getMarshalDocument() 
    {
        if (mdoc==null)
            mdoc = new ProdCatDocDocument();
        return (MarshalDocument)mdoc;
    }
    /**
     * Namespace declarations kept in the order they were added; the vector stays null until
     * addToNamespaceList is first called, so getNamespaceDecls can return null.
     */
    protected Vector _nsVector = null;
    protected String _defaultNS = null;
    protected String _piUrn = null;
            
    public void addToNamespaceList(Object d) {
        if (_nsVector == null) {
            _nsVector = new Vector();
        }
        _nsVector.addElement(d);
    }
    public void setDefaultNamespace(String ns) {
        _defaultNS = ns;
    }
    public void setPIUrn(String s) {
        _piUrn = s;
    }
    public Vector getNamespaceDecls() { return _nsVector; }
    public String getDefaultNamespace() { return _defaultNS; }
    public String getPIUrn() { return _piUrn; }
    /**
     * Creates a fresh identity through Uuid.create and uses the ProdCatDoc.DOC_TYPE name, where
     * the other constructors take both from the caller.
     */
    public ProdCatDocImpl() 
    {
        super(ProdCatDoc.DOC_TYPE,Uuid.create());
        setLocalType("ProdCatDoc");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new ProdCatDocAttributesImpl();
    }
    
    public ProdCatDocImpl(QName doc_type, Identity _identity) 
    {
        super(doc_type,_identity);
        setLocalType("ProdCatDoc");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new ProdCatDocAttributesImpl();
    }
                
    /**
     * The plain setters store each value exactly as passed, so null children are accepted here and
     * nothing is checked at construction.
     */
    public ProdCatDocImpl(QName doc_type,
                            Identity _identity,
                            DocumentCode docName,
                            String docNameOther,
                            Agency agency,
                            String docNum) throws ConstraintViolationException 
    {
        super(doc_type,_identity);
        setLocalType("ProdCatDoc");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new ProdCatDocAttributesImpl();
        setDocName(docName);
        setDocNameOther(docNameOther); 
        setAgency(agency); 
        setDocNum(docNum); 
    }
}
