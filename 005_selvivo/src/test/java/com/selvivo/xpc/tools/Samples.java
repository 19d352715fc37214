package com.selvivo.xpc.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;
import java.util.stream.Stream;

/** Test helper: the tools' sample folders (005_selvivo/src/main/resources/samples). */
public class Samples {

  /** Copies the sample folder samples/NAME into {@code root}. */
  public static File copy(String name, File root) throws Exception {
    Path from = Paths.get(Samples.class.getResource("/samples/" + name).toURI());
    try (Stream<Path> files = Files.walk(from)) {
      for (Path p : (Iterable<Path>) files::iterator) {
        Path to = root.toPath().resolve(from.relativize(p).toString());
        if (Files.isDirectory(p))
          Files.createDirectories(to);
        else
          Files.copy(p, to);
      }
    }
    return root;
  }

  /**
   * Copies the Invoker sample into {@code dir} and rewrites its client.prop for it: the schema path
   * in the project, the templates in {@code dir}, the folders "xpc-data/..." under {@code data}, the
   * runtime at {@code serverRoot}.
   */
  public static Properties invoker(File dir, File data, String serverRoot) throws Exception {
    copy("invoker", dir);
    File file = new File(dir, "client.prop");
    Properties props = new Properties();
    try (InputStream in = new FileInputStream(file)) {
      props.load(in);
    }
    // the sample's paths are relative to the project root; the tests run in 005_selvivo
    String root = new File("..").getCanonicalPath() + File.separator;
    String path = props.getProperty("ccs.comm.em.fs.path");
    props.setProperty("ccs.comm.em.fs.path", root + path.replace(File.pathSeparator, File.pathSeparator + root));
    props.setProperty("xpc.invoker.templateDirectory", new File(dir, "templates").getPath());
    for (String key : props.stringPropertyNames())
      props.setProperty(key, props.getProperty(key).replace("xpc-data", data.getPath()));
    props.setProperty("ccs.client.serverroot", serverRoot);
    try (OutputStream out = new FileOutputStream(file)) {
      props.store(out, null);
    }
    return props;
  }
}
