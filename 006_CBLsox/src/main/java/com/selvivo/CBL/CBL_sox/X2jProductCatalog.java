package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

// start of X2j-generated java class programming file

public class X2jProductCatalog extends ElementUnmarshaller implements	Actor {

	public ContentElement ProdCatHdrListener0 = null;

	public ContentElement ListOfProdCatActionListener0 = null;

	protected ProductCatalogImpl curObj = null;
	
	/**
	 * With no start tag, curObj stays null, so start builds the object from the first start tag it
	 * receives.
	 */
	public X2jProductCatalog() {
	}

	public X2jProductCatalog(ElementUnmarshaller parent) {
		super(parent);
	}

	/**
	 * curObj must exist before processNamespaceDecls runs, since that method writes into it.
	 * Unlike start, this path does not call setPIUrn or setTypeInfo.
	 */
	public X2jProductCatalog(ElementUnmarshaller parent, StartTagEvent e) {
		super(parent);
		curObj = new ProductCatalogImpl(((TagEvent) e).getQualifiedName(), getIdentity());
		setup();
		// Process attributes and namespace decl's contained in the start
		// tag. 
		processAttributes(e);
		processNamespaceDecls(e);
	}

	public void setup() {
        // Children are pushed last first, so ProdCatHdr, which closeUp reads first, is pushed
        // last. Each call replaces both listener fields with new, empty ones.
        this.ListOfProdCatActionListener0 = new ContentElement(null,
				"ListOfProdCatAction",
				"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
				3, 1, 0, 2, this);
		this.getStack().push(
				this.ListOfProdCatActionListener0);
		this.ProdCatHdrListener0 = new ContentElement(null,
				"ProdCatHdr",
				"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
				3, 1, 1, 2, this);
		this.getStack().push(
				this.ProdCatHdrListener0);
	}

	public boolean attribute (
			com.selvivo.xdk.base.event.Attribute e)
			throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
		// Nothing is matched here, so processAttributes passes every attribute to storeAttribute.
		boolean isAttribute = false;
		// ATTRIBUTES go here!
		return isAttribute;
	}

	public void processAttributes(
			com.selvivo.xdk.base.event.StartTagEvent e) {
		Enumeration _atts = e.attributes();
		// The first constraint violation ends the loop, so later attributes are skipped. The error
		// is recorded, not thrown.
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
		// Set even when the tag declares no namespaces.
		curObj.setDefaultNamespace(e.getDefaultNamespace());
	}

	/**
	 * Clears out all contained elements, repeatables and attributes, and makes
	 * the object just like a new StartTagEvent. Any attributes and namespace
	 * decls are then processed.
	 */
	public void clearAll(com.selvivo.xdk.base.event.StartTagEvent e) {
		curObj = new ProductCatalogImpl(((TagEvent) e).getQualifiedName(), getIdentity());
		this.setup();
		this.processAttributes(e);
		this.processNamespaceDecls(e);
		// The done flag is cleared, so getContents returns null until closeUp runs again.
		resetDone();
	}

	public void start(com.selvivo.xdk.base.filter.ActorState s,
			com.selvivo.xdk.base.event.StartTagEvent e) {
		// curObj is null only for this element's own start tag. Nested start tags go to the
		// superclass.
		if (curObj == null) {
			curObj = new ProductCatalogImpl(((TagEvent) e)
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
		
		// Only the first collected element is used. An empty list leaves the property unset.
		if (this.ProdCatHdrListener0.getVector().size()!= 0){
			curObj.setProdCatHdr((com.selvivo.CBL.CBL_sox.ProdCatHdr) this.ProdCatHdrListener0.getVector().firstElement());
		}
		
		if (this.ListOfProdCatActionListener0.getVector().size()!= 0){
			curObj.setListOfProdCatAction((com.selvivo.CBL.CBL_sox.ListOfProdCatAction) this.ListOfProdCatActionListener0.getVector().firstElement());
		}
		
		// Reached only if every setter succeeded. After a violation, done stays false and
		// getContents returns null.
		this.setDone();
	}

	public Object getContents() {
		// Clearing curObj also makes internalGetContents return null, and the next start tag
		// builds a new object.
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
