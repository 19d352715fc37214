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
 * ReferenceCodedImpl objects.
 */

public class X2jReferenceCoded extends X2jReference implements Actor {



  /**
   * Recreated on each setup call alongside the listeners of X2jReference.
   */
  private ContentElement RefCodeListener = null;
  private ContentElement RefCodeOtherListener = null;


  /**
   *   Sets up the content listeners that will be used
   *   to unmarshall this object's content.
   */ 

  public void setup() {

    // RefCodeOther and then RefCode are pushed before super.setup pushes RefDate and RefNum.
    RefCodeOtherListener = new ContentElement("RefCodeOther",
                                         "String",
                                         null,
                                         3,
                                         1,
                                         0,
                                         1,
                                         this);
    getStack().push(RefCodeOtherListener);
    RefCodeListener = new ContentElement("RefCode",
                                         "ReferenceCode",
                                         null,
                                         3,
                                         1,
                                         1,
                                         1,
                                         this);
    getStack().push(RefCodeListener);

    super.setup();
  }

  /**
   *   Called by processAttributes to match one of this
   *   object's attributes.  Returns true if the attribute
   *   was consumed.
   */


  public boolean attribute(Attribute attr) throws ConstraintViolationException {
    // X2jReference.attribute consumes nothing, so every attribute here is stored through
    // storeAttribute.
    boolean result = super.attribute(attr);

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

    // The first ConstraintViolationException ends the loop and is recorded; later attributes are
    // neither matched nor stored.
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

    // curObj is declared as ReferenceImpl in X2jReference. These casts rely on it holding a
    // ReferenceCodedImpl, which every assignment in this class ensures.
    while ( _nsdecls.hasMoreElements() ) {
      _curdecl = (NamespaceDecl)_nsdecls.nextElement();
      ((com.selvivo.CBL.CBL_sox.ReferenceCodedImpl)curObj).addToNamespaceList(_curdecl);
    }
    ((com.selvivo.CBL.CBL_sox.ReferenceCodedImpl)curObj).setDefaultNamespace( startEvent.getDefaultNamespace());
  }

  /**
   *   Replaces curObj with a fresh object built from
   *   the start event.
   */

  public void clearAll(StartTagEvent startEvent) {

    // Unlike start, this skips setPIUrn and setTypeInfo. resetDone is last, so getContents returns
    // null until closeUp runs again.
    curObj = new com.selvivo.CBL.CBL_sox.ReferenceCodedImpl(startEvent.getQualifiedName(), getIdentity());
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
    // Later start events go to X2jReference.start as child elements, including the first one after
    // the three-argument constructor built curObj.
    if (curObj == null){
      this.curObj = new com.selvivo.CBL.CBL_sox.ReferenceCodedImpl(startEvent.getQualifiedName(), getIdentity());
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
    // RefNum and RefDate are copied first, and super.closeUp already calls setDone. If the
    // ReferenceCode constructor then throws, the object still counts as done, and getContents
    // returns it without RefCode.
    super.closeUp();
    if (RefCodeListener.getVector().size() != 0) 
      ((ReferenceCodedImpl)curObj).setRefCode(
                    new com.selvivo.CBL.CBL_sox.ReferenceCode((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN)RefCodeListener.getVector().firstElement(), 0));
    // RefCodeOther is copied whether or not RefCode was present, and only its first value is used.
    if (RefCodeOtherListener.getVector().size() != 0) 
      ((ReferenceCodedImpl)curObj).setRefCodeOther(
                    ((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString)RefCodeOtherListener.getVector().firstElement()).getString());
    this.setDone();
  }


  /**
   *   This processes the current sax2j object's end event.
   */


  public void end(final ActorState state, final EndTagEvent endEvent) {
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
    // Setting the field to null makes later calls return null, and the next start creates a fresh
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
  public X2jReferenceCoded() {
     super();
  }

  /**
   *    Secondary constructor used for sequences.  The
   *    sequence binding classes need to know about their
   *    parent so they can pass end events on to them.
   *
   *    @param parent   The ElementUnmarshaller to pass the events to.
   */
  public X2jReferenceCoded(ElementUnmarshaller parent) {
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

  public X2jReferenceCoded(ElementUnmarshaller parent, StartTagEvent startEvent) {
    super(parent);
    // The start event is consumed here and must not also be passed to start. setPIUrn and
    // setTypeInfo are not applied on this path.
    curObj = new com.selvivo.CBL.CBL_sox.ReferenceCodedImpl(startEvent.getQualifiedName(), getIdentity());
    setup();
    processAttributes( startEvent );
    processNamespaceDecls( startEvent );

  }
}
