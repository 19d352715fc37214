/*
 * Handles the content of a sequence by matching each incoming start tag against _cmVectorStack, a
 * stack of content elements. Entries that answer 2 are popped, and the next entry down is tried.
 * When the stack empties, the sequence closes, this unmarshaller is popped off the actor state,
 * and the tag goes to _parent. Otherwise a child unmarshaller is created for the tag, its contents
 * are added to the matching entry's vector, and it is pushed onto the actor state. If the session
 * is stopped, start does nothing and isEnd returns false.
 */
package com.selvivo.xdk.maplibs.jbschema.jbmarshalling;

import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

public abstract class SequenceUnmarshaller extends ElementUnmarshaller {
    public SequenceUnmarshaller() {
    }

    public SequenceUnmarshaller(ElementUnmarshaller parent) {
        super(parent);
    }

    protected boolean isEnd(ActorState s, EndTagEvent e) {
        if (getSession().stop())
            return false;
        // On a real end, the same event is also forwarded to _parent.end.
        boolean isEndResult = super.isEnd(s, e);
        if (isEndResult) {
            _parent.end(s, e);
        }
        return isEndResult;
    }

    public void start(ActorState s, StartTagEvent e) {
        if (getSession().stop())
            return;
        QName name = e.getQualifiedName();
        // Starting at 2 makes the loop test the top entry at least once whenever the stack is
        // non-empty.
        int match_result = 2;

        // Pop content elements off the stack while they report "continue" (2) for this name
        while (!_cmVectorStack.empty() && match_result == 2) {
            match_result = ((ContentElement)_cmVectorStack.peek()).match(name, _ast);
            if (match_result == 2) {
                _cmVectorStack.pop();
            }
        }

        if (_cmVectorStack.empty()) {
            // end sequence and hand the tag to the parent
            try {
                // closeUp runs before the pop. If it throws, s.pop and the hand-off to the parent
                // are skipped, and the exception is recorded instead.
                closeUp();
                s.pop();
                _parent.start(s, e);
            } catch (ConstraintViolationException _pe) {
                addException(_pe);
            }
            return;
        }

        // The name stays on _matched_names whenever no child is pushed; it is popped only after a
        // child unmarshaller has been pushed.
        _matched_names.push(name);
        ContentElement top = (ContentElement)_cmVectorStack.peek();
        if ((top.isElement() || top.isSequenceOrChoice()) && match_result != 3) {
            ElementUnmarshaller newX2j = null;
            newX2j = top.getUnmarshalObject(name, _params, this, e, _ast);
            if (newX2j == null) {
                // no unmarshaller for this element: abort the session
                getSession().fatal();
                return;
            }

            top.getVector().addElement(newX2j.internalGetContents());

            // An element child is pushed alone, while a sequence or choice child is pushed
            // together with the start event.
            if (top.isElement())
                s.push(newX2j);
            else
                s.push(newX2j, e);
            _matched_names.pop();
        }
    }
}
