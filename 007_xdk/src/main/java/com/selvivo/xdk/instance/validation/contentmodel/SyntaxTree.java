package com.selvivo.xdk.instance.validation.contentmodel;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A content model expression of element names, held as a syntax tree of sequences, choices and
 * counted ranges, and compiled into a deterministic state machine.
 * <p>
 * compile numbers the positions of the names (a counted range repeats the positions of its
 * contents once per counted occurrence; an unbounded range loops its last occurrence back to its
 * start), computes the follow set of every position and builds one state per set of positions
 * reachable after a token. Position 0 is the start. The model is ambiguous when one token leads
 * from a state to two different names of the expression.
 */
public abstract class SyntaxTree {
  
  public static class AmbiguousContentModelException extends Exception {
    private String name;
    
    AmbiguousContentModelException(String name, String message) {
      super(message);
      this.name = name;
    }
    
    public String getName() {
      return name;
    }
  }
  
  // Group kinds
  static final int AND = 0;
  static final int OR = 1;
  static final int NEUTRAL = 2;
  static final int RANGE = 3;
  
  /**
   * Name of the element whose content this is, used in messages.
   */
  final String name;
  
  // top level holder; its items form a sequence
  private final Group root = new Group(AND, null);
  
  private Vector positions = null;      // position -> Leaf, null at the start position 0
  private Vector follow = null;         // position -> IntegerSet
  private StateMachine machine = null;
  
  protected SyntaxTree(String name) {
    this.name = name;
  }
  
  Group getRoot() {
    return root;
  }
  
  
  
  // Tree nodes
  
  abstract static class TreeNode {
    // Numbers the positions of this node and links their follow sets.
    abstract Fragment build(SyntaxTree tree);
    
    abstract void dump(String indent);
  }
  
  static class Leaf extends TreeNode {
    final String symbol;
    final IntegerSet positions = new IntegerSet();
    
    Leaf(String symbol) {
      this.symbol = symbol;
    }
    
    Fragment build(SyntaxTree tree) {
      int p = tree.newPosition(this);
      positions.add(p);
      return new Fragment(false, new IntegerSet(p), new IntegerSet(p));
    }
    
    void dump(String indent) {
      ModelWriter.print(indent + symbol + " at ");
      sorted(positions).dump();
      ModelWriter.println();
    }
    
    public String toString() {
      return symbol;
    }
  }
  
  static class Group extends TreeNode {
    final int kind;
    final Limits limits;
    final Vector children = new Vector();
    
    Group(int kind, Limits limits) {
      this.kind = kind;
      this.limits = limits;
    }
    
    void add(TreeNode n) {
      children.addElement(n);
    }
    
    // The children once: a choice for OR, a sequence otherwise.
    Fragment buildOnce(SyntaxTree tree) {
      Fragment f = tree.empty();
      for (int i = 0; i < children.size(); i++) {
        Fragment c = ((TreeNode)children.elementAt(i)).build(tree);
        if (i == 0) f = c;
        else f = (kind == OR) ? tree.choice(f, c) : tree.sequence(f, c);
      }
      return f;
    }
    
    /**
     * A range [min,max] becomes min occurrences in sequence followed by the optional ones, each
     * reachable only after the one before it: a[2,4] as a,a,(a,(a)?)?. For [min,*] the last
     * occurrence loops back to itself and is optional when min is 0.
     */
    Fragment build(SyntaxTree tree) {
      if (kind != RANGE) return buildOnce(tree);
      
      int min = limits.min();
      int max = limits.max();
      int count = (max == Limits.INFINITY) ? Math.max(min, 1) : max;
      Fragment[] copies = new Fragment[count];
      for (int i = 0; i < count; i++) {
        copies[i] = buildOnce(tree);
      }
      if (max == Limits.INFINITY) {
        tree.link(copies[count-1].last, copies[count-1].first);
      }
      Fragment tail = tree.empty();
      for (int i = count - 1; i >= min; i--) {
        tail = tree.sequence(copies[i], tail);
        tail.nullable = true;
      }
      Fragment head = tree.empty();
      for (int i = 0; i < min && i < count; i++) {
        head = tree.sequence(head, copies[i]);
      }
      return tree.sequence(head, tail);
    }
    
