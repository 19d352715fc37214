package stubs.ums;

import com.jalnozo.util.ExProperties;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Test helper: runs a main class in a new JVM (the programs end in System.exit) and sets up its working folder. */
class Jvm {

  final int exit;
  final String out;

  private Jvm(int exit, String out) {
    this.exit = exit;
    this.out = out;
  }

  /** Runs {@code java [jvmOptions] mainClass args} in {@code dir} with the test class path; stdin gets {@code input}. */
  static Jvm run(File dir, String input, List<String> jvmOptions, String mainClass, String... args) throws Exception {
    List<String> command = new ArrayList<String>();
    command.add(new File(System.getProperty("java.home"), "bin/java").getPath());
    command.addAll(jvmOptions);
    command.add("-cp");
    command.add(System.getProperty("java.class.path"));
    command.add(mainClass);
    command.addAll(Arrays.asList(args));
    Process process = new ProcessBuilder(command).directory(dir).redirectError(new File(dir, "stderr.txt")).start();
    OutputStream stdin = process.getOutputStream();
    if (input != null)
      stdin.write(input.getBytes("UTF-8"));
    stdin.close();
    String out = new String(process.getInputStream().readAllBytes(), "UTF-8");
    return new Jvm((byte) process.waitFor(), out);
  }

  /** Starts the messaging-server stand-in with key=value settings, as its main takes them; port 0 unless set. */
  static MessagingServer server(String... settings) throws Exception {
    ExProperties props = new ExProperties();
    props.put("port", "0");
    props.addPropertiesFromArray(settings, null, null, false);
    return new MessagingServer(props);
  }

  /** As server(), on a fixed port: waits while another test run holds it (BindException "denied": not root). */
  static MessagingServer serverOnFixedPort(String... settings) throws Exception {
    for (int i = 0; ; i++) {
      try {
        return server(settings);
      } catch (BindException e) {
        if (i >= 120 || String.valueOf(e.getMessage()).contains("denied"))
          throw e;
        Thread.sleep(500);
      }
    }
  }

  /** Copies the sample UtApi.properties and Adaptor.properties of 001_org into {@code dir}, with {@code overrides}. */
  static void sampleProperties(File dir, String... overrides) throws IOException {
    for (String name : new String[] {"UtApi.properties", "Adaptor.properties"}) {
      try (InputStream is = Jvm.class.getResourceAsStream("/" + name)) {
        Files.copy(is, new File(dir, name).toPath());
      }
    }
    Files.write(new File(dir, "UtApi.properties").toPath(), Arrays.asList(overrides), StandardOpenOption.APPEND);
  }

  /** Makes a PKCS12 keystore (also usable as trust store) with a self-signed key for the given names. */
  static File keystore(File dir, String san) throws Exception {
    File ks = new File(dir, "ums.p12");
    Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
        "-genkeypair", "-keystore", ks.getPath(), "-storetype", "PKCS12", "-storepass", "changeit",
        "-keypass", "changeit", "-alias", "ums", "-keyalg", "RSA", "-validity", "2", "-dname", "CN=localhost",
        "-ext", "SAN=" + san).inheritIO().start();
    if (keytool.waitFor() != 0)
      throw new IOException("keytool failed");
    return ks;
  }
}
