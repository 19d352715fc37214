/*
 * Records a match as start and end positions plus the matched text. toString prints start, length
 * (end minus start) and the quoted text, so start 2, end 5 and "abc" give (2:3:"abc").
 */
package regex;

public class MatchInfo {
  int start;
  int end;
  String matchString;

  public int end() {
    return end;
  }

  public String toString() {
    return "(" + start + ":" + (end - start) + ":\"" + matchString + "\")";
  }

  public MatchInfo() {
    this(0, 0, "");
  }

  public MatchInfo(int start, int end, String matchString) {
    this.start = start;
    this.end = end;
    this.matchString = matchString;
  }

  public String matchString() {
    return matchString;
  }

  public int start() {
    return start;
  }

}
