/*
 * Produces a MoneyImpl from one element that holds a Decimal15_4 amount and optional Currency and
 * CurrencyOther attributes. The start tag, the event constructor or clearAll creates the object
 * and calls setup to register a listener for the amount. The same path maps the known attributes
 * onto the object's attribute holder and records the namespace declarations. At the matching end
 * tag, closeUp wraps the first collected number as the amount and sets the done flag, and
 * getContents needs that flag before it returns the object.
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
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

public class X2jMoney extends ElementUnmarshaller implements Actor{
  
  
   /**
    * Receives the numeric amount. A new instance replaces it on each setup, so earlier values are
    * not reused.
    */
   private ContentElement Decimal15_4Listener0 = null;
   
   ///Money
   protected MoneyImpl curObj = null; 
   
  public void setup() {
    Decimal15_4Listener0=new ContentElement(null,"Decimal15_4","null",3,1,0,1,this);
    // The amount reaches the listener only after it is pushed, so setup has to run before content
    // events.
    getStack().push(Decimal15_4Listener0);
  }
  
  public boolean attribute(Attribute e) throws ConstraintViolationException {   
    boolean isAttribute = true;
    // Names are compared by local name only, so namespace prefixes are ignored.
    String _attrName = e.getName().getLocalName();
    
    //Currency
    if((_attrName.equals("Currency")) && (((NormalizedDataImpl) e).getDataObject() != null) && (((NormalizedDataImpl) e).getDataObject() instanceof SNMTOKEN)) { 
      ( (MoneyImpl) (curObj)).getMoneyAttributes().setCurrency((CurrencyCode)new CurrencyCode((SNMTOKEN)((NormalizedDataImpl) e).getDataObject(),0) );
      // A Currency value is accepted only as a non-null SNMTOKEN, which is wrapped in a
      // CurrencyCode. Returning true keeps it out of storeAttribute.
      return isAttribute;
    } 
    
    //CurrencyOther
    if((_attrName.equals("CurrencyOther")) && (((NormalizedDataImpl) e).getDataObject() != null) && (((NormalizedDataImpl) e).getDataObject() instanceof SString)) { 
      ( (MoneyImpl) (curObj)).getMoneyAttributes().setCurrencyOther(((SString)((NormalizedDataImpl) e).getDataObject()).getString());  
      // CurrencyOther stores the plain string of an SString value, not a wrapped code.
      return isAttribute;
    } 
    
    
    //no attribute
    isAttribute = false;
    // Unknown names and values of the wrong type both return false, so processAttributes stores
    // the attribute.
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
      // An exception ends the loop, so attributes after the failing one are not handled.
      addException(_pe);
    }
  }
  
  /**
   * curObj must already exist, because each declaration and the default namespace are written to
   * it.
   */
  public void processNamespaceDecls(StartTagEvent e) {
    Enumeration _nsdecls = e.namespaceDecls();
    while(_nsdecls.hasMoreElements()){
      NamespaceDecl _curdecl = (NamespaceDecl) _nsdecls.nextElement();             
      ( (MoneyImpl) (curObj)).addToNamespaceList(_curdecl);
    }
    (( (MoneyImpl)  (curObj))).setDefaultNamespace(e.getDefaultNamespace());
  }
  
  public void clearAll(StartTagEvent e){
    curObj = new MoneyImpl(((TagEvent)e).getQualifiedName(),getIdentity());
    setup();
    processAttributes(e);
    processNamespaceDecls(e);
    // After the reset, getContents returns null until closeUp sets the flag again.
    resetDone();           
  }
  
  public void start(ActorState s, StartTagEvent e) {
    // Only the first start tag builds the object. When one already exists, for example from the
    // event constructor, the base class handles the event.
    if (curObj == null) {
      curObj = new MoneyImpl(((TagEvent)e).getQualifiedName(),getIdentity());
      setup();
      processAttributes(e);
      processNamespaceDecls(e);
      setPIUrn(curObj);
	  	setTypeInfo(curObj, e);
    } else super.start(s, e);
  }
  
  public void end(ActorState s, EndTagEvent e) {  
    // Reacts only to the end tag that the base class identifies as this element's own.
    if (super.isEnd(s, e)){
      try {
        closeUp();
      }catch (ConstraintViolationException _pe) {
        addException(_pe); 
      }
    }
  }
  
  /**
   * Uses only the first collected value. If three numbers arrived, the last two are ignored. The
   * value is cast to SNumber and wrapped in Decimal15_4.
   */
  public void closeUp() throws ConstraintViolationException { 
    
    // only set the value when one was collected
    if(Decimal15_4Listener0.getVector().size() != 0){  
      ( (MoneyImpl) (curObj)).setDecimal15_4( (( new Decimal15_4((SNumber)Decimal15_4Listener0.getVector().firstElement() )) )  );            
    }  
    
    // This flag is what lets getContents return the finished object.
    setDone();   
  }

  public Object getContents() {
    // A call made before the end tag clears curObj, so the partial object is lost.
    if (isDone() == false) curObj = null; 
    return curObj;
  }
  
  /**
   * Gives back curObj as is, with no done check.
   */
  public Object internalGetContents() { return curObj;} 
 
  public X2jMoney () {
    super(); 
  }
  
  public X2jMoney (ElementUnmarshaller parent) {
    super(parent); 
  }
  
  /**
   * Creates the object directly from the start tag. Unlike start, it does not call setPIUrn or
   * setTypeInfo.
   */
  public X2jMoney (ElementUnmarshaller parent,StartTagEvent e) {
    super(parent); 
    curObj = new MoneyImpl(((TagEvent)e).getQualifiedName(),getIdentity());
    setup();
    processAttributes(e);
    processNamespaceDecls(e);              
  } 
  
  
}
