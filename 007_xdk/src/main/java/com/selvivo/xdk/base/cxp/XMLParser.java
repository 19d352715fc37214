/*
 * Parses XML tokens from an XMLLexer by recursive descent, turning them into EventGenerator events
 * and sending diagnostics to an EventSink as keyed XML events. document() runs prolog and
 * documentElement, and element bodies are read by repeated content() calls that dispatch to the
 * tag, reference, comment, processing-instruction and CDATA rules. Sub-parsers and the DTD parser
 * share the ParserState of the parser that starts them, which holds the open-element stack,
 * namespaces, entity tables and the current and suspended lexers. An entity reference is expanded
 * by pushing a lexer over its text, running a second XMLParser on the same state, then popping it;
 * a DOCTYPE goes to a DTDParser whose schema later supplies entities.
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
import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.Literal;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.base.message.EventServices;
import com.selvivo.xdk.base.parser.ExternalSource;
import com.selvivo.xdk.soxt.ast.dtdtypes.CharacterEntityImpl;
import com.selvivo.xdk.soxt.ast.dtdtypes.ExternalEntityImpl;
import com.selvivo.xdk.soxt.ast.dtdtypes.NotationImpl;
import com.selvivo.xdk.soxt.ast.dtdtypes.TextEntityImpl;
import com.selvivo.xdk.soxt.ast.dtdtypes.UnparsedEntityImpl;
import com.selvivo.xdk.swi.base.EventController;
import com.selvivo.xdk.swi.base.EventGenerator;
import com.selvivo.xdk.swi.base.ParserCache;
import com.selvivo.xdk.swi.soxt.ast.Schema;
import com.selvivo.xdk.swi.soxt.ast.dtdtypes.Entity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

/**
 * The public constructors that take only a token source or buffer use two tokens of lookahead and
 * leave state unset, so rule methods can only run on instances built through the package-level
 * constructors, which set state before any parsing starts.
 */
