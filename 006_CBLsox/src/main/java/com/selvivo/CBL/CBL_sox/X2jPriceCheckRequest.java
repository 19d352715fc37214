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

/**
 * Builds a PriceCheckRequestImpl from one PriceCheckRequest element, collecting its
 * PriceCheckHeader and ListOfBaseItemDetail children through two ContentElement listeners.
 */
public class X2jPriceCheckRequest extends ElementUnmarshaller implements Actor {
	
	public ContentElement PriceCheckHeaderListener0 = null;
	public ContentElement ListOfBaseItemDetailListener0 = null;
	
	protected PriceCheckRequestImpl curObj = null;

/* *
* Sets up listeners for each of the XML elements, and pushes the listeners onto
* the stack.
*/
    public void setup() { 

		// Each call creates new listeners, so closeUp never reads values collected before the
		// latest setup. The two listeners differ only in name and in the fifth argument, 0 here
		// and 1 for PriceCheckHeader.
		ListOfBaseItemDetailListener0 = new ContentElement(null, "ListOfBaseItemDetail", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3, 1, 0, 2, this);
		this.getStack().push(ListOfBaseItemDetailListener0);
		PriceCheckHeaderListener0 = new ContentElement(null, "PriceCheckHeader", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3, 1, 1, 2, this);
		this.getStack().push(PriceCheckHeaderListener0);
	}

/* *
* This element defines no attributes, so no attribute is ever matched.
* @param e  the attribute
* @return  boolean for attribute match (always false)
* @exception  ConstraintViolationException if a constraint exception occurs
*/
    public boolean attribute(Attribute e) throws ConstraintViolationException {
		// Nothing is matched, so processAttributes passes every attribute to storeAttribute.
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

		// An exception ends the loop, so attributes after the failing one are not stored.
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
			// curObj must already be assigned; every caller creates it just before this call.
			curObj.addToNamespaceList(curDecl);
		}  
		
		curObj.setDefaultNamespace(e.getDefaultNamespace());
	}

/* *
* Creates a new instance of PriceCheckRequestImpl with this entity's
 * new identity.  Resets			
* flags so entity can unmarshal again.
* 
*/
	public void clearAll(StartTagEvent e) {
		// Replaces any earlier result and its listeners. Unlike start(), this path does not call
		// setPIUrn or setTypeInfo.
		curObj = new PriceCheckRequestImpl(((TagEvent)e).getQualifiedName(), this.getIdentity());
		setup();
		processAttributes(e);
		processNamespaceDecls(e);
		resetDone();
	}


	public void start(ActorState s, StartTagEvent e) {
		
		// curObj is null before the first start tag, and again after getContents ran before
		// closeUp finished. Every other start tag goes to the superclass.
		if (curObj == null) {
			curObj = new PriceCheckRequestImpl(((TagEvent)e).getQualifiedName(), this.getIdentity());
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
		// Both children are optional. An empty vector leaves the field unset, and if several were
		// collected only the first is used.
		if (PriceCheckHeaderListener0.getVector().size() != 0)
			curObj.setPriceCheckHeader((PriceCheckHeader)PriceCheckHeaderListener0.getVector().firstElement());

		if (ListOfBaseItemDetailListener0.getVector().size() != 0)
			curObj.setListOfBaseItemDetail((ListOfBaseItemDetail)ListOfBaseItemDetailListener0.getVector().firstElement());

		// Skipped if a setter throws; end() then records the exception.
		setDone();
	}


/*
 * Overrides superclass's method of retrieving contents
 * <P>
 * Returns curObj, or null if unmarshalling has not finished.
 */
	public Object getContents() {
		
		// Discards the partial object, so the next start tag builds a new one.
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

    public X2jPriceCheckRequest() {
	} 

/* *
* Used to pass a reference to the parent ElementUnmarshaller.
* @param parent  the parent ElementUnmarshaller
*/	
    public X2jPriceCheckRequest(ElementUnmarshaller parent) {
		super(parent);
	}

    public X2jPriceCheckRequest(ElementUnmarshaller parent, StartTagEvent e) {
		super(parent);
		// curObj is set here, so start() passes every later tag to the superclass. setPIUrn and
		// setTypeInfo are not called on this path.
		curObj = new PriceCheckRequestImpl(((TagEvent)e).getQualifiedName(), this.getIdentity());
		setup();
		processAttributes(e);
		processNamespaceDecls(e);
	}
}
