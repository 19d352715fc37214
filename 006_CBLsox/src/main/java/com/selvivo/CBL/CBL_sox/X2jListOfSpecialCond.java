/*
 * Builds a ListOfSpecialCondImpl from the parse events of one list element and collects its
 * SpecialCond children into an array. A start tag, the event constructor or clearAll creates the
 * object. Each then calls setup to put a child listener on the inherited stack, and records the
 * tag's attributes and namespace declarations on the object. At the matching end tag, closeUp
 * copies what the listener gathered into the object and marks the work done. getContents hands the
 * object out only after that.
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

public class X2jListOfSpecialCond extends ElementUnmarshaller implements Actor{
  
  
   /**
    * Gathers the SpecialCond children. setup replaces it with a fresh instance, so items gathered
    * before a reset are never copied by closeUp.
    */
   public ContentElement SpecialCondListener0 = null;
   
   ///ListOfSpecialCond
   protected ListOfSpecialCondImpl curObj = null; 
   
  public void setup() {
    SpecialCondListener0=new ContentElement(null,"SpecialCond","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",2,1,1,2,this);
    // Pushing the listener onto the inherited stack is what routes child elements to it, so setup
    // has to run before any child events arrive.
    getStack().push(SpecialCondListener0);
  }
  
  /**
   * This element declares no attributes, so every attribute is reported as unmatched.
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
        // Unmatched attributes, which here means all of them, are kept through storeAttribute
        // rather than dropped.
        if (!_attrMatched) storeAttribute(_curattr);
      }
    }catch (ConstraintViolationException _pe) { 
      // The try wraps the whole loop, so an exception skips every attribute after the one that
      // failed.
      addException(_pe);
    }
  }
  
  /**
   * Must run after curObj is created, because each declaration and the default namespace are
   * recorded on it.
   */
  public void processNamespaceDecls(StartTagEvent e) {
    Enumeration _nsdecls = e.namespaceDecls();
    while(_nsdecls.hasMoreElements()){
      NamespaceDecl _curdecl = (NamespaceDecl) _nsdecls.nextElement();             
      ( (ListOfSpecialCondImpl) (curObj)).addToNamespaceList(_curdecl);
    }
    (( (ListOfSpecialCondImpl)  (curObj))).setDefaultNamespace(e.getDefaultNamespace());
  }
  
  public void clearAll(StartTagEvent e){
    curObj = new ListOfSpecialCondImpl(((TagEvent)e).getQualifiedName(),getIdentity());
    setup();
    processAttributes(e);
    processNamespaceDecls(e);
    // Clearing the done flag makes getContents return null again until the next closeUp.
    resetDone();           
  }
  
  public void start(ActorState s, StartTagEvent e) {
    // The object is built only when none exists yet. When the event constructor has already built
    // it, or on later tags, the event goes to the base class instead.
    if (curObj == null) {
      curObj = new ListOfSpecialCondImpl(((TagEvent)e).getQualifiedName(),getIdentity());
      setup();
      processAttributes(e);
      processNamespaceDecls(e);
      setPIUrn(curObj);
	  	setTypeInfo(curObj, e);
    } else super.start(s, e);
  }
  
  public void end(ActorState s, EndTagEvent e) {  
    // closeUp runs only once the base class reports that this element's own end has been reached.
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
    if(SpecialCondListener0.getVector().size() != 0){  
      // With three collected children the array has length 3, and slots 0 to 2 hold them in the
      // order they were collected.
      SpecialCond[] _tmp =new SpecialCond[SpecialCondListener0.getVector().size()]; 
      int l=SpecialCondListener0.getVector().size();         
      for(int i=0;i<l;i++){
        _tmp[i] = (SpecialCond) SpecialCondListener0.getVector().elementAt(i);     
      }
      
      ( (ListOfSpecialCondImpl) (curObj)).setSpecialCond(_tmp);            
    }  
    
    // Without this flag, getContents would discard the object.
    setDone();   
  }

  public Object getContents() {
    // Asking for the contents before closeUp has run clears curObj, which throws away the partly
    // built object.
    if (isDone() == false) curObj = null; 
    return curObj;
  }
  
  /**
   * Returns the object in whatever state it is in, with no done check.
   */
  public Object internalGetContents() { return curObj;} 
 
  public X2jListOfSpecialCond () {
    super(); 
  }
  
  public X2jListOfSpecialCond (ElementUnmarshaller parent) {
    super(parent); 
  }
  
  /**
   * Builds the object at once from the given start tag. Unlike start, it does not call setPIUrn or
   * setTypeInfo.
   */
  public X2jListOfSpecialCond (ElementUnmarshaller parent,StartTagEvent e) {
    super(parent); 
    curObj = new ListOfSpecialCondImpl(((TagEvent)e).getQualifiedName(),getIdentity());
    setup();
    processAttributes(e);
    processNamespaceDecls(e);              
  } 
  
  
}
