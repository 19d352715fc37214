/*
 * Turns the events of one element into an OrderStatusHeaderImpl. The first start tag creates the
 * object, pushes listeners for ListOfNote, OrderParty and OrderStatusDate onto the shared stack,
 * and keeps the tag's attributes and namespace declarations. When isEnd confirms the closing tag,
 * closeUp copies the first value from each listener that collected something and sets the done
 * flag. Until then, getContents yields null.
 */
package com.selvivo.CBL.CBL_sox;

public class X2jOrderStatusHeader extends com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller implements com.selvivo.xdk.base.filter.Actor {
	private com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement orderStatusDateListener = null;
	public com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement OrderPartyListener0 = null;
	public com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement ListOfNoteListener0 = null;
	/**
	 * Declared with the concrete type, so the methods here call its setters without casts. Null
	 * until a start tag or the two-argument constructor creates it.
	 */
	protected com.selvivo.CBL.CBL_sox.OrderStatusHeaderImpl curObj = null;

	public void setup() {
		// Replaces the listeners on every call. OrderStatusDate is pushed last and so ends on top
		// of the stack, and no superclass setup is invoked.
		ListOfNoteListener0 = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement(null, "ListOfNote", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
		getStack().push(ListOfNoteListener0);
		OrderPartyListener0 = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement(null, "OrderParty", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 1, 2, this);
		getStack().push(OrderPartyListener0);
		orderStatusDateListener = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement("OrderStatusDate", "com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime", null, 3, 1, 1, 1, this);
		getStack().push(orderStatusDateListener);
	}

	public boolean attribute(com.selvivo.xdk.base.event.Attribute e) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
		// Never matches, so processAttributes passes every attribute to storeAttribute.
		boolean isAttribute = false;
		return isAttribute;
	}

	public void processAttributes(com.selvivo.xdk.base.event.StartTagEvent e) {
		java.util.Enumeration atts = e.attributes();
		// Since attribute never throws here, the catch runs only if storeAttribute raises the
		// exception.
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
			// curObj must already exist, or this throws NullPointerException; every caller here
			// assigns it first.
			curObj.addToNamespaceList(curDecl);
		}
		curObj.setDefaultNamespace(e.getDefaultNamespace());
	}

	public void clearAll(com.selvivo.xdk.base.event.StartTagEvent e) {
			// Gives a fresh header with new listeners, and the cleared done flag makes getContents
			// return null until the next closeUp.
			curObj = new OrderStatusHeaderImpl(e.getQualifiedName(), getIdentity());
			setup();
			processAttributes(e);
			processNamespaceDecls(e);
			resetDone();
	}

	public void start(com.selvivo.xdk.base.filter.ActorState s, com.selvivo.xdk.base.event.StartTagEvent e) {
		// Only the first start tag builds the header; nested tags are handed to super.start.
		if(curObj == null){ 
			curObj = new OrderStatusHeaderImpl(e.getQualifiedName(), getIdentity());
			setup();
			processAttributes(e);
			processNamespaceDecls(e);
			setPIUrn(curObj);
			setTypeInfo(curObj, e);
		}
		else super.start(s, e);
	}

	public void end(com.selvivo.xdk.base.filter.ActorState s, com.selvivo.xdk.base.event.EndTagEvent e) {
	   // Exceptions from closeUp are stored through addException, so end itself never fails with
	   // them.
	   if(super.isEnd(s, e)) {
		try{
			closeUp();
		} catch(com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException pe) {
			addException(pe);
		}
	   }
	}

	public void closeUp() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
		// Copies at most one value per child. If ListOfNote collected two lists, only the first is
		// set, and a child with nothing collected stays unset.
		if (orderStatusDateListener.getVector().size() != 0) 
		   							 	 curObj.setOrderStatusDate((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime) orderStatusDateListener.getVector().firstElement());
		if (OrderPartyListener0.getVector().size() != 0) 
		   							 	 curObj.setOrderParty((com.selvivo.CBL.CBL_sox.OrderParty) OrderPartyListener0.getVector().firstElement());
		if (ListOfNoteListener0.getVector().size() != 0) 
		   							 	 curObj.setListOfNote((com.selvivo.CBL.CBL_sox.ListOfNote) ListOfNoteListener0.getVector().firstElement());
		setDone();
	}

	public Object getContents() {
		// A premature call nulls curObj, so the following start call rebuilds from scratch.
		if (!isDone()) curObj = null;
		return curObj;
	}

	public Object internalGetContents() {
		return curObj;
	}

   public X2jOrderStatusHeader() {}
   public X2jOrderStatusHeader(com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller parent) {
         super(parent);
	}
   public X2jOrderStatusHeader(com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller parent,
                               com.selvivo.xdk.base.event.StartTagEvent e) {
         super(parent);
         // Creates the header immediately but, unlike start, does not call setPIUrn or
         // setTypeInfo.
         curObj = new OrderStatusHeaderImpl(e.getQualifiedName(), getIdentity());
         setup();
         processAttributes(e);
         processNamespaceDecls(e);
	}

}
