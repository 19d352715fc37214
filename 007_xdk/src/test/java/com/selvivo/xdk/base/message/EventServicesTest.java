/*
 * Checks that EventServices.makeXMLEvent takes an event's type and message from the catalog by key
 * and fills in its parameters in order, that an unknown key still gives readable text, and that a
 * CachingDelegatingEventSink keeps events until delegateEvents writes them through a
 * WriterEventDelegator.
 */
package com.selvivo.xdk.base.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selvivo.event.eventcatalog.CachingDelegatingEventSink;
import com.selvivo.event.eventcatalog.EventInstance;
import com.selvivo.xdk.initialize.XDK;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.BeforeClass;
import org.junit.Test;

public class EventServicesTest {

  @BeforeClass
  public static void initOnce() throws Exception {
    // The catalog that makeXMLEvent reads must be loaded once before any event is made.
    XDK.init();
  }

  @Test
  public void eventTakesItsTypeFromTheCatalogAndFillsItsParameters() {
    // The parameters are file, line and column, then the message's own fields, so the text starts
    // with "a.xml:3:7:"; toString puts the source name, the type and the key in front.
    EventInstance e = EventServices.makeXMLEvent("XDK_CXP_11", "CXP Parser", "a.xml", Integer.valueOf(3),
                                                 Integer.valueOf(7), "id", "item");
    assertEquals("ERROR", e.getType());
    assertTrue(e.isError());
    assertEquals("a.xml:3:7: attribute id is given twice in element item", e.formatText(e.getMessageText()));
    assertEquals("CXP Parser.ERROR: XDK_CXP_11: a.xml:3:7: attribute id is given twice in element item",
                 e.toString());

    EventInstance w = EventServices.makeXMLEvent("XDK_CXP_27", "CXP Parser", "a.xml", Integer.valueOf(1),
                                                 Integer.valueOf(2), "xml:foo");
    assertEquals("WARNING", w.getType());
    assertFalse(w.isError());
  }

  @Test
  public void unknownKeyStillShowsKeyAndParameters() {
    // With no catalog entry, eventFormat gives the key and then the parameters joined by ", ".
    EventInstance e = EventServices.makeXMLEvent("XDK_NOSUCH_1", "test", "one", Integer.valueOf(2));
    assertEquals("XDK_NOSUCH_1 one, 2", e.eventFormat(" ", " ", ", ", "TEXT"));
  }

  @Test
  public void cachingSinkHoldsEventsUntilDelegated() {
    StringWriter out = new StringWriter();
    // The PrintWriter flushes on each println, so the empty output before delegateEvents shows the
    // sink's caching rather than the writer's buffering.
    CachingDelegatingEventSink sink = new CachingDelegatingEventSink(new WriterEventDelegator(new PrintWriter(out, true)));
    sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_9", "CXP Parser", "a.xml", Integer.valueOf(1), Integer.valueOf(1)));
    sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_4", "CXP Parser"));
    assertEquals("", out.toString());
    sink.delegateEvents();
    // Each delegated event ends with the platform line separator, in the order the events were
    // added.
    String nl = System.lineSeparator();
    assertEquals("CXP Parser.ERROR: XDK_CXP_9: a.xml:1:1: tag name missing" + nl
                 + "CXP Parser.INFO: XDK_CXP_4: parsing was stopped" + nl, out.toString());
    // After flush the sink is expected to hold no events.
    sink.flush();
    assertFalse(sink.elements().hasMoreElements());
  }
}
