package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

/**
 * Builds a PriceDetailImpl from a PriceDetail element with PriceType and PriceValue children, each
 * read as a simple value.
 */
public class X2jPriceDetail extends ElementUnmarshaller implements Actor {
	
	private ContentElement PriceValueListener = null;
	private ContentElement PriceTypeListener = null;
	
	protected PriceDetailImpl curObj = null;

/* *
* Sets up listeners for each of the XML elements, and pushes the listeners onto
* the stack.
*/
    public void setup() { 

		// Both listeners use a null namespace and differ only in element and type name.
		PriceTypeListener = new ContentElement("PriceType", "PriceTypeCode", null,3, 1, 1, 1, this);
		this.getStack().push(PriceTypeListener);
		PriceValueListener = new ContentElement("PriceValue", "Decimal15_4", null,3, 1, 1, 1, this);
		this.getStack().push(PriceValueListener);
	}

/* *
* This element defines no attributes, so no attribute is ever matched.
* @param e  the attribute
* @return  boolean for attribute match (always false)
* @exception  ConstraintViolationException if a constraint exception occurs
*/
    public boolean attribute(Attribute e) throws ConstraintViolationException {
		// Always false; every attribute is kept through storeAttribute.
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

		// The first ConstraintViolationException ends the loop, and attributes after it are not
		// stored.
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
			// Needs curObj already assigned; every caller creates it just before.
			curObj.addToNamespaceList(curDecl);
		}  
		
		curObj.setDefaultNamespace(e.getDefaultNamespace());
	}

/* *
* Creates a new instance of PriceDetailImpl with this entity's
 * new identity.  Resets			
* flags so entity can unmarshal again.
* 
*/
	public void clearAll(StartTagEvent e) {
		// Replaces the result and its listeners, then calls resetDone so a new element can be
		// read. setPIUrn and setTypeInfo are not called here.
		curObj = new PriceDetailImpl(((TagEvent)e).getQualifiedName(), this.getIdentity());
		setup();
		processAttributes(e);
		processNamespaceDecls(e);
		resetDone();
	}


	public void start(ActorState s, StartTagEvent e) {
		
		// Holds only before the first start tag or after getContents dropped an unfinished result;
		// other start tags go to the superclass.
		if (curObj == null) {
			curObj = new PriceDetailImpl(((TagEvent)e).getQualifiedName(), this.getIdentity());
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
		// The raw SNumber is wrapped in a Decimal15_4 and the SNMTOKEN in a PriceTypeCode. An
		// empty vector leaves the field unset, and only the first value is used.
		if (PriceValueListener.getVector().size() != 0)
			curObj.setPriceValue(new Decimal15_4((SNumber)PriceValueListener.getVector().firstElement()));

		if (PriceTypeListener.getVector().size() != 0)
			curObj.setPriceType(new PriceTypeCode((SNMTOKEN)PriceTypeListener.getVector().firstElement(),0));

		// Skipped when a setter throws; end() then stores the exception through addException.
		setDone();
	}


/*
 * Overrides superclass's method of retrieving contents
 * <P>
 * Returns curObj, or null if unmarshalling has not finished.
 */
	public Object getContents() {
		
		// Throws away an unfinished result; use internalGetContents to inspect it without clearing
		// it.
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

    public X2jPriceDetail() {
	} 

/* *
* Used to pass a reference to the parent ElementUnmarshaller.
* @param parent  the parent ElementUnmarshaller
*/	
    public X2jPriceDetail(ElementUnmarshaller parent) {
		super(parent);
	}

    public X2jPriceDetail(ElementUnmarshaller parent, StartTagEvent e) {
		super(parent);
		// curObj is created here, so start() sends later tags to the superclass. setPIUrn and
		// setTypeInfo are not called on this path.
		curObj = new PriceDetailImpl(((TagEvent)e).getQualifiedName(), this.getIdentity());
		setup();
		processAttributes(e);
		processNamespaceDecls(e);
	}
}
