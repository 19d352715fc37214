package com.selvivo.xdk.base.event;

import com.selvivo.xdk.swi.base.EventController;

/**
  This class represents the event triggered when the 
  reading of a parsed entity is started.
  The event type is {@link XMLEvent#START_ENTITY_EVENT START_ENTITY_EVENT}.
  The <i>source</i> of the event is the
  <code>EventController</code> that sent the event and the
  payload is the entity name.
  @see EventController
  @see XMLEvent
  @see EndEntityEvent
*/
/*================================*
 *    Class StartEntityEvent      *
 *================================*/
public class StartEntityEvent extends XMLEvent {
	/**
	 * Name of the entity whose reading starts, stored as passed.
	 */
	private final String name;
	
    /**
      @return the empty string, i.e. &quot;&quot;.
      */
	public String toString(){
		// The entity boundary itself produces no text.
		return "";
	}
    
    /**
      Constructs a StartEntityEvent object with the 
      EventController that generated the event,
      system ID, column and line information and the name of the 
      entity.
      <br>
      <b>REQUIRE:</b> source is not null<br>
      @param source the EventController that produced this event
      @param sysid System entity where this event occurred
      @param column column number signaling the start position
                   of this event in the System entity
      @param line line number signaling the start position
      @param name The Name of the entity expanded
     */
	public StartEntityEvent (EventController source, String sysid, int column, int line, String name) {
		// This is the only constructor, so callers must always supply system ID, column and line.
		super(source,START_ENTITY_EVENT, sysid, line, column);
		this.name = name;		
	}
	
    /**
      Returns the Name of the entity being parsed.
      @return the Name of the entity being parsed
        */
	public String getName(){
		return name;
	}
}
/*----------------------------------------*
 *     End of class   StartEntityEvent    *
 *----------------------------------------*/
