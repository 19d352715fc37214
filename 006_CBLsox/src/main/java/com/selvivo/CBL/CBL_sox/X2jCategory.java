package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

/**
 * Builds a CategoryImpl from parser events. Leaf listeners collect child content, and closeUp
 * copies it into curObj when this element's end tag arrives.
 */
public  class X2jCategory extends ElementUnmarshaller implements Actor{

  // "Leaf" holders, listen events and hold data
  private ContentElement CategoryIDListener = null;
  private ContentElement TreeNameListener = null;
  private ContentElement TreeNameOtherListener = null;
  public  ContentElement AgencyListener0 = null;
  protected CategoryImpl curObj = null;

  // Called from constructor or clearAll 
  public void setup() {
    
    // Get AgencyListener0
    AgencyListener0 = new ContentElement(
      null,
      "Agency",
      "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
      3,
      1,
      0,
      2, this);
    // Listeners are pushed in the reverse of the order closeUp reads them, so CategoryIDListener
    // is pushed last. Unlike the string leaves, this one has no element name but a namespace URN
    // and type "Agency", and closeUp casts its value to Agency.
    getStack().push(AgencyListener0);

       // Get TreeNameOtherListener
    TreeNameOtherListener = new ContentElement(
      "TreeNameOther",
      "String",
      null,
      3,
      1,
      0,
      1, this);
    getStack().push(TreeNameOtherListener);
 // Get TreeNameListener
    TreeNameListener = new ContentElement(
      "TreeName",
      "TreeNameCode",
      null,
      3,
      1,
      1,
      1, this);
    getStack().push(TreeNameListener);
 // Get CategoryIDListener
    CategoryIDListener = new ContentElement(
      "CategoryID",
      "String",
      null,
      3,
      1,
      1,
      1, this);
    getStack().push(CategoryIDListener);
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
    // attribute always returns false here, so every attribute goes to storeAttribute. A
    // ConstraintViolationException ends the loop: later attributes are not stored and the error is
    // only recorded.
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
      // curObj must be non-null here; every caller assigns it before this call.
      curObj.addToNamespaceList(curDecl);
    }
    curObj.setDefaultNamespace(e.getDefaultNamespace());
  }



  // Resets the object and its leaf listeners
  public void clearAll(StartTagEvent e){
     // setup makes fresh listeners, so no leaf value from the previous element carries over.
     // curObj has to exist before the two process calls, which write into it.
     curObj = new CategoryImpl(((TagEvent)e).getQualifiedName(),getIdentity());
     setup();
     processAttributes(e);
     processNamespaceDecls(e);
     // Done goes back to false, so getContents returns null until closeUp runs again.
     resetDone();
  }

  // START actor methods

  // Get event from parser
  public void start(ActorState s, StartTagEvent e) {
    // Here we might have an attribute
    if (curObj == null) {
      // A null curObj marks the first start tag. The event constructor already sets curObj, so
      // such an instance passes every start tag to super. Only this path calls setPIUrn and
      // setTypeInfo.
      curObj = new CategoryImpl(((TagEvent)e).getQualifiedName(),getIdentity());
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
        // A failure is recorded, not thrown, so parsing goes on. setDone is then skipped and
        // getContents returns null.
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
    if (CategoryIDListener.getVector().size() != 0) {
      // Only the first collected value is used, and an empty vector leaves the field unset. A
      // value that is not an SString fails the cast with ClassCastException.
      curObj.setCategoryID(((SString)CategoryIDListener.getVector().firstElement()).getString());
    }
    if (TreeNameListener.getVector().size() != 0) {
      curObj.setTreeName(new TreeNameCode((SNMTOKEN)TreeNameListener.getVector().firstElement(), 0));
    }
    if (TreeNameOtherListener.getVector().size() != 0) {
      curObj.setTreeNameOther(((SString)TreeNameOtherListener.getVector().firstElement()).getString());
    }
    if (AgencyListener0.getVector().size() != 0) {
      curObj.setAgency(((Agency)AgencyListener0.getVector().firstElement()));
    }

    // I am closed up, mark done so our parent can use us
    setDone();
  }


  // We "pop up" to our parent whenever we filter up or if the object is optional and not present
  // tell the parent that we are finished
  public Object getContents() {
    if (!isDone()) { // done is false if the object is intentionally not here
      // This drops the object for good: internalGetContents also returns null afterwards, and the
      // next start tag builds a new one.
      curObj = null; // return null
    } 
    return curObj;
  }

  public Object internalGetContents() {
    return curObj;
  }

  public X2jCategory() {
    super();
  }
  
  public X2jCategory(ElementUnmarshaller parent) { 
    super(parent);
  }

  // Start us off
  public X2jCategory(ElementUnmarshaller parent,StartTagEvent e) { 
    super(parent);
    // here we might have attributes
    curObj = new CategoryImpl(((TagEvent)e).getQualifiedName(),getIdentity());
    setup(); // make the leaves to listen
    processAttributes(e); // attributes for this element
    processNamespaceDecls(e); // namespaces defined on this event
  }
}
