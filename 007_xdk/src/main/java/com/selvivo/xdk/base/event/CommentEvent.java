package com.selvivo.xdk.base.event;

import com.selvivo.xdk.swi.base.EventController;

/**
 * Defines an event that fires when a comment has been found.
 */
public class CommentEvent extends XMLEvent {
	// see com.selvivo.xdk.base.event.XMLEvent
	public String toString() {
		// A null comment text prints as <!--null--> through string concatenation.
		return "<!--" + comdata + "-->";
	}

	// see com.selvivo.xdk.base.event.XMLEvent
	public CommentEvent(EventController source, String sysid, int col, int line, String comdata) {
		// Both constructors pass the same type code, 12; keep them in step.
		super(source, 12, sysid, line, col);
		this.comdata = comdata;
	}

	// see com.selvivo.xdk.base.event.XMLEvent
	public CommentEvent(EventController source, String comdata) {
		super(source, 12);
		this.comdata = comdata;
	}

	/**
	 * Gets the comment text.
	 */
	public String getData(){
		return comdata;
	}

	// see com.selvivo.xdk.base.event.XMLEvent
	public XMLEvent deepClone() {
		String newSystemId = (getSystemId() == null) ? null : new String(getSystemId());
		// A null text stays null. Location and controller carry over to the clone.
		String newComData = (this.comdata == null) ? null : new String(this.comdata);
		return new CommentEvent(getEventController(), newSystemId, getColumn(), getLine(), newComData);
	}

	private final String comdata;
}
