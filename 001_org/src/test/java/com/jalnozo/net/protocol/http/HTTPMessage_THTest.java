/*
 * Runs HTTPMessage_TH.main with System.out redirected into a buffer and checks that the output
 * holds the completion line. The original stream is restored even if main throws.
 */
package com.jalnozo.net.protocol.http;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class HTTPMessage_THTest {

  @Test
  public void harnessCompletes() {
    PrintStream out = System.out;
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    System.setOut(new PrintStream(baos, true));
    try {
      HTTPMessage_TH.main(new String[0]);
    } finally {
      System.setOut(out);
    }
    assertTrue(baos.toString().contains("Test harness completed."));
  }
}
