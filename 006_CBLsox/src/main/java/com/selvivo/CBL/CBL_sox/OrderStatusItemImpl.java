/*
 * Holds one OrderStatusItem: its attributes in the inherited _attr, its BaseItemDetail and
 * VarianceQuantity children, and the namespace and PI URN settings read while writing. toStream
 * builds an OrderStatusItemDocument around this item for a full write. getMarshalDocument returns
 * one lazily created document shared by all instances, which callers use to visit a given element.
 * Each constructor sets the local type, URN and package and installs a fresh
 * OrderStatusItemAttributesImpl.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

public class OrderStatusItemImpl extends ElementTypeImpl implements  OrderStatusItem
{
    
    /**
     * This field is static, so one document serves every OrderStatusItemImpl; it holds no item and
     * works only on the element passed to its acceptVisitor.
     */
    private static OrderStatusItemDocument mdoc = null;

public OrderStatusItemAttributes getOrderStatusItemAttributes()
{
    return  (OrderStatusItemAttributes)super._attr;
}

public Attributes getAttributes()
{
    return super._attr;
}

//-- Content members
            private BaseItemDetail baseItemDetail = null;public void setBaseItemDetail(BaseItemDetail baseItemDetail) { this.baseItemDetail = baseItemDetail; }

/**
 * May return null, in which case OrderStatusItemDocument throws EventNotDefinedException, since
 * this child is required.
 */
public BaseItemDetail getBaseItemDetail()
{
     return baseItemDetail;
                   
}

//-- Content members
            private VarianceQuantity varianceQuantity = null;public void setVarianceQuantity(VarianceQuantity varianceQuantity) { this.varianceQuantity = varianceQuantity; }

public VarianceQuantity getVarianceQuantity()
{
     return varianceQuantity;
                   
}


public void toStream (Writer w) throws IOException, ConstraintViolationException
{
    OrderStatusItemDocument pd = new OrderStatusItemDocument(this);
    pd.toStream(w);
}

public com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument getMarshalDocument()
{ 
   if (mdoc == null) {
      mdoc = new OrderStatusItemDocument();
    }
  return (com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument)mdoc;
}

    
    protected Vector _nsVector = null;
    protected String _defaultNS = null;
    protected String _piUrn = null;

    public void addToNamespaceList(Object d) {
    
      // The vector exists only after the first add, so getNamespaceDecls returns null until then;
      // duplicate entries are kept.
      if (_nsVector == null) {
          _nsVector = new Vector();
      }
      _nsVector.addElement(d);
    }
    
    public void setDefaultNamespace (String ns) {
        _defaultNS = ns;
    }

    /**
     * When non-null, this value rather than the URN is passed to beginDocument by
     * OrderStatusItemDocument.toStream(Writer).
     */
    public void setPIUrn (String s) {
        _piUrn = s;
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
    
    public OrderStatusItemImpl() {
        // Calls Uuid.create() for the identity on each construction, while the other constructors
        // take the type and identity from the caller.
        super(DOC_TYPE, Uuid.create());
        setLocalType("OrderStatusItem");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new OrderStatusItemAttributesImpl();
    }

    public OrderStatusItemImpl(QName doc_type, Identity _identity) {
        super(doc_type,_identity);
        setLocalType("OrderStatusItem");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new OrderStatusItemAttributesImpl();
    }

    public OrderStatusItemImpl(QName doc_type, Identity _identity, BaseItemDetail baseItemDetail, VarianceQuantity varianceQuantity)
        throws ConstraintViolationException
    {
        super(doc_type, _identity);
        setLocalType("OrderStatusItem");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new OrderStatusItemAttributesImpl();
        // Children are stored as given; null is accepted here and is rejected only when the item
        // is written.
        setBaseItemDetail(baseItemDetail);
        setVarianceQuantity(varianceQuantity);
    
    }
}
