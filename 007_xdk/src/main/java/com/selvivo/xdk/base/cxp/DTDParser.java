/*
 * Parses a DTD into a Schema of element types, attribute definitions, entities and notations,
 * reporting problems as events to an EventSink; the input is a DOCTYPE declaration with its
 * internal subset, plus the external subset and the text of parameter entities. DTDParser is an
 * LL(2) recursive-descent parser built on ANTLR's LLkParser, and each rule method matches tokens,
 * builds schema objects and recovers from a RecognitionException itself. Every parser working on
 * one document shares a single DTDState. To read an entity or the external subset, a new lexer is
 * pushed onto that state and a sub-parser is built over it; the lexer is popped in a finally
 * block. doctypedecl drives the run: it sets up the schema, reads both subsets, attaches the
 * collected attribute lists to their element types, and runs semantic analysis before emitting the
 * schema and end-of-doctype events.
 */
package com.selvivo.xdk.base.cxp;

import antlr.LLkParser;
import antlr.MismatchedTokenException;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenBuffer;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.collections.impl.BitSet;

import com.selvivo.event.swi.eventgeneric.EventSink;
import com.selvivo.util.contract.Contract;
import com.selvivo.util.net.MalformedURIException;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.event.ExternalId;
import com.selvivo.xdk.base.event.Literal;
import com.selvivo.xdk.base.message.EventServices;
import com.selvivo.xdk.base.parser.ExternalSource;
import com.selvivo.xdk.base.util.Location;
import com.selvivo.xdk.excp.instance.LocatedEventException;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.instance.validation.DefinitionCache;
import com.selvivo.xdk.soxt.ast.SchemaImpl;
import com.selvivo.xdk.soxt.ast.datatypes.AttrDefImpl;
import com.selvivo.xdk.soxt.ast.datatypes.BaseDataImpl;
import com.selvivo.xdk.soxt.ast.datatypes.DataItemImpl;
import com.selvivo.xdk.soxt.ast.datatypes.PresenceImpl;
import com.selvivo.xdk.soxt.ast.datatypes.XmlEnumImpl;
import com.selvivo.xdk.soxt.ast.dtdtypes.CharacterEntityImpl;
import com.selvivo.xdk.soxt.ast.dtdtypes.ExternalEntityImpl;
import com.selvivo.xdk.soxt.ast.dtdtypes.NotationImpl;
import com.selvivo.xdk.soxt.ast.dtdtypes.TextEntityImpl;
import com.selvivo.xdk.soxt.ast.dtdtypes.UnparsedEntityImpl;
import com.selvivo.xdk.soxt.ast.structures.AnyContentModel;
import com.selvivo.xdk.soxt.ast.structures.ContentModelImpl;
import com.selvivo.xdk.soxt.ast.structures.ElementDataImpl;
import com.selvivo.xdk.soxt.ast.structures.ElementTypeImpl;
import com.selvivo.xdk.soxt.ast.structures.OccuranceImpl;
import com.selvivo.xdk.swi.base.EventController;
import com.selvivo.xdk.swi.base.EventGenerator;
import com.selvivo.xdk.swi.base.ParserCache;
import com.selvivo.xdk.swi.base.SchemaInformation;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.ast.Schema;
import com.selvivo.xdk.swi.soxt.ast.datatypes.AttrDef;
import com.selvivo.xdk.swi.soxt.ast.datatypes.DataType;
import com.selvivo.xdk.swi.soxt.ast.datatypes.Presence;
import com.selvivo.xdk.swi.soxt.ast.datatypes.XmlEnum;
import com.selvivo.xdk.swi.soxt.ast.dtdtypes.Entity;
import com.selvivo.xdk.swi.soxt.ast.structures.ContentModel;
import com.selvivo.xdk.swi.soxt.ast.structures.ElementType;
import com.selvivo.xdk.swi.soxt.ast.structures.Occurance;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

/**
 * Implementing DTDTokenTypes lets the rules use token constants such as S, NAME and MDC
 * unqualified. Tokens come from whatever stream the instance was built with; for a sub-parser that
 * is the lexer on top of the shared DTDState at construction time.
 */
public class DTDParser extends LLkParser implements DTDTokenTypes {
	/**
	 * Creator name attached to the events raised by the rule methods and to LocatedEventException
	 * events made in elementDecl.
	 */
	private static final String CREATOR = "DTD Parser";

	// DTD parser state
	static class DTDState implements XMLParserState {

		/**
		 * DTDState holds the mutable state shared by the top-level parser and each sub-parser
		 * built through DTDParser(DTDState): the lexer stack, the schema under construction, the
		 * entity tables, the pending attribute lists and the violation flags. Sharing it is what
		 * lets declarations read from a parameter entity or the external subset land in the same
		 * schema as those in the internal subset.
		 */
		private static final String CREATOR = "DTD Parser";

		// Datatype namespace
		private static final String DATATYPENMSPACE = "urn:x-selvivo:cxp/schema/dtd/datatypes";
		
		// Pointer to current Lexer + stack of Lexers
		XMLParser.Lexer    lexer;
        /**
         * Lexers suspended by pushLexer. The top one is restored by popLexer, and DTDParser.stop
         * walks all of them so that nested entity parses are stopped too.
         */
        java.util.Stack    lexers;

		// Other useful data
		EventController	_console;

		/**
		 * Event controller taken from the document's ParserState. It is passed to every
		 * event-generator call and to every nested XMLLexer, and stop() is called on it when
		 * processing must halt.
		 */
		public EventController getEventController() { return _console;}

		// Pointer to the sink where errors can be written
		protected EventSink		_sink;
		/**
		 * Sink that receives every diagnostic event raised while the DTD is parsed, including
		 * those raised by sub-parsers, because they share this state.
		 */
		public EventSink getSink() { return _sink;}

        // Hooks into the event generation code
        EventGenerator _eg;
		/**
		 * Event generator used by doctypedecl for the start-doctype, schema, end-doctype and cache
		 * events, and handed to each nested XMLLexer.
		 */
		public EventGenerator getEventGenerator() {	return _eg; }

		/**
		 * Set on well-formedness problems found anywhere in the DTD, including inside sub-parsers.
		 * doctypedecl checks it once both subsets have been read: when it is set, semantic
		 * analysis is skipped, XDK_SIV_44 is reported and the console is stopped.
		 */
		boolean _hadWFCviolation = false;
		/**
		 * Set on validity problems even when not validating. It only stops processing, with
		 * XDK_SIV_45, when _validate is true, and it is checked only after _hadWFCviolation.
		 */
		boolean _hadVCviolation  = false;

		// Definition and Schema information
		Schema schema;
		/**
		 * Companion schema created by setSchema under the datatype namespace. It owns the built-in
		 * attribute types and is imported into schema.
		 */
		Schema datatypeSchema;
		/**
		 * Maps element names to their definitions. elementDecl adds new element types to it
		 * directly, and getDefinition fills it lazily from the schema on a miss.
		 */
		DefinitionCache definitionCache;

		/**
		 * Maps an element name to a Vector of AttrDefInfo in declaration order. attlistDecl
		 * appends to it, and doctypedecl reads it once, after both subsets, to attach the
		 * definitions to element types.
		 */
		Hashtable attdefs;
		/**
		 * Maps a parameter-entity name to its ParameterEntityDeclaration. The table comes from the
		 * caller's ParserState, so entries added here are visible to the caller.
		 * defineParameterEntity only inserts names that are not already present.
		 */
		Hashtable parameterEntities;
		/**
		 * Maps a predefined entity name to its Character. The table is taken from the caller's
		 * general entities. setSchema copies each entry into the schema as a character entity, and
		 * attribute-value expansion looks here before consulting the schema.
		 */
		Hashtable specialEntities;

		/**
		 * Hands out the live table itself, so a caller that changes it changes what this parser
		 * sees.
		 */
		public Hashtable getParameterEntities() { 
			return parameterEntities; 
		}

		/**
		 * True while externalSubset runs. entityValue and its helpers expand parameter-entity
		 * references only when it is set; otherwise they report XDK_DAP_21 and append nothing.
		 */
		boolean inExternalSubset;
		/**
		 * Copied from the ParserState. When it is true, entityDecl reports XDK_DAP_20 for each
		 * external general entity it declares.
		 */
		boolean standalone;

		/**
		 * Controls whether validity problems are reported to the sink and whether they, or a
		 * failed semantic analysis, stop the console.
		 */
		boolean _validate;

		/**
		 * Names of the entities whose replacement text is being parsed right now. Finding a name
		 * already on the stack means a recursive reference (XDK_DAP_5). Each expansion pushes the
		 * name before parsing and pops it afterwards.
		 */
		Stack entityStack;

		// Default DataTypes
		ElementDataImpl pcdataType;  
		/**
		 * Built-in attribute types, created in datatypeSchema by initDataTypes. attrDef maps
		 * CDATA, enumerations and the tokenized keywords onto these shared instances, and it
		 * compares them by identity (type == IDType), so the instances must not be replaced once
		 * parsing has begun.
		 */
		BaseDataImpl stringType;    
		BaseDataImpl IDType;
		BaseDataImpl IDREFType;
		BaseDataImpl IDREFSType;
		BaseDataImpl ENTITYType;
		BaseDataImpl ENTITIESType;
		BaseDataImpl NMTOKENType;
		BaseDataImpl NMTOKENSType;
		BaseDataImpl NOTATIONType;

		/**
		 * Set by DTDParser.stop before the lexers are stopped.
		 */
		boolean stopped;
		/**
		 * URI of the source the DOCTYPE was read from. It is the base for resolving the external
		 * subset's system ID, and it becomes the schema URI when there is no external ID.
		 */
		URI instanceURI;
		/**
		 * Stays null unless doctypedecl resolves an external ID. The external subset is only read,
		 * and the schema cache only consulted, when it is non-null.
		 */
		URI schemaURI;                       
		/**
		 * Cache of parsed schemas. When it is null, doctypedecl neither looks up nor stores a
		 * schema.
		 */
		ParserCache parserCache;
		/**
		 * Lexer position captured when the state is built, that is, at the DOCTYPE. The schema,
		 * end-doctype and XDK_SIV events use it so they point at the DOCTYPE and not at some spot
		 * inside a subset.
		 */
		int instanceLine;
		int instanceCol;
		String instanceSysid;

		/**
		 * Creates an occurrence of name inside source. An ASTException is treated as impossible
		 * through Contract.require(false), and the method then falls through to return null.
		 */
		public Occurance makeOccurance(DefinitionType name, ContentModel source) {
			try {
				return (new OccuranceImpl(name, source));
			} catch (com.selvivo.xdk.excp.soxt.ASTException e) {
				Contract.require(false, "Should not happen!!");
			}
			return null;
		}

		/**
		 * Returns the occurrence's target only when it is a ContentModel; an occurrence that names
		 * an element yields null. choiceOrSeq uses this to get the group model that new particles
		 * are added to.
		 */
		public ContentModel getTarget(Occurance occur) {
			try {
				Object obj = occur.getTarget();
				if ((obj != null) && (obj instanceof ContentModel))
					return ((ContentModel)obj);
			} catch (com.selvivo.xdk.excp.soxt.ASTException e) {
				Contract.require(false, "Should not happen!!");
			}
			return null;
		}

		/**
		 * The three tables and the entity stack passed in are stored by reference, so they are
		 * shared with the caller. schema stays null until setSchema is called, and setSchema must
		 * run before any declaration touches the schema.
		 */
		DTDState (EventGenerator eg, EventSink sink, XMLParser.Lexer tk, boolean standalone, 
			EventController console, 
			URI instanceURI, ParserCache cache, boolean validate, Hashtable specialEntities,
			Hashtable parameterEntities, Stack entityStack) {
			this._sink = sink;
			this._eg = eg;
			this._validate = validate;
			this._console = console;
			this.inExternalSubset = false;
			this.standalone = standalone;
			this.lexer = tk;
			this.lexers = new Stack();
			this.schema = null;
			definitionCache = new DefinitionCache();
			this.attdefs = new Hashtable();
			this.parameterEntities = parameterEntities;
			this.specialEntities = specialEntities;
			this.entityStack = entityStack;
			this.stopped = false;
			this.instanceURI = instanceURI;
			this.schemaURI = null;
			this.parserCache = cache;
			// The position is captured from the lexer that read the DOCTYPE, before any lexer can
			// be pushed.
			this.instanceLine = tk.getLine();
			this.instanceCol = tk.getColumn();
			this.instanceSysid = tk.getSystemId();
		}

		/**
		 * Looks the name up as a top-level schema definition first. If that fails and a parent
		 * element is given, it walks the occurrences of the parent's content model and returns the
		 * target of the first one whose name equals localAlias. It returns null when the model or
		 * its contents are missing, or when nothing matches. getDefinition passes a null parent,
		 * so through that path only the schema lookup applies.
		 */
		public DefinitionType getDefinitionFromAST(String localAlias, DefinitionType parentDef) {
			Contract.require(localAlias != null);

			ElementTypeImpl parent = (ElementTypeImpl)parentDef;
			// schema must already be set; the lookup is made on whatever schema the state
			// currently holds.
			DefinitionType definition = schema.getDefinition(localAlias);

			if (definition != null) {
				return definition;
			} else {
				if (definition == null && parent == null) {
					return null;
				} else {
					if (definition == null) {
						// Only reached with a non-null parent. A parent with no model cannot
						// contain the name.
						ContentModel cModel = parent.getModel();
						if (cModel == null)
							return null;

						Occurance[] occurs  = cModel.getContents();
						if (occurs == null)
							return null;

						// Linear scan in content-model order, so when names repeat the earliest
						// occurrence wins.
						for (int x = 0; x < occurs.length; x++) {
							try {
								if (localAlias.equals(occurs[x].getName())) {
									return occurs[x].getTarget();
								}
							} catch (com.selvivo.xdk.excp.soxt.ASTException e) {
								Contract.require(false, "Should not happen if the AST is valid!!");
							}
						}
					} else { //definition != null
						return null;
					}
				}
				return null;
			}
		}

		public Stack getEntityStack() { 
			return entityStack; 
		}

		// Methods to support recursion through lexical nesting (e.g. parameter entities).
        void pushLexer(XMLParser.Lexer tk) { lexers.push(lexer); lexer=tk; }
        /**
         * pushLexer saves the current lexer and makes tk current; popLexer restores the most
         * recently saved one. Each push in this class is paired with a pop in a finally block, so
         * a failed nested parse still leaves the previous lexer current.
         */
        void popLexer() { lexer = (XMLParser.Lexer)lexers.pop(); }

		/**
		 * Creates the nine named base types in the given schema. If any constructor throws
		 * ASTException, XDK_DAP_1 is reported and the console stopped; the remaining type fields
		 * are left unassigned.
		 */
		void initDataTypes(Schema schema) {
			try {
				stringType = new BaseDataImpl("string", schema);
				IDType = new BaseDataImpl("ID", schema);
				IDREFType = new BaseDataImpl("IDREF", schema);
				IDREFSType = new BaseDataImpl("IDREFS", schema);
				ENTITYType = new BaseDataImpl("ENTITY", schema);
				ENTITIESType = new BaseDataImpl("ENTITIES", schema);
				NMTOKENType = new BaseDataImpl("NMTOKEN", schema);
				NMTOKENSType = new BaseDataImpl("NMTOKENS", schema);
				NOTATIONType = new BaseDataImpl("NOTATION", schema);
			} catch (ASTException e) {
				// Uses DTDState's own CREATOR. No location is given, because this failure does not
				// depend on the input.
				_sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_1", CREATOR));
				_console.stop();
			}
		}

		/**
		 * Cache-first lookup. On a miss the schema is asked, and a non-null answer is cached. Null
		 * answers are not cached, so an element declared later can still be found.
		 */
		DefinitionType getDefinition(String alias) {
			DefinitionType aDef = definitionCache.getDefinitionType(alias);
			if (aDef == null) {
				aDef = getDefinitionFromAST(alias, null);
				// Stores the definition under the same alias, so the next lookup of that alias is
				// served from the cache.
				if (aDef != null) 
					definitionCache.addDefinitionType(alias, aDef);
			}
			return aDef;
		}

		/**
		 * The order matters. The datatype schema and its base types come first, because pcdataType
		 * wraps stringType. Then every special entity is added to the new schema as a character
		 * entity. Finally the datatype schema is imported under its namespace URI.
		 */
		void setSchema(Schema schema) {
			this.schema = schema;
			try {
				URI dataURI = new URI(DATATYPENMSPACE);
				datatypeSchema = new SchemaImpl(dataURI, 2);
				initDataTypes(datatypeSchema);
				try {
					// #PCDATA content is modelled as element data built on the shared string type,
					// owned by the document's schema and not by the datatype schema.
					pcdataType = new ElementDataImpl(stringType, schema);
					// Each entry becomes a CharacterEntityImpl of the same name. For example, an
					// entry mapping a name to '&' lets schema.getEntity find that name as a
					// character entity.
					Enumeration keys = specialEntities.keys();
					while (keys.hasMoreElements()) {
						String key = (String)keys.nextElement();
						schema.addEntity(new CharacterEntityImpl(key, (Character)specialEntities.get(key)));
					}
				} catch (ASTException e) {
					Contract.require(false, "Should not happen!!!");
				}
				// The import makes the base types, which live in datatypeSchema, reachable from
				// the main schema.
				schema.addImport(dataURI, datatypeSchema);
			} catch (MalformedURIException e) {
				Contract.require(false, "Should not happen!!!");
			}
		}
	}  	

