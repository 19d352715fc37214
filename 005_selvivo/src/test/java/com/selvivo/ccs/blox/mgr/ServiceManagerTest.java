/*
 * One runtime is started for the whole class, and every test runs against it. startRuntime
 * rewrites the sample settings, adds two extra services, creates the watched folders and
 * initializes events and the entity manager. It then starts ServiceManager and, once its port is
 * known, builds the TransmitterFactory and a context aimed at that port. Synchronous tests call
 * getResponder().processDocument and inspect the reply. Asynchronous tests send with post and then
 * read the files the runtime writes under data. Folder-driven tests drop a file and poll for the
 * result with await. The runtime, the data folder and the envelope factory are static state shared
 * by all tests.
 */
package com.selvivo.ccs.blox.mgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.selvivo.CBL.CBL_sox.AvailabilityCheckResult;
import com.selvivo.CBL.CBL_sox.OrderStatusResult;
import com.selvivo.CBL.CBL_sox.PriceCheckResult;
import com.selvivo.ccs.config.ConfigProperties;
import com.selvivo.ccs.excp.comm.sender.ServerException;
import com.selvivo.ccs.service.factory.TransmitterFactory;
import com.selvivo.ccs.doclet.error.Error_sox.Error;
import com.selvivo.ccs.doclet.error.Error_sox.SeverityCode;
import com.selvivo.hotfs.config.SOXConfigurations;
import com.selvivo.hotfs.config.SOXConfigurationsTest;
import com.selvivo.xdk.excp.metadox.send.TransferException;
import com.selvivo.xdk.metadox.factory.EnvelopeFactory;
import com.selvivo.xdk.metadox.message.TradingPartnerAddress;
import com.selvivo.xdk.metadox.meta.EnvelopePropertyValue;
import com.selvivo.xdk.metadox.model.object.DocumentObject;
import com.selvivo.xdk.swi.metadox.meta.Doclet;
import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xpc.utils.mgr.SingletonEntityManager;
import com.selvivo.xpc.utils.mgr.XPCInit;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.Properties;

import javax.mail.internet.ParameterList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The runtime started with the sample settings (its folders moved to a temporary one, any free
 * loopback port), the sample documents in envelopes posted to it through the TransmitterFactory's
 * HTTP transmitter.
 */
public class ServiceManagerTest {

  /**
   * The temporary root that replaces every "xpc-data" in the settings; tests look for their
   * results under it.
   */
  public static File data;
  public static ServiceManager manager;
  static TransmitterFactory transmitters;
  static Properties context = new Properties();
  static EnvelopeFactory factory = new EnvelopeFactory(SingletonEntityManager.getInstance());

  @BeforeClass
  public static void startRuntime() throws Exception {
    // A new folder on each run, so files left from earlier runs cannot satisfy an isFile or await
    // check.
    data = Files.createTempDirectory("xpc-data").toFile();
    Properties settings = new Properties();
    settings.load(ServiceManagerTest.class.getResourceAsStream("/runtime/default.prop"));
    // the sample's paths are relative to the project root, the tests run in 005_selvivo
    String root = new File("..").getCanonicalPath() + File.separator;
    for (Enumeration e = settings.propertyNames(); e.hasMoreElements();) {
      String key = (String) e.nextElement();
      // replace changes every occurrence. "xpc-data/orders" becomes "<temp>/orders", and
      // "005_selvivo/src/x" becomes "<parent>/005_selvivo/src/x".
      String value = settings.getProperty(key).replace("xpc-data", data.getPath());
      for (String module : new String[] {"005_selvivo/", "006_CBLsox/", "007_xdk/"}) {
        value = value.replace(module, root + module);
      }
      settings.setProperty(key, value);
    }
    // Port 0 lets the runtime bind any free port; the real one is read with getPort after start.
    settings.setProperty("http.port", "0");
    // a service whose component is given a bad unit price
    settings.setProperty("services", settings.getProperty("services") + ", BadPrice, Untyped");
    settings.setProperty("BadPrice.class", "com.selvivo.xpc.service.XPCDocumentService");
    settings.setProperty("BadPrice.Subscriptions", "BADPRICE.PriceCheckRequest");
    settings.setProperty("BadPrice.Actions", "DefaultPriceCheckResponseBuilder, Responder");
    // A unit price that is not a number; failingComponentEndsInTheErrorReply expects "twelve" back
    // in the error message.
    settings.setProperty("BadPrice.DefaultPriceCheckResponseBuilder.config", "UnitPrice=twelve");
    // one with no Subscriptions whose name gives no document type: left unstarted, the rest start
    settings.setProperty("Untyped.class", "com.selvivo.xpc.service.XPCDocumentService");
    // The timed and EDI tests drop files into inbox/new and edi/out and wait on outbox and edi/in,
    // so these folders exist before the runtime starts.
    for (String dir : new String[] {"orders", "inbox/new", "outbox", "matched", "edi/out", "edi/in"}) {
      new File(data, dir).mkdirs();
    }

    // Event and entity-manager setup is done before the ServiceManager is built.
    XPCInit.initXDKEvent(settings.getProperty("event.dir"));
    XPCInit.initEntityMgr(settings.getProperty("ccs.comm.em.fs.path"));
    manager = new ServiceManager(settings);
    manager.start();
    // GEDI envelopes go to this runtime itself
    settings.setProperty("recipient.GEDIPARTNER.server_root", "http://127.0.0.1:" + manager.getPort() + "/");

    // The factory's ConfigProperties wrap the same settings object, which already holds the GEDI
    // recipient root.
    transmitters = new TransmitterFactory(new ConfigProperties(settings), SingletonEntityManager.getInstance());
    context.setProperty(TransmitterFactory.SERVER_ROOT, "http://127.0.0.1:" + manager.getPort() + "/");
    context.setProperty("timeout", "20000");
  }

