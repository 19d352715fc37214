/*
 * Runs XSL.main with a document, a stylesheet, an output path and optional name=value parameters,
 * optionally led by -novalid. The output file is then read back as UTF-8 and compared.
 */
package com.selvivo.xdk.standards.xsl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XSLTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private static String resource(String name) throws Exception {
    // A leading slash makes the resource name absolute; without one it is found relative to this
    // class's package. Converting it through a URI to a File path works only when the resource is
    // a file on disk.
    return new File(XSLTest.class.getResource(name).toURI()).getPath();
  }

  private static String read(File f) throws Exception {
    return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
  }

  @Test
  public void transformsTheValidatedDocumentWithAParameter() throws Exception {
    File out = new File(tmp.getRoot(), "out.txt");
    XSL.main(new String[] {resource("/com/example/note/n1_0/good.xml"), resource("note.xsl"), out.getPath(), "greeting=Hi"});
    // The greeting=Hi parameter replaces the "Hello" that appears when no parameter is given, as
    // in the second test.
    assertEquals("Hi Alice, from Bob & Co (a)", read(out));
  }

  @Test
  public void anInvalidDocumentIsReportedAndNothingWrittenUnlessValidationIsOff() throws Exception {
    String bad = resource("/com/example/note/n1_0/bad.xml");
    File out = new File(tmp.getRoot(), "out.txt");
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    PrintStream stderr = System.err;
    // Error output is captured here so the validation message can be checked, and it is restored
    // in finally even if main throws.
    System.setErr(new PrintStream(err, true));
    try {
      XSL.main(new String[] {bad, resource("note.xsl"), out.getPath()});
    } finally {
      System.setErr(stderr);
    }
    assertTrue(err.toString(), err.toString().contains("bad.xml:4: element from is not allowed here in element note"));
    // A document that fails validation must leave no output file behind.
    assertFalse(out.exists());

    // With -novalid, the same document is transformed despite the error, and its output differs
    // from the valid document's.
    XSL.main(new String[] {"-novalid", bad, resource("note.xsl"), out.getPath()});
    assertEquals("Hello Alice, from Bob (a)", read(out));
  }
}