	/**
	 * Holds one parsed attribute definition until the end of doctypedecl, when the element types
	 * are known and an AttrDefImpl can be created against etype.attrSet. Keeping it this way lets
	 * an ATTLIST come before the ELEMENT declaration it belongs to.
	 */
	public static class AttrDefInfo {
		String   _name;
		DataType      _dataType;
		Schema   _schema;
		Presence _presence;

		/**
		 * Fields are stored as given; _presence already carries the default kind and any default
		 * value built by attrDef.
		 */
		AttrDefInfo(String name, DataType dataType, Schema schema, Presence presence) {
			_name = name;
			_dataType = dataType;
			_schema = schema;
			_presence = presence;
		}
	}

    /**
     * Holds a parameter entity as either a literal value or an external ID.
     */
    static class ParameterEntity {
        String nm;
        String value;
        ExternalId exid;

        /**
         * Each constructor sets exactly one of value and exid and leaves the other null.
         */
        ParameterEntity(String nm, String value) { this.nm = nm; this.value=value; this.exid=null; }
        ParameterEntity(String nm, ExternalId exid) { this.nm = nm; this.value=null; this.exid=exid; }
    }

	/**
	 * Punctuation characters that, together with ASCII letters, digits, space, CR and LF,
	 * externalID and notationDecl accept in a public identifier. A character outside all of these
	 * is reported with XDK_DAP_4.
	 */
	static String pubspecial = "-'()+,./:=?;!*#Q$_%@";  // PUBIDs

	/**
	 * State shared with every sub-parser created from this one.
	 */
	DTDState dtdState;

	/** Stops the parser and every lexer it has stacked. */
	public void stop() {
		// The flag is set first. Then the current lexer and each suspended one is stopped, so a
		// parse nested several entities deep ends as well. Either lexer reference may be null.
		dtdState.stopped = true;
		if (dtdState.lexer!=null) dtdState.lexer.stop();
		if (dtdState.lexers!=null) {
			// Walks the stack without popping it, so the stack's contents are left as they were.
			for (Enumeration lexersEnum = dtdState.lexers.elements(); lexersEnum.hasMoreElements();) {
				XMLParser.Lexer currLexer = (XMLParser.Lexer)(lexersEnum.nextElement());
				currLexer.stop();
			}
		}
	}

	// Methods in the DTDParser
	DTDParser (EventGenerator eg, EventSink sink, XMLParser.ParserState state, boolean validate, XMLParser.Lexer lex) {
		// Builds a fresh DTDState from the document's ParserState. The lexer's ExternalSource URI
		// becomes instanceURI, and the general-entity, parameter-entity and entity-stack objects
		// are shared with that ParserState. The sink must not be null.
		this(lex);
		Contract.require(sink != null);
		dtdState = new DTDState(eg, sink, lex, state.standalone, 
				state._console, lex.getExternalSource().getURI(), state.parserCache, validate, 
				state.generalEntities, state.getParameterEntities(),
				state.getEntityStack());
	}

	/**
	 * Sub-parser constructor. It takes its tokens from state.lexer as it is at this moment, so the
	 * caller must call pushLexer before constructing it. Every call site in this class does so.
	 */
	DTDParser(DTDState state) {
		this(state.lexer);
		this.dtdState = state;
	}

	/**
	 * Creates an instance of the parser.
	 */
	protected DTDParser(TokenBuffer tokenBuf, int k) {
		// tokenNames is what LLkParser uses to name token types in its exception messages.
		super(tokenBuf,k);
		tokenNames = _tokenNames;
	}

	public DTDParser(TokenBuffer tokenBuf) {
		// Defaults to two tokens of lookahead; the rules test LA(1) and LA(2) and go no further.
		this(tokenBuf,2);
	}

	/** Create an instance of the parser, reading tokens from the supplied lexer. */
	protected DTDParser(TokenStream lexer, int k) {
		// Same as the buffer form, but tokens come straight from a lexer stream.
		super(lexer,k);
		tokenNames = _tokenNames;
	}

	/** Create an instance of the parser, reading tokens from the supplied lexer. */
	public DTDParser(TokenStream lexer) {
		// Two-token lookahead, which matches the LA(2) tests used throughout the rules.
		this(lexer,2);
	}

	/*
	 * Stream in the external subset if it exists
	 */
	public final void externalSubset() throws RecognitionException, TokenStreamException, IOException {
		// Error recovery, here and in every other rule: report the exception through reportError,
		// consume one token so that progress is always made, then discard tokens until one in the
		// rule's token set appears.
		try {     // for error handling
			// Set for the duration of the subset so that entityValue may expand parameter-entity
			// references read from it.
			dtdState.inExternalSubset = true;

			// An optional text declaration comes first: XMLPI starts one, and the other listed
			// tokens begin subset content or end the input.
			switch ( LA(1)) {
			case Token.EOF_TYPE:
			case COMO:
			case PIO:
			case IGNOREOPEN:
			case ELEMENT:
			case ATTLIST:
			case NOTATION:
			case ENTITYDEC:
			case PERO:
			case S:
				{
					break;
				}
			case XMLPI:
				{
					textDecl();
					break;
				}
			default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
			}
			// A subset that is empty after the text declaration is accepted. dsContent requires at
			// least one item, so it is only called when input remains.
			if (LA(1) != Token.EOF_TYPE) dsContent();
			dtdState.inExternalSubset = false;
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			// consume runs before consumeUntil, so even a failing token that is itself in the set
			// cannot stall the loop.
			consume();
			consumeUntil(_tokenSet_1);
		}
	}

	/*
	 * Contents of an external parameter entity: an optional text declaration
	 * followed by optional declaration subset content.
	 */
	public final void externalParameterEntity() throws RecognitionException, TokenStreamException, IOException {
		// Like externalSubset, but inExternalSubset is left unchanged. The first switch accepts an
		// optional text declaration; the second allows the entity to be empty (EOF) or hands the
		// rest to dsContent.
		try {     // for error handling
			// Shares its alternatives with the second switch; only XMLPI differs, because it
			// triggers textDecl.
			switch ( LA(1)) {
			case Token.EOF_TYPE:
			case S:
			case COMO:
			case PIO:
			case IGNOREOPEN:
			case ELEMENT:
			case ATTLIST:
			case NOTATION:
			case ENTITYDEC:
			case PERO:
				{
					break;
				}
			case XMLPI:
				{
					textDecl();
					break;
				}
			default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
			}
			// EOF right after the optional text declaration means the entity had no declarations,
			// which is accepted.
			switch ( LA(1)) {
			case Token.EOF_TYPE:
				{
					break;
				}
			case S:
			case COMO:
			case PIO:
			case IGNOREOPEN:
			case ELEMENT:
			case ATTLIST:
			case NOTATION:
			case ENTITYDEC:
			case PERO:
				{
					dsContent();
					break;
				}
			default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
			}
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			// Recovery skips to end of input, because the sub-parser's stream ends where the
			// entity ends.
			consume();
			consumeUntil(_tokenSet_1);
		}
	}

