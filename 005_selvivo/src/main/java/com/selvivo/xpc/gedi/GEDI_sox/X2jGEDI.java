/*
 * Builds a GEDIImpl from the stream of tag events for one GEDI element. The first start tag
 * creates the object and, through setup, pushes one ContentElement listener per child element onto
 * the stack; later start tags inside the element go to the superclass. When isEnd reports the
 * element's own end tag, closeUp copies the first value each listener collected onto the object
 * and marks it done, and only then does getContents hand the object out. Constraint errors are
 * recorded with addException instead of stopping the parse.
 */
package com.selvivo.xpc.gedi.GEDI_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SInt;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

public class X2jGEDI extends ElementUnmarshaller implements Actor {
    
    private ContentElement TransactionCountListener = null;

    private ContentElement ReceiverIdListener = null;

    private ContentElement SenderIdListener = null;

    private ContentElement EDIStandardListener = null;

    private ContentElement EDIStandardOtherListener = null;

    private ContentElement EDISubStandardListener = null;

    private ContentElement EDISubStandardOtherListener = null;

    private ContentElement EDIVersionListener = null;

    public ContentElement ListOfTransactionSetListener0 = null;

    /**
     * Null until the first start tag or the event constructor; start uses null to tell this
     * element's own tag from nested ones.
     */
    protected GEDIImpl curObj = null;

	/**
	*Perform the basic initialization of this object.  This initialization should add "listeners":
	*ListOfTransactionSet -> ListOfTransactionSet
	*EDIVersion -> gedistring
	*EDISubStandardOther -> gedistring
	*EDISubStandard -> EDISubStandardCode
	*EDIStandardOther -> gedistring
	*EDIStandard -> EDIStandardCode
	*SenderId -> gedistring
	*ReceiverId -> gedistring
	*TransactionCount -> int
	*Each Listener registers interest in its element and provides the handlers
	*for each of those elements.
	*/
public void setup(){
// The list listener is keyed by namespace and its collected value is cast to ListOfTransactionSet
// in closeUp, while each listener below is keyed by child element name with a simple type name;
// all take this as owner.
ListOfTransactionSetListener0 = new ContentElement(null, "ListOfTransactionSet", "urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0", 3, 1, 0, 2, this);
getStack().push(ListOfTransactionSetListener0);
EDIVersionListener = new ContentElement("EDIVersion", "gedistring", null, 3, 1, 0, 1, this);
getStack().push(EDIVersionListener);
EDISubStandardOtherListener = new ContentElement("EDISubStandardOther", "gedistring", null, 3, 1, 0, 1, this);
getStack().push(EDISubStandardOtherListener);
EDISubStandardListener = new ContentElement("EDISubStandard", "EDISubStandardCode", null, 3, 1, 0, 1, this);
getStack().push(EDISubStandardListener);
EDIStandardOtherListener = new ContentElement("EDIStandardOther", "gedistring", null, 3, 1, 0, 1, this);
getStack().push(EDIStandardOtherListener);
EDIStandardListener = new ContentElement("EDIStandard", "EDIStandardCode", null, 3, 1, 0, 1, this);
getStack().push(EDIStandardListener);
SenderIdListener = new ContentElement("SenderId", "gedistring", null, 3, 1, 0, 1, this);
getStack().push(SenderIdListener);
ReceiverIdListener = new ContentElement("ReceiverId", "gedistring", null, 3, 1, 0, 1, this);
getStack().push(ReceiverIdListener);
TransactionCountListener = new ContentElement("TransactionCount", "int", null, 3, 1, 0, 1, this);
getStack().push(TransactionCountListener);
}


    /**
     * Only the end tag that closes this element triggers closeUp; if it throws, setDone is not
     * reached and getContents later returns null.
     */
    public void end(com.selvivo.xdk.base.filter.ActorState s,com.selvivo.xdk.base.event.EndTagEvent e) {
        if(super.isEnd(s,e)) {
            try {
                closeUp();
            }
            catch (ConstraintViolationException _pe) {
                addException(_pe);
            }
        }
    }

    public X2jGEDI() {}


    public X2jGEDI(ElementUnmarshaller parent) {
        super(parent);
    }

	/**
	*Creates the GEDI object for this element and starts the 'listening'
	*of nested elements.
	*/
    public X2jGEDI(ElementUnmarshaller parent,StartTagEvent e) {
        super(parent);
        // The object is built here, so a later start call goes straight to the superclass; this
        // path does not call setPIUrn or setTypeInfo as start does.
        curObj = new GEDIImpl(((TagEvent)e).getQualifiedName(),getIdentity());
	setup();
	processAttributes(e);
	processNamespaceDecls(e);
    }
    
