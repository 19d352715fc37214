/*
 * Collects OrderStatusItem child elements of a list element into a ListOfOrderStatusItemImpl as
 * tag events stream past. Creating the object, registering the child collector with setup, and
 * copying attributes and namespace declarations happen together in start, clearAll and the event
 * constructor. On the closing tag, end calls closeUp, which sets the children as an array and
 * marks completion; getContents returns the object only after that.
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

public class X2jListOfOrderStatusItem extends ElementUnmarshaller implements Actor
{
  public ContentElement OrderStatusItemListener0 = null;
  
  /**
   * start uses this to choose between building a new object and delegating to super.start.
   */
  protected ListOfOrderStatusItemImpl curObj = null;

  public void setup(){
    OrderStatusItemListener0 = new ContentElement(null, "OrderStatusItem", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 2, 1, 1, 2, this);

    getStack().push(OrderStatusItemListener0);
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
      // The first violation stops the loop and is recorded, so the remaining attributes are not
      // stored.
      addException(pe);
    }
  }

  public void processNamespaceDecls(StartTagEvent e){
    Enumeration nsdecls = e.namespaceDecls();
    while (nsdecls.hasMoreElements()){
      NamespaceDecl decl = (NamespaceDecl)nsdecls.nextElement();
      // curObj must be set before this runs; otherwise this call throws NullPointerException.
      curObj.addToNamespaceList(decl);          
    }
    curObj.setDefaultNamespace(e.getDefaultNamespace());
  }

  public void clearAll(StartTagEvent e){
      curObj = new ListOfOrderStatusItemImpl(e.getQualifiedName(), getIdentity());
      setup();
      processAttributes(e);
      processNamespaceDecls(e);
      resetDone();
  }

  public void start(ActorState s, StartTagEvent e){
    if (curObj == null){
      curObj = new ListOfOrderStatusItemImpl(e.getQualifiedName(), getIdentity());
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
        // Closing-tag errors are recorded, not thrown; setDone is then not reached, so getContents
        // returns null.
        addException(pe);
      }
    }
  }

  public void closeUp()
  throws ConstraintViolationException
  {
    // Skips the setter when no OrderStatusItem was collected; one collected item yields a
    // one-element array.
    if (!(OrderStatusItemListener0.getVector().size() == 0)){
      com.selvivo.CBL.CBL_sox.OrderStatusItem[] items = new com.selvivo.CBL.CBL_sox.OrderStatusItem[OrderStatusItemListener0.getVector().size()];
      int size = OrderStatusItemListener0.getVector().size();
      for (int i = 0;i<size;i++) {
        items[i] = (com.selvivo.CBL.CBL_sox.OrderStatusItem)OrderStatusItemListener0.getVector().elementAt(i);
      }
      curObj.setOrderStatusItem(items);
    }
    setDone();
  }


  public Object getContents(){
    if (!(isDone()))
      curObj=null;
    return curObj;
  }

  public Object internalGetContents(){
    // Returns curObj as it stands, even before closeUp, without clearing it as getContents does.
    return curObj;
  }

  public X2jListOfOrderStatusItem(){
    super();
  }

  public X2jListOfOrderStatusItem(ElementUnmarshaller parent){
    super(parent);
  }

  public X2jListOfOrderStatusItem(ElementUnmarshaller parent, StartTagEvent e){
    super(parent);
    curObj = new ListOfOrderStatusItemImpl(e.getQualifiedName(), getIdentity()); 
    setup();
    processAttributes(e);
    processNamespaceDecls(e);
  }

}