	/*
	 * Parses the DOCTYPE declaration, its internal subset and, if referenced,
	 * the external subset.
	 */
	public final void doctypedecl() throws RecognitionException, TokenStreamException, IOException {
		// Drives one DOCTYPE from start to finish. It reads the root name and optional external ID
		// and emits the start event. It then creates the schema, reads the optional internal
		// subset, reads or fetches from the cache the external subset, attaches the attribute
		// lists, checks the violation flags, runs semantic analysis and emits the end event. The
		// internal subset is read before the external one, so its parameter and general entities
		// are defined first.
		Token  s = null;
		Token  n = null;
		Token  end = null;
		try {     // for error handling
			// Stays null unless an external ID follows the root name; many later branches depend
			// on it.
			ExternalId dexid = null;
			// True only when the brackets contain at least one item; "[]" leaves it false.
			boolean internalSubset=false;
			// Set when a schema for schemaURI is found in the parser cache. The attribute
			// attachment and semantic analysis below are then skipped.
			boolean inCache=false; // checks to see if the schema is in the cache

			s = LT(1);
			match(DOCTYPE);
			match(S);
			{
			// An optional prefix followed by a colon is matched and dropped. For "<!DOCTYPE x:doc"
			// the doctype name becomes "doc".
			if (((LA(1) == NAME) && (LA(2) == COLON)) ) {
				match(NAME);
				match(COLON);
			}
			else if ((LA(1) == NAME) && (LA(2) == S || LA(2) == DSO || LA(2) == MDC)) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			n = LT(1);
			match(NAME);

			// Two tokens of lookahead are needed, because a whitespace token also comes before "["
			// or ">"; only whitespace followed by SYSTEM or PUBLIC starts an external ID.
			if (((LA(1) == S) && (LA(2) == SYSTEM || LA(2) == PUBLIC)) ) {
				match(S);
				dexid = externalID();
			}
			else if (((LA(1) == DSO || LA(1) == MDC || LA(1) == S) && (_tokenSet_0.member(LA(2)))) ) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			// The start event carries the ExternalId only when one was parsed.
			if ((n.getText() != null) && (dexid != null)) {
				dtdState._eg.generateStartDoctypeEvent(dtdState._console, dtdState.lexer.getSystemId(), 
					dtdState.lexer.getLine(),   dtdState.lexer.getColumn(), 
					n.getText(), dexid);
			} else {
				dtdState._eg.generateStartDoctypeEvent(dtdState._console, dtdState.lexer.getSystemId(), 
					dtdState.lexer.getLine(),   dtdState.lexer.getColumn(), n.getText());
			}

			// Now come up with the Schema URI & SchemaImpl object.
			// Creates a "bogus" URI for internal subsets (instanceURI)
			// i.e. the schema "pretends" that it has been parsed in.
			if (dexid == null) {
				// With no external ID, the schema is named after the instance URI itself and
				// schemaURI stays null, so no external subset is read and the cache is not
				// consulted.
				URI bogusURI = new URI(dtdState.instanceURI);
				dtdState.setSchema(new SchemaImpl(bogusURI, 2));
			} else {
				// Need to build up a URI w/ just the sysID from external ID
				try {
					// The system literal is resolved against the instance URI, so a relative value
					// such as doc.dtd names a file next to the document. The public identifier
					// plays no part here.
					dtdState.schemaURI = new URI(dtdState.instanceURI, dexid.getSystemId().getValue());
					dtdState.setSchema(new SchemaImpl(dtdState.schemaURI, 2));
				} catch (MalformedURIException e) {
					// A system ID that cannot be turned into a URI is reported with its text and
					// the exception message.
					dtdState._sink.addEvent(
						EventServices.makeXMLEvent("XDK_DAP_12", CREATOR, 
							dtdState.lexer.getSystemId(), new Integer(dtdState.lexer.getLine()), new Integer(dtdState.lexer.getColumn()),
							dexid.getSystemId().getValue(), 
							e.getMessage()
							));
					// schemaURI is still null at this point, so the external subset step below is
					// skipped.
					dtdState._console.stop();
				}
			}

			// Optional whitespace before "[" or ">".
			switch ( LA(1)) {
			case S:
				{
					match(S);
					break;
				}
			case DSO:
			case MDC:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			// The internal subset is optional: "[" begins it, and ">" ends the declaration
			// directly.
			switch ( LA(1)) {
			case DSO:
			{
				match(DSO);
				switch ( LA(1)) {
				case PIO:
				case COMO:
				case IGNOREOPEN:
				case ELEMENT:
				case ATTLIST:
				case NOTATION:
				case ENTITYDEC:
				case PERO:
				case S:
				{
					// Declarations read here go into the schema set up above.
					dsContent();
					// Setting this only after real content means "[]" still allows a cached schema
					// to be used.
					internalSubset=true;
					break;
				}
				case DSC:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				// Whitespace between "]" and ">" is optional.
				match(DSC);
				switch ( LA(1)) {
				case S:
				{
					match(S);
					break;
				}
				case MDC:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				break;
			}
			case MDC:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			// The MDC token is kept so that failures reading the external subset can be reported
			// at the end of the DOCTYPE.
			end = LT(1);
			match(MDC);

			// Now parse the external subset, unless a cached schema can be used.
			if ((dexid != null) && (dtdState.schemaURI != null)) {
				String sysid = dexid.getSystemId().getValue();
				boolean didPush = false;
				try {
					// The cache is only used without an internal subset. A hit replaces
					// dtdState.schema, which would discard any declarations read from the
					// brackets.
					if (!internalSubset && dtdState.parserCache != null) {
						SchemaInformation info = dtdState.parserCache.getSchemaCache().getSchemaInformation(dtdState.schemaURI);
						if (info != null) {
							inCache = true;
							// On a cache hit the schema event is sent right away, using the
							// DOCTYPE's position; inCache then skips all post-processing.
							dtdState.schema = info.getSchema();
							dtdState._eg.generateSchemaEvent(dtdState._console, dtdState.instanceSysid, 
								dtdState.instanceLine, dtdState.instanceCol, dtdState.schema, dtdState.schema.getNamespace());
						}
					}			
					// A cache miss, or a DOCTYPE with an internal subset, reads the DTD from its
					// source.
					if (!inCache) {
						ExternalSource current = dtdState.lexer.getExternalSource();
						// Opened through the entity manager of the source currently being read.
						ExternalSource external = current.getEntityManager().open(dtdState.schemaURI);
						try {
							// The external subset gets its own lexer in DS mode, wrapped in a
							// PEFilter over the shared state, and becomes the current lexer.
							dtdState.pushLexer(new PEFilter(new XMLLexer(dtdState._eg, dtdState._sink, dtdState._console, external, XMLLexer.DS), dtdState));
							didPush = true;
							DTDParser subparser = new DTDParser(dtdState);
							// The sub-parser adds its declarations to the same schema and tables;
							// then flushLexer reports each token left unparsed as XDK_DAP_16.
							subparser.externalSubset();
							subparser.flushLexer("XDK_DAP_16");
						}
						finally {
							// The reader is closed even when the sub-parse throws; external may be
							// null if open returned nothing.
							if (external != null) external.getReader().close();
						}
					}
				}
				catch (FileNotFoundException ex) {
					// A missing external subset is reported with the placeholder name
					// <external-subset> and its system literal. Processing continues with the
					// internal subset alone, and no violation flag is set.
					dtdState._sink.addEvent(
						EventServices.makeXMLEvent("XDK_DAP_6", CREATOR, 
							dtdState.lexer.getSystemId(), new Integer(end.getLine()), new Integer(end.getColumn()),
							"<external-subset>", sysid
							));
					// keep on going
				}
				catch (IOException ex) {
					// Any other read failure is reported the same way, with the exception message
					// added.
					dtdState._sink.addEvent(
						EventServices.makeXMLEvent("XDK_DAP_7", CREATOR, 
							dtdState.lexer.getSystemId(), new Integer(end.getLine()), new Integer(end.getColumn()),
							"<external-subset>", sysid,
							ex.getMessage()
							));
					// keep on going
				} 
				finally {
					// Pops only when the push happened: open() can fail before any lexer is
					// pushed, and popping then would drop the caller's lexer.
					if (didPush) dtdState.popLexer();
				}
			}

			// A cached schema is already complete, so attaching attributes or analysing it again
			// is skipped.
			if (!inCache) {
				// Each element name that appeared in an ATTLIST is handled once, whatever order
				// the hash table returns.
				Enumeration keys = dtdState.attdefs.keys();
				while (keys.hasMoreElements()) {
					String nm = (String)keys.nextElement();
					// An ATTLIST for an element that was never declared resolves to null and gets
					// XDK_DAP_3, reported at the lexer's current position.
					ElementTypeImpl etype=(ElementTypeImpl)dtdState.getDefinition(nm);
					if (etype != null) {
						// The Vector holds AttrDefInfo objects in the order their ATTLISTs were
						// read, across both subsets.
						Vector attdefs = (Vector)dtdState.attdefs.get(nm);
						// Holds the attribute names already attached to this element. If two
						// ATTLISTs for p both define id, only the first definition is created; the
						// later one is skipped without a report.
						Vector // keep track of the attnames => first wins
							processed = new Vector();
						Enumeration atts = attdefs.elements();
						while (atts.hasMoreElements()) {
							try {
								AttrDefInfo atype = (AttrDefInfo)atts.nextElement();
								// indexOf compares with equals, so names are matched by text.
								if (processed.indexOf(atype._name) < 0) { // first wins
									processed.addElement(atype._name);
									// The definition is created against the element's attrSet; its
									// presence (default kind and any default value) is copied from
									// the parsed info.
									AttrDef attdef = new AttrDefImpl(atype._name, atype._dataType, atype._schema, etype.attrSet);
									attdef.setPresence(atype._presence);
								}
							}
							catch (ASTException e) {
								Contract.require(false, "Should not happen!!");
							}
						}
					} else {
						// attribute list for an undeclared element
						dtdState._sink.addEvent(
							EventServices.makeXMLEvent("XDK_DAP_3", CREATOR, 
								dtdState.lexer.getSystemId(), new Integer(dtdState.lexer.getLine()), new Integer(dtdState.lexer.getColumn()),
								nm));
					}
				}

				// Do WFC checks
				if (dtdState._hadWFCviolation) {
					// Well-formedness problems take precedence: one is enough to stop processing,
					// whether or not validation is on, and semantic analysis is skipped.
					dtdState._sink.addEvent(
						EventServices.makeXMLEvent("XDK_SIV_44", CREATOR, 
							dtdState.instanceSysid, new Integer(dtdState.instanceLine), new Integer(dtdState.instanceCol)));
					dtdState._console.stop();
				} else if (dtdState._validate && dtdState._hadVCviolation) {
					// Validity problems only stop processing when validating; otherwise the code
					// goes on to semantic analysis.
					dtdState._sink.addEvent(
						EventServices.makeXMLEvent("XDK_SIV_45", CREATOR, 
							dtdState.instanceSysid, new Integer(dtdState.instanceLine), new Integer(dtdState.instanceCol)));
					dtdState._console.stop();
				} else { 
					// Semantic analysis reports its own findings to the sink and returns whether
					// it succeeded.
					boolean success = dtdState.schema.doSemanticAnalysis(dtdState._sink); // this validates too
					// When validating, a failure stops the console. A success is stored in the
					// cache only when the DTD came from an external subset, had no internal subset
					// and a cache exists. Without validation nothing is cached.
					if (dtdState._validate) {
						if (!success) {
							dtdState._console.stop(); //validation failed.
						} else if (!internalSubset && (dtdState.parserCache != null)){ // valid so export it into the cache
							// The schema is cached under its resolved URI, which is the key the
							// lookup above uses.
							dtdState._eg.addToCache(dtdState.schemaURI, dtdState.schema);
						}
					}
					// The schema event is sent only for a schema that passed analysis, whether or
					// not validation is on.
					if (success)
						dtdState._eg.generateSchemaEvent(dtdState._console, dtdState.instanceSysid, 
							dtdState.instanceLine,   dtdState.instanceCol, dtdState.schema, dtdState.schema.getNamespace());
				}
			}

			// Reached on every path that does not throw, including after a stop, so consumers
			// always see a matching end-doctype event.
			dtdState._eg.generateEndDoctypeEvent(dtdState._console, dtdState.instanceSysid,
				dtdState.instanceLine,   dtdState.instanceCol, n.getText());
		}
		catch ( RecognitionException ex) {
				// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_1);
		}
	}

	/*
	 * DS is a declaration subset either internal or external. This routine handles
	 * the case where the contents of a declaration subset may often be parameter
	 * entities.
	 */
	public final void dsContent() throws RecognitionException, TokenStreamException, IOException {
		// Loops over subset items until the two-token lookahead matches no alternative. At least
		// one item is required (_cnt22), so a subset with nothing in it raises
		// NoViableAltException. A parameter-entity reference is expanded on the spot: its
		// replacement text is parsed by a sub-parser over a pushed lexer, so declarations inside
		// it reach the shared schema in document order.
		Token  s = null;
		try {     // for error handling
			{
			int _cnt22=0;
			_loop22:
			do {
				// Markup declarations are chosen on both LA(1) and LA(2), using the two token
				// sets.
				if ((_tokenSet_3.member(LA(1))) && (_tokenSet_4.member(LA(2)))) {
					markupDecl();
				}
				else if ((LA(1) == IGNOREOPEN) && (LA(2) == S || LA(2) == INCLUDE || LA(2) == IGNORE)) {
					conditionalSect();
				}
				else if ((LA(1) == PERO) && (LA(2) == NAME)) {
					// peReference returns null when it had to recover. That case is reported below
					// as an undefined entity with an empty name at position 0,0.
					EntityReference ref=peReference();
					if (ref != null) {
						// Only declared parameter entities are expanded; the name is looked up in
						// the shared table.
						String nm = ref.getName();
						ParameterEntityDeclaration e = 
							(ParameterEntityDeclaration)dtdState.parameterEntities.get(nm);
						if (e != null) {
							// Recursion guard. If %a; is expanded and its text refers to %a;
							// again, "a" is already on entityStack, so the inner reference gets
							// XDK_DAP_5, the well-formedness flag is set, and no second expansion
							// happens.
							if (dtdState.entityStack.search(nm) >= 0) {
								dtdState._sink.addEvent(
									EventServices.makeXMLEvent("XDK_DAP_5", CREATOR, 
									dtdState.lexer.getSystemId(), new Integer(ref.getLine()), new Integer(ref.getColumn()),
									nm
									));
								dtdState._hadWFCviolation = true;
							} else {
								// Pushed before anything is opened and popped after the whole try
								// block, so a failed open still leaves the stack balanced.
								dtdState.entityStack.push(nm);
								String sysid=null;
								boolean didPush = false;
								try {
									ExternalSource source = null;
									// The source being read now supplies the base URI and the
									// entity manager for the entity.
									ExternalSource current = dtdState.lexer.getExternalSource();
									try {
										if (e.isExternal()) {
											// An external entity's system literal is resolved
											// against the URI of the source being read now, so
											// entities nested in other files resolve relative to
											// their own file.
											sysid = e.getExternalId().getSystemId().getValue();
											URI usysid   = new URI(current.getURI(), sysid);
											source = current.getEntityManager().open(usysid);
										} 
										else {
											// An internal entity's text is wrapped in a string
											// source whose pseudo system ID "<internal:name>"
											// shows up in the positions of any messages raised
											// inside it.
											sysid = "<internal:"+nm+">";
											source = new StringExternalSource(e.getText().getValue(),
												current.getEntityManager(), sysid, current.getURI());
										}
										// The entity's text is read in DS mode and filtered
										// through a PEFilter, the same setup the external subset
										// uses.
										PEFilter sublexer = new PEFilter(
											new XMLLexer(dtdState._eg, dtdState._sink, dtdState._console, source, XMLLexer.DS),
											dtdState);
										dtdState.pushLexer(sublexer);
										didPush = true;
										DTDParser subparser = new DTDParser(dtdState);
										// Unlike the external subset, inExternalSubset is not set
										// for this parse. Tokens left over afterwards are reported
										// one by one as XDK_DAP_17.
										subparser.externalParameterEntity();
										// At most ten leftover tokens are reported individually;
										// flushLexer adds one summary event after that.
										subparser.flushLexer("XDK_DAP_17");
									}
									finally {
										if (source != null) source.getReader().close();
									}
								}
								catch (FileNotFoundException ex) {
									// Unlike a missing external subset, a missing parameter-entity
									// file counts as a well-formedness violation.
									dtdState._sink.addEvent(
										EventServices.makeXMLEvent("XDK_DAP_6", CREATOR, 
											dtdState.lexer.getSystemId(), new Integer(ref.getLine()), new Integer(ref.getColumn()),
											nm, sysid
											));
									// The flag makes doctypedecl stop processing after the DTD
									// instead of analysing it.
									dtdState._hadWFCviolation = true;
								}                    
								catch (IOException ex) {
									dtdState._sink.addEvent(
										EventServices.makeXMLEvent("XDK_DAP_7", CREATOR, 
											dtdState.lexer.getSystemId(), new Integer(ref.getLine()), new Integer(ref.getColumn()),
											nm, sysid,
											ex.getMessage()
											));
									dtdState._hadWFCviolation = true;
								}
								finally {
									// Pops only if the push happened, so a failed open leaves the
									// lexer stack as it was.
									if (didPush) dtdState.popLexer();
								}
								// Removes the name pushed before the expansion.
								dtdState.entityStack.pop();
							}
						} else {
							// A reference to an undeclared parameter entity is a well-formedness
							// violation, reported at the '%'.
							dtdState._sink.addEvent(
								EventServices.makeXMLEvent("XDK_DAP_8", CREATOR, 
									dtdState.lexer.getSystemId(), new Integer(ref.getLine()), new Integer(ref.getColumn()),
									nm
									));
							dtdState._hadWFCviolation = true;
						}
					} else {
						// A reference that could not be parsed at all has no name or position, so
						// an empty name at 0,0 is reported.
						dtdState._sink.addEvent(
							EventServices.makeXMLEvent("XDK_DAP_8", CREATOR, 
								dtdState.lexer.getSystemId(), new Integer(0), new Integer(0),
								""
								));
						dtdState._hadWFCviolation = true;
					}
				}
				else if ((LA(1) == S) && (_tokenSet_5.member(LA(2)))) {
					// Whitespace is consumed as an item only when the token after it is in
					// _tokenSet_5.
					s = LT(1);
					match(S);
				}
				else {
					// Leaving the loop after one or more items ends the subset; failing on the
					// very first item is an error.
					if ( _cnt22>=1 ) { break _loop22; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				_cnt22++;
			} while (true);
			}
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			// Recovery skips to _tokenSet_5 so the remaining declarations of the subset can still
			// be parsed.
			consumeUntil(_tokenSet_5);
		}
	}

	/*
	 * Registers a parameter entity unless one of that name is already defined.
	 */
	void defineParameterEntity(String nm, String value) {
        // The first declaration of a name wins, and later ones are ignored without a report. The
        // value is stored as a Literal with '"' as its delimiter, whichever quote was used in the
        // source.
        if (dtdState.parameterEntities.get(nm) == null) {
            dtdState.parameterEntities.put(nm, new ParameterEntityDeclaration(nm, new Literal(value, '"')));
        }
    }

    /**
     * External form of the same rule: a name that is already defined keeps its first definition.
     */
    void defineParameterEntity(String nm, ExternalId exid) {
        if (dtdState.parameterEntities.get(nm) == null) {
            dtdState.parameterEntities.put(nm, new ParameterEntityDeclaration(nm, exid));
        }
    }

	/*
	 * Dispatches a single markup declaration.
	 */
	public final void markupDecl() throws RecognitionException, TokenStreamException, IOException {
		try {     // for error handling
			// Dispatches on the keyword token alone; dsContent has already checked the token after
			// it.
			switch ( LA(1)) {
			case ELEMENT:
				{
					elementDecl();
					break;
				}
			case ATTLIST:
				{
					attlistDecl();
					break;
				}
			case ENTITYDEC:
				{
					entityDecl();
					break;
				}
			case NOTATION:
				{
					notationDecl();
					break;
				}
			case COMO:
				{
					comment();
					break;
				}
			case PIO:
				{
					processingInstruction();
					break;
				}
			default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
			}
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			// Recovery stops at _tokenSet_5 so the enclosing subset loop can carry on with the
			// next declaration.
			consume();
			consumeUntil(_tokenSet_5);
		}
	}

	/*
	 * Handler for Element Type definitions.
	 */
	public final void elementDecl() throws RecognitionException, TokenStreamException, IOException {
		// Parses "<!ELEMENT name spec>". There are three alternatives: EMPTY, ANY and a
		// parenthesised group. Each first checks for an existing definition. A duplicate is
		// reported as XDK_DAP_2 (only when validating), sets the validity flag and leaves etype
		// null; the declaration's tokens are still parsed, but none of its content is attached to
		// an element.
		Token  start = null;
		Token  n = null;
		Token  e = null;
		try {     // for error handling
			// For mixed content, the occurrence created in the element's model; its bounds may be
			// changed by a trailing '*'.
			Occurance occur = null;
			// Stays null for a duplicate declaration, which the later steps check.
			ElementTypeImpl etype = null;

			start = LT(1);
			match(ELEMENT);
			{
			// At least one whitespace token is required after the keyword.
			int _cnt56=0;
			_loop56:
			do {
				if ((LA(1) == S)) {
					match(S);
				}
				else {
					if ( _cnt56>=1 ) { break _loop56; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				
				_cnt56++;
			} while (true);
			}
			{
			// An optional prefix and colon before the element name are dropped, as in doctypedecl.
			if (((LA(1) == NAME) && (LA(2) == COLON)) ) {
				match(NAME);
				match(COLON);
			}
			else if ((LA(1) == NAME) && (LA(2) == S)) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			// The name token's position is used for duplicate reports.
			n = LT(1);
			match(NAME);
			// The element name, used for lookup and registration.
			String gi = n.getText();
			{
			int _cnt59=0;
			_loop59:
			do {
				if ((LA(1) == S)) {
					match(S);
				}
				else {
					if ( _cnt59>=1 ) { break _loop59; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				
				_cnt59++;
			} while (true);
			}
			// The content specification decides the model: EMPTY leaves the new element without a
			// model, ANY installs an AnyContentModel, and "(" starts either children content or
			// mixed content.
			switch ( LA(1)) {
			case EMPTY:
				{
					match(EMPTY);
					try {
						// getDefinition searches the schema as well as the cache, so an element
						// declared in the other subset also counts as a duplicate.
						if (dtdState.getDefinition(gi) != null) {
							throw new LocatedEventException("XDK_DAP_2", "element already defined");
						} else {
							// Add to the definition cache
							dtdState.definitionCache.addDefinitionType(gi, etype = new ElementTypeImpl(gi, dtdState.schema));
							// The new element type is put in the definition cache at once, so a
							// later duplicate is caught; its recorded location is the ELEMENT
							// keyword.
							dtdState.schema.getLocationStorage().addLocation(etype, new Location(dtdState.lexer.getSystemId(), start.getLine(), start.getColumn()));
						}
					}
					catch (LocatedEventException ex) {
						// The error is placed at the name token, and the element name is added as
						// a message parameter.
						ex.setLocation(dtdState.lexer.getSystemId(), n.getLine(),   n.getColumn());
						ex.addParam(gi);
						// Reported only when validating, but the validity flag is set either way.
						if (dtdState._validate) dtdState._sink.addEvent(ex.makeEvent(CREATOR));
						dtdState._hadVCviolation = true;
					}
					catch (ASTException ex) {
						Contract.require(false, "Should not happen!!");
					}
					break;
				}
			case ANY:
				{
					// ANY content.
					match(ANY);
					try {
						if (dtdState.getDefinition(gi) != null) {
							throw new LocatedEventException("XDK_DAP_2", "element already defined");
						} else {
							// Add to the definition cache
							dtdState.definitionCache.addDefinitionType(gi, etype = new ElementTypeImpl(gi, dtdState.schema));
							dtdState.schema.getLocationStorage().addLocation(etype, new Location(dtdState.lexer.getSystemId(), start.getLine(), start.getColumn()));
							// The ANY model is owned by etype and marked mixed, so character data
							// is allowed alongside any elements.
							AnyContentModel any = new AnyContentModel(dtdState.schema, etype);
							// Marking the model mixed is what permits character data in an ANY
							// element.
							any.setMixedModel(true);
							etype.setModel(any);
						} 
					}
					catch (LocatedEventException ex) {
						ex.setLocation(dtdState.lexer.getSystemId(), n.getLine(),   n.getColumn());
				       	ex.addParam(gi);
					    if (dtdState._validate) dtdState._sink.addEvent(ex.makeEvent(CREATOR));
				        dtdState._hadVCviolation = true;
					}
					catch (ASTException ex) {
						Contract.require(false, "Should not happen!!");
					}
					break;
				}
			case GRPO:
				{
					// Whitespace after "(" is skipped before the first token inside the group
					// decides the kind of content.
					match(GRPO);
					while (LA(1) == S)  match(S);
					try {
						// The duplicate check runs before the group is parsed, so a duplicate's
						// group is still consumed with etype null.
						if (dtdState.getDefinition(gi) != null) {
							throw new LocatedEventException("XDK_DAP_2", "element already defined");
						} else {
							// Add to the definition cache
							dtdState.definitionCache.addDefinitionType(gi, etype = new ElementTypeImpl(gi, dtdState.schema));
							dtdState.schema.getLocationStorage().addLocation(etype, new Location(dtdState.lexer.getSystemId(), start.getLine(), start.getColumn()));
						}
					}
					catch (LocatedEventException ex) {
						ex.setLocation(dtdState.lexer.getSystemId(), n.getLine(),   n.getColumn());
						ex.addParam(gi);
						if (dtdState._validate) dtdState._sink.addEvent(ex.makeEvent(CREATOR));
						dtdState._hadVCviolation = true;
					}
					catch (ASTException ex) {
						Contract.require(false, "Should not happen!!");
					}
					{
					// A NAME or nested "(" starts children content; #PCDATA starts mixed content.
					switch ( LA(1)) {
					case NAME:
					case GRPO:
					{
						// With etype null, childrenContent builds its model on a detached
						// ContentModelImpl.
						childrenContent(etype);
						break;
					}
					case RNIPCDATA:
					{
						// Mixed content. Whitespace after #PCDATA is allowed before ")" or "|".
						match(RNIPCDATA);
						while (LA(1) == S)  match(S);
						ContentModel cm;
						switch ( LA(1)) {
						case GRPC:
						{
							// "(#PCDATA)" alone, with an optional '*'. A #PCDATA occurrence with
							// bounds 0..1 is placed straight into the element's model, and the '*'
							// changes nothing.
							match(GRPC);
							switch ( LA(1)) {
							case S:
							case MDC:
							{
								break;
							}
							case STAR:
							{
								match(STAR);
								break;
							}
							default:
							{
								throw new NoViableAltException(LT(1), getFilename());
							}
							}
							// A duplicate declaration (etype null) adds nothing.
							if (etype != null) {
								try {
									// The element's existing model receives the #PCDATA
									// occurrence.
									cm = etype.getModel();
									occur = new OccuranceImpl(dtdState.pcdataType, cm);
									occur.setMinOccurance(0);
									occur.setMaxOccurance(1);
								} catch (ASTException ey) {
									Contract.require(false, "Should not happen!!");
								}
							}
							break;
						}
						case OR:
						{
							// "(#PCDATA|a|b)": a new choice model, marked mixed, holds the #PCDATA
							// occurrence and then one occurrence for each name.
							cm = new ContentModelImpl(dtdState.schema);
							// Connector 1 marks a choice, matching what choiceOrSeq sets for "|"
							// groups.
							cm.setConnector(1);
							cm.setMixedModel(true);
							if (etype != null) {
								// Only a registered element is marked mixed and gets an occurrence
								// of cm in its model. For a duplicate, cm is built but left
								// detached.
								etype.setMixedModel(true);
								// Make the default occurance. This should be the first one.
								occur = dtdState.makeOccurance(cm, etype.getModel());
							}
							// Every mixed group begins with a #PCDATA occurrence bounded 0..1.
							Occurance pcdataOccur = dtdState.makeOccurance(dtdState.pcdataType, cm);
							pcdataOccur.setMinOccurance(0);
							pcdataOccur.setMaxOccurance(1);
							{
							int _cnt75=0;
							_loop75:
							do {
								// At least one "|name" must follow in this branch, and whitespace
								// is allowed around each name.
								if ((LA(1) == OR)) {
									match(OR);
									while (LA(1) == S)  match(S);
									e = LT(1);
									match(NAME);
									try {
										// Each name is created as an occurrence with cm passed as
										// its container.
										new OccuranceImpl(e.getText(), cm);
									} catch (ASTException ex) {
										Contract.require(false, "Should not happen!!");
									}
									while (LA(1) == S)  match(S);
								}
								else {
									// Stopping after one or more "|name" parts is normal; a group
									// with none fails.
									if ( _cnt75>=1 ) { break _loop75; } else {throw new NoViableAltException(LT(1), getFilename());}
								}
								
								_cnt75++;
							} while (true);
							}
							// The closing ")" of the mixed group.
							match(GRPC);
							switch ( LA(1)) {
							case S:
							case MDC:
							{
								break;
							}
							case STAR:
							{
								// A trailing '*' makes the group's occurrence 0..-1; elsewhere in
								// this parser a maximum of -1 stands for no upper limit. The
								// bounds only change when etype was registered, because occur
								// stays null otherwise.
								match(STAR);
								if (occur != null) {
									occur.setMinOccurance(0);
									occur.setMaxOccurance(-1);
								}
								break;
							}
							default:
							{
								throw new NoViableAltException(LT(1), getFilename());
							}
							}
							break;
						}
						default:
						{
							throw new NoViableAltException(LT(1), getFilename());
						}
						}
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					}
					break;
				}
			default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
			}
			while (LA(1) == S)  match(S);
			// Optional whitespace, then ">" ends the declaration.
			match(MDC);
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_5);
		}
	}

	/*
	 * Handler for attribute-list declarations.  Definitions are collected per
	 * element name and attached to the element types once the DTD has been read.
	 */
	public final void attlistDecl() throws RecognitionException, TokenStreamException, IOException {
		// Parses "<!ATTLIST element attrs>". The attribute definitions are not attached here: each
		// one is appended to the element's list in attdefs, which doctypedecl processes after both
		// subsets.
		Token  start = null;
		Token  n = null;
		try {     // for error handling
			String gi = null;

			start = LT(1);
			match(ATTLIST);
			{
			int _cnt106=0;
			_loop106:
			do {
				if ((LA(1) == S)) {
					match(S);
				}
				else {
					if ( _cnt106>=1 ) { break _loop106; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				
				_cnt106++;
			} while (true);
			}
			{
			// An optional prefix and colon before the element name are dropped.
			if (((LA(1) == NAME) && (LA(2) == COLON)) ) {
				match(NAME);
				match(COLON);
			}
			else if ((LA(1) == NAME) && (LA(2) == NAME ||
			LA(2) == S || LA(2) == MDC)) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			// The element name keys the pending list, whether or not the element has been declared
			// yet.
			n = LT(1);
			match(NAME);
			gi = n.getText();
			// Several ATTLISTs for one element share a single Vector, so their definitions build
			// up in reading order.
			Vector atts = (Vector)dtdState.attdefs.get(gi);
			// Created on the first ATTLIST for this element.
			if (atts == null) {
				dtdState.attdefs.put(gi, atts = new Vector());
			}
			while (LA(1) == S)  match(S);
			{
			_loop108:
			do {
				// Each attribute definition begins with a NAME; anything else ends the list.
				if ((LA(1) == NAME)) {
					AttrDefInfo adef=attrDef();
					// attrDef returns null after recovery or when no type was built; such entries
					// are not added.
					if (adef != null) atts.addElement(adef);
				}
				else {
					break _loop108;
				}
				
			} while (true);
			}
			match(MDC);
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_5);
		}
	}

	/*
	 * A single attribute definition: name, type and default declaration.
	 */
	public final AttrDefInfo attrDef() throws RecognitionException, TokenStreamException, IOException {
		// Parses one attribute definition (name, type, default) into an AttrDefInfo, or returns
		// null after recovery.
		Token  n = null;
		AttrDefInfo
			def = null;
		try {     // for error handling
			// Stays null for enumerations and NOTATION types until the checks further down set it.
			BaseDataImpl type = null;
			Vector  values = null, notationValues = null;
			Literal     l;
			String value = null;
			java.lang.String nm = null;

			// A prefixed attribute name drops the prefix and colon.
			if (((LA(1) == NAME) && (LA(2) == COLON)) ) {
				match(NAME);
				match(COLON);
			}
			else if ((LA(1) == NAME) && (LA(2) == S)) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			// The attribute name is used for the result and for duplicate-value messages.
			n = LT(1);
			match(NAME);
			nm = n.getText();
			{
			int _cnt115=0;
			_loop115:
			do {
				if ((LA(1) == S)) {
					match(S);
				}
				else {
					if ( _cnt115>=1 ) { break _loop115; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				
				_cnt115++;
			} while (true);
			}
			// Enumerations and NOTATION lists return their names, while CDATA and the tokenized
			// keywords return shared base types.
			switch ( LA(1)) {
			case GRPO:
			{
				values = enumeration(nm);
				break;
			}
			case CDATA:
				type = stringType();
				break;
			case ID:
			case IDREF:
			case IDREFS:
			case ENTITY:
			case ENTITIES:
			case NMTOKEN:
			case NMTOKENS:
				type = tokenizedType();
				break;
			case NOTATION:
				notationValues = notationType(nm);
				break;
			default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
			}
			{
			int _cnt118=0;
			_loop118:
			do {
				if ((LA(1) == S)) {
					match(S);
				}
				else {
					if ( _cnt118>=1 ) { break _loop118; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				
				_cnt118++;
			} while (true);
			}

			// Default kind passed to PresenceImpl: 0 for #IMPLIED, 1 for a plain default value, 2
			// for #REQUIRED and 3 for #FIXED.
			int spec;
			switch ( LA(1)) {
			case RNIFIXED:
				{
					// #FIXED must be followed by exactly one whitespace token before its value.
					match(RNIFIXED);
					match(S);
					l=attrValue();
					// A #FIXED value is kept in value, just like a plain default.
					spec=3;
					if (l != null) {
						value = l.getValue();
					}
					break;
				}
			case RNIREQUIRED:
				{
					match(RNIREQUIRED);
					// #REQUIRED has no value.
					spec=2;
					break;
				}
			case RNIIMPLIED:
				{
					match(RNIIMPLIED);
					// #IMPLIED has no value.
					spec=0;
					break;
				}
			case LIT:
			case LITA:
				{
					l=attrValue();
					// A bare quoted value is a plain default (kind 1).
					spec=1;
					if (l != null) {
						value = l.getValue();
					}
					break;
				}
			default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
			}
			// Trailing whitespace is consumed so the next NAME or ">" is next in line.
			while (LA(1) == S) {  match(S); }

			// an ID attribute may only be #IMPLIED or #REQUIRED
			if (type == dtdState.IDType && spec != 0 && spec != 2 && dtdState._validate) {
				dtdState._sink.addEvent(
					EventServices.makeXMLEvent("XDK_DAP_25", CREATOR, 
						dtdState.lexer.getSystemId(), new Integer(n.getLine()), new Integer(n.getColumn()),
						nm));
				dtdState._hadVCviolation = true;
			}

			// A NOTATION list is based on the NOTATION type.
			if (notationValues != null) {
				type = dtdState.NOTATIONType;
			}

			// An enumeration is based on the string type. Both checks run after the ID check, so
			// enumerations never trigger it.
			if (values != null) {
				type = dtdState.stringType;
			}

			// With no type (for example after tokenizedType recovered), no definition is built and
			// null is returned.
			if (type != null) {
				if (values != null) {
					// The enumeration becomes an XmlEnumImpl over the base type, and each distinct
					// token is added as a data item in order.
					XmlEnum xmlEnum = new XmlEnumImpl(type, dtdState.schema);
					Presence presence = new PresenceImpl(spec);
					for (Enumeration enumeration = values.elements(); enumeration.hasMoreElements();) {
						String token = (String)enumeration.nextElement();
						DataItemImpl dataItem = new DataItemImpl(dtdState.schema, token);
						// Each token from the enumeration is set as an item of xmlEnum.
						xmlEnum.setItem(-1, dataItem);
					}
					// A default or fixed value becomes the presence's data item. It is not checked
					// against the enumeration here.
					if (value != null)
						presence.setDataItem(new DataItemImpl(dtdState.schema, value));
					def = new AttrDefInfo(nm, xmlEnum, dtdState.schema, presence);
					return def;
				}
				// NOTATION lists are built the same way as enumerations, but over the NOTATION
				// type.
				if (notationValues != null) {
					XmlEnum xmlEnum = new XmlEnumImpl(type, dtdState.schema);
					Presence presence = new PresenceImpl(spec);
					for (Enumeration enumeration = notationValues.elements(); enumeration.hasMoreElements();) {
						String token = (String)enumeration.nextElement();
						DataItemImpl dataItem = new DataItemImpl(dtdState.schema, token);
						xmlEnum.setItem(-1, dataItem);
					}
					if (value != null)
						presence.setDataItem(new DataItemImpl(dtdState.schema, value));
					def = new AttrDefInfo(nm, xmlEnum, dtdState.schema, presence);
					return def;
				}
				// Plain types get the presence directly, without an XmlEnum wrapper.
				Presence presence = new PresenceImpl(spec);
				if (value != null)
					presence.setDataItem(new DataItemImpl(dtdState.schema, value));
				// Plain types keep the shared base-type instance as their data type.
				def = new AttrDefInfo(nm, type, dtdState.schema, presence);
			}
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			// Recovery stops at _tokenSet_16 so attlistDecl can resume with the next attribute or
			// the end of the list.
			consume();
			consumeUntil(_tokenSet_16);
		}
		// Still null on every path that did not build a definition.
		return def;
	}

	/**
	 * Returns the shared string type even when CDATA fails to match and recovery runs.
	 */
	public final BaseDataImpl stringType() throws RecognitionException, TokenStreamException, IOException {
		BaseDataImpl
			type = dtdState.stringType;
			
		try {     // for error handling
			match(CDATA);
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_8);
		}
		return type;
	}

	/**
	 * Maps each tokenized keyword to its shared base type; returns null after recovery.
	 */
	public final BaseDataImpl tokenizedType() throws RecognitionException, TokenStreamException, IOException {
		BaseDataImpl type =null;
		
		try {     // for error handling
			switch ( LA(1)) {
			case ID:
				{
					match(ID);
					type = dtdState.IDType;
					break;
				}
			case IDREF:
				{
					match(IDREF);
					type = dtdState.IDREFType;
					break;
				}
			case IDREFS:
				{
					match(IDREFS);
					type = dtdState.IDREFSType;
					break;
				}
			case ENTITY:
				{
					match(ENTITY);
					type = dtdState.ENTITYType;
					break;
				}
			case ENTITIES:
				{
					match(ENTITIES);
					type = dtdState.ENTITIESType;
					break;
				}
			case NMTOKEN:
				{
					match(NMTOKEN);
					type = dtdState.NMTOKENType;
					break;
				}
			case NMTOKENS:
				{
					match(NMTOKENS);
					type = dtdState.NMTOKENSType;
					break;
				}
			default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
			}
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_8);
		}
		return type;
	}

	/**
	 * Parses "(a|b|...)" into a Vector of distinct names in order. A repeated name keeps its first
	 * position and is reported as XDK_DAP_13 (when validating) with the attribute name. For
	 * example, (a|b|a) yields [a, b] and one report for the second a. The validity flag is set
	 * either way.
	 */
	public final Vector  enumeration(String attributeName) throws RecognitionException, TokenStreamException, IOException {
		Vector
		values = new Vector();
		Token  n1 = null, n2 = null;

		try {     // for error handling
			match(GRPO);
			while (LA(1) == S) {  match(S); }
			n1 = LT(1);
			match(NAME);
			// The first name is checked too, although the Vector is still empty at this point.
			if (values.indexOf(n1.getText()) < 0) {
				values.addElement(n1.getText()); // first occurrence wins
			} else {
				if (dtdState._validate) dtdState._sink.addEvent(
					EventServices.makeXMLEvent("XDK_DAP_13", CREATOR, 
						dtdState.lexer.getSystemId(), new Integer(n1.getLine()), new Integer(n1.getColumn()), 
						n1.getText(), attributeName));
				dtdState._hadVCviolation = true;
			}
			while (LA(1) == S) {  match(S); }
			{
			_loop133:
			do {
				if ((LA(1) == OR)) {
					match(OR);
					while (LA(1) == S) {  match(S); }
					n2 = LT(1);
					match(NAME);
					while (LA(1) == S) {  match(S); }
					// indexOf matches names by text; duplicates are not added.
					if (values.indexOf(n2.getText()) < 0) {
						values.addElement(n2.getText()); // first occurrence wins
					} else {
						if (dtdState._validate) dtdState._sink.addEvent(
							EventServices.makeXMLEvent("XDK_DAP_13", CREATOR, 
								dtdState.lexer.getSystemId(), new Integer(n2.getLine()), new Integer(n2.getColumn()), 
								n2.getText(), attributeName));
						dtdState._hadVCviolation = true;
					}
				}
				else {
					break _loop133;
				}
				
			} while (true);
			}
			match(GRPC);
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_8);
		}
		return values;
	}

	/**
	 * Same as enumeration, except that the NOTATION keyword and at least one whitespace token must
	 * come before the "(".
	 */
	public final Vector  notationType(String attributeName) throws RecognitionException, TokenStreamException, IOException {
		Vector
		values = new Vector();
		Token  n1 = null, n2 = null;

		try {     // for error handling
			// The keyword has not been consumed by attrDef yet, so it is matched here.
			match(NOTATION);
			{
			int _cnt130=0;
			_loop130:
			do {
				if ((LA(1) == S)) {
					match(S);
				}
				else {
					if ( _cnt130>=1 ) { break _loop130; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				
				_cnt130++;
			} while (true);
			}
			match(GRPO);
			while (LA(1) == S) {  match(S); }
			n1 = LT(1);
			match(NAME);
			if (values.indexOf(n1.getText()) < 0) {
				values.addElement(n1.getText()); // first occurrence wins
			} else {
				if (dtdState._validate) dtdState._sink.addEvent(
					EventServices.makeXMLEvent("XDK_DAP_13", CREATOR, 
						dtdState.lexer.getSystemId(), new Integer(n1.getLine()), new Integer(n1.getColumn()), 
						n1.getText(), attributeName));
				dtdState._hadVCviolation = true;
			}
			while (LA(1) == S) {  match(S); }
			{
			_loop140:
			do {
				if ((LA(1) == OR)) {
					match(OR);
					while (LA(1) == S) {  match(S); }
					n2 = LT(1);
					match(NAME);
					while (LA(1) == S) {  match(S); }
					if (values.indexOf(n2.getText()) < 0) {
						values.addElement(n2.getText()); // first occurrence wins
					} else {
						if (dtdState._validate) dtdState._sink.addEvent(
							EventServices.makeXMLEvent("XDK_DAP_13", CREATOR, 
								dtdState.lexer.getSystemId(), new Integer(n2.getLine()), new Integer(n2.getColumn()), 
								n2.getText(), attributeName));
						dtdState._hadVCviolation = true;
					}
				}
				else {
					break _loop140;
				}
				
			} while (true);
			}
			match(GRPC);
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_8);
		}
		return values;
	}

	/*
	 * A quoted attribute default value; character and general entity
	 * references inside it are expanded.
	 */
	public final Literal  attrValue() throws RecognitionException, TokenStreamException, IOException {
		// Reads a quoted default value and returns it as a Literal that records its quote
		// character. Inside double quotes the data tokens are ATTRDATALITA, and inside single
		// quotes they are ATTRDATALIT.
		Literal  value = null;
		
		try {     // for error handling
			StringBuffer avalue = null;

			switch ( LA(1)) {
			case LIT:
				{
					match(LIT);
					{
					// An empty literal "" skips the content rule, so avalue stays null and an
					// empty string results.
					switch ( LA(1)) {
					case LIT:
					{
						break;
					}
					case ATTRDATALITA:
					case REFO:
					{
						avalue=attrValueLit();
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					}
					match(LIT);
					// The quote character is recorded on the Literal.
					value = new Literal( avalue == null ? "" : avalue.toString(),'"');
					break;
				}
			case LITA:
				{
					match(LITA);
					{
					switch ( LA(1)) {
					case LITA:
					{
						break;
					}
					case ATTRDATALIT:
					case REFO:
					{
						avalue=attrValueLita();
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					}
					match(LITA);
					// The single-quote form records its delimiter the same way.
					value = new Literal( avalue == null ? "" : avalue.toString(),'\'');
					break;
				}
			default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
			}
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_17);
		}
		return value;
	}

	/*
	 * Content of a double-quoted attribute value.
	 */
	public final StringBuffer  attrValueLit() throws RecognitionException, TokenStreamException, IOException {
		// Collects at least one piece of a double-quoted value. A character reference adds its
		// character. A named reference is checked first against the special entities and then
		// against the schema's entities. Undeclared (XDK_DAP_8), external (XDK_DAP_19) and
		// recursive (XDK_DAP_5) references are reported and add nothing, without setting a
		// violation flag. Any other entity is expanded by parsing its text with attrValueEntity.
		StringBuffer  value = new StringBuffer();
		
		Token  l1 = null;
		
		try {     // for error handling
			EntityReference ref = null;
			{
			int _cnt161=0;
			_loop161:
			do {
				// The loop ends at the first token that is neither data nor '&'.
				switch ( LA(1)) {
				case ATTRDATALITA:
				{
					l1 = LT(1);
					match(ATTRDATALITA);
					value.append(l1.getText());
					break;
				}
				case REFO:
				{
					ref=reference();
					if (ref != null) {
						// Character references were already turned into a code point by
						// reference().
						if (ref instanceof CharacterEntityReference) {
							value.append(((CharacterEntityReference)ref).getCharacter());
						} else {
							// A named reference; its name decides the lookup.
							String nm = ref.getName();
							Character c = (Character)dtdState.specialEntities.get(nm);
							// Special entities win over a schema entity of the same name.
							if (c != null) {
								value.append(c.charValue());
							} else {
								// Entities declared in the DTD so far, including those from an
								// earlier subset; one declared later in the DTD is not found.
								Entity e = dtdState.schema.getEntity(nm);
								if (e == null) {
									dtdState._sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_8", CREATOR, 
										dtdState.lexer.getSystemId(), new Integer(ref.getLine()), new Integer(ref.getColumn()),
										nm));
								} else if (e instanceof ExternalEntityImpl) {
									// external entities are not allowed in attribute values
									dtdState._sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_19", CREATOR, 
										dtdState.lexer.getSystemId(), new Integer(ref.getLine()), new Integer(ref.getColumn()),
										nm));
								} else if (dtdState.entityStack.search(nm) >= 0) {
									// recursive reference
									dtdState._sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_5", CREATOR, 
										dtdState.lexer.getSystemId(), new Integer(ref.getLine()), new Integer(ref.getColumn()),
										nm));
								} else {
									// The name stays on the stack while its text is parsed, so a
									// reference to itself inside that text is caught.
									dtdState.entityStack.push(nm);
									ExternalSource current = dtdState.lexer.getExternalSource();
									// The entity's value is lexed in DTDATTRDATA mode from a
									// string source named "<internal:name>", based on the current
									// source's URI.
									ExternalSource source = new StringExternalSource(((TextEntityImpl)e).getValue(),
										current.getEntityManager(), "<internal:"+nm+">", current.getURI());
									XMLLexer sublexer = new XMLLexer(dtdState._eg, dtdState._sink, dtdState._console, 
										source, XMLLexer.DTDATTRDATA);
									StringBuffer subvalue = new StringBuffer();
									try {
										// The push comes before the sub-parser is built, because
										// the constructor reads state.lexer.
										dtdState.pushLexer(sublexer);
										DTDParser subParser = new DTDParser(dtdState);
										subvalue = subParser.attrValueEntity();
									}
									finally {
										dtdState.popLexer();
									}
									// The expanded text goes in at the reference's position. For
									// example, with an entity e whose text is "b", the value a&e;c
									// becomes "abc".
									value.append(subvalue.toString());
									try {
										// A failure to close the string source is ignored, since
										// the text has already been read.
										if (source != null) source.getReader().close();
									}
									catch (IOException ex) {
										// ignore close failures
									}
									// The name is removed from the stack once its expansion is
									// done.
									dtdState.entityStack.pop();
								}
							}
						}
					}
					break;
				}
				default:
				{
					if ( _cnt161>=1 ) { break _loop161; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				}
				_cnt161++;
			} while (true);
			}
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_18);
		}
		return value;
	}

	/*
	 * Content of a single-quoted attribute value.
	 */
	public final StringBuffer  attrValueLita() throws RecognitionException, TokenStreamException, IOException {
		// Mirror of attrValueLit for single-quoted values: the data token here is ATTRDATALIT, and
		// the lookup order and reports are the same.
		StringBuffer  value = new StringBuffer();
		
		Token  l2 = null;
		
		try {     // for error handling
			EntityReference ref = null;
			{
			int _cnt164=0;
			_loop164:
			do {
				// Keeps going while data or '&' follows; at least one piece is required.
				switch ( LA(1)) {
				case ATTRDATALIT:
				{
					l2 = LT(1);
					match(ATTRDATALIT);
					value.append(l2.getText());
					break;
				}
				case REFO:
				{
					ref=reference();
					if (ref != null) {
						if (ref instanceof CharacterEntityReference) {
							value.append(((CharacterEntityReference)ref).getCharacter());
						} else {
							String nm = ref.getName();
							Character c = (Character)dtdState.specialEntities.get(nm);
							if (c != null) {
								value.append(c.charValue());
							} else {
								Entity e = dtdState.schema.getEntity(nm);
								if (e == null) {
									dtdState._sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_8", CREATOR, 
										dtdState.lexer.getSystemId(), new Integer(ref.getLine()), new Integer(ref.getColumn()),
										nm));
								} else if (e instanceof ExternalEntityImpl) {
									// external entities are not allowed in attribute values
									dtdState._sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_19", CREATOR, 
										dtdState.lexer.getSystemId(), new Integer(ref.getLine()), new Integer(ref.getColumn()),
										nm));
								} else if (dtdState.entityStack.search(nm) >= 0) {
									// recursive reference
									dtdState._sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_5", CREATOR, 
										dtdState.lexer.getSystemId(), new Integer(ref.getLine()), new Integer(ref.getColumn()),
										nm));
								} else {
									dtdState.entityStack.push(nm);
									ExternalSource current = dtdState.lexer.getExternalSource();
									ExternalSource source = new StringExternalSource(((TextEntityImpl)e).getValue(),
										current.getEntityManager(), "<internal:"+nm+">", current.getURI());
									XMLLexer sublexer = new XMLLexer(dtdState._eg, dtdState._sink, dtdState._console, 
										source, XMLLexer.DTDATTRDATA);
									StringBuffer subvalue = new StringBuffer();
									try {
										dtdState.pushLexer(sublexer);
										DTDParser subParser = new DTDParser(dtdState);
										subvalue = subParser.attrValueEntity();
									}
									finally {
										dtdState.popLexer();
									}
									value.append(subvalue.toString());
									try {
										if (source != null) source.getReader().close();
									}
									catch (IOException ex) {
										// ignore close failures
									}
									dtdState.entityStack.pop();
								}
							}
						}
					}
					break;
				}
				default:
				{
					if ( _cnt164>=1 ) { break _loop164; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				}
				_cnt164++;
			} while (true);
			}
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_19);
		}
		return value;
	}

	/*
	 * Replacement text of a general entity referenced from an attribute value.
	 */
	public final StringBuffer  attrValueEntity() throws RecognitionException, TokenStreamException, IOException {
		// Parses an entity's replacement text inside an attribute value. It takes zero or more
		// pieces and stops at any other token, including EOF. Nested references are expanded by
		// recursing into this same rule with a further pushed lexer.
		StringBuffer  value = new StringBuffer();
		
		Token  d = null;
		Token  t = null;
		
		try {     // for error handling
			{
			_loop158:
			do {
				// Unlike the quoted forms, an empty replacement text is accepted here.
				switch ( LA(1)) {
				case ATTRDATA:
				{
					d = LT(1);
					match(ATTRDATA);
					value.append(d.getText());
					break;
				}
				case STAGO:
				{
					// '<' is not allowed in attribute values
					t = LT(1);
					// A '<' is reported as XDK_DAP_18 and left out of the value. For example,
					// entity text "x<y" adds "xy" plus one report.
					match(STAGO);
					dtdState._sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_18", CREATOR, 
						dtdState.lexer.getSystemId(), new Integer(t.getLine()), new Integer(t.getColumn()),
						"<"));
					break;
				}
				case REFO:
				{
					// Handles references exactly as attrValueLit does, and shares the same
					// entityStack, so a cycle through several entities is caught at any depth.
					EntityReference ref=reference();
					if (ref != null) {
						if (ref instanceof CharacterEntityReference) {
							value.append(((CharacterEntityReference)ref).getCharacter());
						} else {
							String nm = ref.getName();
							Character c = (Character)dtdState.specialEntities.get(nm);
							if (c != null) {
								value.append(c.charValue());
							} else {
								Entity e = dtdState.schema.getEntity(nm);
								if (e == null) {
									dtdState._sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_8", CREATOR, 
										dtdState.lexer.getSystemId(), new Integer(ref.getLine()), new Integer(ref.getColumn()),
										nm));
								} else if (e instanceof ExternalEntityImpl) {
									// external entities are not allowed in attribute values
									dtdState._sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_19", CREATOR, 
										dtdState.lexer.getSystemId(), new Integer(ref.getLine()), new Integer(ref.getColumn()),
										nm));
								} else if (dtdState.entityStack.search(nm) >= 0) {
									// recursive reference
									dtdState._sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_5", CREATOR, 
										dtdState.lexer.getSystemId(), new Integer(ref.getLine()), new Integer(ref.getColumn()),
										nm));
								} else {
									dtdState.entityStack.push(nm);
									ExternalSource current = dtdState.lexer.getExternalSource();
									ExternalSource source = new StringExternalSource(((TextEntityImpl)e).getValue(),
										current.getEntityManager(), "<internal:"+nm+">", current.getURI());
									XMLLexer sublexer = new XMLLexer(dtdState._eg, dtdState._sink, dtdState._console, 
										source, XMLLexer.DTDATTRDATA);
									StringBuffer subvalue = new StringBuffer();
									try {
										dtdState.pushLexer(sublexer);
										DTDParser subParser = new DTDParser(dtdState);
										subvalue = subParser.attrValueEntity();
									}
									finally {
										dtdState.popLexer();
									}
									value.append(subvalue.toString());
									try {
										if (source != null) source.getReader().close();
									}
									catch (IOException ex) {
										// ignore close failures
									}
									dtdState.entityStack.pop();
								}
							}
						}
					}
					break;
				}
				default:
				{
					// Any other token ends the text, which leaves EOF for the caller's stream.
					break _loop158;
				}
				}
			} while (true);
			}
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_1);
		}
		return value;
	}

	/*
	 * Text declaration at the start of an external entity.
	 */
	public final void textDecl() throws RecognitionException, TokenStreamException, IOException {
		
		// A text declaration: the version is optional, the encoding is required, and optional
		// whitespace comes before "?>".
		try {     // for error handling
			match(XMLPI);
			{
			// Two tokens of lookahead tell "S VERSION" apart from "S ENCODING", since both begin
			// with whitespace.
			if (((LA(1) == S) && (LA(2) == VERSION)) ) {
				{
				versionInfo();
				}
			}
			else if ((LA(1) == S) && (LA(2) == ENCODING)) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			// The encoding value is parsed but not used by this rule.
			encodingDecl();
			switch ( LA(1)) {
			case S:
				{
					match(S);
					break;
				}
			case PIC:
				{
					break;
				}
			default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
			}
			match(PIC);
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_6);
		}
	}

	/**
	 * Accepts only the exact version "1.0". Any other value, such as "1.1", is reported as
	 * XDK_DAP_9 and marks a well-formedness violation. The returned Literal keeps the token's
	 * quote character.
	 */
	public final Literal  versionInfo() throws RecognitionException, TokenStreamException, IOException {
		Literal  data = null;
		
		Token  m = null;
		
		try {     // for error handling
			match(S);
			match(VERSION);
			eq();
			m = LT(1);
			match(MLITERAL);
			String vstr = m.getText();
			XMLToken xm = (XMLToken)m;
			data = new Literal(vstr, xm.getDelimiter());
			// The check compares text exactly, so surrounding spaces inside the quotes also fail
			// it.
			if (!vstr.equals("1.0")) {
				dtdState._sink.addEvent(
					EventServices.makeXMLEvent("XDK_DAP_9", CREATOR, 
						dtdState.lexer.getSystemId(), new Integer(m.getLine()), new Integer(m.getColumn()),
						vstr
						));
				dtdState._hadWFCviolation = true;
			}
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_8);
		}
		return data;
	}

