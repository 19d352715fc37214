/*
 * Drives a small CmdLineApp subclass that records each option it receives and the arguments left
 * over. It registers a value option, a flag, a hidden option and the remaining arguments. The
 * tests check how run divides the arguments, that an unknown option throws before the application
 * runs, and the text of usageString and helpString.
 */
package com.selvivo.util.cmdline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Locale;
import java.util.TreeMap;

import org.junit.Test;

public class CmdLineAppTest {

  static class App extends CmdLineApp {
    TreeMap<String, String> options = new TreeMap<>();
    String[] remaining;

    App() {
      super("app");
      registerOption("o", "file", "output file", false);
      registerOption("verbose", "", "more output", true);
      // The extra false keeps this option out of the usage and help text, as usageAndHelp shows.
      registerOption("secret", "x", "not shown", false, false);
      registerRemaining("files", "...", "input files");
    }

    public void processOption(String option, String value) {
      options.put(option, value);
    }

    public void processApplication(String[] args) {
      remaining = args;
    }
  }

  /** Options reach processOption, the rest reaches processApplication; an unknown option stops the run. */
  @Test
  public void run() throws Exception {
    App app = new App();
    app.run(new String[] {"-verbose", "-o", "out.xml", "a.xml", "-o", "b.xml"});
    // A TreeMap sorts the keys, so the check doesn't depend on option order; the flag "-verbose"
    // takes no value and is recorded as "".
    assertEquals("{o=out.xml, verbose=}", app.options.toString());
    // Option parsing stops at the first plain argument, so the later "-o b.xml" reaches
    // processApplication unchanged.
    assertArrayEquals(new String[] {"a.xml", "-o", "b.xml"}, app.remaining);

    App bad = new App();
    try {
      // The unknown option is reported without its dash, and processApplication never runs, so
      // remaining stays null.
      bad.run(new String[] {"-x", "1"});
      fail("-x is not registered");
    } catch (CmdLineApp.CmdLineInvalidOption e) {
      assertEquals("x", e.getOption());
      assertEquals("OptionNotFound", e.getName());
    }
    assertNull(bad.remaining);
  }

  /** usageString and helpString list the displayed options in registration order. */
  @Test
  public void usageAndHelp() {
    Locale locale = Locale.getDefault();
    // The default locale is fixed to English so the expected text doesn't vary with the machine,
    // and it is restored in finally.
    Locale.setDefault(Locale.ENGLISH);
    try {
      App app = new App();
      assertTrue(app.usageString(), app.usageString().startsWith("Usage is: app [-o file] [-verbose ] [files ...]"));
      // Names are padded into a column after the dash, and "-secret" is left out because it is
      // hidden.
      assertEquals("Options for app\n"
          + "[-o         file: output file]\n"
          + "[-verbose   : more output]\n"
          + "[files input files]", app.helpString());
    } finally {
      Locale.setDefault(locale);
    }
  }
}
