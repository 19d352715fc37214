/*
 * Models a ProdAttribute element: an attribute set plus two optional choice values, along with the
 * namespace and URN settings used when it is written out. Each constructor stamps the same local
 * type, URN and package and installs a fresh ProdAttributeAttributesImpl as the inherited _attr,
 * which getProdAttributeAttributes relies on when it casts. The choice fields are plain references
 * set by the setters or the full constructor. toStream serializes through a new
 * ProdAttributeDocument, whose toStream reads getPIUrn to decide which URN the output opens with.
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

public class ProdAttributeImpl 
    extends              ElementTypeImpl
    implements           ProdAttribute
{
    /**
     * Both choices start null, and ProdAttributeDocument writes only those that are set.
     */
    private ProdAttributeChoice ProdAttributeChoice0 = null;
    private ProdAttributeChoice_1 ProdAttributeChoice_11 = null;

    public ProdAttributeAttributes getProdAttributeAttributes()
    {
        return (ProdAttributeAttributes) super._attr;
    }
    public Attributes getAttributes()
    {
        return super._attr;
    }
    public void setProdAttributeChoice (ProdAttributeChoice s)
    {
        ProdAttributeChoice0 = s;
    }

    public ProdAttributeChoice getProdAttributeChoice()
    {
        return ProdAttributeChoice0;
    }

    public void setProdAttributeChoice_11 (ProdAttributeChoice_1 s)
    {
        ProdAttributeChoice_11 = s;
    }

    public ProdAttributeChoice_1 getProdAttributeChoice_11()
    {
        return ProdAttributeChoice_11;
    }

    /**
     * Shared by every instance and created on the first getMarshalDocument call. It holds no
     * element, so callers pass the element to its acceptVisitor.
     */
    private static ProdAttributeDocument mdoc = null;

    public void toStream (Writer w) throws IOException, ConstraintViolationException
    {
        ProdAttributeDocument pd = new ProdAttributeDocument(this);
        pd.toStream (w);
    }
    public MarshalDocument getMarshalDocument()
    {
        if (mdoc == null)
            mdoc = new ProdAttributeDocument();
        return (MarshalDocument) mdoc;
    }
    protected Vector _nsVector = null;
    protected String _defaultNS = null;
    protected String _piUrn = null;

    /**
     * Adds a namespace declaration to this element's list.
     */
    public void addToNamespaceList (Object d)
    {
        // The list is created on the first addition, so getNamespaceDecls returns null until then;
        // duplicates are kept as added.
        if (_nsVector == null)
            _nsVector = new Vector();
        _nsVector.addElement(d);
    }
    public void setDefaultNamespace(String ns)
    {
        _defaultNS = ns;
    }
    /**
     * When non-null, this value replaces the getURN value that ProdAttributeDocument.toStream
     * passes to beginDocument.
     */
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
    public String getPIUrn()
    {
        return _piUrn;
    }

    /**
     * Creates an element with the schema DOC_TYPE and a newly created Uuid identity.
     */
    public ProdAttributeImpl()
    {
        super (ProdAttribute.DOC_TYPE,
               Uuid.create());
        setLocalType ("ProdAttribute");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage ("com.selvivo.CBL.CBL_sox");
        super._attr = new ProdAttributeAttributesImpl();
    }

    public ProdAttributeImpl (QName doc_type, Identity _identity)
    {
        super(doc_type, _identity);
        setLocalType ("ProdAttribute");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage ("com.selvivo.CBL.CBL_sox");
        super._attr = new ProdAttributeAttributesImpl();
    }

    public ProdAttributeImpl (QName doc_type, Identity _identity,
		     ProdAttributeChoice ProdAttributeChoice0,
		     ProdAttributeChoice_1 ProdAttributeChoice_11)
	throws ConstraintViolationException
    {
        super(doc_type, _identity);
        setLocalType ("ProdAttribute");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage ("com.selvivo.CBL.CBL_sox");
        super._attr = new ProdAttributeAttributesImpl();
        // The choices are stored as given, so a null argument leaves that choice empty.
        setProdAttributeChoice(ProdAttributeChoice0);
        setProdAttributeChoice_11(ProdAttributeChoice_11);
    }
}
