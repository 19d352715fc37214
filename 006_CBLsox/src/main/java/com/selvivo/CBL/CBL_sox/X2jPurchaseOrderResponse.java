package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

// start of X2j-generated java class programming file

public class X2jPurchaseOrderResponse extends ElementUnmarshaller implements Actor {

	public ContentElement OrderResponseHeaderListener0 = null;

	public ContentElement ListOfOrderResponseDetailListener0 = null;

	public ContentElement OrderResponseSummaryListener0 = null;

	protected PurchaseOrderResponseImpl curObj = null;

	/**
	 * Leaves curObj null, so start creates the response from the first start tag.
	 */
	public X2jPurchaseOrderResponse() {
	}

	public X2jPurchaseOrderResponse(ElementUnmarshaller parent) {
		super(parent);
	}

	/**
	 * The qualified name is read straight from StartTagEvent, with no TagEvent cast. curObj has to
	 * exist before processNamespaceDecls adds to it.
	 */
	public X2jPurchaseOrderResponse(ElementUnmarshaller parent, StartTagEvent e) {
		super(parent);
		curObj = new PurchaseOrderResponseImpl(e.getQualifiedName(), getIdentity());
		setup();
		// Process attributes and namespace decl's contained in the start
		// tag.
		processAttributes(e);
		processNamespaceDecls(e);
	}

	public void setup() {
		// Push order is summary, detail list, header, the reverse of how closeUp consumes them.
		// Repeated calls swap in new listeners, and the fields keep only the latest.
		this.OrderResponseSummaryListener0 = new ContentElement(null, "OrderResponseSummary",
				"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 1, 2, this);
		this.getStack().push(this.OrderResponseSummaryListener0);
		this.ListOfOrderResponseDetailListener0 = new ContentElement(null,
				"ListOfOrderResponseDetail",
				"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 1, 2, this);
		this.getStack().push(this.ListOfOrderResponseDetailListener0);
		this.OrderResponseHeaderListener0 = new ContentElement(null, "OrderResponseHeader",
				"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 1, 2, this);
		this.getStack().push(this.OrderResponseHeaderListener0);
	}

	public boolean attribute(com.selvivo.xdk.base.event.Attribute e)
			throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
		// Never true, so processAttributes stores each attribute as unmatched.
		boolean isAttribute = false;
		// ATTRIBUTES go here!
		return isAttribute;
	}

	public void processAttributes(com.selvivo.xdk.base.event.StartTagEvent e) {
		Enumeration _atts = e.attributes();
		// The try wraps the loop, so after the first violation no further attribute is looked at.
		// The exception is collected rather than propagated.
		try {
			while (_atts.hasMoreElements()) {
				com.selvivo.xdk.base.event.Attribute _curattr = (com.selvivo.xdk.base.event.Attribute) _atts
						.nextElement();
				boolean _attrMatched = false;
				_attrMatched = this.attribute(_curattr);
				if (!_attrMatched) {
					this.storeAttribute(_curattr);
				}
			}
		} catch (com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException _pe) {
			addException(_pe);
		}
	}

	public void processNamespaceDecls(com.selvivo.xdk.base.event.StartTagEvent e) {
		Enumeration _nsdecls = e.namespaceDecls();
		while (_nsdecls.hasMoreElements()) {
			com.selvivo.xdk.base.event.NamespaceDecl _curdecl = (com.selvivo.xdk.base.event.NamespaceDecl) _nsdecls
					.nextElement();
			curObj.addToNamespaceList(_curdecl);
		}
		// The default namespace is set even when there are no declarations.
		curObj.setDefaultNamespace(e.getDefaultNamespace());
	}

	/**
	 * Clears out all contained elements, repeatables and attributes, and makes
	 * the object just like a new StartTagEvent. Any attributes and namespace
	 * decls are then processed.
	 */
	public void clearAll(com.selvivo.xdk.base.event.StartTagEvent e) {
		curObj = new PurchaseOrderResponseImpl(e.getQualifiedName(), getIdentity());
		this.setup();
		this.processAttributes(e);
		this.processNamespaceDecls(e);
		// Resetting done means getContents yields null until the response is closed again.
		resetDone();
	}

	public void start(com.selvivo.xdk.base.filter.ActorState s,
			com.selvivo.xdk.base.event.StartTagEvent e) {
		// A null curObj marks the response's own start tag. setPIUrn and setTypeInfo run only on
		// this path.
		if (curObj == null) {
			curObj = new PurchaseOrderResponseImpl(e.getQualifiedName(), getIdentity());
			this.setup();
			// Process attributes and namespace decl's contained in the start
			// tag.
			this.processAttributes(e);
			this.processNamespaceDecls(e);
			this.setPIUrn(curObj);
			this.setTypeInfo(curObj, e);
		} else {
			super.start(s, e);
		}
	}

	public void end(com.selvivo.xdk.base.filter.ActorState s,
			com.selvivo.xdk.base.event.EndTagEvent e) {
		// A violation in closeUp is added to the exceptions and parsing carries on.
		if (super.isEnd(s, e)) {
			try {
				closeUp();
			} catch (com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException _pe) {
				addException(_pe);
			}
		}
	}

	public void closeUp()
			throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
		// Only the first element in each listener's vector is used. Empty vectors leave that part
		// unset.
		if (this.OrderResponseHeaderListener0.getVector().size() != 0) {
			curObj.setOrderResponseHeader((com.selvivo.CBL.CBL_sox.OrderResponseHeader) this.OrderResponseHeaderListener0
					.getVector().firstElement());
		}
		if (this.ListOfOrderResponseDetailListener0.getVector().size() != 0) {
			curObj
					.setListOfOrderResponseDetail((com.selvivo.CBL.CBL_sox.ListOfOrderResponseDetail) this.ListOfOrderResponseDetailListener0
							.getVector().firstElement());
		}
		if (this.OrderResponseSummaryListener0.getVector().size() != 0) {
			curObj
					.setOrderResponseSummary((com.selvivo.CBL.CBL_sox.OrderResponseSummary) this.OrderResponseSummaryListener0
							.getVector().firstElement());
		}
		// Not reached when a setter throws a violation, so the response stays unfinished.
		this.setDone();
	}

	public Object getContents() {
		// Returning null also clears curObj for good, so internalGetContents returns null too and
		// the next start tag starts over.
		if (!isDone()) {
			// The object was not closed yet! We should throw an
			// exception,
			// but for now
			curObj = null;
		}
		return curObj;
	}

	/**
	 * * Obtain the root of the contained object graph. Unlike the <b>getContents</b>
	 * method, this method
	 * will return the root even if it wasn't fully unmarshalled.
	 * 
	 * @return Object
	 */
	public Object internalGetContents() {
		return curObj;
	}
}
// end of X2j-generated java class programming file
