/*
 * Parses XML documents, optionally validating them, and parses schemas, sending every problem as
 * an event to one error sink rather than throwing. Each document parse goes through createParser,
 * which builds a fresh cxp Parser from the shared parser cache and entity manager, attaches the
 * stored listeners, and holds it in _parser until the parse ends. A second document parse started
 * while _parser is set throws ReentrantParserCallException. The entity manager _em is created
 * lazily and is replaced whenever a URN catalog or URN path is set, so those calls must come
 * before parsing. Schema parses run through a SOXFrontEnd and do not touch _parser.
 */
package com.selvivo.xdk.base.parser;

import com.selvivo.event.eventcatalog.DelegatingEventSink;
import com.selvivo.event.swi.eventgeneric.EventSink;
import com.selvivo.util.contract.Contract;
import com.selvivo.util.net.MalformedURIException;
import com.selvivo.util.net.URI;
import com.selvivo.util.string.StringTable;
import com.selvivo.xdk.base.cache.SimpleParserCache;
import com.selvivo.xdk.base.cache.SimpleSchemaCache;
import com.selvivo.xdk.base.event.EventGenerator;
import com.selvivo.xdk.base.event.XMLListener;
import com.selvivo.xdk.base.message.EventServices;
import com.selvivo.xdk.base.message.ExceptionConverter;
import com.selvivo.xdk.base.message.WriterEventDelegator;
import com.selvivo.xdk.instance.validation.SchemaEventGenerator;
import com.selvivo.xdk.soxt.fe.soxbuilder.SOXFrontEnd;
import com.selvivo.xdk.swi.base.ParserCache;
import com.selvivo.xdk.swi.base.parser.DocumentParser;
import com.selvivo.xdk.swi.soxt.ast.Schema;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The CXPParser is the main interface to the parser. It parses documents,
 * optionally validating them, and schemas. Listeners added to the CXPParser
 * remain registered across parses until they are explicitly removed.
 */
public class CXPParser implements DocumentParser {

    // creator name reported in error events
    private static String CREATOR = "XDK";

    /**
     * Receives every error event; each constructor sets it, and the parse methods report failures
     * here instead of throwing them to the caller.
     */
    private EventSink _errorHandler = null;

    /**
     * Only the no-argument constructor sets this, to a writer on standard error; when it is null
     * the document parses skip their flush.
     */
    private PrintWriter _errorOutput = null;

    /**
     * Charset name for byte streams and for entity managers built after it is set; an entity
     * manager that already exists keeps the setting it was built with.
     */
    private String _encoding = null;

    /**
     * Non-null only while a document parse runs; createParser uses this to refuse a nested parse,
     * and the parse methods reset it to null afterwards.
     */
    private com.selvivo.xdk.base.cxp.Parser _parser = null;

    private ParserCache _parserCache = null;

    /**
     * Resolves system ids to sources; created on first need and replaced by setURNCatalog,
     * setURNCatalogs and setURNPath.
     */
    private URIEntityManager _em = null;

    /**
     * Listeners kept across parses; createParser adds each one to every new parser, in the order
     * they were registered.
     */
    private Vector listenerVector = new Vector();

    /**
     * <a href="#method_addListener">Specified by
     * DocumentParser.addListener(XMLListener)</a>
     *
     */
    public void addListener(com.selvivo.xdk.base.event.XMLListener listener) {
        // If a parse is running, the listener also joins it at once; otherwise it takes effect
        // from the next parse.
        if (_parser != null) {
            _parser.addListener(listener);
        }
        listenerVector.addElement(listener);
    }

    /**
     * <a href="#method_getEventController">Specified by
     * DocumentParser.getEventController()</a>
     *
     */
    public com.selvivo.xdk.swi.base.EventController getEventController() {
        // Returns null whenever no document parse is running.
        return _parser;
    }

    /**
     * <a href="#method_stop">Specified by EventController.stop()</a>
     *
     */
    public void stop() {
        _parser.stop();
    }

