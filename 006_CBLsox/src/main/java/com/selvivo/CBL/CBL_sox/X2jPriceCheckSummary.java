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

/**
 * Builds a PriceCheckSummaryImpl from a PriceCheckSummary element holding an integer
 * PriceCheckItemErrors and an ErrorInfo element named PriceCheckSummaryErrorInfo.
 */
public class X2jPriceCheckSummary extends ElementUnmarshaller implements Actor {
	
	private ContentElement PriceCheckItemErrorsListener = null;
	
	public ContentElement PriceCheckSummaryErrorInfoListener = null;
	
	protected PriceCheckSummaryImpl curObj = null;

/* *
* Sets up listeners for each of the XML elements, and pushes the listeners onto
* the stack.
*/
    public void setup() { 

		// Here the first argument is the element name and the second is the type that closeUp
		// casts the collected value to; the integer listener is given a null namespace.
		PriceCheckSummaryErrorInfoListener = new ContentElement("PriceCheckSummaryErrorInfo", "ErrorInfo", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3, 1, 0, 2, this);
		this.getStack().push(PriceCheckSummaryErrorInfoListener);
		PriceCheckItemErrorsListener = new ContentElement("PriceCheckItemErrors", "int", null,3, 1, 1, 1, this);
		this.getStack().push(PriceCheckItemErrorsListener);
	}

/* *
* This element defines no attributes, so no attribute is ever matched.
* @param e  the attribute
* @return  boolean for attribute match (always false)
* @exception  ConstraintViolationException if a constraint exception occurs
*/
    public boolean attribute(Attribute e) throws ConstraintViolationException {
		// Never matches, so all attributes go to storeAttribute.
		boolean isAttribute = false;

        return isAttribute;
	}
/* *
* Iterates through a start tag's attributes, storing every attribute that
* attribute() does not match.
* @param e  the start tag event
*/
	public void processAttributes(StartTagEvent e) {
		Enumeration atts = e.attributes();
		Attribute curAttr; 
		boolean attrMatched = false;

		// Stops at the first ConstraintViolationException, leaving the remaining attributes
		// unstored.
		try {
			while (atts.hasMoreElements()) {
				curAttr = (Attribute)atts.nextElement();
				attrMatched = attribute(curAttr);

				if (!attrMatched) {
					storeAttribute(curAttr);
				}
			}
		} catch (ConstraintViolationException exception) {
			addException(exception);
		}
	}

/* *
* Iterates through a start tag's namespace declarations, storing them in curObj.
* @param e  the start tag event
*/
	public void processNamespaceDecls(StartTagEvent e) {
		Enumeration nsDecls = e.namespaceDecls();
		NamespaceDecl curDecl;
		  
		while (nsDecls.hasMoreElements()) {
			curDecl = (NamespaceDecl)nsDecls.nextElement();
			// curObj must be non-null here; callers create it immediately before.
			curObj.addToNamespaceList(curDecl);
		}  
		
		curObj.setDefaultNamespace(e.getDefaultNamespace());
	}

/* *
* Creates a new instance of PriceCheckSummaryImpl with this entity's
 * new identity.  Resets			
* flags so entity can unmarshal again.
* 
*/
	public void clearAll(StartTagEvent e) {
		// Drops the previous result and listeners. Unlike start(), setPIUrn and setTypeInfo are
		// not called.
		curObj = new PriceCheckSummaryImpl(((TagEvent)e).getQualifiedName(), this.getIdentity());
		setup();
		processAttributes(e);
		processNamespaceDecls(e);
		resetDone();
	}


	public void start(ActorState s, StartTagEvent e) {
		
		// Null only before the first start tag or after getContents discarded an unfinished
		// result; other start tags are passed to the superclass.
		if (curObj == null) {
			curObj = new PriceCheckSummaryImpl(((TagEvent)e).getQualifiedName(), this.getIdentity());
			setup();
			processAttributes(e);
			processNamespaceDecls(e);
			setPIUrn(curObj);
			setTypeInfo(curObj, e);
		}
		else {
			super.start(s, e);
		}
	}

/* *
* Calls closeUp() when this element's end tag is reached, recording any
* constraint violation.
*/	
	public void end(ActorState s, EndTagEvent e) {
		if (super.isEnd(s, e)) {
			try {
				closeUp();
			} catch (ConstraintViolationException exception){
				addException(exception);
			}
		}
	}

/* *
* Sets curObj member variables from contents vectors.
* <P>
* Called by end().
*/	
    public void closeUp()
		throws ConstraintViolationException
	{
		// The integer arrives as an SInt and is unwrapped with getValue. An empty vector leaves
		// the field unset; extra values after the first are ignored.
		if (PriceCheckItemErrorsListener.getVector().size() != 0)
			curObj.setPriceCheckItemErrors(((SInt)PriceCheckItemErrorsListener.getVector().firstElement()).getValue());

		if (PriceCheckSummaryErrorInfoListener.getVector().size() != 0)
			curObj.setPriceCheckSummaryErrorInfo((ErrorInfo)PriceCheckSummaryErrorInfoListener.getVector().firstElement());

		// Skipped if either setter throws, so getContents then returns null.
		setDone();
	}


/*
 * Overrides superclass's method of retrieving contents
 * <P>
 * Returns curObj, or null if unmarshalling has not finished.
 */
	public Object getContents() {
		
		// Clears curObj when not done, so a later start tag rebuilds from scratch.
		if (!isDone()) {
			curObj = null;
		}
		return curObj;
	}

/*
 * Returns curObj whether or not unmarshalling has finished.
 */
	public Object internalGetContents() {
		return curObj;
	}

   public X2jPriceCheckSummary() {
	} 

/* *
* Used to pass a reference to the parent ElementUnmarshaller.
* @param parent  the parent ElementUnmarshaller
*/	
    public X2jPriceCheckSummary(ElementUnmarshaller parent) {
		super(parent);
	}

    public X2jPriceCheckSummary(ElementUnmarshaller parent, StartTagEvent e) {
		super(parent);
		// With curObj set here, start() routes all later tags to the superclass. setPIUrn and
		// setTypeInfo are not called on this path.
		curObj = new PriceCheckSummaryImpl(((TagEvent)e).getQualifiedName(), this.getIdentity());
		setup();
		processAttributes(e);
		processNamespaceDecls(e);
	}
}
