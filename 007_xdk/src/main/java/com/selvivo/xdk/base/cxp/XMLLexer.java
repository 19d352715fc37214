/*
 * Turns an XML document and its DTD into tokens for the parser by keeping a stack of modes.
 * nextToken asks the ModeLexer on top of modeStack for one token. Each mode reads characters
 * through ReaderBuffer and pushes, pops or replaces modes as it meets the start and end of
 * constructs such as "<", "<!--", "<![CDATA[" or "<!ATTLIST". The mode objects are static
 * singletons built once by initialize() and hold only configuration, so all per-document state
 * lives in the XMLLexer passed to them: the mode stack, the scratch buffer tkbuffer, the reused
 * token objects, the pushed-back token and the parameter entity table. Lexing problems are added
 * as events to the EventSink instead of being thrown, unexpected input comes back as a type-0
 * token carrying the offending text, and end of input inside a construct pops its mode and yields
 * an "<entity-end>" token. Many token objects are handed out again with new text on later calls,
 * so a caller must use a token's text before asking for the next one.
 */
package com.selvivo.xdk.base.cxp;

import antlr.Token;

import com.selvivo.event.swi.eventgeneric.EventSink;
import com.selvivo.util.net.URI;
import com.selvivo.util.string.StringTable;
import com.selvivo.xdk.base.message.EventServices;
import com.selvivo.xdk.base.parser.ExternalSource;
import com.selvivo.xdk.swi.base.EventController;
import com.selvivo.xdk.swi.base.EventGenerator;

import java.io.IOException;
import java.io.Reader;
import java.util.Hashtable;
import java.util.Stack;

/**
 * The methods the parser uses are public: nextToken, pushback, stop and the position getters. The
 * package-private members serve the nested mode classes, which reach this lexer's state through
 * the XMLLexer they are given.
 */
public class XMLLexer implements XMLParser.Lexer {

    /**
     * Stack of parameter entity names that getParameterEntity searches in order to refuse
     * recursive expansion; this class only reads it, and callers reach it through getEntityStack.
     */
    private final Stack entityStack = new Stack();
    /**
     * Parameter entity declarations keyed by entity name. getParameterEntity casts each value to
     * ParameterEntityDeclaration, so only such objects may be stored here, and
     * getParameterEntityDeclarations hands out this same live table.
     */
    private final Hashtable peDecls = new Hashtable();

    /**
     * One shared instance per lexing mode. The static initializer at the end of the class creates
     * them all through initialize(), and they stay null until then. Mode objects can be shared by
     * any number of lexers because every per-document value they touch belongs to the XMLLexer
     * argument of nextToken.
     */
    static ModeLexer PROLOG = null;
    static ModeLexer CON = null;
    static ModeLexer DOCTYPE = null;
    static ModeLexer DOCTYPEREST = null;
    static ModeLexer STARTTAG = null;
    static ModeLexer ATTR = null;
    static ModeLexer ENDTAG = null;
    static ModeLexer REF = null;
    static ModeLexer DTDREF = null;
    static ModeLexer XMLPI = null;
    static ModeLexer TEXTDECLPI = null;
    static ModeLexer PI = null;
    static ModeLexer PIDATA = null;
    static ModeLexer DTDPI = null;
    static ModeLexer DTDPIDATA = null;
    static ModeLexer COMMENT = null;
    static ModeLexer DTDCOMMENT = null;
    static ModeLexer MSCDATA = null;
    static ModeLexer LITERAL = null;
    static ModeLexer PUBLICID = null;
    static ModeLexer DS = null;
    static ModeLexer ELEMENTDECL = null;
    static ModeLexer ELEMENTDECLCSPEC = null;
    static ModeLexer ELEMENTMODEL = null;
    static ModeLexer ATTLISTDECL = null;
    static ModeLexer ATTLISTNAME = null;
    static ModeLexer ATTLISTTYPE = null;
    static ModeLexer ATTLISTDEFAULT = null;
    static ModeLexer ATTRVALUELIT = null;
    static ModeLexer ATTRVALUELITA = null;
    static ModeLexer ATTRDEFVALUELIT = null;
    static ModeLexer ATTRDEFVALUELITA = null;
    static ModeLexer ATTRDATA = null;
    static ModeLexer DTDATTRDATA = null;
    static ModeLexer NOTATIONDECL = null;
    static ModeLexer NOTATIONDECLEXID = null;
    static ModeLexer ENTITYDECL = null;
    static ModeLexer ENTITYDECLVALUE = null;
    static ModeLexer ENTITYVALUELIT = null;
    static ModeLexer ENTITYVALUELITA = null;
    static ModeLexer NDATANAME = null;
    static ModeLexer NAMEENUM = null;
    static ModeLexer NMTOKENENUM = null;
    static ModeLexer IGNORESECTION = null;
    static ModeLexer IGNORESTARTSECTION = null;
    static ModeLexer CONDITIONAL = null;
    static ModeLexer INCLUDESECTION = null;
    static ModeLexer DSINCLUDE = null;

    /**
     * The character source for every mode. The constructor creates it from the reader of the
     * ExternalSource, and modes receive it as the rb argument of nextToken.
     */
    ReaderBuffer reader;
    /**
     * Start position of the token being lexed. nextToken records it before the mode reads
     * anything, and it is stamped on the token afterwards.
     */
    int lineStart;
    int colStart;
    int msLevel;
    /**
     * Stack of active modes with its top at index currentMode. It starts with 8 slots and push
     * doubles it. currentMode falls to -1 once the bottom mode pops, and after that nextToken
     * returns only EOF tokens.
     */
    ModeLexer[] modeStack;
    int currentMode = 0;
	EventController _console;
    /**
     * Scratch buffer that all modes share for building token text. ReaderBuffer helpers take it as
     * a parameter. The accumulating modes replace it with a copy 512 characters longer when
     * tkOffset reaches its length, so code must read l.tkbuffer again after storing rather than
     * keep an old reference.
     */
    char[] tkbuffer;
    /**
     * Fill level of tkbuffer for modes that build one token across many reads, such as comments,
     * PI data, CDATA and literals. Each of them sets it back to 0 before starting.
     */
    int tkOffset = 0;

    /**
     * Token objects created once per lexer and returned again and again. Those with fixed text
     * stand for delimiters. Those created with empty or null text get their text, and for literals
     * their delim, overwritten just before each return. The tk_dtd_ twins carry different token
     * types for use inside the DTD.
     */
    XMLToken tk_doctype;
    XMLToken tk_dtd_doctype;
    XMLToken tk_como;
    XMLToken tk_comc;
    XMLToken tk_dtd_como;
    XMLToken tk_dtd_comc;
    XMLToken tk_stago;
    XMLToken tk_attrdatalit;
    XMLToken tk_attrdatalita;
    XMLToken tk_vi;
    XMLToken tk_dtd_vi;
    XMLToken tk_lita;
    XMLToken tk_lit;
    XMLToken tk_dtd_lita;
    XMLToken tk_dtd_lit;
    XMLToken tk_tagc;
    XMLToken tk_etagc;
    XMLToken tk_xmlpi;
    XMLToken tk_dtd_xmlpi;
    XMLToken tk_pio;
    XMLToken tk_pic;
    XMLToken tk_dtd_pio;
    XMLToken tk_dtd_pic;
    XMLToken tk_mscdata;
    XMLToken tk_etago;
    XMLToken tk_refo;
    XMLToken tk_refc;
    XMLToken tk_dtd_pero;
    XMLToken tk_dtd_refo;
    XMLToken tk_dtd_refc;
    XMLToken tk_msc;
    XMLToken tk_dtd_mdc;
    XMLToken tk_colon;
    XMLToken tk_dtd_colon;
    XMLToken tk_xmlns;
    XMLToken tk_s;
    XMLToken tk_dtd_s;
    XMLToken tk_chardata;
    XMLToken tk_mliteral;
    XMLToken tk_dtd_mliteral;
    XMLToken tk_name;
    XMLToken tk_dtd_name;

    /**
     * System identifier of the input, copied once in the constructor and passed into every event
     * this lexer reports.
     */
    String sysid;
    ExternalSource input;
    /**
     * Slot for a single token given back by the parser. nextToken returns it and clears it on its
     * next call, and a second pushback before that call replaces the first token.
     */
    Token pushback;
    /**
     * Set by stop(). Once it is true, nextToken returns a new EOF token on every call.
     */
    boolean stopped;

    /**
     * Creator string given with every event this lexer adds to the sink.
     */
    static final String CREATOR = "XML Lexer";
    /**
     * Token type used for every end-of-input token built in this class.
     */
    static final int EOF = 1;

	/**
	 * Receives the events built by EventServices.makeXMLEvent. Bad input and read errors are
	 * reported here while lexing continues.
	 */
	EventSink _sink;
    private EventGenerator _eg;

    public String getSystemId()
    {
        return sysid;
    }

    /**
     * Takes effect on the next nextToken call. A token that was pushed back is not returned after
     * stopping, because the stopped check runs before the pushback check.
     */
    public void stop()
    {
        stopped = true;
    }

    /*
     * Pops the current mode off the top of the stack - pop "<",">","]]>", etc.
     */
    void pop() {
        // No lower bound is checked. Popping the bottom mode leaves currentMode at -1, which
        // nextToken treats as end of input.
        currentMode--;
    }

    /**
     * Returns the live table, so entries the caller adds are found by later getParameterEntity
     * lookups.
     */
    public Hashtable getParameterEntityDeclarations() {
        return peDecls;
    }

    /**
     * Builds every shared mode. The order matters only for NAMEORSModeLexer instances, which store
     * their follow-on mode in a field when they are built. DOCTYPEREST, NOTATIONDECLEXID,
     * ELEMENTDECLCSPEC, ATTLISTTYPE and ATTLISTNAME must therefore exist before the modes that
     * name them, or those modes would hold null. References to modes inside nextToken bodies are
     * read at call time and need no ordering.
     */
    static void initialize() {

        PROLOG = new PROLOGModeLexer();
        CON = new CONModeLexer();
        // The boolean picks document-instance token objects and types (true) or DTD ones (false).
        // The same split applies to COMMENT/DTDCOMMENT, PI/DTDPI and PIDATA/DTDPIDATA.
        XMLPI = new XMLPIModeLexer(true);
        TEXTDECLPI = new XMLPIModeLexer(false);
        COMMENT = new COMMENTModeLexer(true);
        DTDCOMMENT = new COMMENTModeLexer(false);
        PI = new PIModeLexer(true);
        PIDATA = new PIDATAModeLexer(true);
        DTDPI = new PIModeLexer(false);
        DTDPIDATA = new PIDATAModeLexer(false);
        STARTTAG = new STARTTAGModeLexer();
        ATTR = new ATTRModeLexer();
        ENDTAG = new ENDTAGModeLexer();
        REF = new REFModeLexer();
        DTDREF = new DTDREFModeLexer();
        MSCDATA = new MSCDATAModeLexer();
        DOCTYPEREST = new DOCTYPERESTModeLexer();
        // Reads the document type name and then replaces itself with DOCTYPEREST. recPERO is
        // false, so a '%' here is not taken as a reference.
        DOCTYPE = new NAMEORSModeLexer(false, false, DOCTYPEREST);
        LITERAL = new LITERALModeLexer();
        PUBLICID = new PUBLICIDModeLexer();
        DS = new DSModeLexer(false);
        ENTITYDECL = new ENTITYDECLModeLexer();
        ENTITYDECLVALUE = new ENTITYDECLVALUEModeLexer();
        // The int argument is the token type given to chunks of value text: 63 for double-quoted
        // and 64 for single-quoted entity values.
        ENTITYVALUELIT = new VALUELITModeLexer('"', 63);
        ENTITYVALUELITA = new VALUELITModeLexer('\'', 64);
        // With doPop true, this mode pops back to ENTITYDECLVALUE after the notation name instead
        // of switching to another mode, so switchToMode can be null.
        NDATANAME = new NAMEORSModeLexer(true, false, null);
        NOTATIONDECLEXID = new NOTATIONDECLEXIDModeLexer();
        NOTATIONDECL = new NAMEORSModeLexer(false, true, NOTATIONDECLEXID);
        ELEMENTDECLCSPEC = new ELEMENTDECLCSPECModeLexer();
        ELEMENTDECL = new NAMEORSModeLexer(false, true, ELEMENTDECLCSPEC);
        ELEMENTMODEL = new ELEMENTMODELModeLexer();
        ATTLISTDEFAULT = new ATTLISTDEFAULTModeLexer();
        ATTLISTTYPE = new ATTLISTTYPEModeLexer();
        ATTLISTNAME = new NAMEORSModeLexer(false, true, ATTLISTTYPE);
        ATTLISTDECL = new NAMEORSModeLexer(false, true, ATTLISTNAME);
        ATTRVALUELIT = new ATTRLITModeLexer('"');
        ATTRVALUELITA = new ATTRLITModeLexer('\'');
        // The false argument makes a '%' in attribute default values start an ordinary text chunk
        // instead of pushing DTDREF.
        ATTRDEFVALUELIT = new VALUELITModeLexer('"', 58, false);
        ATTRDEFVALUELITA = new VALUELITModeLexer('\'', 59, false);
        ATTRDATA = new ATTRDATAModeLexer();
        DTDATTRDATA = new DTDATTRDATAModeLexer();
        // true requires each enumerated value to start with an identifier-start character or '_'.
        // false also accepts other identifier-part characters, such as digits, as the first
        // character.
        NAMEENUM = new TOKENENUMModeLexer(true);
        NMTOKENENUM = new TOKENENUMModeLexer(false);
        IGNORESECTION = new IGNORESECTIONModeLexer();
        IGNORESTARTSECTION = new IGNORESTARTModeLexer();
        CONDITIONAL = new CONDITIONALSECTModeLexer();
        INCLUDESECTION = new INCLUDEModeLexer();
        // Lexes the same declarations as DS, but here ']' must begin "]]>", which closes an
        // INCLUDE section.
        DSINCLUDE = new DSModeLexer(true);
    }

    /*
     * Switches the mode of the TOS to the new mode.
     */
    void switchTo(ModeLexer lexer) {
        // Replaces the top entry without changing the depth, so whatever mode lies below is still
        // where the construct returns when it pops. It is used where one stage of a construct
        // hands over to the next.
        modeStack[currentMode] = lexer;
    }

    public void pushback(Token tk) {
        pushback = tk;
    }

    /**
     * This is the reader's current line, which after nextToken is where the last token ended.
     * getLineStart gives the line where it began.
     */
    public int getLine() {
        return reader.getLine();
    }

    /**
     * The checks run in a fixed order: the stop flag, then the pushed-back token, then an empty
     * mode stack. Only after these is the start position recorded and the top mode asked for a
     * token. A pushed-back token is returned with the position it already carries.
     */
    public Token nextToken() {
        if (stopped)
            return new XMLToken(EOF, "");
        if (pushback != null) {
            Token ret = pushback;
            pushback = null;
            return ret;
        }
        // currentMode is -1 only after the bottom mode has popped. This happens when the bottom
        // mode pops on end of input, for example in a lexer whose bottom mode is DS.
        if (currentMode < 0)
            return new XMLToken(EOF, "");
        if (reader != null) {
            // The position is captured before the mode reads, so each token carries the place of
            // its first character. After a multi-character token, reader.getColumn() points past
            // its end.
            lineStart = reader.getLine();
            colStart = reader.getColumn();
        }
        Token tk = modeStack[currentMode].nextToken(this, reader);
        // Every mode returns an XMLToken, which this cast relies on. Reused token objects get
        // their previous line and column overwritten here.
        tk.setLine(lineStart);
        ((XMLToken) tk).setColumn(colStart);
        return tk;
    }

    /**
     * Starts in PROLOG at depth 0, with a 1024-character scratch buffer and fresh token objects.
     * The class's static initializer has already run initialize(), so PROLOG is non-null when it
     * is stored.
     */
    public XMLLexer(EventGenerator eg, EventSink sink, EventController console, ExternalSource input) {
        _sink = sink;
        _eg = eg;
       	_console = console;
        modeStack = new ModeLexer[8];
        currentMode = 0;
        modeStack[currentMode] = PROLOG;
        reader = new ReaderBuffer(input.getReader());
        tkbuffer = new char[1024 * 1];
		msLevel = 0;
        tkOffset = 0;
        stopped = false;
        // The integer in each token is its type as the parser receives it. The same text appears
        // with different types for content and for the DTD: "<!--" is type 12 in content and 19 in
        // the DTD, and "<?xml" is 5 and 14.
        tk_doctype = new XMLToken(18, "<!DOCTYPE");
        tk_dtd_doctype = new XMLToken(4, "<!DOCTYPE");
        tk_como = new XMLToken(12, "<!--");
        tk_comc = new XMLToken(14, "-->");
        tk_dtd_como = new XMLToken(19, "<!--");
        tk_dtd_comc = new XMLToken(21, "-->");
        tk_stago = new XMLToken(22, "<");
        tk_attrdatalit = new XMLToken(24, null);
        tk_attrdatalita = new XMLToken(23, null);
        tk_vi = new XMLToken(9, "=");
        tk_dtd_vi = new XMLToken(17, "=");
        tk_lita = new XMLToken(20, "'");
        tk_lit = new XMLToken(19, "\"");
        tk_dtd_lita = new XMLToken(55, "'");
        tk_dtd_lit = new XMLToken(54, "\"");
        tk_tagc = new XMLToken(27, ">");
        tk_etagc = new XMLToken(28, "/>");
        tk_xmlpi = new XMLToken(5, "<?xml");
        tk_dtd_xmlpi = new XMLToken(14, "<?xml");
        tk_pio = new XMLToken(15, "<?");
        tk_pic = new XMLToken(6, "?>");
        tk_dtd_pio = new XMLToken(22, "<?");
        tk_dtd_pic = new XMLToken(15, "?>");
        tk_mscdata = new XMLToken(35, "<![CDATA[");
        tk_etago = new XMLToken(29, "</");
        tk_refo = new XMLToken(31, "&");
        tk_refc = new XMLToken(33, ";");
        tk_dtd_pero = new XMLToken(65, "%");
        tk_dtd_refo = new XMLToken(67, "&");
        tk_dtd_refc = new XMLToken(66, ";");
        tk_msc = new XMLToken(36, "]]>");
        tk_dtd_mdc = new XMLToken(10, ">");
        tk_colon = new XMLToken(26, ":");
        tk_dtd_colon = new XMLToken(7, ":");
        tk_xmlns = new XMLToken(25, "xmlns");
        tk_s = new XMLToken(4, "");
        tk_dtd_s = new XMLToken(5, "");
        tk_chardata = new XMLToken(30, "");
        tk_mliteral = new XMLToken(8, "");
        tk_dtd_mliteral = new XMLToken(12, "");
        tk_name = new XMLToken(16, "");
        tk_dtd_name = new XMLToken(6, "");
        // The system id is read once here; getSystemId and every reported event use this copy.
        sysid = input.getSystemId();

        this.input = input;
        pushback = null;
    }

