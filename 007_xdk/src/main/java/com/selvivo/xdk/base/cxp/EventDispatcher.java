package com.selvivo.xdk.base.cxp;

import com.selvivo.xdk.base.event.XMLEvent;

/**
 * A common interface for calling <code>dispatchEvent</code>
 * in the origins of XML events.
 */
interface EventDispatcher {
  /**
   * Dispatch the given event.
   * @param event The event to dispatch
   * @param defaultCheck Whether the default check is applied when dispatching.
   */
  public void dispatchEvent(XMLEvent event, boolean defaultCheck);


}
