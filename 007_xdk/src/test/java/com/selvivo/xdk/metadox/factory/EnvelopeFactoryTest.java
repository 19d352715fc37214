/*
 * Builds envelopes with EnvelopeFactory, writes them through their Marshaller view as MIME bytes
 * in memory, and reads them back with the same factory. The round trip sets header fields, a byte
 * attachment, a named document attachment and a credential. It checks each of them on the envelope
 * read back, then writes and reads once more. The other tests expect writing to refuse an envelope
 * that lacks a sender or a recipient. They also expect reading to report, by error code, MIME
 * whose Content-ID for the envelope or its document was removed.
 */
package com.selvivo.xdk.metadox.factory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.base.parser.URIEntityManager;
import com.selvivo.xdk.excp.initialize.AlreadyInitializedException;
import com.selvivo.xdk.excp.metadox.factory.EnvelopeInvariantException;
import com.selvivo.xdk.excp.metadox.send.ProcessingException;
import com.selvivo.xdk.initialize.XDK;
import com.selvivo.xdk.metadox.dox.Reply;
import com.selvivo.xdk.metadox.meta.EnvelopePropertyValue;
import com.selvivo.xdk.metadox.model.bytes.DocumentBytes;
import com.selvivo.xdk.metadox.model.bytes.StreamByteSource;
import com.selvivo.xdk.metadox.model.stream.DocumentStream;
import com.selvivo.xdk.metadox.model.stream.StringDataSource;
import com.selvivo.xdk.metadox.type.DocumentType;
import com.selvivo.xdk.swi.metadox.marshall.Marshaller;
import com.selvivo.xdk.swi.metadox.meta.Address;
import com.selvivo.xdk.swi.metadox.meta.AnnotatedDocument;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xdk.swi.metadox.property.PropertiesConstants;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.mail.internet.ParameterList;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * An envelope written as MIME and read back, in memory.
 */
public class EnvelopeFactoryTest {

    /**
     * The escaped ampersand checks that entity escaping survives the MIME round trip.
     */
    private static final String ORDER = "<Order><Item no=\"1\">Pens &amp; paper</Item></Order>";

    @BeforeClass
    public static void init() {
        try {
            XDK.init();
        } catch (AlreadyInitializedException e) {
        }
    }

    /**
     * The entity manager has no domains added. The same factory both writes and reads every
     * envelope here.
     */
    private final EnvelopeFactory factory = new EnvelopeFactory(new URIEntityManager());

    private static DocumentStream text(String s) {
        // Wraps text as a stream document of type "x-test" with root Order under the given URN.
        return new DocumentStream(new StringDataSource(s),
            new DocumentType("x-test", new QName(null, "urn:x-test:Order.sox$1.0", "Order")));
    }

    private static String contents(Document d) throws Exception {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // The same encoding is used to write and to decode, so the string matches the document
        // text as written.
        d.toStream(os, "UTF8");
        return os.toString("UTF8");
    }

    private static byte[] write(Envelope env) throws Exception {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        ((Marshaller) env).toStream(os);
        return os.toByteArray();
    }

