package com.selvivo.xdk.swi.metadox.property;

/**
 * The keys a set of managed properties may hold, and which of them may be overwritten once set.
 */
public class PropertiesPrototype {

  /**
   * The envelope headers. The priority and request annotation keep the first value set, so the
   * values {@code Envelope.close()} stamps do not replace the caller's.
   */
  public static final PropertiesPrototype DEFAULT_PROTOTYPE = new PropertiesPrototype(
    new String[] {
      "x-Message-Id", "x-Document-Type", "x-Message-Format", "x-Recipient-Id", "x-Sender-Id",
      "x-Recipient-Address", "x-Subject", "x-Request-Annotation", "x-Intention-Hint",
      "x-Request-Mode", "x-Request-Method", "x-Priority", "x-Date-Sent", "x-Date-Recieved",
      "x-Preferred-Charset", "x-Correlation-Id"
    },
    new String[] {
      "x-Priority", "x-Request-Annotation"
    });

  private final String[] m_managed_keys;

  private final String[] m_fixed_keys;

  /**
   * @param managedKeys the keys allowed
   * @param fixedKeys the keys that may not be overwritten once set
   */
  public PropertiesPrototype(String[] managedKeys, String[] fixedKeys) {
    m_managed_keys = managedKeys;
    m_fixed_keys = fixedKeys;
  }

  public String[] getManagedKeys() {
    return m_managed_keys;
  }

  public boolean isPropertyAllowed(String key) {
    return contains(m_managed_keys, key);
  }

  public boolean isOverrideAllowed(String key) {
    return !contains(m_fixed_keys, key);
  }

  private static boolean contains(String[] keys, String key) {
    for (int i = 0; i < keys.length; i++) {
      if (keys[i].equals(key))
        return true;
    }
    return false;
  }
}
