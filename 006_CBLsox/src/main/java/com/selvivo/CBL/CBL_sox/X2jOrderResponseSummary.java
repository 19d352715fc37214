/*
 * Turns one order-response summary element into an OrderResponseSummaryImpl stored in the
 * inherited curObj field. Everything except the OrderResponseErrorInfo child is handled by
 * X2jOrderSummary, whose setup, attribute checks, start handling and closeUp are reached through
 * super calls. A start call with no current object creates it, registers listeners and records
 * attributes and namespaces. The matching end tag runs closeUp, which sets the done flag that
 * getContents requires before returning the object.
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

public class X2jOrderResponseSummary extends X2jOrderSummary  
	implements Actor{    
	
	/**
	 * The one listener added here collects ErrorInfo values in the fixed schema namespace and is
	 * pushed before the superclass listeners; each call replaces the field with a new listener.
	 */
	public void setup(){	 
          OrderResponseErrorInfoListener = new ContentElement("OrderResponseErrorInfo", "ErrorInfo", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this); 
          getStack().push(OrderResponseErrorInfoListener);
          super.setup();	
	}


    /**
     * Delegates wholly to X2jOrderSummary.attribute; unmatched attributes are stored by
     * processAttributes.
     */
    public boolean  attribute(Attribute e) throws ConstraintViolationException {
        boolean  isAttribute;
         /* Attribute Checks */
        isAttribute = super.attribute(e);

        return isAttribute;
    }


	
	 public void processAttributes(StartTagEvent e) {
		
		
		
        Enumeration _atts = e.attributes();

        // The first constraint error stops the loop and is recorded, so any remaining attributes
        // are left unchecked and unstored.
        try {
            while  (_atts.hasMoreElements()){
                   Attribute _curattr = (Attribute) _atts.nextElement();
                   boolean _attrMatched = false;
                   _attrMatched = attribute(_curattr);
                   /* Store unprocessed attribute so it can be reproduced if needed */
                   if (!_attrMatched)
                     {
                       storeAttribute(_curattr);
                     }
              }
           } catch (ConstraintViolationException _pe) {
                    addException(_pe);
                }

    }
	
	
	public void processNamespaceDecls(StartTagEvent e) {
    /* Namespace Declarations */
		
        Enumeration _nsdecls = e.namespaceDecls();
        // Each declaration is added to the summary object; the cast requires curObj to hold an
        // OrderResponseSummaryImpl, which every creation path here ensures.
        while (_nsdecls.hasMoreElements()) {
            NamespaceDecl _curdecl =  (NamespaceDecl) _nsdecls.nextElement();
            ((OrderResponseSummaryImpl)curObj).addToNamespaceList(_curdecl);
       }
	   
        ((OrderResponseSummaryImpl)curObj).setDefaultNamespace(e.getDefaultNamespace());
    }
	
	
	 /**
	  * Starts the element over from the given tag with new listeners and a cleared done flag,
	  * without setPIUrn or setTypeInfo.
	  */
	 public void clearAll(StartTagEvent e) {
        /* Clear up all tag body state; attributes remain, setup()'s called */

        curObj = new OrderResponseSummaryImpl(((TagEvent) e).getQualifiedName(),  getIdentity());
        setup();
		processAttributes(e);
		processNamespaceDecls(e);
        resetDone();
    }

    public void start(ActorState s, StartTagEvent e) {
    	
        // Only the element's own start tag finds curObj null; nested tags are passed on to the
        // superclass.
        if (curObj  == null) {
            /* Beginning processing of the element */
            curObj =   new OrderResponseSummaryImpl(((TagEvent) e).getQualifiedName(),  getIdentity());
            setup();
            processAttributes(e);
			processNamespaceDecls(e);
			setPIUrn(curObj);
			setTypeInfo(curObj, e);

        } else {
            /* Handle the inner start tag */
            super.start(s, e);
        }

    }

    public void end(ActorState s, EndTagEvent e) {
        // closeUp runs only when isEnd accepts the end tag; any constraint error is recorded
        // instead of thrown.
        if (super.isEnd(s, e)) {
            /* Close up and create the correct object for the actor */
            try {
                closeUp();
            } catch (ConstraintViolationException _pe) {
                addException(_pe);
            }
        }
    }
	
	
	public void closeUp() throws ConstraintViolationException{

		super.closeUp();
		
		
		// Takes the first ErrorInfo collected, if any; extra entries in the vector are ignored.
		if(OrderResponseErrorInfoListener.getVector().size() != 0)
            ((OrderResponseSummaryImpl)curObj).setOrderResponseErrorInfo( (ErrorInfo)OrderResponseErrorInfoListener.getVector().firstElement());
        setDone();
		
	}


    /**
     * Returns null, and clears curObj, unless closeUp completed through setDone.
     */
    public Object getContents() {
       /* Return Maplib object */
        if (!isDone()) {
            curObj = null;
        }

        return curObj;
    }
	
   /**
    * Gives curObj directly, even before the done flag is set.
    */
   public Object internalGetContents(){
   
       return curObj;
   }	
	
	 /**
	  * Null until setup creates the listener; closeUp depends on that having happened.
	  */
	 public ContentElement OrderResponseErrorInfoListener = null;
	 
	 public X2jOrderResponseSummary(){
	    super();
	 }
	
	 
	 public X2jOrderResponseSummary(ElementUnmarshaller parent){
	     super(parent);
	 }
	 
	 /**
	  * Prepares the object at construction from the start tag; a later start then reaches the
	  * superclass branch, since curObj is already set.
	  */
	 public X2jOrderResponseSummary(ElementUnmarshaller parent, StartTagEvent e) {
        super(parent);
        curObj =   new OrderResponseSummaryImpl(((TagEvent) e).getQualifiedName(),  getIdentity());
        setup();
        processAttributes(e);
		processNamespaceDecls(e);
    }
}
