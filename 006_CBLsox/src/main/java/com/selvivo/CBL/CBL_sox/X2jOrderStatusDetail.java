/*
 * Turns one order-status detail element into an OrderStatusDetailImpl stored in this class's own
 * typed curObj field. Two listeners are registered in setup: one for an OrderDate value and one
 * for an OrderReference object. The first start call creates the object, registers those listeners
 * and stores every attribute as unmatched, with the namespace declarations added to the object.
 * When isEnd accepts the end tag, closeUp copies the first value from each listener and sets the
 * done flag. getContents returns the object only after that point.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

public class X2jOrderStatusDetail extends ElementUnmarshaller  
	implements Actor{    
	
	/**
	 * The date listener is pushed before the OrderReference listener, which is created with a null
	 * element name and a fixed namespace; each call replaces both fields.
	 */
	public void setup(){	  
          OrderDateListener = new ContentElement("OrderDate", "com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime" , null, 3, 1, 1, 1, this); getStack().push(OrderDateListener);
		  OrderReferenceListener0 = new ContentElement(null, "OrderReference", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 1, 2, this); 
          getStack().push(OrderReferenceListener0);
	}


    /**
     * Recognises no attribute, so every attribute is kept through storeAttribute.
     */
    public boolean  attribute(Attribute e) throws ConstraintViolationException {
        boolean  isAttribute;
         /* Attribute Checks */
        isAttribute=false;

        return isAttribute;
    }


	
	 public void processAttributes(StartTagEvent e) {
		
		
		
        Enumeration _atts = e.attributes();

        // Any constraint error ends attribute handling at that point and is recorded through
        // addException.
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
        // Namespace declarations go straight onto curObj, which must have been created before this
        // is called.
        while (_nsdecls.hasMoreElements()) {
            NamespaceDecl _curdecl =  (NamespaceDecl) _nsdecls.nextElement();
            curObj.addToNamespaceList(_curdecl);
       }
	   
        curObj.setDefaultNamespace(e.getDefaultNamespace());
    }
	
	
	 /**
	  * Starts the element again from the same tag: new object, new listeners, attributes and
	  * namespaces replayed, done flag cleared; setPIUrn and setTypeInfo are left out.
	  */
	 public void clearAll(StartTagEvent e) {
        /* Clear up all tag body state; attributes remain, setup()'s called */

        curObj = new OrderStatusDetailImpl(((TagEvent) e).getQualifiedName(),  getIdentity());
        setup();
		processAttributes(e);
		processNamespaceDecls(e);
        resetDone();
    }

    public void start(ActorState s, StartTagEvent e) {
    	
        // Only the element's own start tag finds curObj null; later start tags are passed to the
        // superclass.
        if (curObj  == null) {
            /* Beginning processing of the element */
            curObj =   new OrderStatusDetailImpl(((TagEvent) e).getQualifiedName(),  getIdentity());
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
        // closeUp runs only for the end tag that isEnd accepts, and any constraint error is
        // recorded.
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

		
		// Uses the first OrderReference collected, if any; further entries are ignored.
		if(OrderReferenceListener0.getVector().size() != 0)
            curObj.setOrderReference( (OrderReference)OrderReferenceListener0.getVector().firstElement());
		// The SDateTime is stored as received, with no conversion, and only the first one counts.
		if(OrderDateListener.getVector().size() != 0) 
            curObj.setOrderDate( (com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime)OrderDateListener.getVector().firstElement());
        setDone();
		
	}


    /**
     * While the done flag is unset, this clears curObj and returns null, so the next start call
     * creates a new object.
     */
    public Object getContents() {
       /* Return Maplib object */
        if (!isDone()) {
            curObj = null;
        }

        return curObj;
    }
	
   /**
    * Returns curObj at any stage without clearing it.
    */
   public Object internalGetContents(){
   
       return curObj;
   }	
	
	 /**
	  * Public and null until setup runs; closeUp reads it without a null check.
	  */
	 public ContentElement OrderReferenceListener0 = null;
	 private ContentElement OrderDateListener = null;
	 
	 /**
	  * Set by start, clearAll or the three-argument constructor, and cleared by getContents before
	  * closeUp has finished.
	  */
	 protected OrderStatusDetailImpl curObj = null;
	 
	 public X2jOrderStatusDetail(){
	    super();
	 }
	
	 
	 public X2jOrderStatusDetail(ElementUnmarshaller parent){
	     super(parent);
	 }
	 
	 /**
	  * Builds the object at construction from the start tag; because curObj is then set, the next
	  * start call takes the superclass branch and setPIUrn and setTypeInfo are never applied.
	  */
	 public X2jOrderStatusDetail(ElementUnmarshaller parent, StartTagEvent e) {
        super(parent);
        curObj =   new OrderStatusDetailImpl(((TagEvent) e).getQualifiedName(),  getIdentity());
        setup();
        processAttributes(e);
		processNamespaceDecls(e);
    }
}
