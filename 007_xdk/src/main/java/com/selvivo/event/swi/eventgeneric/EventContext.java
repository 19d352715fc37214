package com.selvivo.event.swi.eventgeneric;

/**
 * Marks the context an event was raised in; the class of the context tells the receiver what
 * kind of problem it was.
 */
public interface EventContext {
}
