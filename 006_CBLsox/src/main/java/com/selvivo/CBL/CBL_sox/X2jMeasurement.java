/*
 * Builds a MeasurementImpl from one element that carries a Decimal18_3 value and optional
 * UnitOfMeasure and Equality attributes. The start tag, the event constructor or clearAll creates
 * the object and registers a child listener with setup. The same path maps the recognised
 * attributes onto the object's attribute holder and records the namespace declarations. At the
 * matching end tag, closeUp wraps the first collected number into the value and sets the done
 * flag, which getContents needs before it returns the object.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.NormalizedDataImpl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

public class X2jMeasurement extends ElementUnmarshaller implements Actor{
  
  
   /**
    * Collects the numeric content. setup replaces it, so values collected before a reset are
    * dropped.
    */
   private ContentElement Decimal18_3Listener0 = null;
   
   ///Measurement
   protected MeasurementImpl curObj = null; 
   
  public void setup() {
    Decimal18_3Listener0=new ContentElement(null,"Decimal18_3","null",3,1,0,1,this);
    // The value reaches the listener only once it is on the stack, so setup must run before
    // content arrives.
    getStack().push(Decimal18_3Listener0);
  }
  
  public boolean attribute(Attribute e) throws ConstraintViolationException {   
    boolean isAttribute = true;
    // Matching uses the local name only, so the attribute's prefix plays no part.
    String _attrName = e.getName().getLocalName();
    
    //UnitOfMeasure
    if((_attrName.equals("UnitOfMeasure"))&&(((NormalizedDataImpl) e).getDataObject() instanceof SNMTOKEN)) { 
      ( (MeasurementImpl) (curObj)).getMeasurementAttributes().setUnitOfMeasure((UOMCode)new UOMCode((SNMTOKEN)((NormalizedDataImpl) e).getDataObject(),0) );
      // Returning true marks the attribute as consumed, so it is not passed to storeAttribute.
      return isAttribute;
    } 
    
    //Equality
    if((_attrName.equals("Equality")) && (((NormalizedDataImpl) e).getDataObject() != null) && (((NormalizedDataImpl) e).getDataObject() instanceof SNMTOKEN)) { 
      ( (MeasurementImpl) (curObj)).getMeasurementAttributes().setEquality((EqualityCode)new EqualityCode((SNMTOKEN)((NormalizedDataImpl) e).getDataObject(),0) );
      // An Equality value that is not an SNMTOKEN falls through to the unmatched path.
      return isAttribute;
    } 
    
    
    //no attribute
    isAttribute = false;
    // Any other name, or a recognised name with an unexpected value type, returns false, and
    // processAttributes then stores the attribute.
    return isAttribute;
  }
  
  public void processAttributes(StartTagEvent e) {
    Enumeration _atts = e.attributes();
    try {
      while(_atts.hasMoreElements()){
        Attribute _curattr = (Attribute) _atts.nextElement();
        boolean _attrMatched = false;
        _attrMatched = attribute(_curattr);
        if (!_attrMatched) storeAttribute(_curattr);
      }
    }catch (ConstraintViolationException _pe) { 
      // Because the try wraps the whole loop, attributes after the one that failed are skipped.
      addException(_pe);
    }
  }
  
  /**
   * Requires curObj to exist, because the declarations are recorded on it.
   */
  public void processNamespaceDecls(StartTagEvent e) {
    Enumeration _nsdecls = e.namespaceDecls();
    while(_nsdecls.hasMoreElements()){
      NamespaceDecl _curdecl = (NamespaceDecl) _nsdecls.nextElement();             
      ( (MeasurementImpl) (curObj)).addToNamespaceList(_curdecl);
    }
    (( (MeasurementImpl)  (curObj))).setDefaultNamespace(e.getDefaultNamespace());
  }
  
  public void clearAll(StartTagEvent e){
    curObj = new MeasurementImpl(((TagEvent)e).getQualifiedName(),getIdentity());
    setup();
    processAttributes(e);
    processNamespaceDecls(e);
    // Resetting the done flag keeps getContents returning null until closeUp runs again.
    resetDone();           
  }
  
  public void start(ActorState s, StartTagEvent e) {
    // The object is built only if none exists. Otherwise, including after the event constructor,
    // the event goes to the base class.
    if (curObj == null) {
      curObj = new MeasurementImpl(((TagEvent)e).getQualifiedName(),getIdentity());
      setup();
      processAttributes(e);
      processNamespaceDecls(e);
      setPIUrn(curObj);
	  	setTypeInfo(curObj, e);
    } else super.start(s, e);
  }
  
  public void end(ActorState s, EndTagEvent e) {  
    // closeUp runs only for the end tag that the base class matches to this element.
    if (super.isEnd(s, e)){
      try {
        closeUp();
      }catch (ConstraintViolationException _pe) {
        addException(_pe); 
      }
    }
  }
  
  /**
   * Only the first collected value is used. If two numbers were gathered, the second is ignored.
   * The element is cast to SNumber before it is wrapped in Decimal18_3.
   */
  public void closeUp() throws ConstraintViolationException { 
    
    // only set the value when one was collected
    if(Decimal18_3Listener0.getVector().size() != 0){  
      ( (MeasurementImpl) (curObj)).setDecimal18_3( (( new Decimal18_3((SNumber)Decimal18_3Listener0.getVector().firstElement() )) )  );            
    }  
    
    // getContents returns the object only once this flag is set.
    setDone();   
  }

  public Object getContents() {
    // Calling this before closeUp clears curObj and discards the partial object.
    if (isDone() == false) curObj = null; 
    return curObj;
  }
  
  /**
   * Returns curObj regardless of the done flag.
   */
  public Object internalGetContents() { return curObj;} 
 
  public X2jMeasurement () {
    super(); 
  }
  
  public X2jMeasurement (ElementUnmarshaller parent) {
    super(parent); 
  }
  
  /**
   * Builds the object immediately and applies attributes and namespaces, but it does not call
   * setPIUrn or setTypeInfo the way start does.
   */
  public X2jMeasurement (ElementUnmarshaller parent,StartTagEvent e) {
    super(parent); 
    curObj = new MeasurementImpl(((TagEvent)e).getQualifiedName(),getIdentity());
    setup();
    processAttributes(e);
    processNamespaceDecls(e);              
  } 
  
  
}
