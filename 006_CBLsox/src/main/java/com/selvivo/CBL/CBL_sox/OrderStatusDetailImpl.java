/*
 * Holds an order status detail element (an order reference and an order date) together with its
 * attribute object and the namespace settings used when it is written out. Output goes through a
 * document marshaller. toStream wraps this instance in a new OrderStatusDetailDocument, while
 * getMarshalDocument hands out one shared document that a parent marshaller can drive through a
 * visitor. Every constructor sets the local type, URN and package and installs a fresh
 * OrderStatusDetailAttributesImpl. That is why the cast in getOrderStatusDetailAttributes holds,
 * including for subclasses that swap in a derived attribute type.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.util.Vector;

public class OrderStatusDetailImpl extends ElementTypeImpl implements OrderStatusDetail  {
    /**
     * Shared by all instances and built on the first call to getMarshalDocument. It is created
     * without an element, so callers must pass the element to its acceptVisitor.
     */
    private static OrderStatusDetailDocument mdoc = null;

    public OrderStatusDetailAttributes getOrderStatusDetailAttributes() {
        return (OrderStatusDetailAttributes)super._attr;
    }
    public Attributes getAttributes() {
        return super._attr;
    }

    private OrderReference orderReference = null;

    private SDateTime orderDate = null;


    public void setOrderReference(OrderReference orderReference) {
        this.orderReference = orderReference;
    }

    public OrderReference getOrderReference() {
        return orderReference;
    }

    public void setOrderDate(SDateTime orderDate) {
        this.orderDate = orderDate;
    }

    public SDateTime getOrderDate() {
        return orderDate;
    }

    /**
     * Creates a new document bound to this element on each call and lets it write the whole
     * element to the writer.
     */
    public void toStream(java.io.Writer writer)
        throws java.io.IOException, ConstraintViolationException {
        OrderStatusDetailDocument doc = new OrderStatusDetailDocument(this);
        doc.toStream(writer);
    }

    public MarshalDocument getMarshalDocument() {
        if(mdoc == null) {
            mdoc = new OrderStatusDetailDocument();
        }

        return (MarshalDocument)mdoc;
    }

    /**
     * Namespace declarations collected for output. This stays null until the first
     * addToNamespaceList, so getNamespaceDecls returns null for an element that has none.
     */
    protected Vector _nsVector = null;
    public void addToNamespaceList(Object decl) {
        if(_nsVector == null) {
            _nsVector = new Vector();
        }

        _nsVector.addElement(decl);
    }
    protected String _defaultNS = null;
    public void setDefaultNamespace(String ns) {
        _defaultNS = ns;
    }
    /**
     * When set, the request document in this package passes this value to beginDocument in place
     * of the URN.
     */
    protected String _piUrn = null;
    public void setPIUrn(String piUrn) {
        _piUrn = piUrn;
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

    /**
     * Uses DOC_TYPE and a newly generated Uuid identity; the other constructors take both from the
     * caller.
     */
    public OrderStatusDetailImpl() {
        super(DOC_TYPE, Uuid.create());
        this.setLocalType("OrderStatusDetail");
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        this.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new OrderStatusDetailAttributesImpl();
    }

    public OrderStatusDetailImpl(QName doc_type, Identity _identity) {
        super(doc_type, _identity);
        this.setLocalType("OrderStatusDetail");
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        this.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new OrderStatusDetailAttributesImpl();
    }

    /**
     * The reference and date are stored as given, including null. The request document shown
     * rejects a null reference or date only at write time.
     */
    public OrderStatusDetailImpl(QName doc_type, Identity _identity, OrderReference orderReference, SDateTime orderDate)
        throws ConstraintViolationException {
        super(doc_type, _identity);
        this.setLocalType("OrderStatusDetail");
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        this.setPackage("com.selvivo.CBL.CBL_sox");

        super._attr = new OrderStatusDetailAttributesImpl();
        setOrderReference(orderReference);
        setOrderDate(orderDate);
    }

}
