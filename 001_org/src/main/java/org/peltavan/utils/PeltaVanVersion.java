package org.peltavan.utils;

/**
 * This class merely returns a hard-coded header string that
 * represents the current class library release.
 *
 * <P>
 * Caution... The user should <i>NOT</i> rely on parsing this output
 * to extract the class library version! The format could change at any time.
 * If you need the version, use the <code>PeltaVanVersionNumber</code>
 * class instead.
 *
 */
public class PeltaVanVersion {

  /**
   * PeltaVanVersionNumber takes the text between the first space and the first "as", so keep that
   * layout.
   */
  static public String getHeaderInfo() {
      return "[REL 2.1.0.19 as of TUE 12/17/2002 at 11:00a]";
  }
}