    /**
     * Opens input through em and parses it; an IOException from opening or parsing becomes an
     * error event and false. A failure closing the reader also gives false, because a return
     * inside finally replaces any earlier result.
     */
    private boolean parse(URI input, URIEntityManager em, boolean validate) {
        boolean success = true;

        ExternalSource external = null;

        try {
            external = em.open(input);
            success = _parser.parseDocument(external, validate);
        } catch (IOException e) {
            _errorHandler.addEvent(ExceptionConverter.convertIOException(e,
                    CREATOR));
            return false;
        } finally {
            try {
                // external stays null when em.open throws, so only a source that was actually
                // opened gets closed.
                if (external != null) {
                    external.getReader().close();
                }
            } catch (IOException e) {
                _errorHandler.addEvent(ExceptionConverter.convertIOException(e,
                        CREATOR));
                return false;
            }
        }
        return success;
    }

    /**
     * Adds URN resolution to em. With catalogs, a CatalogURIDomain named urn is filled by parsing
     * each catalog in turn; otherwise, with schemaPath, a domain searching the listed directories
     * is added. With both null nothing changes and true is returned.
     */
    private boolean setup(URIEntityManager em, Vector catalogs, String schemaPath) {
        boolean success = true;

        EventGenerator generator = null;

        if (catalogs != null) {
            CatalogURIDomain cat = new CatalogURIDomain("urn");
            em.addDomain(cat);

            Enumeration enumeration = catalogs.elements();
            while (enumeration.hasMoreElements()) {
                Object catmember = enumeration.nextElement();
                try {
                    // Every element must be a URI; Contract.require checks this before the cast.
                    Contract.require(catmember instanceof URI,
                            "Object is not a URI");
                    URI caturi = (URI) catmember;
                    SchemaEventGenerator veg = new SchemaEventGenerator(
                            _errorHandler, _em);
                    // Each catalog gets its own parser, so listeners on _parser or in
                    // listenerVector never see catalog events.
                    com.selvivo.xdk.base.cxp.Parser parser = new com.selvivo.xdk.base.cxp.Parser(
                            veg, _parserCache);
                    generator = parser;

                    // The catalog listener copies map entries into cat while the catalog parses,
                    // and uses this parser as the prototype for parsers that read included
                    // catalogs.
                    XMLListener catlistener = CatalogURIDomain.makeListener(cat,
                            caturi, em, parser, new Vector(), _errorHandler);

                    generator.addListener(catlistener);
                    ExternalSource external = em.open(caturi);
                    // success is overwritten on each pass, so after the loop it holds the result
                    // of the last catalog parsed; each failed parse is still reported as it
                    // happens.
                    success = parser.parseDocument(external, false);
                    if (!success) {
                        _errorHandler.addEvent(EventServices.makeXMLEvent(
                                "XDK_PARSER_28", CREATOR, external
                                        .getSystemId()));
                    }
                    external.getReader().close();
                    if (catlistener != null) {
                        generator.removeListener(catlistener);
                    }
                } catch (IOException e) {
                    _errorHandler.addEvent(ExceptionConverter.convertIOException(
                            e, CREATOR));
                    // The first IOException ends setup, so catalogs after it are not read, while
                    // entries from earlier ones stay in cat.
                    return false;
                }
            }
        } else if (schemaPath != null) {
            // Example: where the path separator is ':', the path a:b gives this domain the
            // directories a and b, in that order.
            DirectorySearchURIDomain domain = new DirectorySearchURIDomain(
                    parseSchemaPath(schemaPath), "urn");
            em.addDomain(domain);
        }
        return success;
    }

    /**
     * <a href="#method_setURNCatalog">Specified by
     * DocumentParser.setURNCatalog(URI)</a>
     *
     */
    public boolean setURNCatalog(URI catalog) {
        // A fresh entity manager drops every domain added before, including those from earlier
        // catalogs or paths.
        _em = createEntityManager();
        Vector catalogs = new Vector(1);
        catalogs.addElement(catalog);
        return setup(_em, catalogs, null);
    }

    /**
     * <a href="#method_parseDocument">Specified by
     * DocumentParser.parseDocument(URI)</a>
     *
     */
    public boolean parseDocument(URI input)
            throws com.selvivo.xdk.excp.base.ReentrantParserCallException {
        return parseDocument(input, true);
    }

