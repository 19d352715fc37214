/*
 * Turns one element's events into an InvoiceDetailImpl held in curObj, which the start tag,
 * clearAll or the event-taking constructor creates. setup pushes five listeners onto the
 * unmarshaller's stack: three for nested Tax, SpecialCond and BaseItemDetail objects, and two for
 * Decimal18_3 text values. Later start tags go to the superclass. At the element's own end,
 * closeUp converts the two numeric values from SNumber to Decimal18_3 and sets the done flag.
 * getContents depends on that flag, while internalGetContents returns curObj at any stage.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

/**
 * Builds an InvoiceDetailImpl from tag events. Each child element is gathered by its own
 * ContentElement listener. When the closing tag arrives, closeUp copies the first value from each
 * listener into the object.
 */
public class X2jInvoiceDetail extends ElementUnmarshaller implements Actor {

     public ContentElement BaseItemDetailListener0 = null;
     public ContentElement SpecialCondListener0 = null;
     /**
      * Built with a type name, Decimal18_3, and no namespace, unlike the three object listeners.
      * closeUp converts what they collect.
      */
     private ContentElement InvoiceUnitPriceListener = null;
     private ContentElement LineItemSubTotalListener = null;
     public ContentElement TaxListener0 = null;
     /**
      * Null until created, yet processNamespaceDecls and closeUp both dereference it.
      */
     protected InvoiceDetailImpl curObj = null;

    /**
     * Pushes listeners in the reverse of the order closeUp reads them. Each call replaces all five
     * fields, so closeUp sees only values gathered after the latest setup.
     */
    public void setup() {
		TaxListener0 = new ContentElement(null, "Tax", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
		getStack().push(TaxListener0);
		LineItemSubTotalListener = new ContentElement("LineItemSubTotal", "Decimal18_3", null, 3, 1, 0, 1, this);
		getStack().push(LineItemSubTotalListener);
		InvoiceUnitPriceListener = new ContentElement("InvoiceUnitPrice", "Decimal18_3", null, 3, 1, 1, 1, this);
		getStack().push(InvoiceUnitPriceListener);
		SpecialCondListener0 = new ContentElement(null, "SpecialCond", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
		getStack().push(SpecialCondListener0);
		BaseItemDetailListener0 = new ContentElement(null, "BaseItemDetail", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 1, 2, this);
		getStack().push(BaseItemDetailListener0);
	}

    /**
     * Handles an attribute in event processing.
     * This method should be overridden by subclasses that deal with
     * attributes.
     */


    public boolean attribute(Attribute e) throws ConstraintViolationException {
    	// Returning false means every attribute is kept through storeAttribute.
    	boolean isAttribute = false;
	    return isAttribute;
    }


    public void processAttributes(StartTagEvent e) {
        Enumeration _atts = e.attributes();
        try {
            // The first ConstraintViolationException stops this loop and is recorded. Any
            // attributes after it in the tag are not processed.
            while (_atts.hasMoreElements())
            {
                Attribute _curattr = (Attribute)_atts.nextElement();
                boolean _attrMatched = false;
                _attrMatched = attribute(_curattr);
                if (!_attrMatched) {
                    storeAttribute(_curattr);
                }
            }
        }
        catch (ConstraintViolationException _pe) {
            addException(_pe);
        }
    }


    public void processNamespaceDecls(StartTagEvent e) {
        Enumeration _nsdecls = e.namespaceDecls();
        while (_nsdecls.hasMoreElements())
        {
            NamespaceDecl _curdecl = (NamespaceDecl)_nsdecls.nextElement();
            // Declarations are added in the order the tag lists them. The default namespace is
            // copied afterwards, whether or not any were declared.
            curObj.addToNamespaceList(_curdecl);
        }
        curObj.setDefaultNamespace(e.getDefaultNamespace());
    }


    public void clearAll(StartTagEvent e) {
        // Starts over with a new object and fresh listeners, skipping setPIUrn and setTypeInfo.
        // resetDone keeps getContents from returning it before closeUp.
        curObj = new InvoiceDetailImpl (((TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
        resetDone();
    }


    /**
     * Handles this event.
     */


    public void start(ActorState s, StartTagEvent e) {
        // Only the start tag that finds curObj null creates the detail object. Every other start
        // tag is passed to the superclass.
        if (curObj == null) {
            curObj = new InvoiceDetailImpl (((TagEvent)e).getQualifiedName(), getIdentity());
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
        // Without braces the if governs the whole try, so closeUp runs only for this element's
        // end. If closeUp throws, the exception is recorded and setDone is not reached.
        if (super.isEnd(s, e))
        try {
            closeUp();
        }
        catch (ConstraintViolationException _pe) {
            addException(_pe);
        }
    }


    public void closeUp() throws ConstraintViolationException {
        if (BaseItemDetailListener0.getVector().size() != 0) {
            curObj.setBaseItemDetail((com.selvivo.CBL.CBL_sox.BaseItemDetail)(BaseItemDetailListener0.getVector().firstElement()));
        }
        if (SpecialCondListener0.getVector().size() != 0) {
            curObj.setSpecialCond((com.selvivo.CBL.CBL_sox.SpecialCond)(SpecialCondListener0.getVector().firstElement()));
        }
        if (InvoiceUnitPriceListener.getVector().size() != 0) {
            // Example: an SNumber collected for InvoiceUnitPrice is wrapped in a new Decimal18_3
            // before being set. The listener holds SNumber, so a direct cast to Decimal18_3 would
            // not fit.
            curObj.setInvoiceUnitPrice(new Decimal18_3((SNumber)InvoiceUnitPriceListener.getVector().firstElement()));
        }
        if (LineItemSubTotalListener.getVector().size() != 0) {
            curObj.setLineItemSubTotal(new Decimal18_3((SNumber)LineItemSubTotalListener.getVector().firstElement()));
        }
        // An empty Tax listener leaves the object's tax unset; only the first collected Tax is
        // used.
        if (TaxListener0.getVector().size() != 0) {
            curObj.setTax((com.selvivo.CBL.CBL_sox.Tax)(TaxListener0.getVector().firstElement()));
        }
        setDone();
    }


    public Object getContents() {
        // An unfinished object is discarded. curObj becomes null, so internalGetContents returns
        // null afterwards and the next start tag builds a new detail.
        if (!isDone()){
            curObj = null;
        }
        return curObj;
    }


    public Object internalGetContents() {
        return curObj;
    }


    public X2jInvoiceDetail() {
        super();
    }


    public X2jInvoiceDetail(ElementUnmarshaller parent) {
        super(parent);
    }


    public X2jInvoiceDetail(ElementUnmarshaller parent, StartTagEvent e) {
        super(parent);
        // Creating the object here means start forwards every later tag to the superclass.
        // setPIUrn and setTypeInfo are not called on this path.
        curObj = new InvoiceDetailImpl (((TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
    }
}
