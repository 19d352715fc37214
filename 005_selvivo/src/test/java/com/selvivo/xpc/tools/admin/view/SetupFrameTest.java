/*
 * Runs the Setup GUI end to end. The test copies the setup sample, adds ms_server.p7c, and starts
 * Driver in a separate JVM on a virtual display through Gui.run, which fails unless that JVM exits
 * with code 0. Driver clicks Clear and Reset, edits fields, saves, imports the certificate and
 * prints the save dialog's message. The test then checks that printed message in the output, the
 * values in xpc.prop, the encrypted password and the MS entry in serverstore.
 */
package com.selvivo.xpc.tools.admin.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selvivo.ccs.security.admin.ImportCertificateToStoreTest;
import com.selvivo.util.security.DataEncrypter;
import com.selvivo.xpc.tools.Gui;
import com.selvivo.xpc.tools.Samples;

import iaik.security.provider.IAIK;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The Setup tool started as its README command does, in the sample folder, driven on Xvfb. */
public class SetupFrameTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void setupEditsSavesAndImportsACertificate() throws Exception {
    File root = Samples.copy("setup", tmp.getRoot());
    // The key pairs are generated in a separate folder, so only the .p7c file is added to the
    // sample root.
    ImportCertificateToStoreTest.p7c(new File(root, "ms_server.p7c"),
                                     ImportCertificateToStoreTest.certificates(tmp.newFolder()));

    // root becomes the child JVM's working directory, so SetupFrame's defaults resolve against the
    // copied sample.
    String out = Gui.run(root, Driver.class.getName());
    assertTrue(out.contains("Properties have been saved. Please restart XPC."));

    List<String> conf = Files.readAllLines(new File(root, "etc/xpc.prop").toPath());
    assertTrue(conf.contains("marketsite.address=http://127.0.0.1:9090/"));
    assertTrue(conf.contains("services=MessageStoreService,XPCPOR,GEDI"));
    String password = null;
    for (String line : conf)
      if (line.startsWith("sender.password="))
        password = line.substring(16);
    IAIK.addAsProvider(false);
    assertEquals("newsecret", new DataEncrypter().decrypt(password));

    KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
    try (InputStream in = new FileInputStream(new File(root, "serverstore"))) {
      // The store name serverstore and password admin are the ones the import tool test also uses.
      store.load(in, "admin".toCharArray());
    }
    assertTrue(store.isCertificateEntry("MS"));
  }

  /** Runs in the new JVM: starts SetupFrame with its defaults and uses it as a user would. */
  public static class Driver {
    /**
     * Gui.run needs exit code 0, so the test passes only if the Exit click ends this JVM. An
     * exception, or the 30 s sleep running out, falls through to System.exit(1).
     */
    public static void main(String[] args) throws Exception {
      try {
        SetupFrame.main(new String[0]);
        JFrame frame = Gui.window(JFrame.class, "Marketsite Address");
        AbstractButton save = Gui.button(frame, "Save");
        JTextComponent address = (JTextComponent) Gui.field(frame, "Marketsite Address");
        // Each Swing read or click goes through Gui.onEdt, so it runs on the event thread that
        // owns the frame.
        check(Gui.onEdt(save::isEnabled), "Save enabled with every required field filled");

        Gui.onEdt(() -> { Gui.button(frame, "Clear").doClick(); return null; });
        check(!Gui.onEdt(save::isEnabled), "Save disabled after Clear");
        check(Gui.onEdt(address::getText).isEmpty(), "Clear empties the fields");
        Gui.onEdt(() -> { Gui.button(frame, "Reset").doClick(); return null; });
        check(Gui.onEdt(save::isEnabled), "Save enabled after Reset");
        // Reset is expected to reload 8090 and the decrypted password from the sample's files, not
        // keep the cleared state.
        check(Gui.onEdt(address::getText).equals("http://127.0.0.1:8090/"), "Reset restores the values");
        check(Gui.onEdt(((JTextComponent) Gui.field(frame, "Password"))::getText).equals("secret123"),
              "Reset shows the stored password decrypted");

        // These steps run as one event-thread task, so the enabled check sees the emptied field
        // before the next setText fills it again.
        Gui.onEdt(() -> {
          address.setText("");
          check(!save.isEnabled(), "Save disabled while a required field is empty");
          address.setText("http://127.0.0.1:9090/");
          ((JTextComponent) Gui.field(frame, "Password")).setText("newsecret");
          ((AbstractButton) Gui.field(frame, "Include the GEDI service")).setSelected(true);
          return null;
        });
        // invokeLater rather than onEdt: if the click opens a modal dialog, invokeAndWait would
        // not return until the dialog closed.
        SwingUtilities.invokeLater(save::doClick);
        // A null text accepts any showing JDialog, here the message shown after saving.
        JDialog saved = Gui.window(JDialog.class, null);
        // The message goes to out.txt, where the outer test looks for the saved text.
        System.out.println(Gui.onEdt(() -> ((JOptionPane) saved.getContentPane().getComponent(0)).getMessage()));
        Gui.onEdt(() -> { saved.dispose(); return null; });

        SwingUtilities.invokeLater(Gui.button(frame, "Certificate")::doClick);
        JDialog certificate = Gui.window(JDialog.class, "Cert file");
        Gui.onEdt(() -> {
          // Certify is expected to import the .p7c in the working directory as entry MS of
          // serverstore.
          Gui.button(certificate, "Certify").doClick();
          Gui.button(certificate, "Close").doClick();
          return null;
        });
        SwingUtilities.invokeLater(Gui.button(frame, "Exit")::doClick);
        Thread.sleep(30000);
      } catch (Throwable e) {
        e.printStackTrace();
      }
      System.exit(1);
    }

    /**
     * The AssertionError is caught by the Throwable handler, printed into the output and turned
     * into exit code 1, so Gui.run reports the failure with the output.
     */
    static void check(boolean condition, String what) {
      if (!condition)
        throw new AssertionError(what);
    }
  }
}
