/*
 * Holds one state's transitions: setTransition files an action and a next state under the same
 * Integer operation, so getAction and getNewState return that pair, or null for an operation never
 * set.
 */
package com.selvivo.xpc.actiondirector;

import java.util.HashMap;

final class XPCState
{
    void setTransition (
    Integer operation, 
    XPCAction action,
    XPCState newState
    )
    {
        m_actions.put (operation, action);
        m_newStates.put (operation, newState);
    }

    XPCState getNewState (Integer operation)
    {
        return (XPCState) m_newStates.get (operation);
    }

    public int hashCode()
    { return m_identity; }

    XPCAction getAction (Integer operation)
    {
        return (XPCAction) m_actions.get (operation);
    }

    XPCState()
    {
        // Each new state takes the next value of a class-wide counter starting at 0, and hashCode
        // returns it.
        m_identity = m_instance++;
    }

    private final HashMap m_newStates = new HashMap();
    private final HashMap m_actions  = new HashMap();
    private final int m_identity;
    private static int m_instance = 0;
}
