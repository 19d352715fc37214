/*
 * Builds a TLS echo server on loopback with a certificate made by keytool, trusts that certificate
 * through the JSSE trust store system properties, and checks that a socket from LDAPSSocketFactory
 * completes a handshake and gets one line echoed. The order is: keytool runs, the trust properties
 * are set, the server binds to a free port, the echo thread starts, the client sends and reads,
 * then the thread is joined and the listener closed.
 */
package com.selvivo.util.security.ldaps;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyStore;
import java.util.Arrays;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.selvivo.util.Jobs;

public class LDAPSSocketFactoryTest {

  /**
   * A fresh directory for each test, deleted afterwards, so the key and trust stores of runs never
   * clash.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Runs one command and fails the test with the command's output when the exit is not 0.
   */
  private void keytool(String... args) throws Exception {
    Jobs j = Jobs.run("", Arrays.asList(args));
    assertEquals(j.out + j.err, 0, j.exit);
  }

  /**
   * The factory as JNDI gets it (getDefault, cast to javax.net.SocketFactory) makes an SSL socket to
   * a JSSE server on 127.0.0.1 whose keytool-made certificate is in the client's trust store; a
   * line sent comes back.
   */
  @Test
  public void echo() throws Exception {
    String keytool = System.getProperty("java.home") + "/bin/keytool";
    File server = new File(tmp.getRoot(), "server.p12"), cert = new File(tmp.getRoot(), "server.cer"),
        trust = new File(tmp.getRoot(), "trust.p12");
    keytool(keytool, "-genkeypair", "-alias", "ldaps", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
        "-dname", "CN=localhost", "-ext", "SAN=ip:127.0.0.1", "-keystore", server.getPath(), "-storepass", "changeit");
    keytool(keytool, "-exportcert", "-alias", "ldaps", "-keystore", server.getPath(), "-storepass", "changeit",
        "-file", cert.getPath());
    keytool(keytool, "-importcert", "-noprompt", "-alias", "ldaps", "-file", cert.getPath(),
        "-keystore", trust.getPath(), "-storepass", "changeit");
    // These properties must be in place before the JVM's default SSL context is first built, as it
    // reads them only then; the client side is expected to take its trust from them.
    System.setProperty("javax.net.ssl.trustStore", trust.getPath());
    System.setProperty("javax.net.ssl.trustStorePassword", "changeit");

    KeyStore ks = KeyStore.getInstance("PKCS12");
    ks.load(new FileInputStream(server), "changeit".toCharArray());
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(ks, "changeit".toCharArray());
    SSLContext ctx = SSLContext.getInstance("TLS");
    // Null trust managers and a null random source select the defaults; the server needs only its
    // own key.
    ctx.init(kmf.getKeyManagers(), null, null);
    // Port 0 asks for any free port, with a backlog of 1, and the socket is bound to loopback
    // only.
    SSLServerSocket listener = (SSLServerSocket) ctx.getServerSocketFactory()
        .createServerSocket(0, 1, InetAddress.getLoopbackAddress());
    // Serves exactly one connection: reads one line and writes it back with autoflush. An error is
    // printed, and it then shows in the client as a timeout or a mismatch.
    Thread echo = new Thread(() -> {
      try (Socket s = listener.accept()) {
        String line = new BufferedReader(new InputStreamReader(s.getInputStream())).readLine();
        new PrintWriter(s.getOutputStream(), true).println(line);
      } catch (Exception e) {
        e.printStackTrace();
      }
    });
    echo.start();

    // Calls the static getDefault by reflection, as JNDI does by name, and the cast checks that
    // the result is a javax.net.SocketFactory.
    javax.net.SocketFactory factory = (javax.net.SocketFactory) LDAPSSocketFactory.class.getMethod("getDefault").invoke(null);
    try (Socket s = factory.createSocket("127.0.0.1", listener.getLocalPort())) {
      // The read timeout keeps a stuck handshake or a missing echo from hanging the test.
      s.setSoTimeout(20000);
      new PrintWriter(s.getOutputStream(), true).println("bind cn=admin");
      assertEquals("bind cn=admin", new BufferedReader(new InputStreamReader(s.getInputStream())).readLine());
    } finally {
      // The join is bounded, so a server thread that never got a connection cannot block the test
      // forever.
      echo.join(20000);
      listener.close();
    }
  }
}