public class XMLParser extends LLkParser       implements InstanceTokenTypes
 {

	/**
	 * In the code shown here this flag is only passed on, to entity sub-parsers and to the
	 * DTDParser; no rule in this class branches on it.
	 */
	boolean _validate;

	private static final String CREATOR = "CXP Parser";
	/**
	 * Per instance, not per ParserState: set by startTag and read by endTag. An entity sub-parser
	 * is a new instance, so inside entity text this starts false again, and an end tag met before
	 * any start tag in that text is reported as XDK_CXP_19.
	 */
	boolean               hasHitStartTag = false;
	static String pubspecial = "-'()+,./:=?;!*#Q$_%@";
	
        /**
         * Copies of the constructor arguments; the sink is used directly for diagnostics, while
         * most events go through the copies held in state.
         */
        EventGenerator _eg;
        EventSink _sink;
        EventController _console;

    /**
     * What the parser needs from a token source beyond plain token retrieval: its system id and
     * position for messages, pushing a token back, stopping, and the ExternalSource that relative
     * entity system ids are opened against.
     */
    interface Lexer extends TokenStream {
    	String getSystemId();
    	void stop();
    	void pushback (Token token);
    	int getLine();
        ExternalSource getExternalSource();
        String getUnprocessedBufferAndEmpty();
    	int getColumn();
    }


    // The parser state.
    static class ParserState implements XMLParserState {

    	/**
    	 * Namespace scopes are entered and exited by element depth, the size of elementStack, so
    	 * startTag and endTag must pass the same depth for one element.
    	 */
    	NamespaceStack namespaces;
    	/**
    	 * Prefixed namespace declarations of the start tag now being parsed, keyed by prefix;
    	 * startTag resets it to null for each tag and xmlnsdec fills it.
    	 */
    	Hashtable               currNamespaceDefinitions;
        EventController         _console;
        EventGenerator          _eg;
        EventSink               _sink;
	boolean          _validate;
 	QName                   tagname;
 	boolean                 inEpilog;
 	boolean                 standalone;
 	boolean                 entityParse;
 	boolean                 inExternalSubset;
  	/**
  	 * Depth of nested CDATA sections now open; cdataSection emits its event only when this returns
  	 * to 0, so nested sections reach the generator as one block.
  	 */
  	int                     cdataLevel;
 	/**
 	 * Element-stack depth at which the current entity expansion began; endTag refuses to pop an
 	 * element at or below this depth so entity text cannot close elements opened outside it.
 	 */
 	int 	                estartLevel;
 	   	/**
 	   	 * Once set by stop(), every diagnostic below is skipped, while rules still run and events
 	   	 * are still generated.
 	   	 */
 	   	boolean                 stopped;
 	/**
 	 * Set from the DTDParser after a DOCTYPE; getEntity asks it first, before the predefined
 	 * entities.
 	 */
 	Schema		   schema;
 	/**
 	 * Starts with the five predefined names mapped to their Character values; getEntity wraps a
 	 * hit in a CharacterEntityImpl.
 	 */
 	Hashtable               generalEntities;
	Hashtable	   attrdecls;
	DTDParser	   dtdSubparser;
 	/**
 	 * Holds the QNames of open elements, innermost on top; it is taken from the lexer at
 	 * construction rather than created here.
 	 */
 	Stack		   elementStack;
 	/**
 	 * Names of entities whose expansion is in progress; a reference to a name already on it is
 	 * reported as recursion and not expanded.
 	 */
 	Stack                   entityStack;
	Hashtable	   ainfo;	//attitems
	Hashtable 	   _pes;
	/**
	 * Lexers suspended by pushLexer, with xlexer as the active one; every rule reads tokens from,
	 * and reports positions of, xlexer.
	 */
	Stack              lexers;
	XMLLexer           xlexer;
	ParserCache        parserCache;

    public EventController getEventController(){
        return _console;
    }

    public Hashtable getParameterEntities(){
        return _pes;
    }

	ParserState(EventGenerator eg, EventSink sink, XMLLexer tk, EventController console, ParserCache cache, boolean validate) {
		_validate = validate;
		_eg = eg;
		_sink = sink;
		xlexer = tk;
		lexers = new Stack();
		dtdSubparser = null;
		stopped = false;
		schema = null;
		generalEntities = new Hashtable();
		generalEntities.put("lt", new Character('<'));
        	generalEntities.put("gt", new Character('>'));
        	generalEntities.put("amp", new Character('&'));
        	generalEntities.put("apos", new Character('\''));
        	generalEntities.put("quot", new Character('"'));
        	elementStack = tk.getEntityStack();
        	entityStack = new Stack();
        	ainfo = new Hashtable();
		_console = console;
		parserCache = cache;
		inEpilog = false;
		inExternalSubset = false;
		entityParse = false;
		standalone = false;
		cdataLevel = 0;
		estartLevel = 0;
		namespaces = new NamespaceStack();
		_pes = tk.getParameterEntityDeclarations();
	}

	/**
	 * Resets the general entities to just the five predefined ones and empties the entity stack
	 * and ainfo; the element stack, namespaces, schema and lexers are left as they are.
	 */
	void cleanup() {
        generalEntities.clear();
        generalEntities.put("lt", new Character('<'));
            generalEntities.put("gt", new Character('>'));
            generalEntities.put("amp", new Character('&'));
            generalEntities.put("apos", new Character('\''));
            generalEntities.put("quot", new Character('"'));
		entityStack.removeAllElements ();
		ainfo.clear ();
	}

	public Stack getEntityStack () {
		return entityStack;
	}

	/**
	 * Must be paired with popLexer after the nested parse, or xlexer keeps pointing at the
	 * finished entity lexer.
	 */
	void pushLexer (XMLLexer top) {
		lexers.push (xlexer);
		xlexer = top;
	}

	void popLexer () {
		xlexer = (XMLLexer)lexers.pop ();
	}

	/**
	 * Lookup order is schema first, then the predefined table. Example: with no schema, "amp"
	 * returns a new CharacterEntityImpl named amp holding '&', while an undefined name returns
	 * null; callers cast non-character results to Entity.
	 */
	Object getEntity (String name) {
		if (schema != null) {
        	Object ret = schema.getEntity(name);
           if (ret != null) return ret;
		}
        	Object obj = generalEntities.get(name);
        	if (obj != null) {
			return new CharacterEntityImpl (name, (Character) obj);
		}
        	return null; // No entity defined.
	}

	public EventGenerator getEventGenerator() {
		return _eg;
	}

	public EventSink getSink() {
		return _sink;
	}
    }

 ParserState state;

       /**
        * The URI must be non-null, since its string form is taken and stored as the schema
        * namespace on the namespace stack.
        */
       public void setSchemaNamespace(URI namespace) {
    	state.namespaces.setSchemaNamespace(namespace.toString());
 }



 /**
  * The flag is set first so any diagnostic raised while lexers wind down is already muted; then
  * each suspended lexer, the active lexer and the DTD subparser reference are dealt with in turn.
  */
 public void stop() {
	state.stopped = true;
	// Propagate to all stacked lexers
	if (state.lexers != null) {
		Enumeration lexersEnum = state.lexers.elements();
		while (lexersEnum.hasMoreElements()) {
    			Lexer currLexer = (Lexer) lexersEnum.nextElement();
			currLexer.stop();
		}
	}
	// Stop the current lexer
	if (state.xlexer != null)
		state.xlexer.stop();
	// Drop the DTD subparser
	if (state.dtdSubparser != null) {            	
    	state.dtdSubparser = null;
	}
}
	/**
	 * Top-level constructor: reads tokens from tk with two-token lookahead and creates a fresh
	 * ParserState over the same lexer.
	 */
	XMLParser(EventGenerator eg, EventSink sink, XMLLexer tk, EventController console, ParserCache cache, boolean validate) 

{
		this(tk);
		state = new ParserState(eg, sink, tk, console, cache, validate);
		_sink = sink;
		_validate = validate;
		_eg = eg;
		_console = console;
}
       		
/**
 * Sub-parser constructor: reads from state.xlexer, so the caller must have pushed the entity lexer
 * before calling it, as content() and the attribute-value rules do.
 */
XMLParser(EventGenerator eg, EventSink sink, ParserState state, boolean validate) {
  	this(state.xlexer);
	_sink = sink;
	_validate = validate;
	_eg = eg;
	_console = state._console;
	this.state = state;
}

protected XMLParser(TokenBuffer tokenBuf, int k) {
		super(tokenBuf,k);
  		tokenNames = _tokenNames;
	}

/**
 * Two tokens of lookahead are needed, for example by qName to tell NAME COLON from a plain NAME
 * and by textDecl to tell S VERSION from S ENCODING.
 */
public XMLParser(TokenBuffer tokenBuf) {
		this(tokenBuf,2);
	}

protected XMLParser(TokenStream lexer, int k) {
		super(lexer,k);
  		tokenNames = _tokenNames;
	}

public XMLParser(TokenStream lexer) {
		this(lexer,2);
	}

/**
 * Matches XMLPI versionInfo, then an optional S followed by an encoding declaration, a standalone
 * declaration or nothing, and finally PIC. After an encoding declaration, a following S is taken
 * as the start of a standalone declaration. The version and encoding Literals (encoding null when
 * absent) and the standalone flag left in state by sdDecl go into one XML-declaration event.
 */
public final void xmlDecl() throws RecognitionException, TokenStreamException, IOException {
		
		
    
    Token start = null;
    
   try {      
		
		
        	// A Literal object for encoding and version values.
        	Literal version = null, encoding = null;

		
		start = LT(1);
		match(5);
		
    
		// versionInfo matches the S between XMLPI and VERSION itself, so no whitespace is matched
		// here first.
		version=versionInfo();
		
		{
			switch ( LA(1)) {
			case 4:
			{
				match(4);
			{
				switch ( LA(1)) {
				case 6:
				{
					break;
				}
				case 10:
				{
					encoding=encodingDecl();
					
					{
						switch (LA(1)) {
						case 4:
						{
							match(4);
						sdDecl();
							
							{
								switch (LA(1)) {
								case 4:
								{
									match(4);
									break;
								}
								case 6:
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
						case 6:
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
				case 11:
				{
				sdDecl();
					
					{
						switch ( LA(1)) {
						case 4:
						{
							match(4);
							break;
						}
						case 6:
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
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
			}
			break;
			}
			case 6:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		}
		match(6);

	state._eg.generateXMLPIEvent(state._console,
								 state.xlexer.getSystemId(),
								 start.getLine(),
								 start.getColumn(),
								 version,
								 encoding,
								 state.standalone);
	
   } catch (RecognitionException ex) {
      // Recovery pattern used by every rule: report the error, drop the offending token, then skip
      // tokens until one in the rule's resynchronisation set, and return normally so the caller
      // goes on.
      reportError(ex);
	      consume();
      consumeUntil(_tokenSet_3);
    
   }
}

/**
 * Body of an external parsed entity: an optional text declaration, then content items until a
 * token outside the content start set. A depth difference at the end means the entity opened
 * elements it did not close.
 */
public final void externalParsedEntity() throws RecognitionException, TokenStreamException, IOException {
		try {
		
		
// Set state for external entity parses ;
		
        state.entityParse = true;
        // Example: entered at depth 2 with entity text holding one unclosed start tag, depth ends
        // at 3, so XDK_CXP_6 is reported naming the element on top of the stack.
        int level = state.elementStack.size();
		
		
		{
			switch ( LA(1)) {
			case 1:
			case 4:
			case 12:
			case 15:
			case 22:
			case 29:
			case 30:
			case 31:
			case 35:
			{
				break;
			}
			case 5:
			{
				textDecl();
						break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		}
		{
			_loop12:
			do {
				if ((_tokenSet_2.member(LA(1)))) {
					content();
				}
				else {
					break _loop12;
				}
				
			} while (true);
		}
		
		if ((state.elementStack.size() != level) && !state.stopped)
	_sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_6","CXP Parser",state.xlexer.getSystemId(),new Integer(state.xlexer.getLine()),new Integer(state.xlexer.getColumn()),state.elementStack.peek()));
		
		}catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
}

/**
 * Three prolog forms: one or more Misc items then an optional DOCTYPE and Misc; an XML declaration
 * then Misc, DOCTYPE and Misc, all optional; or a DOCTYPE then Misc. In the Misc-first and
 * declaration-first forms a STAGO ends the prolog with no DOCTYPE; an XML declaration is only
 * accepted as the first token.
 */
public final void prolog() throws RecognitionException, TokenStreamException, IOException {
		try {
		
		
		switch ( LA(1)) {
		case 4:
		case 12:
		case 15:
		{
			{
				int _cnt9=0;
				_loop9:
				do {
					if (LA(1)==4 || LA(1)==12 || LA(1)==15) {
						misc();
					}
					else {
						if ( _cnt9>=1 ) { break _loop9; } else {throw new NoViableAltException(LT(1), getFilename());}
					}
					_cnt9++;
				} while (true);
			}
			{
				switch (LA(1)) {
				case 18:
				{
					doctypedecl();
					{
						_loop172:
						do {
							if (LA(1)==4 || LA(1)==12 || LA(1)==15) {
								misc();
							}
							else {
								break _loop172;
							}
						} while (true);
					}
					break;
				}
				case 22:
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
		case 5:
		{
			xmlDecl();
			{
				_loop12:
				do {
					if (LA(1)==4 || LA(1)==12 || LA(1)==15) {
						misc();
					}
					else {
						break _loop12;
					}
				} while (true);
			}
			{
				switch (LA(1)) {
				case 18:
				{
					doctypedecl();
					{
						_loop17:
						do {
							if (LA(1)==4 || LA(1)==12 || LA(1)==15) {
								misc();
							}
							else {
								break _loop17;
							}
						} while (true);
					}
					break;
				}
				case 22:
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
		case 18:
		{
			doctypedecl();
			{
				_loop5:
				do {
					if (LA(1)==4 || LA(1)==12 || LA(1)==15) {
						misc();
					}
					else {
						break _loop5;
					}
				} while (true);
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
	}
	}catch (RecognitionException ex) {
		reportError(ex);
			consume();
		consumeUntil(_tokenSet_1);
	}
}

/**
 * Resets the per-document flags, parses the optional prolog and the root element, then pops any
 * elements still open. Example: input ending after two unclosed start tags a then b reports
 * XDK_CXP_6 for b, then for a. epilog() is not called; items after the root closes are read by
 * documentElement's content loop, where inEpilog makes character data, tags and references report
 * errors.
 */
public final void document() throws RecognitionException, TokenStreamException, IOException {
		try {
		
		
        state.inEpilog = false;
        state.entityParse = false; // No external entity parse going on.
        state.standalone = false;
        QName ename = null;
		
		{
			switch ( LA(1)) {
			case 4:
			case 5:
			case 12:
			case 15:
			case 18:
			{
				prolog();
						break;
			}
			case 22:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		}
		documentElement();

       while (!state.elementStack.empty()) {
           ename = (QName) state.elementStack.pop();
	   if (!state.stopped)
	     _sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_6","CXP Parser",state.xlexer.getSystemId(),new Integer(state.xlexer.getLine()),new Integer(state.xlexer.getColumn()),ename));
       }
		
	}catch (RecognitionException ex) {
		reportError(ex);
			consume();
		consumeUntil(_tokenSet_0);
	}
}

/**
 * Parses the root start tag and then content items for as long as the next token is in the content
 * start set, which also covers the root's end tag and anything after it.
 */
public final void documentElement() throws RecognitionException, TokenStreamException, IOException {
		try {
		
       
      
		startTag();
		{
			_loop10:
			do {
				if ((_tokenSet_2.member(LA(1)))) {
					content();
				}
				else {
					break _loop10;
				}
				
			} while (true);
		}
	}catch (RecognitionException ex) {
		reportError(ex);
			consume();
		consumeUntil(_tokenSet_0);
	}
}

/**
 * Consumes S tokens without any event, while comments and processing instructions still generate
 * theirs; stops at the first other token.
 */
public final void epilog() throws RecognitionException, TokenStreamException, IOException {
		try {
		
		{
			_loop230:
			do {
				switch ( LA(1)) {
				case 4:
				{
					match(4);
					break;
				}
				case 12:
				{
					comment();
					break;
				}
				case 15:
				{
					processingInstruction();
					break;
				}
				default:
				{
					break _loop230;
				}
			}
} while (true);
		}
	}catch (RecognitionException ex) {
		reportError(ex);
			consume();
		consumeUntil(_tokenSet_0);
	}
}

/**
 * One content item. S gives a whitespace event, CHARDATA a content event, and STAGO, ETAGO,
 * comments, processing instructions and CDATA go to their rules; a REFO reference is resolved
 * here, by character value or by expanding its entity.
 */
public final void content() throws RecognitionException, TokenStreamException, IOException {
		Token cd=null; 
		Token s=null;
		try {
		
		EntityReference ref = null;
		
		switch ( LA(1)) {
		case 4:
		{
						s=LT(1);
			match(4);
		      	state._eg.generateWhiteSpaceEvent(state._console,
		      					  state.xlexer.getSystemId(),
		      					  s.getLine(),
		      					  s.getColumn(),
		      					  s.getText(),
		      					  true);
		      	
			break;
		}
		case 12:
		{
			comment();
			
			break;
		}
		case 15:
		{
			processingInstruction();
			
			break;
		}
		case 22:
		{
			
			startTag();
			
			break;
		}
		case 29:
		{
			endTag();
			
			break;
		}
		case 30:
		{
		cd=LT(1);
			match(30);
				state._eg.generateContentEvent(state._console,
											   state.xlexer.getSystemId(),
											   cd.getLine(),
											   cd.getColumn(),
											   cd.getText());
				// Character data after the root element has closed is still passed on as content,
				// but outside an entity parse it is also reported as XDK_CXP_21.
				if (state.inEpilog && !state.entityParse && !state.stopped)
					_sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_21","CXP Parser",state.xlexer.getSystemId(),
						new Integer(cd.getLine()),new Integer(cd.getColumn()),cd.getText()));
			break;
		}
		case 31:
		{
					 ref=reference();
			
		// reference() returns null after it has recovered from a syntax error, so nothing more is
		// done for it.
		if (ref == null) break;
		// Inside the element tree references are resolved or expanded; in the epilog the code
		// after this block handles them, emitting only a reference event.
		if (!state.inEpilog) {
		
		if (!(ref instanceof CharacterEntityReference)) {
			String name = ref.getName();
			Object oe = state.getEntity(name);
			if (oe == null) {
				state._eg.generateReferenceEvent(state._console,
												 ref.getSystemId(),
												 ref.getLine(),
												 ref.getColumn(),
												 ref.getName(),
												 ref.isGeneralReference());
				if (!state.stopped)
					_sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_8","CXP Parser",state.xlexer.getSystemId(),
						new Integer(ref.getLine()),new Integer(ref.getColumn()),name));
				break;
			}
			
			// Entity recursion
			{
				
			// Stack.search returns -1 when absent. Example: entity a whose text holds a reference
			// to a; a is pushed before its text is parsed, so the inner reference finds it and
			// yields XDK_DAP_5 with no further expansion.
			if (state.entityStack.search(name) >= 0) {
				state._eg.generateReferenceEvent(state._console,
												 ref.getSystemId(),
												 ref.getLine(),
												 ref.getColumn(),
												 ref.getName(),
												 ref.isGeneralReference());
				if (!state.stopped)
				_sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_5","CXP Parser",state.xlexer.getSystemId(),
					new Integer(ref.getLine()),new Integer(ref.getColumn()),name));
				break;
			}
			}
			// Predefined entities, and any CharacterEntityImpl the schema returns, become a single
			// character reference event with no start or end entity events.
			if (oe instanceof CharacterEntityImpl) {
			state._eg.generateCharacterReferenceEvent(state._console,
													  ref.getSystemId(),
													  ref.getLine(),
													  ref.getColumn(),
													  ref.getName(),
													  ((CharacterEntityImpl)oe).getValue());
			break;
			}

			// For notations, unparsed and parsed entities a reference event is emitted first; a
			// parsed entity is then bracketed by start and end entity events around its expanded
			// content.
			state._eg.generateReferenceEvent(state._console,
											 ref.getSystemId(),
											 ref.getLine(),
											 ref.getColumn(),
											 ref.getName(),
											 ref.isGeneralReference());
			Entity e = (Entity) oe;

			if (e instanceof NotationImpl) { // Notation Reference ;
				if (!state.stopped)
					_sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_22","CXP Parser",state.xlexer.getSystemId(),
						new Integer(ref.getLine()),new Integer(ref.getColumn()),name));
					break;
			}

			if (e instanceof UnparsedEntityImpl) { // Unparsed Entity Reference;
				if (!state.stopped)
					_sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_29","CXP Parser",state.xlexer.getSystemId(),
						new Integer(ref.getLine()),new Integer(ref.getColumn()),name));
					break;
			}

			// Now handle the main entity reference.
				state.entityStack.push(name); 
				String sysid = null;

			// External entities keep their declared system id; internal ones get a label built
			// from the name, used as the system id of their events and messages.
			if (e instanceof ExternalEntityImpl) {
				ExternalEntityImpl externalE = (ExternalEntityImpl) e;
				sysid = externalE.getSysId();
			} else {
				sysid = "<internal:" + name + ">";
			}
			try {
				ExternalSource source = null;
                ExternalSource current = state.xlexer.getExternalSource();
                boolean pushed = false;
                // The outer start level is saved and restored in the finally block so nested
                // expansions each restore the level they found.
                int outerStartLevel = state.estartLevel;
				try {
					if (e instanceof ExternalEntityImpl) {
                    	// The entity's source is opened through the entity manager of the current
                    	// source, with a URI built from the current source's URI and the declared
                    	// system id.
                    	URI usysid = new URI(current.getURI(),sysid);
						source = current.getEntityManager().open(usysid);
					} else {
                    	TextEntityImpl te = (TextEntityImpl) e;
                    	source = new StringExternalSource(te.getValue(),current.getEntityManager(),sysid,current.getURI());
					}
					
	
				// The entity text is read by a new lexer in XMLLexer.CON mode; it becomes the
				// active lexer before the sub-parser is built, since that constructor reads tokens
				// from state.xlexer.
				XMLLexer sublexer = new XMLLexer(state._eg,state._sink,state._console,source,XMLLexer.CON);	
                state.pushLexer(sublexer);
                // Guards popLexer: if opening the source throws before the push, popping would
                // remove the outer lexer instead.
                pushed = true;
                // Example: expansion starts at depth 2, so an end tag in the entity text that
                // would pop an element opened before the entity is refused by endTag.
                state.estartLevel = state.elementStack.size();
				XMLParser subparser = new XMLParser(_eg,_sink,state,_validate);
				state._eg.generateStartEntityEvent(state._console,sysid,1,1,name);
	
				if (e instanceof ExternalEntityImpl)
						subparser.externalParsedEntity();
					else
						subparser.internalParsedEntity();
	
				// Tokens the entity rule left unconsumed are reported with the key XDK_CXP_5 and
				// drained, so the finished lexer is empty before it is popped.
				subparser.flushLexer("XDK_CXP_5");
				} finally {
					state.estartLevel = outerStartLevel;
					if (pushed) state.popLexer();
					if (source != null) source.getReader().close();
				}
				// Emitted only when no IOException escaped the block; a failure yields a DAP_6 or
				// DAP_7 message instead.
				state._eg.generateEndEntityEvent(state._console,sysid,1,1,name);
			} catch (FileNotFoundException ex) {
				if (!state.stopped)
				_sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_6","CXP Parser",state.xlexer.getSystemId(),
					new Integer(ref.getLine()),new Integer(ref.getColumn()),name,sysid));
			} catch (java.io.IOException ex) {
				if (!state.stopped)
				_sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_7","CXP Parser",state.xlexer.getSystemId(),
					new Integer(ref.getLine()),new Integer(ref.getColumn()),name,sysid,ex.getMessage()));
			}
			state.entityStack.pop();
		} else {
			{
			// A character above U+FFFF does not fit the reference event's one char, so it goes
			// out as content.
			if (((CharacterEntityReference)ref).getCodePoint() > 0xFFFF)
			  state._eg.generateContentEvent(state._console,
											 ref.getSystemId(),
											 ref.getLine(),
											 ref.getColumn(),
											 ((CharacterEntityReference)ref).getCharacter());
			else
		  	  state._eg.generateCharacterReferenceEvent(state._console,
														ref.getSystemId(),
														ref.getLine(),
														ref.getColumn(),
														ref.getName(),
														new Character(((CharacterEntityReference)ref).getCharacter().charAt(0)));

			// Accepted code points are 0x9, 0xA, 0xD, 0x20–0xD7FF, 0xE000–0xFFFD and
			// 0x10000–0x10FFFF. Example: a reference to 0 gives XDK_CXP_23 with value 0; 0x1F600
			// is in range, so it only gets the content event above. The event is emitted before
			// this check either way.
			int cnum = ((CharacterEntityReference) ref).getCodePoint();
				if (!(cnum == 0x9 || cnum == 0xA || cnum == 0xD || (cnum >= 0x20 && cnum <= 0xD7FF) || (cnum >= 0xE000 && cnum <= 0xFFFD) || (cnum >= 0x10000 && cnum <= 0x10FFFF))
			&& !state.stopped) {
			_sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_23","CXP Parser",state.xlexer.getSystemId(),
				new Integer(ref.getLine()),new Integer(ref.getColumn()),new Integer(cnum)));
				}
		}
		}
		break;
		}
		// Reached only in the epilog: outside an entity parse the reference is reported as
		// XDK_CXP_24, inside one only the reference event is emitted.
		if (!state.entityParse) {
			state._eg.generateReferenceEvent(state._console,
											 ref.getSystemId(),
											 ref.getLine(),
											 ref.getColumn(),
											 ref.getName(),
											 ref.isGeneralReference());
			if (!state.stopped)
			_sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_24","CXP Parser",state.xlexer.getSystemId(),
				new Integer(ref.getLine()),new Integer(ref.getColumn())));
			break;
		}
		state._eg.generateReferenceEvent(state._console,
										 ref.getSystemId(),
										 ref.getLine(),
										 ref.getColumn(),
										 ref.getName(),
										 ref.isGeneralReference());
		break;
		}
		case 35:
		{
					cdataSection();
			
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}

	}catch (RecognitionException ex) {
		reportError(ex);
			consume();
		consumeUntil(_tokenSet_7);
	}
}

/**
 * Matches REFO, then either NAME, giving a general EntityReference, or CHARNUMBER, giving a
 * CharacterEntityReference with its parsed value, then REFC. Position comes from the REFO token.
 */
public final EntityReference  reference() throws RecognitionException, TokenStreamException, IOException {
		EntityReference ref;
		
	Token  start = null;
	Token  n = null;
	Token  c = null;
	ref = null;
	
	
	try {      // for error handling
		
		start = LT(1);
		match(31);
		
	
		{
			switch ( LA(1)) {
			case 16:
			{
				n = LT(1);
				match(16);
				
		ref = new EntityReference(state._console,
								  state.xlexer.getSystemId(),
								  start.getLine(),
								  start.getColumn(),
								  n.getText(),
								  true);
	
				break;
			}
			case 32:
			{
				c = LT(1);
				match(32);
				
		int ch;
            String cstr = c.getText();
            // The token text has one leading character before the digits; only a lowercase x in
            // the second place selects base 16. Example: text ending in x41 after its first
            // character parses "41" in base 16 to 65, and text with 65 after its first character
            // parses to 65 in base 10.
            if (cstr.charAt(1) == 'x') { // is it hex?
              	ch = Integer.parseInt(cstr.substring(2),16);
            } else {
              	 ch = Integer.parseInt(cstr.substring(1));
            }
            ref = new CharacterEntityReference(state._console,
                                               state.xlexer.getSystemId(),
					       start.getLine(),
					       start.getColumn(),
					       cstr,
					       ch);
	
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		}
		match(33);
	}
	catch (RecognitionException ex) {
		reportError(ex);
		consume();
		consumeUntil(_tokenSet_12);
	}
	return ref;
}

/**
 * Matches a value in LIT or LITA delimiters with optional body. Adjacent delimiters leave avalue
 * null, giving an empty Literal; the Literal also records which quote character enclosed it.
 */
public final Literal  attrValue() throws RecognitionException, TokenStreamException, IOException {
		Literal value;
		
	
	value = null;
	
	
	try {      // for error handling
		
		
			StringBuffer avalue = null;

		
		switch ( LA(1)) {
		case 19:
		{
			match(19);
			
			{
				switch ( LA(1)) {
				case 19:
				{
					break;
				}
				case 23:
				case 31:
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
			match(19);
	
                value = new Literal(avalue == null? "" : avalue.toString(),'"');
	
			break;
		}
		case 20:
		{
			match(20);
			
			{
				switch ( LA(1)) {
				case 20:
				{
					break;
				}
				case 24:
				case 31:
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
			match(20);
	
                value = new Literal(avalue == null? "" : avalue.toString(),'\'');
	
	
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
	}
	}
	catch (RecognitionException ex) {
		reportError(ex);
		consume();
		consumeUntil(_tokenSet_9);
	}
	return value;
}

/**
 * Matches COMO, optional COMDATA and COMC; a comment with no data token produces a comment event
 * with empty text.
 */
public final void comment() throws RecognitionException, TokenStreamException, IOException {
		
	Token start = null;
	Token data = null;
	
	try {      // for error handling
		
                String commtext = "";
		start = LT(1);
		match(12);
		{
			switch ( LA(1)) {
			case 13:
			{
				data = LT(1);
				match(13);
				
                commtext=data.getText();
	        
				break;
			}
			case 14:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		}
		match(14);
                state._eg.generateCommentEvent(state._console,
											   state.xlexer.getSystemId(),
											   start.getLine(),
											   start.getColumn(),
											   commtext);
	}
	catch (RecognitionException ex) {
		reportError(ex);
		consume();
		consumeUntil(_tokenSet_5);
	}
}

/**
 * Builds a LITA-delimited attribute value from one or more ATTRDATALIT text tokens and references.
 * Character references and character entities add one character; internal text entities are
 * expanded in place through an ATTRDATA-mode lexer and attrValueEntity; undefined, external and
 * recursive entities are reported and left out.
 */
public final StringBuffer  attrValueLita() throws RecognitionException, TokenStreamException, IOException {
		StringBuffer value;
		
	Token l2= null;
		value = new StringBuffer();
		
	EntityReference ref = null;
	
	
	try {      // for error handling
		{
			int _cnt59=0;
			_loop59:
			do {
				switch ( LA(1)) {
				case 24:
				{
					l2 = LT(1);
					match(24);
					value.append(l2.getText());
					break;
				}
				case 31:
				{
					ref = reference();
					
					// A break inside a case leaves only the switch, so the loop goes on with the
					// next token and the item still counts toward the one-item minimum.
					if (ref == null) break;	
					if (ref instanceof CharacterEntityReference) {
                                			value.append(((CharacterEntityReference)ref).getCharacter());
                                			break;
                            		} else {
                      				String nm = ref.getName();
                                			Object oe = state.getEntity(nm);
                                			if (oe == null) {
                    					if (!state.stopped)
												_sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_8","CXP Parser",state.xlexer.getSystemId(),
													new Integer(ref.getLine()),new Integer(ref.getColumn()),nm));
												break;
                                			}
		
								if (oe instanceof CharacterEntityImpl) {
                            	   	value.append(((CharacterEntityImpl)oe).getValue().charValue());
                            	   	break;
                                			}

                                			Entity e = (Entity) oe;	
                                			if (e instanceof ExternalEntityImpl) {
                                    				if (!state.stopped)
													_sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_19","CXP Parser",state.xlexer.getSystemId(),
														new Integer(ref.getLine()),new Integer(ref.getColumn()),nm));
                                    			break;
                                			}
                                			
										// Entity recursion
                                			{
										
                            	if (state.entityStack.search(nm) >= 0) {
                                				if (!state.stopped)
														
												_sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_5","CXP Parser",state.xlexer.getSystemId(),
													new Integer(ref.getLine()),new Integer(ref.getColumn()),nm));
                                				break;
                                			}
												}
												
                                			state.entityStack.push(nm); 
                                			ExternalSource source = null;
                                			ExternalSource current = state.xlexer.getExternalSource();
                                				
											{
		
											TextEntityImpl te = (TextEntityImpl) e;
                                			source = new StringExternalSource(te.getValue(),current.getEntityManager(),"<internal:"+nm+">",current.getURI());
                                			XMLLexer sublexer;
		
		
           							sublexer = new XMLLexer(state._eg,state._sink,state._console,source,XMLLexer.ATTRDATA);	
                                			
                                    			state.pushLexer(sublexer);
			                                XMLParser subparser = new XMLParser(_eg,_sink,state,_validate);
                                			StringBuffer subvalue = null;
                                			subvalue=subparser.attrValueEntity();
	
                                			value.append(subvalue.toString());
                                			// A failure to close the entity's reader is ignored;
                                			// the entity name and the lexer are then removed in
                                			// the reverse of the order they were pushed.
                                			try {
                                				source.getReader().close();
                                			} catch (java.io.IOException ex) {
											}
                                			state.entityStack.pop();
                                    			state.popLexer();
										}
		        }
				break;
				}
				default:
				{
					if ( _cnt59>=1 ) { break _loop59; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
			}
			_cnt59++;
		} while (true);
		}
	}
	catch (RecognitionException ex) {
		reportError(ex);
		consume();
		consumeUntil(_tokenSet_11);
	}
	return value;
}

public void reportError(RecognitionException e) {
	if (state.stopped) return;
		
		if (e instanceof NoViableAltException) {
            NoViableAltException noalt = (NoViableAltException)e;
			_sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_16","CXP Parser",state.xlexer.getSystemId(),
				new Integer(noalt.token.getLine()),new Integer(noalt.token.getColumn()),e.toString()));
		} else if (e instanceof MismatchedTokenException){
			MismatchedTokenException mismatched = (MismatchedTokenException) e;
			_sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_17","CXP Parser",state.xlexer.getSystemId(),
				new Integer(mismatched.token.getLine()),new Integer(mismatched.token.getColumn()),e.toString()));
		} else {				
			_sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_2","CXP Parser",state.xlexer.getSystemId(),new Integer(0),new Integer(0),e.toString()));
		}
		
}

/**
 * Parses STAGO, the tag name, attributes and xmlns declarations, then TAGC or ETAGC.
 * Namespace-prefixed attributes and the element name are resolved only after the whole attribute
 * list is read, so declarations later in the same tag apply. The start tag event carries the
 * resolved attributes, the prefixed declarations and the default namespace; an empty-element tag
 * also gets an end event and is popped at once.
 */
public final void startTag() throws RecognitionException, TokenStreamException, IOException {
		
	Token start = null;
	Token end1= null;
	Token end2 = null;
	
	try {      // for error handling
		
        
        	// A Vector storing a list of attribute information objects.
        	Attribute att = null;
        	Vector avect=null;
            	Vector attprefixed=null;
            	Vector nsdecls=null;
            	String nsdefault = null;	
            	String def = null;
            	boolean hadPreAttSpace = false;
            	boolean hadPostAttSpace = false;
            	
		
		start = LT(1);
		match(22);

		QName starttagname = qName();
	// qName returns null after a syntax error; the placeholder name lets the element still be
	// pushed and matched, after XDK_CXP_9 is reported.
	if (starttagname == null) {
		if (!state.stopped)
			_sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_9","CXP Parser",state.xlexer.getSystemId(),new Integer(start.getLine()),new Integer(start.getColumn())));
			starttagname = new QName(null,null,"invalidtag");
		}
        	state.tagname = starttagname;
		hasHitStartTag = true;
		// A start tag after the root has closed is not pushed, so it never affects the element
		// stack; outside an entity parse it is reported as XDK_CXP_10.
		if (state.inEpilog) {
                	// Tag outside of the document element
                	if (!state.entityParse && !state.stopped)
						_sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_10","CXP Parser",state.xlexer.getSystemId(),
								new Integer(start.getLine()),
								new Integer(start.getColumn()),
								state.tagname));
		} else {
                	state.elementStack.push(state.tagname);
		}
            
            	state.currNamespaceDefinitions = null;
		
		{
			switch ( LA(1)) {
			case 4:
			{
				match(4);
				hadPreAttSpace = true;
				break;
			}
			case 16:
			case 25:
			case 27:
			case 28:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		}
		{
			_loop31:
			do {
				switch ( LA(1)) {
				case 16:
				{
					
                            		  
                            		  att = attribute();
					{
						switch ( LA(1)) {
						case 4:
						{
							match(4);
							hadPostAttSpace = true;
							break;
						}
						case 16:
						case 25:
						case 27:
						case 28:
						{
							break;
						}
						default:
						{
							throw new NoViableAltException(LT(1), getFilename());
						}
					}
					}
					// hadPreAttSpace records whether S came before this item. Example: for a tag
					// name then S, x="1", then y="2" with no S between, x passes, then pre becomes
					// false, and y gives XDK_CXP_33.
					if(hadPreAttSpace == false && !state.stopped)
	                	_sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_33","CXP Parser",state.xlexer.getSystemId(),
						new Integer(start.getLine()),
						new Integer(start.getColumn()),
						starttagname));

					hadPreAttSpace = hadPostAttSpace;
					hadPostAttSpace = false;
		
		// Unprefixed attributes need no namespace lookup and are stored at once; prefixed ones
		// wait until all declarations in the tag are known. Duplicates are found with
		// Vector.indexOf, which compares by Attribute.equals.
		if (att != null) {
			if (att.getName().getPrefix() != null) {
				if (attprefixed == null)
					attprefixed = new Vector();
				attprefixed.addElement(att);
			} else {
				if (avect == null)
					avect = new Vector();

				if (avect.indexOf(att) < 0) {
					avect.addElement(att);
				} else {
					if (!state.stopped)
	               _sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_11","CXP Parser",state.xlexer.getSystemId(),
						new Integer(start.getLine()),
						new Integer(start.getColumn()),
						att.getName(),
						state.tagname));
                            //@@ error : attribute already specified;
            			}
		  		}
			}
    		
	
				break;
				}
				case 25:
				{
					def=xmlnsdec();
					
					{
						switch ( LA(1)) {
						case 4:
						{
							match(4);
							hadPostAttSpace = true;
							break;
						}
						case 16:
						case 25:
						case 27:
						case 28:
						{
							break;
						}
						default:
						{
							throw new NoViableAltException(LT(1), getFilename());
						}
					}
					}
					if(hadPreAttSpace == false && !state.stopped)
	                	_sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_33","CXP Parser",state.xlexer.getSystemId(),
						new Integer(start.getLine()),
						new Integer(start.getColumn()),
						starttagname));
					hadPreAttSpace = hadPostAttSpace;
					hadPostAttSpace = false;
		
		// Only one default declaration per tag: a second reports XDK_CXP_12 and is ignored. The
		// first is entered right away at the current depth, which includes this element since it
		// was pushed above.
		if(def != null) {
			if (nsdefault != null) {
				if (!state.stopped)
            	           _sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_12","CXP Parser",state.xlexer.getSystemId(),
					new Integer(start.getLine()),
					new Integer(start.getColumn()),
					starttagname));
					//@@ Error: default namespace already declared;
				} else {
					nsdefault = def;
					state.namespaces.enterElement(nsdefault,state.elementStack.size());
				}
			}
	
				break;
				}
				default:
				{
					break _loop31;
				}
			}
} while (true);
		}
        
        // All prefixed declarations of the tag are entered at the same depth in one call, so the
        // lookups below see them; the Hashtable values are copied into a Vector for the event.
        if (state.currNamespaceDefinitions != null) {
			state.namespaces.enterElement(state.currNamespaceDefinitions,state.elementStack.size());
			// Convert from Hashtable to Vector
			nsdecls = new Vector();
			Enumeration enumeration = state.currNamespaceDefinitions.elements();
			while (enumeration.hasMoreElements()) {
				nsdecls.addElement(enumeration.nextElement());
			}
		}

        if(attprefixed != null) {
			Enumeration prefatts = attprefixed.elements();
			while (prefatts.hasMoreElements()) {
				Attribute currAtt = (Attribute) prefatts.nextElement();
				String namespaceMappedTo = state.namespaces.getNamespace(currAtt.getName().getPrefix());
				// Attributes with the "xml" prefix are only checked for xml:space and xml:lang.
				if (currAtt.getName().getPrefix().equalsIgnoreCase("xml")) {
					if (!(currAtt.getName().getLocalName().equalsIgnoreCase("space")|currAtt.getName().getLocalName().equalsIgnoreCase("lang"))) {
						//@@ Warning: Attribute name does not exist in XML namespace;
					if (!state.stopped)
	                    		_sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_27","CXP Parser",state.xlexer.getSystemId(),
						new Integer(start.getLine()),
						new Integer(start.getColumn()),
						currAtt.getName()));
						continue;
					}
					else {
						if (currAtt.getName().getLocalName().equalsIgnoreCase("space")) {
							String attValue;
		
							// Case-sensitive: only the exact strings default and preserve pass;
							// anything else gives XDK_CXP_31 with the tag name.
							attValue = currAtt.getStringValue();
							Contract.require(attValue != null);
							if (!(attValue.equals("default") || attValue.equals("preserve"))) {
								if (!state.stopped)
								_sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_31","CXP Parser",state.xlexer.getSystemId(),
									new Integer(start.getLine()), new Integer(start.getColumn()), starttagname));
								//@@  Error ;
							}
						}
						else if (currAtt.getName().getLocalName().equalsIgnoreCase("lang")) {
							// A value is valid as two ASCII letters, optionally followed by a
							// hyphen and one or more letters, or as i- or x- followed by one or
							// more letters. Examples: en and en-US pass; en-, e1 and en-US-x fail,
							// the last because the hyphen after US is not a letter. A failure
							// gives XDK_CXP_31 with the value.
							boolean isValidLang = true;
		
							String attValue = currAtt.getStringValue();
							if (attValue.length() < 2) {isValidLang = false;}
							else {
								// Check language tag syntax;
								String firstTwo = attValue.substring(0,2).toLowerCase();
								if (firstTwo.equals("i-") || firstTwo.equals("x-")) { // Then the rest of the characters must be pure A-Z
									if (attValue.length() < 3) {isValidLang = false;}
									for (int i = 2; i < attValue.length(); i++) {
										char code = Character.toLowerCase(attValue.charAt(i));
										if (!(code >= 'a' && code <= 'z')) {isValidLang = false;}
									}
								} else {
								char code1 = Character.toLowerCase(attValue.charAt(0));
								if (!(code1 >= 'a' && code1 <= 'z')) {isValidLang = false;}
								char code2 = Character.toLowerCase(attValue.charAt(1));
								if (!(code2 >= 'a' && code2 <= 'z')) {isValidLang = false;}
								if (attValue.length() > 2) { // Check subcode (if one exists);
									if (attValue.length() == 3 || attValue.charAt(2) != '-') {isValidLang = false;}
									for (int i = 3; i < attValue.length(); i++) {
										char code3 = Character.toLowerCase(attValue.charAt(i));
										if (!(code3 >= 'a' && code3 <= 'z')) {isValidLang = false;}
									}
								}
								}
							}
							if (!isValidLang && !state.stopped) {
								// Error, invalid xml:lang attribute value.
							_sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_31","CXP Parser",state.xlexer.getSystemId(),
								new Integer(start.getLine()), new Integer(start.getColumn()), attValue));
								//@@  Error ;
							}
						}
					}
					currAtt.getName().setNamespace("xml");
					if (avect == null) {
						avect = new Vector();
					}
					if (avect.indexOf(currAtt) < 0) { // Not a duplicate
						avect.addElement(currAtt);
					} else {
						//@@ Error: duplicate attribute;
								if (!state.stopped)
	               		_sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_11","CXP Parser",state.xlexer.getSystemId(),
			new Integer(start.getLine()),
			new Integer(start.getColumn()),
	           		 		  			currAtt.getName(),
	           		  			starttagname));
					}
				}
				else {
					// The lookup at the top of the loop already sees this tag's declarations; an
					// unmapped prefix gives XDK_CXP_13 and the attribute is dropped.
					if (namespaceMappedTo == null) { // Missing Namespace Prefix Declaration;
						if (!state.stopped)
						_sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_13","CXP Parser",state.xlexer.getSystemId(),
							new Integer(start.getLine()),
							new Integer(start.getColumn()),
							currAtt.getName()));	
						continue;
					} else {
						currAtt.getName().setNamespace(namespaceMappedTo);
						if (avect == null) {
							avect = new Vector();
						}
						if (avect.indexOf(currAtt) < 0) { // Not a duplicate
							avect.addElement(currAtt);
						} else {
							//@@ Error: duplicate attribute;
								if (!state.stopped)
	               		_sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_11","CXP Parser",state.xlexer.getSystemId(),
			new Integer(start.getLine()),
			new Integer(start.getColumn()),
	           		 		  			currAtt.getName(),
	           		  			starttagname));
						}
					}
				}
			}
		}
			// The element name is resolved after attributes for the same reason: a declaration on
			// this tag must apply to its own prefix. Unprefixed names take the default namespace
			// when one is in scope.
			if (starttagname.getPrefix() != null) {
				String namespaceRes = state.namespaces.getNamespace(starttagname.getPrefix());
				if (namespaceRes == null) { // Missing Namespace Prefix Declaration for Element;
					if (!state.stopped)
	                    			_sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_14","CXP Parser",state.xlexer.getSystemId(),
				new Integer(start.getLine()),
				new Integer(start.getColumn()),
				starttagname));
				} else {
					starttagname.setNamespace(namespaceRes);
				}
			} else {
				String defaultNamespace = state.namespaces.getDefaultNamespace();
				if(defaultNamespace != null){
					starttagname.setNamespace(defaultNamespace);
				}
			}
	             
		
		
		
			
		
		{
			switch ( LA(1)) {
			case 27:
			{
				end1 = LT(1);
				match(27);
				
	                state._eg.generateStartTagEvent(state._console,
	                                                state.xlexer.getSystemId(),
	                                                end1.getLine(),
	                                                end1.getColumn(),
	                                                state.tagname,
	                                                avect,
	                                                nsdecls,
	                                                nsdefault,
	                                                false);
			break;
			}
			case 28:
			{
				end2 = LT(1);
				match(28);
				
	                state._eg.generateStartTagEvent(state._console,
	                                                state.xlexer.getSystemId(),
	                                                end2.getLine(),
	                                                end2.getColumn(),
	                                                state.tagname,
	                                                avect,
	                                                nsdecls,
	                                                nsdefault,
	                                                true);
			state._eg.generateEndTagEvent(state._console,
	                                              state.xlexer.getSystemId(),
	                                              end2.getLine(),
	                                              end2.getColumn(),
	                                              state.tagname,
	                                              true);
									
					// exitElement gets the depth before the pop, the same depth enterElement
					// received. Example: the root sits at depth 1, so its scope is entered and
					// exited at 1, and the pop then empties the stack and sets inEpilog.
					if(!state.inEpilog) {
	                	     int siz = state.elementStack.size();
	                	     state.namespaces.exitElement(siz);
	                	     state.elementStack.pop();
	                	     if (state.elementStack.empty()) {
										state.inEpilog = true;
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
	}
	catch (RecognitionException ex) {
		reportError(ex);
		consume();
		consumeUntil(_tokenSet_7);
	}
}

/**
 * Matches ETAGO, the name, optional S and TAGC, then resolves the name's namespace like startTag.
 * With an empty stack it reports XDK_CXP_15 in the epilog and XDK_CXP_18 before the root;
 * otherwise it emits the end event, exits the namespace scope and pops, reporting XDK_CXP_20 when
 * the popped name differs. A null name skips all stack handling.
 */
public final void endTag() throws RecognitionException, TokenStreamException, IOException {
		
		Token start = null;
	try {      // for error handling
		
		QName nam = null;
		
		
		start = LT(1);
		match(29);

	
		nam = qName();
		{
			switch ( LA(1)) {
			case 4:
			{
				match(4);
				break;
			}
			case 27:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		}
		match(27);
		
		if(!hasHitStartTag && !state.stopped)
	                _sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_19","CXP Parser",state.xlexer.getSystemId(),
				new Integer(start.getLine()),
				new Integer(start.getColumn()),
				nam));
		if (nam == null) {
				if (!state.stopped)
	               _sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_9","CXP Parser",state.xlexer.getSystemId(),new Integer(start.getLine()),new Integer(start.getColumn())));
			}else {
			if (nam.getPrefix() != null) {
				String namespaceRes = state.namespaces.getNamespace(nam.getPrefix());
				if (namespaceRes == null) { // Missing Namespace Prefix Declaration for Element;
					if (!state.stopped)
	                    			_sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_14","CXP Parser",state.xlexer.getSystemId(),
				new Integer(start.getLine()),
				new Integer(start.getColumn()),
				nam));
				} else {
					nam.setNamespace(namespaceRes);
				}
				} else {
				String defaultNamespace = state.namespaces.getDefaultNamespace();
				if(defaultNamespace != null){
					nam.setNamespace(defaultNamespace);
				}
			}
             
		if(state.elementStack.empty()) {
			if (state.inEpilog) {
				if (!state.entityParse && !state.stopped)
						_sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_15","CXP Parser",state.xlexer.getSystemId(),
							new Integer(start.getLine()),
							new Integer(start.getColumn()),
							nam));
			}
			else
					if (!state.stopped)
						_sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_18","CXP Parser",state.xlexer.getSystemId(),
						new Integer(start.getLine()),
						new Integer(start.getColumn()),
						nam));
			
		} else if(state.estartLevel > state.elementStack.size() - 1) {
			if (!state.stopped)
		        	_sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_19","CXP Parser",state.xlexer.getSystemId(),
					  new Integer(start.getLine()),
					  new Integer(start.getColumn()),	
		  			  nam));
	      } else {
		      state._eg.generateEndTagEvent(state._console,
		                                    state.xlexer.getSystemId(),
						    start.getLine(),
							start.getColumn(),
	                                           nam,
	                                           false);
						  					
				  	state.namespaces.exitElement(state.elementStack.size());	
		  			QName gi = (QName) state.elementStack.pop();
		  				
		  		// A mismatched name is reported, but the popped element stays closed and the end
		  		// event has already gone out with the name as written.
		  		if(!nam.equals(gi) && !state.stopped) 
					_sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_20","CXP Parser",state.xlexer.getSystemId(),
						new Integer(start.getLine()),
						new Integer(start.getColumn()),	
		  				nam,gi)); //@@ tag nesting error;
	      
	      	
	         
		  		if (state.elementStack.empty())  
					state.inEpilog = true;
	      }
      }	
	}catch (RecognitionException ex) {
		reportError(ex);
			consume();
		consumeUntil(_tokenSet_7);
	}
}

