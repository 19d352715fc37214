/*
 * Builds an enumeration option from its text. It claims no child tags and stores each
 * normalized-data event's data as the option value through setValue.
 */
package com.selvivo.xdk.soxt.fe.soxbuilder;

import com.selvivo.xdk.base.builder.IBuilderFactory;
import com.selvivo.xdk.base.event.NormalizedDataEvent;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.soxt.fe.astbuilder.ASTBuilderManager;
import com.selvivo.xdk.soxt.fe.astbuilder.OptionBuilder;
import com.selvivo.xdk.swi.base.EventController;

/**
 * Contains the SOX semantic events of Option.
 */
class SOXOptionBuilder extends OptionBuilder implements SOXConstants
{
    /**
     * @see  ASTBuilder#processStartTag
     *
     * Processes semantic events according to XSOX specification.
     */
    
    protected boolean processStartTag(StartTagEvent e) 
    {
        // Every child tag is refused, whatever its name, so an option's content is only its text.
        return (false);
    }
    
    /**
     * Protected constructor is called by ASTBuilderFactory.
     *
     * @see ASTBuilderFactory#makeBuilder
     */
    
    protected SOXOptionBuilder(ASTBuilderManager manager,
                          IBuilderFactory factory,
                          int line,
                          int column,
                          EventController console, String systemId)
    {
        super(manager, factory, line, column, console ,systemId);
    }    
    
    public boolean processNormalizedData (NormalizedDataEvent e)
    {
        // Each normalized-data event reaches setValue, so text that arrives in several events
        // makes several calls.
        setValue (e.getData());

        // Always true: the data is never rejected.
        return ( true );
    }

}
