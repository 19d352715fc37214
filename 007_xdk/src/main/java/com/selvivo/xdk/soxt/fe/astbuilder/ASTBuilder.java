package com.selvivo.xdk.soxt.fe.astbuilder;

import com.selvivo.xdk.base.builder.Builder;
import com.selvivo.xdk.base.builder.IBuilderFactory;
import com.selvivo.xdk.base.event.EndDocumentEvent;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NormalizedDataEvent;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.swi.base.EventController;

/**
 * Children hand themselves to their parent by calling parent.attachMe(this), and the overload is
 * picked by the child's static type. Every overload here does nothing, so a subclass overrides
 * only the children it accepts and silently ignores all others.
 */
public class ASTBuilder extends Builder
                        implements IASTAttachables, ASTConstants{
	
	
	/**
	 * The same object as the base manager, kept with its AST type so subclasses reach the schema
	 * and namespace helpers without casting getManager().
	 */
	private ASTBuilderManager _ASTManager;
	
	/**
	 * @see com.selvivo.xdk.base.builder.Builder#getManager()
	 */
	protected ASTBuilderManager getASTManager() {
		return _ASTManager;
	}
	
	/**
	 * The generic constructor for the ASTBuilder.  All
	 * ASTBuilders should be derived classes of the ASTBuilder.
	 * As a result, it is expected that every other AST
	 * builder will implement only the construct.
	 * 
	 * It is up to subclasses of the ASTBuilder whether
	 * to override many of the other methods inherited from
	 * the base Builder class.
	 * 
	 * @param manager - The manager for all the Builders.
	 * @param factory - The factory to create the builders.
	 * @param line - Line in document where the the builder was created
	 * @param column - Column in document where the builder was created 
	 * @param console - The controller for the thread
	 * @param systemId - System id of the document being processed
	 */
	public ASTBuilder( ASTBuilderManager manager,
					   IBuilderFactory factory,
					   int line, 
					   int column, 
					   EventController console,
					   String systemId ) {
	   super(manager, factory, line, column, console, systemId );
	   // The manager is stored only after super() has run, because the base constructor must
	   // complete first.
	   _ASTManager = manager;
	} // ASTBuilder(..)
	
	/**
	 * To be implemented in the subclass
	 * @see com.selvivo.xdk.base.builder.Builder#processNormalizedData(com.selvivo.xdk.base.event.NormalizedDataEvent)
	 */
	public boolean processNormalizedData(NormalizedDataEvent e) {
		// Subclasses that consume character data override this. The base builder returns false.
		return false;
	}

	/**
	 * To be implemented in the subclass
	 * @see com.selvivo.xdk.base.builder.Builder#processStartTag(com.selvivo.xdk.base.event.StartTagEvent)
	 */ 
	protected boolean processStartTag(StartTagEvent e) {
		// Subclasses that react to their own start tag override this.
		return false;
	}

	/* (non-Javadoc)
	 * @see com.selvivo.xdk.soxt.fe.astbuilder.IASTAttachables#attachMe(com.selvivo.xdk.soxt.fe.astbuilder.ASTBuilder)
	 */
	public void attachMe(ASTBuilder builder) {
		// Do Nothing
	}

	/* (non-Javadoc)
	 * @see com.selvivo.xdk.soxt.fe.astbuilder.IASTAttachables#attachMe(com.selvivo.xdk.soxt.fe.astbuilder.SchemaBuilder)
	 */
	public void attachMe(SchemaBuilder schemaBuilder) {
		//  Do Nothing
	}

	/* (non-Javadoc)
	 * @see com.selvivo.xdk.soxt.fe.astbuilder.IASTAttachables#attachMe(com.selvivo.xdk.soxt.fe.astbuilder.AttributeBuilder)
	 */
	public void attachMe(AttributeBuilder attributeBuilder) {
		// Do Nothing
	}

	/* (non-Javadoc)
	 * @see com.selvivo.xdk.soxt.fe.astbuilder.IASTAttachables#attachMe(com.selvivo.xdk.soxt.fe.astbuilder.ElementTypeBuilder)
	 */
	public void attachMe(ElementTypeBuilder elementTypeBuilder) {
		// Do Nothing	
	}

	/* (non-Javadoc)
	 * @see com.selvivo.xdk.soxt.fe.astbuilder.IASTAttachables#attachMe(com.selvivo.xdk.soxt.fe.astbuilder.ElementDataBuilder)
	 */
	public void attachMe(ElementDataBuilder elementDataBuilder) {
		// Do Nothing	
	}

	/* (non-Javadoc)
	 * @see com.selvivo.xdk.soxt.fe.astbuilder.IASTAttachables#attachMe(com.selvivo.xdk.soxt.fe.astbuilder.ContentModelBuilder)
	 */
	public void attachMe(ContentModelBuilder contentModelBuilder) {
		// Do Nothing	
	}

	/* (non-Javadoc)
	 * @see com.selvivo.xdk.soxt.fe.astbuilder.IASTAttachables#attachMe(com.selvivo.xdk.soxt.fe.astbuilder.DataTypeBuilder)
	 */
	public void attachMe(DataTypeBuilder dataTypeBuilder) {
		// Do Nothing	
	}

	/* (non-Javadoc)
	 * @see com.selvivo.xdk.soxt.fe.astbuilder.IASTAttachables#attachMe(com.selvivo.xdk.soxt.fe.astbuilder.EnumBuilder)
	 */
	public void attachMe(EnumBuilder enumBuilder) {
		// Do Nothing
	}

	/* (non-Javadoc)
	 * @see com.selvivo.xdk.soxt.fe.astbuilder.IASTAttachables#attachMe(com.selvivo.xdk.soxt.fe.astbuilder.OptionBuilder)
	 */
	public void attachMe(OptionBuilder optionBuilder) {
		// Do Nothing
	}

	/* (non-Javadoc)
	 * @see com.selvivo.xdk.soxt.fe.astbuilder.IASTAttachables#attachMe(com.selvivo.xdk.soxt.fe.astbuilder.ScalarTypeBuilder)
	 */
	public void attachMe(ScalarTypeBuilder scalarBuilder) {
		// Do Nothing	
	}

	/* (non-Javadoc)
	 * @see com.selvivo.xdk.soxt.fe.astbuilder.IASTAttachables#attachMe(com.selvivo.xdk.soxt.fe.astbuilder.VarcharTypeBuilder)
	 */
	public void attachMe(VarcharTypeBuilder varcharBuilder) {
		// Do Nothing	
	}
	
	/* (non-Javadoc)
	 * @see com.selvivo.xdk.soxt.fe.astbuilder.IASTAttachables#attachMe(com.selvivo.xdk.soxt.fe.astbuilder.JoinBuilder)
	 */
	public void attachMe( JoinBuilder joinBuilder ){
		// Do Nothing
	}
	
	/* (non-Javadoc)
	 * @see com.selvivo.xdk.soxt.fe.astbuilder.IASTAttachables#attachMe(com.selvivo.xdk.soxt.fe.astbuilder.NamespaceBuilder)
	 */
	public void attachMe( NamespaceBuilder namespaceBuilder ){
		//Do Nothing
	}
	
	/* (non-Javadoc)
	 * @see com.selvivo.xdk.soxt.fe.astbuilder.IASTAttachables#attachMe(com.selvivo.xdk.soxt.fe.astbuilder.ExtendsBuilder)
	 */
	public void attachMe(ExtendsBuilder extendsBuilder){
		//Do nothing
	}
	
	/* (non-Javadoc)
	 * @see com.selvivo.xdk.soxt.fe.astbuilder.IASTAttachables#attachMe(com.selvivo.xdk.soxt.fe.astbuilder.AppendBuilder)
	 */
	public void attachMe(AppendBuilder appendBuilder) {
		// Do nothing
	}
	
	/* (non-Javadoc)
	 * @see com.selvivo.xdk.soxt.fe.astbuilder.IASTAttachables#attachMe(com.selvivo.xdk.soxt.fe.astbuilder.ElementBuilder)
	 */
	public void attachMe(ElementBuilder elementBuilder) {
		// Do nothing
	}
	
	/* (non-Javadoc)
	 * @see com.selvivo.xdk.soxt.fe.astbuilder.IASTAttachables#attachMe(com.selvivo.xdk.soxt.fe.astbuilder.PresenceBuilder)
	 */
	public void attachMe(PresenceBuilder presenceBuilder) {
		// Do nothing
	}

	/* (non-Javadoc)
	 * @see com.selvivo.xdk.base.builder.Builder#processEndDocument(com.selvivo.xdk.base.event.EndDocumentEvent)
	 */
	protected boolean processEndDocument(EndDocumentEvent e) {
			
			// The end of the document ends every builder still attached, so it is detached from
			// the manager.
			getManager().detachBuilder(this);
		
		return true;
	} // processEndDocument(..)

	/* (non-Javadoc)
	 * @see com.selvivo.xdk.base.builder.Builder#processEndTag(com.selvivo.xdk.base.event.EndTagEvent)
	 */
	protected boolean processEndTag(EndTagEvent e) {
		
		// Any end tag that reaches this builder closes it. Detaching it from the manager is what
		// ends its life.
		getManager().detachBuilder(this);
		
		return true;
	} // processEndTag(..)

	/* (non-Javadoc)
	 * @see com.selvivo.xdk.base.builder.Builder#init()
	 */
	public void init() {
		// usually the overriding class will have this implemented.
	}

}
