/*
 * Turns the parse events of one AvailabilityCheckSummary element into an
 * AvailabilityCheckSummaryImpl. The first start tag creates that object and pushes a
 * ContentElement listener for each of its two child elements, and later start tags go to the
 * superclass. At the element's end tag, closeUp copies the first value each listener collected
 * into the object and marks it done. Only after that does getContents return the object.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SInt;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

public class X2jAvailabilityCheckSummary extends ElementUnmarshaller implements Actor {
	private ContentElement AvailabilityItemErrorsListener = null;
	public ContentElement SummaryErrorInfoListener = null;
	protected AvailabilityCheckSummaryImpl curObj = null;
	
	public void setup() {
	   	// Listeners are pushed in the reverse of the order closeUp reads them, so
	   	// AvailabilityItemErrors, which is read first, is pushed last.
	   	SummaryErrorInfoListener = new ContentElement("SummaryErrorInfo","ErrorInfo","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3,1,0,2,this);
	   	getStack().push(SummaryErrorInfoListener);
	   	
	   	AvailabilityItemErrorsListener = new ContentElement("AvailabilityItemErrors","int",null,3,1,1,1,this);
	   	getStack().push(AvailabilityItemErrorsListener);
	   	
	}
	
	public boolean attribute(Attribute e) throws ConstraintViolationException {   
		// No attribute is matched here, so processAttributes hands every attribute to
		// storeAttribute.
		boolean isAttribute = false; 
		return isAttribute; 
	}

	public void processAttributes(StartTagEvent e) {
	   	Enumeration _atts = e.attributes();
	   	// If attribute throws, the loop stops and the remaining attributes are not visited. The
	   	// exception is recorded through addException rather than thrown.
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

	public void processNamespaceDecls(StartTagEvent e) {
	   	Enumeration _nsdecls = e.namespaceDecls();
	   	while (_nsdecls.hasMoreElements()) {
			NamespaceDecl _curdecl = (NamespaceDecl)_nsdecls.nextElement();
			((AvailabilityCheckSummaryImpl)curObj).addToNamespaceList(_curdecl);
	   	}

	   	((AvailabilityCheckSummaryImpl)curObj).setDefaultNamespace(e.getDefaultNamespace());
	}

	public void clearAll(StartTagEvent e) {
	   	curObj = new AvailabilityCheckSummaryImpl(((TagEvent)e).getQualifiedName(), this.getIdentity());
	   	this.setup();
	   	processAttributes(e);
	  	processNamespaceDecls(e);
	   	this.resetDone();
	}

	public void start(ActorState s, StartTagEvent e) {
	   	// A null curObj means this tag opens the element itself. Once curObj is set, every later
	   	// start tag goes to the superclass.
	   	if(curObj == null) {
	     		curObj = new AvailabilityCheckSummaryImpl(((TagEvent)e).getQualifiedName(), this.getIdentity());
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
	   	// Only the end of this element triggers closeUp. If a setter in closeUp throws, the
	   	// failure is recorded and setDone is skipped, so getContents then returns null.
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
	     		

		// An empty vector leaves the field unset. If several values were collected, only the first
		// is used, and its int is unwrapped from the SInt.
		if(AvailabilityItemErrorsListener.getVector().size() != 0) {
		   	curObj.setAvailabilityItemErrors(((SInt)AvailabilityItemErrorsListener.getVector().firstElement()).getValue());
		}
	     		

		if(SummaryErrorInfoListener.getVector().size() != 0) {
		   	curObj.setSummaryErrorInfo((ErrorInfo)SummaryErrorInfoListener.getVector().firstElement());
		}
	   	this.setDone();
	}

	public Object getContents() {
	   	// If closeUp has not finished, this discards the object, so the next start builds a fresh
	   	// one; internalGetContents returns curObj either way.
	   	if(!this.isDone()) 
	      	curObj=null;
	   	return(curObj);
	}

	public Object internalGetContents() {
	   	return(curObj);
	}

	public X2jAvailabilityCheckSummary() {
		  super();
	}

	public X2jAvailabilityCheckSummary(ElementUnmarshaller parent) {
	   	super(parent);
	}

	public X2jAvailabilityCheckSummary(ElementUnmarshaller parent, StartTagEvent e) {
	   	super(parent);

	  	curObj = new AvailabilityCheckSummaryImpl(((TagEvent)e).getQualifiedName(),this.getIdentity());
	  	this.setup();
	  	processAttributes(e);
	  	processNamespaceDecls(e);
	}
}