    /**
     * After the normal setup, puts m in place of PROLOG at depth 0, so lexing of this input begins
     * in mode m.
     */
    public XMLLexer(EventGenerator eg, EventSink sink, EventController console, ExternalSource input, ModeLexer m) {
        this(eg, sink, console, input);
        _sink = sink;
        _eg = eg;
        modeStack[currentMode] = m;
    }

    /**
     * After the normal setup, continues in whatever modes lexer l has reached by copying its mode
     * stack. The reader, scratch buffer, tokens and entity tables stay this lexer's own.
     */
    public XMLLexer(EventGenerator eg, EventSink sink, EventController console, ExternalSource input, XMLLexer l) {
        this(eg, sink, console, input);
        _sink = sink;
        _eg = eg;
        transferMode(l);
    }

    /**
     * Line where the most recently lexed token began, as recorded by nextToken.
     */
    int getLineStart() {
        return lineStart;
    }

    /*
     * Copies the mode stack of another lexer into this one.
     */
    void transferMode(XMLLexer l) {
        // The array is replaced only when the source stack is longer, so the copy always fits.
        // When this stack is longer, slots past the copied length keep their old entries, but they
        // lie above the copied currentMode and push overwrites them before they are used.
        if (l.modeStack.length > modeStack.length) {
            modeStack = new ModeLexer[l.modeStack.length];
        }
        for (int i = 0; i < l.modeStack.length; i++) {
            modeStack[i] = l.modeStack[i];
        }
        // Only the entries, which are the shared mode singletons, were copied, not the array. From
        // here on the two lexers push and pop independently.
        currentMode = l.currentMode;
    }

    /*
     * Push a mode when a start construct is found - push "<", "<!--" etc.
     */
    void push(ModeLexer lexer) {
        // Grows by doubling before the write, so that index currentMode + 1 is always in range.
        // With 8 slots and currentMode 7, the stack becomes 16 slots and the new mode lands at
        // index 8.
        if (currentMode + 1 >= modeStack.length) {
            ModeLexer[] newStack = new ModeLexer[modeStack.length * 2];
            System.arraycopy(modeStack, 0, newStack, 0, modeStack.length);
            modeStack = newStack;
        }
        modeStack[++currentMode] = lexer;
    }

    /**
     * Returned live. getParameterEntity only searches this stack and never pushes or pops it, so
     * keeping it in step with expansion is left to the caller.
     */
    public Stack getEntityStack() {
        return entityStack;
    }

    /**
     * Column of the first character of the last token, as recorded by nextToken.
     */
    int getColumnStart() {
        return colStart;
    }

    ReaderBuffer getReaderBuffer() {
        return reader;
    }

    public ExternalSource getExternalSource() {
        return input;
    }

