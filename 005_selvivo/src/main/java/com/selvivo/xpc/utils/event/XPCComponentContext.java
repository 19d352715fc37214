/*
 * Event context for a component, built from its name.
 */
package com.selvivo.xpc.utils.event;

public class XPCComponentContext extends com.selvivo.event.eventcatalog.BaseEventContext
{

    public XPCComponentContext(String componentName) 
    {
        super(componentName);
    }
}
