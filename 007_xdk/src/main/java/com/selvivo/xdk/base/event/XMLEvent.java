package com.selvivo.xdk.base.event;

import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.swi.base.EventController;

import java.util.EventObject;

/**
  This class represents the Abstract XML Event triggered
  when encountered in the stream.
*/
/*================================*
 *    Class XMLEvent              *
 *================================*/
public abstract class XMLEvent extends EventObject implements Located {

    /**
     * Event codes run from 4 to 20 without gaps. The constructor accepts only values between
     * MIN_EVENT_CODE and MAX_EVENT_CODE, so a new code outside that range needs those bounds
     * moved.
     */
    public static final int END_TAG_EVENT = 4;
    public static final int WHITESPACE_EVENT = 5;
    public static final int CONTENT_EVENT = 6;
    public static final int CDATA_EVENT = 7;
    public static final int REFERENCE_EVENT = 8;
    public static final int START_ENTITY_EVENT = 9;
    public static final int END_ENTITY_EVENT = 10;
    public static final int PI_EVENT = 11;
    public static final int COMMENT_EVENT = 12;
    public static final int START_DOCUMENT_EVENT = 13;
    public static final int END_DOCUMENT_EVENT = 14;
    public static final int START_DOCTYPE_EVENT = 15;
    public static final int END_DOCTYPE_EVENT = 16;
    public static final int XMLPI_EVENT = 17;
    public static final int START_TAG_EVENT = 18;
    public static final int NORMALIZED_EVENT = 19;
    public static final int SCHEMA_EVENT = 20;

    private static final int MIN_EVENT_CODE = END_TAG_EVENT;
	private static final int MAX_EVENT_CODE = SCHEMA_EVENT;
	
	protected int type;
	/**
	 * Every event starts unconsumed. Only consume and unconsume change the flag.
	 */
	protected boolean consumed = false;
	protected String sysid;
	protected int line;
	protected int column;
	
	/**
	  Return the ID of the system from which this event came. For example, if the event
	  were from an external parsed general entity, this string should be an URI for
	  the entity.
	        */
	public String getSystemId(){
        return sysid;
    }

	/**
	  Returns the EventController that emitted this event. 
	*/
	public EventController getEventController() {
		// Holds for events built through these constructors, since they accept only an
		// EventController as source.
		Contract.require(source instanceof EventController);
		return (EventController)source;
	}
	
    /**
      Returns the <code>line</code> of the element to which this 
      event refers, or <code>0</code> if it was not given.
    */
	public int getLine() {
		return line;
	}

	/**
	  Returns whether this event has been consumed.
	  */
	public boolean isConsumed(){
		return consumed;
	}
	
	/**
	  Constructs an XMLEvent with the specified EventController,
	              system ID, position, and event ID<br>
	  @param source the EventController that produced this event
	  @param type the event ID<br>
	  @param sysid System entity where this event occurred
	  @param line line number signaling the start position
	               of this event in the System entity
	  @param column column number signaling the start position
	  <b>REQUIRE:</b> source is not null<br>
	  <b>REQUIRE:</b> type is one of the event type constants<br>
	*/
	protected XMLEvent (EventController source, int type, 
	                    String sysid, int line, int column) {
		// EventObject itself rejects a null source with IllegalArgumentException, so that happens
		// before the Contract check below.
		super(source);
		this.type = type;
		this.sysid = sysid;
		this.line = line;
		this.column = column;
		Contract.require(source != null);
		// With codes 4 to 20, a type of 3 or 21 fails here.
		Contract.require(type >= MIN_EVENT_CODE && type <= MAX_EVENT_CODE);
    }

	/**
	  Constructs an XMLEvent with the specified EventController and event ID<br>
	  @param source the EventController that produced this event
	  @param type the event ID<br>
	  <b>REQUIRE:</b> source is not null
	*/
	protected XMLEvent (EventController source, int type) {
		// Events built without position report a null system ID, and line and column 0.
		this(source, type, null, 0, 0);
	}
	

	/**
	  Clears the consumed flag of this event.
	*/
	public void unconsume (){
		consumed = false;
	}

	/**
	  Marks this event as consumed.
	*/
	public void consume (){
		consumed = true;
    }


	/**
	  Returns the event ID of this event.
	*/
	public int getType (){
		return type;
	}

	/**
	  Returns the <code>column</code> of the element to which this event refers,
	  or <code>0</code> if it was not given.
	*/
	public int getColumn(){
		return column;
	}

	
};
/*----------------------------------------*
 *     End of class   XMLEvent            *
 *----------------------------------------*/