    int getCurrentColumn() {
        return reader.getColumn();
    }
    /**
     * Resolves a parameter entity name to a new ExternalSource that holds its replacement text.
     * matchPE closes the returned source in a finally block once it has matched against it.
     */
    ExternalSource getParameterEntity(String peName) throws PENotDefinedException, PEUsedRecursivelyException, IOException {
        ParameterEntityDeclaration edecl = (ParameterEntityDeclaration) getParameterEntityDeclarations().get(peName);
        // A name absent from peDecls fails with PENotDefinedException. A name already on the
        // entity stack fails with PEUsedRecursivelyException before any source is opened.
        if (edecl != null) {
            if (getEntityStack().search(peName) >= 0) {
                // PE used recursively. Bail.
                throw new PEUsedRecursivelyException();
            }
            String sysid = null;
            ExternalSource source = null;
            ExternalSource current = getExternalSource();
            if (edecl.isExternal()) {
                // For an external entity, the declared system identifier is combined with the URI
                // of the input being lexed, and the result is opened through that input's entity
                // manager, which may throw IOException.
                sysid = edecl.getExternalId().getSystemId().getValue();
                URI usysid = new URI(current.getURI(), sysid);
                source = current.getEntityManager().open(usysid);
            } else {
                // Build an internal source for the replacement text.
                sysid = new StringBuffer("<internal:").append(peName).append(">").toString();
                source = new StringExternalSource(edecl.getText().getValue(),
                                                  current.getEntityManager(),
                                                  sysid,
                                                  current.getURI());
            }
            return source;
        } else {
            // There is no PE declaration for it. Bail.
            throw new PENotDefinedException();
        }
    }
    /**
     * Always returns null; characters still held in the ReaderBuffer are not handed out by this
     * method.
     */
    public String getUnprocessedBufferAndEmpty() {
        return null;
    }
    int getCurrentLine() {
        return reader.getLine();
    }
    /**
     * Reads a literal whose opening delimiter the caller has already consumed, up to and including
     * the matching closing delimiter, and returns the text between them. Quotes of the other kind
     * are kept as text. For example, with lit '"' and input abc'x"d, it returns abc'x and leaves d
     * unread.
     */
    String readLiteral(char lit) throws IOException {
        char ch = ' ';
        // Reuses tkbuffer from offset 0, so the previous content of the scratch buffer is
        // overwritten.
        tkOffset = 0;
        for (;;) {
            int c = reader.read();
            if (c >= 0) {
                ch = (char) c;
                // The closing delimiter is consumed but not stored.
                if (ch != lit)
                    tkbuffer[tkOffset++] = ch;
            }
            // Grown right after each store, so the next store always has room. Growth is by a
            // fixed 512 characters: 1024 becomes 1536, then 2048.
            if (tkOffset == tkbuffer.length) {
                int newsize = tkbuffer.length + 512;
                char[] newtkbuffer = new char[newsize];
                System.arraycopy(tkbuffer, 0, newtkbuffer, 0, tkbuffer.length);
                tkbuffer = newtkbuffer;
            }
            // Stops on the delimiter or at end of input. In the second case ch still holds the
            // last character read, or the initial space if nothing was read, and that is never
            // lit, so the check below reports it.
            if (c < 0 || ch == lit)
                break;
        }
        if (ch != lit) {
            
			// An unterminated literal is reported with XDK_CXPL_5, and whatever text was read is
			// still returned.
			_sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_5",
                                        CREATOR,
                                        getSystemId(),
                                        new Integer(getLine()),
                                        new Integer(getColumn()),
                                        "Minimum"));
        }
        return new String(tkbuffer, 0, tkOffset);
    }
    /**
     * One-based column of the next unread character in the reader.
     */
    public int getColumn() {
        return reader.getColumn();
    }
    /**
     * Mode for the document prolog, which stays at the bottom of the stack until the first start
     * tag. It recognises the XML declaration, other processing instructions, the document type
     * declaration, comments and white space. The first '<' that begins none of these switches the
     * bottom entry to CON permanently and pushes STARTTAG.
     */
    static class PROLOGModeLexer extends ModeLexer {
    
        Token nextToken(XMLLexer l, ReaderBuffer rb) {
            try {
                int start = rb.read();
                if (start >= 0) {
                    char ch = (char) start;
                    
                    switch (ch) {
                    case '<':
                        {
                            // Peeking leaves the character after '<' in the reader, so that in the
                            // default branch STARTTAG reads the element name starting from it.
                            int c = rb.peek();
                            if (c >= 0) {
                                ch = (char) c;
                                switch(ch) {
                                case '?':
                                    rb.read();
                                    // match consumes "xml" only on success. The declaration is
                                    // recognised only when white space follows, so
                                    // "<?xml-stylesheet" and "<?xmlfoo" become ordinary processing
                                    // instructions.
                                    if (match(rb, "xml")) {
                                        ch = (char) rb.peek();
                                        if (ch == ' ' || ch == '\t' || ch == '\r' || ch == '\n') {
                                            l.push(XMLPI);
                                            return l.tk_xmlpi;
                                        }
                                        // match has consumed "xml". Pushing back l, m and x in
                                        // that order leaves x on top of the LIFO pushback stack,
                                        // so PI mode reads a target name beginning with "xml".
                                        rb.pushback('l');
                                        rb.pushback('m');
                                        rb.pushback('x');
                                    }
                                    l.push(PI);
                                    return l.tk_pio;
                                case '!':
                                    rb.read();
                                    // A failed match restores what it read, so "--" can be tried
                                    // after "DOCTYPE". On "<!-- x", match("DOCTYPE") peeks '-',
                                    // fails at once, and the comment test then succeeds from the
                                    // same place.
                                    if (match(rb, "DOCTYPE")) {
                                        l.push(DOCTYPE);
                                        return l.tk_doctype;
                                    }
                                    if (match(rb, "--")) {
                                        l.push(COMMENT);
                                        return l.tk_como;
                                    }
                                    // Any other "<!" construct is not accepted in the prolog and
                                    // comes back as a type-0 token, without a mode change.
                                    return new XMLToken(0, "<!");
                                default:
                                    l.switchTo(CON);
                                    l.push(STARTTAG);
                                    return l.tk_stago;
                                }
                            }
                        }
                        // Reached when the input ends right after '<'. Content and start-tag modes
                        // are still entered, so STARTTAG meets the end on its next call and
                        // reports it.
                        l.switchTo(CON);
                        l.push(STARTTAG);
                        return l.tk_stago;
                    
                    case ' ':
                    case '\n':
                    case '\r':
                    case '\t':
                        // readS collects the rest of the white-space run starting from ch. tk_s is
                        // reused, so its text is replaced on each call.
                        l.tk_s.text = rb.readS(l.tkbuffer, ch);
                        return l.tk_s;
                    
                    default:
                        // Text is not accepted before the root element, so each other character
                        // comes back alone as a type-0 token.
                        l.tkbuffer[0] = ch;
                        return new XMLToken(0, new String(l.tkbuffer, 0, 1));

                    }
                }
            } catch (IOException e) {
                // A read error is reported with XDK_CXPL_3, carrying the exception message or a
                // single space when it has none, and becomes the EOF token below instead of
                // propagating.
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3",
                                        CREATOR,
                                        l.getSystemId(),
                                        new Integer(l.getLine()),
                                        new Integer(l.getColumn()),
                                        e.getMessage() != null ? e.getMessage() : " "));
            }
            return new XMLToken(EOF, "");
        }
    }
    /**
     * Base of all modes: nextToken reads from rb, may change l's mode stack, and returns exactly
     * one token. The match helpers let a mode test for a keyword and leave the input as it was
     * when the test fails.
     */
    static abstract class ModeLexer {
        /**
         * Parse tokens
         */
        abstract Token nextToken(XMLLexer l, ReaderBuffer rb);
        /**
         * Hook for matchPE. Given the replacement text of a parameter entity and the part of the
         * keyword not yet matched, it returns how many keyword characters that text matched, or a
         * negative number on a mismatch. This base version returns 0, so an expanded reference
         * moves the match forward by nothing.
         */
        int subMatchPE(Reader rdr, String s) throws java.io.IOException {
            return 0;
        }
        /**
         * Matches keyword s like match does, but a %name; reference found in the input is resolved
         * through getParameterEntity, and its text is handed to subMatchPE to match part of s.
         * Characters consumed are recorded in read, so a failure can push them all back before
         * returning false.
         */
        boolean matchPE(XMLLexer l, ReaderBuffer rb, String s) throws IOException {
            int offset = 0;
            int len = s.length();
            StringBuffer read = new StringBuffer();
            /* Do the match in normal fashion,
             encountering PE's as required.
             */
            do {
                int c = rb.peek();
                if (c >= 0) {
                    // The '%' and every character after it go into read, so a reference that fails
                    // can be un-read completely.
                    if ((char)c == '%') {
                        // Read the PE name.
                        read.append((char)rb.read());
                        boolean hadErrors = false;
                        char currChar = 0;
                        StringBuffer peName = new StringBuffer();
                        while (currChar != ';' && !hadErrors) {
                            int nextChar = rb.peek();
                            if (nextChar >= 0) {
                                currChar = (char)rb.read();
                                if (peName.length() == 0) {
                                    // The first name character must be an identifier start or '_';
                                    // later ones must be identifier parts, '.' or '-'. The first
                                    // character breaking this rule ends the scan and fails the
                                    // match, and it has been appended to read, so it is pushed
                                    // back too.
                                    if ( (!Character.isUnicodeIdentifierStart(currChar)) && (currChar != '_')  )
                                        hadErrors = true;
                                } else {
                                    if ( (!Character.isUnicodeIdentifierPart(currChar)) && (currChar != '.') && (currChar != '-') )
                                        hadErrors = true;
                                }
                                read.append(currChar);
                                if (currChar != ';') {
                                    peName.append(currChar);
                                }
                            } else {
                                // End of input before ';' also fails the match.
                                hadErrors = true;
                            }
                        }
                        if (currChar == ';' && !hadErrors) {
                            try {
                                String peNameS = peName.toString();
                                ExternalSource es = l.getParameterEntity(peNameS);
                                try {
                                    // Only the part of s not yet matched is offered. For s
                                    // "ELEMENT" with "ELE" already matched, subMatchPE receives
                                    // "MENT".
                                    int matchNum = subMatchPE(es.getReader(), s.substring(offset));
                                    if (matchNum < 0) {
                                        // failed to match the substring
                                        hadErrors = true;
                                    } else {
                                        // Increment offset by matchNum
                                        offset += matchNum;
                                    }
                                } catch (IOException ie) {
                                    // An error, but continue for recovery.
                                } finally {
                                    // The entity source is closed whether subMatchPE matched,
                                    // mismatched or threw.
                                    es.close();
                                }
                            } catch (PENotDefinedException pnde) {
                                // Simply fail the match.
                                hadErrors = true;
                            } catch (PEUsedRecursivelyException pure) {
                                hadErrors = true;
                            } catch (IOException ie) {
                                hadErrors = true;
                            }
                        } else {
                            // Not a legally ended PE. Bail.
                            hadErrors = true;
                        }
                        // If there are errors, then pushback everything.
                        if (hadErrors) {
                            // Pushing back read's last character first leaves its first character
                            // on top, so the next read sees the input in its original order.
                            if (read.length() > 0) {
                                for (int i = read.length() - 1; i >= 0; i--) {
                                    rb.pushback(read.charAt(i));
                                }
                                return false;
                            } else {
                                return false;
                            }
                        }
                    } else {
                        // An ordinary character must equal the next character of s; it is consumed
                        // only after the peek has shown that it matches.
                        if ((char)c == s.charAt(offset)) {
                            read.append((char)rb.read());
                            offset++;
                        } else {
                            if (read.length() > 0) {
                                for (int i = read.length() - 1; i >= 0; i--) {
                                    rb.pushback(s.charAt(i));
                                }
                                return false;
                            } else {
                                return false;
                            }
                            
                        }
                    }
                } else {
                    // End of input before s is complete fails the match.
                    if (read.length() > 0) {
                        for (int i = read.length() - 1; i >= 0; i--) {
                            rb.pushback(read.charAt(i));
                        }
                        return false;
                    } else {
                        return false;
                    }
                }
            } while (offset < len);
            
            return true;
        }
        /**
         * Matches s one character at a time, reading each only after peek shows that it matches.
         * On end of input or a mismatch it pushes back the matched prefix in reverse and returns
         * false, leaving the reader where it started. For s "DOCTYPE" and input DOCX, D, O and C
         * are read, X does not match, and C, O, D are pushed back so D is next. s must be
         * non-empty, because charAt(0) is evaluated as soon as a character is available. The
         * prefix goes onto ReaderBuffer's pushback stack, which holds 8 characters and does not
         * grow.
         */
        boolean match(ReaderBuffer rb, String s) throws IOException {
            
            int offset = 0;
            int len = s.length();
            
            for (;;) {
                int c = rb.peek();
                if (c < 0) {
                    if (offset > 0)
                        for (int i = offset - 1; i >= 0; i--)
                            rb.pushback(s.charAt(i));
                    return false;
                }
                
                if ((char) c != s.charAt(offset)) {
                    if (offset > 0)
                        for (int i = offset - 1; i >= 0; i--)
                            rb.pushback(s.charAt(i));
                    return false;
                }
                
                rb.read();
                
                if (++offset >= len)
                    return true;
            }
        }
    }
    /**
     * Mode for element content. On '<' it dispatches to processing instructions, comments, CDATA
     * sections, end tags and start tags. On '&' it dispatches to references. It returns "]]>" as
     * its own token, and it returns all other text as character-data chunks, or as tk_s when a
     * chunk is only white space.
     */
    static class CONModeLexer extends ModeLexer {
        Token nextToken(XMLLexer l, ReaderBuffer rb) {
            try {
                int start = rb.read();
                if (start >= 0) {
                    char ch = (char) start;
                    
                    switch (ch) {
                    case '<':
                        {
                            int c = rb.peek();
                            if (c >= 0) {
                                ch = (char) c;
                                switch (ch) {
                                case '?':
                                    rb.read();
                                    if (match(rb, "xml")) {
                                        ch = (char) rb.peek();
                                        if (ch == ' ' || ch == '\t' || ch == '\r' || ch == '\n') {
                                            l.push(XMLPI);
                                            return l.tk_xmlpi;
                                        }
                                        rb.pushback('l');
                                        rb.pushback('m');
                                        rb.pushback('x');
                                    }
                                    l.push(PI);
                                    return l.tk_pio;
                                case '!':
                                    rb.read();
                                    if (match(rb, "--")) {
                                        l.push(COMMENT);
                                        return l.tk_como;
                                    }
                                    
                                    // Tried after the comment test. If "--" failed, match restored
                                    // the input, so "[CDATA[" is still tested from its '['.
                                    if (match(rb, "[CDATA[")) {
                                        l.push(MSCDATA);
                                        return l.tk_mscdata;
                                    }
                                    // Any other "<!" construct in content comes back as a type-0
                                    // token.
                                    return new XMLToken(0, "<!");
                                
                                case '/':
                                    // The '/' is consumed here, so ENDTAG starts at the element
                                    // name.
                                    rb.read();
                                    l.push(ENDTAG);
                                    return l.tk_etago;
                                }
                            }
                        }
                        // Reached both for '<' followed by any other character and for '<' at end
                        // of input; STARTTAG then reads the name or reports the early end.
                        l.push(STARTTAG);
                        return l.tk_stago;
                    
                    case '&':
                        l.push(REF);
                        return l.tk_refo;
                    
                    // Form feed and ESC are not accepted in content. The token text carries the
                    // character's numeric value, for example "<character # 12>" for a form feed.
                    case '\f':
                    case '\u001b':
                        return new XMLToken(0, "<character # " + start + ">");
                    
                    case ']':
                        // Only "]]>" is a token here. For "]]" followed by something else, the
                        // second ']' is pushed back, and the chunk below starts with the first, so
                        // both end up in the text.
                        if (rb.peek() == ']') {
                            ch = (char) rb.read();
                            if (rb.peek() == '>') {
                                ch = (char) rb.read();
                                return l.tk_msc;
                            } else
                                rb.pushback(ch);
                        }
                        break;
                    
                    default:
                        break;
                    }
                    // conChunkTill continues from ch up to the next '&', '<', "]]>", form feed or
                    // ESC, and leaves that stopper unread for the next call. For example, the
                    // newline and indentation between two tags come back as tk_s by the trim test
                    // below.
                    String text = rb.conChunkTill(l, l.tkbuffer, ch);
                    // white space alone is S, as in the prolog
                    if (text.trim().length() == 0) {
                        l.tk_s.text = text;
                        return l.tk_s;
                    }
                    l.tk_chardata.text = text;
                    return l.tk_chardata;
                }
            } catch (IOException e) {
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3",
                                        CREATOR,
                                        l.getSystemId(),
                                        new Integer(l.getLine()),
                                        new Integer(l.getColumn()),
                                        e.getMessage() != null ? e.getMessage() : " "));
            }
            return new XMLToken(EOF, "");
        }
    }
    /**
     * Mode inside "<?xml ... ?>" (instance true) or a text declaration in the DTD (false). It
     * returns white space, quoted values, '=' and the keywords version, encoding and standalone,
     * and it pops at "?>".
     */
    static class XMLPIModeLexer extends ModeLexer {
        boolean instance;
        Token nextToken(XMLLexer l, ReaderBuffer rb) {
            try {
                int start = rb.read();
                if (start >= 0) {
                    char ch = (char) start;
                    
                    switch (ch) {
                    case ' ':
                    case '\n':
                    case '\r':
                    case '\t':
                        l.tk_s.text = rb.readS(l.tkbuffer, ch);
                        return instance ? l.tk_s : l.tk_dtd_s;
                    
                    case '"':
                        // readLiteral reads through the closing quote; delim records which quote
                        // was used, so the parser can tell the literal kinds apart.
                        if (instance) {
                            l.tk_mliteral.text = l.readLiteral('"');
                            l.tk_mliteral.delim = '"';
                            return l.tk_mliteral;
                        }
                        l.tk_dtd_mliteral.text = l.readLiteral('"');
                        l.tk_dtd_mliteral.delim = '"';
                        return l.tk_dtd_mliteral;
                    
                    case '\'':
                        if (instance) {
                            l.tk_mliteral.text = l.readLiteral('\'');
                            l.tk_mliteral.delim = '\'';
                            return l.tk_mliteral;
                        }
                        l.tk_dtd_mliteral.text = l.readLiteral('\'');
                        l.tk_dtd_mliteral.delim = '\'';
                        return l.tk_dtd_mliteral;
                    
                    case '=':
                        return instance ? l.tk_vi : l.tk_dtd_vi;
                    
                    case 'e':
                        // 'e' has already been consumed, so only the rest of the keyword is
                        // matched. When that fails, the input after 'e' is as it was, and the 'e'
                        // alone is reported with XDK_CXPL_1.
                        if (match(rb, "ncoding")) {
                            // The DTD form of the keyword gets a different token type (18 instead
                            // of 10), as version does below (16 instead of 7).
                            return new XMLToken(instance ? 10 : 18, "encoding");
                        }
                        l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_1",
                                CREATOR,
                                l.getSystemId(),
                                new Integer(l.getLine()),
                                new Integer(l.getColumn()),
                                new Character('e')));
                        return new XMLToken(0, "e");
                    
                    case 'v':
                        if (match(rb, "ersion")) {
                            return new XMLToken(instance ? 7 : 16, "version");
                        }
                        l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_1", 
									         CREATOR,
                                                                     l.getSystemId(), 
                                                                     new Integer(l.getLine()),
                                                                     new Integer(l.getColumn()),
                                                                     new Character('v')));
                        return new XMLToken(0, "v");
                    
                    case 's':
                        // standalone is accepted only in the XML declaration. A text declaration
                        // allows no standalone, so there the 's' is reported as unexpected.
                        if (instance && match(rb, "tandalone")) {
                            return new XMLToken(11, "standalone");
                        }
                        l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_1",
                                CREATOR,
                                l.getSystemId(),
                                new Integer(l.getLine()),
                                new Integer(l.getColumn()),
                                new Character('s')));
                        return new XMLToken(0, "s");
                    
                    // Pops on '?' even when '>' does not follow, so one stray '?' ends the
                    // declaration mode.
                    case '?':
                        if (rb.peek() == '>') {
                            rb.read();
                            l.pop();
                            return instance ? l.tk_pic : l.tk_dtd_pic;
                        } else {
                            l.pop();
                            return new XMLToken(0, new StringBuffer().append("?").append(ch).toString());
                        }
                    
                    default:
                        l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_1",
                                CREATOR,
                                l.getSystemId(),
                                new Integer(l.getLine()),
                                new Integer(l.getColumn()),
                                new Character(ch)));
                        l.tkbuffer[0] = ch;
                        return new XMLToken(0, new String(l.tkbuffer, 0, 1));
                    }
                } else {
                    // End of input inside the declaration pops the mode, reports XDK_CXPL_2 naming
                    // the construct, and returns an "<entity-end>" type-0 token.
                    l.pop();
                    l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_2", 
                                                                CREATOR,
                                                                l.getSystemId(),
                                                                new Integer(l.getLine()), 
                                                                new Integer(l.getColumn()),
                                                                "xml processing instruction"));
                    return new XMLToken(0, "<entity-end>");
                }
            } catch (IOException e) {
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3",
                                                            CREATOR,
                                                            l.getSystemId(),
                                                            new Integer(l.getLine()),
                                                            new Integer(l.getColumn()),
                                                            e.getMessage() != null ? e.getMessage() : " "));
            }
            return new XMLToken(EOF, "");
        }
        XMLPIModeLexer(boolean instance) {
            this.instance = instance;
        }
    }
    /**
     * Mode for comment text after "<!--". It returns the text between the delimiters as one token
     * (type 13, or 20 in the DTD), then the closing token on the next call, and pops. Characters
     * outside the XML Char ranges are reported with XDK_CXP_23 but kept, while form feeds are
     * reported and left out.
     */
    static class COMMENTModeLexer  extends ModeLexer {
        boolean instance;
        Token nextToken(XMLLexer l, ReaderBuffer rb) {
            char ch;
            try {
                int c = rb.read();
                l.tkOffset = 0;
                for (;;) {
                    if (c >= 0) {
                        ch = (char) c;
                        if (ch == '-') {
                            c = rb.read();
                            if (c >= 0) {
                                ch = (char) c;
                                if (ch == '-') {
                                    // For "ab-->", a and b are stored, then "--" is found with 2
                                    // characters pending. Both dashes are pushed back and "ab" is
                                    // returned. The next call starts with tkOffset 0, reads "--"
                                    // again, sees '>', pops and returns tk_comc.
                                    if (l.tkOffset != 0) {
                                        // hit '--' with text pending: return the text first
                                        rb.pushback(c);
                                        rb.pushback(c);
                                        return new XMLToken(instance ? 13 : 20, new String(l.tkbuffer, 0, l.tkOffset));
                                    }
                                    c = rb.read();
                                    if (c >= 0) {
                                        ch = (char) c;
                                        if (ch == '>') {
                                            l.pop();
                                            return instance ? l.tk_comc : l.tk_dtd_comc;
                                        } else {
                                            rb.pushback(c);
                                            // A "--" not followed by '>' is not allowed inside a
                                            // comment. The third character is pushed back, and
                                            // "--" comes back as a type-0 token, while the mode
                                            // stays active.
                                            return new XMLToken(0, "--");
                                        }
                                    }
                                } else if (ch == '\f') {
                                    // A form feed is not allowed in comments; report it.
									l.tkbuffer[l.tkOffset++] = '-';
									l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_23",
                                                                              CREATOR,
                                                                              l.getSystemId(),
                                                                              new Integer(l.getLine()),
                                                                              new Integer(l.getColumn()),
																		      new Integer(c)));        
                                } else {
									// A single '-' followed by another character is ordinary text,
									// so both are stored.
									l.tkbuffer[l.tkOffset++] = '-';

									// Two characters are stored in this branch, so the buffer is
									// grown between them; the check after the branch only covers
									// the second store.
									if (l.tkOffset == l.tkbuffer.length) {
									    int newsize = l.tkbuffer.length + 512;
									    char[] newtkbuffer = new char[newsize];
									    System.arraycopy(l.tkbuffer, 0, newtkbuffer, 0, l.tkbuffer.length);
									    l.tkbuffer = newtkbuffer;
									}
                                    l.tkbuffer[l.tkOffset++] = ch;
                                    
                                    // The range test is the XML Char production: tab, LF, CR, 0x20
                                    // to 0xD7FF, 0xE000 to 0xFFFD, plus any surrogate half, so
                                    // characters beyond the Basic Multilingual Plane pass as
                                    // pairs.
                                    if (!((ch == 0x9) || (ch == 0xA) || (ch == 0xD) ||
										(ch >= 0x20 && ch <= 0xD7FF) ||
										(ch >= 0xE000 && ch <= 0xFFFD) ||
										Character.isSurrogate(ch) ))
										l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_23",
									                                              CREATOR,
                                                                                  l.getSystemId(),
                                                                                  new Integer(l.getLine()),
                                                                                  new Integer(l.getColumn()),
																				  new Integer(ch)));
                                    
                                }
                            } // else same as prev. continue
                        } else if (ch == '\f') {
                            // A form feed is not allowed in comments; report it.
							l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_23",
                                                                              CREATOR,
                                                                              l.getSystemId(),
                                                                              new Integer(l.getLine()),
                                                                              new Integer(l.getColumn()),
																		      new Integer(c)));        
                        } else {
                            l.tkbuffer[l.tkOffset++] = ch;
                            
                            if (!((ch == 0x9) || (ch == 0xA) || (ch == 0xD) ||
								(ch >= 0x20 && ch <= 0xD7FF) ||
								(ch >= 0xE000 && ch <= 0xFFFD) ||
								Character.isSurrogate(ch) ))
								l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_23", 
					                                                       CREATOR, 
                                                                           l.getSystemId(), 
                                                                           new Integer(l.getLine()), 
                                                                           new Integer(l.getColumn()), 
																		   new Integer(ch)));
                        }
                        // Growing after every store keeps at least one free slot at the top of the
                        // loop.
                        if (l.tkOffset == l.tkbuffer.length) {
                            int newsize = l.tkbuffer.length + 512;
                            char[] newtkbuffer = new char[newsize];
                            System.arraycopy(l.tkbuffer, 0, newtkbuffer, 0, l.tkbuffer.length);
                            l.tkbuffer = newtkbuffer;
                        }
                        c = rb.read();
                    } else {
                        break;
                    }
                }
            } catch (IOException e) {
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3", 
                                                            CREATOR,
                                                            l.getSystemId(), 
                                                            new Integer(l.getLine()),
                                                            new Integer(l.getColumn()),
                                                            e.getMessage() != null ? e.getMessage() : " "));
            }
            // Reached at end of input or after a read error. The pending text is dropped, the mode
            // is popped and XDK_CXPL_2 is reported.
            l.pop();
            l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_2", 
                                                        CREATOR,
                                                        l.getSystemId(), 
                                                        new Integer(l.getLine()),
                                                        new Integer(l.getColumn()),
                                                        "comment"));
            return new XMLToken(0, "<entity-end>");
        }
        COMMENTModeLexer(boolean instance) {
            this.instance = instance;
        }
    }
    /**
     * Mode after "<?" for ordinary processing instructions. It reads the target name, and on white
     * space it pushes PIDATA to collect the data. When PIDATA pops in front of "?>", this mode
     * reads "?>" and pops itself.
     */
    static class PIModeLexer extends ModeLexer {
        boolean instance;
        Token nextToken(XMLLexer l, ReaderBuffer rb) {
            try {
                int start = rb.read();
                if (start >= 0) {
                    char ch = (char) start;
                    
                    if (ch == '?') {
                        if (rb.peek() == '>') {
                            rb.read();
                            l.pop();
                            return instance ? l.tk_pic : l.tk_dtd_pic;
                        }
                        l.pop();
                        return new XMLToken(0, new StringBuffer().append("?").append(ch).toString());
                    }
                    
                    // PIDATA is pushed above this mode instead of replacing it, so control comes
                    // back here for the closing "?>".
                    if (ch == ' ' || ch == '\t' || ch == '\r' || ch == '\n') {
                        if (instance) {
                            l.push(PIDATA);
                        } else {
                            l.push(DTDPIDATA);
                        }
                        l.tk_s.text = rb.readS(l.tkbuffer, ch);
                        return instance ? l.tk_s : l.tk_dtd_s;
                    } else {
                        // Target names need an identifier-start character; unlike STARTTAG, this
                        // mode does not accept '_' as the first character.
                        if (Character.isUnicodeIdentifierStart(ch)) {
                            XMLToken tk = instance ? l.tk_name : l.tk_dtd_name;
                            tk.text = rb.readName(l.tkbuffer, ch);
                            return tk;
                        }
                    }
                    
                    // Otherwise we abort out with error..
                    l.tkbuffer[0] = ch;
                    // Returned without popping, so the next call continues in PI mode.
                    return new XMLToken(0, new String(l.tkbuffer, 0, 1));
                }
                l.pop();
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_2", 
                                                            CREATOR,
                                                            l.getSystemId(), 
                                                            new Integer(l.getLine()),
                                                            new Integer(l.getColumn()),
                                                            "processing instruction"));
                return new XMLToken(0, "<entity-end>");
            } catch (IOException e) {
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3",
                                                            CREATOR,
                                                            l.getSystemId(),
                                                            new Integer(l.getLine()),
                                                            new Integer(l.getColumn()),
                                                            e.getMessage() != null ? e.getMessage() : " "));
            }
            // After a read error this mode also pops before returning EOF.
            l.pop();
            return new XMLToken(EOF, "");
        }
        PIModeLexer(boolean instance) {
            this.instance = instance;
        }
    }
    /**
     * Collects processing-instruction data up to "?>" and returns it as a single token, type 17,
     * or 23 in the DTD. The same validity checks as in comments apply.
     */
    static class PIDATAModeLexer  extends ModeLexer {
        boolean instance;
        Token nextToken(XMLLexer l, ReaderBuffer rb) {
            char ch;
            try {
                int c = rb.read();
                l.tkOffset = 0;
                for (;;) {
                    if (c >= 0) {
                        ch = (char) c;
                        if (ch == '?') {
                            c = rb.peek();
                            if (c >= 0) {
                                ch = (char) c;
                                if (c == '>') {
                                    // The '?' is pushed back and '>' is left unread, so the PI
                                    // mode below reads "?>" and produces the closing token. For "
                                    // data?>" this returns " data" after the leading white space
                                    // token from PI.
                                    rb.pushback('?');
                                    l.pop();
                                    return new XMLToken(instance ? 17 : 23, new String(l.tkbuffer, 0, l.tkOffset));
                                } else {
                                    // A '?' not followed by '>' is data. The peeked character is
                                    // not consumed and is read and stored on the next pass of the
                                    // loop.
                                    l.tkbuffer[l.tkOffset++] = '?';
                                    
                                    if (!((ch == 0x9) || (ch == 0xA) || (ch == 0xD) ||
                                    (ch >= 0x20 && ch <= 0xD7FF) ||
                                    (ch >= 0xE000 && ch <= 0xFFFD) ||
                                    Character.isSurrogate(ch) ))
										
										l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_23",
	                                                                            CREATOR,
                                                                                l.getSystemId(), 
                                                                                new Integer(l.getLine()),
                                                                                new Integer(l.getColumn()),
                                                                                new Integer(ch)));
                                        
								}
                            } // else same as prev. continue
                        } else {
                            // If we find an '\f' here, report error..
                            if (ch == '\f') {
                                
								// A form feed is not allowed in processing instructions.
								l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_23",
		                                                                     CREATOR,
                                                                             l.getSystemId(), 
                                                                             new Integer(l.getLine()),
                                                                             new Integer(l.getColumn()),
                                                                             new Integer(c)));
                                
                                
                            } else {
                            
	                            l.tkbuffer[l.tkOffset++] = ch;
	                            
	                            if (!((ch == 0x9) || (ch == 0xA) || (ch == 0xD) ||
	                            (ch >= 0x20 && ch <= 0xD7FF) ||
	                            (ch >= 0xE000 && ch <= 0xFFFD) ||
	                            Character.isSurrogate(ch) ))
                                    
									l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_23", 
                                                                                CREATOR,
                                                                                l.getSystemId(), 
                                                                                new Integer(l.getLine()),
                                                                                new Integer(l.getColumn()),
                                                                                new Integer(ch)));
								}
                            
                        }
                        
                        if (l.tkOffset == l.tkbuffer.length) {
                            int newsize = l.tkbuffer.length + 512;
                            char[] newtkbuffer = new char[newsize];
                            System.arraycopy(l.tkbuffer, 0, newtkbuffer, 0, l.tkbuffer.length);
                            l.tkbuffer = newtkbuffer;
                        }
                        c = rb.read();
                    } else {
                        break;
                    }
                }
            } catch (IOException e) {
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3",
                                                            CREATOR,
                                                            l.getSystemId(), 
                                                            new Integer(l.getLine()),
                                                            new Integer(l.getColumn()),
                                                            e.getMessage() != null ? e.getMessage() : " "));
            }
            // End of input drops the pending data and pops this mode. PI mode is left on top and
            // meets the same end on the next call.
            l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_2", 
                                                        CREATOR,
                                                        l.getSystemId(), 
                                                        new Integer(l.getLine()),
                                                        new Integer(l.getColumn()),
                                                        "processing instruction"));
            l.pop();
            return new XMLToken(0, "<entity-end>");
        }
        PIDATAModeLexer(boolean instance) {
            this.instance = instance;
        }
    }
    /**
     * Mode after '<' in content. It reads the element name, returning ':' separately for prefixes,
     * and hands over to ATTR at the first white space. '>' or "/>" pops back to the mode below.
     */
    static class STARTTAGModeLexer extends ModeLexer {
        Token nextToken(XMLLexer l, ReaderBuffer rb) {
            try {
                int start = rb.read();
                if (start >= 0) {
                    char ch = (char) start;
                    
                    switch (ch) {
                    case '>':
                        l.pop();
                        return l.tk_tagc;
                    
                    case '/':
                        if (rb.peek() == '>') {
                            rb.read();
                            l.pop();
                            return l.tk_etagc;
                        }
                        l.pop();
                        return new XMLToken(0, "/");
                    
                    case ':':
                        return l.tk_colon;
                    
                    case ' ':
                    case '\n':
                    case '\r':
                    case '\t':
                        // switchTo rather than push: ATTR takes over this stack slot, so its own
                        // '>' pop returns straight to content.
                        l.switchTo(ATTR);
                        l.tk_s.text = rb.readS(l.tkbuffer, ch);
                        return l.tk_s;
                    
                    default:
                        // Names may start with an identifier-start character or '_'; readName then
                        // takes identifier parts, '.' and '-'.
                        if (Character.isUnicodeIdentifierStart(ch) || ch == '_') {
                            l.tk_name.text = rb.readName(l.tkbuffer, ch);
                            return l.tk_name;
                        }
                        // An unexpected character ends the tag mode before it is returned as a
                        // type-0 token.
                        l.pop();
                    
                        // Otherwise we abort out with error..
                        l.tkbuffer[0] = ch;
                        return new XMLToken(0, new String(l.tkbuffer, 0, 1));
                    }
                }
                l.pop();
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_2", 
                                                            CREATOR,
                                                            l.getSystemId(), 
                                                            new Integer(l.getLine()),
                                                            new Integer(l.getColumn()),
                                                            "start tag"));
                return new XMLToken(0, "<entity-end>");
            } catch (IOException e) {
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3", 
                                                            CREATOR,
                                                            l.getSystemId(), 
                                                            new Integer(l.getLine()),
                                                            new Integer(l.getColumn()),
                                                            e.getMessage() != null ? e.getMessage() : " "));
            }
            return new XMLToken(EOF, "");
        }
    }
    /**
     * Mode for the attribute list in a start tag. It returns names, '=', white space, colons and
     * the xmlns keyword, and it pushes a literal mode at each quote. '>' or "/>" pops the tag.
     */
    static class ATTRModeLexer extends ModeLexer {
        Token nextToken(XMLLexer l, ReaderBuffer rb) {
            try {
                int start = rb.read();
                if (start >= 0) {
                    char ch = (char) start;
                    
                    switch (ch) {
                    case '=':
                        return l.tk_vi;
                    
                    case '/':
                        if (rb.peek() == '>') {
                            rb.read();
                            l.pop();
                            return l.tk_etagc;
                        }
                        l.pop();
                        return new XMLToken(0, "/");
                    
                    case '>':
                        l.pop();
                        return l.tk_tagc;
                    
                    case '\n':
                    case '\r':
                    case '\t':
                    case ' ':
                        l.tk_s.text = rb.readS(l.tkbuffer, ch);
                        return l.tk_s;
                    
                    case ':':
                        return l.tk_colon;
                    
                    case '\'':
                        // The opening quote token is returned here. The literal mode pushed above
                        // reads the value and returns the closing quote token when it pops.
                        l.push(ATTRVALUELITA);
                        return l.tk_lita;
                    
                    case '"':
                        l.push(ATTRVALUELIT);
                        return l.tk_lit;
                    
                    case 'x':
                        // xmlns is a keyword only when white space, ':' or '=' follows it. When
                        // "mlns" does not follow at all, match has restored the input and ch is
                        // still 'x', so the code below reads the whole name.
                        if (match(rb, "mlns")) {
                            ch = (char) rb.peek();
                            if (ch == ' ' || ch == '\t' || ch == '\r' || ch == '\n' || ch == ':' || ch == '=') {
                                return l.tk_xmlns;
                            }
                        }
                        break;
                    
                    }
                    if (Character.isUnicodeIdentifierStart(ch) || ch == '_') {
                        l.tk_name.text = rb.readName(l.tkbuffer, ch);
                        return l.tk_name;
                    }
                    l.pop();
                    // Otherwise we abort out with error..
                    l.tkbuffer[0] = ch;
                    return new XMLToken(0, new String(l.tkbuffer, 0, 1));
                }
                l.pop();
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_2", 
                                                            CREATOR,
                                                            l.getSystemId(), 
                                                            new Integer(l.getLine()),
                                                            new Integer(l.getColumn()),
                                                            "start tag"));
                return new XMLToken(0, "<entity-end>");
            } catch (IOException e) {
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3", 
							                                CREATOR,
                                                            l.getSystemId(), 
                                                            new Integer(l.getLine()),
                                                            new Integer(l.getColumn()),
                                                            e.getMessage() != null ? e.getMessage() : " "));
            }
            return new XMLToken(EOF, "");
        }
    }
    /**
     * Mode after "</". It returns the element name, a prefix colon and white space, and it pops at
     * '>'.
     */
    static class ENDTAGModeLexer extends ModeLexer {
        Token nextToken(XMLLexer l, ReaderBuffer rb) {
            try {
                int start = rb.read();
                if (start >= 0) {
                    char ch = (char) start;
                    
                    if (ch == '>') {
                        l.pop();
                        return l.tk_tagc;
                    }
                    
                    if (ch == ':')
                        return l.tk_colon;
                    
                    if (Character.isUnicodeIdentifierStart(ch) || ch == '_') {
                        l.tk_name.text = rb.readName(l.tkbuffer, ch);
                        return l.tk_name;
                    }
                    if (ch == ' ' || ch == '\t' || ch == '\r' || ch == '\n') {
                        l.tk_s.text = rb.readS(l.tkbuffer, ch);
                        return l.tk_s;
                    }
                    
                    // Otherwise we abort out with error..
                    l.tkbuffer[0] = ch;
                    // Unlike STARTTAG, this error path does not pop, so the end-tag mode stays
                    // active.
                    return new XMLToken(0, new String(l.tkbuffer, 0, 1));
                }
                l.pop();
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_2", 
                                                            CREATOR,
                                                            l.getSystemId(), 
                                                            new Integer(l.getLine()),
                                                            new Integer(l.getColumn()),
                                                            "end tag"));
                return new XMLToken(0, "<entity-end>");
            } catch (IOException e) {
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3",
                                                            CREATOR,
                                                            l.getSystemId(), 
                                                            new Integer(l.getLine()),
                                                            new Integer(l.getColumn()),
                                                            e.getMessage() != null ? e.getMessage() : " "));
            }
            return new XMLToken(EOF, "");
        }
    }
    /**
     * Mode after '&' in content or attribute values. It returns the entity name or a character
     * reference number and pops at ';'.
     */
    static class REFModeLexer extends ModeLexer {
        Token nextToken(XMLLexer l, ReaderBuffer rb) {
            try {
                int start = rb.read();
                if (start >= 0) {
                    char ch = (char) start;
                    
                    if (ch == ';') {
                        l.pop();
                        return l.tk_refc;
                    } else if (ch == '#') {
                        String n;
                        // For "&#x41;", this consumes 'x', readHexNumber returns "#x41" and leaves
                        // ';' unread, and the next call pops on ';' and returns tk_refc.
                        if (rb.peek() == 'x') {
                            rb.read();
                            n = rb.readHexNumber(l.tkbuffer);
                            // null means no hex digit followed, and the prefix comes back as a
                            // type-0 token.
                            if (n != null)
                                return new XMLToken(32, n);
                            else
                                return new XMLToken(0, "#x");
                        }
                        // Decimal form: readNumber returns "#" followed by the digits, so "&#65;"
                        // yields "#65" with type 32.
                        n = rb.readNumber(l.tkbuffer);
                        if (n != null)
                            return new XMLToken(32, n);
                        else
                            return new XMLToken(0, "#");
                    } else if (Character.isUnicodeIdentifierStart(ch) || ch == '_') {
                        l.tk_name.text = rb.readName(l.tkbuffer, ch);
                        return l.tk_name;
                    }
                    // Otherwise we abort out with error..
                    l.tkbuffer[0] = ch;
                    return new XMLToken(0, new String(l.tkbuffer, 0, 1));
                }
                l.pop();
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_2", 
                                                            CREATOR,
                                                            l.getSystemId(), 
                                                            new Integer(l.getLine()),
                                                            new Integer(l.getColumn()),
                                                            "entity reference"));
                return new XMLToken(0, "<entity-end>");
            } catch (IOException e) {
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3",
                                                            CREATOR,
                                                            l.getSystemId(), 
                                                            new Integer(l.getLine()),
                                                            new Integer(l.getColumn()),
                                                            e.getMessage() != null ? e.getMessage() : " "));
            }
            return new XMLToken(EOF, "");
        }
    }
    /**
     * Same as REF, but with DTD token objects and types (68 for numbers), used after '&' and '%'
     * in the DTD. The name token serves both general and parameter references.
     */
    static class DTDREFModeLexer extends ModeLexer {
        Token nextToken(XMLLexer l, ReaderBuffer rb) {
            try {
                int start = rb.read();
                if (start >= 0) {
                    char ch = (char) start;
                    
                    if (ch == ';') {
                        l.pop();
                        return l.tk_dtd_refc;
                    } else if (ch == '#') {
                        String n;
                        if (rb.peek() == 'x') {
                            rb.read();
                            n = rb.readHexNumber(l.tkbuffer);
                            if (n != null)
                                return new XMLToken(68, n);
                            else
                                return new XMLToken(0, "#x");
                        }
                        n = rb.readNumber(l.tkbuffer);
                        if (n != null)
                            return new XMLToken(68, n);
                        else
                            return new XMLToken(0, "#");
                    } else if (Character.isUnicodeIdentifierStart(ch) || ch == '_') {
                        l.tk_dtd_name.text = rb.readName(l.tkbuffer, ch);
                        return l.tk_dtd_name;
                    }
                    // Otherwise we abort out with error..
                    l.tkbuffer[0] = ch;
                    return new XMLToken(0, new String(l.tkbuffer, 0, 1));
                }
                l.pop();
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_2", 
                                                            CREATOR,
                                                            l.getSystemId(), 
                                                            new Integer(l.getLine()),
                                                            new Integer(l.getColumn()),
                                                            "entity reference"));
                return new XMLToken(0, "<entity-end>");
            } catch (IOException e) {
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3",
                                                            CREATOR,
                                                            l.getSystemId(), 
                                                            new Integer(l.getLine()),
                                                            new Integer(l.getColumn()),
                                                            e.getMessage() != null ? e.getMessage() : " "));
            }
            return new XMLToken(EOF, "");
        }
    }
    /**
     * Mode inside "<![CDATA[". It collects text until "]]>", returns the text first and the "]]>"
     * token on a later call, and then pops. A nested "<![CDATA[" pushes another MSCDATA.
     */
    static class MSCDATAModeLexer extends ModeLexer {
        Token nextToken(XMLLexer l, ReaderBuffer rb) {
            char ch;
            try {
                l.tkOffset = 0;
                for (int c = rb.read(); c >= 0; c = rb.read()) {
                    ch = (char) c;
                    if (ch == '<') {
                        // A '<' that does not start "<![CDATA[" is text; match has restored
                        // whatever it read.
                        if (match(rb, "[CDATA[")) {
                            l.push(MSCDATA);
                            return l.tk_mscdata;
                        }
                        l.tkbuffer[l.tkOffset++] = '<';
                    } else if (ch == ']') {
                        if (rb.peek() == ']') {
                            c = rb.read();
                            // there is a mismatch between
                            // "]]>" and "]]]>"
                            
                            char pch = (char) rb.peek();
                            // For "ab]]>", a and b are stored, then "]]" is met with '>' next.
                            // With 2 characters pending, both ']' are pushed back and "ab" is
                            // returned. The next call reads them again with an empty buffer,
                            // consumes '>', pops and returns tk_msc.
                            if (pch == '>') {
                                // Return the pending text first; the "]]>" is read on the next call.
                                if (l.tkOffset == 0) {
                                    rb.read();
                                    l.pop();
                                    return l.tk_msc;
                                }
                                rb.pushback(']');
                                rb.pushback(']');
                                l.tk_chardata.text = new String(l.tkbuffer, 0, l.tkOffset);
                                return l.tk_chardata;
                            }
                            
                            // For "]]]>", only the first ']' is text. The second is pushed back,
                            // so the next pass sees "]]>" starting from it.
                            if (pch == ']') {
                                rb.pushback(']'); // get ready for next round
                                l.tkbuffer[l.tkOffset++] = ']';
                            } else {
                                // The growth check at the end of the loop guarantees only one free
                                // slot. With fewer than two free, one ']' is stored and the other
                                // is pushed back to be read on the next pass.
                                if (l.tkbuffer.length - l.tkOffset < 2) { // make a hole
                                    l.tkbuffer[l.tkOffset++] = ']';
                                    rb.pushback(']');
                                } else {
                                    l.tkbuffer[l.tkOffset++] = ']';
                                    l.tkbuffer[l.tkOffset++] = ']';
                                }
                            }
                        } else
                            l.tkbuffer[l.tkOffset++] = ']';
                    } else {
                        l.tkbuffer[l.tkOffset++] = ch;

	                     if (!((ch == 0x9) || (ch == 0xA) || (ch == 0xD) ||
	                     (ch >= 0x20 && ch <= 0xD7FF) ||
	                     (ch >= 0xE000 && ch <= 0xFFFD) ||
	                     Character.isSurrogate(ch) ))
								l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_23", 
			                                                                CREATOR,
                                                                            l.getSystemId(), 
                                                                            new Integer(l.getLine()),
                                                                            new Integer(l.getColumn()),
                                                                            new Integer(ch)));
                        
                    }
                    if (l.tkOffset == l.tkbuffer.length) {
                        int newsize = l.tkbuffer.length + 512;
                        char[] newtkbuffer = new char[newsize];
                        System.arraycopy(l.tkbuffer, 0, newtkbuffer, 0, l.tkbuffer.length);
                        l.tkbuffer = newtkbuffer;
                    }
                }
            } catch (IOException e) {
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3", 
                                                            CREATOR,
                                                            l.getSystemId(), 
                                                            new Integer(l.getLine()),
                                                            new Integer(l.getColumn()),
                                                            e.getMessage() != null ? e.getMessage() : " "));
            }
            // End of input inside the section drops the pending text, reports XDK_CXPL_2 and pops.
            l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_2", 
                                                        CREATOR,
                                                        l.getSystemId(), 
                                                        new Integer(l.getLine()),
                                                        new Integer(l.getColumn()),
                                                        "cdata marked section"));
            l.pop();
            return new XMLToken(0, "<entity-end>");
        }
    }
    /**
     * Mode for the rest of "<!DOCTYPE name". It reads the external identifier keywords, the '['
     * that opens the internal subset by pushing DS, and the closing '>', which pops.
     */
    static class DOCTYPERESTModeLexer extends ModeLexer {
        Token nextToken(XMLLexer l, ReaderBuffer rb) {
            try {
                int start = rb.read();
                if (start >= 0) {
                    char ch = (char) start;
                    
                    switch (ch) {
                    case '>':
                        l.pop();
                        return l.tk_dtd_mdc;
                    
                    case ' ':
                    case '\n':
                    case '\r':
                    case '\t':
                        l.tk_dtd_s.text = rb.readS(l.tkbuffer, ch);
                        return l.tk_dtd_s;
                    
                    case '[':
                        l.push(DS);
                        return new XMLToken(8, "[");
                    
                    case 'P':
                        // PUBLIC pushes PUBLICID, which expects two literals; SYSTEM pushes
                        // LITERAL, which expects one.
                        if (match(rb, "UBLIC")) {
                            l.push(PUBLICID);
                            return new XMLToken(13, "PUBLIC");
                        }
                        // 'P' is consumed, and match restored what followed, so the next call
                        // continues right after the 'P'.
                        return new XMLToken(0, "P");

                case 'S':
                    if (match(rb, "YSTEM")) {
                        l.push(LITERAL);
                        return new XMLToken(11, "SYSTEM");
                    }
                    return new XMLToken(0, "S");
                
                default:
                    l.tkbuffer[0] = ch;
								return new XMLToken(0, new String(l.tkbuffer, 0, 1));
							}
                }
                l.pop();
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_2", 
                                                            CREATOR,
         				                                    l.getSystemId(), 
              					                            new Integer(l.getLine()),
                 			                                new Integer(l.getColumn()),
                        			                        "document type declaration"));
                return new XMLToken(0, "<entity-end>");
            } catch (IOException e) {
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3",
                                                            CREATOR,
                                                            l.getSystemId(), 
                                                            new Integer(l.getLine()),
                                                            new Integer(l.getColumn()),
                                                            e.getMessage() != null ? e.getMessage() : " "));
            }
            return new XMLToken(EOF, "");
        }
    }
    /**
     * Mode that reads one name, optionally prefixed, and any white space, then leaves itself: it
     * pops if doPop is set, and otherwise switches to switchToMode. recPERO decides whether '%'
     * starts a parameter entity reference.
     */
    static class NAMEORSModeLexer extends ModeLexer {
        boolean doPop;
        boolean recPERO;
        ModeLexer switchToMode;
        NAMEORSModeLexer(boolean doPop, boolean recPERO, ModeLexer switchToMode) {
            this.doPop = doPop;
            this.recPERO = recPERO;
            this.switchToMode = switchToMode;
        }
        
        /**
         * Called after a name and also after an unexpected character, so a bad character still
         * moves the declaration on to its next stage.
         */
        void doSwitch(XMLLexer l) {
            if (doPop)
                l.pop();
            else
                l.switchTo(switchToMode);
        }
        
        Token nextToken(XMLLexer l, ReaderBuffer rb) {
            try {
                int start = rb.read();
                if (start >= 0) {
                    char ch = (char) start;
                    
                    switch (ch) {
                    case ':':
                        return l.tk_dtd_colon;
                    
                    case '>':
                        // '>' pops whatever declaration this mode serves.
                        l.pop();
                        return l.tk_dtd_mdc;
                    
                    case ' ':
                    case '\n':
                    case '\r':
                    case '\t':
                        l.tk_dtd_s.text = rb.readS(l.tkbuffer, ch);
                        return l.tk_dtd_s;
                    
                    case '%':
                        if (recPERO) {
                            l.push(DTDREF);
                            // DTDREF reads the reference. This mode then resumes and still expects
                            // the name.
                            return new XMLToken(65, "%");
                        }
                        this.doSwitch(l);
                        l.tkbuffer[0] = ch;
                        return new XMLToken(0, new String(l.tkbuffer, 0, 1));
                    
                    default:
                        if (Character.isUnicodeIdentifierStart(ch) || ch == '_') {
                            l.tk_dtd_name.text = rb.readName(l.tkbuffer, ch);
                            // No switch happens while ':' follows, so "a:b " is read as name,
                            // colon and name in this mode: "a" sees ':' next and stays, and "b"
                            // sees white space and switches.
                            if (rb.peek() != ':')
                                this.doSwitch(l);
                            return l.tk_dtd_name;
                        }
                    
                        this.doSwitch(l);
                        l.tkbuffer[0] = ch;
                        return new XMLToken(0, new String(l.tkbuffer, 0, 1));
                    }
                }
            } catch (IOException e) {
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3",
                                                            CREATOR, 
                                                            l.getSystemId(), 
                                                            new Integer(l.getLine()),
                                                            new Integer(l.getColumn()),
                                                            e.getMessage() != null ? e.getMessage() : " "));
            }
            return new XMLToken(EOF, "");
        }
    }
    /**
     * Mode that expects one quoted system literal, skipping white space. It pops before reading,
     * so exactly one literal is taken before control returns to the mode below.
     */
    static class LITERALModeLexer extends ModeLexer {
        Token nextToken(XMLLexer l, ReaderBuffer rb) {
            try {
                int start = rb.read();
                if (start >= 0) {
                    char ch = (char) start;
                    
                    switch (ch) {
                    case ' ':
                    case '\t':
                    case '\n':
                    case '\r':
                        l.tk_dtd_s.text = rb.readS(l.tkbuffer, ch);
                        return l.tk_dtd_s;
                    
                    case '\'':
                        // The mode is popped first; readLiteral then consumes the literal through
                        // its closing quote and reports it if it is unterminated.
                        l.pop();
                        l.tk_dtd_mliteral.text = l.readLiteral('\'');
                        l.tk_dtd_mliteral.delim = '\'';
                        return l.tk_dtd_mliteral;
                    
                    case '"':
                        l.pop();
                        l.tk_dtd_mliteral.text = l.readLiteral('"');
                        l.tk_dtd_mliteral.delim = '"';
                        return l.tk_dtd_mliteral;
                    
                    default:
                        l.pop();
                        l.tkbuffer[0] = ch;
                        return new XMLToken(0, new String(l.tkbuffer, 0, 1));
                    }
                }
                
                l.pop();
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_2", 
				                                            CREATOR,
                                                            l.getSystemId(), 
                                                            new Integer(l.getLine()),
                                                            new Integer(l.getColumn()),
                                                            "literal"));
                return new XMLToken(0, "<entity-end>");
            } catch (IOException e) {
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3", 
                                                            CREATOR,
                                                            l.getSystemId(), 
                                                            new Integer(l.getLine()),
                                                            new Integer(l.getColumn()),
                                                            e.getMessage() != null ? e.getMessage() : " "));
            }
            return new XMLToken(EOF, "");
        }
    }
    /**
     * Mode after PUBLIC. It reads the public identifier literal, returned as type 12 with its
     * delimiter, and then switches itself to LITERAL for the system literal that follows. Any
     * other character pops and is returned as a type-0 token.
     */
    static class PUBLICIDModeLexer extends ModeLexer {
        Token nextToken(XMLLexer l, ReaderBuffer rb) {
            try {
                String text;
                int start = rb.read();
                if (start >= 0) {
                    char ch = (char) start;
                    
                    switch (ch) {
                    case ' ':
                    case '\t':
                    case '\n':
                    case '\r':
                        l.tk_dtd_s.text =  rb.readS(l.tkbuffer, ch);
                        return l.tk_dtd_s;
                    case '\'':
                        // switchTo keeps the depth: LITERAL pops this slot after the system
                        // literal and returns to the declaration mode below.
                        l.switchTo(LITERAL);
                        text = l.readLiteral('\'');
                        return new XMLToken(12, text, '\'');
                    
                    case '"':
                        l.switchTo(LITERAL);
                        text = l.readLiteral('"');
                        return new XMLToken(12, text, '"');

    
                    default:
                        l.pop();
                        l.tkbuffer[0] = ch;
                        return new XMLToken(0, new String(l.tkbuffer, 0, 1));
                    }
                }
                l.pop();
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_2", 
				                                            CREATOR,
                                							l.getSystemId(), 
              											    new Integer(l.getLine()),
                   				                            new Integer(l.getColumn()),
                       			                            "public identifier"));
                return new XMLToken(0, "<entity-end>");
            } catch (IOException e) {
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3", 
                                                            CREATOR,
															l.getSystemId(), 
                                                            new Integer(l.getLine()),
                                                            new Integer(l.getColumn()),
                                                            e.getMessage() != null ? e.getMessage() : " "));
            }
            return new XMLToken(EOF, "");
        }
    }
    /**
     * Mode for declarations in the internal subset and, when m_InInclude is set, inside an INCLUDE
     * section. Each "<!" keyword pushes its declaration mode, '%' pushes DTDREF, and ']' ends the
     * subset or section.
     */
    static class DSModeLexer extends ModeLexer {
        private boolean m_InInclude;
        
        Token nextToken(XMLLexer l, ReaderBuffer rb) {
            try {
                int start = rb.read();
                if (start >= 0) {
                    char ch = (char) start;
                    
                    switch (ch) {
                    case '<':
                        // element, attlist, entity or notation declaration //
                        ch = (char) rb.peek();
                        if (ch == '!') {
                            rb.read();
                            // "<![" is tested first. Each failed match restores the input, so
                            // every later keyword is tried from the same place.
                            if (match(rb, "[")) {
                                l.push(CONDITIONAL);
                                return new XMLToken(24, "<![");
                            } else if (match(rb, "ELEMENT")) {
                                l.push(ELEMENTDECL);
                                return new XMLToken(30, "<!ELEMENT");
                            } else {
                                if (match(rb, "ATTLIST")) {
                                    l.push(ATTLISTDECL);
                                    return new XMLToken(41, "<!ATTLIST");
                                } else {
                                    if (match(rb, "ENTITY")) {
                                        l.push(ENTITYDECL);
                                        return new XMLToken(60, "<!ENTITY");
                                    } else {
                                        if (match(rb, "NOTATION")) {
                                            l.push(NOTATIONDECL);
                                            return new XMLToken(53, "<!NOTATION");
                                        } else {
                                            if (match(rb, "--")) {
                                                l.push(DTDCOMMENT);
                                                return l.tk_dtd_como;
                                            }
                                            return new XMLToken(0, "<!");
                                        }
                                    }
                                }
                            }
                        } else if (ch == '?') {
                            rb.read();
                            // The same "<?xml" test as in the prolog, but a declaration here goes
                            // to TEXTDECLPI, which rejects standalone.
                            if (match(rb, "xml")) {
                                ch = (char) rb.peek();
                                if (ch == ' ' || ch == '\t' || ch == '\r' || ch == '\n') {
                                    l.push(TEXTDECLPI);
                                    return l.tk_dtd_xmlpi;
                                }
                                rb.pushback('l');
                                rb.pushback('m');
                                rb.pushback('x');
                            }
                            l.push(DTDPI);
                            return l.tk_dtd_pio;
                        }
                        // A '<' not followed by '!' or '?' is returned alone; the peeked character
                        // stays unread.
                        return new XMLToken(0, "<");
                        
                    case ']':
                        // In an INCLUDE section the closing is "]]>", which pops the slot the
                        // conditional section occupies, and a lone ']' is an error token. In the
                        // internal subset, ']' pops DS back to DOCTYPEREST, which then expects
                        // '>'.
                        if (m_InInclude == true) {
                            if (match(rb, "]>")) {
                                l.pop();
                                return new XMLToken(27, "]]>");
                            }
                            return new XMLToken(0, "]");
                        } else {
                            l.pop();
                            return new XMLToken(9, "]");
                        }
                        
                    case ' ':
                    case '\n':
                    case '\r':
                    case '\t':
                        l.tk_dtd_s.text = rb.readS(l.tkbuffer, ch);
                        return l.tk_dtd_s;
                        
                    case '%':
                        l.push(DTDREF);
                        return new XMLToken(65, "%");
                        
                    default:
                        l.tkbuffer[0] = ch;
                        return new XMLToken(0, new String(l.tkbuffer, 0, 1));
                    }
                }
                // At end of input DS pops. Only the INCLUDE case reports the unterminated section;
                // the plain case falls through to the EOF token.
                l.pop();
                if (m_InInclude == true) {
                    // If we reach here, it means we reached
                    // EOE without finding the ]]>
                    l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_2", 
                                                                CREATOR,
                                                                l.getSystemId(), 
                                                                new Integer(l.getLine()),
                                                                new Integer(l.getColumn()),
                                                                "external identifier"));
                    return new XMLToken(0, "<entity-end>");
                }
            } catch (IOException e) {
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3",
                                                            CREATOR,
                                                            l.getSystemId(), 
                                                            new Integer(l.getLine()),
                                                            new Integer(l.getColumn()),
                                                            e.getMessage() != null ? e.getMessage() : " "));
            }
            return new XMLToken(EOF, "");
        }
        protected DSModeLexer(boolean inInclude) {
            m_InInclude = inInclude;
        }
    }
    /**
     * Mode after "<!ENTITY". It tells the '%' that marks a parameter entity declaration apart from
     * a '%' that starts a reference, reads the entity name, and then switches to ENTITYDECLVALUE.
     */
    static class ENTITYDECLModeLexer extends ModeLexer {
        Token nextToken(XMLLexer l, ReaderBuffer rb) {
            try {
                int start = rb.read();
                if (start >= 0) {
                    char ch = (char) start;
                    
                    switch (ch) {
                    case '%':
                        ch = (char) rb.peek();
                        if (ch == ' ' || ch == '\t' || ch == '\r' || ch == '\n') {
                            return new XMLToken(61, "%");
                        }
                        l.push(DTDREF);
                        return new XMLToken(65, "%");
                    case ':':
                        return l.tk_dtd_colon;
                    
                    
                    case ' ':
                    case '\n':
                    case '\r':
                    case '\t':
                        l.tk_dtd_s.text = rb.readS(l.tkbuffer, ch);
                        return l.tk_dtd_s;
                    
                    default:
                        if (Character.isUnicodeIdentifierStart(ch) || ch == '_') {
                            l.tk_dtd_name.text = rb.readName(l.tkbuffer, ch);
                            l.switchTo(ENTITYDECLVALUE);
                            return l.tk_dtd_name;
                        }
                        // An unexpected character still switches to ENTITYDECLVALUE, so lexing of
                        // the declaration carries on.
                        l.tkbuffer[0] = ch;
                        Token tk = new XMLToken(0, new String(l.tkbuffer, 0, 1));
                        l.switchTo(ENTITYDECLVALUE);
                        return tk;
                    }
                }
                l.pop();
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_2", 
                                                            CREATOR,
                                                            l.getSystemId(), 
                                                            new Integer(l.getLine()),
                                                            new Integer(l.getColumn()),
                                                            "entity declaration"));
                return new XMLToken(0, "<entity-end>");
            } catch (IOException e) {
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3", 
                                                            CREATOR, 
                                                            l.getSystemId(), 
                                                            new Integer(l.getLine()),
                                                            new Integer(l.getColumn()),
                                                            e.getMessage() != null ? e.getMessage() : " "));
            }
            return new XMLToken(EOF, "");
        }
    }
    /**
     * Mode for what follows the entity name: a quoted value, which pushes a VALUELIT mode, PUBLIC
     * or SYSTEM identifiers, NDATA with its notation name, and the closing '>'.
     */
    static class ENTITYDECLVALUEModeLexer extends ModeLexer {
        Token nextToken(XMLLexer l, ReaderBuffer rb) {
            try {
                int start = rb.read();
                if (start >= 0) {
                    char ch = (char) start;
                    
                    switch (ch) {
                    case '>':
                        l.pop();
                        return l.tk_dtd_mdc;
                    
                    case ' ':
                    case '\n':
                    case '\r':
                    case '\t':
                        l.tk_dtd_s.text = rb.readS(l.tkbuffer, ch);
                        return l.tk_dtd_s;
                    
                    case 'P':
                        if (match(rb, "UBLIC")) {
                            l.push(PUBLICID);
                            return new XMLToken(13, "PUBLIC");
                        }
                        return new XMLToken(0, "P");
                    
                    case 'S':
                        if (match(rb, "YSTEM")) {
                            l.push(LITERAL);
                            return new XMLToken(11, "SYSTEM");
                        }
                        return new XMLToken(0, "S");
		            case 'N':
                        if (match(rb, "DATA")) {
                            // NDATANAME pops after reading the notation name, so control comes
                            // back here for '>'.
                            l.push(NDATANAME);
                            return new XMLToken(62, "NDATA");
                        }
                        return new XMLToken(0, "N");
                        
                    case '"':
                        l.push(ENTITYVALUELIT);
                        return l.tk_dtd_lit;
                    
                    case '\'':
                        l.push(ENTITYVALUELITA);
                        return l.tk_dtd_lita;
                    
                    default:
                        l.tkbuffer[0] = ch;
                        return new XMLToken(0, new String(l.tkbuffer, 0, 1));
                    }
                }
                l.pop();
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_2", 
				                                            CREATOR,
                                                            l.getSystemId(), 
                                                            new Integer(l.getLine()),
                                                            new Integer(l.getColumn()),
                                                            "entity declaration"));
                return new XMLToken(0, "<entity-end>");
            } catch (IOException e) {
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3", 
                                                            CREATOR,
                                                            l.getSystemId(), 
                                                            new Integer(l.getLine()),
                                                            new Integer(l.getColumn()),
                                                            e.getMessage() != null ? e.getMessage() : " "));
            }
            return new XMLToken(EOF, "");
        }
    }
    /**
     * Mode inside a quoted entity value or attribute default. It returns text chunks of the
     * configured type, pushes DTDREF at '&' and, when reportParameterEnt is set, at '%', and pops
     * at the closing quote litend.
     */
    static class VALUELITModeLexer extends ModeLexer {
        char litend;
        boolean use_lit;
        int type;
        boolean reportParameterEnt;
        VALUELITModeLexer(char litend, int type) {
            this.litend = litend;
            // use_lit selects the double-quote token objects for the closing delimiter.
            this.use_lit = (litend == '"');
            this.type = type;
            this.reportParameterEnt = true;
        }
        VALUELITModeLexer(char litend, int type, boolean reportParameterEnt) {
            this.litend = litend;
            this.use_lit = (litend == '"');
            this.type = type;
            this.reportParameterEnt = reportParameterEnt;
        }
        Token nextToken(XMLLexer l, ReaderBuffer rb) {
            try {
                int start = rb.read();
                if (start >= 0) {
                    char ch = (char) start;
                    if (ch == litend) {
                        l.pop();
                        return use_lit ? l.tk_dtd_lit : l.tk_dtd_lita;
                    } else if (ch == '&') {
                        l.push(DTDREF);
                        return l.tk_dtd_refo;
                    } else if (ch == '%') {
                        // With reportParameterEnt false, the '%' falls through and becomes the
                        // first character of a text chunk.
                        if (reportParameterEnt) {
                            l.push(DTDREF);
                            return l.tk_dtd_pero;
                        }
                    }
                    // valuelitChunkTill is told to stop at '%' as well (recpero true), so a chunk
                    // ends before the next '%', '&', '<' or litend. For value a%b;c", the chunk
                    // "a" comes first, then '%' pushes DTDREF.
                    return new XMLToken(type, rb.valuelitChunkTill(l, l.tkbuffer, ch, litend, true));
                }
            } catch (IOException e) {
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3", 
                                                            CREATOR,
                                                            l.getSystemId(), 
                                                            new Integer(l.getLine()),
                                                            new Integer(l.getColumn()),
                                                            e.getMessage() != null ? e.getMessage() : " "));
            }
            // End of input or a read error pops this mode before the EOF token.
            l.pop();
            return new XMLToken(EOF, "");
        }
    }
    /**
     * Mode after the notation name. It handles PUBLIC and SYSTEM, reads quoted literals itself and
     * pops at '>'.
     */
    static class NOTATIONDECLEXIDModeLexer extends ModeLexer {
        Token nextToken(XMLLexer l, ReaderBuffer rb) {
            try {
                int start = rb.read();
                if (start >= 0) {
                    char ch = (char) start;
                    
                    switch (ch) {
                    case '>':
                        l.pop();
                        return l.tk_dtd_mdc;
                    
                    case ' ':
                    case '\n':
                    case '\r':
                    case '\t':
                        l.tk_dtd_s.text = rb.readS(l.tkbuffer, ch);
                        return l.tk_dtd_s;
                    
                    case 'P':
                        if (match(rb, "UBLIC")) {
                            // After PUBLIC, LITERAL reads only the public literal and pops. A
                            // system literal after it is then read by this mode's own quote cases.
                            l.push(LITERAL);
                            return new XMLToken(13, "PUBLIC");
                        }
                        return new XMLToken(0, "P");
                    
                    case 'S':
                        if (match(rb, "YSTEM")) {
                            l.push(LITERAL);
                            return new XMLToken(11, "SYSTEM");
                        }
                        return new XMLToken(0, "S");
                        
                    case '%':
                        l.push(DTDREF);
                        return new XMLToken(65, "%");

                    case '\'':
                        l.tk_dtd_mliteral.text = l.readLiteral('\'');
                        l.tk_dtd_mliteral.delim = '\'';
                        return l.tk_dtd_mliteral;
                    
                    case '"':
                        l.tk_dtd_mliteral.text = l.readLiteral('"');
                        l.tk_dtd_mliteral.delim = '"';
                        return l.tk_dtd_mliteral;
                    
                    default:
                        l.tkbuffer[0] = ch;
                        return new XMLToken(0, new String(l.tkbuffer, 0, 1));
                    }
                }
                l.pop();
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_2", 
                                                            CREATOR,
                                                            l.getSystemId(), 
                                                            new Integer(l.getLine()),
                                                            new Integer(l.getColumn()),
                                                            "notation declaration"));
                return new XMLToken(0, "<entity-end>");
            } catch (IOException e) {
                l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3", 
                                                            CREATOR,
                                                            l.getSystemId(), 
                                                            new Integer(l.getLine()),
                                                            new Integer(l.getColumn()),
                                                            e.getMessage() != null ? e.getMessage() : " "));
            }
            return new XMLToken(EOF, "");
        }
    }
    /**
     * Mode for the content specification of "<!ELEMENT name": EMPTY, ANY, or '(' which switches to
     * ELEMENTMODEL for the content model.
     */
    static class ELEMENTDECLCSPECModeLexer extends ModeLexer {
        Token nextToken(XMLLexer l, ReaderBuffer rb) {
            try {
                int start = rb.read();
                if (start >= 0) {
                    char ch = (char) start;
                    
                    switch (ch) {
                    case '%':
                        l.push(DTDREF);
                        return new XMLToken(65, "%");
                    case '>':
                        l.pop();
                        return l.tk_dtd_mdc;
                    
                    case ' ':
                    case '\n':
                    case '\r':
                    case '\t':
                        l.tk_dtd_s.text = rb.readS(l.tkbuffer, ch);
                        return l.tk_dtd_s;

                case '(':
                    // switchTo keeps a single slot for the declaration, so ELEMENTMODEL's '>' pops
                    // the whole declaration.
                    l.switchTo(ELEMENTMODEL);
                    return new XMLToken(33, "(");
                
                case 'E':
                    if (match(rb, "MPTY")) {
                        return new XMLToken(31, "EMPTY");
                    }
                    return new XMLToken(0, "E");
                case 'A':
                    if (match(rb, "NY")) {
                        return new XMLToken(32, "ANY");
                    }
                    return new XMLToken(0, "A");

                default:
                    l.tkbuffer[0] = ch;
								return new XMLToken(0, new String(l.tkbuffer, 0, 1));
                }
            }
        } catch (IOException e) {
            l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3",
                                                        CREATOR,
                                                        l.getSystemId(),
                                                        new Integer(l.getLine()),
                                                        new Integer(l.getColumn()),
                                                        e.getMessage() != null ? e.getMessage() : " "));
        }
        return new XMLToken(EOF, "");
    }
}
/**
 * Mode for a content model. It returns one token per punctuation character, plus #PCDATA, names
 * and parameter references. Parentheses do not change the mode stack; only '>' pops.
 */
