/*
 * Represents a RelatedPartNum element by reusing the part-number data and namespace state
 * inherited from PartNumImpl, while fixing its own local type, URN and package and attaching a
 * RelatedPartNumAttributesImpl. Serialization goes through RelatedPartNumDocument in one of two
 * ways: toStream builds a fresh document bound to this object, and getMarshalDocument returns a
 * shared unbound one whose acceptVisitor takes the element as an argument. Marshalling needs a
 * non-null agency and PartID, while PartIDExt may be left null.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.Writer;
import java.util.Vector;

public class RelatedPartNumImpl extends PartNumImpl implements RelatedPartNum
{
    /**
     * Shared by all instances and created on first request; it holds no element, so callers pass
     * the element to acceptVisitor.
     */
    private static RelatedPartNumDocument mdoc = null;

    public RelatedPartNumAttributes getRelatedPartNumAttributes()
    {
        // The cast holds because each constructor here stores a RelatedPartNumAttributesImpl in
        // _attr.
        return (RelatedPartNumAttributes)_attr;
    }

    public Attributes getAttributes()
    {
        return _attr;
    }

    public void toStream(Writer w) throws java.io.IOException,ConstraintViolationException
    {
        RelatedPartNumDocument pd = new RelatedPartNumDocument(this);
        // The bound document's toStream collects namespaces first and then calls beginDocument
        // before writing the content.
        pd.toStream(w);
    }

    public MarshalDocument getMarshalDocument()
    {
        if ( mdoc == null ) { mdoc = new RelatedPartNumDocument(); }
        return (MarshalDocument)mdoc;
    }

    public void addToNamespaceList(Object d)
    {
          if(_nsVector == null)
              _nsVector = new Vector();
        _nsVector.addElement(d);
    }

    public void setDefaultNamespace(String ns)
    {
        _defaultNS = ns;
    }

    public void setPIUrn(String s)
    {
        _piUrn = s;
    }

    public Vector getNamespaceDecls()
    {
        return _nsVector;
    }

    public String getDefaultNamespace()
    {
        return _defaultNS;
    }

    /**
     * When non-null, RelatedPartNumDocument.toStream passes this to beginDocument in place of the
     * URN.
     */
    public String getPIUrn()
    {
        return _piUrn;
    }


    /**
    * Constructor  
    */
    public RelatedPartNumImpl()
    { 
        // A fresh Uuid identity is generated for each instance built this way.
        super(RelatedPartNum.DOC_TYPE, Uuid.create());
        setLocalType("RelatedPartNum");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");

        _attr = new RelatedPartNumAttributesImpl();
    }

    /**
    * Constructor  
    */
    public RelatedPartNumImpl( QName doc_type, Identity _identity)
    { 
        super(doc_type, _identity);
        setLocalType("RelatedPartNum");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");

        _attr = new RelatedPartNumAttributesImpl();
    }

    /**
    * Constructor  
    */
    public RelatedPartNumImpl(QName doc_type, Identity _identity,Agency Agency0,String PartIDstring,String PartIDExtstring)  throws ConstraintViolationException
    { 
        super(doc_type, _identity);
        setLocalType("RelatedPartNum");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");

        _attr = new RelatedPartNumAttributesImpl();
        
        // Marshalling later throws EventNotDefinedException if the agency or PartID is null, and
        // skips PartIDExt when it is null.
        setAgency(Agency0);
        
        setPartID(PartIDstring);
        setPartIDExt(PartIDExtstring);
    }
}
