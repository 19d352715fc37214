/*
 * Keeps a stack of active builders and routes incoming events to the top one by making it this
 * manager's listener. Attaching links the new builder to the previous top as its parent and then
 * calls its init, so events it does not consume flow down the stack. Detaching pops builders until
 * the given one is gone and re-points the listener after each pop. init(factory) must run before
 * getFactory returns a factory.
 */
package com.selvivo.xdk.base.builder;

import java.util.Stack;

public abstract class BuilderManager extends ChainOfCommandAdapter implements Cloneable {

    /**
     * Replaces the stack with an empty one; builders that were on it are not removed, so their
     * parent and listener links stay as they were.
     */
    public void reset() {
        _builderStack = new Stack();
    }

    protected BuilderManager(com.selvivo.event.swi.eventgeneric.EventSink sink, IFrontEnd frontend) {
        com.selvivo.util.contract.Contract.require(sink != null);
        com.selvivo.util.contract.Contract.require(frontend != null);
        _sink = sink;
        _frontend = frontend;
    }

    public void addEvent(com.selvivo.event.swi.eventgeneric.Event event) {
        getSink().addEvent(event);
    }

    public void attachBuilder(Builder builder) {
        com.selvivo.util.contract.Contract.require(builder != null);
        if (!_builderStack.empty()) {
            Builder top = (Builder) _builderStack.peek();
            if (top != null)
                builder.setParent(top);
        }
        // The push and setListener happen before init, so the builder is already the top and
        // receives events while its init runs.
        _builderStack.push(builder);
        setListener(builder);
        builder.init();
    }

    public int getPosition(Builder builder) {
        com.selvivo.util.contract.Contract.require(builder != null);
        // Stack.search counts from 1 at the top, so this gives a 0-based index from the bottom.
        // With three builders, the bottom one gives 3 - 3 = 0, the top one gives 3 - 1 = 2, and a
        // builder not on the stack gives 3 - (-1) = 4.
        return _builderStack.size() - _builderStack.search(builder);
    }

    public void detachBuilder(Builder builder) {
        com.selvivo.util.contract.Contract.require(builder != null);
        // Every builder above the target is removed as well; if the target is not on the stack,
        // all builders are popped and the listener ends as null.
        while (!_builderStack.empty()) {
            Builder current = (Builder) _builderStack.pop();
            current.remove();
            if (!_builderStack.empty())
                setListener((Builder) _builderStack.peek());
            else
                setListener(null);
            if (current == builder)
                break;
        }
    }

    protected abstract Object clone() throws CloneNotSupportedException;

    public void init(IBuilderFactory factory) {
        com.selvivo.util.contract.Contract.require(factory != null);
        _factory = factory;
    }

    public IFrontEnd getFrontEnd() {
        return _frontend;
    }

    protected void setFrontEnd(IFrontEnd frontend) {
        _frontend = frontend;
    }

    protected IBuilderFactory getFactory() {
        return _factory;
    }

    protected void setFactory(IBuilderFactory factory) {
        _factory = factory;
    }

    public com.selvivo.event.swi.eventgeneric.EventSink getSink() {
        return _sink;
    }

    protected void setSink(com.selvivo.event.swi.eventgeneric.EventSink sink) {
        _sink = sink;
    }

    private Stack _builderStack = new Stack();
    private IFrontEnd _frontend;
    private IBuilderFactory _factory;
    private com.selvivo.event.swi.eventgeneric.EventSink _sink;

}