  @AfterClass
  public static void stopRuntime() {
    manager.stop();
  }

  /**
   * The sample document runtime/DOCUMENT.xml in an envelope from SENDER to RECIPIENT, its
   * correlation id that of the REQUEST it answers, or else none (writing it stamps its document's
   * identity); also written to target/envelopes/DOCUMENT-RECIPIENT.env for posting by hand (README).
   */
  public static Envelope sample(String document, String sender, String recipient, String mode, Envelope request)
      throws Exception {
    // Going through toURI and File needs the resources on the file system; a resource inside a jar
    // has no hierarchical URI and fails here.
    File xml = new File(ServiceManagerTest.class.getResource("/runtime/" + document + ".xml").toURI());
    Envelope envelope =
        factory.createEnvelope(new SOXConfigurations(SOXConfigurationsTest.schemaPath()).toBeans(xml.getPath()));
    if (request != null) {
      // Copying the request's correlation id marks this envelope as the answer to it;
      // orderPassedOnIsFoundAgainInTheMessageStoreByItsResponse uses this to match.
      envelope.setCorrelationId(request.getCorrelationId());
    }
    envelope.setSenderId(new TradingPartnerAddress(sender));
    envelope.setRecipientId(new TradingPartnerAddress(recipient));
    ParameterList params = new ParameterList();
    // Every mode except "sync" asks for an acknowledgement: "peer-peer" becomes peer-peer with
    // ack=yes, while "sync" has no parameters.
    if (!mode.equals("sync")) {
      params.set("ack", "yes");
    }
    envelope.setRequestMode(new EnvelopePropertyValue(mode, params));
    new File("target/envelopes").mkdirs();
    // For example, target/envelopes/PurchaseOrder-XPC.env. The file is written after the addresses
    // are set and before the envelope is returned, so callers see the identity that writing
    // stamps.
    OutputStream out = new FileOutputStream("target/envelopes/" + document + "-" + recipient + ".env");
    try {
      envelope.toStream(out);
    } finally {
      out.close();
    }
    return envelope;
  }

  static Envelope read(File file) throws Exception {
    // A missing file fails the assertion with its name, rather than throwing
    // FileNotFoundException.
    assertTrue(file + " is missing", file.isFile());
    InputStream in = new FileInputStream(file);
    try {
      return factory.createEnvelope(in);
    } finally {
      in.close();
    }
  }

  static void post(Envelope envelope) throws Exception {
    // Sending takes the listener path, which for the HTTP root in context is the HTTP transmitter;
    // failures come back as exceptions.
    transmitters.getListener(envelope.getRecipientId(), context).handleDocument(envelope);
  }

