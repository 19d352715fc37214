package regex;

/**
 * A transition label: the characters lo..hi, both included.
 */
class Chars {
  private char lo;
  private char hi;

  public Chars(char lo, char hi) {
    this.lo = lo;
    this.hi = hi;
  }

  public boolean contains(char c) {
    return lo <= c && c <= hi;
  }
}
