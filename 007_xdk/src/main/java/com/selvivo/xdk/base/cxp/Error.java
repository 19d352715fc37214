package com.selvivo.xdk.base.cxp;

/** Error levels and error codes used when an error
 *  has been encountered while parsing a document.
 * <ul>
 *  <li> The level indicates whether the error is a WARNING,
 *  a FATAL error, or some other level.
 *  <li> The error code is a predefined numeric identifier
 *  for the error.
 * </ul>
 */
public class Error {

	/** A non-fatal error
	 */
	public static final int WARNING = 0;
	/** A fatal error
	 */
	public static final int FATAL = 1;
	/** An error in an XML PI target statement
	 */
	public static final int XML_PI_TARGET = 2;

        /** An external entity is defined in an attribute node
	 */
        public static final int EXTERNAL_ENTITY_IN_ATTRIBUTE = 3;
	
	/** Reference to an undefined entity 
	 */
	public static final int ENTITY_NOT_DEFINED = 4;

	/** Document element name does not match DOCTYPE declaration
	 */
	public static final int DOCUMENT_ELEMENT_MISMATCH         =5;

	/** A start tag appears after the end of the document element
	 */
        public static final int STARTTAG_AFTER_END                =6;

	/** An end tag appears after the end of the document element
	 */
	public static final int ENDTAG_AFTER_END                  =7;
    
	/** An end tag does not have a matching start tag
	 */
        public static final int ENDTAG_WITHOUT_STARTTAG           =8;

	/** A tag in the document does not match it's counterpart
	 */
        public static final int TAGNAME_MISMATCH                  =9;

	/** Data follows the end of the document element
	 */
        public static final int DATA_AFTER_END                  =10;

	/** Cannot open an external entity definition
	 */
	public static final int CANNOT_OPEN_ENTITY = 11;

	/** An entity reference appears after the end of the document
	 */
        public static final int ENTITY_AFTER_END                  =12;

	/** An character unrecognized in the current context
	 */
        public static final int UNRECOGNIZED_CHAR                 =13;

	/** Unexpected end of entity encountered while parsing a document
	 */
        public static final int UNEXPECTED_ENTITY_END             =14;

	/** An invalid character is encountered  while parsing whitespace
	 */
        public static final int INVALID_CHARACTER                 =15;

	/** A literal quoted string is not terminated with a ' or ", 
	 *  or spans over beyond the element boundaries
	 */
	public static final int UNENDED_LITERAL = 15;

	/** XML version not supported
	 */
	public static final int UNSUPPORTED_XML_VERSION = 16;

	/**  Feature not supported
	 */
	public static final int UNSUPPORTED = 17;

	/** An attribute name is used multiple times for one element
	 */
	public static final int SAME_ATTRIBUTE_SPEC = 18;

	/** An external entity definition exists while parsing a
	 *  standalone document
	 */
	public static final int EXTERNAL_IN_STANDALONE = 19;

	/** An entity is referenced recursively
	 */
	public static final int ENTITY_RECURSION = 20;

	/** A token appears after the end of the document element
	 */
        public static final int TOKEN_AFTER_END                   =21;

	/**  One or more elements were not closed properly
	 */
        public static final int TAG_NOT_CLOSED                    =22;

	/** An invalid standalone declaration was found in the xml declaration
	 *  ie. anything other than 'yes' or 'no'
	 */
        public static final int INVALID_STANDALONE_VALUE          =23;

	/** An invalid character was found in the encoding name string
	 */
        public static final int INVALID_ENCODING                  =24;

	/** An entity inside a DTD is not enclenched at exactly  the
	 *  start of an external subset, or end of an internal subset.
	 *  Or, an entity is not enclenched at exactly the beginning or
         *  end of a declaration in the DTD.
	 */
        public static final int UNBALANCED_ENTITY		  =25;

	/** A parameter entity was found in the internal subset
	 */
	public static final int PARAMETER_ENTITY_IN_INTERNAL_SUBSET = 26;

	/** A namespace constraint is violated.
	 */
	public static final int NAMESPACE_CONSTRAINT =  27;

	/** The XML declaration is used in an internal entity declaration.
	 */
	public static final int XMLDECL_IN_INTERNAL_ENTITY =  28;

	/** An element contains a reference to an unparsed entity.
	 */
	public static final int NOTATION_ENTITY_REF = 29;

	/** Processing on document was stopped.
	 */
	public static final int STOPPED_PARSER = 30;


}
