/*
 * Turns the events of one element into an OrderStatusItemImpl. The first start tag creates the
 * object, pushes listeners for VarianceQuantity and BaseItemDetail onto the shared stack, and
 * stores its attributes and namespace declarations. When isEnd confirms the closing tag, closeUp
 * copies the first value each listener collected and sets the done flag, which getContents checks
 * before returning the object.
 */
package com.selvivo.CBL.CBL_sox;

public class X2jOrderStatusItem extends com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller implements com.selvivo.xdk.base.filter.Actor {
	public com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement BaseItemDetailListener0 = null;
	public com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement VarianceQuantityListener0 = null;
	/**
	 * Declared with the concrete type, so no casts are needed. It stays null until a start tag or
	 * the two-argument constructor builds it.
	 */
	protected com.selvivo.CBL.CBL_sox.OrderStatusItemImpl curObj = null;

	public void setup() {
		// Each call makes new listeners. VarianceQuantity is pushed first and BaseItemDetail last,
		// so BaseItemDetail sits on top.
		VarianceQuantityListener0 = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement(null, "VarianceQuantity", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 1, 2, this);
		getStack().push(VarianceQuantityListener0);
		BaseItemDetailListener0 = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement(null, "BaseItemDetail", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 1, 2, this);
		getStack().push(BaseItemDetailListener0);
	}

	public boolean attribute(com.selvivo.xdk.base.event.Attribute e) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
		// Always false, so each attribute is kept through storeAttribute.
		boolean isAttribute = false;
		return isAttribute;
	}

	public void processAttributes(com.selvivo.xdk.base.event.StartTagEvent e) {
		java.util.Enumeration atts = e.attributes();
		// A ConstraintViolationException ends the whole loop after being recorded, leaving any
		// remaining attributes unprocessed.
		try{
			while(atts.hasMoreElements()){
				com.selvivo.xdk.base.event.Attribute curAttr = (com.selvivo.xdk.base.event.Attribute) atts.nextElement();
				boolean attrMatched = false;
				attrMatched = attribute(curAttr);
				if(attrMatched == false)
					storeAttribute(curAttr);
			}
		} catch(com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException pe) {
			addException(pe);
		}
	}

	public void processNamespaceDecls(com.selvivo.xdk.base.event.StartTagEvent e) {
		java.util.Enumeration nsDecls = e.namespaceDecls();
		while(nsDecls.hasMoreElements()){
			com.selvivo.xdk.base.event.NamespaceDecl curDecl = (com.selvivo.xdk.base.event.NamespaceDecl) nsDecls.nextElement();
			curObj.addToNamespaceList(curDecl);
		}
		curObj.setDefaultNamespace(e.getDefaultNamespace());
	}

	public void clearAll(com.selvivo.xdk.base.event.StartTagEvent e) {
			// Starts a new item with fresh listeners and a cleared done flag; setPIUrn and
			// setTypeInfo are not called on this path.
			curObj = new OrderStatusItemImpl(e.getQualifiedName(), getIdentity());
			setup();
			processAttributes(e);
			processNamespaceDecls(e);
			resetDone();
	}

	public void start(com.selvivo.xdk.base.filter.ActorState s, com.selvivo.xdk.base.event.StartTagEvent e) {
		// The null check separates the item's own opening tag from nested tags, which super.start
		// handles.
		if(curObj == null){ 
			curObj = new OrderStatusItemImpl(e.getQualifiedName(), getIdentity());
			setup();
			processAttributes(e);
			processNamespaceDecls(e);
			setPIUrn(curObj);
			setTypeInfo(curObj, e);
		}
		else super.start(s, e);
	}

	public void end(com.selvivo.xdk.base.filter.ActorState s, com.selvivo.xdk.base.event.EndTagEvent e) {
	   // Only a tag that isEnd accepts triggers closeUp, and its constraint failures are recorded,
	   // not rethrown.
	   if(super.isEnd(s, e)) {
		try{
			closeUp();
		} catch(com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException pe) {
			addException(pe);
		}
	   }
	}

	public void closeUp() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
		// Either child may be missing. With BaseItemDetail collected and VarianceQuantity empty,
		// only setBaseItemDetail runs.
		if (BaseItemDetailListener0.getVector().size() != 0) 
		   							 	 curObj.setBaseItemDetail((com.selvivo.CBL.CBL_sox.BaseItemDetail) BaseItemDetailListener0.getVector().firstElement());
		if (VarianceQuantityListener0.getVector().size() != 0) 
		   							 	 curObj.setVarianceQuantity((com.selvivo.CBL.CBL_sox.VarianceQuantity) VarianceQuantityListener0.getVector().firstElement());
		setDone();
	}

	public Object getContents() {
		// Returns null, and discards the object, until closeUp has set the done flag.
		if (!isDone()) curObj = null;
		return curObj;
	}

	/**
	 * Skips the done check, so it can expose a partly built item.
	 */
	public Object internalGetContents() {
		return curObj;
	}

   public X2jOrderStatusItem() {}
   public X2jOrderStatusItem(com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller parent) {
         super(parent);
	}
   public X2jOrderStatusItem(com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller parent,
                               com.selvivo.xdk.base.event.StartTagEvent e) {
         super(parent);
         // Creates the item at once, so start later delegates straight to the superclass.
         curObj = new OrderStatusItemImpl(e.getQualifiedName(), getIdentity());
         setup();
         processAttributes(e);
         processNamespaceDecls(e);
	}

}
