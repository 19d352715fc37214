/*
 * Turns one order-status check summary element into an OrderStatusCheckSummaryImpl held in this
 * class's own typed curObj field. It extends ElementUnmarshaller directly, so setup registers only
 * the two listeners declared here, and closeUp calls no superclass closeUp. The first start call
 * creates the object, registers the listeners and records every attribute as unmatched, along with
 * the namespace declarations. The end tag accepted by isEnd runs closeUp, which copies the first
 * collected error count and error info and sets the done flag. getContents returns the object only
 * once that flag is set.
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

public class X2jOrderStatusCheckSummary extends ElementUnmarshaller  
	implements Actor{    
	
	/**
	 * Pushes the ErrorInfo listener, then the int listener; a repeated call replaces both fields,
	 * so earlier collected values are no longer read.
	 */
	public void setup(){	
		  OrderStatusSummaryErrorInfoListener = new ContentElement("OrderStatusSummaryErrorInfo", "ErrorInfo", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this); 
          getStack().push(OrderStatusSummaryErrorInfoListener);
          OrderStatusCheckItemErrorsListener = new ContentElement("OrderStatusCheckItemErrors", "int", null, 3, 1, 1, 1, this); 
          getStack().push(OrderStatusCheckItemErrorsListener);	
	}


    /**
     * No attribute is recognised, so processAttributes stores every one it receives.
     */
    public boolean  attribute(Attribute e) throws ConstraintViolationException {
        boolean  isAttribute;
         /* Attribute Checks */
        isAttribute=false;

        return isAttribute;
    }


	
	 public void processAttributes(StartTagEvent e) {
		
		
		
        Enumeration _atts = e.attributes();

        // With attribute never throwing here, the catch can only record an exception raised by the
        // enumeration or storeAttribute.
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
        // curObj is declared in this class with the concrete type, so no cast is needed, but it
        // must already be set or this throws.
        while (_nsdecls.hasMoreElements()) {
            NamespaceDecl _curdecl =  (NamespaceDecl) _nsdecls.nextElement();
            curObj.addToNamespaceList(_curdecl);
       }
	   
        curObj.setDefaultNamespace(e.getDefaultNamespace());
    }
	
	
	 /**
	  * Discards the current object and listeners and rebuilds both from the same tag with a
	  * cleared done flag; setPIUrn and setTypeInfo are not repeated.
	  */
	 public void clearAll(StartTagEvent e) {
        /* Clear up all tag body state; attributes remain, setup()'s called */

        curObj = new OrderStatusCheckSummaryImpl(((TagEvent) e).getQualifiedName(),  getIdentity());
        setup();
		processAttributes(e);
		processNamespaceDecls(e);
        resetDone();
    }

    public void start(ActorState s, StartTagEvent e) {
    	
        // A null curObj means this is the element's own start tag; nested tags go to
        // ElementUnmarshaller.start.
        if (curObj  == null) {
            /* Beginning processing of the element */
            curObj =   new OrderStatusCheckSummaryImpl(((TagEvent) e).getQualifiedName(),  getIdentity());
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
        // Only an end tag accepted by isEnd closes the element; a constraint error is recorded
        // rather than passed up.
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

		
		
		// The first SInt collected is unwrapped with getValue; for example, a child holding 3 sets
		// the item error count to 3, and any later values are ignored.
		if(OrderStatusCheckItemErrorsListener.getVector().size() != 0)
            curObj.setOrderStatusCheckItemErrors( ((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SInt)OrderStatusCheckItemErrorsListener.getVector().firstElement()).getValue());
        // As with the count, only the first collected ErrorInfo is used.
        if(OrderStatusSummaryErrorInfoListener.getVector().size() != 0)
            curObj.setOrderStatusSummaryErrorInfo( (ErrorInfo)OrderStatusSummaryErrorInfoListener.getVector().firstElement());
        setDone();
		
	}


    /**
     * Until setDone has run, this clears curObj and returns null, so the next start call begins a
     * new object.
     */
    public Object getContents() {
       /* Return Maplib object */
        if (!isDone()) {
            curObj = null;
        }

        return curObj;
    }
	
   /**
    * Returns curObj without checking or changing the done flag.
    */
   public Object internalGetContents(){
   
       return curObj;
   }	
	
	 /**
	  * Both listeners are null until setup runs, and closeUp reads them without null checks.
	  */
	 private ContentElement OrderStatusCheckItemErrorsListener = null;
	 public ContentElement OrderStatusSummaryErrorInfoListener = null;
	 
	 /**
	  * Set by start, clearAll or the three-argument constructor, and cleared by getContents while
	  * the done flag is unset.
	  */
	 protected OrderStatusCheckSummaryImpl curObj = null;
	 
	 public X2jOrderStatusCheckSummary(){
	    super();
	 }
	
	 
	 public X2jOrderStatusCheckSummary(ElementUnmarshaller parent){
	     super(parent);
	 }
	 
	 /**
	  * Creates the object and listeners from the start tag at construction, so the later start
	  * call is handed to the superclass branch and setPIUrn and setTypeInfo are not applied.
	  */
	 public X2jOrderStatusCheckSummary(ElementUnmarshaller parent, StartTagEvent e) {
        super(parent);
        curObj =   new OrderStatusCheckSummaryImpl(((TagEvent) e).getQualifiedName(),  getIdentity());
        setup();
        processAttributes(e);
		processNamespaceDecls(e);
    }
}
