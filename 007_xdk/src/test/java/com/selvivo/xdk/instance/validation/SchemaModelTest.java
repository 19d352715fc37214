/*
 * Builds SchemaModel trees by hand, compiles them into state machines, and checks both the printed
 * model and the token sequences it accepts. matches advances a single start state through the
 * tokens in place. It returns false at the first token refused, and otherwise whether that state
 * may end there.
 */
package com.selvivo.xdk.instance.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selvivo.xdk.instance.validation.contentmodel.AbstractStateMachine;

import org.junit.Test;

public class SchemaModelTest {

  private static boolean matches(SchemaModel m, String... tokens) {
    AbstractStateMachine.AbstractState s = m.getStartState();
    for (String t : tokens) {
      if (!s.getTransition(t)) return false;
    }
    return s.canTerminate();
  }

  // as ElementModelInfo builds <!ELEMENT x (a, b{2,3}, (#PCDATA|c)*)>
  @Test
  public void compilesTheModelBuiltFromTheSchema() throws Exception {
    // The build order matters: children go in through addNext, then buildModel, then compile.
    SchemaModel m = new SchemaModel("x", Model.SEQ, new Range(1, 1));
    m.addNext(SchemaModel.SchemaSingleton.makeOne("a"));
    m.addNext(SchemaModel.SchemaSingleton.makeOcurranceRange("b", new Range(2, 3)));
    // Range(0, true) has no upper limit and prints as "*", giving the mixed group (#PCDATA|c)*.
    SchemaModel mixed = new SchemaModel("x", Model.OR, new Range(0, true));
    mixed.addNext(SchemaModel.SchemaSingleton.makeOne("#PCDATA"));
    mixed.addNext(SchemaModel.SchemaSingleton.makeOne("c"));
    m.addNext(mixed);
    m.buildModel();
    m.compile();

    assertEquals("x: (a,b[2,3],(#PCDATA|c)*)", m.toString());
    assertTrue(matches(m, "a", "b", "b"));
    assertTrue(matches(m, "a", "b", "b", "b", "#PCDATA", "c", "#PCDATA"));
    // Only one b appears, below the minimum of 2, so the state cannot end there.
    assertFalse(matches(m, "a", "b"));
    // A fourth b goes past the upper limit of 3, so the transition is refused.
    assertFalse(matches(m, "a", "b", "b", "b", "b"));
  }

  @Test(expected = Model.NonDeterministic.class)
  public void ambiguousModelIsNonDeterministic() throws Exception {
    SchemaModel m = new SchemaModel("x", Model.SEQ, new Range(1, 1));
    // After an optional a, the next a could match either the optional one or the required one, so
    // compiling rejects the model.
    m.addNext(SchemaModel.SchemaSingleton.makeOptional("a"));
    m.addNext(SchemaModel.SchemaSingleton.makeOne("a"));
    m.buildModel();
    m.compile();
  }
}
