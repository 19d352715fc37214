package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.NormalizedDataImpl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

/**
 * This class is used for unmarshalling into
 * RangeImpl objects.
 */

public class X2jRange extends ElementUnmarshaller implements Actor {


    /**
     * The object remembers what it's assembling.
     */
  protected com.selvivo.CBL.CBL_sox.RangeImpl curObj = null;


  /**
   *   Sets up the content listeners that will be used
   *   to unmarshall this object's content.  This type
   *   has no element content.
   */ 

  public void setup() {
  }

  /**
   *   Called by processAttributes to match one of this
   *   object's attributes.  Returns true if the attribute
   *   was consumed.
   */


  public boolean attribute(Attribute attr) throws ConstraintViolationException {
    // Only Min and Max are consumed. Any other name returns false and is stored by
    // processAttributes.
    boolean result = false;


    String _attrName     = attr.getName().getLocalName();

    if ( _attrName.equals("Min")){

      // A Min value that is null or not an SNumber is not consumed. It falls through to
      // storeAttribute and leaves the range minimum unset.
      if((((NormalizedDataImpl)attr).getDataObject() != null)&&(((NormalizedDataImpl)attr).getDataObject() instanceof com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber)) {
        curObj.getRangeAttributes().setMin(
            (new com.selvivo.CBL.CBL_sox.Decimal18_3((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber)((NormalizedDataImpl)attr).getDataObject(), 0)));
        result = true;
      }
    }

    else if ( _attrName.equals("Max")){

      // Same rule as Min. The two bounds are set independently, and nothing here compares them.
      if((((NormalizedDataImpl)attr).getDataObject() != null)&&(((NormalizedDataImpl)attr).getDataObject() instanceof com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber)) {
        curObj.getRangeAttributes().setMax(
            (new com.selvivo.CBL.CBL_sox.Decimal18_3((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber)((NormalizedDataImpl)attr).getDataObject(), 0)));
        result = true;
      }
    }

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

    // The first ConstraintViolationException ends the loop, and the remaining attributes are
    // neither matched nor stored. It is recorded rather than thrown.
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
      // curObj must already exist; every caller assigns it just before this.
      curObj.addToNamespaceList(_curdecl);
    }
    // This runs once per start tag, even when the tag declares no namespaces.
    curObj.setDefaultNamespace( startEvent.getDefaultNamespace());
  }

  /**
   *   Replaces curObj with a fresh object built from
   *   the start event.
   */

  public void clearAll(StartTagEvent startEvent) {

    // Unlike start, this skips setPIUrn and setTypeInfo. resetDone is last, so getContents returns
    // null until closeUp runs.
    curObj = new com.selvivo.CBL.CBL_sox.RangeImpl(startEvent.getQualifiedName(), getIdentity());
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
    // A start event arriving while curObj exists is a child element and goes to the superclass.
    if (curObj == null){
      this.curObj = new com.selvivo.CBL.CBL_sox.RangeImpl(startEvent.getQualifiedName(), getIdentity());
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
   *   Marks this unmarshaller as done.
   */

  public void closeUp() throws ConstraintViolationException {
    // There is no content to copy, so reaching the end tag is enough to finish.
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
    // Setting the field to null makes later calls return null too, and the next start creates a
    // fresh object.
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
  public X2jRange() {
     super();
  }

  /**
   *    Secondary constructor used for sequences.  The
   *    sequence binding classes need to know about their
   *    parent so they can pass end events on to them.
   *
   *    @param parent   The ElementUnmarshaller to pass the events to.
   */
  public X2jRange(ElementUnmarshaller parent) {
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

  public X2jRange(ElementUnmarshaller parent, StartTagEvent startEvent) {
    super(parent);
    // The given start event is consumed here and must not also be passed to start.
    curObj = new com.selvivo.CBL.CBL_sox.RangeImpl(startEvent.getQualifiedName(), getIdentity());
    setup();
    processAttributes( startEvent );
    processNamespaceDecls( startEvent );

  }
}
