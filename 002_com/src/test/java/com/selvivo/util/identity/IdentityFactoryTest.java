/*
 * Checks that IdentityFactory.createIdentity picks the identity type from the text. A UUID in
 * lowercase 8-4-4-4-12 hex form reads back equal to the Uuid that wrote it, with an equal hash and
 * the UUID format hint. A decimal number gives the interned LongId, and any other text gives a
 * StringIdentity.
 */
package com.selvivo.util.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IdentityFactoryTest {

  /** An identity written with toString() reads back equal; other texts become LongId or StringIdentity. */
  @Test
  public void roundTrip() {
    Uuid a = Uuid.create(), b = Uuid.create();
    assertNotEquals(a, b);
    assertTrue(a.toString(), a.toString().matches("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}"));
    Identity back = IdentityFactory.createIdentity(a.toString());
    assertEquals(a, back);
    assertEquals(a.hashCode(), back.hashCode());
    assertEquals(Identity.UUID, back.formatHint());

    assertEquals(LongId.internalize(42), IdentityFactory.createIdentity("42"));
    Identity s = IdentityFactory.createIdentity("abc");
    assertTrue(s instanceof StringIdentity);
    assertEquals("abc", s.toString());
  }
}
