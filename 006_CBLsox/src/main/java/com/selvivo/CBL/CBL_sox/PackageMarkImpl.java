/*
 * Holds one PackageMark element: its attributes object, an optional PackageMarkCode, a list of
 * namespace declarations, a default namespace and an optional URN that PackageMarkDocument uses in
 * place of the element URN when it begins a document. Each constructor sets the same local type,
 * URN and package and gives the element a fresh PackageMarkAttributesImpl. Writing goes through
 * PackageMarkDocument, which reads the code and the URN fields back through the getters.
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

public class PackageMarkImpl extends ElementTypeImpl implements PackageMark {
    
    /**
     * One document shared by all instances, created lazily without an element; callers must pass
     * the element to its acceptVisitor explicitly, as PackageTypeDocument does with the Agency and
     * ListOfDescription documents.
     */
    private static PackageMarkDocument mdoc = null;
    private PackageMarkCode _PackageMarkCode = null;
    protected Vector _nsVector=null;
    protected String _defaultNS=null;
    protected String _piUrn=null;

    public PackageMarkAttributes getPackageMarkAttributes()
    {
        // The cast holds for objects built here, because every constructor stores a
        // PackageMarkAttributesImpl in _attr.
        return (PackageMarkAttributes) super._attr;
    }

    public Attributes getAttributes()
    {
        return super._attr;
    }

    public void setPackageMarkCode( PackageMarkCode rhs )
    {
        _PackageMarkCode = rhs;
    }

    public PackageMarkCode getPackageMarkCode()
    {
        return _PackageMarkCode;
    }

    public void toStream(Writer w) throws IOException, ConstraintViolationException
    {
        // Each call builds a new document bound to this element instead of using the shared one
        // from getMarshalDocument.
        PackageMarkDocument pd = new PackageMarkDocument(this);
        pd.toStream(w);
    }

    public MarshalDocument getMarshalDocument()
    {
        if (mdoc == null)
            mdoc = new PackageMarkDocument();
        return (MarshalDocument) mdoc;
    }

    public void addToNamespaceList(Object d)
    {
        // The vector is created on the first add, so getNamespaceDecls returns null until then.
        if (_nsVector == null)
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

    public String getPIUrn()
    {
            return _piUrn;
    }
    
    
    public PackageMarkImpl()
    {
        // The default identity is a newly created Uuid and the type is PackageMark.DOC_TYPE.
        super(PackageMark.DOC_TYPE, Uuid.create());
        setLocalType("PackageMark");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new PackageMarkAttributesImpl();
    }

    public PackageMarkImpl(QName doc_type, Identity _identity)
    {
        super(doc_type, _identity);
        setLocalType("PackageMark");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new PackageMarkAttributesImpl();

    }

    public PackageMarkImpl(QName doc_type, Identity _identity,
                           PackageMarkCode packageMarkCode)
            throws ConstraintViolationException
    {
        super(doc_type, _identity);
        setLocalType("PackageMark");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new PackageMarkAttributesImpl();
        setPackageMarkCode(packageMarkCode);

    }

}
