package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

// start of X2j-generated java class programming file

public class X2jInvoice extends ElementUnmarshaller implements	Actor {

	public ContentElement InvoiceHeaderListener0 = null;

	public ContentElement InvoicePartiesListener0 = null;

	public ContentElement ListOfInvoiceDetailListener0 = null;

	public ContentElement InvoiceSummaryListener0 = null;

	protected InvoiceImpl curObj = null;
	
	/**
	 * curObj stays null until start sees the first start tag and builds the invoice from it.
	 */
	public X2jInvoice() {
	}

	public X2jInvoice(ElementUnmarshaller parent) {
		super(parent);
	}

	/**
	 * curObj is created first because processNamespaceDecls writes into it. This path never calls
	 * setPIUrn or setTypeInfo, which only start does.
	 */
	public X2jInvoice(ElementUnmarshaller parent, StartTagEvent e) {
		super(parent);
		curObj = new InvoiceImpl(((TagEvent) e).getQualifiedName(), getIdentity());
		setup();
		// Process attributes and namespace decl's contained in the start
		// tag. 
		processAttributes(e);
		processNamespaceDecls(e);
	}

	public void setup() {
        // Pushed as InvoiceSummary, ListOfInvoiceDetail, InvoiceParties, then InvoiceHeader, the
        // reverse of the order closeUp reads them. Every call replaces all four fields with fresh
        // listeners.
        this.InvoiceSummaryListener0 = new ContentElement(null,
				"InvoiceSummary",
				"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
				3, 1, 1, 2, this);
		this.getStack().push(
				this.InvoiceSummaryListener0);
		this.ListOfInvoiceDetailListener0 = new ContentElement(null,
				"ListOfInvoiceDetail",
				"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
				3, 1, 1, 2, this);
		this.getStack().push(
				this.ListOfInvoiceDetailListener0);
		this.InvoicePartiesListener0 = new ContentElement(null,
				"InvoiceParties",
				"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
				3, 1, 1, 2, this);
		this.getStack().push(
				this.InvoicePartiesListener0);
		this.InvoiceHeaderListener0 = new ContentElement(null,
				"InvoiceHeader",
				"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
				3, 1, 1, 2, this);
		this.getStack().push(
				this.InvoiceHeaderListener0);
	}

	public boolean attribute (
			com.selvivo.xdk.base.event.Attribute e)
			throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
		// Always false, so every attribute ends up in storeAttribute.
		boolean isAttribute = false;
		// ATTRIBUTES go here!
		return isAttribute;
	}

	public void processAttributes(
			com.selvivo.xdk.base.event.StartTagEvent e) {
		Enumeration _atts = e.attributes();
		// One constraint violation stops the whole loop, so the remaining attributes are never
		// stored. The exception is kept through addException.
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
		} catch (
				com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException _pe) {
			addException(_pe);
		}
	}

	public void processNamespaceDecls(
			com.selvivo.xdk.base.event.StartTagEvent e) {
		Enumeration _nsdecls = e.namespaceDecls();
		while (_nsdecls.hasMoreElements()) {
			com.selvivo.xdk.base.event.NamespaceDecl _curdecl = (com.selvivo.xdk.base.event.NamespaceDecl) _nsdecls
					.nextElement();
			curObj.addToNamespaceList(_curdecl);
		}
		// Runs even when the enumeration is empty.
		curObj.setDefaultNamespace(e.getDefaultNamespace());
	}

	/**
	 * Clears out all contained elements, repeatables and attributes, and makes
	 * the object just like a new StartTagEvent. Any attributes and namespace
	 * decls are then processed.
	 */
	public void clearAll(com.selvivo.xdk.base.event.StartTagEvent e) {
		curObj = new InvoiceImpl(((TagEvent) e).getQualifiedName(), getIdentity());
		this.setup();
		this.processAttributes(e);
		this.processNamespaceDecls(e);
		// Done is cleared, so the rebuilt invoice is not handed out by getContents before closeUp.
		resetDone();
	}

	public void start(com.selvivo.xdk.base.filter.ActorState s,
			com.selvivo.xdk.base.event.StartTagEvent e) {
		// Only the invoice's own start tag finds curObj null. Every nested tag is handed to the
		// superclass.
		if (curObj == null) {
			curObj = new InvoiceImpl(((TagEvent) e)
					.getQualifiedName(), getIdentity());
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
		// closeUp runs only when the superclass reports the matching end. A violation is recorded,
		// not rethrown.
		if (super.isEnd(s, e)) {
			try {
				closeUp();
			} catch (
					com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException _pe) {
				addException(_pe);
			}
		}
	}

	public void closeUp()
			throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
		
		// Each child takes the first element its listener collected. An empty list leaves that
		// part unset.
		if (this.InvoiceHeaderListener0.getVector().size()!= 0){
			curObj.setInvoiceHeader((com.selvivo.CBL.CBL_sox.InvoiceHeader) this.InvoiceHeaderListener0.getVector().firstElement());
		}
		
		if (this.InvoicePartiesListener0.getVector().size()!= 0){
			curObj.setInvoiceParties((com.selvivo.CBL.CBL_sox.InvoiceParties) this.InvoicePartiesListener0.getVector().firstElement());
		}
		
		if (this.ListOfInvoiceDetailListener0.getVector().size()!= 0){
			curObj.setListOfInvoiceDetail((com.selvivo.CBL.CBL_sox.ListOfInvoiceDetail) this.ListOfInvoiceDetailListener0.getVector().firstElement());
		}
		
		if (this.InvoiceSummaryListener0.getVector().size()!= 0){
			curObj.setInvoiceSummary((com.selvivo.CBL.CBL_sox.InvoiceSummary) this.InvoiceSummaryListener0.getVector().firstElement());
		}
		
		// Skipped if any setter throws, so done stays false.
		this.setDone();
	}

	public Object getContents() {
		// An unfinished invoice is dropped here. Later internalGetContents calls also return null.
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
	 * * @return Object
	 */
	public Object internalGetContents() {
		return curObj;
	}

}
// end of X2j-generated java class programming file
