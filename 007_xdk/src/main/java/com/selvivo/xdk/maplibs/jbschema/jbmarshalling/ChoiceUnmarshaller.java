/*
 * Unmarshals the content of an XML choice. Each start tag is matched against a stack of
 * content-model entries, and a child unmarshaller is created for the matched alternative. Once an
 * alternative has matched and a later tag no longer fits, the choice closes its bean and hands
 * that tag back to the parent unmarshaller. When this actor finishes, its end tag is also
 * forwarded to the parent.
 */
package com.selvivo.xdk.maplibs.jbschema.jbmarshalling;

import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

public abstract class ChoiceUnmarshaller extends ElementUnmarshaller {


    /**
     * True once an alternative of this choice has matched, so that a later tag that fails to match
     * ends the choice; it is cleared when the choice closes.
     */
    private boolean matchFound = false;

    /**
     * Default constructor
     *
     */
    public ChoiceUnmarshaller() {
    }

    /**
     * @param parent
     */
    public ChoiceUnmarshaller(ElementUnmarshaller parent) {
        super(parent);
    }

    protected boolean isEnd(ActorState s, EndTagEvent e) {

        if (getSession().stop()) {
            return false;
        }

        boolean isEndResult = super.isEnd(s, e);

        // The base isEnd has already popped this actor from the state, and here the parent also
        // receives the end tag.
        if (isEndResult) {
            /*
             * necessary since choice has to delegate more than
             * element unmarshaller
             */
            _parent.end(s, e);
        }

        return isEndResult;
    }

    /*
     * Hidden state pattern
     */
    public void start(ActorState s, StartTagEvent e) {

        if (getSession().stop()) {
            return;
        }

        QName name = e.getQualifiedName();
        boolean atEnd = false;
        int match_result = ContentElement.NOT_MATCHED;

        while (!_cmVectorStack.empty() && match_result == ContentElement.NOT_MATCHED) {
            match_result = ((ContentElement) _cmVectorStack.peek()).match(name, _ast);

            // Once matchFound is set, every popped entry sets atEnd. With atEnd set, even a
            // matching entry is popped, so the loop exits and the choice closes.
            if ((match_result == ContentElement.NOT_MATCHED) || atEnd) {
                _cmVectorStack.pop();
                if (matchFound) { // if beyond a choice set atEnd to true
                    atEnd = true;
                }
            }
        }


        // On closing, constraint violations are logged and stop the session, and all matched names
        // are cleared. This actor is then popped and the same start tag is passed to the parent so
        // that the parent can match it.
        if (_cmVectorStack.empty() || atEnd) {
            /* hidden state */

            try {
                closeUp();
            } catch (ConstraintViolationException _pe) {
                addException(_pe);
            }
           

            matchFound = false;
            while (!_matched_names.empty()){
                 _matched_names.pop();
            }

            s.pop();
            _parent.start(s, e);
            return;
        }

        matchFound = true;

        _matched_names.push(name);

        ContentElement top = (ContentElement) _cmVectorStack.peek();

        if (top.isElement() || top.isSequenceOrChoice()) {

            // On NAME_MATCHED the name stays on _matched_names so that isEnd can pop it at the
            // matching end tag. Otherwise the new child owns the element, and the name is popped
            // right after the push.
            if (match_result != ContentElement.NAME_MATCHED) {

                ElementUnmarshaller newUnmarshaller = null;
                newUnmarshaller = top.getUnmarshalObject(name, _params, this, e, _ast);

                if (newUnmarshaller == null) {
                    getSession().fatal();
                    return;
                }

                top.getVector().addElement(newUnmarshaller.internalGetContents());

                if (top.isElement()) {
                    s.push(newUnmarshaller);
                } else {
                    s.push(newUnmarshaller, e);
                }
                _matched_names.pop();
            } // else handled by none-type unmarshaller for elements
        }
    }
}
