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
 * Builds a ContactImpl from parser events. Fax, Email, Telephone and ContactName are string
 * leaves, and Identifier is held as a typed Identifier value.
 */
public  class X2jContact extends ElementUnmarshaller implements Actor{

  // "Leaf" holders, listen events and hold data
  public  ContentElement IdentifierListener0 = null;
  private ContentElement ContactNameListener = null;
  private ContentElement TelephoneListener = null;
  private ContentElement EmailListener = null;
  private ContentElement FaxListener = null;
  protected ContactImpl curObj = null;

  // Called from constructor or clearAll 
  public void setup() {
    
    // Get FaxListener
    FaxListener = new ContentElement(
      "Fax",
      "String",
      null,
      3,
      1,
      0,
      1, this);
    getStack().push(FaxListener);
 // Get EmailListener
    EmailListener = new ContentElement(
      "Email",
      "String",
      null,
      3,
      1,
      0,
      1, this);
    getStack().push(EmailListener);
 // Get TelephoneListener
    TelephoneListener = new ContentElement(
      "Telephone",
      "String",
      null,
      3,
      1,
      1,
      1, this);
    getStack().push(TelephoneListener);
 // Get ContactNameListener
    ContactNameListener = new ContentElement(
      "ContactName",
      "String",
      null,
      3,
      1,
      1,
      1, this);
    getStack().push(ContactNameListener);
 // Get IdentifierListener0
    IdentifierListener0 = new ContentElement(
      null,
      "Identifier",
      "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
      3,
      1,
      0,
      2, this);
    // The Identifier listener is pushed last, after the string leaves, which is the reverse of the
    // order closeUp reads them.
    getStack().push(IdentifierListener0);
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
    // attribute never claims one, so every attribute is stored through storeAttribute. A
    // ConstraintViolationException ends the loop early and is recorded with addException.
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
      // curObj must already be set; each caller creates it first.
      curObj.addToNamespaceList(curDecl);
    }
    curObj.setDefaultNamespace(e.getDefaultNamespace());
  }



  // Resets the object and its leaf listeners
  public void clearAll(StartTagEvent e){
     // Replacing curObj and calling setup drops what the previous element collected.
     // X2jContactCoded overrides this so that it gets its own Impl type.
     curObj = new ContactImpl(((TagEvent)e).getQualifiedName(),getIdentity());
     setup();
     processAttributes(e);
     processNamespaceDecls(e);
     // Makes getContents return null until the next closeUp.
     resetDone();
  }

  // START actor methods

  // Get event from parser
  public void start(ActorState s, StartTagEvent e) {
    // Here we might have an attribute
    if (curObj == null) {
      // Only the first start tag takes this branch. After it, or after the event constructor,
      // start tags go to super.
      curObj = new ContactImpl(((TagEvent)e).getQualifiedName(),getIdentity());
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
        // A failure here is recorded and not rethrown. Because setDone is then skipped,
        // getContents gives null.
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
    if (IdentifierListener0.getVector().size() != 0) {
      // Each field takes only the first collected value, and an empty vector leaves it unset. A
      // value of the wrong type fails its cast with ClassCastException.
      curObj.setIdentifier(((Identifier)IdentifierListener0.getVector().firstElement()));
    }
    if (ContactNameListener.getVector().size() != 0) {
      curObj.setContactName(((SString)ContactNameListener.getVector().firstElement()).getString());
    }
    if (TelephoneListener.getVector().size() != 0) {
      curObj.setTelephone(((SString)TelephoneListener.getVector().firstElement()).getString());
    }
    if (EmailListener.getVector().size() != 0) {
      curObj.setEmail(((SString)EmailListener.getVector().firstElement()).getString());
    }
    if (FaxListener.getVector().size() != 0) {
      curObj.setFax(((SString)FaxListener.getVector().firstElement()).getString());
    }

    // I am closed up, mark done so our parent can use us
    setDone();
  }


  // We "pop up" to our parent whenever we filter up or if the object is optional and not present
  // tell the parent that we are finished
  public Object getContents() {
    if (!isDone()) { // done is false if the object is intentionally not here
      // The object is discarded, so internalGetContents returns null too, and a later start tag
      // creates a fresh one.
      curObj = null; // return null
    } 
    return curObj;
  }

  public Object internalGetContents() {
    return curObj;
  }

  public X2jContact() {
    super();
  }
  
  public X2jContact(ElementUnmarshaller parent) { 
    super(parent);
  }

  // Start us off
  public X2jContact(ElementUnmarshaller parent,StartTagEvent e) { 
    // Unlike start, this path does not call setPIUrn or setTypeInfo.
    super(parent);
    // here we might have attributes
    curObj = new ContactImpl(((TagEvent)e).getQualifiedName(),getIdentity());
    setup(); // make the leaves to listen
    processAttributes(e); // attributes for this element
    processNamespaceDecls(e); // namespaces defined on this event
  }
}
