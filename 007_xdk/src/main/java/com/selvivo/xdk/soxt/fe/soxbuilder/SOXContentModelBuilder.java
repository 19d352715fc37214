/*
 * Routes the child tags of a content model to new builders and keeps the parse going through the
 * shared manager and factory. processStartTag matches the tag name and asks the factory for a
 * builder of a numbered kind. It then attaches that builder to the manager and returns true, or
 * returns false for any other name. Choice and sequence get the same kind, 2, and differ only in
 * the connector value set on the new builder. init forces the type to "string" before the
 * inherited setup runs.
 */
package com.selvivo.xdk.soxt.fe.soxbuilder;

import com.selvivo.xdk.base.builder.IBuilderFactory;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.soxt.fe.astbuilder.ASTBuilderManager;
import com.selvivo.xdk.soxt.fe.astbuilder.ContentModelBuilder;
import com.selvivo.xdk.soxt.fe.astbuilder.ElementDataBuilder;
import com.selvivo.xdk.swi.base.EventController;

/**
 * Contains the SOX semantic events of ContentModel. It creates
 * ContentModelBuilder's, ElementDataBuilder's, and ContentModelBuilder's.
 *
 */
class SOXContentModelBuilder extends ContentModelBuilder 
                             implements SOXConstants
{
    /**
     * @see  ASTBuilder#processStartTag
     *
     * Process semantic events according to XSOX specification.
     */
    
    protected boolean processStartTag(StartTagEvent e)
    {
        String name = e.getName();
       
        // Names are matched with exact, case-sensitive equals, so a tag such as "Element" matches
        // none of the branches and reaches the final false.
        if (name.equals("element"))
        {
            getManager().attachBuilder(getFactory().makeBuilder(0, e));
 
            return (true);
        }
        
        if (name.equals("string"))
        {
            // The cast assumes the factory returns an ElementDataBuilder for kind 6; any other
            // object would fail here with a ClassCastException before anything is attached.
            ElementDataBuilder builder = (ElementDataBuilder)getFactory().makeBuilder(6, e);
            getManager().attachBuilder(builder);
            return (true);
        }
        
        if (name.equals("choice"))
        {
            ContentModelBuilder builder = (ContentModelBuilder)getFactory().makeBuilder(2, e);
            getManager().attachBuilder(builder);
            // The connector is set on the same object that was just attached, so the attached
            // builder carries value 1 for choice.
            builder.setConnector(1);
            
            return (true);
        }
        
        if (name.equals("sequence"))
        {
            ContentModelBuilder builder = (ContentModelBuilder)getFactory().makeBuilder(2, e);
            getManager().attachBuilder(builder);
            // Sequence uses the same kind 2 as choice and differs only in this value: 0 here
            // against 1 for choice.
            builder.setConnector(0);

            return (true);
        }
        
        // Unlike SOXExtendsBuilder, this does not fall back to the inherited processStartTag; it
        // reports the tag as not handled.
        return (false);
    }
    
    /**
     * Protected constructor is called by ASTBuilderFactory.
     *
     * @see ASTBuilderFactory#makeBuilder
     */
   
    protected SOXContentModelBuilder(ASTBuilderManager manager,
                                IBuilderFactory factory,
                                int line,
                                int column,
                                EventController console , String systemId)
    {
        super(manager, factory, line, column, console ,systemId);
    }
    
    /**
     * Sets the model type to "string" before the base initialization.
     */
   
    public void init()
    {
        // The type is set before super.init() runs.
        setType("string");
        super.init();
    }
}
