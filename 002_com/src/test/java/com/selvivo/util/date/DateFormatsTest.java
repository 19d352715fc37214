/*
 * Checks the RFC 822 and ISO 8601 formats against fixed instants while the JVM-wide default locale
 * and zone are switched, so the results cannot depend on the machine that runs them. Each test
 * saves the defaults it changes and restores them in a finally block, because other tests in the
 * same JVM read them.
 */
package com.selvivo.util.date;

import static org.junit.Assert.assertEquals;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;

public class DateFormatsTest {

  /** RFC 822 dates use English month names whatever the default locale, and check the day name of the stated date. */
  @Test
  public void rfc822() throws Exception {
    Locale locale = Locale.getDefault();
    TimeZone zone = TimeZone.getDefault();
    // A Swedish default locale would give other month and day names if the format took them from
    // the default, so the English texts below show that it does not.
    Locale.setDefault(new Locale("sv", "SE"));
    TimeZone.setDefault(TimeZone.getTimeZone("GMT"));
    try {
      DateFormat f = RFC822DateFormat.createRFC822Format();
      assertEquals("01 Jan 1970 00:00:00 GMT", f.format(new Date(0)));
      assertEquals(0, f.parse("01 Jan 1970 00:00:00 GMT").getTime());
      // Seconds may be left out: 01:02 is (3600 + 120) * 1000 = 3720000 ms after the epoch.
      assertEquals(3720000, f.parse("Thu, 01 Jan 1970 01:02 GMT").getTime());
      assertEquals(1000, f.parse("Thu, 01 Jan 1970 00:00:01 GMT").getTime());
      // PST is eight hours behind GMT, so 23:30 PST on 1 Jan 2001 is 07:30 GMT on 2 Jan:
      // 978307200000 (midnight GMT on 1 Jan) + 31.5 h * 3600000 = 978420600000.
      assertEquals(978420600000L, f.parse("Mon, 01 Jan 2001 23:30:00 PST").getTime());
      try {
        // The stated day name must match the date; a mismatch must raise ParseException.
        f.parse("Fri, 01 Jan 1970 00:00:00 GMT");
        throw new AssertionError("1 Jan 1970 was a Thursday");
      } catch (ParseException e) {
        // expected
      }
    } finally {
      Locale.setDefault(locale);
      TimeZone.setDefault(zone);
    }
  }

  /** ISO 8601 text is UTC: local time converts by the zone's offset at that date both ways. */
  @Test
  public void iso8601() throws Exception {
    TimeZone zone = TimeZone.getDefault();
    // Tokyo is nine hours ahead of UTC, so midnight UTC in the output shows that no local offset
    // leaks into the text.
    TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
    try {
      DateFormat f = ISO8601Format.createISO8601Format();
      assertEquals("1970-01-01T00:00:00Z", f.format(new Date(0)));
      assertEquals(86400000L, f.parse("1970-01-02T00:00:00Z").getTime());
      // Stockholm's offset differs between summer and winter, so a July date and a January date
      // both map to midnight UTC only if each date is converted on its own terms.
      TimeZone.setDefault(TimeZone.getTimeZone("Europe/Stockholm"));
      f = ISO8601Format.createISO8601Format();
      assertEquals("2000-07-01T00:00:00Z", f.format(new Date(962409600000L)));
      assertEquals("2001-01-01T00:00:00Z", f.format(new Date(978307200000L)));
      assertEquals(962409600000L, f.parse("2000-07-01T00:00:00Z").getTime());
    } finally {
      TimeZone.setDefault(zone);
    }
  }
}
