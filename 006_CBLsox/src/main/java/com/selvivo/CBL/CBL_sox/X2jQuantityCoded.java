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
 * QuantityCodedImpl objects.
 */

public class X2jQuantityCoded extends X2jQuantity implements Actor {



  /**
   * Replaced by a new listener on every setup call, so closeUp reads only what was collected since
   * the latest start, clearAll or three-argument constructor.
   */
  private ContentElement QtyQualListener = null;


  /**
   *   Sets up the content listeners that will be used
   *   to unmarshall this object's content.
   */ 

  public void setup() {

    QtyQualListener = new ContentElement("QtyQual",
                                         "QuantityQual",
                                         null,
                                         3,
                                         1,
                                         1,
                                         1,
                                         this);
    // This listener is pushed before super.setup adds any listeners of the superclass.
    getStack().push(QtyQualListener);

    super.setup();
  }

  /**
   *   Called by processAttributes to match one of this
   *   object's attributes.  Returns true if the attribute
   *   was consumed.
   */


  public boolean attribute(Attribute attr) throws ConstraintViolationException {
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

    // The first ConstraintViolationException ends the loop, and the attributes after the failing
    // one are neither matched nor stored. The exception is recorded, not thrown, so namespace
    // declarations are still read afterwards.
    try{
      while ( _atts.hasMoreElements( ))  {
        _curattr = (Attribute)_atts.nextElement( );

        _attrMatched = false;
        // Attributes the superclass does not consume are kept through storeAttribute rather than
        // dropped.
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
      ((com.selvivo.CBL.CBL_sox.QuantityCodedImpl)curObj).addToNamespaceList(_curdecl);
    }
    ((com.selvivo.CBL.CBL_sox.QuantityCodedImpl)curObj).setDefaultNamespace( startEvent.getDefaultNamespace());
  }

  /**
   *   Replaces curObj with a fresh object built from
   *   the start event.
   */

  public void clearAll(StartTagEvent startEvent) {

    // Unlike start, this path does not call setPIUrn or setTypeInfo. resetDone comes last, so
    // getContents returns null until closeUp runs again.
    curObj = new com.selvivo.CBL.CBL_sox.QuantityCodedImpl(startEvent.getQualifiedName(), getIdentity());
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
    // Only the first start event builds curObj. Later ones are handed to the superclass as child
    // elements, including the first start after the three-argument constructor has already built
    // curObj.
    if (curObj == null){
      this.curObj = new com.selvivo.CBL.CBL_sox.QuantityCodedImpl(startEvent.getQualifiedName(), getIdentity());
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
    // Superclass content is copied first. Only the first collected QtyQual value is used; if none
    // was collected, the field is left unset.
    super.closeUp();
    if (QtyQualListener.getVector().size() != 0) 
      ((QuantityCodedImpl)curObj).setQtyQual(
                    new com.selvivo.CBL.CBL_sox.QuantityQual((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN)QtyQualListener.getVector().firstElement(), 0));
    this.setDone();
  }


  /**
   *   This processes the current sax2j object's end event.
   */


  public void end(final ActorState state, final EndTagEvent endEvent) {
    if (super.isEnd(state, endEvent)){
      try {
        // A ConstraintViolationException from closeUp is recorded here, and the setDone at the end
        // of closeUp is then skipped.
        closeUp();
      }
      catch (ConstraintViolationException _pe){
        this.addException(_pe);
      }
    }
  }




  public Object getContents() {
    // Clearing the field means a second call also returns null, and the next start builds a fresh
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
  public X2jQuantityCoded() {
     super();
  }

  /**
   *    Secondary constructor used for sequences.  The
   *    sequence binding classes need to know about their
   *    parent so they can pass end events on to them.
   *
   *    @param parent   The ElementUnmarshaller to pass the events to.
   */
  public X2jQuantityCoded(ElementUnmarshaller parent) {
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

  public X2jQuantityCoded(ElementUnmarshaller parent, StartTagEvent startEvent) {
    super(parent);
    // The start event is consumed here. Passing it to start afterwards would send it to the
    // superclass as a child element.
    curObj = new com.selvivo.CBL.CBL_sox.QuantityCodedImpl(startEvent.getQualifiedName(), getIdentity());
    setup();
    processAttributes( startEvent );
    processNamespaceDecls( startEvent );

  }
}
