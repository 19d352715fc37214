/*
 * Sends the shared default Debug instance's output to memory and checks the line layout, the
 * source line given for a call, the level filter and that the date is written in UTC. The logger's
 * stream, the default zone and the locale are all JVM-wide, so each is put back in finally.
 */
package com.selvivo.util.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;

public class DebugTest {

  /**
   * Lines read "date: File.java:line: prefix.level: msg", dated in UTC whatever the local zone,
   * and levels below the set one are dropped.
   */
  @Test
  public void logLines() {
    TimeZone zone = TimeZone.getDefault();
    Locale locale = Locale.getDefault();
    // Tokyo puts local time nine hours off UTC, so the time-range check below fails if local time
    // were logged; the US locale fixes the LONG date text that the parser expects.
    TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
    Locale.setDefault(Locale.US);
    Debug log = Debug.getDefaultInstance();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      log.setLogStream(out);
      // Rounded down to a whole second, since the logged date is read back with second precision
      // and would otherwise seem to come before the call.
      long before = System.currentTimeMillis() / 1000 * 1000;
      // The line number is taken on the same line as the call, so it equals the line the log entry
      // reports.
      log.debug("first"); int line = new Throwable().getStackTrace()[0].getLineNumber();
      // setLevel returns the previous level, which is restored after the two calls; at level 2 the
      // info line must be dropped and the warn line kept.
      int old = log.setLevel(2);
      log.info("dropped");
      log.warn("second");
      log.setLevel(old);

      String[] lines = out.toString().split("\r?\n");
      assertEquals(out.toString(), 2, lines.length);
      assertTrue(lines[0], lines[0].endsWith(": DebugTest.java:" + line + ": Debug.debug: first"));
      assertTrue(lines[1], lines[1].endsWith(": Debug.warn: second"));

      DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
      df.setTimeZone(TimeZone.getTimeZone("UTC"));
      // Parsing from position 0 reads only the date at the start of the line and stops at the text
      // after it.
      Date logged = df.parse(lines[0], new ParsePosition(0));
      assertTrue(lines[0], logged.getTime() >= before && logged.getTime() <= System.currentTimeMillis());
    } finally {
      log.setLogStream(System.err);
      TimeZone.setDefault(zone);
      Locale.setDefault(locale);
    }
  }
}
