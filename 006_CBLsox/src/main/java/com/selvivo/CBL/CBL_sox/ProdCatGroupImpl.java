/*
 * Holds the child values of a ProdCatGroup element (group type, group code, agency and group
 * name), its attribute object, namespace declarations and an optional processing-instruction URN.
 * ProdCatGroupDocument reads everything back through the getters when marshalling and prefers
 * getPIUrn over the URN to open the document. toStream builds a new ProdCatGroupDocument around
 * this instance, while getMarshalDocument returns one ProdCatGroupDocument without an element,
 * shared across instances. The setters store values unchecked, so whether required data is present
 * is only checked at write time.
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

public class ProdCatGroupImpl extends ElementTypeImpl implements ProdCatGroup 
{
    /**
     * Class-wide, created on the first getMarshalDocument call and never replaced; it holds no
     * element, so callers pass the element to its acceptVisitor.
     */
    private static ProdCatGroupDocument mdoc = null;
    /**
     * Required when marshalling: a null group type makes ProdCatGroupDocument.acceptVisitor throw
     * EventNotDefinedException. The other three children are written only when non-null.
     */
    private ProdCatGroupType groupType       = null;
    private String groupCode                 = null;
    private Agency agency                    = null;
    private String groupName                 = null;

    public ProdCatGroupAttributes getProdCatGroupAttributes() {
        return (ProdCatGroupAttributes)super._attr;
    }

    public Attributes getAttributes() {
        return super._attr;
    }

    public void setGroupType(ProdCatGroupType value) {
        groupType = value;
    }
    
    public ProdCatGroupType getGroupType() {
        return groupType;
    }
    
    public void setGroupCode(String value) {
        groupCode = value;
    }
    
    public String getGroupCode() {
        return groupCode;
    }
    
    public void setAgency(Agency value) {
        agency = value;
    }
    
    public Agency getAgency() {
        return agency;
    }
    
    public void setGroupName(String value) {
        groupName = value;
    }
    
    public String getGroupName() {
        return groupName;
    }
    
    /**
     * Writes through a fresh document object on each call, and that document's toStream opens the
     * document with beginDocument, which a bare acceptVisitor call does not do.
     */
    public void toStream(Writer w) throws IOException, ConstraintViolationException 
    {
        ProdCatGroupDocument pd = new ProdCatGroupDocument(this);
        pd.toStream(w);
    }
    
    public MarshalDocument getMarshalDocument() 
    {
        if (mdoc==null)
            mdoc = new ProdCatGroupDocument();
        return (MarshalDocument)mdoc;
    }
    /**
     * Created on the first addToNamespaceList call, so getNamespaceDecls returns null until
     * something has been added.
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
    /**
     * When set, ProdCatGroupDocument.toStream opens the document with this value instead of the
     * URN fixed by the constructors.
     */
    public void setPIUrn(String s) {
        _piUrn = s;
    }
    public Vector getNamespaceDecls() { return _nsVector; }
    public String getDefaultNamespace() { return _defaultNS; }
    public String getPIUrn() { return _piUrn; }
    public ProdCatGroupImpl() 
    {
        super(ProdCatGroup.DOC_TYPE,Uuid.create());
        setLocalType("ProdCatGroup");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new ProdCatGroupAttributesImpl();
    }
    
    public ProdCatGroupImpl(QName doc_type, Identity _identity) 
    {
        super(doc_type,_identity);
        setLocalType("ProdCatGroup");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new ProdCatGroupAttributesImpl();
    }
                
    /**
     * Accepts a null groupType without complaint; the failure only appears when the element is
     * written.
     */
    public ProdCatGroupImpl(QName doc_type,
                            Identity _identity,
                            ProdCatGroupType groupType,
                            String groupCode,
                            Agency agency,
                            String groupName) throws ConstraintViolationException 
    {
        super(doc_type,_identity);
        setLocalType("ProdCatGroup");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new ProdCatGroupAttributesImpl();
        setGroupType(groupType);
        setGroupCode(groupCode); 
        setAgency(agency); 
        setGroupName(groupName); 
    }
}
