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
 * QuantityRangeImpl objects.
 */

public class X2jQuantityRange extends X2jRange implements Actor {




  /**
   *   Sets up the content listeners that will be used
   *   to unmarshall this object's content.
   */ 

  public void setup() {


    // X2jRange.setup adds no listeners, and this type adds none of its own.
    super.setup();
  }

  /**
   *   Called by processAttributes to match one of this
   *   object's attributes.  The super class is asked first;
   *   returns true if the attribute was consumed.
   */


  public boolean attribute(Attribute attr) throws ConstraintViolationException {
    // Min and Max are tried by the superclass first. A true result from it is kept even though
    // UnitOfMeasure is checked afterwards.
    boolean result = super.attribute(attr);

    String _attrName     = attr.getName().getLocalName();

    if ( _attrName.equals("UnitOfMeasure")){

      // A UnitOfMeasure value that is null or not an SNMTOKEN leaves result false, so
      // processAttributes stores it as unmatched.
      if((((NormalizedDataImpl)attr).getDataObject() != null)&&(((NormalizedDataImpl)attr).getDataObject() instanceof com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN)) {
        ((com.selvivo.CBL.CBL_sox.QuantityRangeImpl)curObj).getQuantityRangeAttributes().setUnitOfMeasure(
            (new com.selvivo.CBL.CBL_sox.UOMCode((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN)((NormalizedDataImpl)attr).getDataObject(), 0)));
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

    // The first ConstraintViolationException ends the loop, and later attributes are neither
    // matched nor stored. It is recorded, not thrown.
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
      ((com.selvivo.CBL.CBL_sox.QuantityRangeImpl)curObj).addToNamespaceList(_curdecl);
    }
    ((com.selvivo.CBL.CBL_sox.QuantityRangeImpl)curObj).setDefaultNamespace( startEvent.getDefaultNamespace());
  }

  /**
   *   Replaces curObj with a fresh object built from
   *   the start event.
   */

  public void clearAll(StartTagEvent startEvent) {

    // Unlike start, this does not call setPIUrn or setTypeInfo. resetDone is last, so the rebuilt
    // object counts as unfinished until closeUp.
    curObj = new com.selvivo.CBL.CBL_sox.QuantityRangeImpl(startEvent.getQualifiedName(), getIdentity());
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
    // Later start events go to the superclass, including the first one after the three-argument
    // constructor has built curObj.
    if (curObj == null){
      this.curObj = new com.selvivo.CBL.CBL_sox.QuantityRangeImpl(startEvent.getQualifiedName(), getIdentity());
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
    // This type has no content of its own, so done is set as soon as the superclass finishes.
    super.closeUp();
    this.setDone();
  }


  /**
   *   This processes the current sax2j object's end event.
   */


  public void end(final ActorState state, final EndTagEvent endEvent) {
    // If closeUp throws, the exception is recorded and the object may stay not done.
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
    // Setting the field to null keeps repeated calls returning null, and the next start builds a
    // new object.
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
  public X2jQuantityRange() {
     super();
  }

  /**
   *    Secondary constructor used for sequences.  The
   *    sequence binding classes need to know about their
   *    parent so they can pass end events on to them.
   *
   *    @param parent   The ElementUnmarshaller to pass the events to.
   */
  public X2jQuantityRange(ElementUnmarshaller parent) {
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

  public X2jQuantityRange(ElementUnmarshaller parent, StartTagEvent startEvent) {
    super(parent);
    // The object is built from a start event that was already read. setPIUrn and setTypeInfo are
    // not applied on this path.
    curObj = new com.selvivo.CBL.CBL_sox.QuantityRangeImpl(startEvent.getQualifiedName(), getIdentity());
    setup();
    processAttributes( startEvent );
    processNamespaceDecls( startEvent );

  }
}
