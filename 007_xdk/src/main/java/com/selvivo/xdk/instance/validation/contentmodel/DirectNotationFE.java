package com.selvivo.xdk.instance.validation.contentmodel;

import com.selvivo.util.contract.Contract;

/**
 * Reads the expression as written in a DTD: names, groups in parentheses joined by "," or "|",
 * each optionally followed by "*", "+", "?" or a counted range [min,max] (max * is unbounded).
 * For example (a,(b|c)[2,5],#PCDATA?).
 */
public class DirectNotationFE extends AbstractExpression {
  
  private String text;
  
  public DirectNotationFE(String name) {
    super(name);
  }
  
  public void parse(String expression) throws Limits.BadLimitsException {
    text = expression;
    int end = skip(particle(skip(0)));
    Contract.require(end == text.length(), "unexpected \"" + text.substring(Math.min(end, text.length()))
                     + "\" in content model " + text);
  }
  
  private int skip(int i) {
    while (i < text.length() && Character.isWhitespace(text.charAt(i))) i++;
    return i;
  }
  
  /**
   * Builds the name or group at i with its range; returns the index after it.
   */
  private int particle(int i) throws Limits.BadLimitsException {
    Contract.require(i < text.length(), "content model " + text + " ends early");
    int end = (text.charAt(i) == '(') ? closing(i) + 1 : nameEnd(i);
    Contract.require(end > i, "name expected at \"" + text.substring(i) + "\" in content model " + text);
    
    // the range item comes before the item it ranges over
    int items = 0;
    int next = skip(end);
    if (next < text.length() && "*+?[".indexOf(text.charAt(next)) >= 0) {
      items++;
      switch (text.charAt(next)) {
      case '*': range(name, 0, Limits.INFINITY); next++; break;
      case '+': range(name, 1, Limits.INFINITY); next++; break;
      case '?': range(name, 0, 1); next++; break;
      default:
        int close = text.indexOf(']', next);
        Contract.require(close > 0, "unclosed range in content model " + text);
        range(text.substring(next, close + 1));
        next = close + 1;
      }
    } else {
      next = end;
    }
    
    if (text.charAt(i) == '(') {
      group(skip(i + 1), end - 1);
      items++;
    } else {
      symbol(text.substring(i, end));
    }
    pop(items);
    return next;
  }
  
  /**
   * Builds the group whose contents run from i to the closing parenthesis at close.
   */
  private void group(int i, int close) throws Limits.BadLimitsException {
    char connector = 0;
    int depth = 0;
    for (int j = i; j < close; j++) {
      char c = text.charAt(j);
      if (c == '(' || c == '[') depth++;
      else if (c == ')' || c == ']') depth--;
      else if (depth == 0 && (c == ',' || c == '|')) {
        Contract.require(connector == 0 || connector == c, "\",\" and \"|\" mixed in a group of content model " + text);
        connector = c;
      }
    }
    if (connector == '|') or(name);
    else if (connector == ',' || i == close) and(name);
    else neutral();
    
    while (i < close) {
      i = skip(particle(i));
      if (i < close) {
        Contract.require(text.charAt(i) == connector, "\"" + connector + "\" expected at \"" + text.substring(i)
                         + "\" in content model " + text);
        i = skip(i + 1);
      }
    }
  }
  
  private int closing(int open) {
    int depth = 0;
    for (int j = open; j < text.length(); j++) {
      if (text.charAt(j) == '(') depth++;
      else if (text.charAt(j) == ')' && --depth == 0) return j;
    }
    Contract.require(false, "unbalanced parentheses in content model " + text);
    return -1;
  }
  
  private int nameEnd(int i) {
    while (i < text.length() && !Character.isWhitespace(text.charAt(i)) && "(),|*+?[]".indexOf(text.charAt(i)) < 0) i++;
    return i;
  }
}
