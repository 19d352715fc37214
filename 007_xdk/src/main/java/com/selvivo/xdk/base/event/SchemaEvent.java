package com.selvivo.xdk.base.event;

import com.selvivo.util.net.URI;
import com.selvivo.xdk.swi.base.EventController;
import com.selvivo.xdk.swi.soxt.ast.Schema;

/** 
  <p>
  This class represents an Event that passes a parsed
  {@link Schema Schema} object, together with the URI identifying
  that Schema, to listeners.
  The event type is {@link XMLEvent#SCHEMA_EVENT SCHEMA_EVENT}.
  </p>
  @see com.selvivo.xdk.swi.base.EventController
  @see XMLEvent
  @see XMLListener
*/
/*================================*
 *    Class SchemaEvent           *
 *================================*/
public class SchemaEvent extends XMLEvent {
	/**
	 * Both values are stored as passed, with no null check on either.
	 */
	private final Schema schema;
	private final URI schemaID;
		
    /**
      @return the empty string
      */
	public String toString(){
		// This event has no XML text of its own, so it renders as the empty string.
		return "";
	}  
    /**
      Constructs a SchemaEvent object with the <code>EventController</code> 
      that generated the event, system ID, line and column information.
      <br />
      <b>REQUIRE:</b> source is not null<br />
      @param source the EventController that produced this event
      @param sysid System entity where this event occurred
      @param line line number signaling the start position
                   of this event in the System entity
      @param column column number signaling the start position
      @param schema the parsed Schema
      @param schemaID the System ID of the parsed Schema
        */
	public SchemaEvent (EventController source, String sysid, int line, int column,Schema schema, URI schemaID) {
		// Unlike most sibling events, this constructor takes line before column, the same order as
		// the XMLEvent constructor it calls.
		super(source,SCHEMA_EVENT,sysid, line, column);
		this.schema=schema;
		this.schemaID=schemaID;
	}

    /**
      Constructs a SchemaEvent object with the <code>EventController</code> 
      that generated the event.
      <br>
      <b>REQUIRE:</b> source is not null<br>
      @param source the EventController that produced this event
      @param schema the parsed Schema
      @param schemaID the System ID of the parsed Schema
        */
     public SchemaEvent (EventController source, Schema schema, URI schemaID) {
		// Without position data the event reports a null system ID, and line and column 0.
		super(source,SCHEMA_EVENT);
		this.schema=schema;
		this.schemaID=schemaID;
    }
	
    /**
      Returns the <i>System ID</i> for the schema parsed.
      @return the System ID of the schema as a URI
        */
	public URI getURI(){
		return schemaID;
	}

	/**
	  Returns the Schema object that was read
    */
	public Schema getSchema() {
		return schema;
	}
}
/*----------------------------------------*
 *     End of class   SchemaEvent         *
 *----------------------------------------*/
