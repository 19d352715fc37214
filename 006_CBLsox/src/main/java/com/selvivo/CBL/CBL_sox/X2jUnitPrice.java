/*
 * Unmarshals a UnitPrice element into a UnitPriceImpl, whose single decimal value arrives through
 * one content listener and whose Currency attribute is converted to a CurrencyCode. The first
 * start tag creates curObj, runs setup, and then processes attributes and namespace declarations
 * against it, while later start tags go to the base class. At the element's end, closeUp wraps the
 * first collected number in a Decimal15_4 and marks the unmarshaller done, after which getContents
 * returns the object.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.NormalizedDataImpl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

public class X2jUnitPrice extends ElementUnmarshaller 
implements Actor {

	/**
	 * Collects the element's number content; each setup call replaces it, and closeUp reads it.
	 */
	private ContentElement	Decimal15_4Listener0	= null;
	
	protected UnitPriceImpl curObj = null;

	/**
	 * Must run after curObj exists; each call, including the one from clearAll, pushes a new
	 * listener.
	 */
	public void setup() {
		Decimal15_4Listener0 = new ContentElement(null,"Decimal15_4", "null", 3, 1, 0, 1, this);
		// and push this listener on the stack
		this.getStack().push(Decimal15_4Listener0);
		
	}

	// Method to look for attributes which have not been automatically
    // (e.g. enumeration type attributes or data type object attributes)
    // processed and process them.
    public boolean attribute(Attribute e) throws ConstraintViolationException {

        boolean isAttribute = false;
        // Matching uses the local name only, so any namespace prefix on Currency is ignored.
        String  _attrName = e.getName().getLocalName();
        // Example: a Currency attribute whose data object is an SNMTOKEN is set on curObj's
        // attributes and reported as handled. Currency with a null or other data object, or any
        // other attribute name, returns false and is stored by processAttributes instead. curObj
        // must already be set, because this code dereferences it.
        if ( ( _attrName.equals("Currency") == true ) && ( ((NormalizedDataImpl)e).getDataObject() != null ) && 
             (((NormalizedDataImpl)e).getDataObject() instanceof SNMTOKEN ) ) {
            curObj.getUnitPriceAttributes().setCurrency((com.selvivo.CBL.CBL_sox.CurrencyCode)
                   (new CurrencyCode((SNMTOKEN)((NormalizedDataImpl)e).getDataObject(), 0)));
            isAttribute = true;
            return isAttribute;
        }
 
        return isAttribute;
    }
 
    ////////////////////////////////////////////////////////////////////////////
    //                  D a t a   A c c e s s   M e t h o d s
    ////////////////////////////////////////////////////////////////////////////
    public void processAttributes(StartTagEvent e){
    	Enumeration _atts = e.attributes();
    	// The first ConstraintViolationException stops the loop and is recorded via addException;
    	// the remaining attributes are skipped.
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
        curObj.addToNamespaceList(_curdecl);
    }
        curObj.setDefaultNamespace(e.getDefaultNamespace());
}
 
 	public void clearAll(StartTagEvent e) {
 		curObj = new UnitPriceImpl(e.getQualifiedName(), this.getIdentity());
        this.setup();
        this.processAttributes(e);
        this.processNamespaceDecls(e);
  		// Resets the done flag so the rebuilt object is not handed out until closeUp completes.
  		this.resetDone();
	}
 
    public void start(ActorState s, StartTagEvent e) {
        // curObj must be assigned before processAttributes, since attribute() writes the currency
        // into it.
        if (curObj == null) {
            curObj = new UnitPriceImpl(e.getQualifiedName(), this.getIdentity());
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

  		// Only the first collected number is used; with none, the decimal stays unset but the
  		// object is still marked done.
  		if ( !( Decimal15_4Listener0.getVector().size() == 0 ) ) {
        	curObj.setDecimal15_4((Decimal15_4)(new Decimal15_4((SNumber)Decimal15_4Listener0.getVector().firstElement())));
		}
	
				
       // Reached only if no exception was thrown above; otherwise end records the exception and
       // getContents returns null.
       this.setDone();
    	
   }

    public Object getContents() {
        // Discarding curObj here also means the next start tag creates a new object.
        if (!this.isDone()) {
            curObj = null;
        }

        return curObj;
    }

    public Object internalGetContents() {
        return curObj;
    }

	public X2jUnitPrice() {
		super();
	}

	public X2jUnitPrice(ElementUnmarshaller parent) {
		super(parent);
	}

	/**
	 * Leaves curObj non-null, so later start calls are delegated to the base class; this path does
	 * not call setPIUrn or setTypeInfo.
	 */
	public X2jUnitPrice(ElementUnmarshaller parent,StartTagEvent e) {
		super(parent);
		curObj = new UnitPriceImpl(e.getQualifiedName(), this.getIdentity());
        this.setup();

        this.processAttributes(e);
        this.processNamespaceDecls(e);
	}
}