static class ELEMENTMODELModeLexer extends ModeLexer {
    Token nextToken(XMLLexer l, ReaderBuffer rb) {
        try {
            int start = rb.read();
            if (start >= 0) {
                char ch = (char) start;
                
                switch (ch) {
                case '#':
                    if (match(rb, "PCDATA")) {
                        return new XMLToken(34, "#PCDATA");
                    }
                    return new XMLToken(0, "#");
                
                case '>':
                    l.pop();
                    return l.tk_dtd_mdc;
                
                case ' ':
                case '\n':
                case '\r':
                case '\t':
                    l.tk_dtd_s.text = rb.readS(l.tkbuffer, ch);
                    return l.tk_dtd_s;
                
                case ',':
                    return new XMLToken(40, ",");
                
                case '?':
                    return new XMLToken(38, "?");
                
                case '*':
                    return new XMLToken(36, "*");
                
                case '+':
                    return new XMLToken(39, "+");
                
                case '(':
                    return new XMLToken(33, "(");
                
                case ')':
                    return new XMLToken(35, ")");
                
                case '|':
                    return new XMLToken(37, "|");
                
                case '%':
                    l.push(DTDREF);
                    return new XMLToken(65, "%");
                
                default:
                    // Names here need an identifier-start character; '_' is not accepted as the
                    // first character.
                    if (Character.isUnicodeIdentifierStart(ch)) {
                        l.tk_dtd_name.text = rb.readName(l.tkbuffer, ch);
                        return l.tk_dtd_name;
                    }
                    
                    l.tkbuffer[0] = ch;
                    return new XMLToken(0, new String(l.tkbuffer, 0, 1));
                }
            }
        } catch (IOException e) {
            l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3",
                                                        CREATOR,
                                                        l.getSystemId(),
                                                        new Integer(l.getLine()),
                                                        new Integer(l.getColumn()),
                                                        e.getMessage() != null ? e.getMessage() : " "));
        }
        return new XMLToken(EOF, "");
    }
}
/**
 * Mode for an attribute's default declaration. #REQUIRED and #IMPLIED switch back to ATTLISTNAME
 * for the next attribute, while #FIXED stays here for its literal. A literal switches to
 * ATTLISTNAME and pushes a value mode above it, so the next attribute name is expected once the
 * literal pops.
 */
