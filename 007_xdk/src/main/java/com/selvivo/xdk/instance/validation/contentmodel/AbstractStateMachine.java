/*
 * Declares a state machine whose state object advances in place on each string token and reports,
 * through canTerminate, whether input may end there.
 */
package com.selvivo.xdk.instance.validation.contentmodel;

import java.util.Enumeration;

public interface AbstractStateMachine {
  
  abstract void setFinalStates(Object finalStates);
  
  abstract AbstractState getInitialState();
  
  public static interface AbstractState {
    abstract boolean canTerminate();
    
    abstract Enumeration transitions(); 
    
    // side-effect: current state advances to next
    abstract boolean getTransition(/*+notnull*/String ch);
  }
  public void dump();
}
