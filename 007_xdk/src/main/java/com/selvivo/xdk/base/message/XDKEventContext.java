package com.selvivo.xdk.base.message;

import com.selvivo.event.eventcatalog.BaseEventContext;

/**
 * The context of an XDK event: the name of the component (the creator) that raised it.
 */
public class XDKEventContext extends BaseEventContext {
  public XDKEventContext(String creator) {
    super(creator);
  }
}
