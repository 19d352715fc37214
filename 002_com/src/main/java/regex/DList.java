/*
 * Singly linked list node that pairs a Chars value with a BitSet named to. The no-argument
 * constructor gives null chars, an empty BitSet and no next node.
 */
package regex;

import java.util.BitSet;

class DList {

  private Chars chars;
  private BitSet to;
  private DList next;

  public BitSet to() {
    return to;
  }

  public DList() {
    this(null, new BitSet(), null);
  }

  public DList(Chars chars, BitSet to, DList next) {
    this.chars = chars;
    this.to = to;
    this.next = next;
  }

  public void setNext(DList next) {
    this.next = next;
  }

  public DList next() {
    return next;
  }

  public Chars chars() {
    return chars;
  }
}
