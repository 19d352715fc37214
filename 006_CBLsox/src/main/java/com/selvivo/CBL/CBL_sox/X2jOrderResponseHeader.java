/*
 * Turns one order-response header element, with its start tag, attributes, namespace declarations
 * and child values, into an OrderResponseHeaderImpl held in curObj. The first start call creates
 * the object. It then runs setup, which pushes the SupplierNote and ActionRequestOrNotification
 * listeners ahead of the inherited header listeners, and records the tag's attributes and
 * namespaces. Later start tags go to X2jOrderHeader. When isEnd accepts an end tag, closeUp lets
 * the superclass fill its fields, copies the first value caught by each local listener and sets
 * the done flag. getContents hands out the object only after that flag is set.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

/** 
  * <B><I>X2jOrderResponseHeader.java</I></B>
  *
  * This class can be used to create an object of type
  * OrderResponseHeaderImpl from an
  * OrderResponseHeader XML element. It implements the
  * com.selvivo.xdk.base.filter.Actor interface. 
  */
 
public class X2jOrderResponseHeader extends X2jOrderHeader  
	implements Actor{    
	
	/**
	 * Each call replaces both listener fields with new ContentElements, so closeUp reads only
	 * values gathered after the latest setup.
	 */
	public void setup(){
		  SupplierNoteListener = new ContentElement("SupplierNote", "String", null, 3, 1, 0, 1, this); 
          getStack().push(SupplierNoteListener);
          ActionRequestOrNotificationListener = new ContentElement("ActionRequestOrNotification", "ActionRequestNotification", null, 3, 1, 1, 1, this); 
          getStack().push(ActionRequestOrNotificationListener);
          super.setup();	
	}


    /**
     * Adds no checks of its own, so whether an attribute counts as matched is decided entirely by
     * X2jOrderHeader.attribute.
     */
    public boolean  attribute(Attribute e) throws ConstraintViolationException {
        boolean  isAttribute;
         /* Attribute Checks */
        isAttribute = super.attribute(e);

        return isAttribute;
    }


	
	 public void processAttributes(StartTagEvent e) {
		
		
		
        Enumeration _atts = e.attributes();

        // A ConstraintViolationException ends the loop, so attributes after the failing one are
        // neither checked nor stored; the error is recorded through addException instead of being
        // thrown.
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
        // The cast holds because each path in this class that sets curObj creates an
        // OrderResponseHeaderImpl; with curObj still null this method would throw.
        while (_nsdecls.hasMoreElements()) {
            NamespaceDecl _curdecl =  (NamespaceDecl) _nsdecls.nextElement();
            ((OrderResponseHeaderImpl)curObj).addToNamespaceList(_curdecl);
       }
	   
        ((OrderResponseHeaderImpl)curObj).setDefaultNamespace(e.getDefaultNamespace());
    }
	
	
	 /**
	  * Rebuilds the element from the same start tag: a new object, fresh listeners, the tag's
	  * attributes and namespaces, and a cleared done flag; unlike start it does not call setPIUrn
	  * or setTypeInfo.
	  */
	 public void clearAll(StartTagEvent e) {
        /* Clear up all tag body state; attributes remain, setup()'s called */

        curObj = new OrderResponseHeaderImpl(((TagEvent) e).getQualifiedName(),  getIdentity());
        setup();
		processAttributes(e);
		processNamespaceDecls(e);
        resetDone();
    }

    public void start(ActorState s, StartTagEvent e) {
    	
        // A null curObj marks the element's own start tag; once it is set, every nested start tag
        // is passed to super.start.
        if (curObj  == null) {
            /* Beginning processing of the element */
            curObj =   new OrderResponseHeaderImpl(((TagEvent) e).getQualifiedName(),  getIdentity());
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
        // Only an end tag accepted by isEnd triggers closeUp; a constraint error there is recorded
        // and setDone is skipped.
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

		// Superclass fields are filled first; if that call throws, the two local fields below stay
		// unset.
		super.closeUp();
		
		// Only the first collected value is used, so if a listener's vector holds two entries the
		// second is ignored; the SNMTOKEN is wrapped in an ActionRequestNotification with 0 as its
		// second argument.
		if(ActionRequestOrNotificationListener.getVector().size() != 0)
            ((OrderResponseHeaderImpl)curObj).setActionRequestOrNotification( new ActionRequestNotification(((SNMTOKEN)ActionRequestOrNotificationListener.getVector().firstElement()), 0));
        if(SupplierNoteListener.getVector().size() != 0)
            ((OrderResponseHeaderImpl)curObj).setSupplierNote( ((SString)SupplierNoteListener.getVector().firstElement()).getString());
        setDone();
		
	}


    /**
     * Until closeUp has reached setDone, this drops curObj and returns null, which also makes the
     * next start call begin a new object.
     */
    public Object getContents() {
       /* Return Maplib object */
        if (!isDone()) {
            curObj = null;
        }

        return curObj;
    }
	
   /**
    * Returns curObj whatever the done state, and leaves it in place.
    */
   public Object internalGetContents(){
   
       return curObj;
   }	
	
	 /**
	  * Both listeners stay null until setup runs, so closeUp needs setup to have been called
	  * first.
	  */
	 private ContentElement ActionRequestOrNotificationListener = null;
	 private ContentElement SupplierNoteListener = null;
	 
	 public X2jOrderResponseHeader(){
	    super();
	 }
	
	 
	 public X2jOrderResponseHeader(ElementUnmarshaller parent){
	     super(parent);
	 }
	 
	 /**
	  * Builds the object eagerly from the given start tag; because curObj is then set, a later
	  * start call goes straight to the superclass, and setPIUrn and setTypeInfo are not run on
	  * this path.
	  */
	 public X2jOrderResponseHeader(ElementUnmarshaller parent, StartTagEvent e) {
        super(parent);
        curObj =   new OrderResponseHeaderImpl(((TagEvent) e).getQualifiedName(),  getIdentity());
        setup();
        processAttributes(e);
		processNamespaceDecls(e);
    }
}
