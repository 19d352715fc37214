/*
 * Turns the parse events of one AvailabilityResultItem element into an AvailabilityResultItemImpl.
 * The first start tag builds the object and pushes three listeners, one for each child element:
 * the quoted item, the available quantity and the error info. Nested start tags are then routed to
 * the superclass. When the element closes, closeUp moves each listener's first collected value
 * into the object with a cast to its generated type and marks it done, which getContents requires
 * before it returns the object.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

public class X2jAvailabilityResultItem extends ElementUnmarshaller implements Actor {
	public ContentElement QuotedItemListener = null;
	public ContentElement AvailableQuantityListener = null;
	public ContentElement AvailabilityErrorInfoListener = null;
	protected AvailabilityResultItemImpl curObj = null;
	
	public void setup() {
	   	// Pushed in reverse of the order closeUp reads the listeners: QuotedItem is read first and
	   	// pushed last.
	   	AvailabilityErrorInfoListener = new ContentElement("AvailabilityErrorInfo","ErrorInfo","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3,1,0,2,this);
	   	getStack().push(AvailabilityErrorInfoListener);
	   	
	   	AvailableQuantityListener = new ContentElement("AvailableQuantity","Quantity","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3,1,1,2,this);
	   	getStack().push(AvailableQuantityListener);
	   	

	   	QuotedItemListener = new ContentElement("QuotedItem","BaseItemDetail","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3,1,1,2,this);
	   	getStack().push(QuotedItemListener);
	}
	
	public boolean attribute(Attribute e) throws ConstraintViolationException {   
		boolean isAttribute = false; 
		return isAttribute; 
	}

	public void processAttributes(StartTagEvent e) {
	   	Enumeration _atts = e.attributes();
	   	try {
		 while (_atts.hasMoreElements()) {
			Attribute _curattr = (Attribute)_atts.nextElement();
			boolean _attrMatched = false;
			_attrMatched = attribute(_curattr);
			if(!_attrMatched) this.storeAttribute(_curattr);
         	 }
	   	}
	   	catch (ConstraintViolationException _pe) {
	  		this.addException(_pe);
	   	}
	}

	/**
	 * curObj must already be set, as every caller does just before this call. Declarations are
	 * added in enumeration order, and the tag's default namespace is stored after them.
	 */
	public void processNamespaceDecls(StartTagEvent e) {
	   	Enumeration _nsdecls = e.namespaceDecls();
	   	while (_nsdecls.hasMoreElements()) {
			NamespaceDecl _curdecl = (NamespaceDecl)_nsdecls.nextElement();
			((AvailabilityResultItemImpl)curObj).addToNamespaceList(_curdecl);
	   	}

	   	((AvailabilityResultItemImpl)curObj).setDefaultNamespace(e.getDefaultNamespace());
	}

	/**
	 * Prepares this unmarshaller for another element with a fresh object and fresh listeners.
	 * resetDone clears the completed state, so getContents returns null until the next closeUp.
	 * Unlike start, it does not call setPIUrn or setTypeInfo.
	 */
	public void clearAll(StartTagEvent e) {
	   	curObj = new AvailabilityResultItemImpl(((TagEvent)e).getQualifiedName(), this.getIdentity());
	   	this.setup();
	   	processAttributes(e);
	  	processNamespaceDecls(e);
	   	this.resetDone();
	}

	/**
	 * If the parent-and-event constructor was used, curObj is already set, so every start tag,
	 * including the first, goes to the superclass.
	 */
	public void start(ActorState s, StartTagEvent e) {
	   	if(curObj == null) {
	     		curObj = new AvailabilityResultItemImpl(((TagEvent)e).getQualifiedName(), this.getIdentity());
	     		this.setup();
	     		processAttributes(e);
	     		processNamespaceDecls(e);
	     		this.setPIUrn(curObj);
	     		this.setTypeInfo(curObj, e);
	  	}
	   	else {
	      		super.start(s,e);
	  	}
	}

	public void end(ActorState s, EndTagEvent e) {
	   	if (super.isEnd(s,e)) {
            		try {
	       			closeUp();
            		}
            		catch (ConstraintViolationException _pe) {
			 	this.addException(_pe);
            		}
         	}
	}

	public void closeUp() throws ConstraintViolationException {
	     		

		// Each value is optional here. An empty vector skips its setter, and any values after the
		// first are ignored.
		if(QuotedItemListener.getVector().size() != 0) {
		   	curObj.setQuotedItem((BaseItemDetail)QuotedItemListener.getVector().firstElement());
		}
	     		

		if(AvailableQuantityListener.getVector().size() != 0) {
		   	curObj.setAvailableQuantity((Quantity)AvailableQuantityListener.getVector().firstElement());
		}
	     		

		if(AvailabilityErrorInfoListener.getVector().size() != 0) {
		   	curObj.setAvailabilityErrorInfo((ErrorInfo)AvailabilityErrorInfoListener.getVector().firstElement());
		}
	   	// Reached only if no setter threw. Otherwise isDone stays false and getContents yields
	   	// null.
	   	this.setDone();
	}

	public Object getContents() {
	   	if(!this.isDone()) 
	      	curObj=null;
	   	return(curObj);
	}

	public Object internalGetContents() {
	   	return(curObj);
	}

	public X2jAvailabilityResultItem() {
		  super();
	}

	public X2jAvailabilityResultItem(ElementUnmarshaller parent) {
	   	super(parent);
	}

	/**
	 * Builds the object straight from the given start tag without calling setPIUrn or setTypeInfo,
	 * which only start does.
	 */
	public X2jAvailabilityResultItem(ElementUnmarshaller parent, StartTagEvent e) {
	   	super(parent);

	  	curObj = new AvailabilityResultItemImpl(((TagEvent)e).getQualifiedName(),this.getIdentity());
	  	this.setup();
	  	processAttributes(e);
	  	processNamespaceDecls(e);
	}
}
