package com.selvivo.xdk.base.event;

import com.selvivo.xdk.swi.base.EventController;

/**
    This class represents the event triggered when the 
    start of the DOCTYPE declaration is encountered.
    The event type is
    {@link XMLEvent#START_DOCTYPE_EVENT START_DOCTYPE_EVENT}.
    The <i>source</i> of the event is the <code>EventController</code> 
    that sent the event.
    @see EventController
    @see XMLEvent
    @see EndDoctypeEvent
*/
/*================================*
 *    Class StartDoctypeEvent     *
 *================================*/
public class StartDoctypeEvent extends XMLEvent {
    /**
     * Set only by the constructors; no method changes them afterwards.
     */
    private String name;
    private ExternalId exid;

    /**
      Returns the start doctype String representation of this 
      event. <br>
      Returns
      <blockquote>
      <code>
      &lt;!DOCTYPE <i>name</i> <i>externalId</i> [
      </code>
      </blockquote>
      or, without an external identifier,
      <blockquote>
      <code>
      &lt;!DOCTYPE <i>name</i> [
      </code>
      </blockquote>
      @return The String representation
      */
    public String toString(){
        // The output always ends with " [" whether or not an internal subset follows. For name
        // "doc" with no external identifier, it gives "<!DOCTYPE doc [". A null name prints as
        // "null".
        if (exid != null){
            return new StringBuffer()
            .append("<!DOCTYPE ").append(name).append(" ").append(exid.toString())
            .append(" [").toString();
        } else {
            return new StringBuffer()
            .append("<!DOCTYPE ").append(name).append(" [").toString();
        }
    }
    
    /**
     * Same as the full constructor with a null external identifier.
     */
    public StartDoctypeEvent(EventController source, String sysid, int column, int line, String dt) {
        this(source, sysid, column, line, dt, null);
    }
    
    /**
      Constructs a StartDoctypeEvent object with the 
      <code>EventController</code> that generated the event,
      system ID, column and line information, the name of the 
      <code>DOCTYPE</code> declaration and its external identifier.
      <br>
      <b>REQUIRE:</b> source is not null<br>
      @param source the EventController that produced this event
      @param sysid System entity where this event occurred
      @param column column number signaling the start position
                   of this event in the System entity
      @param line line number signaling the start position
      @param dt The name of the <code>DOCTYPE</code> element
      @param exid the external identifier, or <code>null</code>
     */
    public StartDoctypeEvent(EventController source, String sysid, int column, int line, String dt, 
    				ExternalId exid) {
        super(source, START_DOCTYPE_EVENT, sysid, column, line);
    	this.name = dt;
    	this.exid = exid;
    }

    /**
     * No position data and no external identifier; equivalent to passing null for exid.
     */
    public StartDoctypeEvent(EventController source, String dt){
    	this(source, dt, null);
    }

    public StartDoctypeEvent(EventController source, String dt, ExternalId exid){
        super(source, START_DOCTYPE_EVENT);
    	this.name = dt;
    	this.exid = exid;
    }
    
    /**
      Returns the Name of the declared 
      <code>DOCTYPE</code> element.
      @return The name of the document type
     */
    public String getName(){
        return name;
    }

    /**
     * Returns the external identifier of the DOCTYPE declaration,
     * or <code>null</code> if there is none.
     */
    public ExternalId getExternalId(){
    	return exid;
    }
}
/*----------------------------------------*
 *    End of class  StartDoctypeEvent     *
 *----------------------------------------*/
