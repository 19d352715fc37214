/*
 * Implements the order status detail request element by extending the plain order status detail
 * with an optional list of order status items. It reuses the parent's reference, date and
 * namespace fields, overriding the namespace accessors to work on the same protected storage. It
 * keeps its own shared OrderStatusDetailRequestDocument for marshalling. Each constructor first
 * runs a parent constructor, which sets the parent's local type and attributes, then overwrites
 * them with the request local type and an OrderStatusDetailRequestAttributesImpl. The cast in
 * getOrderStatusDetailRequestAttributes depends on that replacement.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.util.Vector;

public class OrderStatusDetailRequestImpl extends OrderStatusDetailImpl implements OrderStatusDetailRequest  {
    /**
     * Hides the parent's static document. It is shared by every request instance, created lazily
     * and has no bound element.
     */
    private static OrderStatusDetailRequestDocument mdoc = null;

    public OrderStatusDetailRequestAttributes getOrderStatusDetailRequestAttributes() {
        return (OrderStatusDetailRequestAttributes)super._attr;
    }
    public Attributes getAttributes() {
        return super._attr;
    }

    private ListOfOrderStatusItem listOfOrderStatusItem = null;



    public void setListOfOrderStatusItem(ListOfOrderStatusItem listOfOrderStatusItem) {
        this.listOfOrderStatusItem = listOfOrderStatusItem;
    }

    public ListOfOrderStatusItem getListOfOrderStatusItem() {
        return listOfOrderStatusItem;
    }

    /**
     * Writing starts from a request document so that the item list and request attributes are
     * included.
     */
    public void toStream(java.io.Writer writer)
        throws java.io.IOException, ConstraintViolationException {
        OrderStatusDetailRequestDocument doc = new OrderStatusDetailRequestDocument(this);
        doc.toStream(writer);
    }

    public MarshalDocument getMarshalDocument() {
        if(mdoc == null) {
            mdoc = new OrderStatusDetailRequestDocument();
        }

        return (MarshalDocument)mdoc;
    }

    /**
     * Stores into the parent's protected fields, so the getters of either class see the same
     * values.
     */
    public void addToNamespaceList(Object decl) {
        if(super._nsVector == null) {
            super._nsVector = new Vector();
        }

        super._nsVector.addElement(decl);
    }
    public void setDefaultNamespace(String ns) {
        super._defaultNS = ns;
    }
    public void setPIUrn(String piUrn) {
        super._piUrn = piUrn;
    }
    public Vector getNamespaceDecls() {
        return super._nsVector;
    }
    public String getDefaultNamespace() {
        return super._defaultNS;
    }
    public String getPIUrn() {
        return super._piUrn;
    }

    /**
     * Calls the two-argument parent constructor so that the request DOC_TYPE and a new Uuid
     * identity reach the base element.
     */
    public OrderStatusDetailRequestImpl() {
        super(OrderStatusDetailRequest.DOC_TYPE, Uuid.create());
        // Runs after the parent constructor has set OrderStatusDetail and replaces it; the
        // attribute object below is replaced in the same way.
        this.setLocalType("OrderStatusDetailRequest");
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        this.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new OrderStatusDetailRequestAttributesImpl();
    }

    public OrderStatusDetailRequestImpl(QName doc_type, Identity _identity) {
        super(doc_type, _identity);
        this.setLocalType("OrderStatusDetailRequest");
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        this.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new OrderStatusDetailRequestAttributesImpl();
    }

    /**
     * None of the three values is checked here. The request document throws at write time if the
     * reference or date is null, while a null item list is allowed.
     */
    public OrderStatusDetailRequestImpl(QName doc_type, Identity _identity, OrderReference orderReference, SDateTime orderDate,ListOfOrderStatusItem listOfOrderStatusItem)
        throws ConstraintViolationException {
        super(doc_type, _identity);
        this.setLocalType("OrderStatusDetailRequest");
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        this.setPackage("com.selvivo.CBL.CBL_sox");

        super._attr = new OrderStatusDetailRequestAttributesImpl();
        setOrderReference(orderReference);
        setOrderDate(orderDate);
        setListOfOrderStatusItem(listOfOrderStatusItem);
    }

}