    @Test
    public void envelopeIsWrittenAsMimeAndReadBack() throws Exception {
        Document order = text(ORDER);
        Envelope env = factory.createEnvelope(new Reply(order));
        // "P1(Sales)" gives ID P1 and name Sales. "P2" gives ID P2 with a null name, as the
        // read-back checks show.
        env.setSenderId(AddressFactory.createAddress("P1(Sales)"));
        env.setRecipientId(AddressFactory.createAddress("P2"));
        ParameterList ack = new ParameterList();
        ack.set("ack", "yes");
        // The request mode carries the value "oneway" with the parameter ack=yes, and both must
        // come back.
        env.setRequestMode(new EnvelopePropertyValue("oneway", ack));
        Identity correlation = Uuid.create();
        env.setCorrelationId(correlation);
        env.setPriority((short) 3);
        env.setSubject("order 1");

        // The bytes include 0, 0xff, LF and CR, so any change to line endings or high bytes in
        // transfer would break the exact comparison below.
        byte[] bin = {0, 1, (byte) 0xff, 10, 13, 'x'};
        DocumentBytes picture = new DocumentBytes(new StreamByteSource(new ByteArrayInputStream(bin)));
        picture.setFileName("picture.bin");
        env.addAttachment(picture);
        // This URI names the terms attachment, and getAttachment finds it again by the same URI
        // after reading.
        URI termsName = new URI("urn", "x-test", "/terms", null);
        env.addAttachment(text("<Terms/>"), termsName);
        env.setCredential(text("<Login user=\"u\"/>"));

        byte[] mime = write(env);
        // Parses the MIME bytes back into an envelope, filling in the header fields and the
        // documents.
        Envelope read = factory.createEnvelope(new ByteArrayInputStream(mime));

        assertEquals(env.getIdentity(), read.getIdentity());
        assertEquals(env.getMessageId(), read.getMessageId());
        assertEquals("P1", read.getSenderId().getID());
        assertEquals("Sales", read.getSenderId().getName());
        Address recipient = read.getRecipientId();
        assertEquals("P2", recipient.getID());
        assertNull(recipient.getName());
        assertEquals("oneway", read.getRequestMode().getValue());
        assertEquals("yes", read.getRequestMode().getParameters().get("ack"));
        // close() stamps these only where the caller set none
        assertEquals(correlation, read.getCorrelationId());
        assertEquals(3, read.getPriority());
        assertEquals("order 1", read.getSubject());
        assertTrue(read.getDateSent() != null && read.getDateReceived() != null);

        // The body is read back as a Reply wrapping the order. Both the wrapper identity and the
        // inner identity must match those written.
        assertEquals(Reply.class, read.getDocument().getClass());
        assertEquals(env.getDocument().getIdentity(), read.getDocument().getIdentity());
        Document readOrder = read.getDocument().getDocument();
        assertEquals(order.getIdentity(), readOrder.getIdentity());
        assertEquals(ORDER, contents(readOrder));
        // read more than once: an envelope is often stored, then sent
        assertEquals(ORDER, contents(readOrder));

        assertEquals("<Terms/>", contents(read.getAttachment(termsName)));
        assertEquals("<Login user=\"u\"/>", contents(read.getCredential()));
        assertTrue(read.getCatalog().get(PropertiesConstants.CREDENTIAL_URI) != null);

        int unnamed = 0;
        // Among the local attachments, only the byte attachment has the picture's identity. It
        // must keep its class, its file name and its exact bytes.
        for (java.util.Enumeration e = read.getLocalAttachments(); e.hasMoreElements();) {
            Document a = (Document) e.nextElement();
            if (a.getIdentity().equals(picture.getIdentity())) {
                assertTrue(a instanceof DocumentBytes);
                assertEquals("picture.bin", ((AnnotatedDocument) a).getFileName());
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                a.toStream(os);
                assertArrayEquals(bin, os.toByteArray());
                unnamed++;
            }
        }
        assertEquals(1, unnamed);
        // Three local attachments are expected after reading.
        assertEquals(3, countLocal(read));

        // and once more out: the same message comes back
        Envelope again = factory.createEnvelope(new ByteArrayInputStream(write(read)));
        assertEquals(ORDER, contents(again.getDocument().getDocument()));
        assertEquals(3, countLocal(again));
    }

    /**
     * Consumes a new enumeration on each call, so it can be called again on the same envelope.
     */
    private static int countLocal(Envelope env) {
        int n = 0;
        for (java.util.Enumeration e = env.getLocalAttachments(); e.hasMoreElements(); e.nextElement())
            n++;
        return n;
    }

    @Test
    public void envelopeWithoutSenderOrRecipientIsRefused() throws Exception {
        // The body is passed directly here, without a Reply wrapper.
        Envelope noSender = factory.createEnvelope(text(ORDER));
        noSender.setRecipientId(AddressFactory.createAddress("P2"));
        Envelope noRecipient = factory.createEnvelope(text(ORDER));
        noRecipient.setSenderId(AddressFactory.createAddress("P1"));
        for (Envelope env : new Envelope[] {noSender, noRecipient}) {
            try {
                // The error is expected when writing, not when building the envelope or setting
                // its fields.
                write(env);
                fail("written without " + (env == noSender ? "sender" : "recipient"));
            } catch (ProcessingException expected) {
            }
        }
    }

    @Test
    public void missingIdentitiesAreReportedByTheirCodes() throws Exception {
        Document order = text(ORDER);
        Envelope env = factory.createEnvelope(order);
        env.setSenderId(AddressFactory.createAddress("P1"));
        env.setRecipientId(AddressFactory.createAddress("P2"));
        // ISO-8859-1 maps each byte to exactly one char, so the edited string turns back into the
        // same bytes apart from the removed header.
        String mime = new String(write(env), "ISO-8859-1");
        Object[][] cases = {
            {env.getIdentity(), EnvelopeInvariantException.NO_ENVELOPE_IDENTITY},
            {order.getIdentity(), EnvelopeInvariantException.DOCUMENT_IDENTITY_MISSING},
        };
        for (Object[] c : cases) {
            // The header line is removed together with its CRLF. The length check proves the
            // header was present, so the failure really comes from its absence.
            String without = mime.replace("Content-ID: " + c[0] + "\r\n", "");
            assertTrue(without.length() < mime.length());
            try {
                factory.createEnvelope(new ByteArrayInputStream(without.getBytes("ISO-8859-1")));
                fail("read without the Content-ID " + c[0]);
            } catch (EnvelopeInvariantException e) {
                // Each removed Content-ID must be reported with its own error code.
                assertEquals(c[1], e.getErrorCode());
            }
        }
    }
}
