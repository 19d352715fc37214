/*
 * Builds an OrderStatusDetailRequestImpl from tag events. The first start tag creates the object
 * and pushes a ListOfOrderStatusItem listener onto the shared stack, and later start tags go to
 * the superclass. When isEnd reports the closing tag, closeUp fills the object and marks it done.
 * Only after that does getContents return the object.
 */
package com.selvivo.CBL.CBL_sox;

public class X2jOrderStatusDetailRequest extends X2jOrderStatusDetail implements com.selvivo.xdk.base.filter.Actor {
	/**
	 * A new listener is made on each setup call, so content collected before clearAll is not
	 * carried over; closeUp reads only the first element of its vector.
	 */
	public com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement ListOfOrderStatusItemListener0 = null;
	public void setup() {
		ListOfOrderStatusItemListener0 = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement(null, "ListOfOrderStatusItem", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
		// This is pushed before super.setup runs, so it sits below anything the superclass pushes.
		getStack().push(ListOfOrderStatusItemListener0);
		super.setup();
	}

	public boolean attribute(com.selvivo.xdk.base.event.Attribute e) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
		boolean isAttribute = true;
		isAttribute = super.attribute(e);
		return isAttribute;
	}

	public void processAttributes(com.selvivo.xdk.base.event.StartTagEvent e) {
		java.util.Enumeration atts = e.attributes();
		// The try wraps the whole loop, so the first ConstraintViolationException is recorded and
		// ends the loop. With three attributes where the second throws, the third is never
		// examined.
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
		// Needs curObj set beforehand, as every caller here does. The casts are needed because
		// curObj is inherited, not declared in this class.
		java.util.Enumeration nsDecls = e.namespaceDecls();
		while(nsDecls.hasMoreElements()){
			com.selvivo.xdk.base.event.NamespaceDecl curDecl = (com.selvivo.xdk.base.event.NamespaceDecl) nsDecls.nextElement();
			((OrderStatusDetailRequestImpl) curObj).addToNamespaceList(curDecl);
		}
		((OrderStatusDetailRequestImpl) curObj).setDefaultNamespace(e.getDefaultNamespace());
	}

	public void clearAll(com.selvivo.xdk.base.event.StartTagEvent e) {
			// Unlike the first-start path, this path does not call setPIUrn or setTypeInfo. It
			// does clear the done flag, so getContents returns null until the next closeUp.
			curObj = new OrderStatusDetailRequestImpl(e.getQualifiedName(), getIdentity());
			setup();
			processAttributes(e);
			processNamespaceDecls(e);
			resetDone();
	}

	public void start(com.selvivo.xdk.base.filter.ActorState s, com.selvivo.xdk.base.event.StartTagEvent e) {
		if(curObj == null){ 
			curObj = new OrderStatusDetailRequestImpl(e.getQualifiedName(), getIdentity());
			setup();
			processAttributes(e);
			processNamespaceDecls(e);
			setPIUrn(curObj);
			setTypeInfo(curObj, e);
		}
		else super.start(s, e);
	}

	public void end(com.selvivo.xdk.base.filter.ActorState s, com.selvivo.xdk.base.event.EndTagEvent e) {
	   if(super.isEnd(s, e)) {
		try{
			closeUp();
		} catch(com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException pe) {
			addException(pe);
		}
	   }
	}

	public void closeUp() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
		// The superclass fills its own fields first. The list is set only if at least one was
		// collected; an empty vector leaves the property untouched.
		super.closeUp();
		if (ListOfOrderStatusItemListener0.getVector().size() != 0) 
		   							 	 ((OrderStatusDetailRequestImpl) curObj).setListOfOrderStatusItem((ListOfOrderStatusItem) ListOfOrderStatusItemListener0.getVector().firstElement());
		setDone();
	}

	public Object getContents() {
		// Before the closing tag, this discards the partial object and returns null. The next
		// start call then takes the curObj == null branch and builds a fresh one.
		if (!isDone()) curObj = null;
		return curObj;
	}

	public Object internalGetContents() {
		return curObj;
	}

   public X2jOrderStatusDetailRequest() {}
   public X2jOrderStatusDetailRequest(com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller parent) {
         super(parent);
	}
   public X2jOrderStatusDetailRequest(com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller parent,
                               com.selvivo.xdk.base.event.StartTagEvent e) {
         super(parent);
         curObj = new OrderStatusDetailRequestImpl(e.getQualifiedName(), getIdentity());
         setup();
         processAttributes(e);
         processNamespaceDecls(e);
	}

}
