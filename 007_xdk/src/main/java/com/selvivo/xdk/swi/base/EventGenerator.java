/*
 * Declares the event-producing side of the parser: one generator yields fresh generators through
 * makeEventGenerator, shares a ParserCache, records schemas in that cache and hands every event to
 * the EventSink set on it. Apart from generateEvent, which takes a ready-built XMLEvent, each
 * generate method builds one event from plain arguments. Nearly all of them take an
 * EventController first, so the receiver can stop the non-blocking event thread, plus a publicId
 * and a begin line and column that give the event's position.
 */
package com.selvivo.xdk.swi.base;

import com.selvivo.event.swi.eventgeneric.EventSink;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.event.ExternalId;
import com.selvivo.xdk.base.event.Literal;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.base.event.XMLEvent;
import com.selvivo.xdk.swi.soxt.ast.Schema;

import java.util.Vector;

/**
 * Interface for objects that can do event generation.
 */

public interface EventGenerator extends com.selvivo.xdk.base.event.EventGenerator
{
   /** Return a new event generator */

   public EventGenerator makeEventGenerator();

   /** Set the cache containing previous results (schema information, etc) */

   public void setCache(ParserCache cache);

   /** Add the given schema to the cache */

   public SchemaInformation addToCache(URI systemId, Schema schema);

   /** Get the sink to which this generator will dispatch its events */

   public EventSink getSink();

   /** Set the sink to which this generator will dispatch its events */

   public void setSink(EventSink sink);

   /* XMLEvents - initial events */

   public void generateEvent(XMLEvent event);

   /**
    * A character reference carries both the reference name and the resolved Character value.
    */
   public void generateCharacterReferenceEvent(EventController controller, String publicId, int beginLine, int beginColumn, String name, Character value);
                                               
   /**
    * Full form of the schema event, with system id and position, alongside the parsed Schema and
    * its URI.
    */
   public void generateSchemaEvent(EventController controller, String systemId, int beginLine, int beginColumn, Schema schema, URI uri);
   /**
    * Short form of the schema event: only the Schema and its URI, with no system id or position.
    */
   public void generateSchemaEvent(EventController controller, Schema schema, URI uri);

   /**
    * Opens the document; standalone is passed here and again in the XML declaration event.
    */
   public void generateStartDocumentEvent(EventController controller, String publicId, URI uri, int beginLine, int beginColumn, boolean standalone);

   /**
    * Pairs with generateEndEntityEvent by entity name.
    */
   public void generateStartEntityEvent(EventController controller, String publicId, int beginLine, int beginColumn, String name);

   /**
    * Whitespace is reported apart from content, and the ignorable flag marks whether it may be
    * dropped.
    */
   public void generateWhiteSpaceEvent(EventController controller, String publicId, int beginLine, int beginColumn, String whiteSpace, boolean ignorable);

   /**
    * Closes the document with the same URI given at its start, but with no standalone flag.
    */
   public void generateEndDocumentEvent(EventController controller, String publicId, URI uri, int beginLine, int beginColumn);

   public void generateProcessingInstructionEvent(EventController controller, String publicId, int beginLine, int beginColumn, String target, String instruction);
   public void generateCDataEvent(EventController controller, String publicId, int beginLine, int beginColumn, String content);
   public void generateEndEntityEvent(EventController controller, String publicId, int beginLine, int beginColumn, String name);
   public void generateContentEvent(EventController controller, String publicId, int beginLine, int beginColumn, String content);
   /**
    * Attributes and namespaces arrive as untyped Vectors, so callers must agree on their element
    * types; empty marks a self-closing tag.
    */
   public void generateStartTagEvent(EventController controller, String publicId, int beginLine, int beginColumn, QName qname, Vector attributes, Vector namespaces, String terminal, boolean empty);
   /**
    * The end tag also carries empty, so a receiver can tell a closing tag from one produced by a
    * self-closing start tag.
    */
   public void generateEndTagEvent(EventController controller, String publicId, int beginLine, int beginColumn, QName qname, boolean empty);
   /**
    * The XML declaration gives version and encoding as Literal values and standalone as a boolean.
    */
   public void generateXMLPIEvent(EventController controller, String publicId, int beginLine, int beginColumn, Literal version, Literal encoding, boolean standalone);

   public void generateCommentEvent(EventController controller, String publicId, int beginLine, int beginColumn, String comment);

   /**
    * Pairs with either generateStartDoctypeEvent overload by doctype name.
    */
   public void generateEndDoctypeEvent(EventController controller, String publicId, int beginLine, int beginColumn, String name);

   /**
    * Doctype with an external identifier.
    */
   public void generateStartDoctypeEvent(EventController controller, String publicId, int beginLine, int beginColumn, String name, ExternalId externalId);
   /**
    * Doctype with no external identifier.
    */
   public void generateStartDoctypeEvent(EventController controller, String publicId, int beginLine, int beginColumn, String name);

   /**
    * The parameter flag is passed through to mark which kind of reference the name denotes.
    */
   public void generateReferenceEvent(EventController controller, String publicId, int beginLine, int beginColumn, String name, boolean parameter);
}
