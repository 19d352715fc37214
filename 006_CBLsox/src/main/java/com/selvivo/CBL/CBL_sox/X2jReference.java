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

/**
 * This class is used for unmarshalling into
 * ReferenceImpl objects.
 */

public class X2jReference extends ElementUnmarshaller implements Actor {



  /**
   * Both listeners are recreated on each setup call, so values from an earlier object are not
   * reused.
   */
  private ContentElement RefNumListener = null;
  private ContentElement RefDateListener = null;


    /**
     * The object remembers what it's assembling.
     */
  protected com.selvivo.CBL.CBL_sox.ReferenceImpl curObj = null;


  /**
   *   Sets up the content listeners that will be used
   *   to unmarshall this object's content.
   */ 

  public void setup() {


    // RefDate is pushed before RefNum. Subclasses push their own listeners before calling this
    // setup, so these two are pushed after theirs.
    RefDateListener = new ContentElement("RefDate",
                                         "com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime",
                                         null,
                                         3,
                                         1,
                                         0,
                                         1,
                                         this);
    getStack().push(RefDateListener);
    RefNumListener = new ContentElement("RefNum",
                                         "String",
                                         null,
                                         3,
                                         1,
                                         1,
                                         1,
                                         this);
    getStack().push(RefNumListener);
  }

  /**
   *   Called by processAttributes to match one of this
   *   object's attributes.  This type has no attributes,
   *   so nothing is consumed.
   */


  public boolean attribute(Attribute attr) throws ConstraintViolationException {
    // No attributes are declared, so every attribute reaches storeAttribute.
    boolean result = false;


    return result;
  }


  /**
   *   Called by start to process the attributes found in
   *   the start event.
   */

  public void processAttributes(StartTagEvent startEvent) {

    Attribute _curattr;
    Enumeration _atts = startEvent.attributes( );
    boolean _attrMatched;

    // A ConstraintViolationException stops the loop and is recorded; attributes after it are not
    // stored.
    try{
      while ( _atts.hasMoreElements( ))  {
        _curattr = (Attribute)_atts.nextElement( );

        _attrMatched = false;
        _attrMatched = this.attribute(_curattr);

        if ( !_attrMatched ) {

          this.storeAttribute(_curattr);
        }
      }
    }
    catch ( ConstraintViolationException _pe ){
      this.addException(_pe);
    }
  }

  /**
   *    Called by start to process namespace declarations
   *    found in the start tag.
   */

  public void processNamespaceDecls(StartTagEvent startEvent) {

    NamespaceDecl _curdecl;
    Enumeration _nsdecls = startEvent.namespaceDecls();

    while ( _nsdecls.hasMoreElements() ) {
      _curdecl = (NamespaceDecl)_nsdecls.nextElement();
      curObj.addToNamespaceList(_curdecl);
    }
    curObj.setDefaultNamespace( startEvent.getDefaultNamespace());
  }

  /**
   *   Replaces curObj with a fresh object built from
   *   the start event.
   */

  public void clearAll(StartTagEvent startEvent) {

    // Unlike start, this skips setPIUrn and setTypeInfo. resetDone comes last, so the object is
    // unfinished until the next closeUp.
    curObj = new com.selvivo.CBL.CBL_sox.ReferenceImpl(startEvent.getQualifiedName(), getIdentity());
    setup();
    processAttributes( startEvent );
    processNamespaceDecls( startEvent );
    resetDone();
  }

  /**
   *   Processes a start event.  If no curObj exists yet
   *   it is created from the event; otherwise the event
   *   is passed to the super class.
   */

  public void start(final ActorState state, final StartTagEvent startEvent) {
    // Later start events are child elements and go to the superclass, including the first one
    // after the three-argument constructor built curObj.
    if (curObj == null){
      this.curObj = new com.selvivo.CBL.CBL_sox.ReferenceImpl(startEvent.getQualifiedName(), getIdentity());
      setup();
      processAttributes( startEvent );
      processNamespaceDecls( startEvent );
      setPIUrn(curObj);
      setTypeInfo(curObj, startEvent);
    }
    else 
      super.start(state, startEvent);
  }


  /**
   *   Copies the collected content into curObj and
   *   marks this unmarshaller as done.
   */

  public void closeUp() throws ConstraintViolationException {
    // Only the first collected value of each element is copied, and an empty listener leaves that
    // field unset. RefNum is stored as a plain String, while RefDate keeps the SDateTime object
    // itself.
    if (RefNumListener.getVector().size() != 0) 
      curObj.setRefNum((((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString)RefNumListener.getVector().firstElement()).getString()));

    if (RefDateListener.getVector().size() != 0) 
      curObj.setRefDate((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime)RefDateListener.getVector().firstElement());
    // setDone runs even when neither element was seen.
    this.setDone();
  }


  /**
   *   This processes the current sax2j object's end event.
   */


  public void end(final ActorState state, final EndTagEvent endEvent) {
    // A ConstraintViolationException from closeUp is recorded, not thrown.
    if (super.isEnd(state, endEvent)){
      try {
        closeUp();
      }
      catch (ConstraintViolationException _pe){
        this.addException(_pe);
      }
    }
  }




  public Object getContents() {
    // Setting the field to null makes repeated calls return null, and the next start builds a new
    // object.
    if ( !isDone()){
      curObj = null;           // Didn't get close tag.
    }

    return curObj;
  }

  /**
    *    Returns curObj whether or not it is complete.
    */
  public Object internalGetContents() {

    return curObj;
  }

  /**
   *   Default constructor.
   */
  public X2jReference() {
     super();
  }

  /**
   *    Secondary constructor used for sequences.  The
   *    sequence binding classes need to know about their
   *    parent so they can pass end events on to them.
   *
   *    @param parent   The ElementUnmarshaller to pass the events to.
   */
  public X2jReference(ElementUnmarshaller parent) {
    super(parent);
  }

  /**
   *    Tertiary constructor used for sequences and error handling.
   *    This constructor should be called when the start event has
   *    been encountered but not propagated.
   *
   *    @param parent     The ElementUnmarshaller to pass events to.
   *    @param startEvent A start event that the super class doesn't
   *                        know how to process.
   */

  public X2jReference(ElementUnmarshaller parent, StartTagEvent startEvent) {
    super(parent);
    // The start event is consumed here. Passing it to start as well would send it to the
    // superclass as a child element.
    curObj = new com.selvivo.CBL.CBL_sox.ReferenceImpl(startEvent.getQualifiedName(), getIdentity());
    setup();
    processAttributes( startEvent );
    processNamespaceDecls( startEvent );

  }
}
