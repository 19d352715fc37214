package com.selvivo.xdk.soxt.fe.astbuilder;

import com.selvivo.event.swi.eventgeneric.EventSink;
import com.selvivo.util.contract.Contract;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.builder.BuilderManager;
import com.selvivo.xdk.base.builder.IFrontEnd;
import com.selvivo.xdk.base.builder.ISessionContext;
import com.selvivo.xdk.base.builder.ImportResult;
import com.selvivo.xdk.base.event.EndDocumentEvent;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NormalizedDataEvent;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.base.event.StartDoctypeEvent;
import com.selvivo.xdk.base.event.StartDocumentEvent;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.message.EventServices;
import com.selvivo.xdk.base.message.ExceptionConverter;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.excp.soxt.InvalidPrefixException;
import com.selvivo.xdk.excp.soxt.NamespaceNotProcessedException;
import com.selvivo.xdk.soxt.ast.location.Location;
import com.selvivo.xdk.swi.soxt.ast.Schema;

import java.util.Stack;

/**
 * Holds the schema being built and a stack of namespace scopes for the builders of one document. A
 * start tag seen before any doctype is reported and stops processing.
 */
public class ASTBuilderManager extends BuilderManager implements ASTConstants
 {

private Schema _ast;		// Root of the schema for the AST
/**
 * The top entry is the namespace scope in force. java.util.Stack throws EmptyStackException on
 * peek or pop when nothing has been pushed.
 */
private Stack _nsinfostack = new Stack();	// stack of namespaces
/**
 * Set by processStartDoctype and checked at every start tag.
 */
private boolean _hadDoctype = false;
private ISessionContext _sessioncontext = new SessionContext();

	/**
	 * Method returns the AST that has been created
	 * up until the point in the document being processed.
	 * @return - AST form the builder.
	 */
	public Schema getSchema(){
		return _ast;	
	} // getSchema()
	
	/**
	 * Method sets the AST for the manager to use.
	 * @param ast - AST for the manager to use.
	 */
	protected void setSchema( Schema ast){
		_ast = ast;	
	}
	
	/**
	 * Method to handle the StartDoctype event.
	 * @see com.selvivo.xdk.base.builder.BuilderManager#processStartDoctype(com.selvivo.xdk.base.event.StartDoctypeEvent)
	 */
	protected boolean processStartDoctype( StartDoctypeEvent e ) {
			_hadDoctype = true;
		return true;
	} // processStartDoctype(..)
	
	/**
	 * Method to add a NamespaceInformation to stack
	 * @param info - Namespace information to remember
	 */
	public void pushNamespaceInformation( NamespaceInformation info ){
		_nsinfostack.push( info );
	} // pushNamespaceInformation(..)
	
	/**
	 * Method to pop a NamespaceInformation from stack
	 * @return NamespaceInformation
	 */
	public NamespaceInformation popNamespaceInformation( ){
		return (NamespaceInformation)_nsinfostack.pop();
	} // popNamespaceInformation()
	
	/**
	 * @see com.selvivo.xdk.base.builder.BuilderManager#reset()
	 */
	public void reset(){
		// The schema and namespace scopes are dropped before the base state is reset.
		_ast = null;  // make this gone
		_nsinfostack = new Stack();	// new stacks
		_hadDoctype = false;
		super.reset();	// reset other stuff
	}
	
	/**
	 * @see com.selvivo.xdk.base.builder.BuilderManager#processStartDocument()
	 */
	protected boolean processStartDocument( StartDocumentEvent e ) {
		// The root builder is created at the start of the document. It creates the builders for
		// everything that follows.
		attachBuilder( getFactory().makeBuilder( ROOTBUILDER, e ));
		return true;
	} // processStartDocument(..)
	
	/**
	 * @see com.selvivo.xdk.base.builder.BuilderManager#processStartTag()
	 */
	protected boolean processStartTag( StartTagEvent e ) {
		// No doctype before this tag: report XDK_FE_42 at the tag's position and stop the
		// controller. The event is still left unhandled, since false is returned either way.
		if( !_hadDoctype ){
			getSink().addEvent( EventServices.makeXMLEvent( "XDK_FE_42",
				                                            getFactory().getCreator(),
				                                            e.getSystemId(),
				                                            new Integer( e.getLine() ),
				                                            new Integer( e.getColumn() )));
			e.getEventController().stop();
		}
		return false;
	} // processStartTag(..)
	
	public ASTBuilderManager( EventSink sink, IFrontEnd frontend) {
		this( sink, frontend, new SessionContext());
	}
	public ASTBuilderManager( EventSink sink, IFrontEnd frontend, ISessionContext sessioncontext ) {
		super( sink, frontend );
		setSessionContext( sessioncontext );
	} // ASTBuilderManager(..)
	
	/**
	 * Qualifies a name. With no prefix it takes the schema's own namespace. Otherwise the prefix
	 * is resolved through the top namespace scope, so the schema must be set and a scope must be
	 * pushed.
	 */
	public QName createQType( String prefix, String name) throws InvalidPrefixException,
	                                                             NamespaceNotProcessedException {
	    Contract.require( name != null );
		Contract.require( _ast != null );
		
		// An unprefixed name always belongs to the schema's namespace.
		if( prefix == null ) return new QName(null, _ast.getNamespace().toString(), name);
			
			try{
				// A prefix whose namespace has not been processed yet throws
				// NamespaceNotProcessedException. That triggers an import attempt below.
				URI ns = peekNamespaceInformation().resolveNamespace( prefix );
				Contract.require( ns != null );
				return new QName(prefix, ns.toString(), name);
			} catch( NamespaceNotProcessedException nsnpe ) {
				// the namespace is not known yet, try to import it
				ImportResult result = getFrontEnd().processImport(getSchema(), nsnpe.getNamespace(), peekNamespaceInformation().getSessionContext());
				// If the import had errors, the original exception is rethrown so the caller can
				// report the namespace it names. On success, the namespace is recorded as
				// processed in the current scope before the name is built.
				if( result.getHadErrors() ) throw nsnpe;
				else peekNamespaceInformation().addNamespaceProcessed( nsnpe.getNamespace() );
				return new QName( prefix, nsnpe.getNamespace().toString(), name);
			}
	}
	
	/**
	 * Returns the top NamespaceInformation from stack
	 * @return NamespaceInformation
	 */
	public NamespaceInformation peekNamespaceInformation(){
		// Throws EmptyStackException when no scope has been pushed.
		return (NamespaceInformation)_nsinfostack.peek();
	}
	
	/**
	 * @see com.selvivo.xdk.base.builder.Builder#processNormalizedData(com.selvivo.xdk.base.event.NormalizedDataEvent)
	 */
	public boolean processNormalizedData(NormalizedDataEvent e) {
		return false;
	}

	/**
	 * The location is stamped on the exception before it is converted, so the reported event
	 * points at the builder that raised it.
	 */
	public void addError( ASTException e , String CREATOR, int line, int column, String systemId ){
		Location location = new Location(systemId, line, column);
		e.setLocation( location );
		getSink().addEvent( ExceptionConverter.convertASTException(e, CREATOR));
	}	
	
	/**
	 * Creates a new ASTBuilderManager through clone().
	 *   
	 */
	public ASTBuilderManager makeASTBuilderManager(){
		// The clone call below never throws CloneNotSupportedException, because clone() builds a
		// new manager directly. The null return only completes the catch.
		try{
		   return (ASTBuilderManager)clone();
		} catch ( CloneNotSupportedException e ) {
			Contract.require( false, "Should not happen" );
			return null;
		}
	}
	
	protected Object clone() throws CloneNotSupportedException {
		// The copy shares the sink and front end. Its schema, namespace stack and doctype flag
		// start fresh.
		ASTBuilderManager manager = new ASTBuilderManager(getSink(), getFrontEnd(), _sessioncontext );
		return manager;
	}

	/**
	 * @see com.selvivo.xdk.base.builder.Builder#processEndDocument(com.selvivo.xdk.base.event.EndDocumentEvent)
	 */
	protected boolean processEndDocument(EndDocumentEvent e) {
		return false;
	}

	/**
	 * @see com.selvivo.xdk.base.builder.Builder#processEndTag(com.selvivo.xdk.base.event.EndTagEvent)
	 */
	protected boolean processEndTag(EndTagEvent e) {
		return false;
	}

	/**
	 * @see com.selvivo.xdk.base.builder.BuilderManager#getSessionContext()
	 */  
	public ISessionContext getSessionContext() {
		return _sessioncontext;
	}
	
	public void setSessionContext( ISessionContext sessioncontext ){
		_sessioncontext = sessioncontext;
	}
}
