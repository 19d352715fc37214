package regex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * A regular expression that finds its first match anywhere in a text.
 */
public class RegExp {
  private Pattern pattern;

  public RegExp(String pattern) throws RegExpSyntaxException, NFABuildException {
    setPattern(pattern);
  }

  public void setPattern(String pattern) throws RegExpSyntaxException, NFABuildException {
    try {
      this.pattern = Pattern.compile(pattern);
    } catch (PatternSyntaxException e) {
      throw new RegExpSyntaxException(e.getMessage());
    }
  }

  /**
   * Returns the first match in text, or null when there is none.
   */
  public MatchInfo match(String text) {
    Matcher m = pattern.matcher(text);
    return m.find() ? new MatchInfo(m.start(), m.end(), m.group()) : null;
  }
}
