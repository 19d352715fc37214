/*
 * Unmarshals a VarianceQuantity element into a VarianceQuantityImpl, whose single
 * OrderedQtyDifference child is collected by one content listener. The first start tag builds
 * curObj, runs setup, and applies attributes and namespace declarations, while later start tags
 * are delegated to the base class. When the base class recognises the matching end tag, closeUp
 * converts the first collected number to a Decimal15_3, stores it, and marks the unmarshaller done
 * so getContents will release the object.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

public class X2jVarianceQuantity extends ElementUnmarshaller 
implements Actor {

	/**
	 * Every setup call recreates this listener; closeUp reads only its first element.
	 */
	private ContentElement	OrderedQtyDifferenceListener	= null;
	
	protected VarianceQuantityImpl curObj = null;

	public void setup() {
		OrderedQtyDifferenceListener = new ContentElement("OrderedQtyDifference","Decimal15_3", null, 3, 1, 1, 1, this);
		// and push this listener on the stack
		this.getStack().push(OrderedQtyDifferenceListener);
		
	}

	// Method to look for attributes which have not been automatically
    // (e.g. enumeration type attributes or data type object attributes)
    // processed and process them.
    public boolean attribute(Attribute e) throws ConstraintViolationException {

        // No attribute gets special handling, so every attribute falls through to storeAttribute.
        boolean isAttribute = false;
 
        return isAttribute;
    }
 
    ////////////////////////////////////////////////////////////////////////////
    //                  D a t a   A c c e s s   M e t h o d s
    ////////////////////////////////////////////////////////////////////////////
    public void processAttributes(StartTagEvent e){
    	Enumeration _atts = e.attributes();
    	// An exception ends the loop at the offending attribute and is recorded, not rethrown.
    	try {
    		while ( _atts.hasMoreElements() ) {
    			Attribute _curattr = (Attribute)_atts.nextElement();
    			boolean _attrMatched = false;
    			_attrMatched = attribute(_curattr);
    			if ( !_attrMatched ) {
    				storeAttribute(_curattr);
    			}
    		}
    	} catch(ConstraintViolationException _pe) {
    		addException(_pe);
    	}
   }
   public void processNamespaceDecls(StartTagEvent e) {
    		Enumeration	_nsdecls = e.namespaceDecls();
    while ( _nsdecls.hasMoreElements() ) {
        NamespaceDecl _curdecl = (NamespaceDecl)_nsdecls.nextElement();
        // curObj must be set before this point; every caller assigns it first.
        curObj.addToNamespaceList(_curdecl);
    }
        curObj.setDefaultNamespace(e.getDefaultNamespace());
}
 
 	public void clearAll(StartTagEvent e) {
 		curObj = new VarianceQuantityImpl(e.getQualifiedName(), this.getIdentity());
        this.setup();
        this.processAttributes(e);
        this.processNamespaceDecls(e);
  		// Clears the done flag so getContents yields null until closeUp runs for this new object.
  		this.resetDone();
	}
 
    public void start(ActorState s, StartTagEvent e) {
        if (curObj == null) {
            curObj = new VarianceQuantityImpl(e.getQualifiedName(), this.getIdentity());
            this.setup();

            this.processAttributes(e);
            this.processNamespaceDecls(e);
 
             this.setPIUrn(curObj);
           
            this.setTypeInfo(curObj, e);
           
        } else {
    		super.start(s, e);
        }
    }
    
  public void  end (ActorState s, EndTagEvent e ) {
    // closeUp runs only when super.isEnd confirms the end of this element; for other end tags this
    // method does nothing.
    if(super.isEnd(s,e) ) {
    	try {
        
            this.closeUp();
        
            
        } catch ( ConstraintViolationException _pe ) {
       
           this.addException(_pe);
        }
   }
}
  public void closeUp() throws ConstraintViolationException {

  		// Example: with no OrderedQtyDifference value collected, the setter is skipped, and the
  		// object is still marked done with that field unset.
  		if ( !( OrderedQtyDifferenceListener.getVector().size() == 0 ) ) {
        	curObj.setOrderedQtyDifference((Decimal15_3)(new Decimal15_3((SNumber)OrderedQtyDifferenceListener.getVector().firstElement())));
		}
	
				
       this.setDone();
    	
   }

    public Object getContents() {
        // Returns null and drops curObj unless closeUp finished, so the next start tag builds a
        // new object.
        if (!this.isDone()) {
            curObj = null;
        }

        return curObj;
    }

    public Object internalGetContents() {
        return curObj;
    }

	public X2jVarianceQuantity() {
		super();
	}

	public X2jVarianceQuantity(ElementUnmarshaller parent) {
		super(parent);
	}

	/**
	 * curObj is non-null afterwards, so start will delegate to super.start; this path skips
	 * setPIUrn and setTypeInfo.
	 */
	public X2jVarianceQuantity(ElementUnmarshaller parent,StartTagEvent e) {
		super(parent);
		curObj = new VarianceQuantityImpl(e.getQualifiedName(), this.getIdentity());
        this.setup();

        this.processAttributes(e);
        this.processNamespaceDecls(e);
	}
}
