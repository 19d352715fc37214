/*
 * Builds an AllowOrChargeImpl from a streamed XML element by collecting each child element's
 * parsed value in its own ContentElement listener and copying them into the object when the
 * element's end tag arrives. The object and listeners are created by the start(), clearAll() or
 * event constructor paths, which also store the element's attributes and namespace declarations on
 * it. end() runs closeUp() once isEnd reports the element is finished, and closeUp() marks the
 * work done. getContents() then returns the object, or null if closeUp never completed.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SBoolean;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SInt;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;
import java.util.Vector;

public class X2jAllowOrCharge extends ElementUnmarshaller
                       implements Actor {
  
  /**
   * Each listener gathers the values parsed for one child element; closeUp reads only the first
   * value each one holds.
   */
  private ContentElement IsChargeListener = null;
  private ContentElement BasisListener = null;
  private ContentElement SeqNoListener = null;
  public ContentElement DescListener = null;
  private ContentElement StartDateListener = null;
  private ContentElement EndDateListener = null;
  public ContentElement AllowOrChargeChoiceListener0 = null;
  public ContentElement AllowOrChargeChoice_1Listener1 = null;
  
  /**
   * Stays null until the first start tag or the event constructor creates it; getContents sets it
   * back to null when the element is not done.
   */
  protected AllowOrChargeImpl curObj = null;
  
  /**
   * Builds new listeners on every call, so calling it from clearAll drops any values gathered for
   * an earlier element. The listeners are pushed in the reverse of the order closeUp reads them,
   * so IsCharge is pushed last.
   */
  public void setup() {
    
    
    
    // each entry: element name, type name, namespace of one choice alternative
    Vector matchVector = new Vector();
    // These four alternatives come in the same order that X2jAllowOrChargeChoice_1.closeUp tests
    // its listeners: Quantity, Money, Percent, Tax.
    String[] nameType = new String[3];
    nameType[0] = null;
    nameType[1] = "Quantity";
    nameType[2] = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
    matchVector.addElement(nameType);
    nameType = new String[3];
    nameType[0] = null;
    nameType[1] = "Money";
    nameType[2] = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
    matchVector.addElement(nameType);
    nameType = new String[3];
    // Percent is the only entry with an element name, which matches the named Percent listener in
    // X2jAllowOrChargeChoice_1; the other entries give only a type.
    nameType[0] = "Percent";
    nameType[1] = "Decimal10_4";
    nameType[2] = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
    matchVector.addElement(nameType);
    nameType = new String[3];
    nameType[0] = null;
    nameType[1] = "Tax";
    nameType[2] = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
    matchVector.addElement(nameType);
    AllowOrChargeChoice_1Listener1 = new ContentElement(null,"AllowOrChargeChoice_1","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3, 1, 0, 4, this, matchVector);
    getStack().push(AllowOrChargeChoice_1Listener1);
    
    // These two alternatives come in the same order that X2jAllowOrChargeChoice.closeUp tests
    // them: QuantityRange, then MoneyRange.
    matchVector = new Vector();
    nameType = new String[3];
    nameType[0] = null;
    nameType[1] = "QuantityRange";
    nameType[2] = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
    matchVector.addElement(nameType);
    nameType = new String[3];
    nameType[0] = null;
    nameType[1] = "MoneyRange";
    nameType[2] = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
    matchVector.addElement(nameType);
    AllowOrChargeChoiceListener0 = new ContentElement(null,"AllowOrChargeChoice","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3, 1, 0, 4, this, matchVector);
    getStack().push(AllowOrChargeChoiceListener0);
    
    EndDateListener = new ContentElement("EndDate","com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate",null,3, 1, 0, 1, this);
    getStack().push(EndDateListener);
    
    StartDateListener = new ContentElement("StartDate","com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate",null,3, 1, 0, 1, this);
    getStack().push(StartDateListener);
    
    DescListener = new ContentElement("Desc","AllowOrChgDesc","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3, 1, 1, 2, this);
    getStack().push(DescListener);
    
    SeqNoListener = new ContentElement("SeqNo","int",null,3, 1, 1, 1, this);
    getStack().push(SeqNoListener);
    
    BasisListener = new ContentElement("Basis","AllowOrChgBasis",null,3, 1, 1, 1, this);
    getStack().push(BasisListener);
    
    IsChargeListener = new ContentElement("IsCharge","boolean",null,3, 1, 1, 1, this);
    getStack().push(IsChargeListener);
    
    
  } 
  
  /**
   * This always returns false, so processAttributes hands every attribute to storeAttribute.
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
      // An exception ends the loop, so any attributes after the one that failed are not stored.
      addException(_pe);
    }
  }
  
  /**
   * Writes into curObj, so it must run only after curObj has been assigned, as every caller here
   * does.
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
   * Resets this unmarshaller to handle a new element with fresh object and listeners. Unlike
   * start, it does not call setPIUrn or setTypeInfo.
   */
  public void clearAll(StartTagEvent e) {
    curObj = new AllowOrChargeImpl(((TagEvent)e).getQualifiedName(),getIdentity());
    setup();
    processAttributes(e);
    processNamespaceDecls(e);
    resetDone();
  }
  
  /**
   * Only the first start tag builds curObj. Later start tags, such as those of child elements, go
   * to super.start, and this also happens when the event constructor has already set curObj.
   */
  public void start(ActorState s, StartTagEvent e) {
    if (curObj == null) {
      curObj = new AllowOrChargeImpl(((TagEvent)e).getQualifiedName(),getIdentity());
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
   * Every child is optional: an empty vector leaves that field unset. If SeqNo was parsed twice,
   * only the first value is stored.
   */
  public void closeUp() throws ConstraintViolationException {
    
    if (IsChargeListener.getVector().size() != 0) 
      curObj.setIsCharge(((SBoolean)IsChargeListener.getVector().firstElement()).getValue());
    
    
    // The token is wrapped in AllowOrChgBasis before it is stored, unlike IsCharge and SeqNo,
    // which are unwrapped to primitive values.
    if (BasisListener.getVector().size() != 0) 
      curObj.setBasis(new AllowOrChgBasis ((SNMTOKEN)BasisListener.getVector().firstElement(), 0));
    
    
    if (SeqNoListener.getVector().size() != 0) 
      curObj.setSeqNo(((SInt)SeqNoListener.getVector().firstElement()).getValue());
    
    
    if (DescListener.getVector().size() != 0) 
      curObj.setDesc((AllowOrChgDesc)DescListener.getVector().firstElement());
    
    
    if (StartDateListener.getVector().size() != 0) 
      curObj.setStartDate((SDate)StartDateListener.getVector().firstElement());
    
    
    if (EndDateListener.getVector().size() != 0) 
      curObj.setEndDate((SDate)EndDateListener.getVector().firstElement());
    
    
    if (AllowOrChargeChoiceListener0.getVector().size() != 0) 
      curObj.setAllowOrChargeChoice((AllowOrChargeChoice)AllowOrChargeChoiceListener0.getVector().firstElement());
    
    
    if (AllowOrChargeChoice_1Listener1.getVector().size() != 0) 
      curObj.setAllowOrChargeChoice_11((AllowOrChargeChoice_1)AllowOrChargeChoice_1Listener1.getVector().firstElement());
    
    
    // This is reached only if no setter threw. If one did, end records the exception, done stays
    // unset, and getContents returns null.
    setDone();
    
  } 
  
  /**
   * Clears curObj as well as returning null when not done, so a later internalGetContents call
   * also sees null.
   */
  public Object getContents() {
    if (!isDone()) curObj=null;
    return (curObj);
  }
  
  public Object internalGetContents() {
    return (curObj);
  }
  
  /**
   * The no-arg and parent-only constructors leave curObj null, so the first start call builds it.
   */
  public X2jAllowOrCharge() { super(); }
  public X2jAllowOrCharge(ElementUnmarshaller parent) {
    super(parent);}
  /**
   * Builds the object straight away but skips the setPIUrn and setTypeInfo calls that start makes.
   */
  public X2jAllowOrCharge(ElementUnmarshaller parent, StartTagEvent e) {
    super(parent);
    curObj = new AllowOrChargeImpl(((TagEvent)e).getQualifiedName(),getIdentity());
    setup();
    processAttributes(e);
    processNamespaceDecls(e);
  }
  
}
