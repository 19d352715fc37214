/*
 * Holds a BitSet named nfaStateSet together with an accepted flag, a visited flag and the head of
 * a DSList chain. The visited flag only moves from false to true, through visit(), and the chain
 * head can be replaced with setNext.
 */
package regex;

import java.util.BitSet;

class DState {

  private BitSet nfaStateSet;
  private boolean visited;
  private DSList next;
  private boolean accepted;

  DState(BitSet nfaStateSet, boolean visited, boolean accepted, DSList next) {
    this.nfaStateSet = nfaStateSet;
    this.visited = visited;
    this.accepted = accepted;
    this.next = next;
  }

  public boolean visited() {
    return visited;
  }

  public void setNext(DSList next) {
    this.next = next;
  }

  public BitSet nfaStateSet() {
    return nfaStateSet;
  }

  public boolean accepted() {
    return accepted;
  }

  public DSList next() {
    return next;
  }

  public void visit() {
    visited = true;
  }
}