  @Test
  public void priceCheckRequestIsAnsweredWithAPriceCheckResult() throws Exception {
    Envelope request = sample("PriceCheckRequest", "BUYER", "XPC", "sync", null);
    // A synchronous round trip over HTTP; the reply envelope is the return value.
    Envelope reply = transmitters.getResponder(request.getRecipientId(), context).processDocument(request);

    assertEquals("PriceCheckResult", reply.getDocumentType().toString());
    assertEquals(request.getCorrelationId().toString(), reply.getCorrelationId().toString());
    assertEquals("XPC", reply.getSenderId().getID());
    assertEquals("BUYER", reply.getRecipientId().getID());
    PriceCheckResult result = (PriceCheckResult) reply.getDocument(DocumentObject.REPRESENTATION);
    // The sample request yields two result items, and the second is priced at 12.5.
    assertEquals(2, result.getListOfPriceResultItem().getPriceResultItem().length);
    assertEquals("12.5", result.getListOfPriceResultItem().getPriceResultItem()[1].getResultPrice()
        .getUnitPrice().getDecimal15_4().getToString());
  }

  @Test
  public void availabilityAndOrderStatusAreAnsweredAsConfigured() throws Exception {
    Envelope request = sample("AvailabilityCheckRequest", "BUYER", "XPC", "sync", null);
    AvailabilityCheckResult availability = (AvailabilityCheckResult) transmitters
        .getResponder(request.getRecipientId(), context).processDocument(request).getDocument(DocumentObject.REPRESENTATION);
    assertEquals("8", availability.getListOfAvailabilityResultItem().getAvailabilityResultItem()[0]
        .getAvailableQuantity().getQty().getToString());

    request = sample("OrderStatusRequest", "BUYER", "XPC", "sync", null);
    OrderStatusResult status = (OrderStatusResult) transmitters
        .getResponder(request.getRecipientId(), context).processDocument(request).getDocument(DocumentObject.REPRESENTATION);
    assertEquals("Processing", status.getListOfOrderStatusDetailResult().getOrderStatusDetailResult()[0]
        .getStatus().getStatusEvent().getStatusEventCodeElement().getToString());
  }

  @Test
  public void failingComponentEndsInTheErrorReply() throws Exception {
    Envelope request = sample("PriceCheckRequest", "BUYER", "XPC", "sync", null);
    // The recipient is changed after sample has written the file, so the file on disk still names
    // XPC. The envelope sent goes to BADPRICE, which matches the BadPrice subscription added in
    // startRuntime.
    request.setRecipientId(new TradingPartnerAddress("BADPRICE"));
    try {
      transmitters.getResponder(request.getRecipientId(), context).processDocument(request);
      fail("a price check with a bad unit price was answered");
    } catch (ServerException e) {
      // The error document carried by the ServerException is wrapped in an envelope so it can be
      // read as an Error bean.
      Envelope error = factory.createEnvelope(e.getServerErrorDocument());
      assertEquals("Error", error.getDocumentType().toString());
      Error bean = (Error) error.getDocument(DocumentObject.REPRESENTATION);
      assertEquals("XPC_COMP_9001_ERRORGENERIC", bean.getCode());
      assertEquals(SeverityCode._Error, bean.getSeverity().getIndex());
      assertEquals("en", bean.getDefaultMessage().getLanguageCode());
      // The failure message shows the whole text if "twelve" is not in it.
      assertTrue(bean.getDefaultMessage().getMessageString(),
                 bean.getDefaultMessage().getMessageString().indexOf("twelve") >= 0);
    }
  }

  @Test
  public void envelopeNoServiceSubscribesToIsRefused() throws Exception {
    Envelope request = sample("PurchaseOrder", "BUYER", "XPC", "peer-peer", null);
    // No service subscribes for NOBODY, so the HTTP send itself throws a TransferException naming
    // the document type.
    request.setRecipientId(new TradingPartnerAddress("NOBODY"));
    try {
      post(request);
      fail("an envelope to NOBODY was taken");
    } catch (TransferException e) {
      assertTrue(e.getMessage(), e.getMessage().indexOf("No service subscribes to PurchaseOrder") >= 0);
    }
  }

