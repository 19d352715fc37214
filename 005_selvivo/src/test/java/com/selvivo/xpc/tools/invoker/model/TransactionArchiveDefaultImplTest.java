/*
 * Tests how the invoker's transaction archive turns an index file of '#'-separated message lines
 * into transactions grouped under the display names of a transaction map. It also checks that
 * deleting a saved envelope removes its line from the index. Each test writes its own map and
 * index into a TemporaryFolder, so the tests share no files.
 */
package com.selvivo.xpc.tools.invoker.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selvivo.ccs.blox.mgr.ServiceManagerTest;
import com.selvivo.ccs.comm.sender.transmitter.TransmitterInfo;
import com.selvivo.xdk.base.message.StandaloneEventInitializer;
import com.selvivo.xdk.metadox.factory.EnvelopeFactory;
import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xpc.tools.Samples;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.Properties;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TransactionArchiveDefaultImplTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Builds one index line of twelve '#'-separated fields: id, correlation, sender, recipient, the
   * type twice, a blank, two zeros, the date twice in milliseconds, and then the envelope path
   * /archive/<id>.env.
   */
  static String line(String id, String correlation, String sender, String recipient, String type, long date) {
    return id + "#" + correlation + "#" + sender + "#" + recipient + "#" + type + "#" + type + "# #0#0#" + date + "#"
        + date + "#/archive/" + id + ".env\n";
  }

  @Test
  public void indexLinesAreFiledUnderTheTransactionsOfTheToolsMap() throws Exception {
    File map = tmp.newFile("tranMap.prop");
    // Two transactions: Prices groups PriceCheckRequest, PriceCheckResult and Error, and Orders
    // groups PurchaseOrder and Error, so Error is listed under both.
    Files.writeString(map.toPath(), "transactionTypes=PC,PO\nPC.displayName=Prices\nPC.elements=PriceCheckRequest,"
        + "PriceCheckResult,Error\nPC.requestMode=sync\nPO.displayName=Orders\nPO.elements=PurchaseOrder,Error\n"
        + "PO.requestMode=peer-peer\nrequests=PriceCheckRequest,PurchaseOrder\ndefaultTestMode=PC\n"
        + "defaultProductionMode=PO\n");
    File index = tmp.newFile("Index.prop");
    // a request without sender, its result without recipient, an error nothing asked for
    Files.writeString(index.toPath(), line("m2", "c1", "XPC", "", "PriceCheckResult", 2000)
        + line("m1", "c1", "", "XPC", "PriceCheckRequest", 1000) + line("m3", "c9", "XPC", "BUYER", "Error", 3000));

    TransactionArchiveDefaultImpl archive = new TransactionArchiveDefaultImpl(new DocumentTransactionMapper(map));
    // The result line comes before its request, and correlation c9 matches no request. The
    // assertions below expect request and result to be paired by correlation c1, and the error to
    // be filed under Prices rather than Orders.
    archive.fill(index);
    Vector prices = archive.getTransactionsByType("Prices");
    assertEquals(2, prices.size());
    Transaction priceCheck = (Transaction) prices.elementAt(0);
    assertEquals("c1", priceCheck.getCorrelationID());
    assertEquals("Prices", priceCheck.getDocumentType());
    // Dates are epoch milliseconds, so the 1000 in the line becomes new Date(1000).
    assertEquals(new Date(1000), priceCheck.getRequestDate());
    assertEquals("/archive/m1.env", priceCheck.getRequestFileName());
    assertEquals(new Date(2000), priceCheck.getResponseDate());
    assertEquals("/archive/m2.env", priceCheck.getResponseFileName());
    Transaction error = (Transaction) prices.elementAt(1);
    assertEquals("c9", error.getCorrelationID());
    assertEquals("Prices", error.getDocumentType());
    assertNull(error.getRequestFileName());
    // A display name with no filed line gives null, not an empty Vector.
    assertNull(archive.getTransactionsByType("Orders"));
  }

  @Test
  public void aLineWithoutDateIsSkippedAndTheNextOfItsTypeIsFiled() throws Exception {
    File index = tmp.newFile("Index.prop");
    // The first line stops after its ninth field, so it has no dates and no path; the archive
    // skips it and files m1 instead.
    Files.writeString(index.toPath(), "m0#c0#BUYER#XPC#PriceCheckRequest#PriceCheckRequest# #0#0\n"
        + line("m1", "c1", "BUYER", "XPC", "PriceCheckRequest", 1000));
    // The no-argument mapper supplies built-in transaction types, one of them named Price Check.
    TransactionArchiveDefaultImpl archive = new TransactionArchiveDefaultImpl(new DocumentTransactionMapper());
    archive.fill(index);
    Vector prices = archive.getTransactionsByType("Price Check");
    assertEquals(1, prices.size());
    assertEquals("c1", ((Transaction) prices.elementAt(0)).getCorrelationID());
  }

  @Test
  public void theDefaultMapperNamesItsDefaultTransactions() {
    DocumentTransactionMapper map = new DocumentTransactionMapper();
    assertEquals("Price Check", map.getDefaultTestMode());
    assertEquals("Purchase Order", map.getDefaultProductionMode());
  }

  @Test
  public void aDeletedEnvelopeLeavesTheIndex() throws Exception {
    new StandaloneEventInitializer().init(); // as the tools' main do
    Properties props = Samples.invoker(tmp.newFolder(), tmp.getRoot(), "http://127.0.0.1:1/");
    File root = tmp.newFolder("archive");
    File index = tmp.newFile("Index.prop");
    ArchiveManagerDefaultImpl manager = new ArchiveManagerDefaultImpl();
    manager.init(root, index, new EnvelopeFactory(new TransmitterInfo(props).getEntityManager()));
    Envelope envelope = ServiceManagerTest.sample("PriceCheckRequest", "BUYER", "XPC", "sync", null);
    // saveEnvelope adds a line naming the document type to the index, as the next assertion shows;
    // deleteEnvelope must then leave the file empty.
    manager.saveEnvelope(envelope);
    assertTrue(Files.readString(index.toPath()).contains("PriceCheckRequest"));
    manager.deleteEnvelope(envelope);
    assertEquals("", Files.readString(index.toPath()));
  }
}
