package com.selvivo.xdk.base.filter;

import com.selvivo.xdk.base.event.StartTagEvent;

import java.util.Stack;

/**
 * A stack of actors. The actor on top receives the events.
 */
public class ActorState {

    private final Stack _actors = new Stack();

    /**
     * @param root the actor that receives the events first
     */
    public ActorState(Actor root) {
        _actors.push(root);
    }

    /**
     * The new actor receives the events from the next one on.
     */
    public void push(Actor a) {
        _actors.push(a);
    }

    /**
     * The new actor receives the events from the given start tag on.
     */
    public void push(Actor a, StartTagEvent e) {
        _actors.push(a);
        a.start(this, e);
    }

    /**
     * Removes the actor on top; the one below receives the events again.
     */
    public Actor pop() {
        return (Actor) _actors.pop();
    }

    /**
     * @return the actor on top, or null when all have left
     */
    public Actor top() {
        if (_actors.empty())
            return null;
        return (Actor) _actors.peek();
    }
}
