package com.selvivo.xdk.soxt.fe.astbuilder;

import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.base.builder.IBuilderFactory;
import com.selvivo.xdk.base.message.EventServices;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.excp.soxt.InvalidPrefixException;
import com.selvivo.xdk.excp.soxt.NamespaceNotProcessedException;
import com.selvivo.xdk.soxt.ast.location.Location;
import com.selvivo.xdk.soxt.ast.structures.ContentModelImpl;
import com.selvivo.xdk.soxt.ast.structures.ElementDataImpl;
import com.selvivo.xdk.soxt.ast.structures.OccuranceImpl;
import com.selvivo.xdk.swi.base.EventController;
import com.selvivo.xdk.swi.soxt.ast.Schema;
import com.selvivo.xdk.swi.soxt.ast.structures.ContentModel;
import com.selvivo.xdk.swi.soxt.ast.structures.Occurance;

/**
 * Builds a ContentModel from nested children. Its model is normally assigned by the parent during
 * the parent's attachMe(this), so this builder must attach before using getContentModel().
 */
public abstract class ContentModelBuilder extends DefinitionTypeBuilder{

/**
 * A connector code (see ContentModelConstants). It is 0 until a child sets it.
 */
private int _connector = 0;
private ContentModel _model;
/**
 * Ensures this builder attaches to its parent only once, on its first child.
 */
private boolean _hasAttachedCM = false;
private boolean _isOuterModel = false;	// when true this is the end it has
										// to exist.  ContentModel(((xxx)(yyy))
										// and this is ((xxx)(yyy))

	/**
	 * sets the outterModel flag.  Used when
	 * there is a case of nested parenthesis.
	 * ((xxx)(yyy))
	 * @param value true of false
	 */
	public void setIsOuterModel( boolean value ){
		_isOuterModel = value;
	}
	
	/**
	 * method to get the outerModel flag
	 */
	public boolean getIsOuterModel(){
		return _isOuterModel;
	}
	
	
	/**
	 * the generic constructor for the ContentModelBuilder.
	 * @param manager - The manager for all the Builders.
	 * @param factory - The factory to create the builders.
	 * @param line - Line in document where the the builder was created
	 * @param column - Column in document where the builder was created 
	 * @param console - The controller for the thread
	 * @param systemId - System id of the document being processed
	 */
	protected ContentModelBuilder( ASTBuilderManager manager, 
								   IBuilderFactory factory,
								   int line, 
			                       int column,
			                       EventController console,
								   String systemId	) {
		super( manager, factory, line, column, console, systemId );
	} // ContentModelBuilder(..)

	/**
	 * Attaches a new ElementDataBuilder to its
	 * ContentModelBuilder parent.
	 * 
	 */
	public void attachMe( ElementDataBuilder elementDataBuilder ) {
		Schema schema;
		
		// Attaching first lets the parent assign this builder's model before the element data is
		// added to it.
		if( !_hasAttachedCM ){
			ASTBuilder parent = (ASTBuilder)getParent();
			if( parent != null ) parent.attachMe( this );
			_hasAttachedCM = true;
		}
	
		// Element data always sets the connector to 1.
		setConnector( 1 );
			
		// Without a model and element type, the element data is dropped and nothing is reported.
		if( getContentModel() != null && getContentModel().getElementType() != null ) {
			getContentModel().getElementType().setConnector( getConnector() );
			
			schema = getASTManager().getSchema();
			
			try{
				Contract.require( elementDataBuilder.getType() != null, "type cannot be null" );
				// The occurrence is not kept here. It is given the content model it belongs to.
				new OccuranceImpl( new ElementDataImpl( getASTManager().createQType( elementDataBuilder.getPrefix(),
			    												               		  elementDataBuilder.getType()),
									        					schema ),
			    					getContentModel());
			} catch (ASTException ex) {
				getASTManager().addError( ex, getFactory().getCreator(), _line, _column, _systemId );
				_console.stop();
			} catch ( InvalidPrefixException e ){
				// The prefix is unknown in the current scope: report XDK_FE_27 with the prefix.
				getManager().getSink().addEvent( EventServices.makeXMLEvent( "XDK_FE_27",
                                                                      		 getFactory().getCreator(),
                                                                      		 _systemId,
                                                                            new Integer( _line ),
                                                                            new Integer( _column ),
                                                                            e.getPrefix()));
				_console.stop();
			} catch( NamespaceNotProcessedException e ) {
		        // The namespace could not be imported: report XDK_FE_28 with the namespace.
		        getManager().getSink().addEvent( EventServices.makeXMLEvent( "XDK_FE_28",
		                                                                      getFactory().getCreator(),
		                                                                      _systemId,
		                                                                      new Integer( _line ),
		                                                                      new Integer( _column ),
		                                                                      e.getNamespace()));
		        _console.stop();			
			}
		}
		
	} // attachMe(..)

