package com.selvivo.xdk.soxt.fe.soxbuilder;

import com.selvivo.xdk.base.builder.IBuilderFactory;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.soxt.fe.astbuilder.ASTBuilderManager;
import com.selvivo.xdk.soxt.fe.astbuilder.EnumBuilder;
import com.selvivo.xdk.swi.base.EventController;

/**
 * Contains the SOX semantic events for Enum. Creates OptionBuilder's.
 */
class SOXEnumBuilder extends EnumBuilder implements SOXConstants
{
    /**
     * Processes semantic events according to the XSOX specification.
     *
     * @see  ASTBuilder#processStartTag
     */
    
    protected boolean processStartTag(StartTagEvent e) 
    {
        // Only "option" children are built, and any other tag returns false. Each option gets its
        // own builder, so an enumeration with three options attaches three builders.
        String name = e.getName();
                
        if (name.equals("option"))
        {
            getManager().attachBuilder(getFactory().makeBuilder(9, e));
            return (true);
        }
                
        return (false);
    }
    
    /**
     * Protected constructor is called by ASTBuilderFactory.
     *
     * @see ASTBuilderFactory#makeBuilder
     */
    
    protected SOXEnumBuilder(ASTBuilderManager manager,
                        IBuilderFactory factory,
                        int line,
                        int column,
                        EventController console, String systemId)
    {
        super(manager, factory, line, column, console, systemId);
    }
}
