package com.selvivo.xdk.base.filter;

import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NormalizedDataEvent;
import com.selvivo.xdk.base.event.StartTagEvent;

/**
 * Receives the events of one part of a document while it is on top of an {@link ActorState}.
 * An actor hands the work for a nested part to another actor by pushing it, and leaves by popping
 * itself.
 */
public interface Actor {

    /**
     * Notify when a start tag is received.
     *
     * @param s the state this actor is on
     * @param e the start tag
     */
    void start(ActorState s, StartTagEvent e);

    /**
     * Notify when an end tag is received.
     *
     * @param s the state this actor is on
     * @param e the end tag
     */
    void end(ActorState s, EndTagEvent e);

    /**
     * Notify when character data is received, in its raw XML form (text, CDATA section or
     * reference).
     *
     * @param s the state this actor is on
     * @param data the raw data
     */
    void data(ActorState s, String data);

    /**
     * Notify when the validated data of an element is received.
     *
     * @param s the state this actor is on
     * @param e the normalized data
     */
    void normalizedData(ActorState s, NormalizedDataEvent e);
}
