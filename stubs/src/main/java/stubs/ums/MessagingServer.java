/*
 * STAND-IN: not the PeltaVan messaging server, which cannot be had. A small stand-in for runs and
 * tests on loopback, written from what the client's HTTP handlers (org.peltavan.ums.utapi.http)
 * send and read:
 *  - POST of control block + business message to the request servlet; the request is kept under
 *    its msgProcId;
 *  - POST of the control block alone to the response servlet, which answers -3 ("not found") until
 *    the reply is ready;
 *  - every answer carries the headers PeltaVan-Msg-Proc-Status and PeltaVan-Msg-Reply-Type.
 * The reply to a request is that request's control block and business message sent back (an echo).
 *
 * Settings (key=value arguments):
 *   host=127.0.0.1  port=7001 (0: any free port)
 *   requestservlet=/UtSvRequestHandler  responseservlet=/UtSvResponseHandler
 *   reply=STATUS    STATUS: the request servlet accepts, the response servlet hands out the reply;
 *                   MESSAGE: the request servlet answers with the reply at once
 *   readyAfter=0    polls answered -3 before the reply is ready; -1: never ready
 *   status=0        processing status sent for every request instead of 0 (e.g. -5)
 *   httpStatus=200  HTTP status of every POST answer (e.g. 500)
 *   keystore=FILE storepass=PASS   serve HTTPS with the key in that keystore (made by keytool)
 *   docroot=DIR     serve the files under DIR to GET requests
 */
package stubs.ums;

import com.jalnozo.util.ExProperties;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.peltavan.ums.UtConstants;
import org.peltavan.ums.UtException;
import org.peltavan.ums.UtRequestMessage;

public class MessagingServer {

  private final Map<String, UtRequestMessage> requests = new HashMap<String, UtRequestMessage>();
  private final Map<String, Integer> polls = new HashMap<String, Integer>();
  private final String replyType;
  private final int readyAfter;
  private final int status;
  private final int httpStatus;
  private final File docroot;
  private final HttpServer server;

  public MessagingServer(Properties settings) throws Exception {
    replyType = settings.getProperty("reply", UtConstants.MSG_REPLY_TYPE_VALUE_STATUS);
    readyAfter = Integer.parseInt(settings.getProperty("readyAfter", "0"));
    status = Integer.parseInt(settings.getProperty("status", "0"));
    httpStatus = Integer.parseInt(settings.getProperty("httpStatus", "200"));
    docroot = settings.getProperty("docroot") == null ? null : new File(settings.getProperty("docroot"));
    InetSocketAddress address = new InetSocketAddress(settings.getProperty("host", "127.0.0.1"),
        Integer.parseInt(settings.getProperty("port", "7001")));
    String keystore = settings.getProperty("keystore");
    if (keystore == null) {
      server = HttpServer.create(address, 0);
    } else {
      char[] pass = settings.getProperty("storepass", "").toCharArray();
      KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      kmf.init(KeyStore.getInstance(new File(keystore), pass), pass);
      SSLContext ssl = SSLContext.getInstance("TLS");
      ssl.init(kmf.getKeyManagers(), null, null);
      HttpsServer https = HttpsServer.create(address, 0);
      https.setHttpsConfigurator(new HttpsConfigurator(ssl));
      server = https;
    }
    server.createContext(settings.getProperty("requestservlet", "/UtSvRequestHandler"), this::onRequest);
    server.createContext(settings.getProperty("responseservlet", "/UtSvResponseHandler"), this::onPoll);
    server.createContext("/", this::onGet);
    server.start();
  }

