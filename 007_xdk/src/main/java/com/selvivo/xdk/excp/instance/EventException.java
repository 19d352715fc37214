package com.selvivo.xdk.excp.instance;

import com.selvivo.event.swi.eventgeneric.Event;
import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.base.message.EventServices;
import com.selvivo.xdk.base.message.XDKEventContext;

import java.util.Enumeration;
import java.util.Vector;

public class EventException extends Exception {
  public Event makeEvent(String creator) {
    XDKEventContext eventContext;

    eventContext = new XDKEventContext(creator);
    Vector parms = new Vector();
    // Copies the parameters into a new Vector so the event keeps a snapshot. Params added later do
    // not reach an event already built.
    Enumeration megaParms = _parmVector.elements();
    while (megaParms.hasMoreElements()) {
      parms.addElement(megaParms.nextElement());
    }
    return (EventServices.makeXMLEvent(_code, eventContext, parms));
  }

  /**
   * addParam() is used to add a single parameter to the list
   * of parms sent with the event. The data should
   * be external data only.
   *
   * @param o Object to be returned with the event.
   */
  public void addParam(Object o) {
    _parmVector.addElement(o);
  }

  public EventException(String code, String msg) {
    super(msg);
    // The code must not be null. The copy constructor takes it from e without checking it again.
    Contract.require(code != null);
    _code = code;
  }

  public EventException(EventException e) {
    super(e.getMessage());
    _code = e.getCode();
    // Shares e's parameter Vector, so params added to either exception appear in both.
    _parmVector = e._parmVector;
  }

  /**
   * getCode() will return the event code associated with this message.
   *
   * @return code that was set for this event
   */
  public String getCode() {
    return _code;
  }

  protected String _code;
  protected Vector _parmVector = new Vector();
}
