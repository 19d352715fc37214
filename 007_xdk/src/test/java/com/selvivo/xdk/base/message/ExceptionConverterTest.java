/*
 * Checks that ExceptionConverter turns I/O and AST exceptions into catalog events, with the event
 * key, the formatted message, the error flag and an event context whose class tells a
 * misconfigured environment, a retryable I/O fault and a plain event apart.
 */
package com.selvivo.xdk.base.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selvivo.event.eventcatalog.EventInstance;
import com.selvivo.util.net.MalformedURIException;
import com.selvivo.xdk.excp.base.EventIOException;
import com.selvivo.xdk.excp.base.InvalidURNEventIOException;
import com.selvivo.xdk.excp.base.ParserEventIOException;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.initialize.XDK;
import com.selvivo.xdk.soxt.ast.location.Location;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;

public class ExceptionConverterTest {

  @BeforeClass
  public static void initOnce() throws Exception {
    XDK.init();
  }

  /**
   * Casts the converter's result to EventInstance and passes "cxp" as the source name for every
   * I/O case.
   */
  private static EventInstance io(IOException e) {
    return (EventInstance) ExceptionConverter.convertIOException(e, "cxp");
  }

  @Test
  public void ioExceptionsBecomeEventsWhoseContextTellsResourceFromDocumentFaults() {
    // A missing file is expected to get a MisconfigEnvEventContext and a failed connection an
    // IORetryEventContext.
    EventInstance notFound = io(EventIOException.createFileNotFoundException("gone", "a.sox"));
    assertEquals("XDK_IO_1", notFound.getEventKey());
    assertEquals("file a.sox not found: gone", notFound.formatText(notFound.getMessageText()));
    assertTrue(notFound.getEventContext() instanceof MisconfigEnvEventContext);

    EventInstance connect = io(ParserEventIOException.createCouldNotOpenConnectionException("refused", "http://h/x"));
    assertEquals("could not connect to http://h/x: refused", connect.formatText(connect.getMessageText()));
    assertTrue(connect.getEventContext() instanceof IORetryEventContext);

    EventInstance urn = io(InvalidURNEventIOException.createNoFilenameException("no file", "urn:x:y"));
    assertEquals("URN urn:x:y has no file name: no file", urn.formatText(urn.getMessageText()));
    // Compares classes exactly, because the URN case must get the base XDKEventContext and not one
    // of its subclasses.
    assertEquals(XDKEventContext.class, urn.getEventContext().getClass());

    // MalformedURIException goes through the same I/O path and is expected to become the error
    // XDK_IO_301.
    EventInstance uri = io(new MalformedURIException("x", "bad", MalformedURIException.NO_SCHEME_SPECIFIED));
    assertEquals("XDK_IO_301", uri.getEventKey());
    assertTrue(uri.isError());
  }

  @Test
  public void astExceptionsKeepTheirLocationAndFields() {
    ASTException e = ASTException.createParentIsNotElementTypeException("msg", new Location("s.sox", 4, 9), "A", "B");
    EventInstance ev = (EventInstance) ExceptionConverter.convertException(e, "Semantic Analysis");
    assertEquals("XDK_AST_109", ev.getEventKey());
    assertEquals("s.sox:4:9: A extends B, which is not an element type", ev.formatText(ev.getMessageText()));
  }
}
