package com.selvivo.xdk.soxt.fe.astbuilder;

import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.base.builder.IBuilderFactory;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.base.message.EventServices;
import com.selvivo.xdk.excp.instance.IndeterminateRange;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.instance.validation.BigRange;
import com.selvivo.xdk.soxt.ast.datatypes.ScalarImpl;
import com.selvivo.xdk.soxt.ast.datatypes.VarcharImpl;
import com.selvivo.xdk.soxt.ast.datatypes.XmlEnumImpl;
import com.selvivo.xdk.soxt.ast.location.Location;
import com.selvivo.xdk.swi.base.EventController;
import com.selvivo.xdk.swi.soxt.ast.datatypes.DataType;
import com.selvivo.xdk.swi.soxt.ast.datatypes.Scalar;
import com.selvivo.xdk.swi.soxt.ast.datatypes.Varchar;
import com.selvivo.xdk.swi.soxt.ast.datatypes.XmlEnum;

import java.math.BigDecimal;

/**
 * Collects one attribute's datatype (scalar, varchar or enum) and its presence. It hands itself to
 * its parent on removal.
 */
public abstract class AttributeBuilder extends DefinitionTypeBuilder {

private String _presenceValue;
private int _presence;
private boolean _attachedEnum = false;
private DataType _datatype;
/**
 * When true, any datatype child reports XDK_FE_35 and stops the controller.
 */
public  boolean _hadDatatype = false;

	/**
	 * Method to provide access to the datatype
	 * @return datatype of the attribute
	 */
	public DataType getDataType(){
		return _datatype;
	}

	/**
	 * The generic constructor for the AttributeBuilder.
	 * 
	 * @param manager - The manager for all the Builders.
	 * @param factory - The factory to create the builders.
	 * @param line - Line in document where the the builder was created
	 * @param column - Column in document where the builder was created 
	 * @param console - The controller for the thread
	 * @param systemId - System id of the document being processed
	 */
	protected AttributeBuilder( ASTBuilderManager manager, 
								IBuilderFactory factory,
								int line, 
			                    int column,
			                    EventController console,
								String systemId ) {
	    super( manager, factory, line, column, console, systemId );
	} // AttributeBuilder(..)

	/**
	 * Builds the scalar datatype of this attribute
	 * from a ScalarTypeBuilder.
	 * 
	 */
	public void attachMe(ScalarTypeBuilder scalarBuilder) {
		Scalar scalar;
		BigRange range = scalarBuilder.getRange();
		BigDecimal high = null;
		BigDecimal low  = null;
		
		// A second datatype was given for the same attribute.
		if( _hadDatatype ) {
			getManager().getSink().addEvent( EventServices.makeXMLEvent( "XDK_FE_35",
	                                                                     getFactory().getCreator(),
	                                                                     _systemId,
	                                                                     new Integer( _line ),
	                                                                     new Integer( _column )));
	        _console.stop();			
		}
		
		// A bound that is indeterminate stays null, meaning unbounded. IndeterminateRange cannot
		// arise here, because each getter is guarded by its own check.
		try {
			if( !range.isHighIndeterminate() ) high = range.getHigh();
			if( !range.isLowIndeterminate() ) low = range.getLow();
		} catch( IndeterminateRange er ){
			Contract.require( false, "should not happen" );
		}
		try{
			// The datatype name is qualified with the schema's namespace and has no prefix. For
			// example, type "price" in namespace N becomes {N}price.
			scalar = new ScalarImpl( new QName( null, getASTManager().getSchema().getNamespace().toString(), scalarBuilder.getType()),
                                     scalarBuilder.getDigits(),
                                     scalarBuilder.getDecimals(),
                                     high,
                                     low,
                                     null,
                                     getASTManager().getSchema());
			getASTManager().getSchema().getLocationStorage().addLocation(scalar, new Location( _systemId, _line, _column ));
			// The exclusivity flags are copied from the range after construction. A null bound
			// keeps its flag as given.
			scalar.setMaxExclusive( range.isMaxExclusive() );
			scalar.setMinExclusive( range.isMinExclusive() );
			this.setDataType( scalar );
		} catch ( ASTException e ){
			// The error is reported at this attribute's position, and the controller is stopped.
			getASTManager().addError( e, getFactory().getCreator(), _line, _column, _systemId );
			_console.stop();
		}
		
	} // attachMe(..)

