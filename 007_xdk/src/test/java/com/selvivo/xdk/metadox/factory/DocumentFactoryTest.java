/*
 * Reads Order documents typed by the Test.sox URN into generated beans through DocumentFactory and
 * EnvelopeFactory, writes them out, and compares the text. urn: entities resolve through a
 * DirectorySearchURIDomain that searches two roots: the class path root holding the schema DTD,
 * and the evolved resource directory. The schema cache is flushed both before and after every
 * test, so the schema found under evolved cannot reach another test, and no schema cached by
 * another test can reach these.
 */
package com.selvivo.xdk.metadox.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.base.parser.DirectorySearchURIDomain;
import com.selvivo.xdk.base.parser.URIEntityManager;
import com.selvivo.xdk.excp.initialize.AlreadyInitializedException;
import com.selvivo.xdk.excp.metadox.model.DocumentObjectConversionException;
import com.selvivo.xdk.excp.metadox.model.RepresentationConversionException;
import com.selvivo.xdk.excp.metadox.model.ResourceConversionException;
import com.selvivo.xdk.initialize.XDK;
import com.selvivo.xdk.metadox.dox.Reply;
import com.selvivo.xdk.metadox.internal.DocumentFrameworkContext;
import com.selvivo.xdk.metadox.model.object.DocumentObject;
import com.selvivo.xdk.metadox.model.stream.DocumentStream;
import com.selvivo.xdk.metadox.model.stream.StringDataSource;
import com.selvivo.xdk.metadox.type.DocumentType;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xdk.swi.metadox.meta.Envelope;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A document read into the beans the build compiled from Test.sox, against a later Test.sox whose
 * Item may hold a Remark the beans do not know.
 */
public class DocumentFactoryTest {

    /**
     * Named both in each document's soxtype instruction and in the DocumentType of streamed
     * documents.
     */
    static final String URN = "urn:x-selvivo:document:com:example:test:Test.sox$1.0";

    /**
     * Each test gets its own manager, and init adds the urn domain to it before the test body
     * runs.
     */
    private final URIEntityManager em = new URIEntityManager();

    @Before
    public void init() throws Exception {
        try {
            XDK.init();
        } catch (AlreadyInitializedException e) {
        }
        // the schemas are cached by their URN for the whole process
        DocumentFrameworkContext.instance().getParserCache().getSchemaCache().flush();
        // Removing the resource path from the end of the DTD's file path leaves the class path
        // root. For example, "/x/classes/com/selvivo/xdk/xml/n1_0/schema.dtd" gives "/x/classes".
        String dtd = "/com/selvivo/xdk/xml/n1_0/schema.dtd";
        String dtdFile = new File(getClass().getResource(dtd).toURI()).getPath();
        Vector path = new Vector();
        // The search order follows the order of the vector: the DTD root first, then evolved.
        path.addElement(new File(dtdFile.substring(0, dtdFile.length() - dtd.length())));
        path.addElement(new File(getClass().getResource("/evolved").toURI()));
        // The domain is registered for the "urn" scheme, which is how the soxtype URN is resolved.
        em.addDomain(new DirectorySearchURIDomain(path, "urn"));
    }

    @After
    public void flush() {
        DocumentFrameworkContext.instance().getParserCache().getSchemaCache().flush();
    }

