/*
 * Builds a presence node whose type is preset to "string" and whose presence is preset to 0 at
 * construction. The text of the element is passed to setPresenceValue. Any child tag at all is
 * passed to a kind -1 builder and claimed, so nested markup never leaves this builder unhandled.
 */
package com.selvivo.xdk.soxt.fe.soxbuilder;

import com.selvivo.xdk.base.builder.IBuilderFactory;
import com.selvivo.xdk.base.event.NormalizedDataEvent;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.soxt.fe.astbuilder.ASTBuilderManager;
import com.selvivo.xdk.soxt.fe.astbuilder.PresenceBuilder;
import com.selvivo.xdk.swi.base.EventController;

/**
 * Contains the SOX semantic events of PresenceBuilders. Child
 * elements are handed to the default builder.
 */
class SOXPresenceBuilder extends PresenceBuilder 
                      implements SOXConstants
{
    /**
     * @see  ASTBuilder#processStartTag
     *
     * Processes semantic events according to XSOX specification.
     */
   
    protected boolean processStartTag(StartTagEvent e) 
    {
        // The tag name is not checked, and true is returned in every case.
        getManager().attachBuilder(getFactory().makeBuilder(-1, e));
       
        return (true);
    }
   
    protected SOXPresenceBuilder(ASTBuilderManager manager,
                            IBuilderFactory factory,
                            int line,
                            int column,
                            EventController console , String systemId)
    {
        super(manager, factory, line, column, console ,systemId);
        // These defaults are in place before any event arrives.
        setType("string");
        setPresence(0);
    }

    public boolean processNormalizedData (NormalizedDataEvent e)
    {
        // This uses the event's toString(), whereas SOXOptionBuilder reads getData() from the same
        // event type.
        setPresenceValue (e.toString());
        
        return ( true );
    }
}
