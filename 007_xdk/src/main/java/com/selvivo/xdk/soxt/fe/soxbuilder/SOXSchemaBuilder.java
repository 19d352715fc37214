package com.selvivo.xdk.soxt.fe.soxbuilder;

import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.base.builder.IBuilderFactory;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.soxt.ast.datatypes.BaseDataImpl;
import com.selvivo.xdk.soxt.fe.astbuilder.ASTBuilderManager;
import com.selvivo.xdk.soxt.fe.astbuilder.SchemaBuilder;
import com.selvivo.xdk.swi.base.EventController;
import com.selvivo.xdk.swi.soxt.ast.Schema;

/**
 * Contains the SOX semantic events of Schemas. It
 * creates SOXElementTypeBuilder's.
 */
class SOXSchemaBuilder extends SchemaBuilder implements SOXConstants
{
    /**
     * @see  ASTBuilder#processStartTag
     *
     * Processes semantic events according to XSOX specification.
     */
    
    protected boolean processStartTag(StartTagEvent e) 
    {
        // Four top-level declarations are recognized, and each attaches one builder from the
        // factory. Any other tag returns false.
        if (e.getName().equals("elementtype"))
        {
            getManager().attachBuilder(getFactory().makeBuilder(5, e));
            return (true);
        }
        if (e.getName().equals("datatype"))
        {
            getManager().attachBuilder(getFactory().makeBuilder(7, e));
            return (true);
        }
        
        if (e.getName().equals("join"))
        {
            getManager().attachBuilder(getFactory().makeBuilder(12, e));
            return (true);
        }
        
        if (e.getName().equals("namespace"))
        {
            getManager().attachBuilder(getFactory().makeBuilder(13, e));
            return (true);
        }
        
        return (false);
    }
    
    /**
     * Protected constructor is called by ASTBuilderFactory.
     *
     * @see ASTBuilderFactory#makeBuilder
     */
    protected SOXSchemaBuilder(ASTBuilderManager manager,
                          IBuilderFactory factory,
                          int line,
                          int column,
                          EventController console ,String systemId)
    {
        super(manager, factory, line, column, console ,systemId);
    }
    
     /**
     * Initializes the base types in the AST for the built SOX document.
     * Base types are all children of the AST node BaseData.
     * @param schema Schema that is unique to the SOX document.
     */
  
    protected void initBaseTypes(Schema schema)
    {
        // One BaseDataImpl is created per entry in fBaseDataTypes, each against this schema. The
        // new object is not kept here, so its only effect is whatever the constructor does with
        // the schema.
        for (int i = 0; i < fBaseDataTypes.length; i++)
        {
            try
            {
                new BaseDataImpl(fBaseDataTypes[i], schema);
            }
            catch (ASTException ae)
            {
                // An ASTException from a base type is treated as a contract violation rather than
                // declared to callers.
                Contract.require(false, "Should not happen");
            }
        }
  
    }
}
