package com.selvivo.xpc.gedi.GEDI_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

/**
 * Builds a ListOfTransactionSetImpl from parse events and gathers every nested TransactionSet into
 * one array.
 */
public class X2jListOfTransactionSet extends ElementUnmarshaller implements Actor {
    
    public ContentElement TransactionSetListener0 = null;

    protected ListOfTransactionSetImpl curObj = null;

	/**
	*Perform the basic initialization of this object.  This initialization should add "listeners":
	*ListOfTransactionSet/TransactionSet -> array of TransactionSet
	*Each Listener registers interest in its element and provides the handlers
	*for each of those elements.
	*/
public void setup(){
// A single listener collects every TransactionSet child, and closeUp turns its vector into the
// array.
TransactionSetListener0 = new ContentElement(null, "TransactionSet", "urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0", 2, 1, 1, 2, this);
getStack().push(TransactionSetListener0);
}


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

    public X2jListOfTransactionSet() {}


    public X2jListOfTransactionSet(ElementUnmarshaller parent) {
        super(parent);
    }

	/**
	*Creates the ListOfTransactionSet object for this element and starts the 'listening'
	*of nested elements.
	*/
    public X2jListOfTransactionSet(ElementUnmarshaller parent,StartTagEvent e) {
        super(parent);
        curObj = new ListOfTransactionSetImpl(((TagEvent)e).getQualifiedName(),getIdentity());
	setup();
	processAttributes(e);
	processNamespaceDecls(e);
    }
    
    public java.lang.Object getContents(){
	// Before closeUp has called setDone, this discards the partial list and returns null. A later
	// start then builds a fresh one because curObj is null.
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
        // The first start tag creates the list. Later ones belong to nested TransactionSet
        // elements and go to the superclass.
        if(curObj == null) {
            curObj = new ListOfTransactionSetImpl(((TagEvent)e).getQualifiedName(),getIdentity());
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
        curObj = new ListOfTransactionSetImpl(((TagEvent)e).getQualifiedName(),getIdentity());
	setup();
	processAttributes(e);
	processNamespaceDecls(e);
	// Clears the done flag so the new list stays hidden from getContents until closeUp runs again.
	resetDone();
    }

    public void processAttributes(StartTagEvent e){
	Enumeration _atts = e.attributes();
        try {
          while(_atts.hasMoreElements()){
            Attribute _curattr = (Attribute)_atts.nextElement();
            boolean _attrMatched = false;
            // attribute() always returns false here, so every attribute is kept through
            // storeAttribute.
            _attrMatched = attribute(_curattr);
            if(!_attrMatched)
                storeAttribute(_curattr);
          }
        }
        catch (ConstraintViolationException _pe){
            addException(_pe);
        }
    }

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
        // With no TransactionSet children the field is left unset rather than given an empty
        // array.
        if(TransactionSetListener0.getVector().size() != 0){
            TransactionSet[] _tmp = new TransactionSet[TransactionSetListener0.getVector().size()];
            
            int l = TransactionSetListener0.getVector().size();
            // Copies the elements in the order the listener holds them. For example, three
            // collected sets fill indexes 0 to 2.
            for (int i=0;i<l;i++) {
                _tmp[i] = (TransactionSet) TransactionSetListener0.getVector().elementAt(i);
            }
            curObj.setTransactionSet(_tmp);
    }
    // Reached only if every cast and the setter succeeded. Otherwise getContents keeps returning
    // null.
    setDone();
    }
}