static class ATTLISTDEFAULTModeLexer extends ModeLexer {
    Token nextToken(XMLLexer l, ReaderBuffer rb) {
        try {
            int start = rb.read();
            if (start >= 0) {
                char ch = (char) start;
                
                switch (ch) {
                case '#':
                    // The three keywords are tried in turn after '#', and each failed match
                    // restores the input for the next try.
                    if (match(rb, "REQUIRED")) {
                        l.switchTo(ATTLISTNAME);
                        return new XMLToken(42, "#REQUIRED");
                    } else if (match(rb, "IMPLIED")) {
                        l.switchTo(ATTLISTNAME);
                        return new XMLToken(43, "#IMPLIED");
                    } else if (match(rb, "FIXED")) {
                        return new XMLToken(44, "#FIXED");
                    }
                    return new XMLToken(0, "#");
                
                case '>':
                    l.pop();
                    return l.tk_dtd_mdc;
                
                case ' ':
                case '\n':
                case '\r':
                case '\t':
                    l.tk_dtd_s.text = rb.readS(l.tkbuffer, ch);
                    return l.tk_dtd_s;
                
                case '"':
                // An opening parenthesis is handled the same way as a double quote.
                case '(':
                    l.switchTo(ATTLISTNAME);
                    // The order matters: switchTo edits the current slot before push adds the
                    // literal mode above it. For "a CDATA "x" b", after "x" pops, ATTLISTNAME
                    // reads b.
                    l.push(ATTRDEFVALUELIT);
                    return l.tk_dtd_lit;
                
                case '\'':
                    l.switchTo(ATTLISTNAME);
                    l.push(ATTRDEFVALUELITA);
                    return l.tk_dtd_lita;

                case '%':
                    l.push(DTDREF);
                    return new XMLToken(65, "%");
                
                default:
                    l.tkbuffer[0] = ch;
                    return new XMLToken(0, new String(l.tkbuffer, 0, 1));
                }
            }
        } catch (IOException e) {
            l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3",
                                                        CREATOR,
                                                        l.getSystemId(),
                                                        new Integer(l.getLine()),
                                                        new Integer(l.getColumn()),
                                                        e.getMessage() != null ? e.getMessage() : " "));
        }
        return new XMLToken(EOF, "");
    }
}
/**
 * Mode for the attribute type keyword. Every recognised type switches to ATTLISTDEFAULT, and
 * NOTATION and '(' also push an enumeration mode above it.
 */
