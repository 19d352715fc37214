/*
 * Assembles a ListOfOrderStatusDetailRequestImpl from start and end tag events for a list whose
 * children are OrderStatusDetailRequest elements. The first start tag creates the object, pushes a
 * ContentElement that collects those children, and copies the tag's attributes and namespace
 * declarations. When isEnd accepts the closing tag, closeUp moves the collected children into an
 * array on the object and marks the unmarshaller done; only then does getContents return it.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

public class X2jListOfOrderStatusDetailRequest extends ElementUnmarshaller implements Actor
{
  public ContentElement OrderStatusDetailRequestListener0 = null;
  
  /**
   * Holds the object being built; null means the next start tag begins a new one.
   */
  protected ListOfOrderStatusDetailRequestImpl curObj = null;

  public void setup(){
    OrderStatusDetailRequestListener0 = new ContentElement(null, "OrderStatusDetailRequest", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 2, 1, 1, 2, this);

    // Every path that creates curObj calls setup right after, so the collector for children is
    // registered before any child tag is handled.
    getStack().push(OrderStatusDetailRequestListener0);
  }


  public boolean attribute(Attribute e)
  throws ConstraintViolationException
  {
    boolean isAttribute = false;
    return isAttribute;
  }



  public void processAttributes(StartTagEvent e){
    Enumeration atts = e.attributes();
    try{
      while (atts.hasMoreElements()){
        Attribute attr = (Attribute)atts.nextElement(); boolean attrMatched = false; 
        attrMatched = attribute(attr);
        // attribute returns false for every input, so each attribute reaches storeAttribute.
        if (attrMatched == false)
          storeAttribute(attr);
      }
    }
    catch(ConstraintViolationException pe){
      addException(pe);
    }
  }

  public void processNamespaceDecls(StartTagEvent e){
    Enumeration nsdecls = e.namespaceDecls();
    while (nsdecls.hasMoreElements()){
      NamespaceDecl decl = (NamespaceDecl)nsdecls.nextElement();
      curObj.addToNamespaceList(decl);          
    }
    // Set after the declared prefixes, from the start tag's own default namespace.
    curObj.setDefaultNamespace(e.getDefaultNamespace());
  }

  public void clearAll(StartTagEvent e){
      curObj = new ListOfOrderStatusDetailRequestImpl(e.getQualifiedName(), getIdentity());
      setup();
      processAttributes(e);
      processNamespaceDecls(e);
      resetDone();
  }

  public void start(ActorState s, StartTagEvent e){
    if (curObj == null){
      curObj = new ListOfOrderStatusDetailRequestImpl(e.getQualifiedName(), getIdentity());
      setup();
      processAttributes(e);
      processNamespaceDecls(e);
      setPIUrn(curObj);
      setTypeInfo(curObj, e);      
    }else
      super.start(s,e);
  }


  public void end(ActorState s, EndTagEvent e){
    if (super.isEnd(s, e)){
      try{closeUp();}
      catch(ConstraintViolationException pe){
        // If closeUp throws, setDone is not reached, so getContents will later return null.
        addException(pe);
      }
    }
  }

  public void closeUp()
  throws ConstraintViolationException
  {
    // No collected children leaves the object's list as constructed; two collected children
    // produce an array of length 2 in collection order.
    if (!(OrderStatusDetailRequestListener0.getVector().size() == 0)){
      com.selvivo.CBL.CBL_sox.OrderStatusDetailRequest[] items = new com.selvivo.CBL.CBL_sox.OrderStatusDetailRequest[OrderStatusDetailRequestListener0.getVector().size()];
      int size = OrderStatusDetailRequestListener0.getVector().size();
      for (int i = 0;i<size;i++) {
        items[i] = (com.selvivo.CBL.CBL_sox.OrderStatusDetailRequest)OrderStatusDetailRequestListener0.getVector().elementAt(i);
      }
      curObj.setOrderStatusDetailRequest(items);
    }
    setDone();
  }


  public Object getContents(){
    if (!(isDone()))
      curObj=null;
    return curObj;
  }

  public Object internalGetContents(){
    return curObj;
  }

  public X2jListOfOrderStatusDetailRequest(){
    super();
  }

  public X2jListOfOrderStatusDetailRequest(ElementUnmarshaller parent){
    super(parent);
  }

  public X2jListOfOrderStatusDetailRequest(ElementUnmarshaller parent, StartTagEvent e){
    super(parent);
    curObj = new ListOfOrderStatusDetailRequestImpl(e.getQualifiedName(), getIdentity()); 
    setup();
    processAttributes(e);
    processNamespaceDecls(e);
  }

}
