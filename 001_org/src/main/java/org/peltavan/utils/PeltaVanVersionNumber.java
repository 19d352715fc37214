package org.peltavan.utils;

/**
 * This class is a convenient way to get information about the current version
 * of this library.
 * <P>
 * The number is pulled from the header returned by <code>PeltaVanVersion.getHeaderInfo()</code>.
 *
 */
public class PeltaVanVersionNumber extends PeltaVanVersion {

  private static String versionNumber = null;

  /**
   * Returns the full version number like:<br>
   * <code>1.1.6.2</code><br>
   * <p>It is the text between the first space and the word "as" in the header.
   *
   * @return The version as a String
   */
  public static String getVersionNumber() {
    // Parsed once, then cached in the static field.
    if (versionNumber == null) {
      String versionString = PeltaVanVersion.getHeaderInfo();
      int from = versionString.indexOf(32) +1;
      int to   = versionString.indexOf("as")-1;
      versionNumber = versionString.substring(from,to);
    }
    return versionNumber;
  }

  /* Prints the version number */
  public static void main(String[] args) {
    System.out.println ("PeltaVanVersionNumber returns:'"+ getVersionNumber() + "'");
  }

}