static class ATTLISTTYPEModeLexer extends ModeLexer {
    Token nextToken(XMLLexer l, ReaderBuffer rb) {
        try {
            int start = rb.read();
            if (start >= 0) {
                char ch = (char) start;
                
                switch (ch) {
                case '>':
                    l.pop();
                    return l.tk_dtd_mdc;
                
                case ' ':
                case '\n':
                case '\r':
                case '\t':
                    l.tk_dtd_s.text = rb.readS(l.tkbuffer, ch);
                    return l.tk_dtd_s;
                
                case 'C':
                    if (match(rb, "DATA")) {
                        l.switchTo(ATTLISTDEFAULT);
                        return new XMLToken(45, "CDATA");
                    }
                    return new XMLToken(0, "C");
                
                case 'I':
                    // After 'I', the next character is read directly, and 'D' leads to ID, IDREF
                    // or IDREFS depending on what follows. For "IDREFS", D is read, "REF" matches,
                    // and the peeked S is consumed.
                    start = rb.read();
                    if (start >= 0) {
                        ch = (char) start;
                        if (start == 'D') {
                            if (match(rb, "REF")) {
                                if (rb.peek() == 'S') {
                                    rb.read();
                                    l.switchTo(ATTLISTDEFAULT);
                                    return new XMLToken(48, "IDREFS");
                                }
                                l.switchTo(ATTLISTDEFAULT);
                                return new XMLToken(47, "IDREF");
                            }
                            l.switchTo(ATTLISTDEFAULT);
                            return new XMLToken(46, "ID");
                        } else {
                            return new XMLToken(0, new StringBuffer().append("I").append(ch).toString());
                        }
                    } else
                        return new XMLToken(0, "I");
                
                case 'N':
                    // NMTOKEN is tried before NOTATION; a failed match restores the input after
                    // 'N'.
                    if (match(rb, "MTOKEN")) {
                        if (rb.peek() == 'S') {
                            rb.read();
                            l.switchTo(ATTLISTDEFAULT);
                            return new XMLToken(52, "NMTOKENS");
                        }
                        l.switchTo(ATTLISTDEFAULT);
                        return new XMLToken(51, "NMTOKEN");
                    } else if (match(rb, "OTATION")) {
                        l.switchTo(ATTLISTDEFAULT);
                        // NAMEENUM sits above ATTLISTDEFAULT, so once it pops at ')', the default
                        // declaration follows.
                        l.push(NAMEENUM);
                        return new XMLToken(53, "NOTATION");
                    }
                    return new XMLToken(0, "N");
                
                case 'E':
                    // ENTITY and ENTITIES share the prefix "ENTIT", and the next character
                    // decides: 'Y' ends ENTITY, while 'I' must be followed by "ES".
                    if (match(rb, "NTIT")) {
                        start = rb.read();
                        if (start >= 0) {
                            ch = (char) start;
                            if (ch == 'Y') {
                                l.switchTo(ATTLISTDEFAULT);
                                return new XMLToken(49, "ENTITY");
                            }
                            if (ch == 'I') {
                                if (match(rb, "ES")) {
                                    l.switchTo(ATTLISTDEFAULT);
                                    return new XMLToken(50, "ENTITIES");
                                }
                                return new XMLToken(0, "ENTITI");
                            }
                            return new XMLToken(0, new StringBuffer().append("ENTIT").append(ch).toString());
                        } else
                            return new XMLToken(0, "E");
                    }
                    return new XMLToken(0, "E");
            
                // Same layering as NOTATION: NMTOKENENUM reads the list and pops at ')', leaving
                // ATTLISTDEFAULT.
                case '(':
                    l.switchTo(ATTLISTDEFAULT);
                    l.push(NMTOKENENUM);
                    return new XMLToken(33, "(");
                
                case '%':
                    l.push(DTDREF);
                    return new XMLToken(65, "%");
                
                default:
                    l.tkbuffer[0] = ch;
                    return new XMLToken(0, new String(l.tkbuffer, 0, 1));
                }
            }
        } catch (IOException e) {
            l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3",
                                                        CREATOR,
                                                        l.getSystemId(),
                                                        new Integer(l.getLine()),
                                                        new Integer(l.getColumn()),
                                                        e.getMessage() != null ? e.getMessage() : " "));
        }
        return new XMLToken(EOF, "");
    }
}
/**
 * Mode inside a quoted attribute value in a start tag. It returns text chunks, pushes REF at '&',
 * returns '<' as a type-0 token and pops at the matching quote.
 */
static class ATTRLITModeLexer extends ModeLexer {
    char litend;
    boolean use_lit;
    ATTRLITModeLexer(char litend) {
        this.litend = litend;
        use_lit = (litend == '"');
    }
    Token nextToken(XMLLexer l, ReaderBuffer rb) {
        try {
            int start = rb.read();
            if (start >= 0) {
                char ch = (char) start;
                if (ch == litend) {
                    l.pop();
                    return use_lit ? l.tk_lit : l.tk_lita;
                } else if (ch == '<') {
                    return new XMLToken(0, "<");
                } else if (ch == '&') {
                    l.push(REF);
                    return l.tk_refo;
                } else if (use_lit) {
                    // Double-quoted values return their text in tk_attrdatalita and single-quoted
                    // ones in tk_attrdatalit. Chunks stop at litend, '&' or '<' but not at '%'.
                    l.tk_attrdatalita.setText(rb.valuelitChunkTill(l, l.tkbuffer, ch, litend, false));
                    return l.tk_attrdatalita;
                }
                l.tk_attrdatalit.setText(rb.valuelitChunkTill(l, l.tkbuffer, ch, litend, false));
                return l.tk_attrdatalit;
            }
        } catch (IOException e) {
            l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3", 
                                                        CREATOR,
                                                        l.getSystemId(), 
                                                        new Integer(l.getLine()),
                                                        new Integer(l.getColumn()),
                                                        e.getMessage() != null ? e.getMessage() : " "));
        }
        // End of input or a read error pops the value mode.
        l.pop();
        return new XMLToken(EOF, "");
    }
}
/**
 * Returns attribute-value text as type-21 chunks ending at '<' or '&'. A '<' comes back as
 * tk_stago and '&' pushes REF; this mode pops only at end of input.
 */
