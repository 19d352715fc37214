package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

/**
 * Builds a CodedValueImpl from parser events: the Value, CodeList and Agency leaves are collected
 * and copied into curObj by closeUp.
 */
public  class X2jCodedValue extends ElementUnmarshaller implements Actor{

  // "Leaf" holders, listen events and hold data
  public  ContentElement AgencyListener0 = null;
  private ContentElement CodeListListener = null;
  private ContentElement ValueListener = null;
  protected CodedValueImpl curObj = null;

  // Called from constructor or clearAll 
  public void setup() {
    
    // Get ValueListener
    ValueListener = new ContentElement(
      "Value",
      "String",
      null,
      3,
      1,
      1,
      1, this);
    getStack().push(ValueListener);
 // Get CodeListListener
    CodeListListener = new ContentElement(
      "CodeList",
      "String",
      null,
      3,
      1,
      0,
      1, this);
    getStack().push(CodeListListener);
 // Get AgencyListener0
    AgencyListener0 = new ContentElement(
      null,
      "Agency",
      "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
      3,
      1,
      1,
      2, this);
    // AgencyListener0 is pushed last here, the reverse of Category, and closeUp reads it first.
    getStack().push(AgencyListener0);
  } //setup()


  // Determine if the attribute is a type defined by this element
  public boolean attribute(Attribute e) throws ConstraintViolationException {
    // This element defines no attributes of its own
    boolean isAttribute = false;
    return isAttribute;
  }

  // Go through the attributes list and figure out which ones belong to this object
  public void processAttributes(StartTagEvent e) {
    Attribute curAttr;
    Enumeration atts = e.attributes();
    // Every attribute reaches storeAttribute because attribute never matches. The first
    // ConstraintViolationException stops the scan, and only addException sees it.
    try {
      while(atts.hasMoreElements()) {
        curAttr = (Attribute)atts.nextElement();
        boolean attrMatched = false;
        attrMatched = attribute(curAttr);
        if (!attrMatched) {
          storeAttribute(curAttr);
        }
      }
    } catch (ConstraintViolationException cve) {
      addException(cve);
    }
  }

  // Go through the NamespaceDecl list add them to the currobj
  public void processNamespaceDecls(StartTagEvent e){
    NamespaceDecl curDecl;
    Enumeration nsDecls = e.namespaceDecls();
    while(nsDecls.hasMoreElements()){
      curDecl = (NamespaceDecl)nsDecls.nextElement();
      curObj.addToNamespaceList(curDecl);
    }
    curObj.setDefaultNamespace(e.getDefaultNamespace());
  }



  // Resets the object and its leaf listeners
  public void clearAll(StartTagEvent e){
     // Rebuilding curObj and the listeners before the process calls keeps values from an earlier
     // element out of the new one.
     curObj = new CodedValueImpl(((TagEvent)e).getQualifiedName(),getIdentity());
     setup();
     processAttributes(e);
     processNamespaceDecls(e);
     // Until closeUp runs, getContents now yields null.
     resetDone();
  }

  // START actor methods

  // Get event from parser
  public void start(ActorState s, StartTagEvent e) {
    // Here we might have an attribute
    if (curObj == null) {
      // Reached only while curObj is null; the constructor taking an event skips this branch,
      // along with setPIUrn and setTypeInfo.
      curObj = new CodedValueImpl(((TagEvent)e).getQualifiedName(),getIdentity());
      setup(); // make the leaves to listen
      processAttributes(e); // attributes on this start tag
      processNamespaceDecls(e); // define the namespaces for this event
      setPIUrn(curObj);
      setTypeInfo(curObj, e);
    } else {
      super.start(s, e); // this is not our event, push it up the hierarchy
    }
  }

  // End-tag for this object reached
  public void end(ActorState s, EndTagEvent e) {
    if (super.isEnd(s, e)) {
      try {
        // Errors stay recorded and parsing continues. If closeUp throws before setDone, the object
        // reads as absent.
        closeUp();
      } catch (ConstraintViolationException cve) {
        addException(cve);
      }
    }
  }

  // Handle the elements of the tree rooted at curObj
  // and close up
  public void closeUp() 
     throws ConstraintViolationException
  {
    
    // copy data back from leaves into curObj  
    if (AgencyListener0.getVector().size() != 0) {
      // Just the first vector element counts; with an empty vector the setter is not called.
      curObj.setAgency(((Agency)AgencyListener0.getVector().firstElement()));
    }
    if (CodeListListener.getVector().size() != 0) {
      curObj.setCodeList(((SString)CodeListListener.getVector().firstElement()).getString());
    }
    if (ValueListener.getVector().size() != 0) {
      curObj.setValue(((SString)ValueListener.getVector().firstElement()).getString());
    }

    // I am closed up, mark done so our parent can use us
    setDone();
  }


  // We "pop up" to our parent whenever we filter up or if the object is optional and not present
  // tell the parent that we are finished
  public Object getContents() {
    if (!isDone()) { // done is false if the object is intentionally not here
      // Clearing curObj also empties internalGetContents and lets start build a new object.
      curObj = null; // return null
    } 
    return curObj;
  }

  public Object internalGetContents() {
    return curObj;
  }

  public X2jCodedValue() {
    super();
  }
  
  public X2jCodedValue(ElementUnmarshaller parent) { 
    super(parent);
  }

  // Start us off
  public X2jCodedValue(ElementUnmarshaller parent,StartTagEvent e) { 
    super(parent);
    // here we might have attributes
    curObj = new CodedValueImpl(((TagEvent)e).getQualifiedName(),getIdentity());
    setup(); // make the leaves to listen
    processAttributes(e); // attributes for this element
    processNamespaceDecls(e); // namespaces defined on this event
  }
}
