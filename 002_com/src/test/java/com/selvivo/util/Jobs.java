/*
 * Runs a command as a child process, writes the given stdin to it, and collects its exit code,
 * stdout and stderr. java() builds the command that starts a main class in a new JVM, and run()
 * executes that command or any other.
 */
package com.selvivo.util;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts a program the way the README does, in a JVM of its own on the test class path.
 */
public class Jobs {

  public int exit;
  public String out, err;

  /** java -cp &lt;test class path&gt; mainClass args */
  public static List<String> java(String mainClass, String... args) {
    // java.home and java.class.path make the child use the same JDK and the same classes as the
    // running test.
    List<String> cmd = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + File.separator + "bin"
        + File.separator + "java", "-cp", System.getProperty("java.class.path"), mainClass));
    cmd.addAll(Arrays.asList(args));
    return cmd;
  }

  public static Jobs run(String stdin, List<String> cmd) throws Exception {
    ProcessBuilder pb = new ProcessBuilder(cmd);
    File outFile = File.createTempFile("job", ".out"), errFile = File.createTempFile("job", ".err");
    // Output goes to temporary files rather than pipes, so a child that writes a lot can't block
    // on a full pipe while this thread waits.
    pb.redirectOutput(outFile).redirectError(errFile);
    Process p = pb.start();
    p.getOutputStream().write(stdin.getBytes(StandardCharsets.UTF_8));
    // Closing stdin gives the child end of input, so a program that reads until EOF can finish.
    p.getOutputStream().close();
    // A child still running after 60 s is killed and the test fails, instead of hanging the build.
    if (!p.waitFor(60, TimeUnit.SECONDS)) {
      p.destroyForcibly();
      throw new AssertionError("still running after 60 s: " + cmd);
    }
    Jobs j = new Jobs();
    j.exit = p.exitValue();
    j.out = new String(java.nio.file.Files.readAllBytes(outFile.toPath()), StandardCharsets.UTF_8);
    j.err = new String(java.nio.file.Files.readAllBytes(errFile.toPath()), StandardCharsets.UTF_8);
    // The files are deleted only after both have been read into the result.
    outFile.delete();
    errFile.delete();
    return j;
  }
}
