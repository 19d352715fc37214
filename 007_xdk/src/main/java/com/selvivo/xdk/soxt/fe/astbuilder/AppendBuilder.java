package com.selvivo.xdk.soxt.fe.astbuilder;

import com.selvivo.xdk.base.builder.IBuilderFactory;
import com.selvivo.xdk.swi.base.EventController;

/**
 * Has no AST object of its own. It forwards element data, content model and element children to
 * its parent, so the parent receives them as if they were direct children.
 */
public class AppendBuilder extends DefinitionTypeBuilder {
	
	/**
    * The generic constructor for the AppendBuilder
    * 
	* @param manager - The manager for all the Builders.
	* @param factory - The factory to create the builders.
	* @param line - Line in document where the the builder was created
	* @param column - Column in document where the builder was created 
	* @param console - The controller for the thread
	* @param systemId - System id of the document being processed
     */
    public AppendBuilder( ASTBuilderManager manager, 
			     		 IBuilderFactory factory,
                         int line, 
                         int column,
                         EventController console,
                         String systemId ) {
        super( manager, factory, line, column, console, systemId );
    } // AppendBuilder(..)
    
    
    /**
     * Passes a new ElementDataBuilder on to
     * the parent builder.
     * 
     */
    public void attachMe(ElementDataBuilder elementDataBuilder) {
        ASTBuilder parent = (ASTBuilder)getParent();
        if( parent != null ) parent.attachMe( elementDataBuilder );
    } // attachMe(..)
   
    /**
     * Passes a new ContentModelBuilder on to
     * the parent builder.
     * 
     */
    public void attachMe(ContentModelBuilder contentModelBuilder) {
        ASTBuilder parent = (ASTBuilder)getParent();
        if( parent != null ) parent.attachMe( contentModelBuilder );
    } // attachMe(..)
    
    public void attachMe( ElementBuilder elementBuilder ){
    	ASTBuilder parent = (ASTBuilder)getParent();
    	if( parent != null ) parent.attachMe( elementBuilder );
    }
    
    /**
     * Hands itself to the parent only while the controller is alive, so a stopped run passes
     * nothing further up. It then removes itself.
     */
    protected void remove(){
		ASTBuilder parent = (ASTBuilder)getParent();
		if( parent != null && _console.isAlive() ) parent.attachMe( this );
		super.remove();
	}

}
