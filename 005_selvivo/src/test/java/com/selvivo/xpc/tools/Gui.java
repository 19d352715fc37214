package com.selvivo.xpc.tools;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Assume;

/**
 * Test helper for the Swing tools: a private X display (Xvfb) and a new JVM that runs a driver
 * class on it (the tools end in System.exit); inside that JVM, finding windows, buttons and the
 * field beside a label.
 */
public class Gui {

  static Process xvfb;
  static String display;

  /** Starts Xvfb once on a free display; the test is skipped where Xvfb is not installed. */
  public static synchronized String display() throws Exception {
    if (display == null) {
      try {
        xvfb = new ProcessBuilder("Xvfb", "-displayfd", "1", "-screen", "0", "1280x1024x24", "-nolisten", "tcp")
            .redirectError(ProcessBuilder.Redirect.DISCARD).start();
      } catch (IOException e) {
        Assume.assumeNoException("Xvfb is not installed", e);
      }
      display = ":" + new BufferedReader(new InputStreamReader(xvfb.getInputStream())).readLine().trim();
      Runtime.getRuntime().addShutdownHook(new Thread(() -> xvfb.destroy()));
    }
    return display;
  }

  /** Runs {@code java mainClass args} in {@code dir} on the display; it must end with exit code 0. Returns its output. */
  public static String run(File dir, String mainClass, String... args) throws Exception {
    List<String> command = new ArrayList<String>();
    command.add(new File(System.getProperty("java.home"), "bin/java").getPath());
    command.add("-cp");
    command.add(System.getProperty("java.class.path"));
    command.add(mainClass);
    command.addAll(Arrays.asList(args));
    ProcessBuilder pb = new ProcessBuilder(command).directory(dir).redirectErrorStream(true)
        .redirectOutput(new File(dir, "out.txt"));
    pb.environment().put("DISPLAY", display());
    Process process = pb.start();
    if (!process.waitFor(180, TimeUnit.SECONDS)) {
      new ProcessBuilder(new File(System.getProperty("java.home"), "bin/jstack").getPath(), "" + process.pid())
          .redirectOutput(ProcessBuilder.Redirect.appendTo(new File(dir, "out.txt"))).start().waitFor();
      process.destroyForcibly();
      throw new AssertionError("the GUI driver did not end:\n" + Files.readString(new File(dir, "out.txt").toPath()));
    }
    if (process.exitValue() != 0)
      throw new AssertionError("the GUI driver failed:\n" + Files.readString(new File(dir, "out.txt").toPath()));
    return Files.readString(new File(dir, "out.txt").toPath());

  }

  /** Calls {@code call} on the event thread and returns its result. */
  public static <T> T onEdt(Callable<T> call) throws Exception {
    if (SwingUtilities.isEventDispatchThread())
      return call.call();
    Object[] result = new Object[1];
    Exception[] failure = new Exception[1];
    SwingUtilities.invokeAndWait(() -> {
      try {
        result[0] = call.call();
      } catch (Exception e) {
        failure[0] = e;
      }
    });
    if (failure[0] != null)
      throw failure[0];
    @SuppressWarnings("unchecked")
    T t = (T) result[0];
    return t;
  }

  /** Waits up to 30 s for a showing window of the type whose components include {@code text}. */
  public static <T extends Window> T window(Class<T> type, String text) throws Exception {
    for (int i = 0; i < 300; i++) {
      T found = onEdt(() -> {
        for (Window w : Window.getWindows())
          if (type.isInstance(w) && w.isShowing() && (text == null || search(w, text, 0) != null))
            return type.cast(w);
        return null;
      });
      if (found != null)
        return found;
      Thread.sleep(100);
    }
    throw new AssertionError("no " + type.getSimpleName() + " showing " + text);
  }

  /** The button with this text. */
  public static AbstractButton button(Container c, String text) throws Exception {
    return (AbstractButton) find(c, text, 0);
  }

  /** The component that follows the label with this text in the label's container. */
  public static Component field(Container c, String label) throws Exception {
    return find(c, label, 1);
  }

  static Component find(Container c, String text, int offset) throws Exception {
    Component found = onEdt(() -> search(c, text, offset));
    if (found == null)
      throw new AssertionError("nothing labelled " + text);
    return found;
  }

  static Component search(Container c, String text, int offset) {
    Component[] children = c.getComponents();
    for (int i = 0; i < children.length; i++) {
      Component child = children[i];
      if ((child instanceof JLabel && text.equals(((JLabel) child).getText()))
          || (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())))
        return children[i + offset];
      if (child instanceof Container) {
        Component found = search((Container) child, text, offset);
        if (found != null)
          return found;
      }
    }
    return null;
  }
}
