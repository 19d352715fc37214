/*
 * Unmarshals one choice among three alternatives into a ProdAttributeChoice_1Impl: a
 * CodedAttribValue read as CodedValue, an AttribValue read as LangString, or a Measurement. setup
 * registers one ContentElement listener per alternative on the shared stack. When the closing tag
 * arrives, closeUp reads the listeners' vectors and keeps the first non-empty one in a fixed
 * order. getContents hands out the object only once the done flag is set.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ChoiceUnmarshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

public class X2jProdAttributeChoice_1 extends ChoiceUnmarshaller implements Actor {
    /**
     * All three listeners stay null until setup runs from the constructor, clearAll or start, and
     * closeUp dereferences each of them.
     */
    public ContentElement CodedAttribValueListener = null;
    public ContentElement AttribValueListener = null;
    public ContentElement MeasurementListener0 = null;

    protected ProdAttributeChoice_1Impl curObj = null;

    public X2jProdAttributeChoice_1(ElementUnmarshaller parent, StartTagEvent data) {
        super(parent);
            curObj = new ProdAttributeChoice_1Impl(data.getQualifiedName(), getIdentity());
            setup();
    }

    public void setup() {
        /* Constructor for sub-elements */
        MeasurementListener0 = new ContentElement(null,"Measurement","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3,1,0,2,this); 
        // Measurement is pushed first and CodedAttribValue last, which is the reverse of the order
        // closeUp checks them.
        getStack().push(MeasurementListener0);
        AttribValueListener = new ContentElement("AttribValue","LangString","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3,1,0,2,this); 
        getStack().push(AttribValueListener);
        CodedAttribValueListener = new ContentElement("CodedAttribValue","CodedValue","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3,1,0,2,this); 
        getStack().push(CodedAttribValueListener);
    }

    public void clearAll(StartTagEvent data) {
        // Rebuilds the object and all listeners and clears the done flag, so a reused unmarshaller
        // keeps no choice from an earlier element.
        curObj = new ProdAttributeChoice_1Impl(data.getQualifiedName(), getIdentity());
        setup();
        resetDone();
    }

    public void start(ActorState current_state, StartTagEvent data) {
        // curObj is null after getContents has discarded an unfinished object, so that case
        // rebuilds state instead of delegating.
        if (curObj == null) {
            curObj = new ProdAttributeChoice_1Impl(data.getQualifiedName(), getIdentity());
            setup();
        } else {
            super.start(current_state, data);
        }
    }

    public void end(ActorState current_state, EndTagEvent data) {
        // closeUp runs only when isEnd reports this element's closing tag; a constraint violation
        // is recorded rather than thrown.
        if (super.isEnd(current_state, data)) {
            try {
                closeUp();
            } catch (ConstraintViolationException pe) {
                addException(pe);
            }
        }
    }

    public void closeUp() throws ConstraintViolationException {
        // CodedAttribValue takes precedence, so if it and AttribValue both collected entries, only
        // the coded value is kept; any entries after firstElement are ignored.
        if (CodedAttribValueListener.getVector().size() != 0) {
            curObj.setChoice((com.selvivo.CBL.CBL_sox.CodedValue)CodedAttribValueListener.getVector().firstElement()); // no default
            setDone();
            return;
        }

        if (AttribValueListener.getVector().size() != 0) {
            curObj.setChoice((com.selvivo.CBL.CBL_sox.LangString)AttribValueListener.getVector().firstElement()); // no default
            setDone();
            return;
        }

        if (MeasurementListener0.getVector().size() != 0) {
            curObj.setChoice((com.selvivo.CBL.CBL_sox.Measurement)MeasurementListener0.getVector().firstElement()); // no default
            setDone();
            return;
        }

        // no mandatory content; there may be optional content
        setDone();
    }

    public Object getContents() {
        // Without the done flag the object is dropped, and a later start then takes the curObj ==
        // null path.
        if (! isDone()) {
            curObj = null; // if it's not filled, it's empty
        }

        return curObj;
    }

    public Object internalGetContents() {
        // Unlike getContents, returns curObj whether or not done is set.
        return curObj;
    }

}
