package com.selvivo.xdk.base.event;

import com.selvivo.xdk.swi.base.EventController;

/**
 * <b>CDataEvent</b> is an event that is created by parsing Character Data.
 */
public class CDataEvent extends DataEvent{
  /**
   * Returns the CDATA event in string form.
   */
  public String toString () {
    // The data is written between the CDATA delimiters exactly as stored.
    return "<![CDATA[" + data + "]]>";
  }
  /**
   * Constructs a CDataEvent.
   * @param sysid  is sysid of the resource that contains the event.
   * @param col    the column of the first character of this event.
   * @param line   the line of the first char of event.
   * @param data   the data for this event.
   */
  public CDataEvent (EventController source, String sysid, int col, int line, String data) {
    // Type code 7 is passed to DataEvent, and AbstractDelegator routes that code to data().
    super(source, 7, sysid, col, line, data);
  }
    /**
   * <p>Constructs a CDataEvent that contains data.</p>
   */
  public CDataEvent (EventController source, String data) {
    super(source, 7, data);
    
  }
 
   public XMLEvent deepClone(){
    // The data and system id strings are copied, but the event controller is shared with the
    // clone.
    String newData = (getData() == null) ? null : new String(getData());
    String sysid = (getSystemId() == null) ? null : new String(getSystemId());
    return new CDataEvent(getEventController(),sysid,getColumn(),getLine(),newData);
  }

}
