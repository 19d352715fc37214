/*
 * Builds a CardInfoImpl from XML tag events. The element's first start tag creates the object,
 * runs setup to push one ContentElement listener per child field onto the inherited stack, and
 * copies the tag's attributes and namespace declarations onto it. When the base class reports the
 * element's end, closeUp copies each listener's first value into the object and marks it done.
 * getContents returns the object only after that.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

/*
 *  A CALLBACK CLASS TO HANDLE START AND END EVENTS FOR IMPLEMENTATION: CardInfoImpl
 */
public class X2jCardInfo extends com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller implements com.selvivo.xdk.base.filter.Actor {
    private ContentElement CardNumListener = null;
    private ContentElement CardAuthCodeListener = null;
    private ContentElement CardRefNumListener = null;
    private ContentElement CardExpirationDateListener = null;
    private ContentElement CardTypeListener = null;
    private ContentElement CardTypeOtherListener = null;
    private ContentElement CardHolderNameListener = null;
    /**
     * Null means the next start tag opens this element; while it is set, start tags go to the base
     * class instead.
     */
    protected CardInfoImpl curObj = null;
    
    
    /**
     * Listeners are pushed in the reverse of closeUp's order, CardHolderName first and CardNum
     * last; closeUp dereferences every listener field, so setup must have run before it.
     */
    public void setup()
    {
	// ---- CREATE A STACK OF LISTENER OBJECTS FOR EACH CONTENT ELEMENT ----
	CardHolderNameListener = new ContentElement("CardHolderName", "String", null, 3, 1, 0, 1, this);
	getStack().push(CardHolderNameListener);
	CardTypeOtherListener = new ContentElement("CardTypeOther", "String", null, 3, 1, 0, 1, this);
	getStack().push(CardTypeOtherListener);
	CardTypeListener = new ContentElement("CardType", "CardTypeCode", null, 3, 1, 0, 1, this);
	getStack().push(CardTypeListener);
	CardExpirationDateListener = new ContentElement("CardExpirationDate", "com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime", null, 3, 1, 0, 1, this);
	getStack().push(CardExpirationDateListener);
	CardRefNumListener = new ContentElement("CardRefNum", "String", null, 3, 1, 0, 1, this);
	getStack().push(CardRefNumListener);
	CardAuthCodeListener = new ContentElement("CardAuthCode", "String", null, 3, 1, 0, 1, this);
	getStack().push(CardAuthCodeListener);
	CardNumListener = new ContentElement("CardNum", "String", null, 3, 1, 1, 1, this);
	getStack().push(CardNumListener);
	
    }
    
    
    /**
     * Recognises no attribute: the result is always false, so processAttributes hands every
     * attribute to storeAttribute.
     */
    public boolean attribute(Attribute e) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {
	boolean isAttribute = false;
	return isAttribute;
    }

    public void processAttributes(StartTagEvent e)
    {
	Enumeration _atts = e.attributes();
	// The try wraps the whole loop, so a ConstraintViolationException is recorded via addException
	// and the remaining attributes are skipped.
	try
	{
	    
	    while ( _atts.hasMoreElements() ) {
		Attribute _curattr = (Attribute) _atts.nextElement();
		boolean _attrMatched = false;
		
		_attrMatched = attribute(_curattr);
		
		
		if( !_attrMatched ) {
		    storeAttribute(_curattr);
		}
	    }
	    
	}
	catch( com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException _pe )
	{
	    addException(_pe);
	} 
    }
    
    public void processNamespaceDecls(StartTagEvent e)
    {
	Enumeration _nsdecls = e.namespaceDecls();
	
	while ( _nsdecls.hasMoreElements() ) {
	    NamespaceDecl _curdecl = (NamespaceDecl) _nsdecls.nextElement();
	    curObj.addToNamespaceList(_curdecl);
	}
	
	curObj.setDefaultNamespace(e.getDefaultNamespace());
    }