    void dump(String indent) {
      switch (kind) {
      case AND:     ModelWriter.println(indent + "sequence"); break;
      case OR:      ModelWriter.println(indent + "choice"); break;
      case NEUTRAL: ModelWriter.println(indent + "group"); break;
      default:      ModelWriter.println(indent + "range " + limits);
      }
      for (int i = 0; i < children.size(); i++) {
        ((TreeNode)children.elementAt(i)).dump(indent + "  ");
      }
    }
    
    private String join(String connector) {
      StringBuffer s = new StringBuffer("(");
      for (int i = 0; i < children.size(); i++) {
        if (i > 0) s.append(connector);
        s.append(children.elementAt(i).toString());
      }
      return s.append(")").toString();
    }
    
    /**
     * Direct notation: (a,b), (a|b), (a), then a* a+ a? or a[2,5] for ranges.
     */
    public String toString() {
      switch (kind) {
      case AND:
      case NEUTRAL:
        return join(",");
      case OR:
        return join("|");
      default:
        String body = (children.size() == 1) ? children.elementAt(0).toString() : join(",");
        if (limits.min() == 0 && limits.max() == Limits.INFINITY) return body + "*";
        if (limits.min() == 1 && limits.max() == Limits.INFINITY) return body + "+";
        if (limits.min() == 0 && limits.max() == 1) return body + "?";
        return body + limits;
      }
    }
  }
  
  
  
  // Positions and their follow sets
  
  static class Fragment {
    boolean nullable;
    IntegerSet first;
    IntegerSet last;
    
    Fragment(boolean nullable, IntegerSet first, IntegerSet last) {
      this.nullable = nullable;
      this.first = first;
      this.last = last;
    }
  }
  
  int newPosition(Leaf leaf) {
    positions.addElement(leaf);
    follow.addElement(new IntegerSet());
    return positions.size() - 1;
  }
  
  IntegerSet follow(int position) {
    return (IntegerSet)follow.elementAt(position);
  }
  
  // every position of from may be followed by every position of to
  void link(IntegerSet from, IntegerSet to) {
    for (Enumeration e = from.elements(); e.hasMoreElements(); ) {
      follow(((Integer)e.nextElement()).intValue()).reunion(to);
    }
  }
  
  Fragment empty() {
    return new Fragment(true, new IntegerSet(), new IntegerSet());
  }
  
  Fragment sequence(Fragment a, Fragment b) {
    link(a.last, b.first);
    IntegerSet first = new IntegerSet().reunion(a.first);
    if (a.nullable) first.reunion(b.first);
    IntegerSet last = new IntegerSet().reunion(b.last);
    if (b.nullable) last.reunion(a.last);
    return new Fragment(a.nullable && b.nullable, first, last);
  }
  
  Fragment choice(Fragment a, Fragment b) {
    return new Fragment(a.nullable || b.nullable,
                        new IntegerSet().reunion(a.first).reunion(b.first),
                        new IntegerSet().reunion(a.last).reunion(b.last));
  }
  
  static IntegerVector sorted(IntegerSet s) {
    IntegerVector v = new IntegerVector(s);
    Collections.sort(v);
    return v;
  }
  
  
  
  // The state machine
  
  static class State {
    final int number;
    final IntegerSet positions;
    boolean isFinal;
    final Vector symbols = new Vector();            // in the order of their positions
    final Hashtable next = new Hashtable();         // symbol -> State
    
    State(int number, IntegerSet positions) {
      this.number = number;
      this.positions = positions;
    }
  }
  
  /**
   * Walks the states; each one starts at the initial state.
   */
  static class Cursor implements AbstractStateMachine.AbstractState {
    private State current;
    
    Cursor(State start) {
      current = start;
    }
    
    public boolean canTerminate() {
      return current.isFinal;
    }
    
    public Enumeration transitions() {
      return current.symbols.elements();
    }
    
    public boolean getTransition(String ch) {
      State to = (State)current.next.get(ch);
      if (to == null) return false;
      current = to;
      return true;
    }
  }
  
  class StateMachine implements AbstractStateMachine {
    private final Vector states = new Vector();
    private final Hashtable byPositions = new Hashtable();   // IntegerSet -> State
    private IntegerSet finalPositions;
    
    public void setFinalStates(Object finalStates) {
      finalPositions = (IntegerSet)finalStates;
    }
    
    public AbstractState getInitialState() {
      return new Cursor((State)states.elementAt(0));
    }
    
