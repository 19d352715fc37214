package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

/**
 * Class X2jListOfDescription is responsible for parsing if element
 * ListOfDescription is occured in the instance
 * document.
 **/

public class X2jListOfDescription
              extends ElementUnmarshaller
                 implements Actor
{

  public ContentElement		DescriptionListener0	 			= null;
  protected ListOfDescriptionImpl	curObj = null;
  
  /**
  * X2jListOfDescription initialization method.  Creates the Description content
  * listener and pushes it onto the stack.
  *
  */
  public void setup() {
    // Each call makes a new listener that reports back to this unmarshaller, so items collected
    // for an earlier element do not carry into the next one.
    DescriptionListener0		= new ContentElement(null, "Description", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 2, 1, 1, 2, this);
    
    getStack().push(DescriptionListener0);
  }

  public boolean attribute(Attribute ai) throws ConstraintViolationException {
      return false;
  }
  
  /**
   * <p>
   * Processes the attributes retrieved from the document instance.  Attributes
   * that are not matched are stored.  If we encounter a
   * ConstraintViolationException it is recorded and processing stops.
   * </p>
   *
   */
  public void processAttributes(StartTagEvent ste) {

    Enumeration attrs = ste.attributes();
    try {
      while (attrs.hasMoreElements()) {
        Attribute at = (Attribute) attrs.nextElement();
        boolean    b = false;

        // Always false in this class, so every attribute is handed to storeAttribute.
        b = attribute(at);
      
        if (!b) { storeAttribute(at); 
        }
      }
    }
    catch (ConstraintViolationException e) {
      // The first violation ends the loop, and the attributes after it are not stored.
      addException(e);
    }
  }
  
  /**
   * <p>
   * Processes the namespace declarations retrieved from the document instance.
   * </p>
   *
   */
  public void processNamespaceDecls(StartTagEvent e) {
      /*
       * Place all namespace declarations into the list of namespaces.
       */
      Enumeration namespaceDecls = e.namespaceDecls();
      while (namespaceDecls.hasMoreElements()) {
          NamespaceDecl decl = (NamespaceDecl)namespaceDecls.nextElement();
          // curObj must already be set. Every caller assigns it before calling this method.
          curObj.addToNamespaceList(decl);
      }
      curObj.setDefaultNamespace(e.getDefaultNamespace());
  }  
  
  /**
  * <p>
  * Sets this element unmarshaller to initial values and prepares it for new XML.
  * </p>
  *
  * @param ste A start tag event received from the XML stream.
  *            This is <b>required</b>, and should not be <code>null</code>.
  */
  public void clearAll(StartTagEvent ste) {
      
    // curObj is built first because processNamespaceDecls writes into it.
    curObj 			= new ListOfDescriptionImpl(((TagEvent)ste).getQualifiedName(), getIdentity());

    this.setup();

    processAttributes(ste);
   
    processNamespaceDecls(ste);
 
    // Clears the finished state left by an earlier closeUp, so this new object counts as
    // unfinished until closeUp runs again.
    resetDone();
  }
  
  /**
   * <p>
   * This method is invoked when a start tag is encountered.  If no object has
   * been created yet, a new one is built from this tag.
   * Otherwise the event is passed to the superclass.
   * </p>
   *
   * @param  as a state machine state.
   * @param  st A start tag event.
   */  
  public void start(ActorState as, StartTagEvent st) {
    // Only the first start tag builds the object. Later start tags go to the superclass.
    if (curObj == null) {
      curObj 			= new ListOfDescriptionImpl(((TagEvent)st).getQualifiedName(), getIdentity());

      this.setup();

      processAttributes(st);
     
      processNamespaceDecls(st);
      // Only this path sets the PI URN and type info. clearAll and the two-argument constructor
      // skip both calls.
      setPIUrn(curObj);
      setTypeInfo(curObj,st);
    } else super.start(as, st);
  }

  /**
   * <p>
   * This method is called when an end tag event is encountered by the parser.
   * We check to make sure this event belongs to this object and perform object
   * closure if it is.
   * </p>
   * 
   * @param  as a state machine state.
   * @param  ete An end tag event.
   */
  public void end(ActorState as, EndTagEvent ete) {
    if (super.isEnd(as, ete)) {
      try {
        closeUp();
      }
      catch (ConstraintViolationException e) {
        // If setDescription throws, setDone is skipped, so getContents then returns null.
        addException(e);
      }
      
    }
  }

  /**
   * <p>
   * Sets the list of Description based on the values collected for this element
   * unmarshaller.  Once processing is over this element unmarshaller is
   * considered finished.
   * </p>
   *
   * @throws ConstraintViolationException if object closure fails.
   */
  public void closeUp() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {

     // With nothing collected, setDescription is never called. For example, three collected items
     // give an array of length 3 in collection order.
     if (DescriptionListener0.getVector().size() != 0) { Description[] castObj = new Description[DescriptionListener0.getVector().size()];
	int castObj_size = DescriptionListener0.getVector().size();
	for (int i = 0; i < castObj_size; i++) {
		// A collected value that is not a Description throws ClassCastException, which the catch
		// in end does not handle.
		castObj[i] = (Description)DescriptionListener0.getVector().elementAt(i);
	}
	curObj.setDescription(castObj);
    }
    
    // Reached even when nothing was collected, so an empty list still counts as finished.
    setDone();
  }

  /**
   * <p>
   * Returns the ListOfDescription object, or <code>null</code> if this element
   * has not been completely processed.
   * </p>
   *
   * @return A <code>ListOfDescription</code>.
   */

  public Object getContents() {
    // Calling this before closeUp discards the object for good. Later calls also return null until
    // clearAll or start builds a new one.
    if (!isDone()) curObj = null; 
    return curObj;	
  }


  public Object internalGetContents() 
  {
	// Returns the object in any state, without the done check.
	return curObj;
  }

  public X2jListOfDescription() {
  }
  
  public X2jListOfDescription(ElementUnmarshaller parent) {
    super(parent);
  }
  
  public X2jListOfDescription(ElementUnmarshaller parent, StartTagEvent st) {
    super(parent);
    // Builds the object at once, so a later start call forwards to the superclass instead of
    // building again.
    curObj 			= new ListOfDescriptionImpl(((TagEvent)st).getQualifiedName(), getIdentity());

    this.setup();

    processAttributes(st);
   
    processNamespaceDecls(st);
  }

}
