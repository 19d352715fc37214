/*
 * Parses the note example documents with CXPParser, reaching them through a file path, a Reader, a
 * urn: identifier, a zip member or an http URL. JUnit makes a new instance for each test, so the
 * parser, the errors writer and the tags buffer start empty every time. Listeners that a test adds
 * write start tags, data or characters into tags, and the asserts compare that text. The parser
 * prints its diagnostics to errors, and each assertTrue passes that text as its message, so a
 * failing parse shows its own reason.
 */
package com.selvivo.xdk.base.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selvivo.xdk.base.event.CharacterReferenceEvent;
import com.selvivo.xdk.base.event.DataEvent;
import com.selvivo.xdk.base.event.ReferenceEvent;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.XMLAdapter;
import com.selvivo.xdk.excp.initialize.AlreadyInitializedException;
import com.selvivo.xdk.initialize.XDK;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

public class CXPParserTest {

  /**
   * The PrintWriter flushes automatically, so errors.toString() holds every message the parser
   * printed by the time a parse returns.
   */
  private final StringWriter errors = new StringWriter();
  private final CXPParser parser = new CXPParser(new PrintWriter(errors, true));
  /**
   * Cleared by parse before each document, so text from an earlier parse never reaches a later
   * comparison.
   */
  private final StringBuffer tags = new StringBuffer();

  @BeforeClass
  public static void init() {
    // Another test class in the same JVM may have run XDK.init already. That exception is ignored,
    // so this class works alone or inside a suite.
    try {
      XDK.init();
    } catch (AlreadyInitializedException e) {
    }
  }

  /**
   * Converts the class-path URL through its URI, so the result is a real file system File whose
   * path the parser and the zip step can open.
   */
  private static File note(String name) throws Exception {
    return new File(CXPParserTest.class.getResource("/com/example/note/n1_0/" + name).toURI());
  }

  private boolean parse(String doc) throws Exception {
    tags.setLength(0);
    // Every path-based parse in this class passes the same two flags. A listener added earlier in
    // the test stays attached to the parser.
    return parser.parseDocument(doc, true, false);
  }

  @Test
  public void parsesWithListener() throws Exception {
    parser.addListener(new XMLAdapter() {
      public void startTag(StartTagEvent e) {
        tags.append(e.getQualifiedName().getLocalName()).append(e.getLine()).append(' ');
      }
    });
    assertTrue(errors.toString(), parse(note("good.xml").getPath()));
    assertEquals("note6 to7 from8 body9 em9 extra10 ", tags.toString());

    // The parser reports failure through its return value. The error code text must then appear
    // among the printed diagnostics.
    assertFalse(parse(note("bad.xml").getPath()));
    assertTrue(errors.toString(), errors.toString().contains("XDK_SIV_58"));
  }

  // a document given as a Reader finds its external DTD beside the URI it is given
  @Test
  public void parsesFromReader() throws Exception {
    File good = note("good.xml");
    try (java.io.Reader r = new java.io.FileReader(good)) {
      // A Reader carries no location, so the URI of good.xml is passed as the base against which
      // the external DTD is resolved.
      assertTrue(errors.toString(), parser.parseDocument(r, FileURIDomain.toURI(good), true));
    }
  }

  // a character above U+FFFF, by reference or as written, gives the whole character
  @Test
  public void wideCharacterReference() throws Exception {
    parser.addListener(new XMLAdapter() {
      public void data(DataEvent e) {
        tags.append(e.getData());
      }
      public void reference(ReferenceEvent e) {
        tags.append(((CharacterReferenceEvent) e).getCharacter());
      }
    });
    // The first character comes from a hex reference and the second is written as a surrogate
    // pair. Both must reach tags as full two-unit pairs.
    assertTrue(errors.toString(), parser.parseDocument(new java.io.StringReader("<a>&#x1F600;\uD83D\uDE01</a>"), FileURIDomain.toURI("a.xml"), false));
    assertEquals("\uD83D\uDE00\uD83D\uDE01", tags.toString());
  }

  // a path that holds a character above U+00FF comes back whole from its file URI
  @Test
  public void fileURIKeepsWideCharacter() throws Exception {
    // The file need not exist. Only the conversion to a URI path and the unescaping back are
    // checked.
    File doc = new File("/tmp/\u0436/a.xml");
    assertEquals(doc.getAbsolutePath(), FileURIDomain.unescape(FileURIDomain.toURI(doc).getPath()));
  }

  // urn: through the search path and the catalog; zip members; http on loopback
  @Test
  public void resolvesEntitiesThroughDomains() throws Exception {
    String urn = note("urn.xml").getPath();
    // Four getParentFile calls and one getParent climb from good.xml through n1_0, note, example
    // and com to the class path root, where urn: names are looked up.
    parser.setURNPath(note("good.xml").getParentFile().getParentFile().getParentFile().getParentFile().getParent());
    assertTrue(errors.toString(), parse(urn));
    // A new parser with neither a search path nor a catalog must fail on the same document.
    CXPParser other = new CXPParser(new PrintWriter(errors, true));
    assertFalse(other.parseDocument(urn, true, false));
    other = new CXPParser(new PrintWriter(errors, true));
    // setURNCatalog reports with true that the catalog was read.
    assertTrue(other.setURNCatalog(FileURIDomain.toURI(note("catalog.xml"))));
    assertTrue(errors.toString(), other.parseDocument(urn, true, false));

    // good.xml and note.dtd sit side by side at the top of the archive, so the DTD resolves next
    // to the document inside the zip.
    File zip = File.createTempFile("docs", ".zip");
    try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(zip))) {
      for (String name : new String[] {"good.xml", "note.dtd"}) {
        z.putNextEntry(new java.util.zip.ZipEntry(name));
        z.write(Files.readAllBytes(note(name).toPath()));
      }
    }
    assertTrue(errors.toString(), parse("zipfile://" + zip.getPath() + ";zipentry/good.xml"));
    zip.delete();

    File dir = note("good.xml").getParentFile();
    // Port 0 lets the system choose a free loopback port. The handler maps each request path onto
    // a file in the note directory, so the DTD is fetched by a second request.
    HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    http.createContext("/", ex -> {
      byte[] body = Files.readAllBytes(new File(dir, ex.getRequestURI().getPath()).toPath());
      ex.sendResponseHeaders(200, body.length);
      ex.getResponseBody().write(body);
      ex.close();
    });
    http.start();
    try {
      assertTrue(errors.toString(), parse("http://127.0.0.1:" + http.getAddress().getPort() + "/good.xml"));
    } finally {
      // Stopping in finally shuts the server down even when the assert fails.
      http.stop(0);
    }
  }
}