static class ATTRDATAModeLexer extends ModeLexer {
    Token nextToken(XMLLexer l, ReaderBuffer rb) {
        try {
            int start = rb.read();
            if (start >= 0) {
                char ch = (char) start;
                if (ch == '<') {
                    return l.tk_stago;
                } else if (ch == '&') {
                    l.push(REF);
                    return l.tk_refo;
                }
                return new XMLToken(21, rb.valuelitChunkTill(l, l.tkbuffer, ch, '<', false));
            }
        } catch (IOException e) {
            l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3",
                                                        CREATOR,
                                                        l.getSystemId(), 
                                                        new Integer(l.getLine()),
                                                        new Integer(l.getColumn()),
                                                        e.getMessage() != null ? e.getMessage() : " "));
        }
        l.pop();
        return new XMLToken(EOF, "");
    }
}
/**
 * DTD counterpart of ATTRDATA: chunks of type 56 ending at '&' or '<', with '&' pushing DTDREF. A
 * '<' simply starts the next chunk.
 */
static class DTDATTRDATAModeLexer extends ModeLexer {
    Token nextToken(XMLLexer l, ReaderBuffer rb) {
        try {
            int start = rb.read();
            if (start >= 0) {
                char ch = (char) start;
                
                if (ch == '&') {
                    l.push(DTDREF);
                    return l.tk_dtd_refo;
                }
                return new XMLToken(56, rb.valuelitChunkTill(l, l.tkbuffer, ch, '<', false));
            }
        } catch (IOException e) {
            l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3", 
                                                        CREATOR,
                                                        l.getSystemId(), 
                                                        new Integer(l.getLine()),
                                                        new Integer(l.getColumn()),
                                                        e.getMessage() != null ? e.getMessage() : " "));
        }
        l.pop();
        return new XMLToken(EOF, "");
    }
}
/**
 * Mode for a parenthesised list of values: names, '|', white space and parameter references; ')'
 * pops it.
 */
static class TOKENENUMModeLexer extends ModeLexer {
    boolean checkForName;
    TOKENENUMModeLexer(boolean checkForName) {
        this.checkForName = checkForName;
    }
    Token nextToken(XMLLexer l, ReaderBuffer rb) {
        try {
            int start = rb.read();
            if (start >= 0) {
                char ch = (char) start;
                
                switch (ch) {
                case ':':
                    return l.tk_dtd_colon;
                
                case ' ':
                case '\n':
                case '\r':
                case '\t':
                    l.tk_dtd_s.text = rb.readS(l.tkbuffer, ch);
                    return l.tk_dtd_s;
                case '%':
                    l.push(DTDREF);
                    return new XMLToken(65, "%");                    
                case ')':
                    l.pop();
                    return new XMLToken(35, ")");
                
                case '(':
                    return new XMLToken(33, "(");
                
                case '|':
                    return new XMLToken(37, "|");
                
                default:
                    // A character is refused only if it is neither an identifier start nor '_'
                    // and, in addition, either checkForName is set or it is not an identifier
                    // part. So NMTOKENENUM accepts "1a" as a value starting with a digit, while
                    // NAMEENUM returns '1' as a type-0 token.
                    if ((!Character.isUnicodeIdentifierStart(ch)) && (ch != '_') && (checkForName || (!Character.isUnicodeIdentifierPart(ch)))) {
                        l.tkbuffer[0] = ch;
                        return new XMLToken(0, new String(l.tkbuffer, 0, 1));
                    }
                    l.tk_dtd_name.text = rb.readName(l.tkbuffer, ch);
                    return l.tk_dtd_name;
                }
            }
        } catch (IOException e) {
            l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3", 
                                                        CREATOR,
                                                        l.getSystemId(), 
                                                        new Integer(l.getLine()),
                                                        new Integer(l.getColumn()),
                                                        e.getMessage() != null ? e.getMessage() : " "));
        }
        return new XMLToken(EOF, "");
    }
}
/**
 * Mode for the content of an IGNORE section. It collects text as type-29 tokens, pushes another
 * IGNORESECTION at each nested "<![", and at "]]>" pops, leaving the terminator for the mode
 * below.
 */
static class IGNORESECTIONModeLexer extends ModeLexer {
    Token nextToken(XMLLexer l, ReaderBuffer rb) {
        char ch;
        try {
            l.tkOffset = 0;
            for (int c = rb.read(); c >= 0; c = rb.read()) {
                ch = (char) c;
                if (ch == '<') {
                    if (rb.peek() == '!') {
                        c = rb.read();
                        char pch = (char) rb.peek();
                        if (pch == '[') {
                            // With text pending, "<!" is pushed back ('[' was only peeked), so the
                            // next call starts at "<![" with an empty buffer.
                            if (l.tkOffset == 0) {
                                rb.read();
                                l.push(IGNORESECTION);
                                return new XMLToken(24, "<![");
                            } else {
                                rb.pushback('!');
                                rb.pushback('<');
                                l.tk_chardata.text = new String(l.tkbuffer, 0, l.tkOffset);
                                return new XMLToken(29, l.tk_chardata.text);
                            }
                            
                        } else {
                            // The same one-free-slot rule as in MSCDATA applies: with fewer than
                            // two slots left, only '<' is stored and '!' is pushed back.
                            if (l.tkbuffer.length - l.tkOffset < 2) {
                                l.tkbuffer[l.tkOffset++] = '<'; // make hole
                                rb.pushback('!');
                            } else {
                                l.tkbuffer[l.tkOffset++] = '<';
                                l.tkbuffer[l.tkOffset++] = '!';
                            }
                        }
                    } else
                        l.tkbuffer[l.tkOffset++] = '<';
                } else if (ch == ']') {
                    if (rb.peek() == ']') {
                        c = rb.read();
                        char pch = (char) rb.peek();
                        if (pch == '>') {
                            // Both ']' are pushed back and '>' is left unread, so the mode below
                            // returns the "]]>" token.
                            rb.pushback(']');
                            rb.pushback(']');
                            l.pop();
                            l.tk_chardata.text = new String(l.tkbuffer, 0, l.tkOffset);
                            return new XMLToken(29, l.tk_chardata.text);
                        }
                        
                        if (pch == ']') {
                            rb.pushback(']'); // get ready for next round
                            l.tkbuffer[l.tkOffset++] = ']';
                        } else {
                            if (l.tkbuffer.length - l.tkOffset < 2) { // make a hole
                                l.tkbuffer[l.tkOffset++] = ']';
                                rb.pushback(']');
                            } else {
                                l.tkbuffer[l.tkOffset++] = ']';
                                l.tkbuffer[l.tkOffset++] = ']';
                            }
                        }
                    } else
                        l.tkbuffer[l.tkOffset++] = ']';
                } else {
                    l.tkbuffer[l.tkOffset++] = ch;

                    if (!((ch == 0x9) || (ch == 0xA) || (ch == 0xD) ||
                                (ch >= 0x20 && ch <= 0xD7FF) ||
                                (ch >= 0xE000 && ch <= 0xFFFD) ||
                                Character.isSurrogate(ch) ))
						l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_23", 
                                                                    CREATOR,
                                                                    l.getSystemId(), 
                                                                    new Integer(l.getLine()),
                                                                    new Integer(l.getColumn()),
                                                                    new Integer(ch)));
                }
                if (l.tkOffset == l.tkbuffer.length) {
                    int newsize = l.tkbuffer.length + 512;
                    char[] newtkbuffer = new char[newsize];
                    System.arraycopy(l.tkbuffer, 0, newtkbuffer, 0, l.tkbuffer.length);
                    l.tkbuffer = newtkbuffer;
                }
            }
        } catch (IOException e) {
            l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3", 
                                                        CREATOR,
                                                        l.getSystemId(), 
                                                        new Integer(l.getLine()),
                                                        new Integer(l.getColumn()),
                                                        e.getMessage() != null ? e.getMessage() : " "));
        }
        l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_2", 
                                                    CREATOR,
                                                    l.getSystemId(), 
                                                    new Integer(l.getLine()),
                                                    new Integer(l.getColumn()),
                                                    "cdata marked section"));
        l.pop();
        return new XMLToken(0, "<entity-end>");
    }
}
/**
 * Mode after the IGNORE keyword. It takes white space and references until '[', which pushes
 * IGNORESECTION; then "]]>" closes the section and pops.
 */
static class IGNORESTARTModeLexer extends ModeLexer {
    Token nextToken(XMLLexer l, ReaderBuffer rb) {
        try {
            int start = rb.read();
            if (start >= 0) {
                char ch = (char) start;
                
                switch (ch) {
                // IGNORESECTION sits above this mode, so after it pops at "]]>", this mode reads
                // the terminator.
                case '[':
                    l.push(IGNORESECTION);
                    return new XMLToken(26, "[");
                
                case ']':
                    if (rb.peek() == ']') {
                        rb.read();
                        if (rb.peek() == '>') {
                            rb.read();
                            l.pop();
                            return new XMLToken(27, "]]>");
                        }
                        return new XMLToken(0, new StringBuffer().append("]]").append(rb.read()).toString());
                    } else
                        return new XMLToken(0, new StringBuffer().append("]").append(rb.read()).toString());
                
                case ' ':
                case '\n':
                case '\r':
                case '\t':
                    l.tk_dtd_s.text = rb.readS(l.tkbuffer, ch);
                    return l.tk_dtd_s;
                
                case '%':
                    l.push(DTDREF);
                    return new XMLToken(65, "%");
                
                default:
                    if (Character.isUnicodeIdentifierStart(ch)) {
                        l.tk_dtd_name.text = rb.readName(l.tkbuffer, ch);
                        return l.tk_dtd_name;
                    }
                    l.tkbuffer[0] = ch;
                    return new XMLToken(0, new String(l.tkbuffer, 0, 1));
                }
            }
        } catch (IOException e) {
            l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3", 
                                                        CREATOR,
                                                        l.getSystemId(), 
                                                        new Integer(l.getLine()),
                                                        new Integer(l.getColumn()),
                                                        e.getMessage() != null ? e.getMessage() : " "));
        }
        return new XMLToken(EOF, "");
    }
}
/**
 * Mode after "<![" in the DTD. It reads the IGNORE or INCLUDE keyword and replaces itself with the
 * matching section mode; a parameter reference may stand in place of the keyword.
 */
static class CONDITIONALSECTModeLexer extends ModeLexer {
    Token nextToken(XMLLexer l, ReaderBuffer rb) {
        try {
            int start = rb.read();
            if (start >= 0) {
                char ch = (char) start;
                
                switch (ch) {
                case 'I':
                    // IGNORE is tried first. After 'I', a failed match restores the input so that
                    // INCLUDE can be tried.
                    if (match(rb, "GNORE")) {
                        l.switchTo(IGNORESTARTSECTION);
                        return new XMLToken(28, "IGNORE");
                    } else if (match(rb, "NCLUDE")) {
                        l.switchTo(INCLUDESECTION);
                        return new XMLToken(25, "INCLUDE");
                    }
                    l.tkbuffer[0] = ch;
                    return new XMLToken(0, new String(l.tkbuffer, 0, 1));

                case ' ':
                case '\n':
                case '\r':
                case '\t':
                    l.tk_dtd_s.text = rb.readS(l.tkbuffer, ch);
                    return l.tk_dtd_s;

                case '%':
                    l.push(DTDREF);
                    return new XMLToken(65, "%");
   
                default:
                    if (Character.isUnicodeIdentifierStart(ch)) {
                        l.tk_dtd_name.text = rb.readName(l.tkbuffer, ch);
                        return l.tk_dtd_name;
                    }
                    l.tkbuffer[0] = ch;
                    return new XMLToken(0, new String(l.tkbuffer, 0, 1));
                }
            }
        } catch (IOException e) {
            l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3", 
                                                        CREATOR,
                                                        l.getSystemId(), 
                                                        new Integer(l.getLine()),
                                                        new Integer(l.getColumn()),
                                                        e.getMessage() != null ? e.getMessage() : " "));
        }
        return new XMLToken(EOF, "");
    }
}
/**
 * Mode after INCLUDE. '[' switches to DSINCLUDE, which lexes declarations and pops the section
 * slot at "]]>".
 */
static class INCLUDEModeLexer extends ModeLexer {
    Token nextToken(XMLLexer l, ReaderBuffer rb) {
        try {
            int start = rb.read();
            if (start >= 0) {
                char ch = (char) start;

                switch (ch) {
                case '[':
                    // switchTo, not push, so the DSINCLUDE pop at "]]>" removes the whole
                    // conditional section.
                    l.switchTo(DSINCLUDE);
                    return new XMLToken(26, "[");
                
                case ']':
                    if (rb.peek() == ']') {
                        rb.read();
                        if (rb.peek() == '>') {
                            rb.read();
                            l.pop();
                            return new XMLToken(27, "]]>");
                        }
                        return new XMLToken(0, new StringBuffer().append("]]").append(rb.read()).toString());
                    }
                    return new XMLToken(0, new StringBuffer().append("]").append(rb.read()).toString());

                case ' ':
                case '\n':
                case '\r':
                case '\t':
                    l.tk_dtd_s.text = rb.readS(l.tkbuffer, ch);
                    return l.tk_dtd_s;

                case '%':
                    l.push(DTDREF);
                    return new XMLToken(65, "%");
                
                default:
                    if (Character.isUnicodeIdentifierStart(ch)) {
                        l.tk_dtd_name.text = rb.readName(l.tkbuffer, ch);
                        return l.tk_dtd_name;
                    }
                    l.tkbuffer[0] = ch;
                    return new XMLToken(0, new String(l.tkbuffer, 0, 1));
                }
            }
        } catch (IOException e) {
            l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXPL_3", 
                                                        CREATOR,
                                                        l.getSystemId(), 
                                                        new Integer(l.getLine()),
                                                        new Integer(l.getColumn()),
                                                        e.getMessage() != null ? e.getMessage() : " "));
        }
        return new XMLToken(EOF, "");
    }
}
/**
 * Character source for the modes. It reads from the raw Reader through a 1024-character buffer and
 * keeps a LIFO pushback stack whose characters are read before the buffer. It tracks the one-based
 * line and the column of the next unread character, adjusting both on read and on pushback. The
 * bulk helpers scan the pushback stack and then the buffer directly, and they update the position
 * themselves.
 */