/**
 * Matches optional S, VI, optional S; the second choice accepts only S or MLITERAL next, so this
 * suits versionInfo, encodingDecl and sdDecl, while attribute() and xmlnsdec() match their own VI
 * because their values start with LIT or LITA.
 */
public final void eq() throws RecognitionException, TokenStreamException, IOException {
		try {
		
		{
		switch ( LA(1)) {
		case 4:
		{
			match(4);
			break;
		}
		case 9:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
	}
}
		
		match(9);
		
		{
		switch ( LA(1)) {
		case 4:
		{
			match(4);
			break;
		}
		case 8:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
	}
}
	}
	catch (RecognitionException ex) {
		reportError(ex);
		consume();
		consumeUntil(_tokenSet_8);
	}
}

/**
 * Matches S VERSION eq MLITERAL; the leading S is required. Any version other than exactly 1.0 is
 * reported as XDK_DAP_9, but the Literal is still returned with the delimiter taken from the
 * token.
 */
public final Literal  versionInfo() throws RecognitionException, TokenStreamException, IOException {
		Literal data;
		
		Token m = null;
		data = null;
	
	try {      // for error handling
		
		match(4);
		match(7);
		
		eq();
		
	m = LT(1);
		match(8);
		
	String vstr = m.getText();
	// The cast relies on the lexer producing XMLToken instances, which carry the delimiter of the
	// quoted value.
	XMLToken xm = (XMLToken) m;
		data = new Literal(vstr, xm.getDelimiter());
	if(!vstr.equals("1.0") && !state.stopped)
		_sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_9","CXP Parser",state.xlexer.getSystemId(),new Integer(m.getLine()),new Integer(m.getColumn()),vstr));
		
	}
	catch (RecognitionException ex) {
		reportError(ex);
		consume();
		consumeUntil(_tokenSet_6);
	}
	return data;
}

