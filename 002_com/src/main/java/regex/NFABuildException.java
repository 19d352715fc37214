/*
 * Checked exception that can carry an optional detail message passed to Exception.
 */
package regex;

public class NFABuildException extends Exception {

  public NFABuildException() {
  }

  public NFABuildException(String s) {
    super(s);
  }
}
