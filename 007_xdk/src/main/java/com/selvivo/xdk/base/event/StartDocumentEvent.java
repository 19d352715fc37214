package com.selvivo.xdk.base.event;

import com.selvivo.util.net.URI;
import com.selvivo.xdk.swi.base.EventController;

/**
  This class represents the Event triggered when an XML Document is
  starting to be parsed.
  <p>The event type is
    {@link XMLEvent#START_DOCUMENT_EVENT START_DOCUMENT_EVENT}.
    The <i>source</i> of the event is the <code>EventController</code> 
    that sent the event.</p>
  @see EventController
  @see XMLEvent
  @see EndDocumentEvent
*/
/*================================*
 *    Class StartDocumentEvent    *
 *================================*/
public class StartDocumentEvent extends XMLEvent {
    /**
     * The document URI is held apart from the event's system ID; neither is derived from the other
     * here.
     */
    private final URI documentURI;

    /**
        @return The empty string
        */
    public String toString(){
        // The start of a document has no XML text of its own, so it renders as the empty string.
        return "";
    }
    
    
    /**
      Constructs a StartDocumentEvent object with the 
      <code>EventController</code> that generated the event,
      system ID, column and line information and the 
      URI of the incoming document.
      <br>
      <b>REQUIRE:</b> source is not null<br>
      @param source the EventController that produced this event
      @param sysid System entity where this event occurred
      @param documentURI The URI of the incoming document
      @param column column number signaling the start position
                   of this event in the System entity
      @param line line number signaling the start position
     */
    public StartDocumentEvent(EventController source, String sysid, URI documentURI,int column, int line) {
        super(source, START_DOCUMENT_EVENT, sysid, line, column);
        this.documentURI = documentURI;
    }
    
    /**
      Constructs an StartDocumentEvent with the specified EventController.
      <br>
      <b>REQUIRE:</b> source is not null
      @param  source the EventController that produced this event
      @param documentURI The URI of the incoming document
        */
    public StartDocumentEvent(EventController source, URI documentURI) {
        // Without position data the event reports a null system ID, and line and column 0.
        super(source, START_DOCUMENT_EVENT);
        this.documentURI = documentURI;
    }
    
    /**
      Returns the URI of the document being parsed.
      @return the URI of the document being parsed as a
      URI.
      */
    public URI getDocumentURI(){
        return documentURI;
    }


}
/*----------------------------------------*
 *     End of class   StartDocumentEvent  *
 *----------------------------------------*/
