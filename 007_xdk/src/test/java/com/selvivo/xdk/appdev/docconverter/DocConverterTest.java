/*
 * Checks that DocConverter turns files and streams into documents, picking a text document
 * (DocumentStream) or a byte document (DocumentBytes), and that writing either back with
 * DocConverter.toStream gives the exact input bytes. DocConverter.init runs once before any test,
 * and toBytes captures each document's output in memory for comparison.
 */
package com.selvivo.xdk.appdev.docconverter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selvivo.xdk.metadox.model.bytes.DocumentBytes;
import com.selvivo.xdk.metadox.model.stream.DocumentStream;
import com.selvivo.xdk.swi.metadox.meta.Document;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DocConverterTest {

  /**
   * JUnit gives each test a fresh temporary folder and deletes it afterwards, so the files made in
   * one test never reach another.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * The text holds non-ASCII characters encoded in UTF-8, so any re-encoding in another charset
   * would change the bytes and fail the array comparison.
   */
  private static final byte[] XML = "<?xml version=\"1.0\"?>\n<a>\u00c5ngstr\u00f6m \u20ac</a>\n"
      .getBytes(StandardCharsets.UTF_8);
  /**
   * Content that is not meant to be read as text; a byte document must give back every byte
   * unchanged.
   */
  private static final byte[] PDF = {'%', 'P', 'D', 'F', 0, (byte) 0xff, (byte) 0xfe, (byte) 0x80, '\n', '\r'};

  @BeforeClass
  public static void init() throws Exception {
    DocConverter.init();
  }

  /**
   * Writes the document through the converter rather than the document's own toStream, so the
   * converter's output path is what gets compared.
   */
  private static byte[] toBytes(Document doc) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    DocConverter.toStream(out, doc);
    return out.toByteArray();
  }

  @Test
  public void filesBecomeTextOrBytesDocumentsByExtensionAndStreamBackUnchanged() throws Exception {
    File xml = tmp.newFile("order.xml");
    Files.write(xml.toPath(), XML);
    File pdf = tmp.newFile("scan.pdf");
    Files.write(pdf.toPath(), PDF);

    // The .xml extension is expected to give a text document typed text/xml, while .pdf gives a
    // byte document typed application/pdf.
    Document text = DocConverter.createDocument(xml);
    assertTrue(text instanceof DocumentStream);
    assertEquals("text/xml", text.getType().getMimeType());
    assertArrayEquals(XML, toBytes(text));

    Document bytes = DocConverter.createDocument(pdf);
    assertTrue(bytes instanceof DocumentBytes);
    assertEquals("application/pdf", bytes.getType().getMimeType());
    assertArrayEquals(PDF, toBytes(bytes));
  }

  @Test
  public void aStreamIsReadAsItsMimeTypeSays() throws Exception {
    Document text = DocConverter.createDocument("text/xml", new ByteArrayInputStream(XML));
    assertTrue(text instanceof DocumentStream);
    assertArrayEquals(XML, toBytes(text));

    // Although a charset is passed, the MIME type application/octet-stream still leads to a byte
    // document.
    Document bytes = DocConverter.createDocument("application/octet-stream", new ByteArrayInputStream(PDF), "UTF-8");
    assertTrue(bytes instanceof DocumentBytes);
    assertArrayEquals(PDF, toBytes(bytes));
  }
}
