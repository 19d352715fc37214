/*
 * Models a VarianceQuantity element that holds one Decimal15_3 ordered-quantity difference and an
 * attribute object, plus the namespace declarations, default namespace and PI URN that parsing
 * records. Constructors fix the local type, URN and package and install an empty
 * VarianceQuantityAttributesImpl. toStream wraps this element in a new VarianceQuantityDocument,
 * which writes it with OrderedQtyDifference as a required child.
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

public class VarianceQuantityImpl extends ElementTypeImpl
                                implements VarianceQuantity
{
    /**
     * A single document shared by all instances, created lazily and holding no element; it is used
     * as a visitor host rather than to write one particular element.
     */
    private static VarianceQuantityDocument mdoc = null;
    /**
     * Must be non-null by the time the element is written, or VarianceQuantityDocument throws
     * EventNotDefinedException.
     */
    private Decimal15_3 orderedQtyDifference = null;

    /**
     * Created on the first addToNamespaceList call; until then getNamespaceDecls returns null.
     */
    protected Vector _nsVector = null;
    protected String _defaultNS = null;
    protected String _piUrn = null;

    public VarianceQuantityAttributes getVarianceQuantityAttributes()
    {
        // The cast is valid because every constructor assigns a VarianceQuantityAttributesImpl to
        // _attr.
        return (VarianceQuantityAttributes) super._attr;
    }


    public Attributes getAttributes()
    {
        return super._attr;
    }


    public void setOrderedQtyDifference( Decimal15_3 orderedQtyDifference)
    {
        this.orderedQtyDifference = orderedQtyDifference;
    }

    public Decimal15_3 getOrderedQtyDifference()
    {
        return orderedQtyDifference;
    }

    public void toStream(java.io.Writer w)
                throws IOException, ConstraintViolationException
    {
        // A fresh document per call, so writing reflects the element's current fields.
        VarianceQuantityDocument pd = new VarianceQuantityDocument(this);
        pd.toStream(w);
    }


    public MarshalDocument getMarshalDocument()
    {
        if(mdoc == null) mdoc = new VarianceQuantityDocument();
        return (MarshalDocument) mdoc;
    }

    public void addToNamespaceList(Object d)
    {
        // Declarations are appended in arrival order and duplicates are kept.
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
            // When non-null, VarianceQuantityDocument passes this value to beginDocument in place
            // of the element's URN.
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

    public VarianceQuantityImpl()
    {
        // The no-argument form supplies the fixed DOC_TYPE and a new Uuid identity; the other
        // constructors accept both from the caller.
        super( VarianceQuantity.DOC_TYPE, Uuid.create() );
        this.setLocalType("VarianceQuantity");
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        this.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new VarianceQuantityAttributesImpl();
    }

    public VarianceQuantityImpl(QName docType, Identity identity)
    {
        super( docType, identity );
        this.setLocalType("VarianceQuantity");
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        this.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new VarianceQuantityAttributesImpl();
    }

    public VarianceQuantityImpl(QName docType, Identity identity, Decimal15_3 orderedQtyDifference)
                    throws ConstraintViolationException
    {
        super( docType, identity );
        this.setLocalType("VarianceQuantity");
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        this.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new VarianceQuantityAttributesImpl();
        // The value is stored without a null check; a null is only caught later, when the element
        // is written.
        setOrderedQtyDifference(orderedQtyDifference);
    }
}
