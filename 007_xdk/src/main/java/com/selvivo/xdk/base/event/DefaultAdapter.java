package com.selvivo.xdk.base.event;

/**
 * Provides a default implementation of the
 * {@link XMLListener} interface in which every method
 * invokes the abstract {@link #handle(XMLEvent)}
 * method with the corresponding event.  Subclasses implement
 * the <code>handle()</code> method to take custom action depending
 * on the event.  This class is suited for listeners that care
 * about many different event types and want to combine those
 * cases into a single method.
 *
 * <p>Events that are of a
 * type for which there is an override of a particular XMLlistener
 * method are handled by that call back method.
 */
public abstract class DefaultAdapter implements XMLListener {
  // see com.selvivo.xdk.base.event.XMLListener
  public void endEntity(EndEntityEvent e) {
    // Each callback passes its event to handle unchanged. A subclass that overrides one callback
    // takes that event type away from handle unless it calls handle itself.
    handle(e);
  }

  // see com.selvivo.xdk.base.event.XMLListener
  public void startDocument(StartDocumentEvent e) {
    handle(e);
  }

  // see com.selvivo.xdk.base.event.XMLListener
  public void xmlPI(XMLPIEvent e) {
    handle(e);
  }

  // see com.selvivo.xdk.base.event.XMLListener
  public void startTag(StartTagEvent e) {
    handle(e);
  }

  // see com.selvivo.xdk.base.event.XMLListener
  public void startDoctype(StartDoctypeEvent e) {
    handle(e);
  }

  // see com.selvivo.xdk.base.event.XMLListener
  public void data(DataEvent e) {
    // Subclasses of DataEvent, such as ContentEvent, arrive through this callback.
    handle(e);
  }

  // see com.selvivo.xdk.base.event.XMLListener
  public void reference(ReferenceEvent e) {
    // CharacterReferenceEvent arrives here as well, since it extends ReferenceEvent.
    handle(e);
  }

  // see com.selvivo.xdk.base.event.XMLListener
  public void endDoctype(EndDoctypeEvent e) {
    handle(e);
  }

  // see com.selvivo.xdk.base.event.XMLListener
  public void normalizedData(NormalizedDataEvent e) {
    handle(e);
  }

  // see com.selvivo.xdk.base.event.XMLListener
  public void comment(CommentEvent e) {
    handle(e);
  }

  // see com.selvivo.xdk.base.event.XMLListener
  public void endDocument(EndDocumentEvent e) {
    handle(e);
  }

  // see com.selvivo.xdk.base.event.XMLListener
  public void schemaEvent(SchemaEvent e) {
    handle(e);
  }

  // see com.selvivo.xdk.base.event.XMLListener
  public void endTag(EndTagEvent e) {
    // The end of an empty-element tag also arrives here; its isNull() is true.
    handle(e);
  }

  /**
   * Dispatches an instance of {@link XMLEvent}.
   */
  public abstract void handle(XMLEvent e);

  // see com.selvivo.xdk.base.event.XMLListener
  public void startEntity(StartEntityEvent e) {
    handle(e);
  }

  // see com.selvivo.xdk.base.event.XMLListener
  public void processingInstruction(ProcessingInstructionEvent e) {
    handle(e);
  }
}
