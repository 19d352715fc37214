package com.selvivo.xdk.soxt.fe.astbuilder;

/**
 * Kind codes passed to the builder factory to choose which builder to make. Each value must stay
 * unique.
 */
public interface ASTConstants {

	// Meaningless Types
	static final public int DEFAULTBUILDER   =  -1;
	
    // Create a new constant for each builder that is here.
	static final public int ELEMENTBUILDER   =   0; // Creates and Element
	static final public int SCHEMABUILDER    =   1; // Creates a schema
	static final public int MODELBUILDER     =   2; // Used the DC builders
	static final public int ATTRIBUTEBUILDER =   3; // Creates an attribute
	/**
	 * Made by ASTBuilderManager at the start of every document.
	 */
	static final public int ROOTBUILDER      =   4; // Creates all builders in the correct order
	static final public int ELEMENTTYPEBUILDER = 5; // Creates the model(with structure manager)
	static final public int ELEMENTDATABUILDER = 6; // Creates occurance
	static final public int DATATYPEBUILDER  =   7; // Adds datatype to schema
	static final public int ENUMTYPEBUILDER  =   8; // Adds enum and options to schema
	static final public int OPTIONBUILDER    =   9; // Adds options to schema
	static final public int SCALARTYPEBUILDER=  10; // Adds scalar and range to schema
	static final public int VARCHARTYPEBUILDER= 11; // Adds varchar to schema
	static final public int JOINBUILDER      =  12; // join attributes
	static final public int NAMESPACEBUILDER =  13; // namespace
	static final public int EXTENDSBUILDER =  	14; // extends
	static final public int APPENDBUILDER =  	15; // append
	static final public int PRESENCEBUILDER =  16;
	
	// Add more builders with their constants.
}
