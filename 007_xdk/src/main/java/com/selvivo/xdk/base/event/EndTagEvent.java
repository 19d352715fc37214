package com.selvivo.xdk.base.event;

import com.selvivo.xdk.swi.base.EventController;

/**
 * Defines the end of an element.
 */
public class EndTagEvent extends TagEvent {
	// see com.selvivo.xdk.base.event.XMLEvent
	public String toString() {
		// An end tag that came from an empty-element tag prints nothing. Only an explicit end tag
		// prints as </qname>.
		return isNull ? "" : "</" + qname + ">";
	}

	public EndTagEvent(EventController source, String sysid, int col, int line, QName qname, boolean isNull) {
		super(source, 4, sysid, col, line, qname);
		this.isNull = isNull;
	}

	public EndTagEvent(EventController source, QName name, boolean isNull) {
		super(source, 4, name);
		this.isNull = isNull;
	}

	/**
	 * Determines if the end tag occurs right after the start tag.  For example
	 * <code><element /></code> comprises a single element event as distinct from
	 * <code><element></element></code>.
	 */
	public boolean isNull() {
		return isNull;
	}

	private final boolean isNull;
}
