/*
 * Builds an OrderStatusDetailResultImpl from tag events. The first start tag creates the object
 * and pushes four child listeners onto the shared stack: ListOfOrderStatusItemResult, ErrorInfo,
 * Status and OrderStatusDate. Later start tags go to the superclass. When isEnd matches, closeUp
 * lets the superclass fill its fields, copies the first value from each non-empty listener, and
 * marks the object done so that getContents will release it.
 */
package com.selvivo.CBL.CBL_sox;

public class X2jOrderStatusDetailResult extends X2jOrderStatusDetail implements com.selvivo.xdk.base.filter.Actor {
	private com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement orderStatusDateListener = null;
	public com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement StatusListener0 = null;
	public com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement ErrorInfoListener0 = null;
	public com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement ListOfOrderStatusItemResultListener0 = null;
	public void setup() {
		// Pushes in the order ListOfOrderStatusItemResult, ErrorInfo, Status, OrderStatusDate, so
		// OrderStatusDate ends on top. All four are pushed before the superclass adds its own.
		ListOfOrderStatusItemResultListener0 = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement(null, "ListOfOrderStatusItemResult", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
		getStack().push(ListOfOrderStatusItemResultListener0);
		ErrorInfoListener0 = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement(null, "ErrorInfo", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
		getStack().push(ErrorInfoListener0);
		StatusListener0 = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement(null, "Status", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 1, 2, this);
		getStack().push(StatusListener0);
		// Unlike the other three, this listener gets the element name and the SDateTime class name
		// instead of a namespace URN. Its value is cast to SDateTime in closeUp.
		orderStatusDateListener = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement("OrderStatusDate", "com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime", null, 3, 1, 1, 1, this);
		getStack().push(orderStatusDateListener);
		super.setup();
	}

	public boolean attribute(com.selvivo.xdk.base.event.Attribute e) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
		boolean isAttribute = true;
		// The superclass decides whether the attribute is recognised. A false result makes
		// processAttributes keep it through storeAttribute.
		isAttribute = super.attribute(e);
		return isAttribute;
	}

	public void processAttributes(com.selvivo.xdk.base.event.StartTagEvent e) {
		java.util.Enumeration atts = e.attributes();
		// One failing attribute is recorded and stops the loop. Any attributes after it are
		// neither matched nor stored.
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
			((OrderStatusDetailResultImpl) curObj).addToNamespaceList(curDecl);
		}
		((OrderStatusDetailResultImpl) curObj).setDefaultNamespace(e.getDefaultNamespace());
	}

	public void clearAll(com.selvivo.xdk.base.event.StartTagEvent e) {
			// Resets to an empty result with new listeners and a cleared done flag. It does not
			// call setPIUrn or setTypeInfo as start does.
			curObj = new OrderStatusDetailResultImpl(e.getQualifiedName(), getIdentity());
			setup();
			processAttributes(e);
			processNamespaceDecls(e);
			resetDone();
	}

	public void start(com.selvivo.xdk.base.filter.ActorState s, com.selvivo.xdk.base.event.StartTagEvent e) {
		// A null curObj means no object is under construction, so this tag opens the result
		// itself.
		if(curObj == null){ 
			curObj = new OrderStatusDetailResultImpl(e.getQualifiedName(), getIdentity());
			setup();
			processAttributes(e);
			processNamespaceDecls(e);
			setPIUrn(curObj);
			setTypeInfo(curObj, e);
		}
		else super.start(s, e);
	}

	public void end(com.selvivo.xdk.base.filter.ActorState s, com.selvivo.xdk.base.event.EndTagEvent e) {
	   // Tags that isEnd rejects are ignored here. A constraint failure in closeUp is recorded,
	   // not thrown.
	   if(super.isEnd(s, e)) {
		try{
			closeUp();
		} catch(com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException pe) {
			addException(pe);
		}
	   }
	}

	public void closeUp() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
		// Each child is optional, and only the first collected value of each is used. For example,
		// if Status collected two values and ErrorInfo none, only the first Status is set and
		// ErrorInfo stays unset.
		super.closeUp();
		if (orderStatusDateListener.getVector().size() != 0) 
		   							 	 ((OrderStatusDetailResultImpl) curObj).setOrderStatusDate((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime) orderStatusDateListener.getVector().firstElement());
		if (StatusListener0.getVector().size() != 0) 
		   							 	 ((OrderStatusDetailResultImpl) curObj).setStatus((Status) StatusListener0.getVector().firstElement());
		if (ErrorInfoListener0.getVector().size() != 0) 
		   							 	 ((OrderStatusDetailResultImpl) curObj).setErrorInfo((ErrorInfo) ErrorInfoListener0.getVector().firstElement());
		if (ListOfOrderStatusItemResultListener0.getVector().size() != 0) 
		   							 	 ((OrderStatusDetailResultImpl) curObj).setListOfOrderStatusItemResult((ListOfOrderStatusItemResult) ListOfOrderStatusItemResultListener0.getVector().firstElement());
		setDone();
	}

	public Object getContents() {
		// Returns null and drops the partial object if closeUp has not yet run.
		if (!isDone()) curObj = null;
		return curObj;
	}

	public Object internalGetContents() {
		return curObj;
	}

   public X2jOrderStatusDetailResult() {}
   public X2jOrderStatusDetailResult(com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller parent) {
         super(parent);
	}
   public X2jOrderStatusDetailResult(com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller parent,
                               com.selvivo.xdk.base.event.StartTagEvent e) {
         super(parent);
         // Builds the object at once from the given start tag, so a later start call goes straight
         // to super.start.
         curObj = new OrderStatusDetailResultImpl(e.getQualifiedName(), getIdentity());
         setup();
         processAttributes(e);
         processNamespaceDecls(e);
	}

}
