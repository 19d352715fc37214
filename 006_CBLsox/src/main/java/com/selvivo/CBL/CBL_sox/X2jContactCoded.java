package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

/**
 * Extends X2jContact with a ContactQual leaf; all other leaves and the copying come from the
 * parent.
 */
public  class X2jContactCoded extends X2jContact implements Actor{

  // "Leaf" holders, listen events and hold data
  private ContentElement ContactQualListener = null;

  // Called from constructor or clearAll 
  public void setup() {
    
    // Get ContactQualListener
    ContactQualListener = new ContentElement(
      "ContactQual",
      "ContactFunctionCode",
      null,
      3,
      1,
      1,
      1, this);
    // ContactQual is pushed before super.setup adds the inherited listeners, and closeUp reads it
    // after them.
    getStack().push(ContactQualListener);
    super.setup();
  } //setup()


  // Determine if the attribute is a type defined by this element
  public boolean attribute(Attribute e) throws ConstraintViolationException {
    // Only the attributes of the base type are known
    boolean isAttribute = super.attribute(e);
    // super.attribute always returns false, so here too every attribute gets stored.
    return isAttribute;
  }

  // Go through the attributes list and figure out which ones belong to this object
  public void processAttributes(StartTagEvent e) {
    Attribute curAttr;
    Enumeration atts = e.attributes();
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
      ((ContactCodedImpl)curObj).addToNamespaceList(curDecl);
    }
    ((ContactCodedImpl)curObj).setDefaultNamespace(e.getDefaultNamespace());
  }



  // Resets the object and its leaf listeners
  public void clearAll(StartTagEvent e){
     // curObj must be a ContactCodedImpl; the casts in processNamespaceDecls and closeUp rely on
     // it, and every assignment in this class makes one.
     curObj = new ContactCodedImpl(((TagEvent)e).getQualifiedName(),getIdentity());
     setup();
     processAttributes(e);
     processNamespaceDecls(e);
     resetDone();
  }

  // START actor methods

  // Get event from parser
  public void start(ActorState s, StartTagEvent e) {
    // Here we might have an attribute
    if (curObj == null) {
      curObj = new ContactCodedImpl(((TagEvent)e).getQualifiedName(),getIdentity());
      setup(); // make the leaves to listen
      processAttributes(e); // attributes on this start tag
      processNamespaceDecls(e); // define the namespaces for this event
      setPIUrn(curObj);
      setTypeInfo(curObj, e);
    } else {
      // curObj is non-null here, so X2jContact.start passes the event on to its own super.
      super.start(s, e); // this is not our event, push it up the hierarchy
    }
  }

  // End-tag for this object reached
  public void end(ActorState s, EndTagEvent e) {
    if (super.isEnd(s, e)) {
      try {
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
    // super.closeUp already calls setDone. If setContactQual then throws, the object still counts
    // as done without ContactQual, and setDone runs a second time.
    super.closeUp();
    // copy data back from leaves into curObj  
    if (ContactQualListener.getVector().size() != 0) {
      ((ContactCodedImpl)curObj).setContactQual(new ContactFunctionCode((SNMTOKEN)ContactQualListener.getVector().firstElement(), 0));
    }

    // I am closed up, mark done so our parent can use us
    setDone();
  }


  // We "pop up" to our parent whenever we filter up or if the object is optional and not present
  // tell the parent that we are finished
  public Object getContents() {
    if (!isDone()) { // done is false if the object is intentionally not here
      curObj = null; // return null
    } 
    return curObj;
  }

  public Object internalGetContents() {
    return curObj;
  }

  public X2jContactCoded() {
    super();
  }
  
  public X2jContactCoded(ElementUnmarshaller parent) { 
    super(parent);
  }

  // Start us off
  public X2jContactCoded(ElementUnmarshaller parent,StartTagEvent e) { 
    // curObj is set here, so start never takes its creating branch, and setPIUrn and setTypeInfo
    // are not called.
    super(parent);
    // here we might have attributes
    curObj = new ContactCodedImpl(((TagEvent)e).getQualifiedName(),getIdentity());
    setup(); // make the leaves to listen
    processAttributes(e); // attributes for this element
    processNamespaceDecls(e); // namespaces defined on this event
  }
}
