package com.selvivo.xdk.base.filter;

import com.selvivo.xdk.base.event.CharacterReferenceEvent;
import com.selvivo.xdk.base.event.DataEvent;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NormalizedDataEvent;
import com.selvivo.xdk.base.event.ReferenceEvent;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.XMLAdapter;

/**
 * Hands the element events of a parse to the actor on top of an {@link ActorState}. Events that
 * come after the last actor has left are dropped.
 */
public class DynamicActorListener extends XMLAdapter {

    private final ActorState _state;

    public DynamicActorListener(ActorState state) {
        _state = state;
    }

    public void startTag(StartTagEvent e) {
        Actor a = _state.top();
        if (a != null)
            a.start(_state, e);
    }

    public void endTag(EndTagEvent e) {
        Actor a = _state.top();
        if (a != null)
            a.end(_state, e);
    }

    /**
     * Text, whitespace and CDATA go on in their raw XML form.
     */
    public void data(DataEvent e) {
        Actor a = _state.top();
        if (a != null)
            a.data(_state, e.toString());
    }

    /**
     * The parser reports character references apart from the text around them; they go on as data
     * in their raw form. Other entity references are followed by the events of their expansion,
     * which go on instead.
     */
    public void reference(ReferenceEvent e) {
        Actor a = _state.top();
        if (a != null && e instanceof CharacterReferenceEvent)
            a.data(_state, e.toString());
    }

    public void normalizedData(NormalizedDataEvent e) {
        Actor a = _state.top();
        if (a != null)
            a.normalizedData(_state, e);
    }
}
