/*
 * Unmarshals a choice between Quantity, Money, Percent and Tax children into an
 * AllowOrChargeChoice_1Impl. setup() registers one listener per alternative, and closeUp(), which
 * runs when end() sees the element finish, stores the value of the first listener that has one.
 * Percent is matched by element name and parsed as a number, while the other alternatives are
 * matched by type.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ChoiceUnmarshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

public class X2jAllowOrChargeChoice_1 extends ChoiceUnmarshaller
                                implements Actor {
  public ContentElement QuantityListener0 = null;
  public ContentElement MoneyListener0 = null;
  /**
   * Unlike the other listeners, this one is private and keyed by the element name Percent.
   */
  private ContentElement PercentListener = null;
  public ContentElement TaxListener0 = null;
  
  protected AllowOrChargeChoice_1Impl curObj = null;
  
  /**
   * Creates new listeners on each call, pushed in the reverse of the order closeUp tests them.
   */
  public void setup() {
    
    TaxListener0 = new ContentElement(null,"Tax","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
    getStack().push(TaxListener0);
    
    PercentListener = new ContentElement("Percent","Decimal10_4",null,3, 1, 0, 1, this);
    getStack().push(PercentListener);
    
    MoneyListener0 = new ContentElement(null,"Money","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
    getStack().push(MoneyListener0);
    
    QuantityListener0 = new ContentElement(null,"Quantity","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
    getStack().push(QuantityListener0);
    
    
  } 
  
  public void clearAll(StartTagEvent e) {
    curObj = new AllowOrChargeChoice_1Impl(((TagEvent)e).getQualifiedName(),getIdentity());
    setup();
    resetDone();
  }
  
  /**
   * Only the first start tag builds curObj; any later one is passed to super.start.
   */
  public void start(ActorState s, StartTagEvent e) {
    if (curObj == null) {
      curObj = new AllowOrChargeChoice_1Impl(((TagEvent)e).getQualifiedName(),getIdentity());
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
   * The alternatives are tested in a fixed order: Quantity, Money, Percent, Tax. If both Money and
   * Tax held values, only Money is stored. If none held a value, done is still set and no choice
   * is stored.
   */
  public void closeUp() throws ConstraintViolationException {
    
    if (QuantityListener0.getVector().size() != 0) {
      
      curObj.setChoice((Quantity)QuantityListener0.getVector().firstElement());
      setDone();
      return;
    }
    if (MoneyListener0.getVector().size() != 0) {
      
      curObj.setChoice((Money)MoneyListener0.getVector().firstElement());
      setDone();
      return;
    }
    if (PercentListener.getVector().size() != 0) {
      
      // The raw SNumber from the listener is wrapped in Decimal10_4; the other alternatives are
      // cast directly.
      curObj.setChoice(new Decimal10_4 ((SNumber)PercentListener.getVector().firstElement()));
      setDone();
      return;
    }
    if (TaxListener0.getVector().size() != 0) {
      
      curObj.setChoice((Tax)TaxListener0.getVector().firstElement());
      setDone();
      return;
    }
    setDone();
    
  } 
  
  /**
   * This returns null and drops curObj when closeUp has not completed.
   */
  public Object getContents() {
    if (!isDone()) curObj=null;
    return (curObj);
  }
  
  public Object internalGetContents() {
    return (curObj);
  }
  
  /**
   * Because this sets curObj, start then hands the same tag to super.start.
   */
  public X2jAllowOrChargeChoice_1(ElementUnmarshaller parent, StartTagEvent e) {
    super(parent);
    curObj = new AllowOrChargeChoice_1Impl(((TagEvent)e).getQualifiedName(),getIdentity());
    setup();
  }
  
}
