/*
 * Models a UnitPrice element that holds one Decimal15_4 value and an attribute object, plus the
 * namespace declarations, default namespace and PI URN recorded for it. Constructors fix the
 * element's local type, URN and package, and install a fresh UnitPriceAttributesImpl.
 * Serialization is handed to UnitPriceDocument: toStream wraps this element in a new document on
 * each call, while getMarshalDocument returns one shared, element-less document.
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
import java.util.Vector;

public class UnitPriceImpl extends ElementTypeImpl
                                implements UnitPrice
{
    /**
     * Shared by every UnitPriceImpl and created on the first getMarshalDocument call; it is built
     * without an element, unlike the per-call document in toStream.
     */
    private static UnitPriceDocument mdoc = null;
    private Decimal15_4 decimal15_4 = null;

    /**
     * Stays null until the first addToNamespaceList call, so getNamespaceDecls returns null for an
     * element that has no recorded declarations.
     */
    protected Vector _nsVector = null;
    protected String _defaultNS = null;
    protected String _piUrn = null;

    public UnitPriceAttributes getUnitPriceAttributes()
    {
        // The cast holds as long as _attr is the UnitPriceAttributesImpl that every constructor
        // installs.
        return (UnitPriceAttributes) super._attr;
    }


    public Attributes getAttributes()
    {
        return super._attr;
    }


    public void setDecimal15_4( Decimal15_4 decimal15_4)
    {
        this.decimal15_4 = decimal15_4;
    }

    public Decimal15_4 getDecimal15_4()
    {
        return decimal15_4;
    }

    public void toStream(java.io.Writer w)
                throws IOException, ConstraintViolationException
    {
        // A new document is built each time, so the output reflects the field values at the moment
        // of the call.
        UnitPriceDocument pd = new UnitPriceDocument(this);
        pd.toStream(w);
    }


    public MarshalDocument getMarshalDocument()
    {
        if(mdoc == null) mdoc = new UnitPriceDocument();
        return (MarshalDocument) mdoc;
    }

    public void addToNamespaceList(Object d)
    {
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

    public UnitPriceImpl()
    {
        // Each element gets a newly created Uuid identity and the interface's fixed DOC_TYPE name.
        super( UnitPrice.DOC_TYPE, Uuid.create() );
        this.setLocalType("UnitPrice");
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        this.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new UnitPriceAttributesImpl();
    }

    public UnitPriceImpl(QName docType, Identity identity)
    {
        super( docType, identity );
        this.setLocalType("UnitPrice");
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        this.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new UnitPriceAttributesImpl();
    }

    public UnitPriceImpl(QName docType, Identity identity, Decimal15_4 decimal15_4)
                    throws ConstraintViolationException
    {
        super( docType, identity );
        this.setLocalType("UnitPrice");
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        this.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new UnitPriceAttributesImpl();
        // The value is stored as given; a null is accepted here even though the constructor
        // declares ConstraintViolationException.
        setDecimal15_4(decimal15_4);
    }
}