	/**
	 * The encoding name is returned as a Literal with its quote character; its value is not
	 * checked here.
	 */
	public final Literal  encodingDecl() throws RecognitionException, TokenStreamException, IOException {
		Literal  data = null;
		
		Token  m = null;
		
		try {     // for error handling
			match(S);
			match(ENCODING);
			eq();
			m = LT(1);
			match(MLITERAL);
			String mstr = m.getText();
			XMLToken xm = (XMLToken)m;
			// The token is cast to XMLToken to read its delimiter.
			data = new Literal(mstr, xm.getDelimiter());
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_9);
		}
		return data;
	}

	/*
	 * The '=' of a version or encoding declaration, with optional white space.
	 */
	public final void eq() throws RecognitionException, TokenStreamException, IOException {
		
		// The '=' may have one optional whitespace token on each side.
		try {     // for error handling
			switch ( LA(1)) {
			case S:
			{
				match(S);
				break;
			}
			case VI:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			match(VI);
			switch ( LA(1)) {
			case S:
			{
				match(S);
				break;
			}
			case MLITERAL:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_10);
		}
	}

	/**
	 * SYSTEM needs whitespace and one literal. PUBLIC needs a public literal, whitespace and a
	 * system literal, and both are required here, unlike in notationDecl. Returns null after
	 * recovery.
	 */
	public final ExternalId externalID() throws RecognitionException, TokenStreamException, IOException {
		ExternalId  exid = null;
		
		Token  syslit = null;
		Token  publit = null;
		Token  psyslit = null;
		
		try {     // for error handling
			// Delimiters are taken from each XMLToken, so quoting is kept.
			switch ( LA(1)) {
			case SYSTEM:
				{
					match(SYSTEM);
					{
					int _cnt10=0;
					_loop10:
					do {
						if ((LA(1) == S)) {
							match(S);
						}
						else {
							if ( _cnt10>=1 ) { break _loop10; } else {throw new NoViableAltException(LT(1), getFilename());}
						}
						
						_cnt10++;
					} while (true);
					}
					syslit = LT(1);
					match(MLITERAL);
					exid = new ExternalId(new Literal(syslit.getText(),
							((XMLToken)syslit).getDelimiter()));
					break;
				}
			case PUBLIC:
				{
					match(PUBLIC);
					{
					int _cnt12=0;
					_loop12:
					do {
						if ((LA(1) == S)) {
							match(S);
						}
						else {
							if ( _cnt12>=1 ) { break _loop12; } else {throw new NoViableAltException(LT(1), getFilename());}
						}
						
						_cnt12++;
					} while (true);
					}
					publit = LT(1);
					match(MLITERAL);
					{
					int _cnt14=0;
					_loop14:
					do {
						if ((LA(1) == S)) {
							match(S);
						}
						else {
							if ( _cnt14>=1 ) { break _loop14; } else {throw new NoViableAltException(LT(1), getFilename());}
						}
						
						_cnt14++;
					} while (true);
					}
					psyslit = LT(1);
					match(MLITERAL);
			
					// Every character of the public ID is checked: ASCII letters, digits, space,
					// CR, LF and the pubspecial characters are allowed.
					String pstr = publit.getText();
					int plen=pstr.length();
					// Each disallowed character is reported separately. For example, "A|B" reports
					// "|" with its code 124.
					for (int i=0; i<plen; i++) { 
						char c=pstr.charAt(i);
						if (c==' ' || c=='\n' || c=='\r' || 
							c>='a' && c<='z' || c>='A' && c<='Z' || c>='0' && c<='9' 
							|| pubspecial.indexOf(c)>=0) {
						}
						else {
							// Reported only when validating, but the validity flag is set either
							// way.
							if (dtdState._validate) dtdState._sink.addEvent(
								EventServices.makeXMLEvent("XDK_DAP_4", CREATOR, 
									dtdState.lexer.getSystemId(), new Integer(publit.getLine()), new Integer(publit.getColumn()), 
									(new Character(c)).toString(), (new Integer(c))
									));
							dtdState._hadVCviolation = true;
						}
					}
					// The public literal is stored as written, even when it contains disallowed
					// characters.
					exid = new ExternalId(new Literal(pstr, ((XMLToken)publit).getDelimiter()),
										  new Literal(psyslit.getText(), ((XMLToken)psyslit).getDelimiter()));
					break;
				}
			default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
			}
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_2);
		}
		return exid;
	}

	/**
	 * After "<![" come optional whitespace and the INCLUDE or IGNORE keyword.
	 */
	public final void conditionalSect() throws RecognitionException, TokenStreamException, IOException {
		
		try {     // for error handling
			match(IGNOREOPEN);
			switch ( LA(1)) {
			case S:
			{
				match(S);
				break;
			}
			case INCLUDE:
			case IGNORE:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			switch ( LA(1)) {
			case INCLUDE:
			{
				includeSection();
				break;
			}
			case IGNORE:
			{
				ignoreSectionStart();
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_5);
		}
	}

	/**
	 * An INCLUDE section's declarations are parsed like ordinary subset content and go into the
	 * schema.
	 */
	public final void includeSection() throws RecognitionException, TokenStreamException, IOException {
		
		try {     // for error handling
			match(INCLUDE);
			switch ( LA(1)) {
			case S:
			{
				match(S);
				break;
			}
			case IGNOREOB:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			match(IGNOREOB);
			{
			_loop30:
			do {
				// dsContent runs again while the next token is in _tokenSet_11, so an empty
				// section is also accepted.
				if ((_tokenSet_11.member(LA(1)))) {
					dsContent();
				}
				else {
					break _loop30;
				}
				
			} while (true);
			}
			match(IGNORECLOSE);
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_5);
		}
	}

	/**
	 * The contents of an IGNORE section are matched but never become declarations.
	 */
	public final void ignoreSectionStart() throws RecognitionException, TokenStreamException, IOException {
		
		try {     // for error handling
			match(IGNORE);
			switch ( LA(1)) {
			case S:
			{
				match(S);
				break;
			}
			case IGNOREOB:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			match(IGNOREOB);
			ignoreSectionContents();
			match(IGNORECLOSE);
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_5);
		}
	}

	/**
	 * Each "<![" inside ignored text opens a nested section, handled by recursion, so that its
	 * "]]>" does not end the outer section. For <![IGNORE[ a <![ b ]]> c ]]> the tokens are data
	 * a, an open, nested data b, a close, data c, and then the outer close matched by
	 * ignoreSectionStart.
	 */
	public final void ignoreSectionContents() throws RecognitionException, TokenStreamException, IOException {
		
		try {     // for error handling
			match(IGNOREDATA);
			{
			_loop38:
			do {
				// Every nested close must be followed by another IGNOREDATA token.
				if ((LA(1) == IGNOREOPEN)) {
					match(IGNOREOPEN);
					ignoreSectionContents();
					match(IGNORECLOSE);
					match(IGNOREDATA);
				}
				else {
					break _loop38;
				}
				
			} while (true);
			}
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_12);
		}
	}

	/**
	 * Parses "%name;" into an EntityReference placed at the '%'. The final constructor argument is
	 * false here, while reference() passes true. Returns null after recovery.
	 */
	public final EntityReference  peReference() throws RecognitionException, TokenStreamException, IOException {
		EntityReference  ref = null;
		
		Token  start = null;
		Token  n = null;
		
		try {     // for error handling
			start = LT(1);
			match(PERO);
			n = LT(1);
			match(NAME);
			match(REFC);
			String peText = n.getText();
			if (peText == null)
				peText = "";
			// The name is taken from the token text.
			ref = new EntityReference(dtdState._console, dtdState.lexer.getSystemId(), 
					    start.getLine(), start.getColumn(), n.getText(), false);
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_7);
		}
		return ref;
	}

	/**
	 * Parses "<!NOTATION name SYSTEM literal>" or "<!NOTATION name PUBLIC literal [literal]>" and
	 * adds a NotationImpl to the schema. If addNotation throws ASTException, XDK_DAP_23 is
	 * reported for the name without setting a violation flag.
	 */
	public final void notationDecl() throws RecognitionException, TokenStreamException, IOException {
		Token  start = null;
		Token  n = null;
		Token  sys1 = null;
		Token  publit = null;
		Token  sys2 = null;
		
		try {     // for error handling
			
			start = LT(1);
			match(NOTATION);
			{
			int _cnt213=0;
			_loop213:
			do {
				if ((LA(1) == S)) {
					match(S);
				}
				else {
					if ( _cnt213>=1 ) { break _loop213; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				
				_cnt213++;
			} while (true);
			}
			n = LT(1);
			match(NAME);
			{
			int _cnt215=0;
			_loop215:
			do {
				if ((LA(1) == S)) {
					match(S);
				}
				else {
					if ( _cnt215>=1 ) { break _loop215; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				
				_cnt215++;
			} while (true);
			}
// System Literal
			switch ( LA(1)) {
			// SYSTEM form: the system literal is stored and the public ID is null.
			case SYSTEM:
				{
					match(SYSTEM);
					{
					int _cnt219=0;
					_loop219:
					do {
						if ((LA(1) == S)) {
							match(S);
						}
						else {
							if ( _cnt219>=1 ) { break _loop219; } else {throw new NoViableAltException(LT(1), getFilename());}
						}
						
						_cnt219++;
					} while (true);
					}
					sys1 = LT(1);
					match(MLITERAL);
					while (LA(1) == S)  match(S);
					match(MDC);
					// The notation is added after the closing ">" has been matched.
					try {
						dtdState.schema.addNotation(new NotationImpl(n.getText(), sys1.getText(), null));
					}
					catch (ASTException e) {
						dtdState._sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_23", CREATOR, 
								dtdState.lexer.getSystemId(), new Integer(n.getLine()), new Integer(n.getColumn()),
								n.getText()));
					}
					break;
				}
			// PUBLIC form: a system literal after the public one is optional.
			case PUBLIC:
				{
					match(PUBLIC);
			// Public ID Literal
					{
					int _cnt224=0;
					_loop224:
					do {
						if ((LA(1) == S)) {
							match(S);
						}
						else {
							if ( _cnt224>=1 ) { break _loop224; } else {throw new NoViableAltException(LT(1), getFilename());}
						}
						
						_cnt224++;
					} while (true);
					}
					publit = LT(1);
					match(MLITERAL);
					{
					// After whitespace comes either ">" or a system literal; ">" may also come
					// straight after the public literal.
					switch ( LA(1)) {
					case S:
					{
						{
						int _cnt228=0;
						_loop228:
						do {
							if ((LA(1) == S)) {
								match(S);
							}
							else {
								if ( _cnt228>=1 ) { break _loop228; } else {throw new NoViableAltException(LT(1), getFilename());}
							}
							
							_cnt228++;
						} while (true);
						}
			
						// This choice is what makes the system literal optional.
						switch ( LA(1)) {
						case MDC:
						{
							match(MDC);
							break;
						}
						case MLITERAL:
						{
							sys2 = LT(1);
							match(MLITERAL);
							while (LA(1) == S)  match(S);
							match(MDC);
							break;
						}
						default:
						{
							throw new NoViableAltException(LT(1), getFilename());
						}
						}
						break;
					}
					case MDC:
					{
						match(MDC);
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					}
					
					// Public ID characters are checked as in externalID.
					String pstr = publit.getText();
					int plen=pstr.length();
					for (int i=0; i<plen; i++) { 
						char c=pstr.charAt(i);
						if (c==' ' || c=='\n' || c=='\r' || 
							c>='a' && c<='z' || c>='A' && c<='Z' || c>='0' && c<='9' 
							|| pubspecial.indexOf(c)>=0) {
						}
						else {
							// Unlike externalID, each bad character is reported whether or not
							// validation is on, and no violation flag is set.
							dtdState._sink.addEvent(
								EventServices.makeXMLEvent("XDK_DAP_4", CREATOR, 
									dtdState.lexer.getSystemId(), new Integer(publit.getLine()), new Integer(publit.getColumn()), 
									(new Character(c)).toString(), (new Integer(c))
									));
						}
					}
					// sys2 is null when no system literal was given.
					try {
						if (sys2 != null)
							dtdState.schema.addNotation(new NotationImpl(n.getText(), sys2.getText(), pstr));
						else
							dtdState.schema.addNotation(new NotationImpl(n.getText(), null, pstr));
					} catch (ASTException e) {
						dtdState._sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_23", CREATOR, 
								dtdState.lexer.getSystemId(), new Integer(n.getLine()), new Integer(n.getColumn()),
								n.getText()));
					}
					break;
				}
			default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
			}
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_5);
		}
	}

	/**
	 * Parses "&name;" or a character reference. A named reference becomes an EntityReference with
	 * a true final flag; a character reference becomes a CharacterEntityReference holding the
	 * parsed code point.
	 */
	public final EntityReference  reference() throws RecognitionException, TokenStreamException, IOException {
		EntityReference  ref = null;
		
		Token  start = null;
		Token  n = null;
		Token  c = null;
		
		try {     // for error handling
			start = LT(1);
			match(REFO);
			{
			switch ( LA(1)) {
			case NAME:
				{
					n = LT(1);
					match(NAME);
					ref = new EntityReference(dtdState._console, dtdState.lexer.getSystemId(), 
									start.getLine(), start.getColumn(), n.getText(), true);
					break;
				}
			case CHARNUMBER:
				{
					c = LT(1);
					match(CHARNUMBER);
					// The first character of the token text is skipped. If the second is 'x', the
					// rest is hexadecimal: "#x41" gives parseInt("41",16) = 65, and "#65" gives
					// parseInt("65") = 65.
					String cstr = c.getText();
					int ch;
					if (cstr.charAt(1) == 'x')
						ch = Integer.parseInt(cstr.substring(2),16);
					else
						ch = Integer.parseInt(cstr.substring(1));
					ref = new CharacterEntityReference(dtdState._console, dtdState.lexer.getSystemId(), 
									start.getLine(), start.getColumn(), cstr, ch);
					break;
				}
			default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
			}
			}
			match(REFC);
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_20);
		}
		return ref;
	}

	/*
	 * General (<!ENTITY name ...>) and parameter (<!ENTITY % name ...>) entity declarations.
	 */
	public final void entityDecl() throws RecognitionException, TokenStreamException, IOException {
		// Parses general entities ("<!ENTITY name ...>") into the schema and parameter entities
		// ("<!ENTITY % name ...>") into the shared parameter table. An external general entity
		// with NDATA becomes an unparsed entity, one without NDATA becomes an external entity, and
		// a quoted value becomes a text entity.
		Token  start = null;
		Token  n1 = null;
		Token  n2 = null;
		
		try {     // for error handling
			Literal v = null;
			ExternalId exid = null;
			String nm = null;
			String notname = null;

			start = LT(1);
			match(ENTITYDEC);
			{
			int _cnt167=0;
			_loop167:
			do {
				if ((LA(1) == S)) {
					match(S);
				}
				else {
					if ( _cnt167>=1 ) { break _loop167; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				
				_cnt167++;
			} while (true);
			}
			// A NAME straight after the keyword means a general entity; a '%' means a parameter
			// entity.
			switch ( LA(1)) {
			case NAME:
				{
					n2 = LT(1);
					match(NAME);
					nm = n2.getText();
					{
					int _cnt179=0;
					_loop179:
					do {
						if ((LA(1) == S)) {
							match(S);
						}
						else {
							if ( _cnt179>=1 ) { break _loop179; } else {throw new NoViableAltException(LT(1), getFilename());}
						}
						
						_cnt179++;
					} while (true);
					}
					switch ( LA(1)) {
					case SYSTEM:
					case PUBLIC:
					{
						// After the external ID comes either optional NDATA following whitespace,
						// or ">".
						exid=externalID();
						switch ( LA(1)) {
						case S:
						{
							{
							int _cnt186=0;
							_loop186:
							do {
								if ((LA(1) == S)) {
									match(S);
								}
								else {
									if ( _cnt186>=1 ) { break _loop186; } else {throw new NoViableAltException(LT(1), getFilename());}
								}
								
								_cnt186++;
							} while (true);
							}
							// NDATA is only possible after whitespace.
							switch ( LA(1)) {
							case MDC:
							{
								break;
							}
							case NDATA:
							{
								notname=ndataDecl();
								break;
							}
							default:
							{
								throw new NoViableAltException(LT(1), getFilename());
							}
							}
							match(MDC);
							break;
						}
						case MDC:
						{
							match(MDC);
							break;
						}
						default:
						{
							throw new NoViableAltException(LT(1), getFilename());
						}
						}
						// In a standalone document each external general entity declaration is
						// reported; processing goes on.
						if (dtdState.standalone) {
							dtdState._sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_20", CREATOR, 
								dtdState.lexer.getSystemId(), new Integer(dtdState.lexer.getLine()), new Integer(dtdState.lexer.getColumn()),
								nm));
						}
						try {
							// exid is null only when externalID recovered, and then nothing is
							// added.
							if (exid != null) {
								if (notname != null) {
									Entity unparsedEntity = new UnparsedEntityImpl(nm, exid.getSystemId().getValue(), null, notname);
									// The notation must already be declared. One declared later in
									// the DTD still triggers XDK_DAP_24, but the entity is added
									// anyway.
									if (dtdState.schema.getNotation(notname) == null) {
										dtdState._sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_24", CREATOR, 
											dtdState.lexer.getSystemId(), new Integer(dtdState.lexer.getLine()), new Integer(dtdState.lexer.getColumn()),
											nm, notname));
									}
									dtdState.schema.addEntity(unparsedEntity);
								} else {
									// Only the system literal is kept; the public ID is not passed
									// on.
									Entity externalEntity = new ExternalEntityImpl(nm, exid.getSystemId().getValue(), null);
									dtdState.schema.addEntity(externalEntity);
								}
							}
						}
						catch (ASTException e) {
							// For external entities, a failed addEntity counts as a
							// well-formedness violation.
							dtdState._sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_15", CREATOR, 
								dtdState.lexer.getSystemId(), new Integer(dtdState.lexer.getLine()), new Integer(dtdState.lexer.getColumn()),
								nm));
							dtdState._hadWFCviolation = true;
						}
						break;
					}
					case LIT:
					case LITA:
					{
						// The value's references are handled by entityValue before the entity is
						// stored.
						v=entityValue();
						while (LA(1) == S)  match(S);
						match(MDC);
						// v is null after recovery, and then no entity is added.
						if (v != null) {
							try {
								Entity textEntity = new TextEntityImpl(nm, v.getValue());
								dtdState.schema.addEntity(textEntity);
							}
							catch (ASTException e) {
								// For internal text entities the failure is reported at the name
								// token, without setting a flag.
								dtdState._sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_15", CREATOR, 
									dtdState.lexer.getSystemId(), new Integer(n2.getLine()), new Integer(n2.getColumn()),
									nm));
							}
						}
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					break;
				}
			case PERCENT:
				{
					// Parameter entity. At least one whitespace token is required on each side of
					// the name.
					match(PERCENT);
					{
					int _cnt171=0;
					_loop171:
					do {
						if ((LA(1) == S)) {
							match(S);
						}
						else {
							if ( _cnt171>=1 ) { break _loop171; } else {throw new NoViableAltException(LT(1), getFilename());}
						}
						
						_cnt171++;
					} while (true);
					}
					n1 = LT(1);
					match(NAME);
					nm = n1.getText();
					{
					int _cnt173=0;
					_loop173:
					do {
						if ((LA(1) == S)) {
							match(S);
						}
						else {
							if ( _cnt173>=1 ) { break _loop173; } else {throw new NoViableAltException(LT(1), getFilename());}
						}
						
						_cnt173++;
					} while (true);
					}
					switch ( LA(1)) {
					case SYSTEM:
					case PUBLIC:
					{
						exid=externalID();
						// A later declaration of the same name is silently ignored by
						// defineParameterEntity.
						defineParameterEntity(nm, exid);
						break;
					}
					case LIT:
					case LITA:
					{
						v=entityValue();
						// The stored value already has its parameter-entity and character
						// references expanded.
						if (v != null) defineParameterEntity(nm, v.getValue());
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					while (LA(1) == S)  match(S);
					match(MDC);
					break;
				}
			default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
			}
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_5);
		}
	}

	/*
	 * NDATA clause of an unparsed entity; returns the notation name.
	 */
	public final String  ndataDecl() throws RecognitionException, TokenStreamException, IOException {
		// Returns the notation name after NDATA; trailing whitespace is consumed so entityDecl can
		// match ">".
		String  nm = null;
		
		Token  n = null;
		
		try {     // for error handling
			match(NDATA);
			{
			int _cnt190=0;
			_loop190:
			do {
				if ((LA(1) == S)) {
					match(S);
				}
				else {
					if ( _cnt190>=1 ) { break _loop190; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				
				_cnt190++;
			} while (true);
			}
			n = LT(1);
			match(NAME);
			nm = n.getText();
			while (LA(1) == S)  match(S);
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_21);
		}
		return nm;
	}

	/**
	 * Builds an entity value. Character references become their characters. A general-entity
	 * reference is appended through ref.toString() and not expanded. A parameter-entity reference
	 * is expanded only inside the external subset: an internal one appends its stored text without
	 * re-scanning it, and an external one is read in full through a lexer in a literal mode.
	 * Inside single quotes the data tokens are ENTITYDATALIT; inside double quotes they are
	 * ENTITYDATALITA.
	 */
	public final Literal  entityValue() throws RecognitionException, TokenStreamException, IOException {
		Literal  value = null;
		
		Token  d = null;
		Token  d2 = null;
		
		try {     // for error handling
			
			// In this function, we need to accumulate the "string" for
			// the value of the entity decl. General entities are allowed
			// as are parameter entities, but only in external subsets
			// (5.4)
			EntityReference ref = null;
			StringBuffer sb = new StringBuffer();

			// The opening quote decides the matching closing token and the lexer mode used for
			// external entities.
			switch ( LA(1)) {
			case LITA:
				{
					match(LITA);
					{
					_loop174:
					do {
						switch ( LA(1)) {
						case PERO:
						{
							// Parameter-entity reference.
							ref=peReference();
							if (ref != null) {
								// In the internal subset a parameter-entity reference inside a
								// value is reported as XDK_DAP_21 and adds nothing.
								if (!dtdState.inExternalSubset) {
									// No expansion at a non external scope for 
									// parameter entities
									dtdState._sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_21", CREATOR, 
										dtdState.lexer.getSystemId(), new Integer(ref.getLine()), new Integer(ref.getColumn())
										));
								} else {
									String nm = ref.getName();
									ParameterEntityDeclaration e = 
										(ParameterEntityDeclaration)dtdState.parameterEntities.get(nm);
									if (e == null) {
										// The name is not defined in the parameter entites
										dtdState._sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_22", CREATOR, 
											dtdState.lexer.getSystemId(), new Integer(ref.getLine()), new Integer(ref.getColumn()),
											ref.getName()
											));
									} else {
										// An external parameter entity is resolved against the
										// current source and parsed by entityValueLita, so a "'"
										// inside the file is kept as data and does not close this
										// value.
										if (e.isExternal()) {
											String sysid = e.getExternalId().getSystemId().getValue();
											try {
												ExternalSource current = dtdState.lexer.getExternalSource();
												URI usysid   = new URI(current.getURI(), sysid);
												ExternalSource source = current.getEntityManager().open(usysid);
												try {
													XMLLexer sublexer = new XMLLexer(dtdState._eg, dtdState._sink, dtdState._console, 
																						source, XMLLexer.ENTITYVALUELITA);
													StringBuffer sub=null;
													try {
														dtdState.pushLexer(sublexer);
														DTDParser subparser = new DTDParser(dtdState);
														// Tokens left unparsed after entityValueLita are
														// reported as XDK_DAP_17.
														sub=subparser.entityValueLita();
														subparser.flushLexer("XDK_DAP_17");                            
													}
													finally {
														dtdState.popLexer();
													}
													if (sub!=null) sb.append(sub.toString());
												}
												finally {
													if (source != null) source.getReader().close();
												}
											}
											catch (FileNotFoundException ex) {
												dtdState._sink.addEvent(
													EventServices.makeXMLEvent("XDK_DAP_6", CREATOR, 
														dtdState.lexer.getSystemId(), new Integer(ref.getLine()), new Integer(ref.getColumn()),
														nm, sysid
														));
												// Keep processing despite this problem
											}
											catch (IOException ex) {
												// Read failures are reported as XDK_DAP_6 with the
												// exception message in place of the system ID, and
												// the value is built without that entity's text.
												dtdState._sink.addEvent(
													EventServices.makeXMLEvent("XDK_DAP_6", CREATOR, 
														dtdState.lexer.getSystemId(), new Integer(ref.getLine()), new Integer(ref.getColumn()),
														nm, ex.getMessage()
														));
												// Keep processing despite this problem
											}
										} else {
											//
											// expand "literal" parts of the entity
											//
											sb.append(e.getText().getValue());
										}
									}
								}
							}
							break;
						}
						case REFO:
						{
							// General entities are not expanded in entity values. For example,
							// "&#38;x" adds '&' then "x", while "&y;" is appended through
							// ref.toString().
							ref=reference();
							if (ref != null) {
								if (ref instanceof CharacterEntityReference) {
									sb.append(((CharacterEntityReference)ref).getCharacter());
								} else {
									// toString is used as it stands, so how a named reference
									// appears in the stored value depends on EntityReference.
									sb.append(ref.toString());
								}
							}
							break;
						}
						case ENTITYDATALIT:
						{
							d2 = LT(1);
							match(ENTITYDATALIT);
							sb.append(d2.getText());
							break;
						}
						default:
						{
							break _loop174;
						}
						}
					} while (true);
					}
					match(LITA);
					// The result keeps the single-quote delimiter.
					value = new Literal(sb.toString(),'\'');
					break;
				}
			case LIT:
				{
					// Double-quoted form: the same steps, but the data token is ENTITYDATALITA and
					// external entities are lexed in ENTITYVALUELIT mode.
					match(LIT);
					{
					_loop176:
					do {
						switch ( LA(1)) {
						// Parameter-entity handling matches the single-quoted branch.
						case PERO:
						{
							ref=peReference();
							if (ref != null) {
								if (!dtdState.inExternalSubset) {
									// No expansion at a non external scope for 
									// parameter entities
									dtdState._sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_21", CREATOR, 
										dtdState.lexer.getSystemId(), new Integer(ref.getLine()), new Integer(ref.getColumn())
										));
								} else {
									String nm = ref.getName();
									ParameterEntityDeclaration e = 
										(ParameterEntityDeclaration)dtdState.parameterEntities.get(nm);
									if (e == null) {
										// The name is not defined in the parameter entites
										dtdState._sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_22", CREATOR, 
											dtdState.lexer.getSystemId(), new Integer(ref.getLine()), new Integer(ref.getColumn()),
											ref.getName()
											));
									} else {
										if (e.isExternal()) {
											String sysid = e.getExternalId().getSystemId().getValue();
											try {
												ExternalSource current = dtdState.lexer.getExternalSource();
												URI usysid   = new URI(current.getURI(), sysid);
												ExternalSource source = current.getEntityManager().open(usysid);
												try {
													XMLLexer sublexer = new XMLLexer(dtdState._eg, dtdState._sink, dtdState._console, 
																						source, XMLLexer.ENTITYVALUELIT);
													StringBuffer sub=null;
													try {
														dtdState.pushLexer(sublexer);
														DTDParser subparser = new DTDParser(dtdState);
														sub=subparser.entityValueLit();
														subparser.flushLexer("XDK_DAP_17");                            
													}
													finally {
														dtdState.popLexer();
													}
													if (sub!=null) sb.append(sub.toString());
												}
												finally {
													if (source != null) source.getReader().close();
												}
											}
											catch (FileNotFoundException ex) {
												dtdState._sink.addEvent(
													EventServices.makeXMLEvent("XDK_DAP_6", CREATOR, 
														dtdState.lexer.getSystemId(), new Integer(ref.getLine()), new Integer(ref.getColumn()),
														nm, sysid
														));
												// Keep processing despite this problem
											}
											catch (IOException ex) {
												dtdState._sink.addEvent(
													EventServices.makeXMLEvent("XDK_DAP_6", CREATOR, 
														dtdState.lexer.getSystemId(), new Integer(ref.getLine()), new Integer(ref.getColumn()),
														nm, ex.getMessage()
														));
												// Keep processing despite this problem
											}
										} else {
											//
											// expand "literal" parts of the entity
											//
											sb.append(e.getText().getValue());
										}
									}
								}
							}
							break;
						}
						case REFO:
						{
							// Character and general-entity references are handled as in the
							// single-quoted branch.
							ref=reference();
							if (ref != null) {
								if (ref instanceof CharacterEntityReference) {
									sb.append(((CharacterEntityReference)ref).getCharacter());
								} else {
									sb.append(ref.toString());
								}
							}
							break;
						}
						case ENTITYDATALITA:
						{
							d = LT(1);
							match(ENTITYDATALITA);
							sb.append(d.getText());
							break;
						}
						default:
						{
							break _loop176;
						}
						}
					} while (true);
					}
					match(LIT);
					// The result keeps the double-quote delimiter.
					value = new Literal(sb.toString(),'"');
					break;
				}
			default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
			}
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_13);
		}
		return value;
	}

	/*
	 * Content of an external parameter entity referenced inside a
	 * double-quoted entity value.
	 */
	public final StringBuffer  entityValueLit() throws RecognitionException, TokenStreamException, IOException {
		// Reads an entire external parameter entity for a double-quoted value and stops only at a
		// token it does not handle, normally EOF. '"' tokens are appended as data. Nested
		// parameter-entity references are expanded recursively, again only inside the external
		// subset.
		StringBuffer  sb = new StringBuffer();
		
		Token  d = null;
		Token  l = null;
		
		try {     // for error handling
			EntityReference ref = null;
			{
			_loop200:
			do {
				// Zero pieces are allowed, so an empty entity adds nothing.
				switch ( LA(1)) {
				case LIT:
				{
					l = LT(1);
					// A '"' inside the external text is data; only the outer value's own quote
					// ends the literal.
					match(LIT);
					sb.append(l.getText());
					break;
				}
				case ENTITYDATALITA:
				{
					d = LT(1);
					match(ENTITYDATALITA);
					sb.append(d.getText());
					break;
				}
				case PERO:
				{
					ref=peReference();
					if (ref != null) {
						// The external-subset rule applies to nested references too.
						if (!dtdState.inExternalSubset) {
							// No expansion at a non external scope for 
							// parameter entities
							dtdState._sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_21", CREATOR, 
								dtdState.lexer.getSystemId(), new Integer(ref.getLine()), new Integer(ref.getColumn())
								));
						} else {
							String nm = ref.getName();
							ParameterEntityDeclaration e = 
								(ParameterEntityDeclaration)dtdState.parameterEntities.get(nm);
							if (e == null) {
								dtdState._sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_22", CREATOR, 
									dtdState.lexer.getSystemId(), new Integer(ref.getLine()), new Integer(ref.getColumn()),
									ref.getName()
									));
							} else if (e.isExternal()) {
								String sysid = e.getExternalId().getSystemId().getValue();
								try {
									ExternalSource current = dtdState.lexer.getExternalSource();
									URI usysid   = new URI(current.getURI(), sysid);
									ExternalSource source = current.getEntityManager().open(usysid);
									try {
										XMLLexer sublexer = new XMLLexer(dtdState._eg, dtdState._sink, dtdState._console, 
																			source, XMLLexer.ENTITYVALUELIT);
										StringBuffer sub=new StringBuffer();
										try {
											dtdState.pushLexer(sublexer);
											DTDParser subparser = new DTDParser(dtdState);
											// A nested external entity is read by the same rule,
											// with its own source and lexer.
											sub=subparser.entityValueLit();
											subparser.flushLexer("XDK_DAP_17");                            
										}
										finally {
											dtdState.popLexer();
										}
										sb.append(sub.toString());
									}
									finally {
										if (source != null) source.getReader().close();
									}
								}
								catch (FileNotFoundException ex) {
									dtdState._sink.addEvent(
										EventServices.makeXMLEvent("XDK_DAP_6", CREATOR, 
											dtdState.lexer.getSystemId(), new Integer(ref.getLine()), new Integer(ref.getColumn()),
											nm, sysid
											));
								}
								catch (IOException ex) {
									dtdState._sink.addEvent(
										EventServices.makeXMLEvent("XDK_DAP_6", CREATOR, 
											dtdState.lexer.getSystemId(), new Integer(ref.getLine()), new Integer(ref.getColumn()),
											nm, sysid, ex.getMessage()
											));
								}
							} else {
								// An internal nested entity appends its stored text without
								// re-scanning it.
								sb.append(e.getText().getValue());
							}
						}
					}
					break;
				}
				default:
				{
					break _loop200;
				}
				}
			} while (true);
			}
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_1);
		}
		return sb;
	}

	/*
	 * Content of an external parameter entity referenced inside a
	 * single-quoted entity value.
	 */
	public final StringBuffer  entityValueLita() throws RecognitionException, TokenStreamException, IOException {
		// Single-quote mirror of entityValueLit: "'" tokens are appended as data, and the data
		// token is ENTITYDATALIT.
		StringBuffer  sb = new StringBuffer();
		
		Token  d = null;
		Token  l = null;
		
		try {     // for error handling
			EntityReference ref = null;
			{
			_loop205:
			do {
				switch ( LA(1)) {
				case LITA:
				{
					l = LT(1);
					// A "'" inside the external text does not close the outer value.
					match(LITA);
					sb.append(l.getText());
					break;
				}
				case ENTITYDATALIT:
				{
					d = LT(1);
					match(ENTITYDATALIT);
					sb.append(d.getText());
					break;
				}
				case PERO:
				{
					ref=peReference();
					if (ref != null) {
						if (!dtdState.inExternalSubset) {
							// No expansion at a non external scope for 
							// parameter entities
							dtdState._sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_21", CREATOR, 
								dtdState.lexer.getSystemId(), new Integer(ref.getLine()), new Integer(ref.getColumn())
								));
						} else {
							String nm = ref.getName();
							ParameterEntityDeclaration e = 
								(ParameterEntityDeclaration)dtdState.parameterEntities.get(nm);
							if (e == null) {
								dtdState._sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_22", CREATOR, 
									dtdState.lexer.getSystemId(), new Integer(ref.getLine()), new Integer(ref.getColumn()),
									ref.getName()
									));
							} else if (e.isExternal()) {
								String sysid = e.getExternalId().getSystemId().getValue();
								try {
									ExternalSource current = dtdState.lexer.getExternalSource();
									URI usysid   = new URI(current.getURI(), sysid);
									ExternalSource source = current.getEntityManager().open(usysid);
									try {
										XMLLexer sublexer = new XMLLexer(dtdState._eg, dtdState._sink, dtdState._console, 
																			source, XMLLexer.ENTITYVALUELITA);
										StringBuffer sub=null;
										try {
											dtdState.pushLexer(sublexer);
											DTDParser subparser = new DTDParser(dtdState);
											sub=subparser.entityValueLita();
											subparser.flushLexer("XDK_DAP_17");                            
										}
										finally {
											dtdState.popLexer();
										}
										if (sub!=null) sb.append(sub.toString());
									}
									finally {
										if (source != null) source.getReader().close();
									}
								}
								catch (FileNotFoundException ex) {
									dtdState._sink.addEvent(
										EventServices.makeXMLEvent("XDK_DAP_6", CREATOR, 
											dtdState.lexer.getSystemId(), new Integer(ref.getLine()), new Integer(ref.getColumn()),
											nm, sysid
											));
								}
								catch (IOException ex) {
									dtdState._sink.addEvent(
										EventServices.makeXMLEvent("XDK_DAP_6", CREATOR, 
											dtdState.lexer.getSystemId(), new Integer(ref.getLine()), new Integer(ref.getColumn()),
											nm, sysid, ex.getMessage()
											));
								}
							} else {
								sb.append(e.getText().getValue());
							}
						}
					}
					break;
				}
				default:
				{
					break _loop205;
				}
				}
			} while (true);
			}
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_1);
		}
		return sb;
	}

	/**
	 * Exactly one whitespace token, comment or processing instruction.
	 */
	public final void misc() throws RecognitionException, TokenStreamException, IOException {
		Token  s = null;
		
		try {     // for error handling
			switch ( LA(1)) {
			case S:
				{
					s = LT(1);
					match(S);
					break;
				}
			case COMO:
				{
					comment();
					break;
				}
			case PIO:
				{
					processingInstruction();
					break;
				}
			default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
			}
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_1);
		}
	}

	/**
	 * Comment text is matched and discarded; an empty comment goes straight to COMC.
	 */
	public final void comment() throws RecognitionException, TokenStreamException, IOException {
		Token  start = null;
		Token  data = null;
		
		
		try {     // for error handling
			
			start = LT(1);
			match(COMO);
			{
			switch ( LA(1)) {
			case COMDATA:
			{
				data = LT(1);
				match(COMDATA);
				break;
			}
			case COMC:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			match(COMC);
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_5);
		}
	}

	/**
	 * Matches "<?target data?>". A target equal to "xml" in any letter case, such as "XML", is
	 * reported as XDK_DAP_11 and marks a well-formedness violation.
	 */
	public final void processingInstruction() throws RecognitionException, TokenStreamException, IOException {
		Token  start = null;
		Token  n = null;
		Token  s = null;
		Token  d = null;
		
		try {     // for error handling
			StringBuffer pidata=new StringBuffer();

			start = LT(1);
			match(PIO);
			n = LT(1);
			match(NAME);
			{
			switch ( LA(1)) {
			case S:
			{
				s = LT(1);
				match(S);
				pidata.append(s.getText());
				{
				switch ( LA(1)) {
				case PIDATA:
				{
					d = LT(1);
					match(PIDATA);
					pidata.append(d.getText());
					break;
				}
				case PIC:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				break;
			}
			case PIC:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			match(PIC);
			// The check runs only after the whole instruction has been matched.
			if (n.getText().equalsIgnoreCase("xml"))
			{
	            dtdState._sink.addEvent(
	            	EventServices.makeXMLEvent("XDK_DAP_11", CREATOR, 
	            		dtdState.lexer.getSystemId(), new Integer(n.getLine()), new Integer(n.getColumn())
	            		));
				dtdState._hadWFCviolation = true;
	        }
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_5);
		}
	}

	/**
	 * Parses one content particle into reference's model. A name becomes an occurrence whose
	 * bounds come from its suffix: none gives 1..1, '?' gives 0..1, '*' gives 0..-1, and '+' gives
	 * 1..-1, where -1 means no upper limit. A nested group becomes a new ContentModelImpl inside
	 * an occurrence in reference; choiceOrSeq fills it and the suffix sets that occurrence's
	 * bounds.
	 */
	public final Occurance  cp(ElementType owner, ContentModel reference) throws RecognitionException, TokenStreamException, IOException {
		Occurance  val=null;
		
		Token  n = null;

		try {     // for error handling
			boolean hasOperator = false;

			// A NAME is a single element particle; "(" opens a nested group.
			switch ( LA(1)) {
			case NAME:
				{
					n = LT(1);
					match(NAME);
					// Whitespace or a group token right after the name means no suffix.
					switch ( LA(1)) {
					case S:
					case GRPC:
					case OR:
					case SEQ:
					{
						break;
					}
					case STAR:
					{
						match(STAR);
						try {
							val = new OccuranceImpl(n.getText(), reference);
							val.setMinOccurance(0);
							val.setMaxOccurance(-1);
							hasOperator = true;
						} catch (ASTException e) {
							Contract.require(false, "Should not happen!!");
						}
						break;
					}
					case OPT:
					{
						match(OPT);
						try {
							val = new OccuranceImpl(n.getText(), reference);
							val.setMinOccurance(0);
							val.setMaxOccurance(1);
							hasOperator = true;
						} catch (ASTException e) {
							Contract.require(false, "Should not happen!!");
						}
						break;
					}
					case PLUS:
					{
						match(PLUS);
						try {
							val = new OccuranceImpl(n.getText(), reference);
							val.setMinOccurance(1);
							val.setMaxOccurance(-1);
							hasOperator = true;
						} catch (ASTException e) {
							Contract.require(false, "Should not happen!!");
						}
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					// With no suffix, the particle must occur exactly once.
					if (!hasOperator) {
						try {
							val = new OccuranceImpl(n.getText(), reference);
							val.setMinOccurance(1);
							val.setMaxOccurance(1);
						} catch (ASTException e) {
							Contract.require(false, "Should not happen!!");
						}
					}
					break;
				}
			case GRPO:
				{
					// Whitespace after "(" is skipped before choiceOrSeq reads the first particle.
					match(GRPO);
					while (LA(1) == S)  match(S);
					// The nested model is created and attached to reference before its particles
					// are parsed.
					val = choiceOrSeq(owner, dtdState.makeOccurance(new ContentModelImpl(dtdState.schema), reference));
					// A suffix after ")" sets the bounds of the nested group's occurrence.
					switch ( LA(1)) {
					case S:
					case GRPC:
					case OR:
					case SEQ:
						break;
					case STAR:
						match(STAR);
						val.setMinOccurance(0);
						val.setMaxOccurance(-1);
						break;
					case OPT:
						match(OPT);
						val.setMinOccurance(0);
						val.setMaxOccurance(1);
						break;
					case PLUS:
						match(PLUS);
						val.setMinOccurance(1);
						val.setMaxOccurance(-1);
						break;
					default:
						{
							throw new NoViableAltException(LT(1), getFilename());
						}
					}
					break;
				}
			default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
			}
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_15);
		}
		return val;
	}

	/**
	 * Fills the model targeted by occur. The first particle is parsed, then the first separator
	 * fixes the connector: '|' sets 1 (choice) and ',' sets 0 (sequence). Only that separator may
	 * follow, and ")" must close the group. A group with a single particle is a sequence. For
	 * (a,b?) the result holds a with 1..1 and b with 0..1, connector 0. Returns occur, or null
	 * after recovery.
	 */
	public final Occurance  choiceOrSeq(ElementType owner, Occurance occur) throws RecognitionException, TokenStreamException, IOException {
		Occurance  m = null;

		try {     // for error handling
			Occurance oc = null;
			// The first particle goes into the target model before the connector is known.
			cp(owner, dtdState.getTarget(occur));
			while (LA(1) == S)  match(S);
			switch ( LA(1)) {
			case GRPC:
				{
					break;
				}
			case OR:
				{
					{
					int _cnt90=0;
					_loop90:
					do {
						if ((LA(1) == OR)) {
							match(OR);
							// The connector is set once, on the first separator.
							if (m == null) {
								// occur is also the result, so the caller can apply a suffix to
								// it.
								m = oc = occur;
								dtdState.getTarget(oc).setConnector(1);
							}
							while (LA(1) == S)  match(S);
							cp(owner, dtdState.getTarget(oc)); 
							while (LA(1) == S)  match(S);
						}
						else {
							if ( _cnt90>=1 ) { break _loop90; } else {throw new NoViableAltException(LT(1), getFilename());}
						}
						
						_cnt90++;
					} while (true);
					}
					break;
				}
			case SEQ:
				{
					{
					int _cnt96=0;
					_loop96:
					do {
						if ((LA(1) == SEQ)) {
							match(SEQ);
							// A sequence uses the same pattern, with connector 0.
							if (m == null) {
								m = oc = occur;
								dtdState.getTarget(oc).setConnector(0);
							}
							while (LA(1) == S)  match(S);
							cp(owner, dtdState.getTarget(oc)); 
							while (LA(1) == S)  match(S);
						}
						else {
							if ( _cnt96>=1 ) { break _loop96; } else {throw new NoViableAltException(LT(1), getFilename());}
						}
						
						_cnt96++;
					} while (true);
					}
					break;
				}
			default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
			}
			// A single-particle group such as "(a)" ends up as a sequence.
			if (m == null) {
				m = oc = occur;
				dtdState.getTarget(oc).setConnector(0);
			}
			// The closing ")"; a mixed separator such as "(a,b|c)" fails here.
			match(GRPC);
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_14);
		}
		return m;
	}

	/**
	 * Parses the top-level group of an element's content model. With a registered element, its
	 * model receives the group. For a duplicate (et null) a detached model is used, so the group
	 * is still consumed. A suffix after the group sets the bounds of the returned occurrence.
	 */
	public final Occurance  childrenContent(ElementType et) throws RecognitionException, TokenStreamException, IOException {
		Occurance  m = null;

		ContentModel cm = null;

		// Only the detached-model case creates a new ContentModelImpl here.
		if (et == null) {
			cm = new ContentModelImpl(dtdState.schema);
		} else {
			cm = et.getModel();
		}

		try {     // for error handling
			// The group sits in a fresh ContentModelImpl inside an occurrence in cm, so the
			// element's model holds one occurrence that wraps the group.
			m=choiceOrSeq(et, dtdState.makeOccurance(new ContentModelImpl(dtdState.schema), cm));
			// Without a suffix the group's occurrence keeps its default bounds.
			switch ( LA(1)) {
			case S:
			case MDC:
			{
				break;
			}
			case STAR:
			{
				match(STAR);
				if (m != null) {
					m.setMinOccurance(0);
					m.setMaxOccurance(-1);
				}
				break;
			}
			case OPT:
			{
				match(OPT);
				if (m != null) {
					m.setMinOccurance(0);
					m.setMaxOccurance(1);
				}
				break;
			}
			case PLUS:
			{
				match(PLUS);
				if (m != null) {
					m.setMinOccurance(1);
					m.setMaxOccurance(-1);
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		catch ( RecognitionException ex) {
			// Error recovery
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_13);
		}
		return m;
	}

	/*
	 * Reports a parser error as an XML event.
	 */
	public void reportError(RecognitionException e) {
		// Turns a recognition error into a sink event placed at the failing token: XDK_CXP_16 for
		// no viable alternative, XDK_CXP_17 for a mismatched token. Any other exception is
		// reported as XDK_CXP_2 at position 0,0. The system ID is that of the current lexer, so
		// errors inside entities point at the entity.
		if (e instanceof NoViableAltException) {
			NoViableAltException noalt = (NoViableAltException)e;
			dtdState._sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_16", CREATOR, 
						dtdState.lexer.getSystemId(), new Integer(noalt.token.getLine()), new Integer(noalt.token.getColumn()),
						e.toString()
						));
		} else if (e instanceof MismatchedTokenException) {
			MismatchedTokenException mismatched = (MismatchedTokenException)e;
			dtdState._sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_17", CREATOR, 
						dtdState.lexer.getSystemId(), new Integer(mismatched.token.getLine()), new Integer(mismatched.token.getColumn()),
						e.toString()
						));
		} else {
			// Other exceptions carry no token here, so the position is given as 0,0.
			dtdState._sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_2", CREATOR, 
						dtdState.lexer.getSystemId(), new Integer(0), new Integer(0), e.toString()));
		}
	}

	/*
	 * Consumes the tokens left up to end of input, reporting the first few.
	 */
	public void flushLexer(String eventcode) throws IOException, TokenStreamException {
		// Consumes every token left before EOF and reports the first ten individually with the
		// given code. If more than ten were left, one more event with text "." marks the overflow.
		// For example, 13 leftover tokens give ten token events plus one "." event, placed at the
		// EOF token.
		int count=0;
		XMLToken tk;
		do {
			tk = (XMLToken)LT(1);
			if (tk.getType() != Token.EOF_TYPE) {
				consume();
				// The counter still rises past ten, so the overflow check below sees the true
				// count.
				if (++count <= 10) dtdState._sink.addEvent(EventServices.makeXMLEvent(eventcode, CREATOR, 
						dtdState.lexer.getSystemId(), new Integer(tk.getLine()), new Integer(tk.getColumn()), tk.getText()));
			}
		} while (tk.getType() != Token.EOF_TYPE);
		// This runs only after the loop has reached EOF.
		if (count > 10) dtdState._sink.addEvent(EventServices.makeXMLEvent(eventcode, CREATOR, 
					dtdState.lexer.getSystemId(), new Integer(tk.getLine()), new Integer(tk.getColumn()), "."));
	}
	
	/**
	 * On a cache hit this is the cached schema, not the one created in doctypedecl.
	 */
	public Schema getSchema() {
		return dtdState.schema;
	}

	
	/**
	 * ANTLR uses these names, indexed by token type, to describe tokens in its error messages.
	 */
	public static final String[] _tokenNames = {
		"<0>",
		"EOF",
		"<2>",
		"NULL_TREE_LOOKAHEAD",
		"DOCTYPE",
		"S",
		"NAME",
		"COLON",
		"DSO",
		"DSC",
		"MDC",
		"SYSTEM",
		"MLITERAL",
		"PUBLIC",
		"XMLPI",
		"PIC",
		"VERSION",
		"VI",
		"ENCODING",
		"COMO",
		"COMDATA",
		"COMC",
		"PIO",
		"PIDATA",
		"IGNOREOPEN",
		"INCLUDE",
		"IGNOREOB",
		"IGNORECLOSE",
		"IGNORE",
		"IGNOREDATA",
		"ELEMENT",
		"EMPTY",
		"ANY",
		"GRPO",
		"RNIPCDATA",
		"GRPC",
		"STAR",
		"OR",
		"OPT",
		"PLUS",
		"SEQ",
		"ATTLIST",
		"RNIREQUIRED",
		"RNIIMPLIED",
		"RNIFIXED",
		"CDATA",
		"ID",
		"IDREF",
		"IDREFS",
		"ENTITY",
		"ENTITIES",
		"NMTOKEN",
		"NMTOKENS",
		"NOTATION",
		"LIT",
		"LITA",
		"ATTRDATA",
		"STAGO",
		"ATTRDATALITA",
		"ATTRDATALIT",
		"ENTITYDEC",
		"PERCENT",
		"NDATA",
		"ENTITYDATALITA",
		"ENTITYDATALIT",
		"PERO",
		"REFC",
		"REFO",
		"CHARNUMBER"
	};
	
	/**
	 * The token sets are bit sets over token types. The rules use them in their two-token
	 * lookahead tests and as the stop sets for error recovery; each mk_ method supplies the
	 * backing words of one set.
	 */
	private static final long[] mk_tokenSet_0() {
		long[] data = { 1161930903980082978L, 2L, 0L, 0L};
		return data;
	}
	/**
	 * Built once when the class loads and shared by every parser instance.
	 */
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	private static final long[] mk_tokenSet_1() {
		long[] data = { 2L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());
	private static final long[] mk_tokenSet_2() {
		long[] data = { 1312L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_2 = new BitSet(mk_tokenSet_2());
	private static final long[] mk_tokenSet_3() {
		long[] data = { 1161930903963303936L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_3 = new BitSet(mk_tokenSet_3());
	private static final long[] mk_tokenSet_4() {
		long[] data = { 3145824L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_4 = new BitSet(mk_tokenSet_4());
	private static final long[] mk_tokenSet_5() {
		long[] data = { 1161930904114299426L, 2L, 0L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_5 = new BitSet(mk_tokenSet_5());
	private static final long[] mk_tokenSet_6() {
		long[] data = { 1161930903980081186L, 2L, 0L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_6 = new BitSet(mk_tokenSet_6());
	private static final long[] mk_tokenSet_7() {
		long[] data = { -8007397937212030430L, 11L, 0L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_7 = new BitSet(mk_tokenSet_7());
	private static final long[] mk_tokenSet_8() {
		long[] data = { 32L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_8 = new BitSet(mk_tokenSet_8());
	private static final long[] mk_tokenSet_9() {
		long[] data = { 32800L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_9 = new BitSet(mk_tokenSet_9());
	private static final long[] mk_tokenSet_10() {
		long[] data = { 4096L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_10 = new BitSet(mk_tokenSet_10());
	private static final long[] mk_tokenSet_11() {
		long[] data = { 1161930903980081184L, 2L, 0L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_11 = new BitSet(mk_tokenSet_11());
	private static final long[] mk_tokenSet_12() {
		long[] data = { 134217728L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_12 = new BitSet(mk_tokenSet_12());
	private static final long[] mk_tokenSet_13() {
		long[] data = { 1056L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_13 = new BitSet(mk_tokenSet_13());
	private static final long[] mk_tokenSet_14() {
		long[] data = { 2164663518240L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_14 = new BitSet(mk_tokenSet_14());
	private static final long[] mk_tokenSet_15() {
		long[] data = { 1271310319648L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_15 = new BitSet(mk_tokenSet_15());
	private static final long[] mk_tokenSet_16() {
		long[] data = { 1088L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_16 = new BitSet(mk_tokenSet_16());
	private static final long[] mk_tokenSet_17() {
		long[] data = { 1120L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_17 = new BitSet(mk_tokenSet_17());
	private static final long[] mk_tokenSet_18() {
		long[] data = { 18014398509481984L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_18 = new BitSet(mk_tokenSet_18());
	private static final long[] mk_tokenSet_19() {
		long[] data = { 36028797018963968L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_19 = new BitSet(mk_tokenSet_19());
	private static final long[] mk_tokenSet_20() {
		long[] data = { -8088464930757410814L, 11L, 0L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_20 = new BitSet(mk_tokenSet_20());
	private static final long[] mk_tokenSet_21() {
		long[] data = { 1024L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_21 = new BitSet(mk_tokenSet_21());
	
}
