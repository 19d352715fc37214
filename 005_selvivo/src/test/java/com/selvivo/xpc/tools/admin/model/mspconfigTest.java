/*
 * Runs mspconfig's save, config and restore commands on a small tree. default.config lists each
 * file with a flag and a backup name, and a .vars file gives values for the <<NAME>> placeholders.
 * Save keeps a backup under a named set, config fills the placeholders in place, and restore
 * copies the backup back.
 */
package com.selvivo.xpc.tools.admin.model;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class mspconfigTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private static void write(File f, String text) throws Exception {
    f.getParentFile().mkdirs();
    Files.writeString(f.toPath(), text);
  }

  @Test
  public void saveConfigRestore() throws Exception {
    File root = tmp.getRoot();
    File conf = new File(root, "conf/app.txt");
    // The template mixes two known placeholders, a stray "<" and a placeholder that no vars line
    // defines.
    write(conf, "host=<<HOST>>; port=<<PORT>>; a<b; <<UNKNOWN>>.\n");
    write(new File(root, "etc/config/default.config"), "# files\nconf/app.txt y app.txt.bak\n");
    // PORT's value is quoted; the expected output shows 8080 without the quotes.
    write(new File(root, "etc/config/site.vars"), "HOST myhost\nPORT \"8080\"\n");
    String r = root.getPath();

    mspconfig.main(new String[] {"save", "factory", r});
    // The expected backup path is etc/config/backup/factory/ plus the backup name from
    // default.config.
    assertEquals(true, new File(root, "etc/config/backup/factory/app.txt.bak").exists());

    mspconfig.main(new String[] {"config", "default", r, "site"});
    // The undefined <<UNKNOWN>> turns into a single space, "a<b; <<UNKNOWN>>." becomes "a<b;  .",
    // and the lone "<" stays as it is.
    assertEquals("host=myhost; port=8080; a<b;  .\n", Files.readString(conf.toPath()));

    mspconfig.main(new String[] {"restore", "factory", r});
    assertEquals("host=<<HOST>>; port=<<PORT>>; a<b; <<UNKNOWN>>.\n", Files.readString(conf.toPath()));
  }

  @Test
  public void configWithAMissingVariablesFileLeavesTheFilesAlone() throws Exception {
    File root = tmp.getRoot();
    File conf = new File(root, "conf/app.txt");
    write(conf, "host=<<HOST>>\n");
    write(new File(root, "etc/config/default.config"), "conf/app.txt y app.txt.bak\n");
    // No nosuchvars variables file exists, so the file is expected to keep its placeholder.
    mspconfig.main(new String[] {"config", "default", root.getPath(), "nosuchvars"});
    assertEquals("host=<<HOST>>\n", Files.readString(conf.toPath()));
  }
}
