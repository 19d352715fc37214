/*
 * Checks that the certificate import tool adds certificates as trusted entries of a key store,
 * first from a PKCS#7 file into a store that does not exist yet, then from a single DER file into
 * that same store. certificates() has the JDK's keytool generate two RSA key pairs in a scratch
 * PKCS12 store and returns their self-signed certificates. p7c() writes certificates as one PKCS#7
 * certificate path. Both helpers are public static, and the Setup GUI test uses them to build its
 * own .p7c file.
 */
package com.selvivo.ccs.security.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ImportCertificateToStoreTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /** Two self-signed certificates made by keytool. */
  public static Certificate[] certificates(File dir) throws Exception {
    // The first keytool run creates this file and the second adds its key pair to it.
    File ks = new File(dir, "keys.p12");
    for (String alias : new String[] {"ms", "ca"}) {
      // keytool is taken from the running JDK's java.home. Its errors are merged into its output
      // and the output is discarded, so the child cannot block on a full pipe.
      Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
          "-genkeypair", "-keystore", ks.getPath(), "-storetype", "PKCS12", "-storepass", "changeit",
          "-alias", alias, "-keyalg", "RSA", "-validity", "2", "-dname", "CN=" + alias).redirectErrorStream(true)
          .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
      // Asserting exit code 0 makes a failed keytool fail the test here rather than show up later
      // as a null certificate.
      assertEquals(0, keytool.waitFor());
    }
    KeyStore store = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(ks)) {
      store.load(in, "changeit".toCharArray());
    }
    // The order is ms, then ca, so index 1 is the "ca" certificate that the test imports alone.
    return new Certificate[] {store.getCertificate("ms"), store.getCertificate("ca")};
  }

  /** The certificates as a PKCS#7 (.p7c) file. */
  public static File p7c(File file, Certificate... certs) throws Exception {
    Files.write(file.toPath(),
        CertificateFactory.getInstance("X.509").generateCertPath(Arrays.asList(certs)).getEncoded("PKCS7"));
    return file;
  }

  @Test
  public void certificatesOfAPkcs7FileBecomeTrustedEntriesOfANewOrExistingStore() throws Exception {
    File root = tmp.getRoot();
    Certificate[] certs = certificates(root);
    p7c(new File(root, "ms_server.p7c"), certs);
    // First run: "serverstore" does not exist yet under the root; the store password is admin and
    // the entry name is MS.
    ImportCertificateToStore.main(new String[] {"-root", root.getPath(), "-storename", "serverstore",
        "-storePassword", "admin", "-entryname", "MS", "-addTrustedMarketSiteID", root + "/ms_server.p7c"});

    File der = new File(root, "ca.cer");
    // getEncoded gives the DER bytes of one certificate, so the second import reads a plain
    // certificate file rather than PKCS#7.
    Files.write(der.toPath(), certs[1].getEncoded());
    ImportCertificateToStore.main(new String[] {"-root", root.getPath(), "-storename", "serverstore",
        "-storePassword", "admin", "-entryname", "CA", "-addTrustedMarketSiteID", der.getPath()});

    KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
    try (InputStream in = new FileInputStream(new File(root, "serverstore"))) {
      store.load(in, "admin".toCharArray());
    }
    // Three entries means two from the .p7c file (MS and MS1) plus CA, so the second run added to
    // the existing store instead of replacing it.
    assertEquals(3, store.size());
    assertTrue(store.isCertificateEntry("MS"));
    // The two certificates are compared as sets, so which one lands under MS and which under MS1
    // is not pinned.
    assertEquals(new HashSet<Certificate>(Arrays.asList(certs)),
        new HashSet<Certificate>(Arrays.asList(store.getCertificate("MS"), store.getCertificate("MS1"))));
    assertEquals(certs[1], store.getCertificate("CA"));
  }
}
