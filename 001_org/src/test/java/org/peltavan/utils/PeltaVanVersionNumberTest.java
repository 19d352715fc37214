/*
 * Pins the version string that getVersionNumber returns.
 */
package org.peltavan.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PeltaVanVersionNumberTest {

  @Test
  public void versionNumberIsTakenFromTheHeader() {
    assertEquals("2.1.0.19", PeltaVanVersionNumber.getVersionNumber());
  }
}
