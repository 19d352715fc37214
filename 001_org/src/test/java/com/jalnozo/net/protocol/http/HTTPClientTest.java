/*
 * Runs HTTPClient against a JDK HttpServer on a free loopback port, which is started once and
 * shared by all the tests. Each context answers in a fixed way: a sized body, a chunked body, an
 * echo of the request body, the method plus the body, a 500, or a reply delayed by two seconds.
 * Requests go out both through getResponse(request, null) and through getResponse(request). The
 * tests check the status, headers and body, the UTF-8 payload, the request method, error bodies
 * and the read timeout.
 */
package com.jalnozo.net.protocol.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.util.concurrent.Executors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class HTTPClientTest {

  private static HttpServer server;

  @BeforeClass
  public static void startServer() throws Exception {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/page", x -> reply(x, 200, "twenty bytes of text", true));
    server.createContext("/unsized", x -> reply(x, 200, "twenty bytes of text", false));
    server.createContext("/echo", x -> reply(x, 200, new String(x.getRequestBody().readAllBytes(), "UTF-8"), true));
    server.createContext("/method", x -> reply(x, 200, x.getRequestMethod() + " " + new String(x.getRequestBody().readAllBytes(), "UTF-8"), true));
    server.createContext("/broken", x -> reply(x, 500, "servlet failed", true));
    server.createContext("/slow", x -> {
      try { Thread.sleep(2000); } catch (InterruptedException e) { }
      reply(x, 200, "late", true);
    });
    // A cached pool gives each exchange its own thread, so the sleeping /slow handler doesn't hold
    // up the others.
    server.setExecutor(Executors.newCachedThreadPool());
    server.start();
  }

  @AfterClass
  public static void stopServer() {
    server.stop(0);
  }

  private static void reply(HttpExchange x, int code, String body, boolean fSized) throws java.io.IOException {
    byte[] ab = body.getBytes("UTF-8");
    // A length of 0 makes the JDK server send the body chunked without Content-Length, while a
    // positive length sets Content-Length to that byte count.
    x.sendResponseHeaders(code, fSized ? ab.length : 0);
    OutputStream os = x.getResponseBody();
    os.write(ab);
    // Closing the body stream completes the exchange.
    os.close();
  }

  private static HTTPRequest request(String sMethod, String sURI) {
    HTTPRequest hrequest = new HTTPRequest();
    hrequest.setHost("127.0.0.1");
    // The port is read from the running server, because it was bound to port 0.
    hrequest.setPort(server.getAddress().getPort());
    hrequest.setMethod(sMethod);
    hrequest.setURI(sURI);
    return hrequest;
  }

  @Test
  public void getOverTheSocketReadsStatusHeadersAndBody() throws Exception {
    HTTPResponse hresponse = new HTTPClient().getResponse(request("GET", "/page"), null);
    assertEquals(200, hresponse.getStatusCode());
    // "twenty bytes of text" is 20 bytes in UTF-8, which matches the header the sized reply sends.
    assertEquals("20", hresponse.getHeaderFieldValue("Content-Length"));
    assertEquals("twenty bytes of text", hresponse.getBody().getContent());
  }

  @Test
  public void bodyWithoutContentLengthIsReadToTheEndAndNoFurther() throws Exception {
    HTTPResponse hresponse = new HTTPClient().getResponse(request("GET", "/unsized"), null);
    // No Content-Length is sent, so the client must read to the end of the chunked body, neither
    // cutting it short nor running past it.
    assertEquals("twenty bytes of text", hresponse.getBody().getContent());
  }

  @Test
  public void postThroughTheConnectionSendsThePayloadAsUtf8() throws Exception {
    HTTPRequest hrequest = request("POST", "/echo");
    hrequest.setMessagePayload("<order>caf\u00e9</order>");
    HTTPResponse hresponse = new HTTPClient().getResponse(hrequest);
    assertEquals(200, hresponse.getStatusCode());
    assertEquals("<order>caf\u00e9</order>", hresponse.getBody().getContent());
  }

  @Test
  public void requestThroughTheConnectionGoesOutWithItsOwnMethod() throws Exception {
    HTTPRequest hrequest = request("PUT", "/method");
    hrequest.setMessagePayload("x");
    assertEquals("PUT x", new HTTPClient().getResponse(hrequest).getBody().getContent());
    // GET and DELETE carry no payload, so the reply is the method followed by a single space.
    assertEquals("GET ", new HTTPClient().getResponse(request("GET", "/method")).getBody().getContent());
    assertEquals("DELETE ", new HTTPClient().getResponse(request("DELETE", "/method")).getBody().getContent());
  }

  @Test
  public void serverErrorComesBackAsAResponseWithItsBody() throws Exception {
    HTTPRequest hrequest = request("POST", "/broken");
    hrequest.setMessagePayload("x");
    // A 500 still gives a response object, with its status and body intact.
    HTTPResponse hresponse = new HTTPClient().getResponse(hrequest);
    assertEquals(500, hresponse.getStatusCode());
    assertEquals("servlet failed", hresponse.getBody().getContent());
  }

  @Test
  public void readTimeoutAppliesToTheConnection() throws Exception {
    HTTPRequest hrequest = request("POST", "/slow");
    hrequest.setMessagePayload("x");
    HTTPClient hclient = new HTTPClient();
    // 300 ms is far below the two-second sleep in /slow, so the read must time out with
    // SocketTimeoutException.
    hclient.setReadTimeout(300);
    try {
      hclient.getResponse(hrequest);
      fail("no timeout");
    } catch (SocketTimeoutException expected) {
    }
  }
}