/**
 * With two tokens of lookahead, NAME COLON begins a prefixed name and NAME followed by a token in
 * the name-follow set begins an unprefixed one. Example: x:y gives QName("x", null, "y") and y
 * gives QName(null, null, "y"); the namespace is filled in later by the tag rules.
 */
public final QName  qName() throws RecognitionException, TokenStreamException, IOException {
		QName name;
		
	name = null;
	Token p = null;
	Token l = null;
	try {      // for error handling
		
		String prefix = null;
			{
		
		if (((LA(1)==16) && (LA(2)==26))&&(true)) {
			p = LT(1);
			match(16);
			match(26);
			
		prefix = p.getText();
		
		}
		else if (((LA(1)==16) && (_tokenSet_13.member(LA(2))))&&(true)) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		l = LT(1);
		match(16);
		
	if (l == null) {
	if (!state.stopped)
	 	_sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_9","CXP Parser",state.xlexer.getSystemId(),new Integer(p.getLine()),new Integer(p.getColumn())));
		name = new QName(null,null,"");
		} else if (prefix == null) {
			name = new QName(null,null,l.getText());
		} else { 
			name = new QName(prefix,null,l.getText());
		}
	}
	catch (RecognitionException ex) {
		reportError(ex);
		consume();
		consumeUntil(_tokenSet_13);
	}
	return name;
}

/**
 * Drains every token up to EOF (type 1). Each of the first ten gets its own message with the given
 * key; past ten, one more message with "." at the EOF token's position follows. Example: 13
 * leftover tokens give 10 messages plus one summary.
 */
public void flushLexer (String eventcode) throws java.io.IOException, TokenStreamException {
	XMLToken tk;
 	int count = 0;
	do {
		tk = (XMLToken) LT(1);
		if (tk.getType() == 1) break;
	consume();
		if (++count <= 10 && !state.stopped)
  			_sink.addEvent(EventServices.makeXMLEvent(eventcode, "CXP Parser",state.xlexer.getSystemId(),
				new Integer(tk.getLine()),new Integer(tk.getColumn()),tk.getText()));
	} while (true);
	if (count > 10 && !state.stopped) {
  			_sink.addEvent(EventServices.makeXMLEvent(eventcode,"CXP Parser",state.xlexer.getSystemId(),
				new Integer(tk.getLine()),new Integer(tk.getColumn()),"."));
	}
}

/**
 * Matches ENCODING eq MLITERAL; the encoding name is not checked here, only wrapped with its
 * delimiter.
 */
public final Literal  encodingDecl() throws RecognitionException, TokenStreamException, IOException {
		Literal data;
		
	Token  m = null;
		data = null;
	
	try {      // for error handling
		
		match(10);
		
		eq();
		
	m = LT(1);
		match(8);
		
	String mstr = m.getText();
        	data = new Literal(mstr, ((XMLToken)m).getDelimiter());
	
	}
	catch (RecognitionException ex) {
		reportError(ex);
		consume();
		consumeUntil(_tokenSet_6);
	}
	return data;
}

/**
 * Matches XMLPI, an optional version chosen by S VERSION versus S ENCODING lookahead, then S and a
 * required encoding declaration, optional S and PIC. No event is generated and the version and
 * encoding values are discarded.
 */
public final void textDecl() throws RecognitionException, TokenStreamException, IOException {
		
	try {      // for error handling
		
		match(5);
		
		{
			if ((LA(1)==4) && (LA(2)==7)) {
				versionInfo();
			}
			else if ((LA(1)==4) && (LA(2)==10)) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
	}
		match(4);
		encodingDecl();
		
		{
			switch ( LA(1)) {
			case 4:
			{
				match(4);
			break;
				}
			case 6:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
	}
		match(6);
	}
	catch (RecognitionException ex) {
		reportError(ex);
		consume();
		consumeUntil(_tokenSet_7);
	}
}

/**
 * Body of an internal parsed entity, read like externalParsedEntity, except that a text
 * declaration here is parsed and then reported as XDK_CXP_26; the same depth check reports
 * elements left open by the entity text.
 */
public final void internalParsedEntity() throws RecognitionException, TokenStreamException, IOException {
		try {
		state.entityParse = true;
        int level = state.elementStack.size();
		
		
		
		{
			switch ( LA(1)) {
			case 1:
			case 4:
			case 12:
			case 15:
			case 22:
			case 29:
			case 30:
			case 31:
			case 35:
			{
				break;
			}
			case 5:
			{
					textDecl();
					
					if (!state.stopped)
	_sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_26","CXP Parser",state.xlexer.getSystemId(),new Integer(state.xlexer.getLine()),new Integer(state.xlexer.getColumn())));
					
					
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
}
		{
			_loop52:
			do {
				if ((_tokenSet_2.member(LA(1)))) {
					content();
				}
				else {
					break _loop52;
				}
				
			} while (true);
		}
		
		if ((state.elementStack.size() != level) && !state.stopped)
	_sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_6","CXP Parser",state.xlexer.getSystemId(),new Integer(state.xlexer.getLine()),new Integer(state.xlexer.getColumn()),state.elementStack.peek()));
			
		}catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
}

/**
 * Matches MSCDATA, then CHARDATA and nested sections, then MSC, returning the collected text.
 * Example: a section holding a nested section returns from the inner call at level 1 with no
 * event, and the outer one at level 0 emits one CDATA event with both texts joined.
 */
public final StringBuffer  cdataSection() throws RecognitionException, TokenStreamException, IOException {
		StringBuffer data;
		
	
	Token msc = null;
	
	Token cd = null;
	data = new StringBuffer();
	
	
	try {      // for error handling
		
		msc = LT(1);
		match(35);
		
		state.cdataLevel++;
		
		// In the epilog outside an entity parse each section is reported as XDK_CXP_25, nested
		// ones included, though its event is still generated.
		if (state.inEpilog && !state.entityParse && !state.stopped)
	_sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_25","CXP Parser",state.xlexer.getSystemId(),new Integer(msc.getLine()),new Integer(msc.getColumn())));
		
		{
               loop126:
               do {
                  switch (LA(1) )
                  {
                  case 30:
                     {
                     cd = LT(1);
                     match(30);
                     data.append(cd.getText());
                     break;
                     }
                     
                  case 35:
                  {
		 StringBuffer sub = cdataSection();
			data.append(sub.toString());
                     break;
                  }
                     
                  default:
                     break loop126;
                  }
               }
               while (true);
        }
		match(36);
		
		state.cdataLevel--;
	
	if(state.cdataLevel == 0) {
			state._eg.generateCDataEvent(state._console,
							state.xlexer.getSystemId(),
							msc.getLine(),
							msc.getColumn(),
							data.toString());
			}
	}
	catch (RecognitionException ex) {
		reportError(ex);
		consume();
		consumeUntil(_tokenSet_14);
	}
	return data;
}

/**
 * Matches PERO NAME REFC and builds an EntityReference with the general flag false; positions come
 * from the PERO token.
 */
public final EntityReference  peReference() throws RecognitionException, TokenStreamException, IOException {
		EntityReference ref;
		
	Token  start = null;
	Token  n = null;
	ref = null;
	
	
	try {      // for error handling
		
		start = LT(1);
		match(34);
		
		n = LT(1);
		match(16);
		
		match(33);
		ref = new EntityReference(state._console,
								  state.xlexer.getSystemId(),
								  start.getLine(),
								  start.getColumn(),
								  n.getText(),
								  false);
	}
	catch (RecognitionException ex) {
		reportError(ex);
		consume();
		consumeUntil(_tokenSet_0);
	}
	return ref;
}

/**
 * Matches XMLNS, an optional COLON NAME prefix, optional S around VI, and a value. Without a
 * prefix the value is returned as the default namespace; with one, the declaration is stored in
 * currNamespaceDefinitions and null is returned. A prefix whose first three characters match xml
 * in any case, such as xmlfoo, gives XDK_CXP_8 and is not stored.
 */
public final String  xmlnsdec() throws RecognitionException, TokenStreamException, IOException {
		String defns;
		
		Token p = null;
	Token i = null;
	defns = null;
	
	try {      // for error handling
		
		
		Literal v = null;
		
		match(25);
		
		
	{
		switch ( LA(1)) {
		case 26:
		{
			match(26);
			p = LT(1);
			match(16);
			
			break;
		}
		case 4:
		case 9:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
	}
	}
		{
		switch ( LA(1)) {
		case 4:
		{
			match(4);
			break;
		}
		case 9:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
	}
}
		i = LT(1);
		match(9);
		
		{
		switch ( LA(1)) {
		case 4:
		{
			match(4);
			break;
		}
		case 19:
		case 20:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
	}
}
		v=attrValue();
		
		if(p == null) {
			defns = v.getValue();
		}else { 
			if(p.getText().regionMatches(true,0,"xml", 0,3)){
				if (!state.stopped)
	                    		_sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_8","CXP Parser",state.xlexer.getSystemId(),
						new Integer(p.getLine()),
						new Integer(p.getColumn()),
						p.getText()));
				//@@ Error: Namespace attribute name prefixed with xml;
			} else {
				if(state.currNamespaceDefinitions == null){
					state.currNamespaceDefinitions = new Hashtable();
				}
				state.currNamespaceDefinitions.put(p.getText(),new NamespaceDecl(state.xlexer.getSystemId(),p.getColumn(),p.getLine(),p.getText(),v));
			}
		}
		
	}
	catch (RecognitionException ex) {
		reportError(ex);
		consume();
		consumeUntil(_tokenSet_9);
	}
	return defns;
}

/**
 * Takes the DOCTYPE token, retypes it to 4 and pushes it back, so the DTDParser reading through
 * the PEFilter receives it again under that type. After the DTD parse the schema is copied into
 * state and its namespace, if any, becomes the schema namespace.
 */
public final void doctypedecl() throws RecognitionException, TokenStreamException, IOException {
		
	Token start = null;
	
	try {      // for error handling
		
		start = LT(1);
		match(18);
		
		// Hand the declaration over to the DTD parser
		start.setType(4);
		state.xlexer.pushback(start);
		PEFilter peFilter = new PEFilter(state.xlexer, state);
		state.dtdSubparser = new DTDParser(_eg,_sink,state,_validate,peFilter);
		try {
			state.dtdSubparser.doctypedecl();
			// stop() can null dtdSubparser while the DTD parse is running, so the reference is
			// checked again before reading its state.
			if (state.dtdSubparser != null && state.dtdSubparser.dtdState != null) {
				state.schema = state.dtdSubparser.dtdState.schema;
				if (state.schema != null && state.schema.getNamespace() != null) {
					state.namespaces.setSchemaNamespace(state.schema.getNamespace().toString());
				}
			}
		} finally {
			state.dtdSubparser = null;
		}
	}
	catch (RecognitionException ex) {
		reportError(ex);
		consume();
		consumeUntil(_tokenSet_4);
	}
}

/**
 * Clears the shared entity tables only; see ParserState.cleanup.
 */
void cleanup () {
		state.cleanup ();
}

/**
 * Matches STANDALONE eq MLITERAL; exactly yes or no sets the shared flag, and anything else gives
 * XDK_CXP_7 and leaves it unchanged. xmlDecl reads the flag afterwards for its event.
 */
public final void sdDecl() throws RecognitionException, TokenStreamException, IOException {
		
	Token  m = null;
	
	try {      // for error handling
		
		match(11);
		
		eq();
		
	m = LT(1);
		match(8);
		
	String sflag = m.getText();
	if (sflag.equals("yes"))
		state.standalone = true;
	else if (sflag.equals("no"))
		state.standalone = false;
	else
		//@@ error: standalone flag must be one of {yes|no};
		if (!state.stopped)
	               _sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_7","CXP Parser",state.xlexer.getSystemId(),new Integer(m.getLine()),new Integer(m.getColumn()),sflag));
	
	}
	catch (RecognitionException ex) {
		reportError(ex);
		consume();
		consumeUntil(_tokenSet_6);
	}
}

/**
 * Same as attrValueLita but for ATTRDATALITA text tokens: one or more text tokens or references,
 * with internal text entities expanded through an ATTRDATA-mode sub-parser and undefined, external
 * or recursive entities reported and skipped.
 */
public final StringBuffer  attrValueLit() throws RecognitionException, TokenStreamException, IOException {
		StringBuffer value;
		
	Token l1=null;
		value = new StringBuffer();
		
	EntityReference ref = null;
	
	
	try {      // for error handling
		{
			int _cnt56=0;
			_loop56:
			do {
				switch ( LA(1)) {
				case 23:
				{
					l1 = LT(1);
					match(23);
					value.append(l1.getText());
					break;
				}
				case 31:
				{
					ref = reference();
					
					if (ref == null) break;	
					if (ref instanceof CharacterEntityReference) {
                                			value.append(((CharacterEntityReference)ref).getCharacter());
                                	
                            		} else {
                                			String nm = ref.getName();
                                			Object oe = state.getEntity(nm);
                                			if (oe == null) {
											//@@ error: entity doesn't exist;	
											if (!state.stopped)
	                                        	_sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_8","CXP Parser",state.xlexer.getSystemId(),
											new Integer(ref.getLine()),
											new Integer(ref.getColumn()),
											nm));
                               				 break;
                                			}
                                
		
								if (oe instanceof CharacterEntityImpl) {
                            	   		value.append(((CharacterEntityImpl)oe).getValue().charValue());
                                			break;
                                			}
									
					Entity ei = (Entity) oe;
                                			if (ei instanceof ExternalEntityImpl) {
                                    				if (!state.stopped)
                          						_sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_19","CXP Parser",state.xlexer.getSystemId(),
						new Integer(ref.getLine()),
						new Integer(ref.getColumn()),
						nm));
                                  					break;
                                			}
                                			
                                			if (state.entityStack.search(nm) >= 0) {
                                				if (!state.stopped)
          						_sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_5","CXP Parser",state.xlexer.getSystemId(),
						new Integer(ref.getLine()),
						new Integer(ref.getColumn()),nm));
                                				break;
                                			}
                                			state.entityStack.push(nm); 
                                			ExternalSource source = null;
                                			ExternalSource current = state.xlexer.getExternalSource();
                                				
											{
		
								TextEntityImpl te = (TextEntityImpl) ei;
                                			source = new StringExternalSource(te.getValue(),current.getEntityManager(),"<internal:"+nm+">",current.getURI());
                                			XMLLexer sublexer;
		
		
           						sublexer = new XMLLexer(state._eg,state._sink,state._console,source,XMLLexer.ATTRDATA);	
                                			
                                    			state.pushLexer(sublexer);
			                                XMLParser subparser = new XMLParser(_eg,_sink,state,_validate);
			                                StringBuffer subvalue = null;
                                			subvalue=subparser.attrValueEntity();
	
                                			value.append(subvalue.toString());
                                			try {
                                				source.getReader().close();
                                			} catch (java.io.IOException ex) {
							}
                                			state.entityStack.pop();
                                    			state.popLexer();
											}
		        						}
				break;
				}
				default:
				{
					if ( _cnt56>=1 ) { break _loop56; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
			}
			_cnt56++;
		} while (true);
		}
	}
	catch (RecognitionException ex) {
		reportError(ex);
		consume();
		consumeUntil(_tokenSet_10);
	}
	return value;
}