	/**
	 * Attaches a new ContentModelBuilder to its
	 * ContentModelBuilder parent.
	 * 
	 */
	public void attachMe( ContentModelBuilder contentModelBuilder ) {
		ContentModel cModel;
		String name;
		Occurance occur;
		ASTBuilder parent;
		
		// Check if this ContentModelBuilder has been kicked off
		// and also that the contentmodelbuilder that we are attaching has
		// not already been attached.
		if( !_hasAttachedCM ){
			parent = (ASTBuilder)getParent();
			if( parent != null ) parent.attachMe( this );
			_hasAttachedCM = true;
		}
		
		// At this point ContentModel in contentModelBuilder should be null
		// this function is used after the first InnerModel is passed.
		if( !getIsOuterModel() ) {
			if( contentModelBuilder.getContentModel() == null ) {
				cModel = new ContentModelImpl( getASTManager().getSchema() );
				cModel.setElementType( getContentModel().getElementType() );		
				cModel.setConnector(   contentModelBuilder.getConnector() );
				name = contentModelBuilder.getName();
				
				getASTManager().getSchema().getLocationStorage().addLocation( cModel, new Location( _systemId, _line, _column ));
				
				try{
					occur = null;
				
					// Check if the name was set on the InnerModelBuilder
					if( name == null ) occur = new OccuranceImpl(cModel, getContentModel());
					else occur = new OccuranceImpl(cModel, name, getContentModel());
				
					occur.setMinOccurance( contentModelBuilder.getMin() );
					occur.setMaxOccurance( contentModelBuilder.getMax() );
					// The child keeps the new model, so its own children are added to the nested
					// group.
					contentModelBuilder.setContentModel( cModel );
				} catch (ASTException e) {
					getASTManager().addError( e, getFactory().getCreator(), _line, _column, _systemId );
					_console.stop();
				}
			}
		} 
		// This is the final check for the parentheses that surround a content model.
		else if ( getContentModel() != null ){
			// Everything has been set on the first ModelBuilder with the exception of
			// The Occurance.  This is because there is no way to tell if there are 
			// more parameters, and also the minOccurs and maxOccurs is wrong 
			
			this.setConnector( contentModelBuilder.getConnector() );
			getContentModel().getElementType().setConnector( contentModelBuilder.getConnector() );
			contentModelBuilder.setContentModel( _model );
			// An occurrence on the outer group cannot be expressed. For example, min 0 or max 2 is
			// reported as XDK_FE_26.
			if( contentModelBuilder.getMin() != 1 || contentModelBuilder.getMax() != 1 ) {
				addEvent( EventServices.makeXMLEvent( "XDK_FE_26", 
					                                  getFactory().getCreator(),
					                                  _systemId,
					                                  new Integer( _line ),
					                                  new Integer( _column ) ));
			}
		}
	} // attachMe(..)
	
	/** Attaches a new contentmodel element to the model.  This
	 * is mostly used for elements that have anyElementBuilders as
	 * parents.
	 */
	public void attachMe( ElementBuilder elementBuilder ) {
		Occurance oc;
		
		ASTBuilder parent = (ASTBuilder)getParent();
		if( parent != null ) parent.attachMe( this );
		
		// Without a model, the element is ignored and nothing is reported.
		if( _model != null ){
			try{
				oc = null;
				// The occurrence is named only when the element builder has a name. Min and max
				// are copied in either case.
				if( elementBuilder.getName() != null ){
					oc =  new OccuranceImpl( getASTManager().createQType( elementBuilder.getPrefix(), 
																	      elementBuilder.getType() ), 							    				        		   
										     elementBuilder.getName(),	
										     _model );
				} else {
					oc = new OccuranceImpl( getASTManager().createQType( elementBuilder.getPrefix(), 
																	     elementBuilder.getType() ),							    				        
										    _model );
				}
				oc.setMinOccurance( elementBuilder.getMin() );
				oc.setMaxOccurance( elementBuilder.getMax() );
			} catch ( ASTException e ){
				getASTManager().addError( e, getFactory().getCreator(), _line, _column, _systemId );
				_console.stop();
			} catch ( InvalidPrefixException e ){
				getManager().getSink().addEvent( EventServices.makeXMLEvent( "XDK_FE_27",
                                                                      		 getFactory().getCreator(),
                                                                      		 _systemId,
                                                                            new Integer( _line ),
                                                                            new Integer( _column ),
                                                                            e.getPrefix()));
				_console.stop();
			} catch( NamespaceNotProcessedException e ) {
		        getManager().getSink().addEvent( EventServices.makeXMLEvent( "XDK_FE_28",
		                                                                      getFactory().getCreator(),
		                                                                      _systemId,
		                                                                      new Integer( _line ),
		                                                                      new Integer( _column ),
		                                                                      e.getNamespace()));
		        _console.stop();
			}
	    }
	} // attachMe(..)
	
	/** 
	 * Sets the type of connector "sequence" or "choice".
	 * @param connector Type of connector
	 * @see ContentModelConstants
	 */
	public void setConnector(int connector) {
		_connector = connector;
	} // setConnector(..)
	
	/**
	 * @return Returns the connector for the builder.
	 * @see ContentModelConstants	 
	 */
	public int getConnector(){
		return _connector;	
	} // getConnector()
	
	/**
	 * Sets contentmodel for the builder
	 */
	public void setContentModel( ContentModel model ) {
		_model = model;
	} // setContentModel(..)
	
	/**
	 * @return Returns the ContentModel for the builder.
	 */
	public ContentModel getContentModel(){
		return _model;		
	} // getContentModel()
	
	/**
	 * Hands itself to the parent only while the controller is alive, and then removes itself.
	 */
	protected void remove(){
		ASTBuilder parent = (ASTBuilder)getParent();
		if( parent != null && _console.isAlive() ) parent.attachMe( this );
		super.remove();
	}

} // ContentModelBuilder
