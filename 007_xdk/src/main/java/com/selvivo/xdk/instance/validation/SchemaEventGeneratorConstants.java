/*
 * Holds the string constants for event validation in this package: a document marker, the PCDATA
 * token, import and type keywords, creator labels and built-in datatype names.
 */
package com.selvivo.xdk.instance.validation;

/**
 * Constants used when validating events.
 * 
 * 
 * @exclude
 */
interface SchemaEventGeneratorConstants {

	/**
	 * Interface fields are implicitly public, static and final, and since the interface is
	 * package-private, only classes in this package can use these names.
	 */
	static final String DOCUMENT = "*Document";
	
	static final String PCDATA = "#PCDATA";
	
	static final String SOXTYPE = "soxtype";

	static final String IMPORT = "import";
	
	static final String CREATOR = "Validation";

	static final String ASTCREATOR = "AST";
	
	/**
	 * The datatype names mix lower and upper case, such as int and NMTOKEN, and String.equals only
	 * matches the exact spelling.
	 */
	static final String STRING = "string";

	static final String INT = "int";
	
	static final String NMTOKEN = "NMTOKEN";

	static final String NMTOKENS = "NMTOKENS";
	
	static final String LONG = "long";
	
	static final String DOUBLE = "double";
	
	static final String BYTE = "byte";
	
	static final String FLOAT = "float";
	
	static final String ID = "ID";
	
	static final String IDREF = "IDREF";
	
	static final String IDREFS = "IDREFS";
	
	static final String ENTITY = "ENTITY";
	
	static final String ENTITIES = "ENTITIES";
	
	static final String NOTATION = "NOTATION";
	
	static final String BOOLEAN = "boolean";

	static final String DATE = "date";

	static final String TIME = "time";
	
	static final String DATETIME = "datetime";
	
	static final String URI = "URI";

	static final String NUMBER = "number";
		
}
