// Stand-in for the commercial IAIK library's iaik.utils.Base64Exception (see iaik.utils.Util).
package iaik.utils;

/**
 * Thrown when a text is not valid Base64.
 */
public class Base64Exception extends Exception {

  public Base64Exception(String message) {
    super(message);
  }
}
