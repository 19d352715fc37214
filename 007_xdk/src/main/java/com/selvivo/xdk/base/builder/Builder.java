/*
 * Base for builders that sit on a BuilderManager's stack and take part in the event-forwarding
 * chain inherited from ChainOfCommandAdapter. Setting a parent also makes that parent the listener
 * for events this builder does not consume, and remove clears both links. Events added through a
 * builder go to its manager's sink.
 */
package com.selvivo.xdk.base.builder;

import com.selvivo.xdk.swi.base.EventController;

public abstract class Builder extends ChainOfCommandAdapter {

    private Builder _parent;
    private BuilderManager _manager;
    private IBuilderFactory _factory;
    protected String _systemId;
    protected EventController _console;

    protected int _line;
    protected int _column;

    /**
     * manager and factory must not be null; console and systemId are stored as given.
     */
    protected Builder(BuilderManager manager, IBuilderFactory factory, int line, int column, EventController console, String systemId) {
        com.selvivo.util.contract.Contract.require(factory != null);
        com.selvivo.util.contract.Contract.require(manager != null);
        _console = console;
        _line = line;
        _column = column;
        _manager = manager;
        _factory = factory;
        _systemId = systemId;
    }

    public void addEvent(com.selvivo.event.swi.eventgeneric.Event event) {
        _manager.getSink().addEvent(event);
    }

    protected Builder getParent() {
        return _parent;
    }

    protected void setParent(Builder parent) {
        _parent = parent;
        setListener(parent);
    }

    protected BuilderManager getManager() {
        return _manager;
    }

    public abstract void init();

    protected IBuilderFactory getFactory() {
        return _factory;
    }

    protected void remove() {
        _parent = null;
        removeListener();
    }

}