    /**
     * <a href="#method_parseDocument">Specified by
     * DocumentParser.parseDocument(URI, boolean)</a>
     *
     */
    public boolean parseDocument(URI input, boolean validate)
            throws com.selvivo.xdk.excp.base.ReentrantParserCallException {
        boolean success = true;
        // Throws ReentrantParserCallException before the try if a parse is already running, so
        // that case reaches the caller instead of the catch below.
        createParser();
        try {
            success = parse(input, _em, validate);
            if (_errorOutput != null) {
                _errorOutput.flush();
            }
        } catch (Exception e) {
            _errorHandler.addEvent(EventServices
                    .makeXMLEvent("XDK_SIV_5", CREATOR));
            e.printStackTrace();
            success = false;
        }
        // Clearing _parser ends the parse so the next call can create a parser again; this runs
        // after success and after a caught failure alike.
        _parser = null;
        return success;
    }

    /**
     * <a href="#method_parseDocument">Specified by
     * DocumentParser.parseDocument(String, boolean, boolean)</a>
     *
     */
    public boolean parseDocument(String input, boolean validate,
            boolean forcefile)
            throws com.selvivo.xdk.excp.base.ReentrantParserCallException,
            MalformedURIException {
        // toURI reads the string as a file path when it has no ':' or when forcefile is set.
        URI inputuri = toURI(input, forcefile);
        return parseDocument(inputuri, validate);
    }

    /**
     * Same flow as the URI version, but the source arrives already open and this method does not
     * close its reader.
     */
    private boolean parseDocument(ExternalSource external, boolean validate)
            throws com.selvivo.xdk.excp.base.ReentrantParserCallException {
        boolean success = true;
        createParser();
        try {
            success = _parser.parseDocument(external, validate);
            if (_errorOutput != null) {
                _errorOutput.flush();
            }
        } catch (Exception e) {
            _errorHandler.addEvent(EventServices
                    .makeXMLEvent("XDK_SIV_5", CREATOR));
            e.printStackTrace();
            success = false;
        }
        _parser = null;
        return success;
    }

    /**
     * <a href="#method_parseDocument">Specified by
     * DocumentParser.parseDocument(Reader, URI, boolean)</a>
     *
     */
    public boolean parseDocument(Reader source, URI workingPath,
            boolean validate)
            throws com.selvivo.xdk.excp.base.ReentrantParserCallException {
        if (_em == null) {
            _em = createEntityManager();
        }
        // workingPath supplies both the system id string and the URI of the source.
        ExternalSource external = new SimpleExternalSource(
                workingPath.toString(), workingPath, source, _em);
        return parseDocument(external, validate);
    }

    /**
     * <a href="#method_parseDocument">Specified by
     * DocumentParser.parseDocument(Reader, URI)</a>
     *
     */
    public boolean parseDocument(Reader source, URI workingPath)
            throws com.selvivo.xdk.excp.base.ReentrantParserCallException {
        return parseDocument(source, workingPath, true);
    }

    /**
     * <a href="#method_parseDocument">Specified by
     * DocumentParser.parseDocument(InputStream, URI, boolean)</a>
     *
     */
    public boolean parseDocument(InputStream source, URI workingPath,
            boolean validate)
            throws com.selvivo.xdk.excp.base.ReentrantParserCallException {
        Reader reader = null;
        try {
            // Bytes are decoded with _encoding when it is set, otherwise as UTF-8; an unknown
            // charset name gives an error event and false without any parsing.
            if (_encoding != null) {
                reader = new InputStreamReader(source, _encoding);
            } else {
                reader = new InputStreamReader(source, "UTF8");
            }
        } catch (UnsupportedEncodingException e) {
            _errorHandler.addEvent(EventServices.makeXMLEvent("XDK_PARSER_17",
                    CREATOR, _encoding));
            return false;
        }
        return parseDocument(reader, workingPath, validate);
    }

    /**
     * <a href="#method_parseDocument">Specified by
     * DocumentParser.parseDocument(InputStream, URI)</a>
     *
     */
    public boolean parseDocument(InputStream source, URI workingPath)
            throws com.selvivo.xdk.excp.base.ReentrantParserCallException {
        return parseDocument(source, workingPath, true);
    }

    /**
     * <a href="#method_setFileEncoding">Specified by
     * DocumentParser.setFileEncoding(String)</a>
     *
     */
    public void setFileEncoding(final String encoding) {
        _encoding = encoding;
    }

