/*
 * Checks DataEncrypter with the IAIK provider installed. A fixed text encrypts to a fixed Base64
 * value, so the result does not vary from run to run. The value decrypts with a fresh default
 * instance but gives null from an instance built with another string. The command-line run must
 * print the same value.
 */
package com.selvivo.util.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.selvivo.util.Jobs;

import iaik.security.provider.IAIK;

public class DataEncrypterTest {

  /** The Setup tool's use: encrypt a password, tell it from clear text, decrypt it back. */
  @Test
  public void roundTrip() throws Exception {
    IAIK.addAsProvider(false);
    DataEncrypter enc = new DataEncrypter();
    String value = enc.encrypt("secret123");
    assertEquals("eRY2lTuUekaYzN+GeGaeSA==", value);
    assertEquals("secret123", new DataEncrypter().decrypt(value));
    assertTrue(enc.isEncrypted(value));
    assertFalse(enc.isEncrypted("secret123"));
    assertNull(new DataEncrypter("other").decrypt(value));
  }

  /** ./run com.selvivo.util.security.DataEncrypter -d secret123, then RETURN. */
  @Test
  public void main() throws Exception {
    // The input "\n" supplies the RETURN the run reads before it finishes.
    Jobs j = Jobs.run("\n", Jobs.java("com.selvivo.util.security.DataEncrypter", "-d", "secret123"));
    assertEquals(j.err, 0, j.exit);
    assertTrue(j.err, j.err.contains("Encrypted value of data (base64 encoded): eRY2lTuUekaYzN+GeGaeSA=="));
    assertTrue(j.err, j.err.contains("Is encrypted value encrypted? true"));
    assertTrue(j.err, j.err.contains("Is original value encrypted? false"));
  }
}
