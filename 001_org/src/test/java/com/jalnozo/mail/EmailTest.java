/*
 * Tests two mail senders against a GreenMail SMTP server that is started fresh on a free loopback
 * port before each test and stopped after it. SmtpEmail, writing into a pickup directory, is
 * checked byte for byte. SmtpEmailUsingSockets is checked for delivering one copy per recipient. A
 * second sender, set up from properties, is checked for using only its own server and reporting
 * failure.
 */
package com.jalnozo.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import jakarta.mail.internet.MimeMessage;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EmailTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private GreenMail greenMail;

  @Before
  public void startSmtpServer() {
    // Port 0 with dynamicPort lets the server choose a free port, so the tests read the port back
    // through getSmtp().getPort().
    greenMail = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP).dynamicPort());
    greenMail.start();
  }

  @After
  public void stopSmtpServer() {
    greenMail.stop();
  }

  @Test
  public void pickupDirectoryGetsOneDotTerminatedMail() throws Exception {
    File dir = tmp.newFolder("pickup");
    assertTrue(new SmtpEmail(dir.getPath(), "ops@example.com", "app@example.com", "", "Nightly run", "All done").send());
    File[] files = dir.listFiles();
    assertEquals(1, files.length);
    // The file holds the headers, a blank line, the body and a lone "." line, all ending in CRLF,
    // which is how an SMTP DATA section ends.
    assertEquals("From: app@example.com\r\nTo: ops@example.com\r\nReply-To: app@example.com\r\n"
        + "Subject: Nightly run\r\n\r\nAll done\r\n.\r\n", new String(Files.readAllBytes(files[0].toPath()), "UTF-8"));
  }

  @Test
  public void smtpSenderDeliversToTheServer() throws Exception {
    SmtpEmailUsingSockets mail = new SmtpEmailUsingSockets("127.0.0.1", greenMail.getSmtp().getPort(),
        "ops@example.com", "app@example.com", "Nightly run", "All done");
    mail.setCcAddress("audit@example.com");
    assertTrue(mail.send());
    MimeMessage[] received = greenMail.getReceivedMessages();
    // With one To and one Cc address the server stores a separate copy for each recipient, hence
    // two messages.
    assertEquals(2, received.length); // one copy per recipient
    assertEquals("Nightly run", received[0].getSubject());
    assertEquals("app@example.com", received[0].getFrom()[0].toString());
    assertTrue(received[0].getContent().toString().contains("All done"));
  }

  @Test
  public void eachSendGoesToItsOwnServer() throws Exception {
    assertTrue(new SmtpEmailUsingSockets("127.0.0.1", greenMail.getSmtp().getPort(),
        "ops@example.com", "app@example.com", "first", "1").send());
    int iDeadPort;
    // Opening a socket on port 0 and closing it at once yields a local port that nothing listens
    // on, so a connection to it fails.
    try (ServerSocket ss = new ServerSocket(0)) {
      iDeadPort = ss.getLocalPort();
    }
    Properties props = new Properties();
    props.setProperty("mail.smtp.server.name", "127.0.0.1");
    props.setProperty("mail.smtp.server.port", String.valueOf(iDeadPort));
    props.setProperty("mail.to", "ops@example.com");
    props.setProperty("mail.subject", "second");
    props.setProperty("mail.debug", "false"); // no error log file
    // Created by class name and configured only from properties, so this send must use the dead
    // port and not the server the first sender reached.
    Email mail = EmailFactory.create("com.jalnozo.mail.SmtpEmailUsingSockets");
    mail.setFromProperties(props);
    assertFalse(mail.send());
    // Only the first mail arrived, which shows that the failed send did not fall back to the
    // earlier server.
    assertEquals(1, greenMail.getReceivedMessages().length);
  }
}