    /**
     * <a href="#method_getEntityManager">Specified by DocumentParser.getEntityManager()</a>
     *
     */
    public EntityManager getEntityManager() {
        if (_em == null) {
            _em = createEntityManager();
        }
        return _em;
    }


    private URI toURI(String sysid, boolean forcefile)
            throws MalformedURIException {
        URI v;
        if (forcefile || sysid.indexOf(':') < 0) {
            File fsysid = new File(sysid);
            v = FileURIDomain.toURI(fsysid);
        } else {
            v = new URI(sysid);
        }
        return v;
    }

    /**
     * <a href="#method_parseSchemaPath">Specified by
     * DocumentParser.parseSchemaPath(String)</a>
     *
     */
    public Vector parseSchemaPath(String schemaPath) {
        // StringTokenizer skips empty tokens, so a doubled or trailing separator adds no empty
        // directory, and an empty string gives an empty vector.
        Vector path = new Vector();
        StringTokenizer st = new StringTokenizer(schemaPath,
                File.pathSeparator, false);
        while (st.hasMoreTokens()) {
            File dir = new File(st.nextToken());
            path.addElement(dir);
        }
        return path;
    }

    /**
     * A null schema or a failed semantic analysis is turned into an exception, so every failure
     * takes the single catch path and yields one error event.
     */
    private boolean parseSchema(ExternalSource source) {
        boolean success = true;
        if (_em == null) {
            _em = createEntityManager();
        }
        try {
            SOXFrontEnd frontEnd = new SOXFrontEnd(_em, _parserCache,
                    _errorHandler);

            Schema schema = frontEnd.parseSchema(source);
            if (schema == null) {
                throw new Exception("fatal error");
            }

            if (!schema.doSemanticAnalysis(_errorHandler)) {
                throw new Exception("fatal error");
            }
        } catch (Exception e) {
            _errorHandler.addEvent(EventServices
                    .makeXMLEvent("XDK_SIV_5", CREATOR));
            success = false;
        }
        return success;
    }

    /**
     * <a href="#method_parseSchema">Specified by
     * DocumentParser.parseSchema(Reader, URI)</a>
     *
     */
    public boolean parseSchema(Reader source, URI workingPath) {
        if (_em == null) {
            _em = createEntityManager();
        }
        ExternalSource external = new SimpleExternalSource(
                workingPath.toString(), workingPath, source, _em);
        return parseSchema(external);
    }

    /**
     * Every new entity manager gets a ZipfileURIDomain; when an encoding is set, both the manager
     * and that domain receive it.
     */
    private URIEntityManager createEntityManager() {
        URIEntityManager em = null;
        if (_encoding == null) {
            em = new URIEntityManager();
            em.addDomain(new com.selvivo.xdk.base.parser.ZipfileURIDomain());
        } else {
            em = new URIEntityManager(_encoding);
            em
                    .addDomain(new com.selvivo.xdk.base.parser.ZipfileURIDomain(
                            _encoding));
        }
        return em;
    }

    /**
     * <a href="#method_parseSchema">Specified by
     * DocumentParser.parseSchema(InputStream, URI)</a>
     *
     */
    public boolean parseSchema(InputStream source, URI workingPath) {
        Reader reader = null;
        try {
            if (_encoding != null) {
                reader = new InputStreamReader(source, _encoding);
            } else {
                // Unlike parseDocument with a stream, no encoding here means the platform default
                // charset, not UTF-8.
                reader = new InputStreamReader(source);
            }
        } catch (UnsupportedEncodingException e) {
            _errorHandler.addEvent(EventServices.makeXMLEvent("XDK_PARSER_17",
                    CREATOR, _encoding));
            return false;
        }
        return parseSchema(reader, workingPath);
    }

    /**
     * <a href="#method_parseSchema">Specified by
     * DocumentParser.parseSchema(URI)</a>
     *
     */
    public boolean parseSchema(URI source) {
        // Schema parses do not use _parser, so this neither checks for nor blocks a running
        // document parse.
        boolean success = true;
        if (_em == null) {
            _em = createEntityManager();
        }

        try {

            SOXFrontEnd frontEnd = new SOXFrontEnd(_em, _parserCache,
                    _errorHandler);

            Schema schema = frontEnd.parseSchema(source);
            if (schema == null) {
                throw new Exception("fatal error");
            }

            if (!schema.doSemanticAnalysis(_errorHandler)) {
                throw new Exception("fatal error");
            }

        } catch (Exception e) {
            _errorHandler.addEvent(EventServices
                    .makeXMLEvent("XDK_SIV_5", CREATOR));
            success = false;
        }
        return success;
    }

