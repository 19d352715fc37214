/*
 * Builds a ListOfOrderDetailImpl from XML start and end tag events for a list of OrderDetail
 * elements in the CBL.sox namespace. The outermost start tag creates the object, pushes a
 * ContentElement that gathers child OrderDetail values, and copies attributes and namespace
 * declarations. The matching end tag runs closeUp, which sets the gathered values as an array and
 * marks the unmarshaller done; after that, getContents returns the object.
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

public class X2jListOfOrderDetail extends ElementUnmarshaller implements Actor
{
  public ContentElement OrderDetailListener0 = null;
  
  /**
   * Null until a start tag arrives; once set, further start tags go to super.start instead of
   * starting a new object.
   */
  protected ListOfOrderDetailImpl curObj = null;

  public void setup(){
    OrderDetailListener0 = new ContentElement(null, "OrderDetail", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 2, 1, 1, 2, this);

    getStack().push(OrderDetailListener0);
  }


  /**
   * Returns false for every attribute, so processAttributes passes each one to storeAttribute.
   */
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
      curObj = new ListOfOrderDetailImpl(e.getQualifiedName(), getIdentity());
      setup();
      processAttributes(e);
      processNamespaceDecls(e);
      resetDone();
  }

  public void start(ActorState s, StartTagEvent e){
    if (curObj == null){
      curObj = new ListOfOrderDetailImpl(e.getQualifiedName(), getIdentity());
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
    // With no children gathered, the setter is skipped and the object keeps its list as
    // constructed; three gathered children give an array of length 3 in the order they were
    // collected.
    if (!(OrderDetailListener0.getVector().size() == 0)){
      com.selvivo.CBL.CBL_sox.OrderDetail[] items = new com.selvivo.CBL.CBL_sox.OrderDetail[OrderDetailListener0.getVector().size()];
      int size = OrderDetailListener0.getVector().size();
      for (int i = 0;i<size;i++) {
        items[i] = (com.selvivo.CBL.CBL_sox.OrderDetail)OrderDetailListener0.getVector().elementAt(i);
      }
      curObj.setOrderDetail(items);
    }
    setDone();
  }


  public Object getContents(){
    // Asking before closeUp has run clears curObj and returns null, so the next start tag builds a
    // fresh object.
    if (!(isDone()))
      curObj=null;
    return curObj;
  }

  public Object internalGetContents(){
    return curObj;
  }

  public X2jListOfOrderDetail(){
    super();
  }

  public X2jListOfOrderDetail(ElementUnmarshaller parent){
    super(parent);
  }

  public X2jListOfOrderDetail(ElementUnmarshaller parent, StartTagEvent e){
    super(parent);
    // Setting curObj here means a later start call goes to super.start, so this path does not
    // itself call setPIUrn or setTypeInfo.
    curObj = new ListOfOrderDetailImpl(e.getQualifiedName(), getIdentity()); 
    setup();
    processAttributes(e);
    processNamespaceDecls(e);
  }

}
