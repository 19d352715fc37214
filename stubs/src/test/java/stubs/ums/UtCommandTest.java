package stubs.ums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.peltavan.ums.cmd.UtCommand;

/** The command-line adaptor against the messaging-server stand-in, each run in its own JVM. */
public class UtCommandTest {

  private static final String MESSAGE = "<order id=\"7\">caf\u00e9 &amp; cr\u00e8me</order>";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private MessagingServer server;

  @After
  public void stopServer() {
    if (server != null)
      server.stop();
  }

  private File startServer(String... settings) throws Exception {
    server = Jvm.server(settings);
    File dir = tmp.getRoot();
    Jvm.sampleProperties(dir, "org.peltavan.ums.utapi.http.server.port=" + server.getPort(),
        "org.peltavan.ums.utapi.waitTimeBetweenResponseRetrievalRetries=50",
        "org.peltavan.ums.utapi.noOfResponseRetrievalRetries=3");
    return dir;
  }

  private static Jvm utCommand(File dir, String input, String... args) throws Exception {
    return Jvm.run(dir, input, Collections.<String>emptyList(), "org.peltavan.ums.cmd.UtCommand", args);
  }

  @Test
  public void messageFromParamFileAndStdinComesBackAsTheReply() throws Exception {
    File dir = startServer("readyAfter=1");
    Files.write(new File(dir, "order.xml").toPath(), MESSAGE.getBytes("UTF-8"));

    Jvm param = utCommand(dir, null, "adaptor.messageInput=PARAM", "adaptor.message=" + MESSAGE);
    Jvm file = utCommand(dir, null, "adaptor.messageInput=FILE", "adaptor.messageFileAndPath=order.xml");
    Jvm stdin = utCommand(dir, MESSAGE, "adaptor.messageInput=STDIN", "adaptor.messageProcessingId=DSA-STDIN-1");

    for (Jvm run : Arrays.asList(param, file, stdin)) {
      assertEquals(run.out, 0, run.exit);
      assertEquals(MESSAGE, run.out);
    }
  }

  @Test
  public void serverDownGivesErrorXmlAndTheTransportStatus() throws Exception {
    File dir = startServer();
    server.stop();
    Jvm run = utCommand(dir, null, "adaptor.messageInput=PARAM", "adaptor.message=x");
    assertEquals(-4, run.exit);
    assertTrue(run.out, run.out.contains("<PeltaVanMsgError>") && run.out.contains("<code>-4</code>"));
    assertTrue(new File(dir, "UtErrorLogFile.log").length() > 0);
  }

  @Test
  public void utApiFileNamingItselfAsItsDefaultsStillSends() throws Exception {
    File dir = startServer("reply=MESSAGE");
    Files.write(new File(dir, "UtApi.properties").toPath(),
        Arrays.asList("org.peltavan.ums.utapi.defaultPropertiesFile=UtApi.properties"), StandardOpenOption.APPEND);
    Jvm run = utCommand(dir, null, "adaptor.messageInput=PARAM", "adaptor.message=" + MESSAGE);
    assertEquals(run.out, 0, run.exit);
    assertEquals(MESSAGE, run.out);
  }

  @Test
  public void helpPrintsTheUsage() throws Exception {
    Jvm run = utCommand(tmp.getRoot(), null, "help");
    assertEquals(0, run.exit);
    assertTrue(run.out, run.out.startsWith("Usage: java org.peltavan.ums.cmd.UtCommand"));
    // the defaults-file key it advertises is the one it reads
    assertTrue(run.out, run.out.contains("  " + UtCommand.PROP_KEY_OF_DEFAULT_PROP_FILE_NAME.substring("org.peltavan.ums.".length()) + " "));
  }

  @Test
  public void replyComesOverHttpsWithTheSslClient() throws Exception {
    File keystore = Jvm.keystore(tmp.getRoot(), "dns:localhost,ip:127.0.0.1");
    File dir = startServer("reply=MESSAGE", "keystore=" + keystore, "storepass=changeit");
    Jvm run = Jvm.run(dir, null,
        Arrays.asList("-Djavax.net.ssl.trustStore=" + keystore, "-Djavax.net.ssl.trustStorePassword=changeit"),
        "org.peltavan.ums.cmd.UtCommand", "adaptor.messageInput=PARAM", "adaptor.message=" + MESSAGE,
        "utapi.http.server.name=localhost", "utapi.http.clientclassname=org.peltavan.ums.utapi.http.HttpClientUsingSSL");
    assertEquals(run.out, 0, run.exit);
    assertEquals(MESSAGE, run.out);
  }
}