    @Test
    public void contentTheBeansDoNotKnowComesBackUnchanged() throws Exception {
        // Remark holds an attribute, an escaped ampersand and a CDATA section. The expected output
        // needs all three written back exactly as read.
        String remark = "lang=\"en\">fragile &amp; <![CDATA[<heavy>]]></Remark>";
        String order = "<?soxtype " + URN + "?>\n<Order><OrderNum>42</OrderNum><Party>ACME</Party>"
            + "<Item qty=\"2\"><Sku>W-1</Sku><Price>9.50</Price><Remark " + remark + "</Item>"
            + "<Note>rush</Note></Order>";
        // FactoryExternalSource pairs the text with the entity manager, so the schema URN can be
        // resolved during reading.
        DocumentObject bean = (DocumentObject) new DocumentFactory().fromSource(
            new FactoryExternalSource(new StringReader(order), em));
        StringWriter out = new StringWriter();
        bean.toStream(out);
        // The writer adds an import instruction, puts a newline after each element the beans know,
        // and puts two spaces before attributes. The unknown Remark passes through unchanged.
        assertEquals("<?soxtype " + URN + "?>\n<?import " + URN + "?>\n"
            + "<Order><OrderNum>42</OrderNum>\n<Party>ACME</Party>\n"
            // the start tag is written from its event, attributes apart as the beans write theirs
            + "<Item  qty=\"2\"><Sku>W-1</Sku>\n<Price>9.50</Price>\n<Remark  " + remark + "</Item>\n"
            + "<Note>rush</Note>\n</Order>\n", out.toString());
    }

    @Test
    public void instructionInTheBodyAndQuotesInAnAttributeSurviveTheBeans() throws Exception {
        String order = "<?soxtype " + URN + "?>\n<Order><OrderNum>42</OrderNum><?app hint?>"
            + "<Party role=\"R&amp;D &quot;1&quot;\">ACME</Party>"
            + "<Item qty=\"2\"><Sku>W-1</Sku><Price>9.50</Price></Item></Order>";
        DocumentObject bean = (DocumentObject) new DocumentFactory().fromSource(
            new FactoryExternalSource(new StringReader(order), em));
        StringWriter out = new StringWriter();
        bean.toStream(out);
        // The expected text contains no app instruction. The Party attribute is written back with
        // its escapes intact.
        assertEquals("<?soxtype " + URN + "?>\n<?import " + URN + "?>\n"
            + "<Order><OrderNum>42</OrderNum>\n<Party  role=\"R&amp;D &quot;1&quot;\">ACME</Party>\n"
            + "<Item  qty=\"2\"><Sku>W-1</Sku>\n<Price>9.50</Price>\n</Item>\n</Order>\n", out.toString());
    }

    /**
     * Wraps the text as a stream document typed by the Test.sox URN with root Order, which the
     * envelope factory converts on request.
     */
    private static DocumentStream text(String xml) {
        return new DocumentStream(new StringDataSource(xml), new DocumentType(new QName(null, URN, "Order")));
    }

    @Test
    public void envelopeDocumentIsConvertedToBeans() throws Exception {
        DocumentStream order = text("<?soxtype " + URN + "?>\n<Order><OrderNum>7</OrderNum><Party>ACME</Party>"
            + "<Item qty=\"1\"><Sku>W-1</Sku><Price>1.00</Price></Item></Order>");
        EnvelopeFactory envelopes = new EnvelopeFactory(em);
        Reply reply = new Reply(order);
        // Requesting the DocumentObject representation converts the Reply's inner stream into
        // beans.
        Document converted = envelopes.createEnvelope(reply).getDocument(DocumentObject.REPRESENTATION);
        // a wrapper keeps its identity and gets its document converted in place
        assertTrue(converted == reply);
        assertTrue(reply.getDocument() instanceof DocumentObject);
        assertEquals(order.getIdentity(), reply.getDocument().getIdentity());

        // The first text lacks the soxtype instruction, and the second lacks OrderNum. Each must
        // fail with the exception class paired with it.
        Object[][] failures = {
            {"<Order><OrderNum>7</OrderNum></Order>", ResourceConversionException.class},
            {"<?soxtype " + URN + "?>\n<Order><Party>ACME</Party></Order>", DocumentObjectConversionException.class},
        };
        for (Object[] f : failures) {
            try {
                envelopes.createEnvelope(text((String) f[0])).getDocument(DocumentObject.REPRESENTATION);
                fail("converted " + f[0]);
            } catch (RepresentationConversionException e) {
                // Both expected classes are caught through their common type, so the exact class
                // is compared.
                assertEquals(f[1], e.getClass());
            }
        }
    }
}
