/*
 * Runs the xdiff tool in its own JVM through Run.main and checks the differences it prints and its
 * exit status. The inputs are note example files or files in the TemporaryFolder, which is emptied
 * after each test.
 */
package com.selvivo.xdk.base.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class xdiffTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void printsDifferencesWithLineAndColumn() throws Exception {
    Run r = Run.main(xdiff.class, Run.note("d1.xml"), Run.note("d2.xml"));
    // Each line gives the side ("--" for both, "<-" or "->" for one) and a line:column position.
    // Three differences give exit status 3.
    assertEquals("--:1:5/1:5 (x) <  x=\"1\" >  x=\"2\"\n"
                 + "<-:2:6 (DATA) 'one'\n"
                 + "->:2:6 (DATA) 'two'\n"
                 + "<-:3:5 (NULL ENDTAG) </c>\n"
                 + "->:3:6 </c>\n", r.out);
    assertEquals(3, r.exit);
    // The same pair of files gives exit status 2 under -E.
    assertEquals(2, Run.main(xdiff.class, "-E", Run.note("d1.xml"), Run.note("d2.xml")).exit);
    r = Run.main(xdiff.class, "-c", Run.note("catalog.xml"), Run.note("urn.xml"), Run.note("urn.xml"));
    assertEquals(r.err, 0, r.exit);
  }

  // 256 differences do not make the exit status 0
  @Test
  public void manyDifferences() throws Exception {
    File d1 = tmp.newFile("d1.xml"), d2 = tmp.newFile("d2.xml");
    Files.writeString(d1.toPath(), "<a>" + "<i>1</i>".repeat(256) + "</a>");
    Files.writeString(d2.toPath(), "<a>" + "<i>2</i>".repeat(256) + "</a>");
    // One differing data item per i element makes 256 differences, and the status reported is 255.
    assertEquals(255, Run.main(xdiff.class, d1.getPath(), d2.getPath()).exit);
  }

  // -v compares the normalized data of the validated documents
  @Test
  public void comparesValidatedData() throws Exception {
    // note.dtd is copied next to the documents, so -v validation resolves the DTD beside them.
    for (String name : new String[] {"note.dtd", "good.xml"}) {
      Files.copy(new File(Run.note(name)).toPath(), new File(tmp.getRoot(), name).toPath());
    }
    File changed = new File(tmp.getRoot(), "changed.xml");
    Files.writeString(changed.toPath(), Files.readString(new File(Run.note("good.xml")).toPath()).replace("Alice", "Alicia"));
    Run r = Run.main(xdiff.class, "-v", new File(tmp.getRoot(), "good.xml").getPath(), changed.getPath());
    // One changed word in the data gives one removed line and one added line, with exit status 1.
    assertEquals("<-:7:12 Alice\n->:7:13 Alicia\n", r.out);
    assertEquals(1, r.exit);

    // a document that fails validation near its end is never the same, on either side, and the run ends
    String good = new File(tmp.getRoot(), "good.xml").getPath(), bad = changed.getPath();
    // Text inside extra breaks the DTD, so validation fails near the end of the document.
    Files.writeString(changed.toPath(), Files.readString(new File(good).toPath()).replace("<extra/>", "<extra>x</extra>"));
    // Both orders are run, so the failing document is reported whichever side it is on.
    for (String[] docs : new String[][] {{good, bad}, {bad, good}}) {
      r = Run.main(xdiff.class, "-v", docs[0], docs[1]);
      assertTrue(r.err, r.exit != 0 && r.err.contains("character data is not allowed in element extra"));
    }
  }
}
