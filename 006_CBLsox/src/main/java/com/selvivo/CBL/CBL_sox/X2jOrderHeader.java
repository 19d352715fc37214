/*
 * Turns the tag events of one order-header element into an OrderHeaderImpl. The opening tag
 * creates the object, registers seventeen fresh child listeners in setup, and copies the tag's
 * attributes and namespace declarations onto it. Nested start tags are then passed to the base
 * class, which fills each listener's vector. When isEnd reports the closing tag, closeUp moves the
 * first value of each listener into the object and unwraps token, boolean and string wrappers as
 * it goes. It then sets the done flag that getContents checks. Constraint violations are collected
 * with addException rather than thrown.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SBoolean;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

public class X2jOrderHeader extends ElementUnmarshaller implements Actor {

     /**
      * Each field holds the listener for one child element. setup replaces all of them with new
      * instances, and closeUp reads their vectors.
      */
     private ContentElement POIssuedDateListener = null;
     private ContentElement RequestedDeliveryDateListener = null;
     private ContentElement ShipByDateListener = null;
     public ContentElement OrderReferenceListener0 = null;
     public ContentElement OrderPartyListener0 = null;
     public ContentElement TaxListener0 = null;
     private ContentElement OrderCurrencyListener = null;
     private ContentElement OrderLanguageListener = null;
     public ContentElement PaymentListener0 = null;
     public ContentElement ListOfAllowOrChargeListener0 = null;
     private ContentElement PartialShipmentAllowedListener = null;
     private ContentElement SpecialHandlingNoteListener = null;
     private ContentElement GeneralNoteListener = null;
     private ContentElement PartLocationListener = null;
     public ContentElement TransportListener0 = null;
     public ContentElement TermOfDeliveryListener0 = null;
     public ContentElement OrderHeaderAttachmentListener = null;
     /**
      * Header object being filled in. It is null before the first start tag unless the
      * parent-and-event constructor built it, and getContents sets it back to null if called
      * before closeUp.
      */
     protected OrderHeaderImpl curObj = null;

    /**
     * Creates new listeners on every call, so vectors from a previous header never carry over.
     * POIssuedDate is pushed last, the reverse of the order in which closeUp reads the listeners.
     */
    public void setup() {
		OrderHeaderAttachmentListener = new ContentElement("OrderHeaderAttachment", "ListOfAttachment", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
		getStack().push(OrderHeaderAttachmentListener);
		TermOfDeliveryListener0 = new ContentElement(null, "TermOfDelivery", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
		getStack().push(TermOfDeliveryListener0);
		TransportListener0 = new ContentElement(null, "Transport", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
		getStack().push(TransportListener0);
		PartLocationListener = new ContentElement("PartLocation", "String", null, 3, 1, 0, 1, this);
		getStack().push(PartLocationListener);
		GeneralNoteListener = new ContentElement("GeneralNote", "String", null, 3, 1, 0, 1, this);
		getStack().push(GeneralNoteListener);
		SpecialHandlingNoteListener = new ContentElement("SpecialHandlingNote", "String", null, 3, 1, 0, 1, this);
		getStack().push(SpecialHandlingNoteListener);
		// Declared with the type name "boolean", but closeUp expects the collected value to be an
		// SBoolean and unwraps it with getValue.
		PartialShipmentAllowedListener = new ContentElement("PartialShipmentAllowed", "boolean", null, 3, 1, 1, 1, this);
		getStack().push(PartialShipmentAllowedListener);
		ListOfAllowOrChargeListener0 = new ContentElement(null, "ListOfAllowOrCharge", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
		getStack().push(ListOfAllowOrChargeListener0);
		PaymentListener0 = new ContentElement(null, "Payment", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
		getStack().push(PaymentListener0);
		// OrderLanguage and OrderCurrency are declared with their code type names, yet closeUp
		// casts their collected values to SNMTOKEN before wrapping them.
		OrderLanguageListener = new ContentElement("OrderLanguage", "LangCode", null, 3, 1, 1, 1, this);
		getStack().push(OrderLanguageListener);
		OrderCurrencyListener = new ContentElement("OrderCurrency", "CurrencyCode", null, 3, 1, 1, 1, this);
		getStack().push(OrderCurrencyListener);
		TaxListener0 = new ContentElement(null, "Tax", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
		getStack().push(TaxListener0);
		OrderPartyListener0 = new ContentElement(null, "OrderParty", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 1, 2, this);
		getStack().push(OrderPartyListener0);
		OrderReferenceListener0 = new ContentElement(null, "OrderReference", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 1, 2, this);
		getStack().push(OrderReferenceListener0);
		ShipByDateListener = new ContentElement("ShipByDate", "com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime", null, 3, 1, 0, 1, this);
		getStack().push(ShipByDateListener);
		RequestedDeliveryDateListener = new ContentElement("RequestedDeliveryDate", "com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime", null, 3, 1, 1, 1, this);
		getStack().push(RequestedDeliveryDateListener);
		POIssuedDateListener = new ContentElement("POIssuedDate", "com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime", null, 3, 1, 1, 1, this);
		getStack().push(POIssuedDateListener);
	}

    /**
     * Handles an attribute in event processing.
     * This method should be overridden by subclasses that deal with
     * attributes.
     */


    public boolean attribute(Attribute e) throws ConstraintViolationException {
    	// Always false as written, so each attribute on the header tag is passed to
    	// storeAttribute.
    	boolean isAttribute = false;
	    return isAttribute;
    }


    public void processAttributes(StartTagEvent e) {
        Enumeration _atts = e.attributes();
        try {
            while (_atts.hasMoreElements())
            {
                Attribute _curattr = (Attribute)_atts.nextElement();
                boolean _attrMatched = false;
                _attrMatched = attribute(_curattr);
                if (!_attrMatched) {
                    // Keeps any attribute that attribute did not claim, which here means all of
                    // them.
                    storeAttribute(_curattr);
                }
            }
        }
        catch (ConstraintViolationException _pe) {
            // The first violation ends the loop, leaving later attributes unread. It is recorded
            // and not rethrown, so namespace processing still follows.
            addException(_pe);
        }
    }


    /**
     * Needs curObj to be non-null; every path here creates it before calling this.
     */
    public void processNamespaceDecls(StartTagEvent e) {
        Enumeration _nsdecls = e.namespaceDecls();
        while (_nsdecls.hasMoreElements())
        {
            NamespaceDecl _curdecl = (NamespaceDecl)_nsdecls.nextElement();
            curObj.addToNamespaceList(_curdecl);
        }
        curObj.setDefaultNamespace(e.getDefaultNamespace());
    }


    /**
     * Starts over for a new header. A new object and new listeners replace the old ones, and
     * resetDone clears the done flag, so getContents returns null until this element's closeUp
     * runs.
     */
    public void clearAll(StartTagEvent e) {
        curObj = new OrderHeaderImpl (((TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
        resetDone();
    }


    /**
     * Handles this event.
     */


    public void start(ActorState s, StartTagEvent e) {
        // A null curObj marks the header's own opening tag. Once the object exists, each further
        // start tag belongs to a child and is delegated.
        if (curObj == null) {
            curObj = new OrderHeaderImpl (((TagEvent)e).getQualifiedName(), getIdentity());
            setup();
            processAttributes(e);
            processNamespaceDecls(e);
            setPIUrn(curObj);
            setTypeInfo(curObj, e);
	    }
       else {
           super.start(s, e);
	   }
    }


    /**
     * Handles this event.
     */


    public void end(ActorState s, EndTagEvent e) {
        // Only an end that isEnd accepts as this element's own leads to closeUp. A violation
        // thrown there is recorded, and the done flag stays unset.
        if (super.isEnd(s, e))
        try {
            closeUp();
        }
        catch (ConstraintViolationException _pe) {
            addException(_pe);
        }
    }


    /**
     * Each property is set from the first entry of its listener's vector and skipped when the
     * vector is empty. For example, a header with no ShipByDate child leaves size 0, so
     * setShipByDate is never called. Extra entries beyond the first are ignored.
     */
    public void closeUp() throws ConstraintViolationException {
        if (POIssuedDateListener.getVector().size() != 0) {
            curObj.setPOIssuedDate((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime)(POIssuedDateListener.getVector().firstElement()));
        }
        if (RequestedDeliveryDateListener.getVector().size() != 0) {
            curObj.setRequestedDeliveryDate((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime)(RequestedDeliveryDateListener.getVector().firstElement()));
        }
        if (ShipByDateListener.getVector().size() != 0) {
            curObj.setShipByDate((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime)(ShipByDateListener.getVector().firstElement()));
        }
        if (OrderReferenceListener0.getVector().size() != 0) {
            curObj.setOrderReference((com.selvivo.CBL.CBL_sox.OrderReference)(OrderReferenceListener0.getVector().firstElement()));
        }
        if (OrderPartyListener0.getVector().size() != 0) {
            curObj.setOrderParty((com.selvivo.CBL.CBL_sox.OrderParty)(OrderPartyListener0.getVector().firstElement()));
        }
        if (TaxListener0.getVector().size() != 0) {
            curObj.setTax((com.selvivo.CBL.CBL_sox.Tax)(TaxListener0.getVector().firstElement()));
        }
        if (OrderCurrencyListener.getVector().size() != 0) {
            // The token is wrapped in a new CurrencyCode before it is stored. A collected value
            // that is not an SNMTOKEN fails the cast with ClassCastException.
            curObj.setOrderCurrency(new com.selvivo.CBL.CBL_sox.CurrencyCode((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN)(OrderCurrencyListener.getVector().firstElement()), 0));
        }
        if (OrderLanguageListener.getVector().size() != 0) {
            // Wraps the language token the same way, in a new LangCode.
            curObj.setOrderLanguage(new com.selvivo.CBL.CBL_sox.LangCode((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN)(OrderLanguageListener.getVector().firstElement()), 0));
        }
        if (PaymentListener0.getVector().size() != 0) {
            curObj.setPayment((com.selvivo.CBL.CBL_sox.Payment)(PaymentListener0.getVector().firstElement()));
        }
        if (ListOfAllowOrChargeListener0.getVector().size() != 0) {
            curObj.setListOfAllowOrCharge((com.selvivo.CBL.CBL_sox.ListOfAllowOrCharge)(ListOfAllowOrChargeListener0.getVector().firstElement()));
        }
        if (PartialShipmentAllowedListener.getVector().size() != 0) {
            // The setter receives the result of getValue, not the SBoolean wrapper.
            curObj.setPartialShipmentAllowed(((SBoolean)(PartialShipmentAllowedListener.getVector().firstElement())).getValue());
        }
        if (SpecialHandlingNoteListener.getVector().size() != 0) {
            // Notes and part location are stored as plain strings taken from SString.getString.
            curObj.setSpecialHandlingNote(((SString)(SpecialHandlingNoteListener.getVector().firstElement())).getString());
        }
        if (GeneralNoteListener.getVector().size() != 0) {
            curObj.setGeneralNote(((SString)(GeneralNoteListener.getVector().firstElement())).getString());
        }
        if (PartLocationListener.getVector().size() != 0) {
            curObj.setPartLocation(((SString)(PartLocationListener.getVector().firstElement())).getString());
        }
        if (TransportListener0.getVector().size() != 0) {
            curObj.setTransport((com.selvivo.CBL.CBL_sox.Transport)(TransportListener0.getVector().firstElement()));
        }
        if (TermOfDeliveryListener0.getVector().size() != 0) {
            curObj.setTermOfDelivery((com.selvivo.CBL.CBL_sox.TermOfDelivery)(TermOfDeliveryListener0.getVector().firstElement()));
        }
        if (OrderHeaderAttachmentListener.getVector().size() != 0) {
            curObj.setOrderHeaderAttachment((com.selvivo.CBL.CBL_sox.ListOfAttachment)(OrderHeaderAttachmentListener.getVector().firstElement()));
        }
        // Sets the flag that lets getContents return the finished header.
        setDone();
    }


    /**
     * Until closeUp has set the done flag, this drops the partial header and returns null, and
     * curObj stays null afterwards.
     */
    public Object getContents() {
        if (!isDone()){
            curObj = null;
        }
        return curObj;
    }


    /**
     * Gives the current object without checking the done flag or clearing it.
     */
    public Object internalGetContents() {
        return curObj;
    }


    public X2jOrderHeader() {
        super();
    }


    public X2jOrderHeader(ElementUnmarshaller parent) {
        super(parent);
    }


    /**
     * Sets up from the start tag during construction, so a later start call sees curObj present
     * and delegates to the base class.
     */
    public X2jOrderHeader(ElementUnmarshaller parent, StartTagEvent e) {
        super(parent);
        curObj = new OrderHeaderImpl (((TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
    }
}
