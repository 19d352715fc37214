/*
 * Unmarshals one UnitOfMeasure element from a stream of start and end tag events into a
 * UnitOfMeasureImpl held in curObj. The first start tag creates curObj, registers two child
 * content listeners in setup, and copies attributes and namespace declarations onto it, while
 * later start tags go to the base class. When the base class reports the element's end, closeUp
 * copies the first value collected by each listener into curObj and marks the unmarshaller done.
 * getContents hands out curObj only after that has happened.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

public class X2jUnitOfMeasure extends ElementUnmarshaller 
implements Actor {

	/**
	 * Collectors for the UOM and UOMOther child values; every setup call creates them afresh, and
	 * only closeUp reads them.
	 */
	private ContentElement	UOMListener	= null;
	private ContentElement	UOMOtherListener	= null;
	
	/**
	 * The object being built; it is null until a start tag or the three-argument constructor
	 * creates it, and getContents resets it to null when closeUp has not completed.
	 */
	protected UnitOfMeasureImpl curObj = null;

	/**
	 * Every caller runs this after curObj is created and before attributes are processed; each
	 * call replaces both listener fields with new instances and pushes them again.
	 */
	public void setup() {
		// Mapping for child element : UOMOther
		UOMOtherListener = new ContentElement("UOMOther","String", null, 3, 1, 0, 1, this);
		// and push this listener on the stack
		this.getStack().push(UOMOtherListener);
		
		// Mapping for child element : UOM
		UOMListener = new ContentElement("UOM","UOMCode", null, 3, 1, 1, 1, this);
		// and push this listener on the stack
		this.getStack().push(UOMListener);
	}

	// Method to look for attributes which have not been automatically
    // (e.g. enumeration type attributes or data type object attributes)
    // processed and process them.
    public boolean attribute(Attribute e) throws ConstraintViolationException {

        // No attribute gets special handling here, so processAttributes passes every attribute to
        // storeAttribute.
        boolean isAttribute = false;
 
        return isAttribute;
    }
 
    ////////////////////////////////////////////////////////////////////////////
    //                  D a t a   A c c e s s   M e t h o d s
    ////////////////////////////////////////////////////////////////////////////
    public void processAttributes(StartTagEvent e){
    	Enumeration _atts = e.attributes();
    	// A ConstraintViolationException ends the loop, so attributes after the failing one are
    	// neither matched nor stored; the exception is recorded with addException rather than
    	// thrown.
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
        // curObj must be non-null here; each caller assigns it before calling this method.
        curObj.addToNamespaceList(_curdecl);
    }
        curObj.setDefaultNamespace(e.getDefaultNamespace());
}
 
 	public void clearAll(StartTagEvent e) {
 		curObj = new UnitOfMeasureImpl(e.getQualifiedName(), this.getIdentity());
        this.setup();
        this.processAttributes(e);
        this.processNamespaceDecls(e);
  		// Clears the done flag so getContents returns null until closeUp runs again for the
  		// rebuilt object.
  		this.resetDone();
	}
 
    public void start(ActorState s, StartTagEvent e) {
        // Only the first start tag builds the object; once curObj exists, later start tags are
        // passed to super.start.
        if (curObj == null) {
            curObj = new UnitOfMeasureImpl(e.getQualifiedName(), this.getIdentity());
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
    if(super.isEnd(s,e) ) {
    	try {
        
            this.closeUp();
        
            
        } catch ( ConstraintViolationException _pe ) {
       
           this.addException(_pe);
        }
   }
}
  public void closeUp() throws ConstraintViolationException {

  		// Only the first collected value of each child is used; an empty vector leaves that field
  		// of curObj unset, and setDone is still reached.
  		if ( !( UOMListener.getVector().size() == 0 ) ) {
        	curObj.setUOM((com.selvivo.CBL.CBL_sox.UOMCode)(new UOMCode((SNMTOKEN)UOMListener.getVector().firstElement(),0)));
		}
		 if ( !( UOMOtherListener.getVector().size() == 0 ) ) {
        	curObj.setUOMOther(((SString)UOMOtherListener.getVector().firstElement()).getString());
		}
				
       // If a setter throws, this line is skipped, end records the exception, and getContents
       // later returns null.
       this.setDone();
    	
   }

    public Object getContents() {
        // Example: if end never saw the closing tag, isDone is false and curObj is discarded here,
        // so the next start tag builds a fresh object.
        if (!this.isDone()) {
            curObj = null;
        }

        return curObj;
    }

    public Object internalGetContents() {
        return curObj;
    }

	public X2jUnitOfMeasure() {
		super();
	}

	public X2jUnitOfMeasure(ElementUnmarshaller parent) {
		super(parent);
	}

	/**
	 * Builds curObj at once, so a later start call goes to super.start; unlike start, this path
	 * does not call setPIUrn or setTypeInfo.
	 */
	public X2jUnitOfMeasure(ElementUnmarshaller parent,StartTagEvent e) {
		super(parent);
		curObj = new UnitOfMeasureImpl(e.getQualifiedName(), this.getIdentity());
        this.setup();

        this.processAttributes(e);
        this.processNamespaceDecls(e);
	}
}
