package com.selvivo.xdk.instance.validation.contentmodel;

import com.selvivo.util.contract.Contract;

import java.util.Stack;

/**
 * Builds the syntax tree item by item, in prefix order: a range or connector item opens a group
 * that takes the items after it until it is popped; a symbol is a name in the innermost open
 * group. For example (a,b*) is and, symbol a, range 0..-1, symbol b, pop 2.
 */
public abstract class AbstractExpression extends SyntaxTree {
  
  private Stack open = new Stack();
  
  protected AbstractExpression(String name) {
    super(name);
  }
  
  /**
   * Builds the tree from the expression written in this front end's notation.
   */
  public abstract void parse(String expression) throws Limits.BadLimitsException;
  
  /**
   * Opens a range of low to high occurrences; high -1 is unbounded.
   */
  public void range(String name, int low, int high) throws Limits.BadLimitsException {
    open(new Group(RANGE, new Limits(low, high)));
  }
  
  /**
   * Opens a group of a single item.
   */
  public void neutral() {
    open(new Group(NEUTRAL, null));
  }
  
  public void or(String name) {
    open(new Group(OR, null));
  }
  
  public void and(String name) {
    open(new Group(AND, null));
  }
  
  public void symbol(String name) {
    current().add(new Leaf(name));
  }
  
  /**
   * Closes the itemCount innermost open groups.
   */
  public void pop(int itemCount) {
    for (int i = 0; i < itemCount; i++) {
      Contract.require(!open.empty(), "pop without an open group in content model " + this);
      open.pop();
    }
  }
  
  /**
   * Opens a counted range written [min,max], where max * is unbounded.
   */
  void range(String counted) throws Limits.BadLimitsException {
    int comma = counted.indexOf(',');
    Contract.require(counted.startsWith("[") && counted.endsWith("]") && comma > 0,
                     "bad range " + counted);
    String max = counted.substring(comma + 1, counted.length() - 1).trim();
    try {
      range(name, Integer.parseInt(counted.substring(1, comma).trim()),
            max.equals("*") ? Limits.INFINITY : Integer.parseInt(max));
    } catch (NumberFormatException e) {
      Contract.require(false, "bad range " + counted);
    }
  }
  
  private void open(Group g) {
    current().add(g);
    open.push(g);
  }
  
  private Group current() {
    return open.empty() ? getRoot() : (Group)open.peek();
  }
}
