/*
 * Runs Encryption.main with two arguments while capturing System.out. It checks that each output
 * line equals crypt of the matching argument, in order, and that inputs differing only in case
 * give different lines.
 */
package com.jalnozo.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class EncryptionTest {

  @Test
  public void mainPrintsOneHashPerArgument() throws Exception {
    PrintStream out = System.out;
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    System.setOut(new PrintStream(baos, true));
    try {
      Encryption.main(new String[] {"secret", "Secret"});
    } finally {
      System.setOut(out);
    }
    // "\\R" matches any line break, so the split works whatever separator the output used.
    String[] asLines = baos.toString().split("\\R");
    assertArrayEquals(new String[] {Encryption.crypt("secret"), Encryption.crypt("Secret")}, asLines);
    assertNotEquals(asLines[0], asLines[1]);
  }
}
