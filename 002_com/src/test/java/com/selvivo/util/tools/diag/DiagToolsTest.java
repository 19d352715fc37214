/*
 * Exercises three diagnostic mains. NameServiceTest runs in separate JVMs, EncodingTest is called
 * in-process with System.out captured, and MultiCastTest runs inside a private Linux network
 * namespace. Each check reads the program's printed text, so the exact wording of its messages is
 * part of what is tested.
 */
package com.selvivo.util.tools.diag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.selvivo.util.Jobs;
import com.sun.net.httpserver.HttpServer;

public class DiagToolsTest {

  /** ./run ...NameServiceTest and ... -h localhost resolve through the local hosts file. */
  @Test
  public void nameService() throws Exception {
    Jobs local = Jobs.run("", Jobs.java("com.selvivo.util.tools.diag.NameServiceTest"));
    assertEquals(local.err, 0, local.exit);
    assertTrue(local.err, local.err.contains("Debug.debug: HostName = "));
    Jobs named = Jobs.run("", Jobs.java("com.selvivo.util.tools.diag.NameServiceTest", "-h", "localhost"));
    assertEquals(named.err, 0, named.exit);
    assertTrue(named.err, named.err.contains("Debug.debug: InetAddr = localhost/"));
  }

  /** ./run ...EncodingTest URL against an HTTP server on loopback: the four outcomes. */
  @Test
  public void encoding() throws Exception {
    // Port 0 gives a free port. The handler answers every path with "ok" and sends a charset only
    // for paths not ending in .txt, which gives the found and not-found encoding cases.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      String type = exchange.getRequestURI().getPath().endsWith(".txt") ? "text/plain" : "text/html; charset=utf-8";
      exchange.getResponseHeaders().set("Content-Type", type);
      // The declared length 2 matches the two bytes of "ok" written next.
      exchange.sendResponseHeaders(200, 2);
      exchange.getResponseBody().write("ok".getBytes());
      exchange.close();
    });
    server.start();
    int closed;
    // Binding and then closing a loopback socket yields a port where nothing listens, for the
    // connection-error case.
    try (ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
      closed = s.getLocalPort();
    }
    String base = "http://127.0.0.1:" + server.getAddress().getPort();
    PrintStream stdout = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // EncodingTest prints to System.out, so output is redirected here; the old stream is restored
    // and the server stopped in finally, even when a call throws.
    System.setOut(new PrintStream(out, true));
    try {
      EncodingTest.main(new String[] {base + "/"});
      EncodingTest.main(new String[] {base + "/a.txt"});
      EncodingTest.main(new String[] {"http://127.0.0.1:" + closed + "/"});
      // "nourl" has no scheme, for the invalid-URL case.
      EncodingTest.main(new String[] {"nourl"});
    } finally {
      System.setOut(stdout);
      server.stop(0);
    }
    String[] lines = out.toString().split("\r?\n");
    // Exactly one line per call, so the line order matches the call order.
    assertEquals(out.toString(), 4, lines.length);
    assertEquals("Encoding [utf-8]: [" + base + "/]", lines[0]);
    assertEquals("No encoding at URL [" + base + "/a.txt]", lines[1]);
    assertTrue(lines[2], lines[2].startsWith("Error opening connection to [http://127.0.0.1:" + closed + "/]: "));
    assertEquals("Invalid URL [nourl]", lines[3]);
  }

  /**
   * ./run ...MultiCastTest in a network namespace of its own with multicast on lo: the date comes
   * back and the exit is 0; with lo dropping every packet it times out and exits -1.
   */
  @Test
  public void multiCast() throws Exception {
    // Skips rather than fails where a new network namespace cannot be created.
    assumeTrue("unshare -n is not permitted here", Jobs.run("", Arrays.asList("unshare", "-n", "true")).exit == 0);
    String net = "ip link set lo up multicast on && ip route add 224.0.0.0/4 dev lo && ";
    // The IPv4 stack makes the program use the IPv4 multicast route set up above.
    String java = String.join(" ", Jobs.java("-Djava.net.preferIPv4Stack=true", "com.selvivo.util.tools.diag.MultiCastTest", "-t", "1000"));

    Jobs ok = Jobs.run("", Arrays.asList("unshare", "-n", "sh", "-c", net + java));
    assertEquals(ok.err, 0, ok.exit);
    // The back-reference \1 requires the received message to equal the sent one; (?s) lets the
    // dots cross line ends.
    assertTrue(ok.err, ok.err.matches("(?s).*Sending msg \\[(.*?)\\].*Got message \\[\\1\\].*"));

    // A pfifo queue with limit 0 holds no packets, so every packet sent on lo is dropped.
    Jobs lost = Jobs.run("", Arrays.asList("unshare", "-n", "sh", "-c", net + "tc qdisc add dev lo root pfifo limit 0 && " + java));
    // An exit of -1 reaches the parent as 255, its low eight bits.
    assertEquals(lost.err, 255, lost.exit);
    assertTrue(lost.err, lost.err.contains("SocketTimeoutException"));
  }
}