    private State state(IntegerSet positions) {
      State s = (State)byPositions.get(positions);
      if (s == null) {
        s = new State(states.size(), positions);
        s.isFinal = positions.intersection(finalPositions);
        states.addElement(s);
        byPositions.put(positions, s);
      }
      return s;
    }
    
    void build() throws AmbiguousContentModelException {
      state(new IntegerSet(0));
      // states grows while it is walked
      for (int i = 0; i < states.size(); i++) {
        State s = (State)states.elementAt(i);
        Hashtable targets = new Hashtable();    // symbol -> IntegerSet
        Hashtable leaves = new Hashtable();     // symbol -> Leaf
        IntegerVector from = sorted(s.positions);
        for (int j = 0; j < from.size(); j++) {
          IntegerVector to = sorted(follow(from.getInteger(j).intValue()));
          for (int k = 0; k < to.size(); k++) {
            int p = to.getInteger(k).intValue();
            Leaf leaf = (Leaf)positions.elementAt(p);
            if (leaf.symbol == null) continue;    // an unnamed type matches no token
            IntegerSet target = (IntegerSet)targets.get(leaf.symbol);
            if (target == null) {
              target = new IntegerSet();
              targets.put(leaf.symbol, target);
              leaves.put(leaf.symbol, leaf);
              s.symbols.addElement(leaf.symbol);
            } else if (leaves.get(leaf.symbol) != leaf) {
              throw new AmbiguousContentModelException(name,
                  "\"" + leaf.symbol + "\" matches more than one name of content model "
                  + SyntaxTree.this.toString());
            }
            target.add(p);
          }
        }
        for (int j = 0; j < s.symbols.size(); j++) {
          Object symbol = s.symbols.elementAt(j);
          s.next.put(symbol, state((IntegerSet)targets.get(symbol)));
        }
      }
    }
    
    public void dump() {
      for (int i = 0; i < states.size(); i++) {
        State s = (State)states.elementAt(i);
        ModelWriter.print("state " + s.number + " ");
        sorted(s.positions).dump();
        ModelWriter.print(s.isFinal ? " final:" : ":");
        for (int j = 0; j < s.symbols.size(); j++) {
          Object symbol = s.symbols.elementAt(j);
          ModelWriter.print((j > 0 ? ", " : " ") + symbol + " -> " + ((State)s.next.get(symbol)).number);
        }
        ModelWriter.println();
      }
    }
  }
  
  
  
  public void compile() throws AmbiguousContentModelException {
    if (isCompiled()) return;
    positions = new Vector();
    follow = new Vector();
    newPosition(null);
    Fragment f = root.build(this);
    follow(0).reunion(f.first);
    IntegerSet last = new IntegerSet().reunion(f.last);
    if (f.nullable) last.add(0);
    StateMachine m = new StateMachine();
    m.setFinalStates(last);
    m.build();
    machine = m;
  }
  
  public boolean isCompiled() {
    return machine != null;
  }
  
  /**
   * A new walk from the initial state; null before compile.
   */
  public AbstractStateMachine.AbstractState getInitialState() {
    return (machine == null) ? null : machine.getInitialState();
  }
  
  /**
   * The syntax tree with the positions of each name, and the follow set of each position.
   */
  public void dump() {
    ModelWriter.println("--------- Syntax Tree ---------");
    ((root.children.size() == 1) ? (TreeNode)root.children.elementAt(0) : root).dump("");
    if (positions == null) return;
    ModelWriter.println("--------- Positions ---------");
    for (int p = 0; p < positions.size(); p++) {
      Object leaf = positions.elementAt(p);
      ModelWriter.print(p + " " + (leaf == null ? "(start)" : leaf.toString()) + " followed by ");
      sorted(follow(p)).dump();
      ModelWriter.println();
    }
    if (machine == null) return;
    ModelWriter.print("final positions ");
    sorted(machine.finalPositions).dump();
    ModelWriter.println();
  }
  
  public void dumpExpression() {
    ModelWriter.println("--------- Content Model Expression ---------");
    ModelWriter.println(toString());
  }
  
  public void dumpStateMachine() {
    ModelWriter.println("--------- State Machine ---------");
    if (machine != null) machine.dump();
  }
  
  /**
   * The expression in direct notation.
   */
  public String toString() {
    return (root.children.size() == 1) ? root.children.elementAt(0).toString() : root.toString();
  }
}
