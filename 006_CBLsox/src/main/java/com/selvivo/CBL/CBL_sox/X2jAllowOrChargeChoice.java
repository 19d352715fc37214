/*
 * Unmarshals an element that holds either a QuantityRange or a MoneyRange child. The start tag
 * creates an AllowOrChargeChoiceImpl and two listeners, and end() runs closeUp(), which stores the
 * first alternative that received a value. Attributes and namespace declarations are not processed
 * for this element.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ChoiceUnmarshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

public class X2jAllowOrChargeChoice extends ChoiceUnmarshaller
                              implements Actor {
  public ContentElement QuantityRangeListener0 = null;
  public ContentElement MoneyRangeListener0 = null;
  
  protected AllowOrChargeChoiceImpl curObj = null;
  
  /**
   * Fresh listeners are made on each call, so clearAll discards values gathered for an earlier
   * element.
   */
  public void setup() {
    
    MoneyRangeListener0 = new ContentElement(null,"MoneyRange","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 1, 2, this);
    getStack().push(MoneyRangeListener0);
    
    QuantityRangeListener0 = new ContentElement(null,"QuantityRange","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 1, 2, this);
    getStack().push(QuantityRangeListener0);
    
    
  } 
  
  public void clearAll(StartTagEvent e) {
    curObj = new AllowOrChargeChoiceImpl(((TagEvent)e).getQualifiedName(),getIdentity());
    setup();
    resetDone();
  }
  
  /**
   * Only the first start tag builds curObj; after that, start tags go to super.start.
   */
  public void start(ActorState s, StartTagEvent e) {
    if (curObj == null) {
      curObj = new AllowOrChargeChoiceImpl(((TagEvent)e).getQualifiedName(),getIdentity());
      setup();
      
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
   * QuantityRange is tested before MoneyRange, so if both were filled, MoneyRange is ignored. If
   * neither was filled, done is still set and the choice stays empty.
   */
  public void closeUp() throws ConstraintViolationException {
    
    if (QuantityRangeListener0.getVector().size() != 0) {
      
      curObj.setChoice((QuantityRange)QuantityRangeListener0.getVector().firstElement());
      setDone();
      return;
    }
    if (MoneyRangeListener0.getVector().size() != 0) {
      
      curObj.setChoice((MoneyRange)MoneyRangeListener0.getVector().firstElement());
      setDone();
      return;
    }
    setDone();
    
  } 
  
  /**
   * This returns null and drops curObj unless closeUp finished.
   */
  public Object getContents() {
    if (!isDone()) curObj=null;
    return (curObj);
  }
  
  public Object internalGetContents() {
    return (curObj);
  }
  
  /**
   * Because this sets curObj, a later start call for the same tag goes to super.start.
   */
  public X2jAllowOrChargeChoice(ElementUnmarshaller parent, StartTagEvent e) {
    super(parent);
    curObj = new AllowOrChargeChoiceImpl(((TagEvent)e).getQualifiedName(),getIdentity());
    setup();
  }
  
}
