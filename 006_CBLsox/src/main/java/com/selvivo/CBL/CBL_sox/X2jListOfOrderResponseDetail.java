/*
 * Turns the event stream for a list of OrderResponseDetail elements into a
 * ListOfOrderResponseDetailImpl. start creates the object, registers a collector for
 * OrderResponseDetail children on the unmarshaller stack, and records attributes and namespace
 * declarations. Once isEnd accepts the closing tag, end calls closeUp to copy the collected
 * children into an array on the object and mark it done. Callers read the result through
 * getContents.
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

public class X2jListOfOrderResponseDetail extends ElementUnmarshaller implements Actor
{
  /**
   * Replaced on every setup call; closeUp reads only the instance created most recently.
   */
  public ContentElement OrderResponseDetailListener0 = null;
  
  protected ListOfOrderResponseDetailImpl curObj = null;

  public void setup(){
    OrderResponseDetailListener0 = new ContentElement(null, "OrderResponseDetail", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 2, 1, 1, 2, this);

    getStack().push(OrderResponseDetailListener0);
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
        if (attrMatched == false)
          storeAttribute(attr);
      }
    }
    catch(ConstraintViolationException pe){
      // A violation ends the loop early, so attributes after the failing one are neither matched
      // nor stored; the exception is recorded instead of propagated.
      addException(pe);
    }
  }

  public void processNamespaceDecls(StartTagEvent e){
    Enumeration nsdecls = e.namespaceDecls();
    while (nsdecls.hasMoreElements()){
      NamespaceDecl decl = (NamespaceDecl)nsdecls.nextElement();
      // Requires curObj to be non-null, which is why clearAll, start and the event constructor
      // each assign it before this call.
      curObj.addToNamespaceList(decl);          
    }
    curObj.setDefaultNamespace(e.getDefaultNamespace());
  }

  public void clearAll(StartTagEvent e){
      curObj = new ListOfOrderResponseDetailImpl(e.getQualifiedName(), getIdentity());
      setup();
      processAttributes(e);
      processNamespaceDecls(e);
      // Unlike start, this rebuild does not call setPIUrn or setTypeInfo on the new object.
      resetDone();
  }

  public void start(ActorState s, StartTagEvent e){
    if (curObj == null){
      curObj = new ListOfOrderResponseDetailImpl(e.getQualifiedName(), getIdentity());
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
        addException(pe);
      }
    }
  }

  public void closeUp()
  throws ConstraintViolationException
  {
    if (!(OrderResponseDetailListener0.getVector().size() == 0)){
      // Each element is cast as it is copied, so an entry of another type throws
      // ClassCastException; closeUp does not catch it, and end records only
      // ConstraintViolationException.
      com.selvivo.CBL.CBL_sox.OrderResponseDetail[] items = new com.selvivo.CBL.CBL_sox.OrderResponseDetail[OrderResponseDetailListener0.getVector().size()];
      int size = OrderResponseDetailListener0.getVector().size();
      for (int i = 0;i<size;i++) {
        items[i] = (com.selvivo.CBL.CBL_sox.OrderResponseDetail)OrderResponseDetailListener0.getVector().elementAt(i);
      }
      curObj.setOrderResponseDetail(items);
    }
    setDone();
  }


  public Object getContents(){
    if (!(isDone()))
      curObj=null;
    return curObj;
  }

  /**
   * Returns curObj whether or not closeUp has run, unlike getContents, which returns null until
   * then.
   */
  public Object internalGetContents(){
    return curObj;
  }

  public X2jListOfOrderResponseDetail(){
    super();
  }

  public X2jListOfOrderResponseDetail(ElementUnmarshaller parent){
    super(parent);
  }

  public X2jListOfOrderResponseDetail(ElementUnmarshaller parent, StartTagEvent e){
    super(parent);
    curObj = new ListOfOrderResponseDetailImpl(e.getQualifiedName(), getIdentity()); 
    setup();
    processAttributes(e);
    processNamespaceDecls(e);
  }

}
