package stubs.ums;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.io.File;
import java.io.IOException;
import java.net.BindException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The test-harness mains of 001_org, each in its own JVM, against the stand-ins. Their fixed host
 * names go to 127.0.0.1 through a hosts file; the messaging server listens on their fixed port 7001.
 */
public class HarnessesTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private static MessagingServer server;

  @BeforeClass
  public static void startServer() throws Exception {
    server = Jvm.serverOnFixedPort("port=7001");
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  private List<String> hostsFile(String... names) throws IOException {
    File hosts = tmp.newFile("hosts");
    Files.write(hosts.toPath(), Collections.singletonList("127.0.0.1 " + String.join(" ", names)));
    return Arrays.asList("-Djdk.net.hosts.file=" + hosts);
  }

  @Test
  public void requestManagerSendsAndResponseManagerFetchesTheReply() throws Exception {
    List<String> hosts = hostsFile("umshost.example");
    Jvm sent = Jvm.run(tmp.getRoot(), null, hosts, "org.peltavan.ums.utapi.UtRequestManager_TH");
    assertEquals(sent.out, "Message Sent, Status Code: 0\n", sent.out);
    Jvm fetched = Jvm.run(tmp.getRoot(), null, hosts, "org.peltavan.ums.utapi.UtResponseManager_TH");
    assertEquals("RESULT:Message to test UtRequestManager\n", fetched.out);
  }

  @Test
  public void commandHarnessRunsOneParamMessage() throws Exception {
    Jvm.sampleProperties(tmp.getRoot());
    Jvm run = Jvm.run(tmp.getRoot(), null, Collections.<String>emptyList(), "org.peltavan.ums.cmd.UtCommand_TH");
    assertEquals(run.out, 0, run.exit);
    assertTrue(run.out, run.out.endsWith("<test att1=\"200\">this is the message </test></root>"));
  }

  @Test
  public void transporterHarnessRunsSyncThenAsync() throws Exception {
    Jvm.sampleProperties(tmp.getRoot(), "org.peltavan.ums.utapi.waitTimeBetweenResponseRetrievalRetries=50");
    Files.copy(new File(tmp.getRoot(), "UtApi.properties").toPath(),
        new File(tmp.getRoot(), "\\\\d:\\uccnet_properties\\UtApi.properties").toPath());
    Jvm run = Jvm.run(tmp.getRoot(), null, Collections.<String>emptyList(), "org.peltavan.ums.utapi.PeltaVanTransporter_TH");
    assertEquals(run.out, 3, run.out.split("Status code = 0\n", -1).length - 1);
    assertEquals(run.out, 2, run.out.split("Response Message = <PeltaVanMsgCtrlBlock", -1).length - 1);
  }

  @Test
  public void tokenHarnessPrintsTheSettings() throws Exception {
    Jvm.sampleProperties(tmp.getRoot());
    Files.copy(new File(tmp.getRoot(), "UtApi.properties").toPath(),
        new File(tmp.getRoot(), "\\\\D:\\uccnet_properties\\UtApi.properties").toPath());
    Jvm run = Jvm.run(tmp.getRoot(), null, Collections.<String>emptyList(), "org.peltavan.ums.UtToken_TH");
    assertTrue(run.out, run.out.contains("Mailer type = SMTP_SERVER\n"));
    assertTrue(run.out, run.out.endsWith("Http Host Server = 127.0.0.1\n"));
  }

  @Test
  public void utilHarnessSendsErrorAndSuccessMail() throws Exception {
    GreenMail greenMail = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP).dynamicPort());
    greenMail.start();
    try {
      Jvm.sampleProperties(tmp.getRoot(), "org.peltavan.ums.utapi.mail.smtp.server.port=" + greenMail.getSmtp().getPort());
      Files.copy(new File(tmp.getRoot(), "UtApi.properties").toPath(),
          new File(tmp.getRoot(), "\\\\d:\\uccnet_properties\\utapi.properties").toPath());
      Jvm run = Jvm.run(tmp.getRoot(), null, Collections.<String>emptyList(), "org.peltavan.ums.UtUtil_TH");
      assertEquals(run.out, 0, run.exit);
      assertEquals(2, greenMail.getReceivedMessages().length);
      assertTrue(greenMail.getReceivedMessages()[0].getContent().toString().contains("\r\nError 1\r\nError 2\r\nError 3"));
    } finally {
      greenMail.stop();
    }
  }

  @Test
  public void httpClientHarnessGetsTheImageOverHttpAndHttps() throws Exception {
    File site = tmp.newFolder("site");
    byte[] image = new byte[5000];
    new Random(1).nextBytes(image);
    new File(site, "indulge/images/homepage").mkdirs();
    Files.write(new File(site, "indulge/images/homepage/woman.jpg").toPath(), image);
    Files.write(new File(site, "index.html").toPath(), "<html>home</html>".getBytes("UTF-8"));
    File keystore = Jvm.keystore(tmp.getRoot(), "dns:www.indulge.com");

    MessagingServer http = null, https = null;
    try {
      http = Jvm.serverOnFixedPort("port=80", "docroot=" + site);
      https = Jvm.serverOnFixedPort("port=443", "docroot=" + site, "keystore=" + keystore, "storepass=changeit");
    } catch (BindException e) {
      if (http != null)
        http.stop();
      Assume.assumeNoException("the harness needs ports 80 and 443", e);
    }
    try {
      List<String> options = new java.util.ArrayList<String>(hostsFile("www.indulge.com"));
      options.add("-Djavax.net.ssl.trustStore=" + keystore);
      options.add("-Djavax.net.ssl.trustStorePassword=changeit");
      for (String[] args : new String[][] {{}, {"ssl"}}) {
        new File(tmp.getRoot(), "out.jpg").delete();
        Jvm run = Jvm.run(tmp.getRoot(), null, options, "com.jalnozo.net.protocol.http.HTTPClient_TH", args);
        assertTrue(run.out, run.out.endsWith("<html>home</html>=={showResponse() end.}\n=={Test harness completed.}\n"));
        assertArrayEquals(image, Files.readAllBytes(new File(tmp.getRoot(), "out.jpg").toPath()));
      }
    } finally {
      http.stop();
      https.stop();
    }
  }
}
