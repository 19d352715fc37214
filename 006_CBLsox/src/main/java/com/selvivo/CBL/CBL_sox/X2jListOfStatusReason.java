/*
 * Turns the parse events of one list element into a ListOfStatusReasonImpl that holds an array of
 * its StatusReason children. The start tag, the event constructor or clearAll creates the object
 * and calls setup, which registers a child listener on the inherited stack. The same path then
 * records the tag's attributes and namespace declarations on the object. At the matching end tag,
 * closeUp copies the gathered children into the object and sets the done flag, and getContents
 * hands the object out only after that.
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

public class X2jListOfStatusReason extends ElementUnmarshaller implements Actor{
  
  
   /**
    * Gathers the StatusReason children. Each setup call swaps in a new instance, so children seen
    * before a reset are not carried over.
    */
   public ContentElement StatusReasonListener0 = null;
   
   ///ListOfStatusReason
   protected ListOfStatusReasonImpl curObj = null; 
   
  public void setup() {
    StatusReasonListener0=new ContentElement(null,"StatusReason","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",2,1,1,2,this);
    // Child elements reach the listener only once it is on the stack, so setup must come before
    // child events.
    getStack().push(StatusReasonListener0);
  }
  
  /**
   * No attributes are defined for this element, so false is always returned.
   */
  public boolean attribute(Attribute e) throws ConstraintViolationException {   
    boolean isAttribute = true;
    //no attribute
    isAttribute = false;
    return isAttribute;
  }
  
  public void processAttributes(StartTagEvent e) {
    Enumeration _atts = e.attributes();
    try {
      while(_atts.hasMoreElements()){
        Attribute _curattr = (Attribute) _atts.nextElement();
        boolean _attrMatched = false;
        _attrMatched = attribute(_curattr);
        // Every attribute ends up here, stored as unrecognised.
        if (!_attrMatched) storeAttribute(_curattr);
      }
    }catch (ConstraintViolationException _pe) { 
      // A failure stops the loop, so any attributes after the failing one are not processed.
      addException(_pe);
    }
  }
  
  /**
   * Depends on curObj already existing, since declarations and the default namespace are stored on
   * it.
   */
  public void processNamespaceDecls(StartTagEvent e) {
    Enumeration _nsdecls = e.namespaceDecls();
    while(_nsdecls.hasMoreElements()){
      NamespaceDecl _curdecl = (NamespaceDecl) _nsdecls.nextElement();             
      ( (ListOfStatusReasonImpl) (curObj)).addToNamespaceList(_curdecl);
    }
    (( (ListOfStatusReasonImpl)  (curObj))).setDefaultNamespace(e.getDefaultNamespace());
  }
  
  public void clearAll(StartTagEvent e){
    curObj = new ListOfStatusReasonImpl(((TagEvent)e).getQualifiedName(),getIdentity());
    setup();
    processAttributes(e);
    processNamespaceDecls(e);
    // Resetting the done flag makes getContents return null until closeUp runs again.
    resetDone();           
  }
  
  public void start(ActorState s, StartTagEvent e) {
    // Only the first start tag builds the object. If the event constructor has already built it,
    // the event is passed to the base class.
    if (curObj == null) {
      curObj = new ListOfStatusReasonImpl(((TagEvent)e).getQualifiedName(),getIdentity());
      setup();
      processAttributes(e);
      processNamespaceDecls(e);
      setPIUrn(curObj);
	  	setTypeInfo(curObj, e);
    } else super.start(s, e);
  }
  
  public void end(ActorState s, EndTagEvent e) {  
    // Acts only on the end tag that the base class recognises as closing this element.
    if (super.isEnd(s, e)){
      try {
        closeUp();
      }catch (ConstraintViolationException _pe) {
        addException(_pe); 
      }
    }
  }
  
  public void closeUp() throws ConstraintViolationException { 
    
    // only set the list when at least one element was collected
    if(StatusReasonListener0.getVector().size() != 0){  
      // With two collected children the array has length 2, and the children keep their collection
      // order.
      StatusReason[] _tmp =new StatusReason[StatusReasonListener0.getVector().size()]; 
      int l=StatusReasonListener0.getVector().size();         
      for(int i=0;i<l;i++){
        _tmp[i] = (StatusReason) StatusReasonListener0.getVector().elementAt(i);     
      }
      
      ( (ListOfStatusReasonImpl) (curObj)).setStatusReason(_tmp);            
    }  
    
    // getContents relies on this flag to return the object instead of null.
    setDone();   
  }

  public Object getContents() {
    // An early call clears curObj, so the partly built object is lost.
    if (isDone() == false) curObj = null; 
    return curObj;
  }
  
  /**
   * Skips the done check and returns curObj as it stands.
   */
  public Object internalGetContents() { return curObj;} 
 
  public X2jListOfStatusReason () {
    super(); 
  }
  
  public X2jListOfStatusReason (ElementUnmarshaller parent) {
    super(parent); 
  }
  
  /**
   * Builds the object immediately from the start tag, without the setPIUrn and setTypeInfo calls
   * that start makes.
   */
  public X2jListOfStatusReason (ElementUnmarshaller parent,StartTagEvent e) {
    super(parent); 
    curObj = new ListOfStatusReasonImpl(((TagEvent)e).getQualifiedName(),getIdentity());
    setup();
    processAttributes(e);
    processNamespaceDecls(e);              
  } 
  
  
}
