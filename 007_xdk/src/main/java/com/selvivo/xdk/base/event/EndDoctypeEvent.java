package com.selvivo.xdk.base.event;

import com.selvivo.xdk.swi.base.EventController;

/**
 * Defines events that are the closing of the Document Type Declaration
 * of the document.
 */
public class EndDoctypeEvent extends XMLEvent {
	// see com.selvivo.xdk.base.event.XMLEvent
	public String toString() {
		// Always "]>", whatever the doctype name.
		return "]>";
	}

	/**
	 * Constructs an Event for use with a specified EventController
	 */
	public EndDoctypeEvent(EventController source, String sysid, int line, int column, String dt) {
		super(source, 16, sysid, line, column);
		name = dt;
	}

	/**
	 * Constructs an Event for use with a specified EventController
	 */
	public EndDoctypeEvent(EventController source, String dt) {
		super(source, 16);
		name = dt;
	}

	// see com.selvivo.xdk.base.event.XMLEvent
	public XMLEvent deepClone() {
		String newSystemId = (getSystemId() == null) ? null : new String(getSystemId());
		// A null name stays null in the clone.
		String newName = (this.name == null) ? null : new String(this.name);
		return new EndDoctypeEvent(getEventController(), newSystemId, getLine(), getColumn(), newName);
	}

	public String getName() {
		return name;
	}

	private final String name;
}
