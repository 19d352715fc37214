package com.selvivo.xdk.base.tools;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs a main class in its own JVM on the test class path; the tools end with System.exit.
 */
class Run {
  int exit;
  String out;
  String err;

  static Run main(Class<?> main, String... args) throws Exception {
    List<String> cmd = new ArrayList<>(Arrays.asList(
        new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-cp", System.getProperty("java.class.path"), main.getName()));
    cmd.addAll(Arrays.asList(args));
    File out = File.createTempFile("out", ".txt");
    File err = File.createTempFile("err", ".txt");
    Process p = new ProcessBuilder(cmd).redirectOutput(out).redirectError(err).start();
    Run r = new Run();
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
}
