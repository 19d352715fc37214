/*
 * Checks that XPCInit.initXDKEvent loads event definitions both from the class path and from a
 * properties file in a given directory. It writes a definition for SITE_1 into a temp directory
 * and runs the initialisation. It then raises a class-path error event, a generic log event and
 * SITE_1 through EventGenerator.put into one CachingEventSink, and checks their type, severity,
 * text and formatting.
 */
package com.selvivo.xpc.utils.mgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selvivo.event.eventcatalog.CachingEventSink;
import com.selvivo.event.eventcatalog.EventGenerator;
import com.selvivo.event.eventcatalog.EventInstance;
import com.selvivo.xpc.utils.event.XPCComponentContext;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import org.junit.Test;

public class XPCInitTest {

  @Test
  public void eventDefinitionsComeFromTheClassPathAndTheEventDirectory() throws Exception {
    File dir = Files.createTempDirectory("events").toFile();
    FileWriter w = new FileWriter(new File(dir, "site.properties"));
    // SITE_1 is a WARNING with one parameter, detail, which is substituted into its text at
    // {detail}.
    w.write("SITE_1.type = WARNING\nSITE_1.parameters = detail\nSITE_1.text = site says {detail}\n");
    w.close();
    XPCInit.initXDKEvent(dir.getPath());

    CachingEventSink sink = new CachingEventSink();
    // A null context with a ClassNotFoundException argument; the formatted text ends with the
    // exception's toString.
    EventInstance fail = EventGenerator.put("XPC_FRWK_9051_ACTION_DIR_INIT_EXCEPTION", null, sink,
                                            new ClassNotFoundException("Poller"));
    assertTrue(fail.isError());
    assertTrue(fail.getSeverity().get() > 40);
    assertEquals("the action director could not be set up: java.lang.ClassNotFoundException: Poller",
                 fail.formatText(fail.getMessageText()));
    // The sink keeps the instance itself, and fail was the first event put into it.
    assertTrue(sink.elements().nextElement() == fail);

    EventInstance log = EventGenerator.put("XPC_COMP_9000_LOGGENERIC", new XPCComponentContext("Poller"), sink, "polled");
    assertFalse(log.isError());
    // With a component context, toString starts with the component name, then the event type and
    // the event id.
    assertEquals("Poller.INFO: XPC_COMP_9000_LOGGENERIC: polled", log.toString());

    EventInstance site = EventGenerator.put("SITE_1", null, sink, "hello");
    assertEquals("WARNING", site.getType());
    assertEquals("site says hello", site.formatText(site.getMessageText()));
  }
}
