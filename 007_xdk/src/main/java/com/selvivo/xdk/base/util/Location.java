package com.selvivo.xdk.base.util;

import com.selvivo.xdk.base.event.Located;

/**
 * Simply carries a location in a file of a Token.
 * @see com.selvivo.xdk.base.event.Located
 */
public class Location implements Located {
  /**
   * All fields are final and set only in the constructor. sysid is stored as given, including
   * null.
   */
  private final int m_line, m_column;
  private final String m_sysid;

  /**
   * Return systemId of the location in an XML doc of some Token.
   */
  public String getSystemId() { return m_sysid; }

  public int getLine() { return m_line; }

  public Location(String sysid, int line, int column) {
    m_sysid = sysid;
    m_line = line;
    m_column = column;
  }

  public int getColumn() { return m_column; }
}
