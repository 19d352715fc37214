/*
 * Turns the child tags of an element type into child builders that are attached to the shared
 * manager. Model and empty tags both produce a kind 2 builder flagged as the outer model. Attdef
 * and extends tags each get their own factory kind, and any other name returns false so the tag is
 * not claimed here.
 */
package com.selvivo.xdk.soxt.fe.soxbuilder;

import com.selvivo.xdk.base.builder.IBuilderFactory;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.soxt.fe.astbuilder.ASTBuilderManager;
import com.selvivo.xdk.soxt.fe.astbuilder.ContentModelBuilder;
import com.selvivo.xdk.soxt.fe.astbuilder.ElementTypeBuilder;
import com.selvivo.xdk.swi.base.EventController;

/**
 * Contains the SOX semantic events of ElementTypeBuilder. It
 * creates ContentModelBuilder's and AttributeDefinitionBuilder's.
 */
class SOXElementTypeBuilder extends ElementTypeBuilder implements SOXConstants
{
    /**
     * @see  ASTBuilder#processStartTag
     *
     * Processes semantic events according to XSOX specification.
     */
    
    protected boolean processStartTag(StartTagEvent e) 
    {
        String name = e.getName();
        
        // Both names take the same path, so an empty element type is built by the same kind of
        // builder as an explicit model.
        if (name.equals("model") || name.equals("empty"))
        {
            ContentModelBuilder builder = (ContentModelBuilder)getFactory().makeBuilder(2, e);
            getManager().attachBuilder(builder);
            // Only builders made here are flagged as outer; SOXContentModelBuilder creates nested
            // kind 2 builders for choice and sequence without setting this flag.
            builder.setIsOuterModel(true);
            return (true);
        }
        
        if (name.equals("attdef"))
        {
            getManager().attachBuilder(getFactory().makeBuilder(3, e));
            return (true);
        }
        
        // Kind 14 is the factory kind SOXExtendsBuilder's constructor is reached through,
        // according to its own comment about ASTBuilderFactory.
        if (name.equals("extends"))
        {
            getManager().attachBuilder(getFactory().makeBuilder(14, e));
            return (true);
        }
        
        // Other tag names are left unhandled; the inherited processStartTag is not consulted.
        return (false);
    }
    
    /**
     * Protected constructor is called by ASTBuilderFactory.
     *
     * @see ASTBuilderFactory#makeBuilder
     */
    
    protected SOXElementTypeBuilder(ASTBuilderManager manager,
                               IBuilderFactory factory,
                               int line,
                               int column,
                               EventController console , String systemId)
    {
        super(manager, factory, line, column, console ,systemId);
    }
}
