package regex;

/**
 * Checked exception for a pattern that is not a valid regular expression.
 */
public class RegExpSyntaxException extends Exception {

  public RegExpSyntaxException(String s) {
    super(s);
  }
}
