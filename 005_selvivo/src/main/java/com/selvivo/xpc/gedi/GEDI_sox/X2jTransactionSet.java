/*
 * Builds a TransactionSetImpl from a stream of tag events. The first start tag creates the object
 * and sets it up; later start tags go to the superclass. setup pushes one ContentElement listener
 * each for the TransactionCode and Count child values onto the shared stack. When the matching end
 * tag arrives, closeUp copies what the listeners collected into the object and marks it done.
 * getContents hands the object out only after that.
 */
package com.selvivo.xpc.gedi.GEDI_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SInt;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

public class X2jTransactionSet extends ElementUnmarshaller implements Actor { 

  /**
   * Both listeners are replaced on every setup call, so each new TransactionSetImpl collects child
   * values from empty listeners rather than from earlier elements.
   */
  private  ContentElement TransactionCodeListener=null;private  ContentElement CountListener=null;
  protected TransactionSetImpl curObj=null;
  public void setup() {
  CountListener = new ContentElement("Count","int",null,3,1,1,1,this);
  getStack().push(CountListener);
  TransactionCodeListener = new ContentElement("TransactionCode","gedistring",null,3,1,1,1,this);
  getStack().push(TransactionCodeListener);
  }
  /**
   * The element is finished only when isEnd reports its own end tag. A
   * ConstraintViolationException from closeUp is recorded instead of thrown, so setDone is skipped
   * and getContents then returns null.
   */
  public void end(ActorState s, EndTagEvent e) {if(super.isEnd(s,e)) { 
    try { 
    closeUp(); 
  } catch(ConstraintViolationException cve) { 
    addException(cve); 
  }
  }
  }
  public X2jTransactionSet() { 
  super();
  }
  public X2jTransactionSet(ElementUnmarshaller parent) { 
  super(parent);
  }
  public X2jTransactionSet(ElementUnmarshaller parent,StartTagEvent e) { 
  super(parent);
  curObj = new TransactionSetImpl(((TagEvent)e).getQualifiedName(),getIdentity());
  setup();
  processAttributes(e);
  processNamespaceDecls(e);
  }
  public Object getContents() { 
  // Unless closeUp finished, the partly built object is discarded, so callers get null instead of
  // a half-filled TransactionSetImpl.
  if(!isDone()) { 
    curObj = null; 
  }
  return(curObj);
  }
  public void processNamespaceDecls(StartTagEvent e) { 
  Enumeration nsDecls = e.namespaceDecls();
  while(nsDecls.hasMoreElements()) { 
    NamespaceDecl decl = (NamespaceDecl)nsDecls.nextElement();
    curObj.addToNamespaceList(decl);
  }
  curObj.setDefaultNamespace(e.getDefaultNamespace());
  }
  /**
   * A null curObj marks this start tag as the element's own opening tag. Any later start tag, such
   * as one for a child element, goes to the superclass handling.
   */
  public void start(ActorState s, StartTagEvent e) {if(curObj == null) { 
    curObj = new TransactionSetImpl(((TagEvent)e).getQualifiedName(),getIdentity());
    setup();
    processAttributes(e);
    processNamespaceDecls(e);
    setPIUrn(curObj);
    setTypeInfo(curObj,e);
  } else { 
    super.start(s,e);
  }
  }
  /**
   * Like start, but it always rebuilds the object and clears the done flag, so one unmarshaller
   * can be used for another element.
   */
  public void clearAll(StartTagEvent e) { 
  curObj = new TransactionSetImpl(((TagEvent)e).getQualifiedName(),getIdentity());
  setup();
  processAttributes(e);
  processNamespaceDecls(e);
  resetDone();
  }
  public void processAttributes(StartTagEvent e) {
  Enumeration attributes = e.attributes();
  // The try encloses the whole loop, so the first constraint violation stops processing the
  // remaining attributes.
  try { 
  while(attributes.hasMoreElements()) { 
    Attribute attr = (Attribute)attributes.nextElement();
    boolean matched = false;matched = attribute(attr);
    if(!matched) { 
      storeAttribute(attr);
    }
  }
  } catch(ConstraintViolationException cve) { 
    addException(cve); 
  }
  }
  public Object internalGetContents() { 
  return(curObj);
  }
  /**
   * This always returns false, so processAttributes passes every attribute to storeAttribute.
   */
  public boolean attribute(Attribute e) throws ConstraintViolationException { boolean isAttribute=false;return(isAttribute);
  }
  /**
   * Only the first collected value of each listener is used. An empty listener leaves that field
   * unset. For example, if Count collected SInt 7 and SInt 9, setCount receives 7.
   */
  public void closeUp() throws ConstraintViolationException { if(TransactionCodeListener.getVector().size() != 0) { 
    curObj.setTransactionCode(new gedistring((SString)(TransactionCodeListener.getVector().firstElement())));
  }
  if(CountListener.getVector().size() != 0) { 
    curObj.setCount(((SInt)(CountListener.getVector().firstElement())).getValue());
  }
  setDone();
  }
}
