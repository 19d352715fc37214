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
 * Builds a PriceCheckResultImpl from one PriceCheckResult element, using one listener each for
 * PriceCheckHeader, ListOfPriceResultItem and PriceCheckSummary.
 */
public class X2jPriceCheckResult extends ElementUnmarshaller implements Actor {
	
	public ContentElement PriceCheckHeaderListener0 = null;
	public ContentElement ListOfPriceResultItemListener0 = null;
	public ContentElement PriceCheckSummaryListener0 = null;
	
	protected PriceCheckResultImpl curObj = null;

/* *
* Sets up listeners for each of the XML elements, and pushes the listeners onto
* the stack.
*/
    public void setup() { 

		// Each call replaces all three listener fields, so closeUp reads only what was collected
		// after the latest setup. ListOfPriceResultItem is the only one created with 0 as the
		// fifth argument; the other two use 1.
		PriceCheckSummaryListener0 = new ContentElement(null, "PriceCheckSummary", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3, 1, 1, 2, this);
		this.getStack().push(PriceCheckSummaryListener0);
		ListOfPriceResultItemListener0 = new ContentElement(null, "ListOfPriceResultItem", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3, 1, 0, 2, this);
		this.getStack().push(ListOfPriceResultItemListener0);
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
		// Always false, so every attribute of the start tag is stored rather than mapped to a
		// field.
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

		// A ConstraintViolationException stops the loop; later attributes are not stored, and the
		// exception is kept through addException.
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
			// Requires curObj to be non-null; each caller assigns it first.
			curObj.addToNamespaceList(curDecl);
		}  
		
		curObj.setDefaultNamespace(e.getDefaultNamespace());
	}

/* *
* Creates a new instance of PriceCheckResultImpl with this entity's
 * new identity.  Resets			
* flags so entity can unmarshal again.
* 
*/
	public void clearAll(StartTagEvent e) {
		// Starts a new result with new listeners. resetDone runs last, so getContents returns null
		// until the next closeUp completes.
		curObj = new PriceCheckResultImpl(((TagEvent)e).getQualifiedName(), this.getIdentity());
		setup();
		processAttributes(e);
		processNamespaceDecls(e);
		resetDone();
	}


	public void start(ActorState s, StartTagEvent e) {
		
		// True for the first start tag, or after getContents cleared an unfinished result;
		// otherwise the tag is passed to the superclass.
		if (curObj == null) {
			curObj = new PriceCheckResultImpl(((TagEvent)e).getQualifiedName(), this.getIdentity());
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
		// Only the end tag that isEnd accepts triggers closeUp; other end tags are ignored here.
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
		// Each of the three children is optional: an empty vector leaves its field unset, and only
		// the first collected element is used.
		if (PriceCheckHeaderListener0.getVector().size() != 0)
			curObj.setPriceCheckHeader((PriceCheckHeader)PriceCheckHeaderListener0.getVector().firstElement());

		if (ListOfPriceResultItemListener0.getVector().size() != 0)
			curObj.setListOfPriceResultItem((ListOfPriceResultItem)ListOfPriceResultItemListener0.getVector().firstElement());

		if (PriceCheckSummaryListener0.getVector().size() != 0)
			curObj.setPriceCheckSummary((PriceCheckSummary)PriceCheckSummaryListener0.getVector().firstElement());

		// Not reached if a setter throws, so the result is not marked done.
		setDone();
	}


/*
 * Overrides superclass's method of retrieving contents
 * <P>
 * Returns curObj, or null if unmarshalling has not finished.
 */
	public Object getContents() {
		
		// Has a side effect: an unfinished curObj is dropped, not just hidden.
		if (!isDone()) {
			curObj = null;
		}
		return curObj;
	}

/*
 * Returns curObj whether or not unmarshalling has finished.
 */
	public Object internalGetContents() {
		// Returns curObj even mid-element, without clearing it.
		return curObj;
	}

    public X2jPriceCheckResult() {
	} 

/* *
* Used to pass a reference to the parent ElementUnmarshaller.
* @param parent  the parent ElementUnmarshaller
*/	
    public X2jPriceCheckResult(ElementUnmarshaller parent) {
		super(parent);
	}

    public X2jPriceCheckResult(ElementUnmarshaller parent, StartTagEvent e) {
		super(parent);
		// curObj already exists after this, so start() sends every later tag, the next one
		// included, to the superclass.
		curObj = new PriceCheckResultImpl(((TagEvent)e).getQualifiedName(), this.getIdentity());
		setup();
		processAttributes(e);
		processNamespaceDecls(e);
	}
}