	/**
	 * Builds the varchar datatype of this attribute
	 * from a VarcharTypeBuilder.
	 * 
	 */
	public void attachMe(VarcharTypeBuilder varcharBuilder) {
		Varchar varchar;

		if( _hadDatatype ) {
			getManager().getSink().addEvent( EventServices.makeXMLEvent( "XDK_FE_35",
	                                                                     getFactory().getCreator(),
	                                                                     _systemId,
	                                                                     new Integer( _line ),
	                                                                     new Integer( _column )));
	        _console.stop();			
		}
		
		try{
			varchar = new VarcharImpl( getASTManager().getSchema(),
                                       new QName( null, getASTManager().getSchema().getNamespace().toString(), varcharBuilder.getType()),
                                       varcharBuilder.getMaxLength());
			setDataType( varchar );
			getASTManager().getSchema().getLocationStorage().addLocation(varchar, new Location( _systemId, _line, _column ));
		} catch ( ASTException e ){
			getASTManager().addError( e, getFactory().getCreator(), _line, _column, _systemId );
		}
	} // attachMe (..)

	/**
	 * Attaches a new PresenceBuilder to its
	 * AttributeBuilder parent.
	 * 
	 */
	public void attachMe( PresenceBuilder presenceBuilder ) {

	    // Presence values are copied verbatim. A later presence child overwrites an earlier one.
	    setPresenceValue( presenceBuilder.getPresenceValue() );
	    setPresence( presenceBuilder.getPresence() );

	} // attachMe(..)
	
	/**
	 * Attaches a new EnumBuilder to its
	 * AttributeBuilder parent.
	 * 
	 */
	public void attachMe( EnumBuilder enumBuilder ) {
      XmlEnum xe;

      if( _hadDatatype && !_attachedEnum ) {
		  getManager().getSink().addEvent( EventServices.makeXMLEvent( "XDK_FE_35",
                                                                       getFactory().getCreator(),
                                                                       _systemId,
                                                                       new Integer( _line ),
                                                                       new Integer( _column )));
	   	  _console.stop();			
	   }
      
      // Only the first enum child creates the XmlEnum. Later enum children create nothing here.
      if( !_attachedEnum){
        xe = new XmlEnumImpl( new QName( null, getASTManager().getSchema().getNamespace().toString(), enumBuilder.getType()),
                              getASTManager().getSchema());
        // The enum builder receives the same object, so its options fill the datatype stored on
        // this attribute.
        enumBuilder.setXmlEnum( xe );
        this.setDataType( xe );
        getASTManager().getSchema().getLocationStorage().addLocation( xe, new Location( _systemId, _line, _column ));
        _attachedEnum = true;
      }
	} // attachMe(..)
	
	
	/**
	 * sets the presenceValue of the presence tag on attribute
	 * @param value presenceValue
	 */
	public void setPresenceValue( String value ){
		_presenceValue = value;
	}
	
	/**
	 * @return returns the presence value
	 * @see PresenceConstants
	 */
	public String getPresenceValue() {
		return _presenceValue;	
	}
	
	/** 
	 * @param presence - Sets the type of presence.
	 * @see PresenceConstants
	 */
	public void setPresence( int presence ){
		_presence = presence;	
	}
	
	/**
	 * @return returns the type of presence.
	 * @see PresenceConstants
	 */
	public int getPresence() {
		return _presence;	
	}
		
	/**
	 * Hands itself to the parent only while the controller is alive, and then removes itself.
	 */
	protected void remove(){
		ASTBuilder parent = (ASTBuilder)getParent();
		if( parent != null && _console.isAlive() ) parent.attachMe( this );
		super.remove();
	}
	
	/**
	 * @param datatype - The datatype for the attribute
	 */
	public void setDataType(DataType datatype){
		_datatype = datatype;	
		_hadDatatype = true;
	}
}
