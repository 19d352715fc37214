/*
 * Checks the RoundTrip tool, which reads documents into beans compiled from Test.sox. It is run
 * through Run.main on Order.xml, and its standard output must equal ORDER exactly; a
 * schema-breaking BadOrder.xml must be reported. The envelope test wraps Order.xml with a sender
 * and recipient, writes it to a temporary file and lets the tool rewrite it. It then reads the
 * tool's output back with the same EnvelopeFactory to compare the recipient and the document. The
 * last test checks two bean datatypes directly.
 */
package com.selvivo.xdk.soxt.tools.roundtrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.selvivo.xdk.base.parser.DirectorySearchURIDomain;
import com.selvivo.xdk.base.parser.FileURIDomain;
import com.selvivo.xdk.base.parser.URIEntityManager;
import com.selvivo.xdk.base.tools.Run;
import com.selvivo.xdk.initialize.XDK;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.metadox.factory.AddressFactory;
import com.selvivo.xdk.metadox.factory.DocumentFactory;
import com.selvivo.xdk.metadox.factory.EnvelopeFactory;
import com.selvivo.xdk.metadox.model.object.DocumentObject;
import com.selvivo.xdk.swi.metadox.meta.Envelope;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// Order.xml read into the beans the build compiled from Test.sox and written back
public class RoundTripTest {

  static final String URN = "urn:x-selvivo:document:com:example:test:Test.sox$1.0";
  /**
   * Besides what the compiler test marshals, ORDER covers attributes on Party and GiftItem, a
   * GiftItem with its own Note, and an empty Tag written as a start and end tag, not self-closing.
   */
  static final String ORDER = "<?soxtype " + URN + "?>\n<?import " + URN + "?>\n"
      + "<Order  currency=\"EUR\"><OrderNum>42</OrderNum>\n<Party  role=\"buyer\">ACME</Party>\n"
      + "<Item  qty=\"2\"><Sku>W-1</Sku>\n<Price>9.50</Price>\n</Item>\n"
      + "<GiftItem  qty=\"1\"  wrap=\"true\"><Sku>G-7</Sku>\n<Price>12.00</Price>\n<Note>for Ann</Note>\n</GiftItem>\n"
      + "<Note>rush</Note>\n<Tag></Tag>\n</Order>\n";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void document() throws Exception {
    Run r = Run.main(RoundTrip.class, "-p", Run.soxPath(), Run.sox("Order.xml"));
    // A successful run is judged by XDK_COMPILER_7 on the error stream and the exact standard
    // output, not by its exit code.
    assertTrue(r.err, r.err.contains("XDK_COMPILER_7"));
    assertEquals(ORDER, r.out);

    r = Run.main(RoundTrip.class, "-p", Run.soxPath(), Run.sox("BadOrder.xml"));
    assertTrue(r.err, r.err.contains("element Note is not allowed here") && r.err.contains("XDK_COMPILER_8"));
  }

  @Test
  public void envelope() throws Exception {
    XDK.init();
    URIEntityManager em = new URIEntityManager();
    // Each entry of the sox path, split on the platform's path separator, becomes a search
    // directory, so the entity manager looks up URIs of scheme urn in those directories.
    Vector path = new Vector();
    for (String dir : Run.soxPath().split(File.pathSeparator))
      path.addElement(new File(dir));
    em.addDomain(new DirectorySearchURIDomain(path, "urn"));
    EnvelopeFactory envelopes = new EnvelopeFactory(em);
    // Order.xml is opened through the entity manager by its file URI, parsed by DocumentFactory
    // and wrapped in a new envelope.
    Envelope env = envelopes.createEnvelope(new DocumentFactory().fromSource(em.open(FileURIDomain.toURI(Run.sox("Order.xml")))));
    env.setSenderId(AddressFactory.createAddress("P1(Sales)"));
    env.setRecipientId(AddressFactory.createAddress("P2(Orders)"));
    env.close();
    File in = tmp.newFile("in.env");
    File out = tmp.newFile("out.env");
    try (OutputStream os = new FileOutputStream(in)) {
      env.toStream(os);
    }

    // The output file is named by -out and the input envelope comes last.
    Run r = Run.main(RoundTrip.class, "-p", Run.soxPath(), "-env", "-envbean", "-out", out.getPath(), in.getPath());
    assertTrue(r.err, r.err.contains("XDK_COMPILER_7"));
    try (InputStream is = new FileInputStream(out)) {
      Envelope back = envelopes.createEnvelope(is);
      assertEquals("P2(Orders)", back.getRecipientId().toString());
      StringWriter doc = new StringWriter();
      ((DocumentObject) back.getDocument(DocumentObject.REPRESENTATION)).toStream(doc);
      assertEquals(ORDER, doc.toString());
    }

    // Without -out the tool prints to standard output, which must include the recipient address.
    r = Run.main(RoundTrip.class, "-p", Run.soxPath(), "-env", in.getPath());
    assertTrue(r.err, r.err.contains("XDK_COMPILER_7") && r.out.contains("P2(Orders)"));
  }

  // the datatypes the beans hold their values in
  @Test
  public void datatypes() throws Exception {
    // 1 divided by 4 must give exactly 0.25, printed without trailing zeros.
    assertEquals("0.25", new SNumber("1").divide(new SNumber("4")).toString());
    try {
      // Month 13 must raise ConstraintViolationException; fail is reached only if the setter
      // accepts it.
      new SDateTime(2024, 1, 15).setMonth(13);
      fail("month 13 accepted");
    } catch (ConstraintViolationException expected) {
    }
  }
}
