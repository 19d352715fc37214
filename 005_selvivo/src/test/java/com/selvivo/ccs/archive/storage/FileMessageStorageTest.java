/*
 * Builds a file-backed message store in a temporary folder, stores one envelope and reads it back
 * by the envelope's identity. It checks that the sender and the document text survive the round
 * trip. It then checks that an identity never stored throws DocumentNotFoundException.
 */
package com.selvivo.ccs.archive.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.selvivo.ccs.archive.service.MessageStoreFactory;
import com.selvivo.ccs.excp.archive.DocumentNotFoundException;
import com.selvivo.ccs.swi.archive.MessageStorage;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.base.message.StandaloneEventInitializer;
import com.selvivo.xdk.base.parser.URIEntityManager;
import com.selvivo.xdk.metadox.factory.AddressFactory;
import com.selvivo.xdk.metadox.factory.EnvelopeFactory;
import com.selvivo.xdk.metadox.model.stream.DocumentStream;
import com.selvivo.xdk.metadox.model.stream.StringDataSource;
import com.selvivo.xdk.metadox.type.DocumentType;
import com.selvivo.xdk.swi.metadox.meta.Envelope;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileMessageStorageTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void storedEnvelopeIsFoundByItsIdentity() throws Exception {
        new StandaloneEventInitializer().init();
        EnvelopeFactory ef = new EnvelopeFactory(new URIEntityManager());
        File dir = new File(tmp.getRoot(), "store");
        // The configuration lambda answers only "directory", with a subfolder that does not exist
        // yet, and returns null for every other key.
        MessageStorage store = MessageStoreFactory.createMessageStore(ef, "file", key -> key.equals("directory") ? dir.getPath() : null);
        // Init comes before any document is stored, as the lifecycle requires.
        store.init();

        Envelope env = ef.createEnvelope(new DocumentStream(new StringDataSource("<Order>1</Order>"),
            new DocumentType("x-test", new QName(null, "urn:x-test:Order.sox$1.0", "Order"))));
        env.setSenderId(AddressFactory.createAddress("P1"));
        env.setRecipientId(AddressFactory.createAddress("P2"));
        // handleDocument stores the envelope.
        store.handleDocument(env);

        Envelope read = store.getDocument(env.getIdentity());
        assertEquals("P1", read.getSenderId().getID());
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // The stored document is written back as UTF8 and compared with the original text
        // character for character.
        read.getDocument().toStream(os, "UTF8");
        assertEquals("<Order>1</Order>", os.toString("UTF8"));

        try {
            // A fresh Uuid that was never stored.
            store.getDocument(Uuid.create());
            fail("a missing identity was found");
        } catch (DocumentNotFoundException expected) {
        }
    }
}
