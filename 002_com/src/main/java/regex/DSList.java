/*
 * Singly linked list node that pairs a Chars value with a DState target. The to and next fields
 * can be replaced after construction, and the no-argument constructor leaves all three fields
 * null.
 */
package regex;

class DSList {

  private Chars chars;
  private DState to;
  private DSList next;

  public DState to() {
    return to;
  }

  public DSList() {
    this(null, null, null);
  }

  public DSList(Chars chars, DState to, DSList next) {
    this.chars = chars;
    this.to = to;
    this.next = next;
  }

  public void setNext(DSList next) {
    this.next = next;
  }

  public void setTo(DState to) {
    this.to = to;
  }

  public DSList next() {
    return next;
  }

  public Chars chars() {
    return chars;
  }
}