/**
 * A single Misc item: S produces a whitespace event, and comments and processing instructions go
 * to their rules; any other token is a syntax error.
 */
public final void misc() throws RecognitionException, TokenStreamException, IOException {
		
	Token  s = null;
	
	try {      // for error handling
		
		
		
		switch ( LA(1)) {
		case 4:
		{
			s = LT(1);
			match(4);
		_eg.generateWhiteSpaceEvent(state._console,
  	  					      state.xlexer.getSystemId(),
  	  					      s.getLine(),
	                                              s.getColumn(),
  	  					      s.getText(),
  	  					      true);
  	  	
			break;
		}
		case 12:
		{
			comment();
			
			break;
		}
		case 15:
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
	catch (RecognitionException ex) {
		reportError(ex);
		consume();
		consumeUntil(_tokenSet_3);
	}
}

/**
 * Matches a name, optional S, VI, optional S and a value; the Attribute records the VI token's
 * position, column before line. A null name from qName makes this return null, which startTag
 * ignores.
 */
public final Attribute  attribute() throws RecognitionException, TokenStreamException, IOException {
		Attribute attr;
		
	Token  i = null;
	attr = null;
	
	try {      // for error handling
		
		Literal v = null;
		QName n = null;
		
		n = qName();
		{
			switch ( LA(1)) {
			case 4:
			{
				match(4);
				break;
			}
			case 9:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		}
		i = LT(1);
		match(9);
		
		{
		switch ( LA(1)) {
		case 4:
		{
			match(4);
			break;
		}
		case 19:
		case 20:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
	}
	}
		v=attrValue();
	
		if (n != null)
			attr = new Attribute(state.xlexer.getSystemId(), i.getColumn(), i.getLine(), n, v, 0);
	}
	catch (RecognitionException ex) {
		reportError(ex);
		consume();
		consumeUntil(_tokenSet_9);
	}
	return attr;
}

/**
 * Matches PIO NAME, then optionally S with optional PIDATA, then PIC; the data keeps the
 * whitespace text in front of it. A target equal to xml in any case gives XDK_DAP_11, but the
 * processing-instruction event is still generated.
 */
public final void processingInstruction() throws RecognitionException, TokenStreamException, IOException {
		
	Token start = null;
	Token  n = null;
	Token  s = null;
	Token  d = null;
	
	try {      // for error handling
		
	StringBuffer pidata = new StringBuffer();
	
		start = LT(1);
		match(15);
		
		n = LT(1);
		match(16);
		
		{
		switch ( LA(1)) {
		case 4:
		{
			s = LT(1);
			match(4);
		pidata.append(s.getText());
			{
			switch ( LA(1)) {
			case 17:
			{
				d = LT(1);
				match(17);
			pidata.append(d.getText());
				break;
			}
			case 6:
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
		case 6:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
	}
}
		match(6);
		
		if ((n.getText().equalsIgnoreCase("xml")) && !state.stopped)
	_sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_11","CXP Parser",state.xlexer.getSystemId(),new Integer(n.getLine()),new Integer(n.getColumn())));
		
	state._eg.generateProcessingInstructionEvent(state._console,
								     state.xlexer.getSystemId(),
								     start.getLine(),
								     start.getColumn(),
								     n.getText(),
								     pidata.toString());
	}
	catch (RecognitionException ex) {
		reportError(ex);
		consume();
		consumeUntil(_tokenSet_5);
	}
}

/**
 * Indexed by token type, so the numbers passed to match() and compared with LA() name the entry at
 * that index; LLkParser uses the table for token names in messages.
 */
public static final String[] _tokenNames = {
		"<0>",
		"EOF",
		"<2>",
		"NULL_TREE_LOOKAHEAD",
		"S",
		"XMLPI",
		"PIC",
		"VERSION",
		"MLITERAL",
		"VI",
		"ENCODING",
		"STANDALONE",
		"COMO",
		"COMDATA",
		"COMC",
		"PIO",
		"NAME",
		"PIDATA",
		"DOCTYPE",
		"LIT",
		"LITA",
		"ATTRDATA",
		"STAGO",
		"ATTRDATALITA",
		"ATTRDATALIT",
		"XMLNS",
		"COLON",
		"TAGC",
		"ETAGC",
		"ETAGO",
		"CHARDATA",
		"REFO",
		"CHARNUMBER",
		"REFC",
		"PERO",
		"MSCDATA",
		"MSC"
	};
	
	/**
	 * Resynchronisation and lookahead sets used by the rules above, each long holding one bit per
	 * token type.
	 */
	private static final long[] _tokenSet_0_data_ = { 2L, 0L };
public static final BitSet _tokenSet_0 = new BitSet(_tokenSet_0_data_);
	private static final long[] _tokenSet_1_data_ = { 4194304L, 0L };
public static final BitSet _tokenSet_1 = new BitSet(_tokenSet_1_data_);
	private static final long[] _tokenSet_2_data_ = { 38122065936L, 0L };
public static final BitSet _tokenSet_2 = new BitSet(_tokenSet_2_data_);
	private static final long[] _tokenSet_3_data_ = { 4493328L, 0L };
public static final BitSet _tokenSet_3 = new BitSet(_tokenSet_3_data_);
	private static final long[] _tokenSet_4_data_ = { 4231184L, 0L };
public static final BitSet _tokenSet_4 = new BitSet(_tokenSet_4_data_);
	private static final long[] _tokenSet_5_data_ = { 38122328082L, 0L };
public static final BitSet _tokenSet_5 = new BitSet(_tokenSet_5_data_);
	private static final long[] _tokenSet_6_data_ = { 80L, 0L };
public static final BitSet _tokenSet_6 = new BitSet(_tokenSet_6_data_);
	private static final long[] _tokenSet_7_data_ = { 38122065938L, 0L };
public static final BitSet _tokenSet_7 = new BitSet(_tokenSet_7_data_);
	private static final long[] _tokenSet_8_data_ = { 256L, 0L };
public static final BitSet _tokenSet_8 = new BitSet(_tokenSet_8_data_);
	private static final long[] _tokenSet_9_data_ = { 436273168L, 0L };
public static final BitSet _tokenSet_9 = new BitSet(_tokenSet_9_data_);
	private static final long[] _tokenSet_10_data_ = { 524288L, 0L };
public static final BitSet _tokenSet_10 = new BitSet(_tokenSet_10_data_);
	private static final long[] _tokenSet_11_data_ = { 1048576L, 0L };
public static final BitSet _tokenSet_11 = new BitSet(_tokenSet_11_data_);
	private static final long[] _tokenSet_12_data_ = { 38150901778L, 0L };
public static final BitSet _tokenSet_12 = new BitSet(_tokenSet_12_data_);
	private static final long[] _tokenSet_13_data_ = { 436273680L, 0L };
public static final BitSet _tokenSet_13 = new BitSet(_tokenSet_13_data_);
	private static final long[] _tokenSet_14_data_ = { 106841542674L, 0L };
public static final BitSet _tokenSet_14 = new BitSet(_tokenSet_14_data_);

/**
 * Reads the replacement text of an internal entity inside an attribute value: ATTRDATA text is
 * appended, a STAGO is reported as XDK_DAP_18 and left out, and references are handled as in
 * attrValueLit, recursing for nested text entities. Any other token, EOF included, ends the loop,
 * so empty entity text yields an empty buffer.
 */
public final StringBuffer  attrValueEntity() throws RecognitionException, TokenStreamException, IOException {
		StringBuffer value;
		
	Token d=null;
	Token t =null;
		value = new StringBuffer();
		
	
	try {      // for error handling
		{
			_loop37:
			do {
				switch ( LA(1)) {
				case 21:
				{
					d = LT(1);
					match(21);
					value.append(d.getText());
					break;
				}
				case 22:
				{
					t = LT(1);
					match(22);
					// A '<' is not allowed inside an attribute value
					if (!state.stopped)
					_sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_18","CXP Parser",state.xlexer.getSystemId(),
						new Integer(t.getLine()),new Integer(t.getColumn()),"<"));
					break;
				}
				case 31:
				{
					EntityReference ref = reference();
					
					if (ref == null) break;	
					if (ref instanceof CharacterEntityReference) {
                                			value.append(((CharacterEntityReference)ref).getCharacter());
                                	
                            		} else {
                                			String nm = ref.getName();
                                			Object oe = state.getEntity(nm);
                                			if (oe == null) {
								//@@ error: entity doesn't exist;
								if (!state.stopped)
								_sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_8","CXP Parser",state.xlexer.getSystemId(),
									new Integer(ref.getLine()),new Integer(ref.getColumn()),nm));
                                				break;
                          			}
                                
		
								if (oe instanceof CharacterEntityImpl) {
                            	   	value.append(((CharacterEntityImpl)oe).getValue().charValue());
                                			break;
                                			}
									
								Entity e = (Entity) oe;	
                                			if (e instanceof ExternalEntityImpl) {
                                	    			if (!state.stopped)
								_sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_19","CXP Parser",state.xlexer.getSystemId(),
									new Integer(ref.getLine()),new Integer(ref.getColumn()),nm));
                                    			break;
                                			}
                                			
                                			if (state.entityStack.search(nm) >= 0) {
                                				if (!state.stopped)
								_sink.addEvent(EventServices.makeXMLEvent("XDK_DAP_5","CXP Parser",state.xlexer.getSystemId(),
									new Integer(ref.getLine()),new Integer(ref.getColumn()),nm));
                                				break;
                                			}
                                			state.entityStack.push(nm); 
                                			ExternalSource source = null;
                                			XMLLexer sublexer;
                                			ExternalSource current = state.xlexer.getExternalSource();
                                				
											{
		
								TextEntityImpl te = (TextEntityImpl) e;
                                source = new StringExternalSource(te.getValue(),current.getEntityManager(),"<internal:"+nm+">",current.getURI());
                                sublexer = new XMLLexer(state._eg,state._sink,state._console,source,XMLLexer.ATTRDATA);					
                                state.pushLexer(sublexer);
			                    XMLParser subparser = new XMLParser(_eg,_sink,state,_validate);
                                StringBuffer subvalue = null;
                                subvalue=subparser.attrValueEntity();
	
                                value.append(subvalue.toString());
                                try {
                                    source.getReader().close();
                                } catch (java.io.IOException ex) {
								}
                                state.entityStack.pop();
                                state.popLexer();
										}
		        }
				break;
				}
				default:
				{
					break _loop37;
				}
			}
} while (true);
		}
	}
	catch (RecognitionException ex) {
		reportError(ex);
		consume();
		consumeUntil(_tokenSet_0);
	}
	return value;
}

}
