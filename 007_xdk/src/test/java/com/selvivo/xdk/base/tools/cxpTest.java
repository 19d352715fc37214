package com.selvivo.xdk.base.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class cxpTest {

  static final String GOOD = "<note id=\"n1\" kind=\"a\">&#10;  <to>Alice</to>&#10;  <from>Bob &amp; Co</from>&#10;"
      + "  <body>Hi <em>there</em> a &lt; b &amp; c A x &lt; y -- the sender<?mark here?></body>&#10;"
      + "  <extra></extra>&#10;</note>";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void validatesAndDumpsCanonicalForm() throws Exception {
    Run r = Run.main(cxp.class, "-g", Run.note("good.xml"));
    assertEquals(r.err, 0, r.exit);
    assertEquals(GOOD, r.out);
    assertTrue(r.err, r.err.contains("XDK_COMPILER_7"));

    r = Run.main(cxp.class, Run.note("bad.xml"));
    assertEquals(1, r.exit);
    assertTrue(r.err, r.err.contains("bad.xml:4:8: element from is not allowed here in element note; expected: to"));

    assertEquals(0, Run.main(cxp.class, "-novalid", Run.note("bad.xml")).exit);
    assertEquals(0, Run.main(cxp.class, "-novalid", "-g", Run.note("ns.xml")).exit);
  }

  // text and attribute values longer than the lexer's 1024-character buffer, and a ]] that opens
  // the text, come out whole
  @Test
  public void longValuesAndBrackets() throws Exception {
    String doc = "<a x=\"" + "v".repeat(1500) + "\">" + "t".repeat(1500) + "<b>]]x</b></a>";
    File f = tmp.newFile("long.xml");
    Files.writeString(f.toPath(), doc);
    assertEquals(doc, Run.main(cxp.class, "-novalid", "-g", f.getPath()).out);
  }

  // attributes that share a local name are all written, ordered by qualified name
  @Test
  public void attributesSharingALocalName() throws Exception {
    File f = tmp.newFile("att.xml");
    Files.writeString(f.toPath(), "<a xmlns:p=\"urn:p\" xmlns:q=\"urn:q\" x=\"0\" q:x=\"2\" p:x=\"1\"/>");
    assertEquals("<a p:x=\"1\" q:x=\"2\" x=\"0\"></a>", Run.main(cxp.class, "-novalid", "-g", f.getPath()).out);
  }

  // one failed document fails the run; the next document's dump starts clean and goes to the same file
  @Test
  public void severalDocuments() throws Exception {
    File out = tmp.newFile("out.txt");
    Run r = Run.main(cxp.class, "-g", "-o", out.getPath(), Run.note("bad.xml"), Run.note("good.xml"));
    assertEquals(1, r.exit);
    assertTrue(r.err, r.err.contains("XDK_COMPILER_8"));
    assertEquals("<note id=\"n2\" kind=\"a\">&#10;  " + GOOD, Files.readString(out.toPath()));

    r = Run.main(cxp.class, "-t", "-n", "7", Run.note("good.xml"));
    assertEquals(0, r.exit);
    String[] lines = r.out.trim().split("\n");
    assertEquals(r.out, 8, lines.length);
    // the averages of all passes and of all but the first, not rounded down
    long first = Long.parseLong(lines[0]), rest = 0;
    for (int i = 1; i < 7; i++) rest += Long.parseLong(lines[i]);
    assertEquals((first + rest) / 7.0 + " / " + rest / 6.0, lines[7]);
  }

  // an entity gets no document events: it needs no root element, and -g writes nothing for it
  @Test
  public void entityAndInvalidOption() throws Exception {
    Run r = Run.main(cxp.class, "-e", "-g", Run.note("part.ent"));
    assertEquals(r.err, 0, r.exit);
    assertEquals("", r.out);
    File text = tmp.newFile("text.ent");
    Files.writeString(text.toPath(), "just text &amp; more");
    r = Run.main(cxp.class, "-e", text.getPath());
    assertEquals(r.err, 0, r.exit);

    r = Run.main(cxp.class, "-zz", Run.note("good.xml"));
    assertTrue(r.err, r.err.contains("XDK_COMPILER_9") && r.err.contains("Usage is: cxp"));
  }

  // urn: identifiers through a search path or a catalog (zip and http: CXPParserTest)
  @Test
  public void resolvesEntities() throws Exception {
    String root = new File(Run.note("good.xml")).getParentFile().getParentFile().getParentFile().getParentFile().getParent();
    assertEquals(0, Run.main(cxp.class, "-p", root, Run.note("urn.xml")).exit);
    assertEquals(0, Run.main(cxp.class, "-c", Run.note("catalog.xml"), Run.note("urn.xml")).exit);
    assertEquals(1, Run.main(cxp.class, Run.note("urn.xml")).exit);
  }

  // an empty external DTD subset is valid
  @Test
  public void emptyExternalSubset() throws Exception {
    tmp.newFile("empty.dtd");
    File f = tmp.newFile("doc.xml");
    Files.writeString(f.toPath(), "<!DOCTYPE a SYSTEM \"empty.dtd\" [<!ELEMENT a EMPTY>]>\n<a/>");
    Run r = Run.main(cxp.class, f.getPath());
    assertEquals(r.err, 0, r.exit);
  }

  // a document whose DOCTYPE is the SOX schema DTD is checked as a schema; an instance naming the
  // schema in <?soxtype?> is validated against it
  @Test
  public void soxSchemaAndInstance() throws Exception {
    String path = Run.soxPath();
    Run r = Run.main(cxp.class, "-p", path, Run.sox("Test.sox"));
    assertEquals(r.err, 0, r.exit);
    r = Run.main(cxp.class, "-p", path, Run.sox("Undefined.sox"));
    assertEquals(1, r.exit);
    assertTrue(r.err, r.err.contains("XDK_AST_104: definition Entry not found"));

    r = Run.main(cxp.class, "-p", path, Run.sox("Order.xml"));
    assertEquals(r.err, 0, r.exit);
    r = Run.main(cxp.class, "-p", path, Run.sox("BadOrder.xml"));
    assertEquals(1, r.exit);
    assertTrue(r.err, r.err.contains("element Note is not allowed here in element Order; expected: Party GiftItem Item"));
  }
}
