/*
 * Covers ContentModel's command-line entry point and the trees DirectNotationFE builds. run swaps
 * System.out for a buffer and puts it back in finally, so a throwing main still leaves the console
 * in place. compiled parses a model under the name x and compiles it. matches advances the initial
 * state in place, token by token.
 */
package com.selvivo.xdk.instance.validation.contentmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;

import org.junit.Test;

public class ContentModelTest {

  private static String run(String... args) {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    // Autoflush ensures everything main printed is in buf before it is read.
    System.setOut(new PrintStream(buf, true));
    try {
      ContentModel.main(args);
    } finally {
      System.setOut(out);
    }
    return buf.toString();
  }

  private static boolean matches(SyntaxTree tree, String... tokens) {
    AbstractStateMachine.AbstractState s = tree.getInitialState();
    for (String t : tokens) {
      if (!s.getTransition(t)) return false;
    }
    return s.canTerminate();
  }

  private static SyntaxTree compiled(String model) throws Exception {
    DirectNotationFE tree = new DirectNotationFE("x");
    tree.parse(model);
    tree.compile();
    return tree;
  }

  @Test
  public void checksStringsAgainstTheModel() {
    // -s takes the model and then the strings to check. The output holds the state dump and one
    // match line per string.
    String out = run("-s", "(a,b*,c?)", "a,b,b", "b");
    assertTrue(out, out.contains("state 0 {0}: a -> 1"));
    assertTrue(out, out.contains("\"a,b,b\" matches (a,b*,c?)"));
    assertTrue(out, out.contains("\"b\" doesn't match (a,b*,c?)"));

    // -r takes the model in prefix notation, and the output prints it back in the parenthesized
    // form.
    out = run("-r", "| a [2,*] b ^ ^", "b b b", "b");
    assertTrue(out, out.contains("\"b b b\" matches (a|b[2,*])"));
    assertTrue(out, out.contains("\"b\" doesn't match (a|b[2,*])"));

    // With no option, an ambiguous model or bad range limits produce a single message line.
    assertEquals("Content model is ambiguous", run("(a?,a)", "a").trim());
    assertEquals("Bad limits in range: [3,1]", run("a[3,1]", "a").trim());
  }

  @Test
  public void countedRanges() throws Exception {
    // The group (a,b) must occur two or three times before c, so one pass or four passes are
    // refused.
    SyntaxTree t = compiled("((a,b)[2,3],c)");
    assertFalse(matches(t, "a", "b", "c"));
    assertTrue(matches(t, "a", "b", "a", "b", "c"));
    assertTrue(matches(t, "a", "b", "a", "b", "a", "b", "c"));
    assertFalse(matches(t, "a", "b", "a", "b", "a", "b", "a", "b", "c"));

    t = compiled("(a|b)[2,*]");
    assertFalse(matches(t, "b"));
    assertTrue(matches(t, "b", "a", "b", "b"));

    // [0,0] forbids the group, so only a followed by d is accepted.
    t = compiled("(a,(b|c)[0,0],d)");
    assertTrue(matches(t, "a", "d"));
    assertFalse(matches(t, "a", "b", "d"));
  }

  @Test
  public void ambiguityIsBetweenDifferentNamesOnly() throws Exception {
    // the counted copies of one name are no ambiguity
    SyntaxTree t = compiled("((a?)[2,2],b)");
    assertTrue(matches(t, "b"));
    assertTrue(matches(t, "a", "a", "b"));
    assertFalse(matches(t, "a", "a", "a", "b"));

    try {
      // After a, a b could close the inner optional b or the trailing one. The exception carries
      // the name the tree was given.
      compiled("((a,b?)+,b?)");
      fail("not reported as ambiguous");
    } catch (SyntaxTree.AmbiguousContentModelException e) {
      assertEquals("x", e.getName());
    }
  }

  @Test
  public void eachWalkStartsAtTheInitialState() throws Exception {
    SyntaxTree t = compiled("(a,(b|c))");
    AbstractStateMachine.AbstractState s = t.getInitialState();
    // getTransition moves this same state object forward, so a second a is refused from the state
    // after a.
    assertTrue(s.getTransition("a"));
    assertFalse(s.getTransition("a"));
    StringBuffer next = new StringBuffer();
    // The enumeration lists the tokens allowed next, here b then c.
    for (Enumeration e = s.transitions(); e.hasMoreElements(); ) next.append(e.nextElement());
    assertEquals("bc", next.toString());
    assertFalse(s.canTerminate());
    assertTrue(s.getTransition("c"));
    assertTrue(s.canTerminate());
    // getInitialState starts a new walk from the beginning, unaffected by the walk on s.
    assertTrue(t.getInitialState().getTransition("a"));
  }
}
