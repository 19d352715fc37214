package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

// start of X2j-generated java class programming file

public class X2jQuantity extends ElementUnmarshaller implements	Actor {

	private ContentElement QtyListener = null;

	public ContentElement UnitOfMeasureListener0 = null;

	protected QuantityImpl curObj = null;

	/**
	 * curObj stays null until start builds the quantity from the first start tag.
	 */
	public X2jQuantity() {
	}

	public X2jQuantity(ElementUnmarshaller parent) {
		super(parent);
	}

	/**
	 * The object must exist before processNamespaceDecls writes into it. setPIUrn and setTypeInfo
	 * are left to start.
	 */
	public X2jQuantity(ElementUnmarshaller parent, StartTagEvent e) {
		super(parent);
		curObj = new QuantityImpl(((TagEvent) e).getQualifiedName(), getIdentity());
		setup();
		// Process attributes and namespace decl's contained in the start
		// tag. 
		processAttributes(e);
		processNamespaceDecls(e);
	}

	public void setup() {
        // UnitOfMeasure is pushed first and Qty last, the reverse of the order closeUp reads them.
        // Each call replaces both listeners.
        this.UnitOfMeasureListener0 = new ContentElement(null,
				"UnitOfMeasure",
				"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
				3, 1, 1, 2, this);
		this.getStack().push(
				this.UnitOfMeasureListener0);
		// Qty is read as a simple value. It is given a name and a type but no namespace, unlike
		// UnitOfMeasure.
		this.QtyListener = new ContentElement("Qty",
				"Decimal15_3",
				null, 3, 1, 1, 1, this);
		this.getStack().push(
				this.QtyListener);
	}

	public boolean attribute (
			com.selvivo.xdk.base.event.Attribute e)
			throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
		// Returns false for every attribute, so all go to storeAttribute.
		boolean isAttribute = false;
		// ATTRIBUTES go here!
		return isAttribute;
	}

	public void processAttributes(
			com.selvivo.xdk.base.event.StartTagEvent e) {
		Enumeration _atts = e.attributes();
		// The first violation ends attribute processing and is recorded, not thrown.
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
		// Applied even with no declarations.
		curObj.setDefaultNamespace(e.getDefaultNamespace());
	}

	/**
	 * Clears out all contained elements, repeatables and attributes, and makes
	 * the object just like a new StartTagEvent. Any attributes and namespace
	 * decls are then processed.
	 */
	public void clearAll(com.selvivo.xdk.base.event.StartTagEvent e) {
		curObj = new QuantityImpl(((TagEvent) e).getQualifiedName(), getIdentity());
		this.setup();
		this.processAttributes(e);
		this.processNamespaceDecls(e);
		// Done is cleared until closeUp finishes again.
		resetDone();
	}

	public void start(com.selvivo.xdk.base.filter.ActorState s,
			com.selvivo.xdk.base.event.StartTagEvent e) {
		// Only the quantity's own start tag sees a null curObj. Nested tags go to the superclass.
		if (curObj == null) {
			curObj = new QuantityImpl(((TagEvent) e)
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
		
		if (this.QtyListener.getVector().size()!= 0){
			// The first collected value is cast to SNumber and wrapped in a new Decimal15_3. Any
			// other collected type raises ClassCastException.
			curObj.setQty(new Decimal15_3(  (com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber) this.QtyListener.getVector().firstElement()));
		}
		
		// An empty list leaves the unit of measure unset.
		if (this.UnitOfMeasureListener0.getVector().size()!= 0){
			curObj.setUnitOfMeasure((com.selvivo.CBL.CBL_sox.UnitOfMeasure) this.UnitOfMeasureListener0.getVector().firstElement());
		}
		
		// Skipped if a setter throws, so done stays false and getContents returns null.
		this.setDone();
	}

	public Object getContents() {
		// Nulling curObj here also empties internalGetContents, and the next start tag builds a
		// fresh quantity.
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