    /**
     * Restarts for a new element; unlike start it also calls resetDone, clearing the done state
     * from an earlier closeUp, but it does not call setPIUrn or setTypeInfo.
     */
    public void clearAll(StartTagEvent e)
    {
	curObj = new CardInfoImpl(((TagEvent)e).getQualifiedName(), getIdentity());
	setup();
	processAttributes(e);
	processNamespaceDecls(e);
	resetDone();
    }

    public void start(ActorState s, StartTagEvent e)
    {
	// ---- CHECK CURRENT IMPLEMENTATION OBJECT TO SEE IF WE NEED ANOTHER CALLBACK ----
	// ---- OBJECT OR NOT FOR THIS START TAG EVENT ----
	if (curObj == null ) {
	    // Reached only on the element's own start tag, whose qualified name is passed to the new
	    // object.
	    curObj = new CardInfoImpl(((TagEvent)e).getQualifiedName(), getIdentity());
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
    
    public void end(ActorState s, EndTagEvent e)
    {
	// closeUp runs only when the base class treats this end tag as the element's own; a
	// ConstraintViolationException is recorded rather than rethrown, and setDone is then never
	// reached.
	if (super.isEnd(s, e)) {
	    
	    try {
		closeUp();
	    }
	    catch( com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException _pe ) {
		addException(_pe);
	    }
	}
    }
    
    public void closeUp()
    throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {
	// Each field is set only when its listener holds at least one value; values after the first
	// are ignored, and a value of another type than the cast expects fails with
	// ClassCastException.
	if(CardNumListener.getVector().size() != 0)
	{
	    curObj.setCardNum(((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString)CardNumListener.getVector().firstElement()).getString());
	}
	if(CardAuthCodeListener.getVector().size() != 0)
	{
	    curObj.setCardAuthCode(((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString)CardAuthCodeListener.getVector().firstElement()).getString());
	}
	if(CardRefNumListener.getVector().size() != 0)
	{
	    curObj.setCardRefNum(((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString)CardRefNumListener.getVector().firstElement()).getString());
	}
	if(CardExpirationDateListener.getVector().size() != 0)
	{
	    curObj.setCardExpirationDate((SDateTime)CardExpirationDateListener.getVector().firstElement());
	}
	if(CardTypeListener.getVector().size() != 0)
	{
	    // CardType is the only field not stored by a plain cast: the collected token is passed to
	    // a new CardTypeCode with 0 as its second argument.
	    curObj.setCardType(new CardTypeCode((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN)CardTypeListener.getVector().firstElement(),0));
	}
	if(CardTypeOtherListener.getVector().size() != 0)
	{
	    curObj.setCardTypeOther(((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString)CardTypeOtherListener.getVector().firstElement()).getString());
	}
	if(CardHolderNameListener.getVector().size() != 0)
	{
	    curObj.setCardHolderName(((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString)CardHolderNameListener.getVector().firstElement()).getString());
	}
	setDone();
	
    }
    
    
    public Object getContents() {
	// ---- OBTAIN THE IMPLEMENTATION OBJECT HELD BY THE CALLBACK ----
	if( !isDone() ) {
	    // Not done means closeUp did not finish, so the partial object is dropped and null
	    // returned; internalGetContents returns it regardless.
	    curObj = null;
	}
	
	return curObj;
    }
    
    public Object internalGetContents() {
	return curObj;
    }
    
    public X2jCardInfo() {
    }
    
    public X2jCardInfo(ElementUnmarshaller parent) {
	super(parent);
    }
    
    /**
     * Builds the object at once from the start event, so a later start call sees curObj set and
     * passes to the base class; setPIUrn and setTypeInfo are not called on this path.
     */
    public X2jCardInfo(ElementUnmarshaller parent, StartTagEvent e)
    {
	super( parent );
	curObj = new CardInfoImpl(((TagEvent)e).getQualifiedName(), getIdentity());
	setup();
	processAttributes(e);
	processNamespaceDecls(e);
    }
}
