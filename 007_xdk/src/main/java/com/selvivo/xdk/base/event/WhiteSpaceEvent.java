package com.selvivo.xdk.base.event;

import com.selvivo.xdk.swi.base.EventController;

/**
  This class represents the Event triggered when a whitespace chunk
  is encountered in the document instance.
  The event type is
  {@link XMLEvent#WHITESPACE_EVENT WHITESPACE_EVENT}.
*/
/*================================*
 *    Class WhiteSpaceEvent       *
 *================================*/
public class WhiteSpaceEvent extends DataEvent {

    /**
     * Whether this whitespace is significant, as decided by the producer; fixed at construction.
     */
    private final boolean significant;

    /**
      Constructs a WhiteSpaceEvent object with the 
      <code>EventController</code> that generated the event,
      system ID, column and line information
      and the whitespace contained in this event.  
      <br>
      <b>REQUIRE:</b> source is not null<br>
      @param       source the EventController that produced this event
      @param sysid System entity where this event occurred
      @param       column column number signaling the start position
                   of this event in the System entity
      @param line line number signaling the start position
      @param  data the String representing this white space
      @param significant <code>true</code> if this whitespace significant.
     */
    public WhiteSpaceEvent(EventController source, String sysid, 
                 int column, int line, String data, boolean significant) {
        super(source, WHITESPACE_EVENT, sysid, column, line, data);
    	this.significant = significant;
    }

    public WhiteSpaceEvent(EventController source, String data, 
                             boolean significant) {
        // Without position data the event reports a null system ID, and line and column 0.
        super(source, WHITESPACE_EVENT, data);
        this.significant = significant;
    }

    /**
      @return <code>true</code> if this whitespace is significant.
    */
    public boolean isSignificant(){
        return significant;
    }
    
    /**
     * Data and system ID are copied into new String instances, and the significance flag and
     * position are kept. The EventController is shared, and the clone starts unconsumed.
     */
    public WhiteSpaceEvent deepClone() {
        String newData = (getData() == null) ? null : new String(getData());
        String newSysid = (getSystemId() == null) ? null : new String(getSystemId());
        return new WhiteSpaceEvent(getEventController(), newSysid, getColumn(),
                     getLine(), newData, significant);
    }
    
}
/*----------------------------------------*
 *     End of class   WhiteSpaceEvent     *
 *----------------------------------------*/
