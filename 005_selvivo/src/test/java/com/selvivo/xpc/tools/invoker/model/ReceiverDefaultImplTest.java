/*
 * Drives ReceiverDefaultImpl over envelope files, first in test mode, then in production mode,
 * then with no path. The receiver's listener and its transceiver's listener both add to the one
 * `received` vector. In test mode each reception file is consumed once and removed, and an
 * unreadable file adds nothing. In production mode only a file added after the switch is reported,
 * and it stays in place.
 */
package com.selvivo.xpc.tools.invoker.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selvivo.ccs.blox.mgr.ServiceManagerTest;
import com.selvivo.ccs.comm.sender.transmitter.TransmitterInfo;
import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xdk.base.message.StandaloneEventInitializer;
import com.selvivo.xpc.tools.Samples;
import com.selvivo.xpc.tools.invoker.swi.model.ReceiverListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReceiverDefaultImplTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Shared by both listeners, so every count below includes the notifications of both.
   */
  final Vector received = new Vector();

  @Test
  public void testModeTakesEachReceptionOnceProductionModeOnlyNewArchiveFiles() throws Exception {
    new StandaloneEventInitializer().init(); // as the tools' main do
    Properties props = Samples.invoker(tmp.newFolder(), tmp.getRoot(), "http://127.0.0.1:1/");
    File reception = tmp.newFolder("reception");
    File production = tmp.newFolder("production");
    File envelope = tmp.newFile("request.env");
    OutputStream out = new FileOutputStream(envelope);
    // One serialized PriceCheckRequest envelope is the template copied into both folders.
    ServiceManagerTest.sample("PriceCheckRequest", "BUYER", "XPC", "sync", null).toStream(out);
    out.close();
    Files.copy(envelope.toPath(), new File(reception, "early.env").toPath());
    Files.copy(envelope.toPath(), new File(production, "old.env").toPath());

    TranceiverDefaultImpl transceiver = new TranceiverDefaultImpl(null, props);
    transceiver.addTransceiverListener(received::addElement);
    ReceiverDefaultImpl receiver =
        new ReceiverDefaultImpl(transceiver, reception.getPath(), null, new TransmitterInfo(props));
    receiver.addReceiverListener(received::addElement);

    receiver.setInTestMode(true);
    receiver.receive();
    // One reception file yields two entries in `received`; the first is the envelope itself.
    assertEquals(2, received.size());
    assertEquals("PriceCheckRequest", ((Envelope) received.elementAt(0)).getDocumentType().getValue());
    // Test mode removes the file it consumed, so a later receive cannot report it again.
    assertFalse(new File(reception, "early.env").exists());
    Files.write(new File(reception, "bad.env").toPath(), "not an envelope".getBytes());
    receiver.receive();
    receiver.receive();
    // The unparseable file and the two repeated calls add nothing.
    assertEquals(2, received.size());

    receiver.setInTestMode(false);
    receiver.setPath(production.getPath());
    // old.env was already in the production folder before the switch and is not reported; only
    // new.env adds entries.
    Files.copy(envelope.toPath(), new File(production, "new.env").toPath());
    receiver.receive();
    receiver.receive();
    // Two calls still add only two entries, so the new file is taken once.
    assertEquals(4, received.size());
    assertTrue(new File(production, "new.env").exists());

    receiver.setPath(null);
    receiver.receive();
    // With the path set to null, receive reports nothing.
    assertEquals(4, received.size());
  }
}