  @Test
  public void purchaseOrderIsStoredAndAnsweredIntoTheDropFolder() throws Exception {
    Envelope order = sample("PurchaseOrder", "BUYER", "XPC", "peer-peer", null);
    post(order);

    // kept under the buyer's order number, answered under the envelope's correlation id
    assertTrue(new File(data, "orders/D_PO-1001.xml").isFile());
    // The answer file is named after the correlation id, while the stored order is named after the
    // buyer's order number.
    String key = order.getCorrelationId().toString();
    Envelope response = read(new File(data, "drop/BUYER/" + key + ".env"));
    assertEquals("PurchaseOrderResponse", response.getDocumentType().toString());
    // The answer is sent oneway, even though the order was sent peer-peer.
    assertEquals("oneway", response.getRequestMode().getValue());
    assertEquals("XPC", response.getSenderId().getID());
    assertEquals("BUYER", response.getRecipientId().getID());
    assertNotNull(response.getDocument(DocumentObject.REPRESENTATION));
  }

  @Test
  public void orderPassedOnIsFoundAgainInTheMessageStoreByItsResponse() throws Exception {
    // its correlation id, its document's identity, is not its identity, under which it is archived
    Envelope order = sample("PurchaseOrder", "BUYER", "SUPPLIER", "peer-peer", null);
    post(order);
    String id = ((Doclet) order).getIdentity().toString();
    // Archived under the envelope's identity, not under its correlation id.
    assertTrue(new File(data, "archive/" + id + ".env").isFile());
    Envelope passedOn = read(new File(data, "drop/SUPPLIER/" + id + ".env"));
    assertEquals("PurchaseOrder", passedOn.getDocumentType().toString());

    // Passing passedOn as the request copies its correlation id, so the response refers to the
    // order that was passed on.
    Envelope response = sample("PurchaseOrderResponse", "SUPPLIER", "BUYER", "peer-peer", passedOn);
    post(response);
    // The "E_" file holds the original order found again, with the same identity it was archived
    // under.
    Envelope matched = read(new File(data, "matched/E_" + id + ".env"));
    assertEquals("PurchaseOrder", matched.getDocumentType().toString());
    assertEquals(id, ((Doclet) matched).getIdentity().toString());
  }

  /**
   * Polls every 100 ms for at most 300 rounds and returns as soon as one name matches. listFiles
   * gives null for a missing folder, so the folders are made in startRuntime. fail throws, so the
   * null return is never reached.
   */
  static File[] await(File dir, String suffix) throws InterruptedException {
    // at most 30 s, for a loaded machine; done as soon as it is there
    for (int i = 0; i < 300; i++) {
      File[] found = dir.listFiles((d, name) -> name.endsWith(suffix));
      if (found.length > 0) {
        return found;
      }
      Thread.sleep(100);
    }
    fail("nothing ending in " + suffix + " came into " + dir);
    return null;
  }

  @Test
  public void timedServiceAnswersADroppedPurchaseOrder() throws Exception {
    File dropped = new File(data, "inbox/new/D_order7.xml");
    Files.copy(ServiceManagerTest.class.getResourceAsStream("/runtime/PurchaseOrder.xml"), dropped.toPath());
    // The answer keeps the dropped file's name as its ending, so the suffix D_order7.xml finds it.
    File answer = await(new File(data, "outbox"), "D_order7.xml")[0];
    assertTrue(new String(Files.readAllBytes(answer.toPath()), "UTF-8").indexOf("<PurchaseOrderResponse>") >= 0);
    // The dropped file has been moved up from inbox/new into inbox.
    assertTrue(new File(data, "inbox/D_order7.xml").isFile());
    assertTrue(!dropped.exists());
  }

  @Test
  public void ediInterchangeGoesOutInAGediEnvelopeAndIsUnzippedOnArrival() throws Exception {
    byte[] interchange = ServiceManagerTest.class.getResourceAsStream("/runtime/interchange.edi").readAllBytes();
    Files.write(new File(data, "edi/out/D_inv1.edi").toPath(), interchange);
    // The suffix ".EDI" is matched case-sensitively.
    File arrived = await(new File(data, "edi/in"), ".EDI")[0];
    // The source interchange is kept in edi/ after it has been sent.
    assertTrue(new File(data, "edi/D_inv1.edi").isFile());
    // ISO-8859-1 maps each byte to exactly one character, so equal strings mean equal bytes.
    assertEquals(new String(interchange, "ISO-8859-1"), new String(Files.readAllBytes(arrived.toPath()), "ISO-8859-1"));
  }
}
