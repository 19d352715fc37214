package com.selvivo.xdk.base.event;

import com.selvivo.util.net.URI;
import com.selvivo.xdk.swi.base.EventController;

/**
 * Defines an event that occurs at the end of the document.
 */
public class EndDocumentEvent extends XMLEvent {
	// see com.selvivo.xdk.base.event.XMLEvent
	public String toString() {
		// An end of document has no markup of its own.
		return "";
	}

	public EndDocumentEvent(EventController source, String sysid, URI documentURI, int col, int line) {
		super(source, 14, sysid, line, col);
		this.documentURI = documentURI;
	}

	public EndDocumentEvent(EventController source, URI documentURI) {
		super(source, 14);
		this.documentURI = documentURI;
	}

	// see com.selvivo.xdk.base.event.XMLEvent
	public XMLEvent deepClone() {
		String newSystemId = (getSystemId() == null) ? null : new String(getSystemId());
		// A null document URI stays null.
		URI newDocumentURI = (this.documentURI == null) ? null : new URI(documentURI);
		// The clone shares the source controller with the original.
		return new EndDocumentEvent(getEventController(), newSystemId, newDocumentURI, column, line);
	}

	/**
	 * Gets the URI of the Document.
	 */
	public URI getDocumentURI() {
		return documentURI;
	}

	private final URI documentURI;
}
