package stubs.ums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.peltavan.ums.UtProperties;
import org.peltavan.ums.UtRequestMessage;
import org.peltavan.ums.UtResponseMessage;
import org.peltavan.ums.UtResult;
import org.peltavan.ums.utapi.PeltaVanTransporter;

/** The transport library, in this JVM, against the messaging-server stand-in. */
public class PeltaVanTransporterTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private MessagingServer server;
  private GreenMail greenMail;

  @After
  public void stopServers() {
    if (server != null)
      server.stop();
    if (greenMail != null)
      greenMail.stop();
  }

  /** Starts the stand-in with the given settings and returns transporter properties that point at it. */
  private UtProperties startServer(String... settings) throws Exception {
    server = Jvm.server(settings);

    UtProperties props = new UtProperties();
    props.put("org.peltavan.ums.transportMechanism", "HTTP");
    props.put("org.peltavan.ums.messageGroup", "DSA");
    props.put("org.peltavan.ums.messageOriginator", "TP");
    props.put("org.peltavan.ums.organizationId", "Example Trading Co");
    props.put("org.peltavan.ums.userId", "testuser");
    props.put("org.peltavan.ums.password", "secret");
    props.put("org.peltavan.ums.utapi.http.server.name", "127.0.0.1");
    props.put("org.peltavan.ums.utapi.http.server.port", String.valueOf(server.getPort()));
    props.put("org.peltavan.ums.utapi.http.timeout", "5000");
    props.put("org.peltavan.ums.utapi.http.clientclassname", "org.peltavan.ums.utapi.http.HttpClient");
    props.put("org.peltavan.ums.utapi.http.requestservlet", "/UtSvRequestHandler");
    props.put("org.peltavan.ums.utapi.http.responseservlet", "/UtSvResponseHandler");
    props.put("org.peltavan.ums.utapi.waitTimeBetweenResponseRetrievalRetries", "50");
    props.put("org.peltavan.ums.utapi.noOfResponseRetrievalRetries", "3");
    props.put("org.peltavan.ums.errLogDir", tmp.getRoot().getPath() + "/");
    return props;
  }

  private static UtRequestMessage order() {
    UtRequestMessage utreq = new UtRequestMessage();
    utreq.setMessage("<order>1</order>");
    return utreq;
  }

  @Test
  public void syncCallPollsUntilTheReplyIsReady() throws Exception {
    PeltaVanTransporter transporter = new PeltaVanTransporter(startServer("readyAfter=2"));
    UtRequestMessage utreq = order();
    UtResponseMessage utres = new UtResponseMessage();
    UtResult result = transporter.processMessage(utreq, utres);
    assertEquals(0, result.getStatus());
    assertEquals("Message successfully processed", result.getStatusDescription());
    assertTrue(utreq.getMessageProcessingId().startsWith("DSA-"));
    assertEquals(utreq.getMessageProcessingId(), utres.getMessageProcessingId());
    assertEquals("<order>1</order>", utres.getMessage());
  }

  @Test
  public void asyncSubmitThenReceiveGetsTheReply() throws Exception {
    PeltaVanTransporter transporter = new PeltaVanTransporter(startServer("readyAfter=1"));
    UtRequestMessage utreq = order();
    assertEquals(0, transporter.submitRequest(utreq).getStatus());
    UtResponseMessage utres = new UtResponseMessage();
    assertEquals(0, transporter.receiveResponse(utreq, utres).getStatus());
    assertEquals("<order>1</order>", utres.getMessage());
  }

  @Test
  public void serverSideFailuresKeepTheirStatus() throws Exception {
    UtResponseMessage utres = new UtResponseMessage();
    UtResult result = new PeltaVanTransporter(startServer("httpStatus=500")).processMessage(order(), utres);
    assertEquals(-2, result.getStatus());
    assertTrue(utres.getMessage(), utres.getMessage().contains("500 Internal Server Error -- HTTP 500 set by"));
    server.stop();

    result = new PeltaVanTransporter(startServer("status=-5")).processMessage(order(), new UtResponseMessage());
    assertEquals(-5, result.getStatus());
    assertEquals("Login Failed", result.getStatusDescription());
  }

  @Test
  public void successMailGoesToTheSmtpServer() throws Exception {
    greenMail = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP).dynamicPort());
    greenMail.start();
    UtProperties props = startServer("reply=MESSAGE");
    props.put("org.peltavan.ums.utapi.isMailToBeSent", "YES");
    props.put("org.peltavan.ums.utapi.mail.mailer", "SMTP_SERVER");
    props.put("org.peltavan.ums.utapi.mail.smtp.server.name", "127.0.0.1");
    props.put("org.peltavan.ums.utapi.mail.smtp.server.port", String.valueOf(greenMail.getSmtp().getPort()));
    props.put("org.peltavan.ums.utapi.mail.mailToAddressForProcessedMessage", "ops@example.com");
    props.put("org.peltavan.ums.utapi.mail.mailFromAddressForProcessedMessage", "utapi@example.com");
    UtRequestMessage utreq = order();
    assertEquals(0, new PeltaVanTransporter(props).processMessage(utreq, new UtResponseMessage()).getStatus());
    assertEquals(1, greenMail.getReceivedMessages().length);
    assertEquals("UT-API Success Notification (OrgId=Example Trading Co, MsgProcId=" + utreq.getMessageProcessingId() + ")",
        greenMail.getReceivedMessages()[0].getSubject());
  }

  @Test
  public void errorMailGoesToThePickupFolder() throws Exception {
    UtProperties props = startServer("readyAfter=-1");
    File pickup = tmp.newFolder("pickup");
    props.put("org.peltavan.ums.utapi.isMailToBeSent", "YES");
    props.put("org.peltavan.ums.utapi.mail.mailer", "MAIL_PICKUP_DIRECTORY");
    props.put("org.peltavan.ums.utapi.mail.mailPickup.directory", pickup.getPath() + "/");
    props.put("org.peltavan.ums.utapi.mail.mailToAddressForErrorNotification", "ops@example.com");
    props.put("org.peltavan.ums.utapi.mail.mailFromAddressForErrorNotification", "utapi@example.com");
    assertEquals(-6, new PeltaVanTransporter(props).processMessage(order(), new UtResponseMessage()).getStatus());
    File[] mails = pickup.listFiles();
    assertEquals(1, mails.length);
    String mail = new String(Files.readAllBytes(mails[0].toPath()), "UTF-8");
    assertTrue(mail, mail.startsWith("From: utapi@example.com\r\nTo: ops@example.com\r\n"));
    assertTrue(mail, mail.contains("Subject: UT-API Error Notification (OrgId=Example Trading Co, MsgProcId=DSA-"));
    assertTrue(mail, mail.contains(" sent by Example Trading Co was NOT successfully processed by PeltaVan."));
  }

  @Test
  public void failedMailLeavesTheResultAlone() throws Exception {
    UtProperties props = startServer("reply=MESSAGE");
    props.put("org.peltavan.ums.utapi.isMailToBeSent", "YES"); // and no mailer set
    UtResult result = new PeltaVanTransporter(props).processMessage(order(), new UtResponseMessage());
    assertEquals(0, result.getStatus());
  }
}
