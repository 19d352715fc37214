// Stand-in for the commercial IAIK library's iaik.utils.Util: the few helpers this project calls,
// handed on to java.util.Base64 and System.in.
package iaik.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Base64;

public final class Util {

  private Util() {
  }

  /**
   * Base64 without line breaks, so a value fits on one line of a property file.
   */
  public static byte[] Base64Encode(byte[] data) {
    return Base64.getEncoder().encode(data);
  }

  public static byte[] Base64Decode(byte[] data) throws Base64Exception {
    try {
      return Base64.getMimeDecoder().decode(data);
    } catch (IllegalArgumentException e) {
      throw new Base64Exception(e.getMessage());
    }
  }

  /**
   * Waits until RETURN is pressed.
   */
  public static void waitKey() throws IOException {
    System.out.println("Hit <RETURN> to continue...");
    new BufferedReader(new InputStreamReader(System.in)).readLine();
  }
}
