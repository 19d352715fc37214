package com.selvivo.xdk.instance.validation.contentmodel;

import java.util.StringTokenizer;

/**
 * Reads the items of the expression in the order they are built, separated by white space:
 * "," opens a sequence, "|" a choice, "(" a group of one item, "*" "+" "?" and [min,max] a range;
 * each "^" pops one open group, and any other token is a name. For example (a,b*,c?) is
 * ", a * b ^ ? c ^ ^".
 */
public class ReversePolishNotationFE extends AbstractExpression {
  
  public ReversePolishNotationFE(String name) {
    super(name);
  }
  
  public void parse(String expression) throws Limits.BadLimitsException {
    StringTokenizer tokens = new StringTokenizer(expression, " \t\r\n");
    while (tokens.hasMoreTokens()) {
      String token = tokens.nextToken();
      if (token.equals(",")) {
        and(name);
      } else if (token.equals("|")) {
        or(name);
      } else if (token.equals("(")) {
        neutral();
      } else if (token.equals("*")) {
        range(name, 0, Limits.INFINITY);
      } else if (token.equals("+")) {
        range(name, 1, Limits.INFINITY);
      } else if (token.equals("?")) {
        range(name, 0, 1);
      } else if (token.startsWith("[")) {
        range(token);
      } else if (token.replace('^', ' ').trim().length() == 0) {
        pop(token.length());
      } else {
        symbol(token);
      }
    }
  }
}
