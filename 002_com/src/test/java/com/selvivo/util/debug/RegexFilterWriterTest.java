/*
 * Runs RegexFilterWriter's main in a separate JVM through Jobs and checks its standard error: exit
 * 0, a line "kalle" that passed the filter, no line "nisse", and no "Oops" anywhere.
 */
package com.selvivo.util.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.selvivo.util.Jobs;

public class RegexFilterWriterTest {

  /** ./run com.selvivo.util.debug.RegexFilterWriter: "kalle" passes the filter, "nisse" does not. */
  @Test
  public void selfTest() throws Exception {
    Jobs j = Jobs.run("", Jobs.java("com.selvivo.util.debug.RegexFilterWriter"));
    assertEquals(j.err, 0, j.exit);
    List<String> lines = Arrays.asList(j.err.split("\r?\n"));
    assertTrue(j.err, lines.contains("kalle"));
    assertFalse(j.err, lines.contains("nisse"));
    assertFalse(j.err, j.err.contains("Oops"));
  }
}
