package com.selvivo.xdk.base.tools;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs a main class in its own JVM on the test class path; the tools end with System.exit.
 */
public class Run {
  public int exit;
  public String out;
  public String err;

  public static Run main(Class<?> main, String... args) throws Exception {
    List<String> cmd = new ArrayList<>(Arrays.asList(
        new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-cp", System.getProperty("java.class.path"), main.getName()));
    cmd.addAll(Arrays.asList(args));
    File out = File.createTempFile("out", ".txt");
    File err = File.createTempFile("err", ".txt");
    Process p = new ProcessBuilder(cmd).redirectOutput(out).redirectError(err).start();
    Run r = new Run();
    // a run that hangs is killed after a minute, and its exit status is then not 0
    if (!p.waitFor(60, TimeUnit.SECONDS)) p.destroyForcibly();
    r.exit = p.waitFor();
    r.out = Files.readString(out.toPath());
    r.err = Files.readString(err.toPath());
    out.delete();
    err.delete();
    return r;
  }

  /** A test resource of the note example, as a file name. */
  static String note(String name) throws Exception {
    return new File(Run.class.getResource("/com/example/note/n1_0/" + name).toURI()).getPath();
  }

  /** A test resource of the SOX test schema (com/example/test/n1_0), as a file name. */
  public static String sox(String name) throws Exception {
    return new File(Run.class.getResource("/com/example/test/n1_0/" + name).toURI()).getPath();
  }

  /** The schema path that holds the SOX schema DTD and the test schema. */
  public static String soxPath() throws Exception {
    String dtd = "/com/selvivo/xdk/xml/n1_0/schema.dtd";
    String file = new File(Run.class.getResource(dtd).toURI()).getPath();
    return file.substring(0, file.length() - dtd.length()) + File.pathSeparator
        + new File(sox("Test.sox")).getParentFile().getParentFile().getParentFile().getParentFile().getParent();
  }
}