  public int getPort() {
    return server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  /** Request servlet: keeps the request; answers with the reply (MESSAGE) or accepts it (STATUS). */
  private synchronized void onRequest(HttpExchange exchange) throws IOException {
    UtRequestMessage request = read(exchange);
    if (request == null)
      return;
    if (status != 0) {
      answer(exchange, 200, status, UtConstants.getDescription(status));
      return;
    }
    String id = request.getMessageProcessingId();
    requests.put(id, request);
    polls.put(id, 0);
    System.out.println("request " + id + " kept");
    if (replyType.equalsIgnoreCase(UtConstants.MSG_REPLY_TYPE_VALUE_MESSAGE))
      answerWithReply(exchange, request);
    else
      answer(exchange, 200, UtConstants.SUCCESS, "");
  }

  /** Response servlet: finds the request by the msgProcId of the control block posted. */
  private synchronized void onPoll(HttpExchange exchange) throws IOException {
    UtRequestMessage posted = read(exchange);
    if (posted == null)
      return;
    String id = posted.getMessageProcessingId();
    UtRequestMessage request = requests.get(id);
    if (request == null) {
      answer(exchange, 200, UtConstants.MESSAGE_NOT_FOUND, "no request " + id);
      return;
    }
    int done = polls.get(id);
    if (readyAfter < 0 || done < readyAfter) {
      polls.put(id, done + 1);
      answer(exchange, 200, UtConstants.MESSAGE_NOT_FOUND, "reply to " + id + " not ready");
      return;
    }
    answerWithReply(exchange, request);
  }

  /** Reads the posted control block (and message); answers and returns null if it fails by setting or by parse. */
  private UtRequestMessage read(HttpExchange exchange) throws IOException {
    String body = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
    if (httpStatus != 200) {
      answer(exchange, httpStatus, status, "HTTP " + httpStatus + " set by the stand-in's httpStatus");
      return null;
    }
    try {
      return new UtRequestMessage(body);
    } catch (UtException e) {
      answer(exchange, 200, UtConstants.UNABLE_TO_PROCESS_DOCUMENT, e.getMessage());
      return null;
    }
  }

  /** The reply: the request's control block and business message sent back. */
  private void answerWithReply(HttpExchange exchange, UtRequestMessage request) throws IOException {
    String reply;
    try {
      reply = request.getMessageWithControlBlock();
    } catch (UtException e) {
      answer(exchange, 200, UtConstants.UNABLE_TO_PROCESS_DOCUMENT, e.getMessage());
      return;
    }
    System.out.println("reply " + request.getMessageProcessingId() + " sent");
    exchange.getResponseHeaders().set(UtConstants.MSG_REPLY_TYPE_HEADER, UtConstants.MSG_REPLY_TYPE_VALUE_MESSAGE);
    send(exchange, 200, UtConstants.SUCCESS, reply.getBytes("UTF-8"));
  }

  private void answer(HttpExchange exchange, int http, int procStatus, String text) throws IOException {
    exchange.getResponseHeaders().set(UtConstants.MSG_REPLY_TYPE_HEADER, UtConstants.MSG_REPLY_TYPE_VALUE_STATUS);
    send(exchange, http, procStatus, text.getBytes("UTF-8"));
  }

  private void send(HttpExchange exchange, int http, int procStatus, byte[] body) throws IOException {
    exchange.getResponseHeaders().set(UtConstants.MSG_PROC_STATUS_HEADER, String.valueOf(procStatus));
    exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
    exchange.sendResponseHeaders(http, body.length == 0 ? -1 : body.length);
    OutputStream os = exchange.getResponseBody();
    os.write(body);
    os.close();
  }

  /** Any other path: a file under docroot for GET, else 404. */
  private void onGet(HttpExchange exchange) throws IOException {
    File file = docroot == null ? null : new File(docroot, exchange.getRequestURI().getPath());
    if (file != null && file.isDirectory())
      file = new File(file, "index.html");
    byte[] body = (file != null && file.isFile()) ? Files.readAllBytes(file.toPath()) : null;
    exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
    exchange.sendResponseHeaders(body == null ? 404 : 200, body == null || body.length == 0 ? -1 : body.length);
    OutputStream os = exchange.getResponseBody();
    if (body != null)
      os.write(body);
    os.close();
  }

  public static void main(String[] args) throws Exception {
    ExProperties settings = new ExProperties();
    settings.addPropertiesFromArray(args, null, null, false);
    MessagingServer server = new MessagingServer(settings);
    System.out.println("Messaging server stand-in listening on " + settings.getProperty("host", "127.0.0.1")
        + ":" + server.getPort() + (settings.getProperty("keystore") == null ? " (HTTP)" : " (HTTPS)"));
  }
}
