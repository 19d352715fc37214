/*
 * ArchiveGenerator writes three generated envelopes into a temporary archive directory.
 * ArchiveInspector then indexes that directory, and TransactionArchiveDefaultImpl, using the
 * invoker sample's tranMap.prop, groups the indexed files by transaction type. All three are
 * expected as Price Check transactions, each with a request file name and a request date.
 */
package com.selvivo.xpc.tools.invoker.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.selvivo.ccs.comm.sender.transmitter.TransmitterInfo;
import com.selvivo.xdk.metadox.factory.EnvelopeFactory;
import com.selvivo.xdk.base.message.StandaloneEventInitializer;
import com.selvivo.xpc.tools.Samples;

import java.io.File;
import java.util.Properties;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ArchiveGeneratorTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void generatedEnvelopesAreReadAsPriceCheckTransactionsOfTheArchive() throws Exception {
    new StandaloneEventInitializer().init(); // as the tools' main do
    File dir = tmp.newFolder();
    Properties props = Samples.invoker(dir, tmp.newFolder(), "http://127.0.0.1:1/");
    File archive = new File(tmp.getRoot(), "archive");
    // ARCHIVEPATH is a static field set before main, so the generated files land in the temporary
    // folder.
    ArchiveGenerator.ARCHIVEPATH = archive.getPath();
    ArchiveGenerator.main(new String[] {"-prop", dir + "/client.prop", "-AMOUNT", "3"});
    // -AMOUNT 3 is expected to give three files in the archive directory.
    assertEquals(3, archive.list().length);

    TransmitterInfo info = new TransmitterInfo(props);
    ArchiveInspector inspector = new ArchiveInspector(info, new EnvelopeFactory(info.getEntityManager()));
    // inspectDirectory has to run first, because getIndexFile below hands over the index it
    // builds.
    inspector.inspectDirectory(archive.getPath());
    TransactionArchiveDefaultImpl transactions =
        new TransactionArchiveDefaultImpl(new DocumentTransactionMapper(new File(dir, "tranMap.prop")));
    transactions.fill(inspector.getIndexFile());
    Vector priceChecks = transactions.getTransactionsByType("Price Check");
    assertEquals(3, priceChecks.size());
    for (Object t : priceChecks) {
      assertNotNull(((Transaction) t).getRequestFileName());
      assertNotNull(((Transaction) t).getRequestDate());
    }
  }
}