    /**
     * <a href="#method_parseSchema">Specified by
     * DocumentParser.parseSchema(String, boolean)</a>
     *
     */
    public boolean parseSchema(String input, boolean forcefile)
            throws com.selvivo.xdk.excp.base.ReentrantParserCallException,
            MalformedURIException {
        URI inputuri = toURI(input, forcefile);
        return parseSchema(inputuri);
    }

    /**
     * <a href="#method_removeListener">Specified by
     * DocumentParser.removeListener(XMLListener)</a>
     *
     */
    public void removeListener(com.selvivo.xdk.base.event.XMLListener listener) {
        if (_parser != null) {
            _parser.removeListener(listener);
        }
        // Removing a listener that was never added leaves the vector unchanged.
        listenerVector.removeElement(listener);
    }

    /**
     * Builds the parser for one document parse; callers must reset _parser to null afterwards, or
     * every later parse throws ReentrantParserCallException.
     */
    protected void createParser()
            throws com.selvivo.xdk.excp.base.ReentrantParserCallException {
        if (_parser != null) {
            throw new com.selvivo.xdk.excp.base.ReentrantParserCallException();
        }
        if (_em == null) {
            _em = createEntityManager();
        }
        // The schema event generator shares _errorHandler and _em, so validation events reach the
        // same sink and it works with the same entity manager as the parse.
        com.selvivo.xdk.instance.validation.SchemaEventGenerator veg = new com.selvivo.xdk.instance.validation.SchemaEventGenerator(
                _errorHandler, _em);
        _parser = new com.selvivo.xdk.base.cxp.Parser(veg, _parserCache);

        // add previously defined listeners
        for (int n = 0; n < listenerVector.size(); n++) {
            _parser.addListener((XMLListener) listenerVector.elementAt(n));
        }

    }

    /**
     * <a href="#method_setURNPath">Specified by DocumentParser.setURNPath(String)</a>
     *
     */
    public void setURNPath(String path) {
        // With catalogs null, setup only adds a directory domain, and adds nothing when path is
        // null.
        _em = createEntityManager();
        setup(_em, null, path);
    }

    // _____
    // CONSTRUCTOR

    public CXPParser() {
        // The writer flushes on each println, and every document parse also flushes it; error
        // events reach it through the delegating sink.
        _errorOutput = new PrintWriter(System.err, true);
        _errorHandler = new DelegatingEventSink(new WriterEventDelegator(
                _errorOutput));
        _parserCache = new SimpleParserCache(new SimpleSchemaCache(),
                new StringTable());
    }

    /**
     * _errorOutput stays null with this constructor, so parses do not flush the given writer
     * themselves.
     */
    public CXPParser(PrintWriter errorHandler) {
        Contract.require(errorHandler != null,
                "pre-condition: Must provide an error handler");
        this._errorHandler = new DelegatingEventSink(new WriterEventDelegator(
                errorHandler));
        _parserCache = new SimpleParserCache(new SimpleSchemaCache(),
                new StringTable());
    }

    public CXPParser(EventSink errorHandler) {
        Contract.require(errorHandler != null,
                "pre-condition: Must provide an error handler");
        this._errorHandler = errorHandler;
        _parserCache = new SimpleParserCache(new SimpleSchemaCache(),
                new StringTable());
    }

    /**
     * The cache is used as passed in, so several parsers can share one; every other constructor
     * makes its own.
     */
    public CXPParser(EventSink errorHandler, ParserCache parserCache) {
        Contract.require(errorHandler != null,
                "pre-condition: Must provide an error handler");
        this._errorHandler = errorHandler;
        this._parserCache = parserCache;
    }

    /**
     * <a href="#method_setURNCatalogs">Specified by
     * DocumentParser.setURNCatalogs(Vector)</a>
     *
     */
    public boolean setURNCatalogs(Vector catalogs) {
        // Replaces the entity manager before reading the catalogs, so mappings from earlier
        // catalogs are lost.
        _em = createEntityManager();
        return setup(_em, catalogs, null);
    }

}
