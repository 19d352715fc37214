/*
 * Matches a data type's child tags against three exact names and hands each one to a new builder
 * from the factory. The new builder is attached to the shared manager, and the method returns true
 * only when a name matched.
 */
package com.selvivo.xdk.soxt.fe.soxbuilder;

import com.selvivo.xdk.base.builder.IBuilderFactory;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.soxt.fe.astbuilder.ASTBuilderManager;
import com.selvivo.xdk.soxt.fe.astbuilder.DataTypeBuilder;
import com.selvivo.xdk.swi.base.EventController;

/**
 * Contains the SOX semantic events of DataTypeBuilder. It
 * creates EnumBuilder's and PresenceBuilder's.
 */
class SOXDataTypeBuilder extends DataTypeBuilder implements SOXConstants
{
    /**
     * Processes semantic events according to XSOX specification.
     *
     * @see  ASTBuilder#processStartTag
     */
    
    protected boolean processStartTag(StartTagEvent e) 
    {
        String name = e.getName();
        // Each branch passes the whole start-tag event to makeBuilder, so the child builder gets
        // this tag's data.
        if (name.equals("enumeration"))
        {
            getManager().attachBuilder(getFactory().makeBuilder(8, e));
            return (true);
        }
        
        if (name.equals("scalar"))
        {
            getManager().attachBuilder(getFactory().makeBuilder(10, e));
            return (true);
        }
        
        // A name such as "VARCHAR" is not matched, because equals is case-sensitive.
        if( name.equals("varchar"))
        {
            getManager().attachBuilder(getFactory().makeBuilder(11, e));
            return ( true );
        }
        
        // Any other child tag is reported as not handled; there is no call to the inherited
        // method.
        return (false);
    }
    
    /**
     * Protected constructor is called by ASTBuilderFactory.
     *
     * @see ASTBuilderFactory#makeBuilder
     */
   
    protected SOXDataTypeBuilder(ASTBuilderManager manager,
                            IBuilderFactory factory,
                            int line,
                            int column,
                            EventController console , String systemId)
    {
        super(manager, factory, line, column ,console ,systemId);
    }
}
