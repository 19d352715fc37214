/*
 * Exercises FileStore storing and then looking up envelopes and streams in a temporary directory
 * tree. store() creates the "in" and "done" folders and configures a FileStore with the root plus
 * the directory settings for one kind of item. Each test stores through an XPCDataMgr, reads back
 * through a fresh one, checks that the file moved to the archive folder, and checks that a second
 * read finds nothing. schemas() loads the entity manager with the class-path schemas once, so
 * envelopes and documents can be parsed.
 */
package com.selvivo.xpc.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selvivo.CBL.CBL_sox.PurchaseOrder;
import com.selvivo.ccs.blox.mgr.ServiceManagerTest;
import com.selvivo.hotfs.config.SOXConfigurationsTest;
import com.selvivo.xdk.base.message.StandaloneEventInitializer;
import com.selvivo.xdk.swi.metadox.meta.Doclet;
import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xpc.common.XPCConfigParams;
import com.selvivo.xpc.common.XPCDataMgr;
import com.selvivo.xpc.utils.mgr.XPCInit;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The FileStore methods the sample runtime does not run: an envelope looked up by its key, a
 * stream read back and parsed by StreamToDocument.
 */
public class FileStoreTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void schemas() throws Exception {
        new StandaloneEventInitializer().init();
        XPCInit.initEntityMgr(SOXConfigurationsTest.schemaPath());
    }

    /**
     * The directory settings are appended to RootDirectory as comma-separated key=value pairs,
     * with names relative to the root.
     */
    FileStore store(String directories) throws Exception {
        new File(tmp.getRoot(), "in").mkdir();
        new File(tmp.getRoot(), "done").mkdir();
        FileStore store = new FileStore();
        // config returns whether configuration succeeded, and a test cannot go on without a
        // configured store.
        assertTrue(store.config(null, new XPCConfigParams("RootDirectory=" + tmp.getRoot() + "," + directories)));
        return store;
    }

    @Test
    public void storedEnvelopeIsLookedUpOnceByItsKey() throws Exception {
        FileStore store = store("Envelope.Directory=in,Envelope.Archive.Directory=done,Envelope.Document.Directory=in");
        Envelope order = ServiceManagerTest.sample("PurchaseOrder", "BUYER", "XPC", "peer-peer", null);
        XPCDataMgr data = new XPCDataMgr();
        data.set("envelopeToStore", order);
        data.set("correlationKey", "PO-1001");
        store.storeEnvelope(data);
        // The test expects the stored envelope under Envelope.Directory as R_ followed by the
        // correlation key and .xml.
        assertTrue(new File(tmp.getRoot(), "in/R_PO-1001.xml").isFile());

        data = new XPCDataMgr();
        data.set("correlationKey", "PO-1001");
        // Only the correlation key is given; the envelope comes back under "envelopeRead", and its
        // file E_PO-1001.env is expected to move from in to done.
        store.lookupEnvelope(data);
        Envelope found = (Envelope) data.get("envelopeRead");
        assertEquals(((Doclet) order).getIdentity().toString(), ((Doclet) found).getIdentity().toString());
        assertTrue(new File(tmp.getRoot(), "done/E_PO-1001.env").isFile());
        assertFalse(new File(tmp.getRoot(), "in/E_PO-1001.env").exists());

        // The same data still holds the key, but the file is now archived, so the lookup leaves
        // "envelopeRead" null.
        store.lookupEnvelope(data);
        assertNull(data.get("envelopeRead"));
    }

    @Test
    public void storedStreamIsReadBackOnceAndParsedIntoItsBeans() throws Exception {
        FileStore store = store("Stream.Directory=in,Stream.Archive.Directory=done");
        XPCDataMgr data = new XPCDataMgr();
        data.set("streamToStore", getClass().getResourceAsStream("/runtime/PurchaseOrder.xml"));
        data.set("correlationKey", "7");
        store.storeStream(data);

        data = new XPCDataMgr();
        // No key is given. The store picks up the stored stream, returns result code 0 and puts
        // its correlation key "7" into the data.
        assertEquals(0, store.readStream(data).getResultCode());
        assertEquals("7", data.get("correlationKey"));
        assertTrue(new File(tmp.getRoot(), "done/D_7.xml").isFile());
        // StreamToDocument parses the stream that readStream left in the data and puts the bean
        // under "document".
        new StreamToDocument().process(data);
        PurchaseOrder order = (PurchaseOrder) data.get("document");
        assertEquals("PO-1001", order.getOrderHeader().getOrderReference().getBuyerRefNum().getRefNum());

        // With the one stream archived, a further read returns result code 1.
        assertEquals(1, store.readStream(new XPCDataMgr()).getResultCode());
    }
}