    public java.lang.Object getContents(){
	// An unfinished object is discarded rather than returned, and with curObj null the next start
	// tag begins a new object.
	if(!isDone())
	    curObj = null;
        return curObj;
    }

    public void processNamespaceDecls(StartTagEvent e){
        Enumeration _nsdecls = e.namespaceDecls();
        while(_nsdecls.hasMoreElements()){
            NamespaceDecl _curdecl = (NamespaceDecl)_nsdecls.nextElement();
            curObj.addToNamespaceList(_curdecl);
        }
        curObj.setDefaultNamespace(e.getDefaultNamespace());
    }


    public void start(com.selvivo.xdk.base.filter.ActorState s,com.selvivo.xdk.base.event.StartTagEvent e) {
        if(curObj == null) {
            curObj = new GEDIImpl(((TagEvent)e).getQualifiedName(),getIdentity());
	    setup();
	    processAttributes(e);
	    processNamespaceDecls(e);
	    setPIUrn(curObj);
	    setTypeInfo(curObj,e);
    	}
	else {
    	    super.start(s,e);
    	}
    }

	/**
	* Replaces the current object with a fresh one so that no data
	*from the previous instantiation is kept.
	*/
    public void clearAll(StartTagEvent e){
        // Each call runs setup again, creating and pushing a new set of listeners, so closeUp
        // reads only values from the new element; resetDone lets the object be finished again.
        curObj = new GEDIImpl(((TagEvent)e).getQualifiedName(),getIdentity());
	setup();
	processAttributes(e);
	processNamespaceDecls(e);
	resetDone();
    }

    public void processAttributes(StartTagEvent e){
	Enumeration _atts = e.attributes();
        try {
          while(_atts.hasMoreElements()){
            Attribute _curattr = (Attribute)_atts.nextElement();
            boolean _attrMatched = false;
            // attribute always returns false here, so every attribute goes to storeAttribute; the
            // first exception ends the loop and later attributes are left unprocessed.
            _attrMatched = attribute(_curattr);
            if(!_attrMatched)
                storeAttribute(_curattr);
          }
        }
        catch (ConstraintViolationException _pe){
            addException(_pe);
        }
    }

    /**
     * Unlike getContents, returns the object whether or not closeUp has finished.
     */
    public java.lang.Object internalGetContents(){
        return curObj;
    }


    public boolean attribute(Attribute e) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        boolean isAttribute = false;
        return isAttribute;
    }

	/**
	* Called when the element ends: takes the data collected by the listeners
	*of the nested elements and sets it on the object.
	* THE OBJECT IS NOT COMPLETE UNTIL SETDONE IS CALLED.
	*/
    public void closeUp() throws ConstraintViolationException {
        // Each vector holds the values collected for its element and only firstElement is used: if
        // SenderId appeared twice, the second value is ignored, and an empty vector leaves the
        // field at its default.
        if(TransactionCountListener.getVector().size() != 0){
            curObj.setTransactionCount(((SInt) TransactionCountListener.getVector().firstElement()).getValue());
        }
        if(ReceiverIdListener.getVector().size() != 0){
            // Text children arrive as SString and are wrapped in gedistring; EDIStandard and
            // EDISubStandard arrive as SNMTOKEN and become their code types.
            curObj.setReceiverId(new gedistring((SString) ReceiverIdListener.getVector().firstElement()));
        }
        if(SenderIdListener.getVector().size() != 0){
            curObj.setSenderId(new gedistring((SString) SenderIdListener.getVector().firstElement()));
        }
        if(EDIStandardListener.getVector().size() != 0){
            curObj.setEDIStandard(new EDIStandardCode((SNMTOKEN) EDIStandardListener.getVector().firstElement(), 0));
        }
        if(EDIStandardOtherListener.getVector().size() != 0){
            curObj.setEDIStandardOther(new gedistring((SString) EDIStandardOtherListener.getVector().firstElement()));
        }
        if(EDISubStandardListener.getVector().size() != 0){
            curObj.setEDISubStandard(new EDISubStandardCode((SNMTOKEN) EDISubStandardListener.getVector().firstElement(), 0));
        }
        if(EDISubStandardOtherListener.getVector().size() != 0){
            curObj.setEDISubStandardOther(new gedistring((SString) EDISubStandardOtherListener.getVector().firstElement()));
        }
        if(EDIVersionListener.getVector().size() != 0){
            curObj.setEDIVersion(new gedistring((SString) EDIVersionListener.getVector().firstElement()));
        }
        if(ListOfTransactionSetListener0.getVector().size() != 0){
            // The nested list element was unmarshalled by its own listener, so its object is cast
            // and stored without conversion.
            curObj.setListOfTransactionSet((ListOfTransactionSet) ListOfTransactionSetListener0.getVector().firstElement());
    }
    // Runs last, so isDone becomes true only after every collected value has been set.
    setDone();
    }
}
