/*
 * Runs the Invoker end to end against a runtime that the class-level hooks start once for all
 * tests, and checks one adapter step on its own. The main test writes sample settings into a fresh
 * folder. Gui.run then starts Driver there with the client.prop and tranMap.prop arguments and
 * returns what the run printed. The test passes only if Driver printed done and the runtime's
 * invoker folder holds the expected envelope files. Driver works the window from its own main
 * thread and performs each Swing read or click on the event thread, through Gui.onEdt or
 * invokeLater.
 */
package com.selvivo.xpc.tools.invoker.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selvivo.ccs.blox.mgr.ServiceManagerTest;
import com.selvivo.xpc.tools.Gui;
import com.selvivo.xpc.tools.Samples;
import com.selvivo.xpc.tools.invoker.controller.EnvelopeAdapterImpl;
import com.selvivo.xpc.tools.invoker.swi.model.EnvelopeManager;
import com.selvivo.xpc.tools.invoker.swi.view.EnvelopeDisplay;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.Properties;
import java.util.concurrent.Callable;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The Invoker started with the sample settings against the runtime on loopback, driven on Xvfb. */
public class InvokerFrameTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @BeforeClass
  public static void startRuntime() throws Exception {
    Gui.display();
    ServiceManagerTest.startRuntime();
  }

  @AfterClass
  public static void stopRuntime() {
    ServiceManagerTest.stopRuntime();
  }

  @Test
  public void invokerSendsSyncAndAsyncRequestsAndArchivesTheirReplies() throws Exception {
    File dir = tmp.newFolder();
    // The endpoint is built from the running manager's port.
    Samples.invoker(dir, ServiceManagerTest.data, "http://127.0.0.1:" + ServiceManagerTest.manager.getPort() + "/");
    // out is also passed as the assertion message, so a failure shows what the run printed.
    String out = Gui.run(dir, Driver.class.getName(), "-prop", "client.prop", "-dmap", "tranMap.prop");
    assertTrue(out, out.contains("done"));
    // the price check's request and reply stay in the test archive, the deleted order's are gone
    File archive = new File(ServiceManagerTest.data, "invoker");
    assertEquals(2, archive.list((d, name) -> name.endsWith(".env")).length);
  }

  @Test
  public void aMissingPropertiesFileIsReported() throws Exception {
    // No arguments and an empty working folder: the Invoker looks for client.prop there and
    // reports that the file is missing.
    String out = Gui.run(tmp.getRoot(), InvokerFrame.class.getName());
    assertTrue(out, out.contains("Invoker Main.ERROR: INVOKER_ERRORGENERIC") && out.contains("client.prop (No such file or directory)"));
  }

  @Test
  public void removingAnAttachmentBeforeAnyWasAddedLeavesTheToolIdle() {
    // A one-element array lets the lambda below record the last argument given to setIsBusy.
    boolean[] busy = new boolean[1];
    Properties props = new Properties();
    props.setProperty("ccs.comm.em.fs.path", ".");
    EnvelopeAdapterImpl adapter = new EnvelopeAdapterImpl(Locale.US, props);
    // The manager proxy stores the value passed to setIsBusy and answers every other call with
    // null; the display proxy answers all calls with null.
    adapter.setManager((EnvelopeManager) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class[] {EnvelopeManager.class}, (p, m, a) -> m.getName().equals("setIsBusy") ? busy[0] = (Boolean) a[0] : null));
    adapter.setDisplay((EnvelopeDisplay) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class[] {EnvelopeDisplay.class}, (p, m, a) -> null));
    // Only the final busy value is checked, so the test also passes if rmAttachment sets busy and
    // then clears it again.
    adapter.rmAttachment("a.xml");
    assertFalse(busy[0]);
  }

  /** Runs in the new JVM: starts InvokerFrame with the arguments and uses it as a user would. */
  public static class Driver {
    /**
     * Shared by create and the lambdas in main; it is set once the main window has been found.
     */
    static JFrame frame;

    public static void main(String[] args) throws Exception {
      try {
        InvokerFrame.main(args);
        frame = Gui.window(JFrame.class, "Sender ID");
        JTextComponent docType = (JTextComponent) Gui.field(frame, "Document Type");
        JTextArea document = Gui.onEdt(() -> find(frame, JTextArea.class));
        JTable table = Gui.onEdt(() -> find(frame, JTable.class));

        // New from a template, edited, sent: the sync reply is shown
        create("PriceCheckRequest.xml");
        // The new document shows the template's values, W-100 among them.
        waitFor(() -> docType.getText().equals("PriceCheckRequest") && document.getText().contains("W-100"),
                "the new price check");
        Gui.onEdt(() -> {
          Gui.button(frame, "Edit").doClick();
          // W-100 is five characters long, so replaceRange swaps exactly that text for W-999.
          int at = document.getText().indexOf("W-100");
          document.replaceRange("W-999", at, at + 5); // as typed
          return null;
        });
        // invokeLater returns at once, so this thread can keep polling for the reply or an error
        // dialog while the click runs on the event thread.
        SwingUtilities.invokeLater(Gui.button(frame, "Send")::doClick);
        // The reply must contain the edited W-999, not the template's W-100.
        waitFor(() -> docType.getText().equals("PriceCheckResult") && document.getText().contains("W-999"),
                "the price check result");

        // an async order: its reply arrives through the reception folder
        create("PurchaseOrder.xml");
        waitFor(() -> docType.getText().equals("PurchaseOrder"), "the new purchase order");
        SwingUtilities.invokeLater(Gui.button(frame, "Send")::doClick);
        // The table's first cell reads Completed once the async reply has been received.
        waitFor(() -> "Completed".equals(table.getValueAt(0, 0)), "the purchase order response");
        SwingUtilities.invokeLater(Gui.button(frame, "Delete")::doClick);
        // Delete removes the order's row; the outer test later checks that its envelope files are
        // gone as well.
        waitFor(() -> table.getRowCount() == 0, "the order deleted");

        // a document with non-ASCII text is shown as written
        Files.writeString(Paths.get("templates", "Accents.xml"),
                          Files.readString(Paths.get("templates", "PriceCheckRequest.xml")).replace("MYSUPPLY", "MÜLLER"));
        // The copy was written by Files.writeString, which uses UTF-8, and the check below expects
        // the Ü to show unchanged in the text area.
        create("Accents.xml");
        waitFor(() -> document.getText().contains("<RefNum>MÜLLER</RefNum>"), "the supplier MÜLLER");

        // production mode shows the runtime's message store, read-only
        Gui.onEdt(() -> { Gui.button(frame, "Production").doClick(); return null; });
        // In production mode, New and Delete are disabled and the Directory field holds a path
        // ending in archive.
        waitFor(() -> !Gui.button(frame, "New").isEnabled() && !Gui.button(frame, "Delete").isEnabled()
                && ((JTextComponent) Gui.field(frame, "Directory:")).getText().endsWith("archive"), "production mode");
        // done is printed before the window is closed, so the outer test's output check does not
        // depend on how the close turns out.
        System.out.println("done");
        Gui.onEdt(() -> { frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)); return null; });
        // If the process is still running 30 seconds after the close request, the exit(1) below
        // ends it.
        Thread.sleep(30000);
      } catch (Throwable e) {
        e.printStackTrace();
      }
      // Reached after any Throwable, which has already been printed, or after the wait, so this
      // JVM ends here if nothing ended it earlier.
      System.exit(1);
    }

    /** New, then the template chosen in the file chooser. */
    static void create(String template) throws Exception {
      // The click opens a modal chooser whose display blocks until it closes, so the click is
      // queued with invokeLater rather than run through Gui.onEdt, which this thread would wait
      // on.
      SwingUtilities.invokeLater(() -> {
        try {
          Gui.button(frame, "New").doClick();
        } catch (Exception e) {
          e.printStackTrace();
        }
      });
      Window dialog = Gui.window(JDialog.class, "Create");
      Gui.onEdt(() -> {
        JFileChooser chooser = find(dialog, JFileChooser.class);
        // Selects the template by name in the chooser's current folder and approves it, as if the
        // user had confirmed the choice.
        chooser.setSelectedFile(new File(chooser.getCurrentDirectory(), template));
        chooser.approveSelection();
        return null;
      });
    }

    /** Waits up to 30 s for the condition (read on the event thread); an error dialog ends the run. */
    static void waitFor(Callable<Boolean> condition, String what) throws Exception {
      // 300 rounds of 100 ms make the 30-second limit. The condition is checked before the error
      // dialogs, so a condition that is met wins over a dialog that appeared at the same time.
      for (int i = 0; i < 300; i++) {
        if (Gui.onEdt(condition))
          return;
        // A showing ErrorDialog fails the wait at once with its label text, rather than letting
        // the time run out.
        for (Window w : Window.getWindows())
          if (w instanceof ErrorDialog && w.isShowing())
            throw new AssertionError(what + ": " + ((ErrorDialog) w).mLbl.getText());
        Thread.sleep(100);
      }
      throw new AssertionError("no " + what);
    }

    static <T> T find(java.awt.Container c, Class<T> type) {
      // Depth-first over the child components in order: the first match at any depth wins, and
      // null means there is none.
      for (java.awt.Component child : c.getComponents()) {
        if (type.isInstance(child))
          return type.cast(child);
        if (child instanceof java.awt.Container) {
          T found = find((java.awt.Container) child, type);
          if (found != null)
            return found;
        }
      }
      return null;
    }
  }
}
