package com.selvivo.xdk.soxt.fe.soxbuilder;

import com.selvivo.xdk.base.builder.IBuilderFactory;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.soxt.fe.astbuilder.ASTBuilderManager;
import com.selvivo.xdk.soxt.fe.astbuilder.ExtendsBuilder;
import com.selvivo.xdk.swi.base.EventController;

/**
 * Contains the SOX semantic events of ExtendsBuilder. It
 * creates AppendBuilder's and AttributeDefinitionBuilder's.
 */
class SOXExtendsBuilder extends ExtendsBuilder implements SOXConstants
{
    /**
     * @see  ASTBuilder#processStartTag
     *
     * Processes semantic events according to XSOX specification.
     */
    
    protected boolean processStartTag(StartTagEvent e) 
    {
        String name = e.getName();
        
        // Append and attdef are tested before the base class is consulted, so these SOX builders
        // win over any base handling of the same tag names.
        if (name.equals("append"))
        {
            getManager().attachBuilder(getFactory().makeBuilder(15, e));
            return (true);
        }
        
        if (name.equals("attdef"))
        {
            getManager().attachBuilder(getFactory().makeBuilder(3, e));
            return (true);
        }
        
        // Unlike the other SOX builders, an unrecognized tag falls through to the base
        // ExtendsBuilder instead of returning false outright.
        return ( super.processStartTag(e) );
    }
    
    /**
     * Protected constructor is called by ASTBuilderFactory.
     * @param manager The owning manager
     * @param factory The parent builder factory
     * @param line The current line number
     * @param column The current column number
     * @param console The global console for this parse.
     * @param systemId The system id of the document being parsed
     *
     * @see ASTBuilderFactory#makeBuilder
     */
    
    protected SOXExtendsBuilder(ASTBuilderManager manager,
                           IBuilderFactory factory,
                           int line,
                           int column,
                           EventController console, String systemId)
    {
        super(manager, factory, line, column, console,systemId);
    }
}
