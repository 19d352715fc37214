package com.selvivo.xdk.excp.instance;

import com.selvivo.event.swi.eventgeneric.Event;
import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.base.message.EventServices;
import com.selvivo.xdk.base.message.XDKEventContext;

import java.util.Enumeration;
import java.util.Vector;

public class LocatedEventException extends EventException {
  public Event makeEvent(String creator) {
    XDKEventContext eventContext;

    eventContext = new XDKEventContext(creator);
    Vector parms = new Vector();
    // The location goes first: setLocation("a.xml", 12, 5) then addParam(x) gives ["a.xml", 12, 5,
    // x]. Without a location the list is just [x].
    if (_hasLocation) {
      parms.addElement(_sysid);
      parms.addElement(new Integer(_line));
      parms.addElement(new Integer(_col));
    }
    Enumeration megaParms = _parmVector.elements();
    while (megaParms.hasMoreElements()) {
      parms.addElement(megaParms.nextElement());
    }
    return (EventServices.makeXMLEvent(_code, eventContext, parms));
  }

  public LocatedEventException(String code, String msg) {
    super(code, msg);
  }

  public LocatedEventException(LocatedEventException e) {
    super(e);
    _sysid = e._sysid;
    _line = e._line;
    _col = e._col;
    // Copies the location fields, while super(e) shares the parameter Vector with e.
    _hasLocation = e._hasLocation;
  }

  /**
   * Method to set the location associated with this event.
   *
   * @param sysid the system id when the event occurred.
   * @param line the line number when the event occurred.
   * @param col the column number when the event occurred.
   */
  public void setLocation(String sysid, int line, int col) {
    Contract.require(sysid != null);
    // sysid must not be null. A later call replaces the earlier location.
    _hasLocation = true;
    _sysid=sysid;
    _line=line;
    _col=col;
  }

  // Attributes...
  private String _sysid;
  private int _line;
  private int _col;
  private boolean _hasLocation = false;
}
