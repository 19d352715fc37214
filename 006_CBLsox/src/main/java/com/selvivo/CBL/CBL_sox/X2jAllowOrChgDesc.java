/*
 * Builds an AllowOrChgDescImpl from an element with optional RefID, ListOfDescription and
 * ServiceCode children. Creating the object also stores the start tag's attributes and namespace
 * declarations on it. Listeners collect the parsed child values, and closeUp() copies the first
 * value of each into the object when end() reports the element finished. getContents() gives the
 * object only after closeUp() has called setDone().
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

public class X2jAllowOrChgDesc extends ElementUnmarshaller
                        implements Actor {
  
  /**
   * Each listener holds the values parsed for one child; only the first value is used.
   */
  private ContentElement RefIDListener = null;
  public ContentElement ListOfDescriptionListener0 = null;
  private ContentElement ServiceCodeListener = null;
  
  /**
   * Null until a start tag or the event constructor creates it, and set back to null by
   * getContents if the element is not done.
   */
  protected AllowOrChgDescImpl curObj = null;
  
  /**
   * The listeners are pushed in the reverse of the order closeUp reads them. Because they are
   * rebuilt on each call, clearAll starts with empty ones.
   */
  public void setup() {
    
    
    
    ServiceCodeListener = new ContentElement("ServiceCode","AllowOrChgServCode",null,3, 1, 1, 1, this);
    getStack().push(ServiceCodeListener);
    
    ListOfDescriptionListener0 = new ContentElement(null,"ListOfDescription","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3, 1, 0, 2, this);
    getStack().push(ListOfDescriptionListener0);
    
    RefIDListener = new ContentElement("RefID","String",null,3, 1, 0, 1, this);
    getStack().push(RefIDListener);
    
    
  } 
  
  /**
   * This always returns false, so every attribute on the element goes to storeAttribute.
   */
  public boolean attribute(Attribute e) throws ConstraintViolationException {
    boolean isAttribute = false;
    return isAttribute;
}
  
  public void processAttributes(StartTagEvent e) {
    Enumeration _atts = e.attributes();
    try {
      while (_atts.hasMoreElements()) {
        Attribute _curattr = (Attribute) _atts.nextElement();
        boolean _attrMatched = false;
        _attrMatched = attribute(_curattr);
        if (!_attrMatched) {
          storeAttribute(_curattr);
        }
      }
    } catch (ConstraintViolationException _pe) {
      // The exception stops the loop, leaving later attributes unstored.
      addException(_pe);
    }
  }
  
  /**
   * Depends on curObj being set first; every caller here assigns it before calling this.
   */
  public void processNamespaceDecls(StartTagEvent e) {
    Enumeration _nsdecls = e.namespaceDecls();
    while (_nsdecls.hasMoreElements()) {
      NamespaceDecl _curdecl = (NamespaceDecl) _nsdecls.nextElement();
      curObj.addToNamespaceList(_curdecl);
    }
    curObj.setDefaultNamespace(e.getDefaultNamespace());
  }
  
  /**
   * Readies this unmarshaller for another element but, unlike start, does not call setPIUrn or
   * setTypeInfo.
   */
  public void clearAll(StartTagEvent e) {
    curObj = new AllowOrChgDescImpl(((TagEvent)e).getQualifiedName(),getIdentity());
    setup();
    processAttributes(e);
    processNamespaceDecls(e);
    resetDone();
  }
  
  /**
   * The first start tag builds curObj; later start tags, or a start after the event constructor,
   * go to super.start.
   */
  public void start(ActorState s, StartTagEvent e) {
    if (curObj == null) {
      curObj = new AllowOrChgDescImpl(((TagEvent)e).getQualifiedName(),getIdentity());
      setup();
      processAttributes(e);
      processNamespaceDecls(e);
      setPIUrn(curObj);
      setTypeInfo(curObj,e);
      
    } else super.start(s,e);
  }
  
  public void end(ActorState s, EndTagEvent e)  {
    if (super.isEnd(s, e))  {
      try {
        closeUp();
      } catch (ConstraintViolationException _pe) {
        addException(_pe);
      }
    }
  }
  
  
  /**
   * All three children are optional, and an empty vector leaves its field unset. RefID is stored
   * as a plain string, and ServiceCode is wrapped in AllowOrChgServCode.
   */
  public void closeUp() throws ConstraintViolationException {
    
    if (RefIDListener.getVector().size() != 0) 
      curObj.setRefID(((SString)RefIDListener.getVector().firstElement()).getString());
    
    
    if (ListOfDescriptionListener0.getVector().size() != 0) 
      curObj.setListOfDescription((ListOfDescription)ListOfDescriptionListener0.getVector().firstElement());
    
    
    if (ServiceCodeListener.getVector().size() != 0) 
      curObj.setServiceCode(new AllowOrChgServCode ((SNMTOKEN)ServiceCodeListener.getVector().firstElement(), 0));
    
    
    // If a setter above throws, this is skipped. end then records the exception, and getContents
    // returns null.
    setDone();
    
  } 
  
  /**
   * This returns null and also clears curObj when the element did not finish.
   */
  public Object getContents() {
    if (!isDone()) curObj=null;
    return (curObj);
  }
  
  public Object internalGetContents() {
    return (curObj);
  }
  
  /**
   * These constructors leave curObj null, so the first start call creates it with the full setup.
   */
  public X2jAllowOrChgDesc() { super(); }
  public X2jAllowOrChgDesc(ElementUnmarshaller parent) {
    super(parent);}
  /**
   * Builds the object at once but skips the setPIUrn and setTypeInfo calls made by start.
   */
  public X2jAllowOrChgDesc(ElementUnmarshaller parent, StartTagEvent e) {
    super(parent);
    curObj = new AllowOrChgDescImpl(((TagEvent)e).getQualifiedName(),getIdentity());
    setup();
    processAttributes(e);
    processNamespaceDecls(e);
  }
  
}