static class ReaderBuffer {
    /**
     * Pushback stack with its top at pushbackIndex, which is -1 when empty. It holds 8 characters,
     * and pushback does not grow it.
     */
    char[] pushback;
    char[] buffer;
    StringTable pool;
    Reader raw;
    int pushbackIndex;
    /**
     * bufIndex is the next unread buffer position and bufLen the filled length. bufLen becomes -1
     * once raw.read reports end of stream, after which read and peek stop calling it.
     */
    int bufIndex;
    int bufLen;
    /**
     * Starts at 1, and each newline consumed adds 1.
     */
    int line;
    int column;
    /**
     * Column just past the end of the previous line, so that pushing back a newline can restore
     * it.
     */
    int lastColumn;
    public Reader getRawReader() {
    	return raw;
    }
    void pushback(int c) {
        pushback[++pushbackIndex] = (char) c;
        if (c == '\n') {
            line--;
            column = lastColumn;
        } else
            column--;
    }
    int getLine() {
        return line;
    }
    ReaderBuffer(Reader r) {
        raw = r;
        pushback = new char[8];
        buffer = new char[1024];
        pushbackIndex = -1;
        bufIndex = 0;
        bufLen = 0;
        line = 1;
        column = 1;
        pool = new StringTable();
    }
    /**
     * Sources are tried in order: the pushback stack first, then the buffer, then one refill. The
     * column is incremented before the newline test, so lastColumn records the column just past
     * the newline.
     */
    int read() throws IOException {
        if (pushbackIndex >= 0) {
            column++;
            if (pushback[pushbackIndex] == '\n') {
                line++;
                lastColumn = column;
                column = 1;
            }
            // A char widened to int is never negative, so -1 is left free to mean end of input.
            return pushback[pushbackIndex--];
        }
        
        if (bufIndex < bufLen) {
            column++;
            if (buffer[bufIndex] == '\n') {
                line++;
                lastColumn = column;
                column = 1;
            }
            return buffer[bufIndex++];
        }
        // Refills only while the stream has not ended; any result other than a positive count
        // yields -1.
        if (bufLen >= 0) {
            bufLen = raw.read(buffer);
            if (bufLen > 0) {
                bufIndex = 0;
                column++;
                if (buffer[bufIndex] == '\n') {
                    line++;
                    lastColumn = column;
                    column = 1;
                }
                return buffer[bufIndex++];
            }
            return -1;
        }
        return -1;
    }
    /**
     * Like read, but it consumes nothing and leaves line and column unchanged. After a refill
     * bufIndex is 0, so the next read returns the peeked character.
     */
    int peek() throws IOException {
        if (pushbackIndex >= 0)
            return pushback[pushbackIndex];
        
        if (bufIndex < bufLen)
            return buffer[bufIndex];
        
        if (bufLen >= 0) {
            bufLen = raw.read(buffer);
            if (bufLen > 0) {
                bufIndex = 0;
                return buffer[bufIndex];
            }
            return -1;
        }
        return -1;
    }
    /**
     * Reads the rest of a name starting with start, which the caller has consumed. It takes
     * identifier parts, '.' and '-' from the pushback stack and then from the buffer, stops before
     * the first other character and leaves it unread. The result comes from the pool's convert
     * call. In the buffer stage, a full token array ends the name, and the rest comes back as a
     * further name token.
     */
    String readName(char[] token, char start) throws IOException {
        int offset = 0;
        
        token[offset++] = start;
        // Pushed-back characters are taken from the top down, which is their reading order. On a
        // stop, pushbackIndex is set to the stopping character, so it stays on top.
        if (pushbackIndex >= 0) {
            for (int i = pushbackIndex; i >= 0; i--) {
                char ch = pushback[i];
                if (Character.isUnicodeIdentifierPart(ch) || ch == '.' || ch == '-') {
                    token[offset++] = ch;
                    column++;
                } else {
                    pushbackIndex = i;
					return pool.convert(token, 0, offset, true);
                }
            }
            pushbackIndex = -1;
        }
        
        // Refills if the buffer is used up, so a name that reaches the end of the buffer still
        // gets its continuation.
        if(bufIndex == bufLen) {
            bufLen = raw.read(buffer);
            bufIndex = 0;
        }
        
        while (bufIndex < bufLen) {
            for (int i = bufIndex; i < bufLen; i++) {
                char ch = buffer[i];
                if (Character.isUnicodeIdentifierPart(ch) || ch == '.' || ch == '-') {
                    token[offset++] = ch;
                    // The column is advanced here because characters are taken without read();
                    // name characters never include a newline.
                    column++;
                    if (offset == token.length) {
                        bufIndex = i + 1;
                        return pool.convert(token, 0, token.length, true);
                    }
                } else {
                    bufIndex = i;
                    return pool.convert(token, 0, offset, true);
                }
            }
            bufLen = raw.read(buffer);
            bufIndex = 0;
        }
        return pool.convert(token, 0, offset, true);
    }
    /**
     * Reads value text starting with start until litend, '&', '<' or, when recpero is set, '%',
     * leaving the stopper unread. Characters outside the XML Char ranges are reported with
     * XDK_CXP_23 but kept. In the buffer stage, a full tkbuffer ends the chunk, and the rest comes
     * in the next call.
     */
    String valuelitChunkTill(XMLLexer l, char[] tkbuffer, char start, char litend, boolean recpero) throws IOException {
    
        // start is checked here because the loops below only check the characters after it.
        if (!((start == 0x9) || (start == 0xA) || (start == 0xD) ||
            (start >= 0x20 && start <= 0xD7FF) ||
            (start >= 0xE000 && start <= 0xFFFD) ||
            Character.isSurrogate(start) ))
			l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_23", 
                                                        CREATOR,
                                                        l.getSystemId(), 
                                                        new Integer(l.getLine()),
                                                        new Integer(l.getColumn()),
                                                        new Integer(start)));
            
		
		int tkoffset = 0;
        tkbuffer[tkoffset++] = start;
        if (pushbackIndex >= 0) {
            for (int i = pushbackIndex; i >= 0; i--) {
                char c = pushback[i];
                if ((c == litend) || (c == '&') || (c == '<') || (recpero && (c == '%'))) {
                    pushbackIndex = i;
                    return new String(tkbuffer, 0, tkoffset);
                } else {
                
                    if (!((c == 0x9) || (c == 0xA) || (c == 0xD) ||
					                (c >= 0x20 && c <= 0xD7FF) ||
					                (c >= 0xE000 && c <= 0xFFFD) ||
					                Character.isSurrogate(c) ))
										        l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_23", 
							                                                                CREATOR,
                                                                                            l.getSystemId(),
                                                                                            new Integer(l.getLine()),
                                                                                            new Integer(l.getColumn()),
                                                                                            new Integer(c)));
		
					
                    
                    tkbuffer[tkoffset++] = c;
                    // A newline taken from the pushback stack moves to the next line and saves the
                    // column in lastColumn, as read does.
                    if (c == '\n') {
                        line++;
                        lastColumn = column;
                        column = 1;
                    } else
                        column++;
                }
            }
            pushbackIndex = -1;
        }
        
        if(bufIndex == bufLen) {
            bufLen = raw.read(buffer);
            bufIndex = 0;
        }
        
        // Both conditions are checked again after each refill; the loop ends at end of stream,
        // when bufLen is -1.
        while (bufIndex < bufLen && tkoffset < tkbuffer.length) {
            for (int i = bufIndex; i < bufLen; i++) {
                char c = buffer[i];
                if ((c == litend) || (c == '&') || (c == '<') || (recpero && (c == '%'))) {
                    bufIndex = i;
                    return new String(tkbuffer, 0, tkoffset);
                } else {
                    if (!((c == 0x9) || (c == 0xA) || (c == 0xD) ||
						                (c >= 0x20 && c <= 0xD7FF) ||
						                (c >= 0xE000 && c <= 0xFFFD) ||
						                Character.isSurrogate(c) ))
											        l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_23",
								                                                                CREATOR,
                                                                                                l.getSystemId(),
                                                                                                new Integer(l.getLine()),
                                                                                                new Integer(l.getColumn()),
                                                                                                new Integer(c)));
		
 		
                    tkbuffer[tkoffset++] = c;
                    if (c == '\n') {
                        line++;
                        lastColumn = column;
                        column = 0;
                    } else
                        column++;
                }
                if (tkoffset == tkbuffer.length) {
                    bufIndex = i + 1;
                    return new String(tkbuffer, 0, tkoffset);
                }
            }
            bufLen = raw.read(buffer);
            bufIndex = 0;
        }
        
        return new String(tkbuffer, 0, tkoffset);
    }
    /**
     * Reads character data starting with start until '&', '<', form feed or ESC, or until a "]]>"
     * begins, leaving the stopper unread for CON. Characters outside the XML Char ranges are
     * reported with XDK_CXP_23 and left out, while '>' on its own is ordinary text.
     */
    String conChunkTill(XMLLexer l, char[] tkbuffer, char start) throws IOException {
        if (!((start == 0x9) || (start == 0xA) || (start == 0xD) ||
            (start >= 0x20 && start <= 0xD7FF) ||
            (start >= 0xE000 && start <= 0xFFFD) ||
            Character.isSurrogate(start) ))
			l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_23", 
                                                        CREATOR,
                                                        l.getSystemId(), 
                                                        new Integer(l.getLine()),
                                                        new Integer(l.getColumn()),
                                                        new Integer(start)));
            
		
		int tkoffset = 0;
        tkbuffer[tkoffset++] = start;
        // mscState follows ']' characters taken from the pushback stack: it is 1 after a ']' and 2
        // when another ']' lies just below it. The buffer stage checks it so that a "]]>" split
        // between the pushback stack and the buffer is cut off from the text and pushed back for
        // CON.
        int mscState = 0;
        if (pushbackIndex >= 0) {
            for (int i = pushbackIndex; i >= 0; i--) {
                char c = pushback[i];
                if ((c == '&') || (c == '<') || (c == ']') || (c == '\f') || (c == '\u001b')) {
                    if (c == ']') {
                        mscState =  1;
                        if (i >= 2) {
                            // A complete "]]>" waiting on the pushback stack (top ']', then ']',
                            // then '>') ends the chunk with the first ']' still on top.
                            if ((pushback[i - 1] == ']') && (pushback[i - 2] == '>')) {
                                pushbackIndex = i;
                                return new String(tkbuffer, 0, tkoffset);
                            }
                        }
                                  
                        if (i >= 1) {
                            if (pushback[i - 1] == ']') {
                                mscState = 2;
                            }
                        }
                        tkbuffer[tkoffset++] = c;
                        column++;
                    } else {
                        pushbackIndex = i;
                        return new String(tkbuffer, 0, tkoffset);
                    }
                } else {
                
		   			if (!((c == 0x9) || (c == 0xA) || (c == 0xD) ||
						                (c >= 0x20 && c <= 0xD7FF) ||
						                (c >= 0xE000 && c <= 0xFFFD) ||
						                Character.isSurrogate(c) ))
												        l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_23",
								                                                                CREATOR,
                                                                                                l.getSystemId(),
       			                                                                                new Integer(l.getLine()),
            			                                                                        new Integer(l.getColumn()),
														                                        new Integer(c)));
					else {
						tkbuffer[tkoffset++] = c;
                    	if (c == '\n') {
                        	line++;
	                        lastColumn = column;
    	                    column = 1;
                	    } else
                    	    column++;
					
	                }
                }
            }
            pushbackIndex = -1;
        }
        
        if(bufIndex == bufLen) {
            bufLen = raw.read(buffer);
            bufIndex = 0;
        }
        
        while (bufIndex < bufLen) {
            for (int i = bufIndex; i < bufLen; i++) {
                char c = buffer[i];
                if ((c == '&') || (c == '<') || (c == ']') || (c == '>') || (c == '\f') || (c == '\u001b')) {
                    if (c == '>') {
                        // With "]]" already stored, the two characters are cut off the returned
                        // text and pushed back so CON reads "]]>"; the '>' stays in the buffer at
                        // bufIndex.
                        if (mscState == 2) {
                            pushback[++pushbackIndex] = ']';
                            pushback[++pushbackIndex] = ']';
                            bufIndex = i;
                            return new String(tkbuffer, 0, tkoffset - 2);
                        } else {
                            tkbuffer[tkoffset++] = c;
                            column++;
                        }
                    } else if (c == ']') {
                        if (mscState == 1) {
                            // A buffer ']' followed by '>', after one ']' from the pushback stack:
                            // one ']' is pushed back, the buffer ']' stays at bufIndex, and the
                            // text is returned without the stored ']'.
                            if (((bufLen - i - 1) >= 1) && (buffer[i + 1] == '>')) {
                                pushback[++pushbackIndex] = ']';
                                bufIndex = i;
                                return new String(tkbuffer, 0, tkoffset - 1);
                            }
                        } else if (((bufLen - i - 1) >= 2) && (buffer[i + 1] == ']') && (buffer[i + 2] == '>')) {
                            bufIndex = i;
                            return new String(tkbuffer, 0, tkoffset);
                        }
                        tkbuffer[tkoffset++] = c;
                        if (c == '\n') {
                            line++;
                            lastColumn = column;
                            column = 1;
                        } else
                            column++;
                    } else {
                        // '&', '<', form feed and ESC end the chunk and are left unread for CON.
                        bufIndex = i;
                        return new String(tkbuffer, 0, tkoffset);
                    }
                } else {
                    if (!((c == 0x9) || (c == 0xA) || (c == 0xD) ||
						                (c >= 0x20 && c <= 0xD7FF) ||
						                (c >= 0xE000 && c <= 0xFFFD) ||
						                Character.isSurrogate(c) )) {
                        // A refused character is left out of the text but still counted in the
                        // column.
                        column++;
												        l._sink.addEvent(EventServices.makeXMLEvent("XDK_CXP_23",
								                                                                CREATOR,
                                                                                                l.getSystemId(),
       			                                                                                new Integer(l.getLine()),
            			                                                                        new Integer(l.getColumn()),
														                                        new Integer(c)));
                    } else {
                        tkbuffer[tkoffset++] = c;
                        if (c == '\n') {
                            line++;
                            lastColumn = column;
                            column = 0;
                        } else
                            column++;
		            }
                }
                if (tkoffset == tkbuffer.length) {
                    bufIndex = i + 1;
                    // A full buffer ends the chunk with all tkbuffer.length characters; the rest
                    // follows in the next call.
                    return new String(tkbuffer);
                }
            }
            bufLen = raw.read(buffer);
            bufIndex = 0;
        }
        
        return new String(tkbuffer, 0, tkoffset);
    }
    /**
     * Reads decimal digits after "&#" and returns "#" followed by them, leaving the first
     * non-digit unread. It returns null, consuming nothing, when the first available character is
     * not a digit. With "65;" next, it returns "#65" and ';' stays next.
     */
    String readNumber(char[] token) throws IOException {
        int offset = 0;
        
        token[offset++] = '#';
        if (pushbackIndex >= 0) {
            for (int i = pushbackIndex; i >= 0; i--) {
                char ch = pushback[i];
                if (ch >= '0' && ch <= '9') {
                    token[offset++] = ch;
                    column++;
                } else if (i != pushbackIndex) {
                    pushbackIndex = i;
                    return new String(token, 0, offset);
                } else
                    return null;
            }
            pushbackIndex = -1;
        }
        
        if(bufIndex == bufLen) {
            bufLen = raw.read(buffer);
            bufIndex = 0;
        }
        
        while (bufIndex < bufLen) {
            for (int i = bufIndex; i < bufLen; i++) {
                char ch = buffer[i];
                if (ch >= '0' && ch <= '9') {
                    token[offset++] = ch;
                    column++;
                    if (offset == token.length) {
                        bufIndex = i + 1;
                        return new String(token);
                    }
                } else if (i != bufIndex) {
                    bufIndex = i;
                    return new String(token, 0, offset);
                } else
                    return null;
            }
            bufLen = raw.read(buffer);
            bufIndex = 0;
        }
        return new String(token, 0, offset);
    }
    /**
     * Hex counterpart of readNumber: digits 0-9, A-F and a-f after "&#x" become "#x" followed by
     * them, and null is returned when none follow. With "1F;" next, it returns "#x1F" and leaves
     * ';' unread.
     */
    String readHexNumber(char[] token) throws IOException {
        int offset = 0;
        
        token[offset++] = '#';
        token[offset++] = 'x'; // #x
        if (pushbackIndex >= 0) {
            for (int i = pushbackIndex; i >= 0; i--) {
                char ch = pushback[i];
                if ((ch >= '0' && ch <= '9') ||
                    (ch >= 'A' && ch <= 'F') ||
                    (ch >= 'a' && ch <= 'f')) {
                    column++;
                    token[offset++] = ch;
                } else if (i != pushbackIndex) {
                    pushbackIndex = i;
                    return new String(token, 0, offset);
                } else
                    return null;
            }
            pushbackIndex = -1;
        }
        
        if(bufIndex == bufLen) {
            bufLen = raw.read(buffer);
            bufIndex = 0;
        }
        
        while (bufIndex < bufLen) {
            for (int i = bufIndex; i < bufLen; i++) {
                char ch = buffer[i];
                if ((ch >= '0' && ch <= '9') ||
                    (ch >= 'A' && ch <= 'F') ||
                    (ch >= 'a' && ch <= 'f')) {
                    column++;
                    token[offset++] = ch;
                    if (offset == token.length) {
                        bufIndex = i + 1;
                        return new String(token);
                    }
                } else if (i != bufIndex) {
                    bufIndex = i;
                    return new String(token, 0, offset);
                } else if (offset > 2)
                    return new String(token, 0, offset);
                else
                    return null;
            }
            bufLen = raw.read(buffer);
            bufIndex = 0;
        }
        return new String(token, 0, offset);
    }
    /**
     * Reads a run of white space (space, tab, CR, LF) starting with start and leaves the first
     * other character unread. LF advances the line and resets the column to 1. A run that fills
     * token is returned whole, and the rest follows in the next call.
     */
    String readS(char[] token, char start) throws IOException {
        int offset = 0;
        
        token[offset++] = start;
        if (pushbackIndex >= 0) {
            for (int i = pushbackIndex; i >= 0; i--) {
                char ch = pushback[i];
                if (ch == ' ' || ch == '\t' || ch == '\r') {
                    token[offset++] = ch;
                    column++;
                } else if (ch == '\n') {
                    token[offset++] = ch;
                    line++;
                    lastColumn = column;
                    column = 1;
                } else {
                    pushbackIndex = i;
                    return new String(token, 0, offset);
                }
            }
            pushbackIndex = -1;
        }
        
        if(bufIndex == bufLen) {
            bufLen = raw.read(buffer);
            bufIndex = 0;
        }
        
        while (bufIndex < bufLen) {
            for (int i = bufIndex; i < bufLen; i++) {
                char ch = buffer[i];
                if (ch == ' ' || ch == '\t' || ch == '\r') {
                    token[offset++] = ch;
                    column++;
                } else if (ch == '\n') {
                    token[offset++] = ch;
                    line++;
                    lastColumn = column;
                    column = 1;
                } else {
                    bufIndex = i;
                    return new String(token, 0, offset);
                }
                if (offset == token.length) {
                    bufIndex = i + 1;
                    return new String(token);
                }
            }
            bufLen = raw.read(buffer);
            bufIndex = 0;
        }
        return new String(token, 0, offset);
    }
    int getColumn() {
        return column;
    }
}

// provides support for the %Entities in XL
private static class PEUsedRecursivelyException extends Exception {
    /**
     * Thrown by getParameterEntity when the name is already on the entity stack; matchPE turns it
     * into a failed match.
     */
    PEUsedRecursivelyException() {
    };
}

/**
 * Thrown by getParameterEntity when peDecls has no entry for the name; matchPE turns it into a
 * failed match.
 */
private static class PENotDefinedException extends Exception {
    PENotDefinedException() {
    };
}
static {
    // Runs once when the class is loaded, before any constructor can store PROLOG, so every lexer
    // shares the same mode instances.
    initialize();
}
}
