/*
 * Unmarshals a list of OrderStatusDetailResult elements into a ListOfOrderStatusDetailResultImpl
 * from streamed tag events. A start tag that arrives while no object exists creates one, registers
 * a ContentElement on the stack to gather OrderStatusDetailResult children, and copies attributes
 * and namespace declarations; later start tags are passed to super.start. The closing tag triggers
 * closeUp, which stores the gathered children as an array and calls setDone so that getContents
 * releases the object.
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

public class X2jListOfOrderStatusDetailResult extends ElementUnmarshaller implements Actor
{
  /**
   * Collector for child elements; setup replaces it, and closeUp reads whichever instance was
   * created last.
   */
  public ContentElement OrderStatusDetailResultListener0 = null;
  
  protected ListOfOrderStatusDetailResultImpl curObj = null;

  public void setup(){
    OrderStatusDetailResultListener0 = new ContentElement(null, "OrderStatusDetailResult", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 2, 1, 1, 2, this);

    getStack().push(OrderStatusDetailResultListener0);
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
        // No attribute is claimed here, since attribute returns false, so every one goes to
        // storeAttribute.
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
    curObj.setDefaultNamespace(e.getDefaultNamespace());
  }

  public void clearAll(StartTagEvent e){
      curObj = new ListOfOrderStatusDetailResultImpl(e.getQualifiedName(), getIdentity());
      setup();
      processAttributes(e);
      processNamespaceDecls(e);
      // Called last, after the new object and collector are in place; this path skips setPIUrn and
      // setTypeInfo, which start calls.
      resetDone();
  }

  public void start(ActorState s, StartTagEvent e){
    if (curObj == null){
      curObj = new ListOfOrderStatusDetailResultImpl(e.getQualifiedName(), getIdentity());
      setup();
      processAttributes(e);
      processNamespaceDecls(e);
      setPIUrn(curObj);
      // Applied only when start creates the object; the constructor and clearAll paths do not call
      // setPIUrn or setTypeInfo.
      setTypeInfo(curObj, e);      
    }else
      super.start(s,e);
  }


  public void end(ActorState s, EndTagEvent e){
    if (super.isEnd(s, e)){
      try{closeUp();}
      catch(ConstraintViolationException pe){
        addException(pe);
      }
    }
  }

  public void closeUp()
  throws ConstraintViolationException
  {
    // With an empty collector, the setter is not called; otherwise the Vector is read by index
    // into an array of matching size, so four children become items[0] to items[3].
    if (!(OrderStatusDetailResultListener0.getVector().size() == 0)){
      com.selvivo.CBL.CBL_sox.OrderStatusDetailResult[] items = new com.selvivo.CBL.CBL_sox.OrderStatusDetailResult[OrderStatusDetailResultListener0.getVector().size()];
      int size = OrderStatusDetailResultListener0.getVector().size();
      for (int i = 0;i<size;i++) {
        items[i] = (com.selvivo.CBL.CBL_sox.OrderStatusDetailResult)OrderStatusDetailResultListener0.getVector().elementAt(i);
      }
      curObj.setOrderStatusDetailResult(items);
    }
    setDone();
  }


  public Object getContents(){
    // Before closeUp runs, this discards the partial object and returns null; a following start
    // tag then creates a new one.
    if (!(isDone()))
      curObj=null;
    return curObj;
  }

  public Object internalGetContents(){
    return curObj;
  }

  public X2jListOfOrderStatusDetailResult(){
    super();
  }

  public X2jListOfOrderStatusDetailResult(ElementUnmarshaller parent){
    super(parent);
  }

  public X2jListOfOrderStatusDetailResult(ElementUnmarshaller parent, StartTagEvent e){
    super(parent);
    curObj = new ListOfOrderStatusDetailResultImpl(e.getQualifiedName(), getIdentity()); 
    setup();
    processAttributes(e);
    processNamespaceDecls(e);
  }

}
