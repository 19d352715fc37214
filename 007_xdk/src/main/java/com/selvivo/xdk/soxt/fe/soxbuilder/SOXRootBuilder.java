package com.selvivo.xdk.soxt.fe.soxbuilder;

import com.selvivo.xdk.base.builder.IBuilderFactory;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.soxt.fe.astbuilder.ASTBuilder;
import com.selvivo.xdk.soxt.fe.astbuilder.ASTBuilderManager;
import com.selvivo.xdk.soxt.fe.astbuilder.ASTConstants;
import com.selvivo.xdk.swi.base.EventController;

/**
 * Contains the SOX semantic events. It only creates SchemaBuilder's.
 */
class SOXRootBuilder extends ASTBuilder
                  implements SOXConstants, ASTConstants
{
     /**
      * Process semantic events according to XSOX specification.
      * Invalid documents are not built by either AST Builder or RegExp Builder. They are
      * only processed to prevent exceptions and to continue to test for errors.
      *
      * @see ASTBuilder#processStartTag
      */
   
    protected boolean processStartTag(StartTagEvent e)
    {
        // Only a "schema" root gets the schema builder. Any other root still gets a builder, and
        // the method always returns true, so a wrong root is consumed rather than left unhandled.
        if (e.getName().equals("schema"))
        {
            getManager().attachBuilder(getFactory().makeBuilder(1, e));
        }
        else
        {
            getManager().attachBuilder(getFactory().makeBuilder(-1, e));
        }
     
        return (true);
    }
   
    /**
     * Protected constructor is called by ASTBuilderFactory.
     *
     * @see ASTBuilderFactory#makeBuilder
     */

    protected SOXRootBuilder(ASTBuilderManager manager,
                        IBuilderFactory factory,
                        int line,
                        int column,
                        EventController console , String systemId)
    {
        super(manager, factory, line, column, console ,systemId);
    }
}
