/*
 * Checks LongId's id layout from outside and inside. Its main, run in a separate JVM, must print
 * 100 lines of four numbers, and a reflective change to the private static host address checks how
 * host bytes above 127 enter an id.
 */
package com.selvivo.util.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

import com.selvivo.util.Jobs;

public class LongIdTest {

  /** ./run com.selvivo.util.identity.LongId prints 100 ids: host bytes 2 and 3, then a 16-bit counter. */
  @Test
  public void printsIds() throws Exception {
    Jobs j = Jobs.run("", Jobs.java("com.selvivo.util.identity.LongId"));
    assertEquals(j.err, 0, j.exit);
    String[] lines = j.out.trim().split("\n");
    assertEquals(100, lines.length);
    // Fields 0 and 1 are host bytes and stay the same on every line; fields 2 and 3 form a 16-bit
    // counter, high byte first.
    for (int i = 1; i < lines.length; i++) {
      String[] a = lines[i - 1].split(" "), b = lines[i].split(" ");
      assertEquals(4, b.length);
      assertEquals(a[0] + a[1], b[0] + b[1]);
      // The 0xFF mask turns a signed printout such as -1 into 255, so a counter of 254 255 is
      // 65279.
      int ca = (Integer.parseInt(a[2]) & 0xFF) << 8 | (Integer.parseInt(a[3]) & 0xFF);
      int cb = (Integer.parseInt(b[2]) & 0xFF) << 8 | (Integer.parseInt(b[3]) & 0xFF);
      // Each counter is the previous one plus one modulo 65536, so 0 0 after 255 255 also passes.
      assertEquals((ca + 1) & 0xFFFF, cb);
    }
  }

  /** Host bytes above 127 must not sign-extend: the id stays a positive 32-bit value. */
  @Test
  public void highHostBytes() throws Exception {
    // The shared static array is edited in place, and it is copied back in finally so that ids
    // made later use the real host bytes.
    Field f = LongId.class.getDeclaredField("s_hostaddr");
    f.setAccessible(true);
    byte[] host = (byte[]) f.get(null);
    byte[] saved = host.clone();
    // 200 and 129 are negative as Java bytes, so any sign extension would show up in the id.
    host[2] = (byte) 200;
    host[3] = (byte) 129;
    try {
      LongId id = LongId.create();
      long value = Long.parseLong(id.toString());
      // 0xFFFFFFFF is the largest unsigned 32-bit value; a sign-extended host byte would make the
      // id negative or larger.
      assertTrue(id.toString(), value >= 0 && value <= 0xFFFFFFFFL);
      assertEquals(200, id.toBytes()[0] & 0xFF);
      assertEquals(129, id.toBytes()[1] & 0xFF);
      assertEquals(id, IdentityFactory.createIdentity(id.toString()));
    } finally {
      System.arraycopy(saved, 0, host, 0, saved.length);
    }
  }
}
