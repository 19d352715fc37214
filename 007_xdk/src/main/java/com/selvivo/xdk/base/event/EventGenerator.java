package com.selvivo.xdk.base.event;

/**
 * Defines the minimum functionality required of an <i>event generator</i>,
 * which dispatches instances of {@link XMLEvent} to instance of
 * {@link XMLListener}.  It is distinct from 
 * {@link com.selvivo.xdk.swi.base.EventController} in that it merely
 * transmits events, whereas an <code>EventController</code> takes the
 * more proactive role of polling for and creating events, such as when
 * it parses an XML document from a stream.
 *
 * @see XMLEvent
 * @see XMLListener
 * @see com.selvivo.xdk.swi.base.EventController
 */
public interface EventGenerator {
  /**
   * Adds a listener to this generator.
   *
   * @param el Event Listener to add
   */
  void addListener(XMLListener el);

  /**
   * Removes a listener from this generator.  If the <code>XMLListener</code>
   * is not in the list of listeners, it is ignored.
   *
   * @param el Event Listener to remove.
   */
  void removeListener(XMLListener el);
}
