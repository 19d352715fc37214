/*
 * Validates a stream of XML parse callbacks against a schema and turns each callback into an event
 * object for registered listeners. Each generate method records the location, runs the matching
 * process step when a schema is loaded and validation is on, and then notifies listeners if events
 * are wanted and the controlling source is alive. The schema comes either from a schema event
 * after a DOCTYPE (processSchemaEvent) or from a soxtype processing instruction. In the soxtype
 * case, the schema and any queued import instructions are loaded at the first start tag
 * (processImportList). Validation keeps a stack of ModelInfo objects: a start tag must be a valid
 * transition of the top model and pushes its own model, text and whitespace are checked against
 * the top, and an end tag pops and requires the popped model to be able to terminate. Errors go to
 * the sink, and fatal() stops the source; generateStartDocumentEvent must come first, because its
 * reset() creates the per-document state.
 */
package com.selvivo.xdk.instance.validation;

import com.selvivo.event.swi.eventgeneric.EventSink;
import com.selvivo.util.contract.Contract;
import com.selvivo.util.debug.Debug;
import com.selvivo.util.net.MalformedURIException;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.builder.ImportResult;
import com.selvivo.xdk.base.cxp.Parser;
import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.CDataEvent;
import com.selvivo.xdk.base.event.CharacterReferenceEvent;
import com.selvivo.xdk.base.event.CommentEvent;
import com.selvivo.xdk.base.event.ContentEvent;
import com.selvivo.xdk.base.event.EndDoctypeEvent;
import com.selvivo.xdk.base.event.EndDocumentEvent;
import com.selvivo.xdk.base.event.EndEntityEvent;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.EventGeneratorBase;
import com.selvivo.xdk.base.event.ExternalId;
import com.selvivo.xdk.base.event.Literal;
import com.selvivo.xdk.base.event.NormalizedDataEvent;
import com.selvivo.xdk.base.event.NormalizedDataImpl;
import com.selvivo.xdk.base.event.ProcessingInstructionEvent;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.base.event.ReferenceEvent;
import com.selvivo.xdk.base.event.SchemaEvent;
import com.selvivo.xdk.base.event.StartDoctypeEvent;
import com.selvivo.xdk.base.event.StartDocumentEvent;
import com.selvivo.xdk.base.event.StartEntityEvent;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.WhiteSpaceEvent;
import com.selvivo.xdk.base.event.XMLEvent;
import com.selvivo.xdk.base.event.XMLPIEvent;
import com.selvivo.xdk.base.message.EventServices;
import com.selvivo.xdk.base.parser.EntityManager;
import com.selvivo.xdk.excp.instance.LocatedEventException;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.excp.soxt.FrontEndInitializationException;
import com.selvivo.xdk.soxt.ast.datatypes.BaseDataImpl;
import com.selvivo.xdk.soxt.ast.datatypes.ScalarImpl;
import com.selvivo.xdk.soxt.ast.datatypes.VarcharImpl;
import com.selvivo.xdk.soxt.ast.datatypes.XmlEnumImpl;
import com.selvivo.xdk.soxt.ast.structures.AnonTypeImpl;
import com.selvivo.xdk.soxt.ast.structures.AnyContentModel;
import com.selvivo.xdk.soxt.ast.structures.ElementTypeImpl;
import com.selvivo.xdk.soxt.fe.astbuilder.SessionContext;
import com.selvivo.xdk.soxt.fe.soxbuilder.SOXFrontEnd;
import com.selvivo.xdk.swi.base.EventController;
import com.selvivo.xdk.swi.base.EventGenerator;
import com.selvivo.xdk.swi.base.ParserCache;
import com.selvivo.xdk.swi.base.SchemaInformation;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.ast.Schema;
import com.selvivo.xdk.swi.soxt.ast.datatypes.AttrDef;
import com.selvivo.xdk.swi.soxt.ast.datatypes.Presence;
import com.selvivo.xdk.swi.soxt.ast.structures.ContentModel;
import com.selvivo.xdk.swi.soxt.ast.structures.ElementType;
import com.selvivo.xdk.swi.soxt.ast.structures.Occurance;

import java.io.IOException;
import java.util.EmptyStackException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

/**
 * Serves as both generator and controller: stop() forwards to the source stored at document start,
 * and every listener notification is gated on that source's isAlive().
 */
public class SchemaEventGenerator extends EventGeneratorBase implements SchemaEventGeneratorConstants, EventGenerator,
        EventController {

    /**
     * System identifier compared with a DOCTYPE's external id in generateStartDoctypeEvent; an
     * exact match sets _wasSchema.
     */
    private static String SOXURI = "urn:x-selvivo:document:com:selvivo:xdk:xml:schema.dtd$1.0";
    private boolean _wasSchema = false;
    /**
     * Compiled schema for the current document. It stays null until a DOCTYPE schema event or
     * soxtype import processing supplies one, and every validation step is skipped while it is
     * null.
     */
    protected SchemaNegotiator SchemaAST;
    /**
     * Created from a soxtype processing instruction. While non-null, import instructions are
     * queued, and the first validated start tag triggers processImportList.
     */
    private Soxtype soxType = null;
    /**
     * Name of the first element seen in soxtype mode. Once it is set, the schema setup in
     * generateStartTagEvent has run and will not run again, and later import instructions are
     * reported by processImport.
     */
    private QName soxRoot = null;
    /**
     * Set by either start-doctype callback. When present, it turns on PCDATA flushing at element
     * boundaries and lets the located schema event reach processSchemaEvent.
     */
    private Doctype docType = null;
    private EntityManager em;
    /**
     * The top holds the model of the innermost open element, and the bottom is the RootModelInfo
     * pushed when the schema was set up; start tags push and end tags pop.
     */
    private ModelInfoStack aModelInfoStack;
    /**
     * Import URIs queued from import instructions, merged into the soxtype schema at the first
     * start tag.
     */
    private Vector aImports;
    /**
     * Built from the schema's namespace ordinal map whenever a schema is installed; mangleName,
     * unmangleName and expandMangledName all require it.
     */
    private NamespaceFilter _namespaceFilter;
    /**
     * Identifier keys checked at end of document by validateReferences: any LocatedReference in
     * aIDREFVector whose key is missing from this table is reported.
     */
    protected Hashtable aIDHash;
    protected Vector aIDREFVector;
    /**
     * Cache from a mangled name to its supertype transition array, filled by
     * getSuperTypeTransitions.
     */
    protected Hashtable aSupertypeTransitions;
    /**
     * Last location recorded by the start-tag, end-tag, content, processing-instruction and schema
     * callbacks. It is used in reports that have no location of their own, and by
     * makeLocatedReference.
     */
    protected String _sysid;
    protected int _line;
    protected int _col;
    /**
     * Validation switch taken from generateStartDocumentEvent; reset() leaves it unchanged.
     */
    private boolean _validate;
    /**
     * Lets generateEndDocumentEvent tell an empty document apart when no schema validation ran.
     */
    private boolean _hadStartTag = false;
    private boolean _wantInsignificantWhitespace = true;
    private boolean _wantOnlyNormalizedData = false;
    private boolean _wantEvents = true;
    private boolean isStopped = false;
    private boolean VERBOSE = false;
    protected Schema _schema;
    /**
     * Optional parser cache. When it is null, loadSchemaFromCache always fails and addToCache only
     * builds the compiled information without storing it.
     */
    protected ParserCache cache;
    protected EventSink _sink;
    /**
     * Source stored by generateStartDocumentEvent. Every notification and stop() dereferences it,
     * so no other callback may come before the start-document callback.
     */
    protected EventController _console;

    /**
     * Captures a key together with the currently recorded location, so that validateReferences can
     * report an unresolved key at the place where it was seen.
     */
    protected final LocatedReference makeLocatedReference(String key) {
        return new LocatedReference(key, _sysid, _line, _col);
    }

    /**
     * Adds declared default attributes that the start tag left out, by appending to the caller's
     * vector so that both attribute validation and the start-tag event see them. Only an element
     * definition whose own qualified type equals the tag name is used. For each declared attribute
     * missing from the tag, presence value 0 adds an attribute with a null value and kind 2, and
     * values 1 and 3 add a double-quoted literal from the presence data item with kind 1. Example:
     * declared a and b, tag supplies only b, so a is appended.
     */
    private final void defaultAttributes(EventController source, String sysid, int line, int col, QName qname,
            String mangledName, Vector attributes, Vector nsdecls, String defaultns, boolean isEmpty) {

        // The caller only invokes this after checking that a schema is loaded.
        Contract.require(SchemaAST != null);
        DefinitionType dt = null;

        dt = getDefinition(qname, mangledName);
        if (dt == null)
            return;

        // Definitions found for a different name, such as an element reached under another alias,
        // contribute no defaults.
        if ((dt instanceof ElementType) && qname.equals(dt.getQType())) {
            ElementType et = (ElementType) dt;
            AttrDef[] attrDef;

            attrDef = et.getAllAttributes();

            if (attrDef == null)
                return;

            for (int attNum = 0; attNum < attrDef.length; attNum++) {
                AttrDef currAtt = attrDef[attNum];
                QName currName = currAtt.getQType();
                boolean found = false;

                for (Enumeration enumeration = attributes.elements(); enumeration.hasMoreElements();) {
                    Attribute current = (Attribute) enumeration.nextElement();

                    // A declared attribute counts as supplied when any given attribute has the
                    // same local name; namespaces are not compared.
                    if (currName.getLocalName().equals(current.getName().getLocalName())) {
                        found = true;
                    }
                }

                if (!found) {
                    Attribute newAtt = null;
                    Presence p = currAtt.getPresence();

                    // Presence values other than 0, 1 and 3 leave newAtt null, so nothing is added
                    // for them.
                    switch (p.getPresenceVal()) {
                    case 0:
                        newAtt = new Attribute(sysid, col, line, currName, null, 2);
                        break;

                    case 1:
                        // Fall through to next statement.
                    case 3:
                        newAtt = new Attribute(sysid, col, line, currName, new Literal(p.getDataItem() == null ? null
                                : p.getDataItem().getValue(), '\"'), 1);
                        break;
                    }

                    if (newAtt != null)
                        attributes.addElement(newAtt);
                }
            }
        }
        return;
    }

    /**
     * Validation runs before notification. Any normalized-data event produced while popping the
     * element's model therefore reaches listeners before the EndTagEvent itself.
     */
    public void generateEndTagEvent(EventController source, String sysid, int line, int col, QName qname, boolean isNull) {
        _sysid = sysid;
        _line = line;
        _col = col;

        if ((SchemaAST != null) && (_validate))
            processEndTagEvent(source, sysid, line, col, qname, isNull);

        if (_wantEvents) {
            EndTagEvent event = new EndTagEvent(source, sysid, col, line, qname, isNull);

            // Listeners are notified only while the controlling source reports itself alive.
            if (_console.isAlive()) {
                notifyListeners(event, true);
            }
        }
    }

    /**
     * Comments are dropped when only normalized data is wanted; they are never validated.
     */
    public final void generateCommentEvent(EventController source, String sysid, int line, int col, String comdata) {
        if (_wantEvents && !_wantOnlyNormalizedData) {
            CommentEvent event = new CommentEvent(source, sysid, col, line, comdata);

            if (_console.isAlive()) {
                notifyListeners(event, true);
            }
        }
    }

    /**
     * With a loaded schema and validation on, the end-of-document checks run. Otherwise, whether
     * validation was off or no schema loaded, a document that produced no start tag at all gets
     * two reports and a fatal stop. The EndDocumentEvent is still sent afterwards if the source is
     * alive.
     */
    public final void generateEndDocumentEvent(EventController source, String sysid, URI documentURI, int line, int col) {
        if ((SchemaAST != null) && (_validate)) {
            processEndDocumentEvent(source, sysid, documentURI, line, col);
        } else if (!_hadStartTag) {
            _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_46", "Validation", sysid, new Integer(line), new Integer(
                    col)));
            _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_44", "Validation", sysid, new Integer(line), new Integer(
                    col)));
            fatal();
        }
        if (_wantEvents) {
            EndDocumentEvent event = new EndDocumentEvent(source, sysid, documentURI, col, line);

            if (_console.isAlive()) {
                notifyListeners(event, true);
            }
        }
    }

    /**
     * The referenced character is validated as ordinary content, exactly as if it had appeared as
     * text, before the event is sent.
     */
    public final void generateCharacterReferenceEvent(EventController source, String sysid, int line, int col,
            String name, Character c) {
        if ((SchemaAST != null) && (_validate))
            processContentEvent(source, sysid, line, col, c.toString());
        if (_wantEvents && !_wantOnlyNormalizedData) {
            CharacterReferenceEvent event = new CharacterReferenceEvent(source, sysid, col, line, name, c);

            if (_console.isAlive()) {
                notifyListeners(event, true);
            }
        }
    }

    /**
     * Pops the root model. An empty stack means no root was ever pushed, so "root" is reported as
     * the missing element. A root that cannot terminate is reported along with the transitions it
     * still expected. validateReferences runs in every case, and the reports use the last recorded
     * location rather than the parameters.
     */
    public final void processEndDocumentEvent(EventController source, String sysid, URI documentURI, int line, int col) {
        ModelInfo currentmodel = null;

        if (aModelInfoStack.empty()) {
            _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_9", "Validation", _sysid, new Integer(_line), new Integer(
                    _col), "root"));
            _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_44", "Validation", _sysid, new Integer(_line),
                    new Integer(_col)));
            fatal();
        } else {
            currentmodel = (ModelInfo) aModelInfoStack.pop();
            try {
                if (!currentmodel.canTerminate()) {
                    // The expected transitions are expanded to readable names, joined with spaces
                    // and trimmed. Example: two pending names give "a b", and a name from a
                    // non-default namespace adds its ns='...' suffix.
                    Enumeration enumTrans = currentmodel.getPreviousPossibleTransitions();
                    String transitions = new String();

                    if (enumTrans != null) {
                        while (enumTrans.hasMoreElements()) {
                            transitions = transitions + expandMangledName((String) enumTrans.nextElement()) + " ";
                        }
                    }
                    _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_12", "Validation", _sysid, new Integer(_line),
                            new Integer(_col), expandMangledName(currentmodel.getName()), transitions.trim()));
                    _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_45", "Validation", _sysid, new Integer(_line),
                            new Integer(_col)));
                    fatal();
                }
            } catch (LocatedEventException e) {
                e.setLocation(_sysid, _line, _col);
                _sink.addEvent(e.makeEvent("Validation"));
                fatal();
            }
        }

        validateReferences();

    }

    /**
     * Pops the innermost model without comparing it to the end tag's name, which only appears in
     * messages. A model that cannot terminate gets a type-specific report for base-data and enum
     * models, then a general report with the expected transitions. fatal() does not return early,
     * so any normalized data is still emitted and, under a DOCTYPE, buffered PCDATA is flushed.
     */
    public void processEndTagEvent(EventController source, String sysid, int line, int col, QName qname, boolean isNull) {
        ModelInfo currentmodel = null;

        if (aModelInfoStack.empty()) {
            _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_9", "Validation", sysid, new Integer(line), new Integer(
                    col), qname));
            fatal();
        } else {
            currentmodel = (ModelInfo) aModelInfoStack.pop();
            try {
                if (!currentmodel.canTerminate()) {
                    if (currentmodel instanceof BaseDataModelInfo)
                        _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_23", "Validation", sysid, new Integer(line),
                                new Integer(col), qname, expandMangledName(currentmodel.getName())));
                    else if (currentmodel instanceof XmlEnumModelInfo)
                        _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_24", "Validation", sysid, new Integer(line),
                                new Integer(col), qname, currentmodel.getTypeName()));
                    Enumeration enumTrans = currentmodel.getPreviousPossibleTransitions();
                    String transitions = new String();
                    if (enumTrans != null) {
                        while (enumTrans.hasMoreElements()) {
                            transitions = transitions + expandMangledName((String) enumTrans.nextElement()) + " ";
                        }
                    }
                    _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_12", "Validation", sysid, new Integer(line),
                            new Integer(col), expandMangledName(currentmodel.getName()), transitions.trim()));
                    _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_45", "Validation", _sysid, new Integer(_line),
                            new Integer(_col)));
                    fatal();
                }
                if (currentmodel.getNormalizedData() != null)
                    generateNormalizedDataEvent(source, sysid, col, line, currentmodel.getNormalizedData());
                if ((docType != null) && (currentmodel instanceof ElementModelInfo)) {
                    ((ElementModelInfo) currentmodel).flushPCDATA();
                }
            } catch (LocatedEventException e) {
                e.setLocation(sysid, line, col);
                _sink.addEvent(e.makeEvent("Validation"));
                fatal();
            }
        }

    }

    /**
     * Chooses the same ModelInfo subclass as buildModelInfoFromAST, but passes in an already
     * compiled Model so that it is not compiled again. A typed model is built when the
     * definition's own name matches the alias, when it is anonymous, or when it is not an element
     * type. An element definition reached under another alias gets an AnonymousModelInfo. A
     * definition kind not listed here yields null.
     */
    private final ModelInfo buildModelInfoFromModel(Model model, QName alias, String mangledName)
            throws LocatedEventException {
        DefinitionType aDef;

        aDef = getDefinition(alias, mangledName);
        if (alias.equals(aDef.getQType()) || (aDef instanceof AnonTypeImpl) || (!(aDef instanceof ElementTypeImpl))) {

            // An anonymous type is replaced by its data type, so it falls into one of the data
            // branches below.
            aDef = convertSpecialCases(aDef);

            if (aDef instanceof ElementTypeImpl) {
                ElementModelInfo elemModel = null;

                // Any-content elements get AnyElementModelInfo. A choice with exactly one
                // occurrence whose target is anonymous becomes a DataElementModelInfo over that
                // target's data type, and everything else is a plain ElementModelInfo.
                if (((ElementTypeImpl) aDef).getModel() instanceof AnyContentModel) {
                    elemModel = new AnyElementModelInfo(this, model, ((ElementTypeImpl) aDef), mangledName);
                } else {
                    try {
                        ContentModel cm = ((ElementTypeImpl) aDef).getModel();

                        if (cm.isChoice()) {
                            Occurance occurs[] = cm.getContents();

                            if (occurs.length == 1) {
                                DefinitionType anonDef = occurs[0].getTarget();
                                if (anonDef != null && anonDef instanceof AnonTypeImpl) {
                                    DefinitionType dataDef = ((AnonTypeImpl) anonDef).getDataType();
                                    elemModel = new DataElementModelInfo(this, model, ((ElementTypeImpl) aDef), dataDef,
                                            mangledName);
                                }
                            }
                        }
                        if (elemModel == null)
                            elemModel = new ElementModelInfo(this, model, ((ElementTypeImpl) aDef), mangledName);

                    } catch (ASTException e) {
                        // An ASTException from a valid AST is treated as a broken contract rather
                        // than reported to the sink.
                        Contract.require(false, "Should not happen!!!:" + e.getMessage());
                    }
                }
                try {
                    if (((ElementTypeImpl) aDef).getMixedModel())
                        elemModel.setMixed(true);
                } catch (ASTException e) {
                    Contract.require(false, "Should not happen!!!: " + e.getMessage());
                }
                return elemModel;
            } else if (aDef instanceof BaseDataImpl)
                return new BaseDataModelInfo(this, model, ((BaseDataImpl) aDef), mangledName);
            else if (aDef instanceof XmlEnumImpl)
                return new XmlEnumModelInfo(this, model, ((XmlEnumImpl) aDef), mangledName);
            else if (aDef instanceof ScalarImpl)
                return new ScalarModelInfo(this, model, ((ScalarImpl) aDef), mangledName);
            else if (aDef instanceof VarcharImpl)
                return new VarcharModelInfo(this, model, ((VarcharImpl) aDef), mangledName);
        } else {
            return new AnonymousModelInfo(this, model, mangledName);
        }
        return null;
    }

    /**
     * Looks up a compiled Model in the schema's model cache under the prefix and mangled name. On
     * a miss, it builds from the AST, compiles, names the Model with the mangled name, and caches
     * it, so later elements with the same name take the cheaper buildModelInfoFromModel path. An
     * undefined element raises XDK_SIV_6 with the alias, or "-anonymous-" for a null alias.
     * Compilation can throw Model.NonDeterministic.
     */
    protected final ModelInfo buildModelInfo(String sHashPrefix, QName alias, String mangledName)
            throws LocatedEventException, Model.NonDeterministic {
        Model model = SchemaAST.getInformation().getModelCache().getModel(sHashPrefix, mangledName);
        ModelInfo modelInfo = null;

        if (model == null) {
            modelInfo = buildModelInfoFromAST(alias, mangledName);

            if (modelInfo == null) {
                LocatedEventException e = new LocatedEventException("XDK_SIV_6", "element not defined");

                e.addParam((alias == null) ? new QName(null, null, "-anonymous-") : alias);
                throw e;
            }
            modelInfo.compile();

            // The compiled Model can be null, and then nothing is cached and the next element with
            // this name is built from the AST again.
            if (modelInfo.getModel() != null) {
                modelInfo.getModel().setName(mangledName);
                SchemaAST.getInformation().getModelCache().addModel(sHashPrefix, modelInfo.getModel());
            }
        } else {
            modelInfo = buildModelInfoFromModel(model, alias, mangledName);
        }

        return modelInfo;
    }

    /**
     * Installs a cached schema into SchemaAST as a side effect and returns true only then. A null
     * cache, a missing entry or non-compiled information all return false and leave SchemaAST
     * unchanged.
     */
    private final boolean loadSchemaFromCache(URI sysid) {
        if (cache == null)
            return false;

        SchemaInformation tempInfo = cache.getSchemaCache().getSchemaInformation(sysid);

        if (tempInfo == null)
            return false;

        if (!(tempInfo instanceof SchemaInformationCompiled))
            return false;

        SchemaInformationCompiled info = (SchemaInformationCompiled) tempInfo;

        if (info != null) {
            SchemaAST = new SchemaNegotiator(info);
        }

        if (SchemaAST == null) {
            return false;
        }

        return true;
    }

    public EventSink getSink() {
        return _sink;
    }

    public void setSink(EventSink sink) {
        _sink = sink;
    }

    // Process Import
    private final void processImport(String sSchema) throws MalformedURIException {

        if (soxRoot != null) {
            _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_61", "Validation", _sysid, new Integer(_line),
                    new Integer(_col), sSchema));
        }
        URI aURI = new URI(sSchema);
        aImports.addElement(aURI);
    }

    public final void setCache(ParserCache cacheIn) {
        cache = cacheIn;
    }

    /**
     * Adds the closing failure message, marks the generator stopped and stops the source. It does
     * not throw, so callers keep running after it and must not rely on it to end their control
     * flow.
     */
    public void fatal() {
        _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_5", "Validation"));
        isStopped = true;
        stop();
    }

    /**
     * The new generator shares only the sink and the entity manager. The cache, flags and
     * verbosity are not carried over.
     */
    public EventGenerator makeEventGenerator() {
        return new SchemaEventGenerator(_sink, em);
    }

    /**
     * Soxtype rejects instruction data that contains a space. The source is cast to Parser to
     * receive the schema namespace, and an IOException from that call is fatal. A
     * MalformedURIException from getSchemaURI propagates to processProcessingInstructionEvent.
     */
    private final void processSoxtype(EventController source, String sSchema) throws MalformedURIException,
            Soxtype.InvalidSoxtypeException {
        soxType = new Soxtype(this, sSchema);
        // We also send in the schema uri (if available)
        try {
            ((Parser) source).setSchemaNamespace(soxType.getSchemaURI());
        } catch (IOException e) {
            fatal();
        }
    }

    public boolean WantOnlyNormalizedData() {
        return _wantOnlyNormalizedData;
    }

    /**
     * Takes the soxtype schema from the cache, or parses it afresh when it is not cached or a
     * queued import is new to it, then merges any queued imports. Semantic analysis runs when
     * either step produced an uncached or changed AST; the result is compiled, replacing
     * SchemaAST, and stored through addToCache only when no import was merged into it. This must
     * run before any mangleName call, because it builds _namespaceFilter.
     */
    private final void processImportList(EventController source, String sysid, int line, int col) {

        Contract.require(soxType != null);
        try {
            SOXFrontEnd soxfe = null;
            Schema ast = null;
            boolean needRefIntegrity = false;
            boolean merged = false;

            // Short-circuit order matters: hasNewImport reads the SchemaAST that
            // loadSchemaFromCache has just installed, so it runs only after a successful cache
            // load.
            if (!loadSchemaFromCache(soxType.getSchemaURI()) || hasNewImport()) {
                needRefIntegrity = true;
                soxfe = new SOXFrontEnd(em, cache, _sink);
                ast = soxfe.parseSchema(soxType.getSchemaURI(), new SessionContext(), false);
                // A null parse result is turned into FrontEndInitializationException, so the catch
                // below reports it together with the other front-end failures.
                if (ast == null) {
                    throw new FrontEndInitializationException("due to previous errors");
                }
            } else {
                // Cached path with no new imports: the already compiled schema is reused and,
                // unless an import merge changes it, no semantic analysis is repeated.
                ast = SchemaAST.getInformation().getSchema();
            }

            if (!aImports.isEmpty()) {
                if (soxfe == null)
                    soxfe = new SOXFrontEnd(em, cache, _sink);

                ImportResult result = soxfe.addImportList(ast, aImports);
                if (result.getNeedRefIntegrity())
                    needRefIntegrity = merged = true;
                if (result.getHadErrors())
                    throw new FrontEndInitializationException("due to previous errors");
            }

            // When neither a fresh parse nor a merge happened, SchemaAST from the cache is kept
            // exactly as loaded.
            if (needRefIntegrity) {
                if (!ast.doSemanticAnalysis(_sink))
                    throw new FrontEndInitializationException("due to previous errors");

                SchemaAST = new SchemaNegotiator(merged ? new SchemaInformationCompiled(ast)
                        : (SchemaInformationCompiled) addToCache(soxType.getSchemaURI(), ast));
            }

            // In soxtype mode docType is usually null, so this located schema event only informs
            // listeners and does not re-enter processSchemaEvent.
            generateSchemaEvent(source, sysid, line, col, SchemaAST.getInformation().getSchema(), new URI(soxType
                    .getSchemaURI()));
            // The namespace filter is built only after a schema is installed, and every mangleName
            // call in generateStartTagEvent depends on it.
            _namespaceFilter = new NamespaceFilter(SchemaAST.getInformation().getNamespaceOrdinalMap());

            _namespaceFilter.setVerbose(VERBOSE);
        } catch (MalformedURIException e) {
            _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_3", "Validation", _sysid, new Integer(_line), new Integer(
                    _col), (soxType.getSchemaURN() + ": " + e.getMessage())));
            _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_45", "Validation", _sysid, new Integer(_line),
                    new Integer(_col)));
            fatal();
        } catch (FrontEndInitializationException e) {
            _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_2", "Validation", _sysid, new Integer(_line),
                    new Integer(_col), e.getMessage()));
            _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_45", "Validation", _sysid, new Integer(_line),
                    new Integer(_col)));
            fatal();
        }
    }

    /**
     * True when the schema that loadSchemaFromCache has just set lacks one of the queued imports.
     */
    private final boolean hasNewImport() {
        for (Enumeration e = aImports.elements(); e.hasMoreElements();)
            if (SchemaAST.getInformation().getSchema().getImport((URI) e.nextElement()) == null)
                return true;
        return false;
    }

    public void setWantEvents(boolean value) {
        _wantEvents = value;
    }

    public boolean getWantEvents() {
        return _wantEvents;
    }

    public void setVerbose(boolean verbose) {
        VERBOSE = verbose;
    }

    public boolean getVerbose() {
        return VERBOSE;
    }

    /**
     * Looks in the definition cache by mangled name first, then asks the schema with no parent
     * element, so only schema-level definitions are found here. Hits are cached, while misses
     * return null and are looked up again the next time.
     */
    protected final DefinitionType getDefinition(QName alias, String mangledName) {
        SchemaInformationCompiled info = SchemaAST.getInformation();
        DefinitionType aDef;
        aDef = info.getDefinitionCache().getDefinitionType(mangledName);

        if (aDef == null) {
            aDef = SchemaAST.getDefinition(alias, null);

            if (aDef != null)
                SchemaAST.getInformation().getDefinitionCache().addDefinitionType(mangledName, aDef);
        }
        return aDef;
    }

    /**
     * When validating, significance is recomputed by processWhiteSpaceEvent and the parser's flag
     * is discarded. Insignificant whitespace is forwarded only if it is wanted, and significant
     * whitespace is always forwarded. Example: with validation off, parser flag false and the
     * insignificant flag cleared, nothing is sent.
     */
    public final void generateWhiteSpaceEvent(EventController source, String sysid, int line, int col, String data,
            boolean significant) {
        if ((SchemaAST != null) && (_validate))
            significant = processWhiteSpaceEvent(source, sysid, line, col, data);

        if (_wantEvents && !_wantOnlyNormalizedData) {
            if (_wantInsignificantWhitespace && (!significant)) {
                notifyListeners(new WhiteSpaceEvent(source, sysid, col, line, data, significant), true);
            } else if (significant) {
                notifyListeners(new WhiteSpaceEvent(source, sysid, col, line, data, significant), true);
            }
        }
    }

    /**
     * The source is stored before anything else because all later notifications go through it.
     * reset() then discards the previous document's schema, stacks and imports, so one generator
     * can process several documents in turn.
     */
    public final void generateStartDocumentEvent(EventController source, String sysid, URI documentURI, int line,
            int col, boolean validate) {

        _console = source;

        _sysid = sysid;
        _line = line;

        _col = col;
        _validate = validate;

        reset();

        processStartDocumentEvent(source, sysid, documentURI, line, col, validate);
        if (_wantEvents) {
            StartDocumentEvent event = new StartDocumentEvent(source, sysid, documentURI, col, line);

            if (_console.isAlive()) {
                notifyListeners(event, true);
            }
        }
    }

    /**
     * The reference step runs whenever a schema is loaded, even with validation off, and only
     * asserts that precondition.
     */
    public final void generateReferenceEvent(EventController source, String sysid, int line, int col, String name,
            boolean isGeneral) {
        if (SchemaAST != null)
            processReferenceEvent(source, sysid, line, col, name, isGeneral);
        if (_wantEvents && !_wantOnlyNormalizedData) {
            ReferenceEvent event = new ReferenceEvent(source, sysid, col, line, name, isGeneral);

            if (_console.isAlive()) {
                notifyListeners(event, true);
            }
        }
    }

    /**
     * The full start-tag sequence: record the location, set up the soxtype schema on the first
     * validated tag, apply default attributes, validate, and then forward the event with the
     * possibly extended attribute vector.
     */
    public final void generateStartTagEvent(EventController source, String sysid, int line, int col, QName qname,
            Vector attributes, Vector nsdecls, String defaultns, boolean isEmpty) {
        _sysid = sysid;
        _line = line;
        _col = col;
        if (!_hadStartTag) {
            _hadStartTag = true;
        }
        // A null vector is replaced so that defaults can be appended and validation can iterate
        // over it.
        if (attributes == null)
            attributes = new Vector();

        // Runs once per document: soxRoot is set below, so later start tags skip this block.
        if ((soxType != null) && (soxRoot == null) && (_validate)) {
            processImportList(source, sysid, line, col);

            if (SchemaAST != null) {
                try {
                    // The loaded schema must declare the namespace named by the soxtype
                    // instruction. Example: soxtype urn:a with a schema declaring urn:b is fatal.
                    if (!SchemaAST.getInformation().getSchema().getNamespace().equals(soxType.getSchemaURI())) {
                        _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_62", "Validation", _sysid, new Integer(
                                _line), new Integer(_col), SchemaAST.getInformation().getSchema().getNamespace(),
                                soxType.getSchemaURI()));
                        fatal();
                    }
                } catch (MalformedURIException e) {
                    Contract.require(false);
                }

                // The bottom of the stack: a RootModelInfo under the schema namespace's "soxtype"
                // pseudo-name, expecting the mangled root element. processEndDocumentEvent pops
                // it.
                soxRoot = qname;
                ModelInfo schemaModelInfo = new RootModelInfo(this, mangleName(new QName(null, SchemaAST
                        .getInformation().getSchema().getNamespace().toString(), "soxtype")), mangleName(soxRoot));

                if (VERBOSE)
                    Debug.log.info("Element: " + schemaModelInfo);

                aModelInfoStack.push(schemaModelInfo);
            }
        }
        // Defaults are applied whenever a schema is loaded, even with validation off, so listeners
        // still receive defaulted attributes.
        if (SchemaAST != null) {
            defaultAttributes(source, sysid, line, col, qname, mangleName(qname), attributes, nsdecls, defaultns,
                    isEmpty);
            if ((_validate))
                processStartTagEvent(source, sysid, line, col, qname, mangleName(qname), attributes, nsdecls, defaultns,
                        isEmpty);
        } else if ((_validate) && (soxType != null)) {
            _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_47", "Validation", _sysid, new Integer(_line),
                    new Integer(_col)));
            _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_45", "Validation", _sysid, new Integer(_line),
                    new Integer(_col)));
            fatal();
        }
        if (_wantEvents) {
            StartTagEvent event = new StartTagEvent(source, sysid, col, line, qname, attributes, nsdecls, defaultns,
                    isEmpty);

            if (_console.isAlive()) {
                notifyListeners(event, true);
            }
        }
    }

    protected final void generateNormalizedDataEvent(EventController source, String sysid, int line, int col,
            NormalizedDataImpl data) {
        if (_wantEvents) {
            NormalizedDataEvent event = new NormalizedDataEvent(source, sysid, line, col, data);

            if (_console.isAlive()) {
                notifyListeners(event, true);
            }
        }
    }

    /**
     * Decides whether whitespace is significant from the top model. In an element model that has
     * content, it is buffered as PCDATA. In a data-element model over a base-data model with data
     * type 5, or in a base-data model with data type 5, it is validated as data. Every other case,
     * including an empty stack, leaves it insignificant. An invalid value is reported and is
     * fatal.
     */
    protected final boolean processWhiteSpaceEvent(EventController source, String sysid, int line, int col, String data) {
        boolean significant = false;

        if (!aModelInfoStack.empty()) {
            ModelInfo currentmodel = (ModelInfo) aModelInfoStack.peek();

            if (currentmodel instanceof ElementModelInfo) {
                if ((((ElementModelInfo) currentmodel).getHasContent()) == true) {
                    ((ElementModelInfo) currentmodel).addPCDATA(data);
                    significant = true;
                } else if (currentmodel instanceof DataElementModelInfo) {
                    try {
                        if ((((DataElementModelInfo) currentmodel).getDataModel() instanceof BaseDataModelInfo)
                                && (((BaseDataModelInfo) ((DataElementModelInfo) currentmodel).getDataModel())
                                        .getDataType() == 5)) {
                            if (!currentmodel.isValidTransition(data)) {
                                _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_19", "Validation", sysid, new Integer(
                                        line), new Integer(col), expandMangledName(currentmodel.getName())));
                                _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_45", "Validation", sysid, new Integer(
                                        line), new Integer(col)));
                                fatal();
                            }
                            significant = true;
                        }
                    } catch (LocatedEventException e) {
                        e.setLocation(sysid, line, col);

                        _sink.addEvent(e.makeEvent("Validation"));
                        _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_45", "Validation", sysid, new Integer(line),
                                new Integer(col)));
                        fatal();
                    }
                }
            } else if (currentmodel instanceof BaseDataModelInfo) {
                if (((BaseDataModelInfo) currentmodel).getDataType() == 5) {
                    try {
                        if (!currentmodel.isValidTransition(data)) {
                            _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_19", "Validation", sysid, new Integer(
                                    line), new Integer(col), expandMangledName(currentmodel.getName())));
                            _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_45", "Validation", sysid, new Integer(
                                    line), new Integer(col)));
                            fatal();
                        }
                        significant = true;
                    } catch (LocatedEventException e) {
                        e.setLocation(sysid, line, col);
                        _sink.addEvent(e.makeEvent("Validation"));
                        _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_45", "Validation", sysid, new Integer(line),
                                new Integer(col)));
                        fatal();
                    }
                }
            }
        }
        return significant;
    }

    protected final void processReferenceEvent(EventController source, String sysid, int line, int col, String name,
            boolean isGeneral) {
        Contract.require(SchemaAST != null);
    }

    public final void processStartDocumentEvent(EventController source, String sysid, URI documentURI, int line,
            int col, boolean validate) {
    }

    /**
     * The new element must first be a valid transition of the parent model, which has to be an
     * element, anonymous or root model; data models accept no child elements. Then the element's
     * own model is built, its attributes are validated, and the model is pushed. fatal() does not
     * return, so after an error the model is still pushed and the matching end tag still has
     * something to pop.
     */
    public final void processStartTagEvent(EventController source, String sysid, int line, int col, QName qname,
            String mangledName, Vector attributes, Vector nsdecls, String defaultns, boolean isEmpty) {

        try {
            if (!aModelInfoStack.empty()) {
                ModelInfo currentmodel = (ModelInfo) aModelInfoStack.peek();

                if ((currentmodel instanceof ElementModelInfo) || (currentmodel instanceof AnonymousModelInfo)
                        || (currentmodel instanceof RootModelInfo)) {

                    if (currentmodel.isValidTransition(mangledName)) {
                        // Under a DOCTYPE, the parent's buffered character data is flushed before
                        // the child begins.
                        if ((docType != null) && (currentmodel instanceof ElementModelInfo)) {
                            ((ElementModelInfo) currentmodel).flushPCDATA();
                        }
                    } else {
                        // Fallback in soxtype mode only: each alternative name from
                        // getSuperTypeTransitions, starting at entry 1, is tried after
                        // resetPreviousState. The first one the parent accepts counts as success.
                        boolean success = false;

                        if (soxType != null) {
                            DefinitionType aDef = getDefinition(qname, mangledName);
                            if (aDef != null) {
                                SuperTypeTransitions superTrans[] = getSuperTypeTransitions(mangledName, aDef);

                                if (superTrans.length > 1) {
                                    for (int x = 1; x < superTrans.length; x++) {
                                        currentmodel.resetPreviousState();
                                        if (currentmodel.isValidTransition(superTrans[x].getMangledName())) {
                                            success = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        if (!success) {
                            String transitions = new String();

                            if (!currentmodel.canTerminate()) {
                                Enumeration enumTrans = currentmodel.getPreviousPossibleTransitions();

                                if (enumTrans != null) {
                                    while (enumTrans.hasMoreElements()) {
                                        transitions = transitions + expandMangledName((String) enumTrans.nextElement())
                                                + " ";
                                    }
                                }
                            }
                            // An empty expectation list, either because the model could terminate
                            // or because it offered nothing, gives the short XDK_SIV_14 report;
                            // otherwise XDK_SIV_58 lists what was expected.
                            if (transitions.length() < 1)
                                _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_14", "Validation", sysid, new Integer(
                                        line), new Integer(col), qname, expandMangledName(currentmodel.getName())));
                            else
                                _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_58", "Validation", sysid, new Integer(
                                        line), new Integer(col), qname, expandMangledName(currentmodel.getName()),
                                        transitions.trim()));
                            _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_45", "Validation", _sysid, new Integer(
                                    _line), new Integer(_col)));
                            fatal();
                        }
                    }
                } else {
                    _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_14", "Validation", sysid, new Integer(line),
                            new Integer(col), qname, expandMangledName(currentmodel.getName())));
                    fatal();
                }
            }

            // PUSH
            ModelInfo modelInfo = buildModelInfo("&", qname, mangledName);

            // Still needed, because the cached-model path of buildModelInfo can return null
            // without throwing.
            if (modelInfo == null) {
                LocatedEventException e = new LocatedEventException("XDK_SIV_6", "element not defined");

                e.addParam((qname == null) ? new QName(null, null, "-anonymous-") : qname);
                throw e;
            }
            try {
                if (attributes == null)
                    attributes = new Vector();
                // Models that are not ElementModelInfo accept no attributes at all. Example: a
                // data-typed element carrying currency="x" is reported with "currency" in the
                // message.
                if (!(modelInfo instanceof ElementModelInfo)) {
                    if (!attributes.isEmpty()) {
                        StringBuffer atts = new StringBuffer();
                        AttributeValidationException e;

                        for (Enumeration enumeration = attributes.elements(); enumeration.hasMoreElements();) {
                            Attribute attribute = (Attribute) enumeration.nextElement();

                            atts.append(attribute.getName());
                            atts.append(" ");
                        }
                        e = new AttributeValidationException("XDK_SIV_16", "attributes are not defined", atts
                                .toString());
                        e.addParam((atts.toString().trim() == null) ? "-anonymous-" : atts.toString());
                        throw e;
                    }
                } else
                    ((ElementModelInfo) modelInfo).validateAttributes(attributes);
            } catch (AttributeValidationException e) {
                e.setLocation(sysid, line, col);
                // The element name is added as a further message parameter after the attribute
                // detail.
                e.addParam((qname == null) ? new QName(null, null, "-anonymous-") : qname);
                _sink.addEvent(e.makeEvent("Validation"));
                _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_45", "Validation", sysid, new Integer(line),
                        new Integer(col)));
                fatal();
            } catch (LocatedEventException e) {
                e.setLocation(sysid, line, col);
                _sink.addEvent(e.makeEvent("Validation"));
                _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_45", "Validation", sysid, new Integer(line),
                        new Integer(col)));
                fatal();
            }

            aModelInfoStack.push(modelInfo);
        } catch (Model.NonDeterministic e) {
            _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_7", "Validation", sysid, new Integer(line), new Integer(
                    col), qname));
            _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_45", "Validation", sysid, new Integer(line), new Integer(
                    col)));
            fatal();
        } catch (LocatedEventException e) {
            e.setLocation(sysid, line, col);
            _sink.addEvent(e.makeEvent("Validation"));
            _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_45", "Validation", sysid, new Integer(line), new Integer(
                    col)));
            fatal();
        }
    }

    /**
     * Requires generateStartDocumentEvent to have stored the source.
     */
    public boolean stop() {
        return _console.stop();
    }

    public final void generateXMLPIEvent(EventController source, String sysid, int line, int col, Literal version,
            Literal encoding, boolean standalone) {
        if (_wantEvents) {
            XMLPIEvent event = new XMLPIEvent(source, sysid, line, col, version, encoding, standalone);

            if (_console.isAlive()) {
                notifyListeners(event, true);
            }
        }
    }

    public final void generateEndDoctypeEvent(EventController source, String sysid, int line, int column, String dt) {
        if (_wantEvents) {
            EndDoctypeEvent event = new EndDoctypeEvent(source, sysid, line, column, dt);

            if (_console.isAlive()) {
                notifyListeners(event, true);
            }
        }
    }

    /**
     * The location is recorded first, so that reports without their own position point at this
     * text.
     */
    public final void generateContentEvent(EventController source, String sysid, int line, int col, String data) {
        _sysid = sysid;
        _line = line;
        _col = col;

        if ((SchemaAST != null) && (_validate))
            processContentEvent(source, sysid, line, col, data);
        if (_wantEvents && !_wantOnlyNormalizedData) {
            ContentEvent event = new ContentEvent(source, sysid, col, line, data);

            if (_console.isAlive()) {
                notifyListeners(event, true);
            }
        }
    }

    public final void generateEndEntityEvent(EventController source, String sysid, int line, int col, String name) {
        if (_wantEvents) {
            EndEntityEvent event = new EndEntityEvent(source, sysid, col, line, name);

            if (_console.isAlive()) {
                notifyListeners(event, true);
            }
        }
    }

    /**
     * Forwards a ready-made event with none of the event or normalized-data filters applied.
     */
    public final void generateEvent(XMLEvent event) {
        if (_console.isAlive()) {
            notifyListeners(event, true);
        }
    }

    /**
     * Text outside any open element, on an empty stack, is not checked. A data-element model
     * validates the text itself. Other element models must accept the "#PCDATA" transition, and
     * the text is then buffered through addPCDATA. Non-element models validate the text as a data
     * value.
     */
    protected final void processContentEvent(EventController source, String sysid, int line, int col, String data) {
        if (!aModelInfoStack.empty()) {
            ModelInfo currentmodel = (ModelInfo) aModelInfoStack.peek();

            try {
                if (currentmodel instanceof ElementModelInfo) {
                    if (currentmodel instanceof DataElementModelInfo) {
                        if (!currentmodel.isValidTransition(data)) {
                            _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_18", "Validation", sysid, new Integer(
                                    line), new Integer(col), expandMangledName(currentmodel.getName())));
                            _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_45", "Validation", sysid, new Integer(
                                    line), new Integer(col)));
                            fatal();
                        }
                    } else if (!currentmodel.isValidTransition("#PCDATA")) {
                        _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_18", "Validation", sysid, new Integer(line),
                                new Integer(col), expandMangledName(currentmodel.getName())));
                        _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_45", "Validation", sysid, new Integer(line),
                                new Integer(col)));
                        fatal();
                    } else
                        ((ElementModelInfo) currentmodel).addPCDATA(data);
                }

                else if (!currentmodel.isValidTransition(data)) {
                    _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_19", "Validation", sysid, new Integer(line),
                            new Integer(col), expandMangledName(currentmodel.getName())));
                    _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_45", "Validation", sysid, new Integer(line),
                            new Integer(col)));
                    fatal();
                }
            } catch (LocatedEventException e) {
                e.setLocation(sysid, line, col);
                _sink.addEvent(e.makeEvent("Validation"));
                _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_45", "Validation", sysid, new Integer(line),
                        new Integer(col)));
                fatal();
            }
        }
    }

    /**
     * Anonymous types are replaced by their data type, and every other definition is returned
     * unchanged.
     */
    public final DefinitionType convertSpecialCases(DefinitionType aDef) {
        if (aDef instanceof AnonTypeImpl) {
            aDef = ((AnonTypeImpl) (aDef)).getDataType();
        }
        return aDef;
    }

    public void setWantOnlyNormalizedData(boolean value) {
        _wantOnlyNormalizedData = value;
    }

    public boolean getWasSchema() {
        return _wasSchema;
    }

    protected QName unmangleName(String name) {
        Contract.require(_namespaceFilter != null);
        return _namespaceFilter.unmangleName(name);
    }

    /**
     * A name the filter does not know is returned as is. Namespace ordinal 1 gives just the
     * qualified name's text, and any other ordinal appends ns='namespace'. Example: an item in a
     * second namespace urn:x becomes the name text followed by ns='urn:x'.
     */
    protected String expandMangledName(String name) {
        Contract.require(_namespaceFilter != null);
        QName qname = unmangleName(name);
        StringBuffer returned = new StringBuffer(100);
        NamespaceOrdinal nmspaceOrdinal = _namespaceFilter.getOrdinal(name);

        if (nmspaceOrdinal == null)
            return name;
        if (nmspaceOrdinal.getOrdinal().intValue() == 1) {
            returned.append(qname.toString());
        } else {
            returned.append(qname.toString());
            returned.append(" ns='");
            returned.append(qname.getNamespace());
            returned.append("'");
        }
        return returned.toString();
    }

    /**
     * Builds a ModelInfo straight from the schema definition, which its constructor compiles later
     * in buildModelInfo. A missing definition returns null, which buildModelInfo reports as an
     * undefined element. The alias must be non-null because equals is called on it.
     */
    private final ModelInfo buildModelInfoFromAST(QName alias, String mangledName) throws LocatedEventException {
        DefinitionType aDef;

        aDef = getDefinition(alias, mangledName);
        if (aDef == null)
            return null;

        if (alias.equals(aDef.getQType()) || (aDef instanceof AnonTypeImpl) || (!(aDef instanceof ElementTypeImpl))) {

            aDef = convertSpecialCases(aDef);

            if (aDef instanceof ElementTypeImpl) {
                ElementModelInfo elemModel = null;

                if (((ElementTypeImpl) aDef).getModel() instanceof AnyContentModel) {
                    elemModel = new AnyElementModelInfo(this, ((ElementTypeImpl) aDef), mangledName);
                } else {
                    try {
                        ContentModel cm = ((ElementTypeImpl) aDef).getModel();

                        if (cm.isChoice()) {
                            Occurance occurs[] = cm.getContents();

                            if (occurs.length == 1) {
                                DefinitionType anonDef = occurs[0].getTarget();
                                if (anonDef != null && anonDef instanceof AnonTypeImpl) {
                                    DefinitionType dataDef = ((AnonTypeImpl) anonDef).getDataType();
                                    elemModel = new DataElementModelInfo(this, ((ElementTypeImpl) aDef), dataDef,
                                            mangledName);
                                }
                            }
                        }

                        if (elemModel == null)
                            elemModel = new ElementModelInfo(this, ((ElementTypeImpl) aDef), mangledName);
                    } catch (ASTException e) {
                        Contract.require(false, "Should not happen!!!:" + e.getMessage());
                    }
                }

                try {
                    if (((ElementTypeImpl) aDef).getMixedModel())
                        elemModel.setMixed(true);
                } catch (ASTException e) {
                    Contract.require(false, "Should not happen!!!: " + e.getMessage());
                }
                return elemModel;
            } else if (aDef instanceof BaseDataImpl)
                return new BaseDataModelInfo(this, ((BaseDataImpl) aDef), mangledName);
            else if (aDef instanceof XmlEnumImpl)
                return new XmlEnumModelInfo(this, ((XmlEnumImpl) aDef), mangledName);
            else if (aDef instanceof ScalarImpl)
                return new ScalarModelInfo(this, ((ScalarImpl) aDef), mangledName);
            else if (aDef instanceof VarcharImpl)
                return new VarcharModelInfo(this, ((VarcharImpl) aDef), mangledName);
        } else {
            // This branch is reached only for an ElementTypeImpl whose own name differs from the
            // alias, so the cast holds.
            return new AnonymousModelInfo(this, (ElementTypeImpl) aDef, mangledName);
        }
        return null;
    }

    /**
     * Clears everything tied to one document. The validation and event flags, verbosity, sink,
     * cache, source and namespace filter are kept; the namespace filter is rebuilt whenever the
     * next schema is installed.
     */
    public void reset() {
        _wasSchema = false;
        _hadStartTag = false;
        aIDHash = new Hashtable();
        aSupertypeTransitions = new Hashtable();
        aIDREFVector = new Vector();
        aModelInfoStack = new ModelInfoStack();
        aImports = new Vector();
        SchemaAST = null;
        soxType = null;
        docType = null;
        soxRoot = null;
    }

    /**
     * processSchemaEvent requires a doctype, so without one this located variant only notifies
     * listeners.
     */
    public final void generateSchemaEvent(EventController source, String sysid, int line, int column, Schema schema,
            URI schemaID) {
        _sysid = sysid;
        _line = line;
        _col = column;
        if (docType != null)
            processSchemaEvent(schema, schemaID);

        if (_wantEvents) {
            SchemaEvent event = new SchemaEvent(source, sysid, line, column, schema, schemaID);

            if (_console.isAlive()) {
                notifyListeners(event, true);
            }
        }
    }

    /**
     * Unlike the located variant, this calls processSchemaEvent unconditionally, so a doctype must
     * already have been seen or the contract check fails.
     */
    public final void generateSchemaEvent(EventController source, Schema schema, URI schemaID) {
        processSchemaEvent(schema, schemaID);

        if (_wantEvents) {
            SchemaEvent event = new SchemaEvent(source, schema, schemaID);

            if (_console.isAlive()) {
                notifyListeners(event, true);
            }
        }
    }

    /**
     * Only an external system id exactly equal to SOXURI marks the document as a schema document;
     * a missing id or value leaves _wasSchema unchanged.
     */
    public final void generateStartDoctypeEvent(EventController source, String sysid, int line, int column, String dt,
            ExternalId exid) {

        docType = new Doctype(dt, exid);
        ExternalId extid = docType.getExternalId();
        if (extid != null) {
            Literal lit = extid.getSystemId();
            if (lit != null) {
                String value = lit.getValue();
                if (value != null) {
                    if (value.equals(SOXURI)) {
                        _wasSchema = true;
                    }
                }
            }
        }

        if (_wantEvents) {
            StartDoctypeEvent event = new StartDoctypeEvent(source, sysid, line, column, dt, exid);

            if (_console.isAlive()) {
                notifyListeners(event, true);
            }
        }
    }

    /**
     * A doctype without an external id never marks the document as a schema document.
     */
    public final void generateStartDoctypeEvent(EventController source, String sysid, int line, int column, String dt) {
        docType = new Doctype(dt, null);
        if (_wantEvents) {
            StartDoctypeEvent event = new StartDoctypeEvent(source, sysid, line, column, dt);

            if (_console.isAlive()) {
                notifyListeners(event, true);
            }
        }
    }

    /**
     * CDATA sections are forwarded only and are not passed to processContentEvent.
     */
    public final void generateCDataEvent(EventController source, String sysid, int line, int col, String data) {
        if (_wantEvents && !_wantOnlyNormalizedData) {
            CDataEvent event = new CDataEvent(source, sysid, col, line, data);

            if (_console.isAlive()) {
                notifyListeners(event, true);
            }
        }
    }

    /**
     * Processing instructions are examined even with validation off, so soxtype and import
     * instructions are always recorded.
     */
    public final void generateProcessingInstructionEvent(EventController source, String sysid, int line, int col,
            String target, String pidata) {
        _sysid = sysid;
        _line = line;
        _col = col;

        processProcessingInstructionEvent(source, sysid, line, col, target, pidata);

        if (_wantEvents) {
            ProcessingInstructionEvent event = new ProcessingInstructionEvent(source, sysid, col, line, target, pidata);

            if (_console.isAlive()) {
                notifyListeners(event, true);
            }
        }
    }

    public final void generateStartEntityEvent(EventController source, String sysid, int line, int col, String name) {
        if (_wantEvents) {
            StartEntityEvent event = new StartEntityEvent(source, sysid, col, line, name);

            if (_console.isAlive()) {
                notifyListeners(event, true);
            }
        }
    }

    /**
     * Only the sink and the entity manager are set here; the stacks, tables and import queue stay
     * null until reset() runs from generateStartDocumentEvent.
     */
    public SchemaEventGenerator(EventSink sink, EntityManager entityManager) {
        Contract.require(entityManager != null);
        Contract.require(sink != null);
        _sink = sink;
        em = entityManager;
    }

    /**
     * A second schema for the same document is fatal. Otherwise the schema comes from the cache by
     * schemaID, or is compiled and cached from the given AST. The namespace filter is rebuilt, and
     * a RootModelInfo under the "DOCTYPE" pseudo-name is pushed, expecting the doctype's name in
     * the schema namespace as the root element.
     */
    public final void processSchemaEvent(Schema schema, URI schemaID) {
        Contract.require(docType != null, "Should have a doctype by now!!");

        if (SchemaAST == null) {
            loadSchemaFromCache(schemaID);
        } else {
            _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_59", "Validation", _sysid, new Integer(_line),
                    new Integer(_col)));
            _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_44", "Validation", _sysid, new Integer(_line),
                    new Integer(_col)));
            fatal();
        }

        if (SchemaAST == null) {
            SchemaAST = new SchemaNegotiator((SchemaInformationCompiled) addToCache(schemaID, schema));
        }

        _namespaceFilter = new NamespaceFilter(SchemaAST.getInformation().getNamespaceOrdinalMap());
        _namespaceFilter.setVerbose(VERBOSE);

        ModelInfo schemaModelInfo = new RootModelInfo(this, mangleName(new QName(null, schema.getNamespace()
                .toString(), "DOCTYPE")), mangleName(new QName(null, schema.getNamespace().toString(), docType
                .getType())));

        if (VERBOSE)
            Debug.log.info("Element: " + schemaModelInfo);

        aModelInfoStack.push(schemaModelInfo);

    }

    public final void processProcessingInstructionEvent(EventController source, String sysid, int line, int col,
            String target, String pidata) {
        // Trimming removes only outer spaces, so Soxtype rejects only inner ones. Example: " urn:a
        // " is accepted as "urn:a", while "urn:a urn:b" is rejected.
        String sSchema = pidata.trim();
        try {
            // Dispatch order: an import is queued only after a soxtype instruction. A soxtype
            // instruction is parsed while no schema is loaded. A differently cased target such as
            // "SOXTYPE" only gets XDK_SIV_1. A soxtype instruction after a schema is loaded is
            // fatal. All other targets are ignored.
            if (target.equals("import") && (soxType != null)) {
                processImport(sSchema);
            } else if (target.equals("soxtype") && (SchemaAST == null)) {
                try {
                    processSoxtype(source, sSchema);
                } catch (Soxtype.InvalidSoxtypeException e) {
                    _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_60", "Validation", _sysid, new Integer(_line),
                            new Integer(_col)));
                    _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_45", "Validation", _sysid, new Integer(_line),
                            new Integer(_col)));
                    fatal();
                }
            } else if (target.equalsIgnoreCase("soxtype") && (!target.equals("soxtype"))) {
                _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_1", "Validation", sysid, new Integer(line),
                        new Integer(col)));
            } else if (target.equals("soxtype") && (SchemaAST != null) && (soxType != null)) {
                _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_59", "Validation", _sysid, new Integer(_line),
                        new Integer(_col)));
                _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_45", "Validation", _sysid, new Integer(_line),
                        new Integer(_col)));
                fatal();
            }
        } catch (MalformedURIException e) {
            _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_3", "Validation", _sysid, new Integer(_line), new Integer(
                    _col), (sSchema + ": " + e.getMessage())));
            _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_45", "Validation", _sysid, new Integer(_line),
                    new Integer(_col)));
            fatal();
        }
    }

    public void validateReferences() {
        Enumeration enumIDREF = aIDREFVector.elements();

        while (enumIDREF.hasMoreElements()) {
            LocatedReference refIDREF = (LocatedReference) enumIDREF.nextElement();

            if (aIDHash.get(refIDREF.getKey()) == null) {
                _sink.addEvent(EventServices.makeXMLEvent("XDK_SIV_25", "Validation", refIDREF.getSysId(), new Integer(
                        refIDREF.getLine()), new Integer(refIDREF.getCol()), refIDREF.getKey()));
            }
        }
    }

    /**
     * Always builds fresh compiled information. It is stored under the identifier only when a
     * cache exists, and returned either way.
     */
    public SchemaInformation addToCache(URI identifier, Schema schema) {
        Contract.require(schema != null);
        Contract.require(identifier != null);
        SchemaInformationCompiled info = new SchemaInformationCompiled(schema);

        if (cache != null)
            cache.getSchemaCache().addSchemaInformation(identifier, info);
        return info;
    }

    public void setWantInsignificantWhitespace(boolean value) {
        _wantInsignificantWhitespace = value;
    }

    public boolean getWantInsignificantWhitespace() {
        return _wantInsignificantWhitespace;
    }

    /**
     * Memoizes supertype transition arrays by mangled name. On a miss, the full array is stored
     * under mangledName, and each tail is also stored under the mangled name of its first entry
     * unless that name already has an entry. Example: [t0, t1, t2] also stores t1 with [t1, t2]
     * and t2 with [t2].
     */
    protected SuperTypeTransitions[] getSuperTypeTransitions(String mangledName, DefinitionType aDef) {
        Contract.require(aSupertypeTransitions != null);
        Contract.require(aDef != null);

        SuperTypeTransitions transitions[] = (SuperTypeTransitions[]) aSupertypeTransitions.get(mangledName);

        if (transitions == null) {
            SuperTypeTransitions superTran = new SuperTypeTransitions(this, mangledName, aDef);

            transitions = superTran.getTransitions();
            aSupertypeTransitions.put(mangledName, transitions);

            if (transitions.length > 1) {
                for (int x = 1; x < transitions.length; x++) {
                    SuperTypeTransitions[] subTrans = new SuperTypeTransitions[transitions.length - x];

                    System.arraycopy(transitions, x, subTrans, 0, (transitions.length - x));
                    if (aSupertypeTransitions.get(subTrans[0].getMangledName()) == null)
                        aSupertypeTransitions.put(subTrans[0].getMangledName(), subTrans);
                }
            }
        }
        return transitions;
    }

    /**
     * A name without a namespace becomes its local name plus ":1" without consulting the filter,
     * so "item" gives "item:1". Namespaced names go through the filter.
     */
    protected String mangleName(QName name) {
        Contract.require(_namespaceFilter != null);
        if (name.getNamespace() == null) {
            return name.getLocalName() + ":1";
        } else {
            return _namespaceFilter.mangleName(name);
        }
    }

    /**
     * Wraps the compiled schema information. Its getDefinition tries schema-level definitions
     * first and, when a parent element is given, falls back to the targets listed in that parent's
     * content model. The parent must be an ElementTypeImpl, because it is cast.
     */
    protected class SchemaNegotiator {
        SchemaInformationCompiled _information;

        protected SchemaNegotiator(SchemaInformationCompiled information) {
            Contract.require(information != null);
            Contract.require(information.getSchema() != null);
            _information = information;
        }

        protected DefinitionType getDefinition(QName alias, DefinitionType parentDef) {
            Contract.require((alias != null));
            ElementTypeImpl parent = (ElementTypeImpl) parentDef;

            DefinitionType definition = _information.getSchema().getDefinition(alias);

            if (definition != null) {
                return definition;
            } else if ((definition == null) && (parent == null)) {
                return null;
            } else if (definition == null) { // must be children
                ContentModel cModel = parent.getModel();
                if (cModel == null)
                    return null;

                Occurance occurs[] = cModel.getContents();
                if (occurs == null)
                    return null;

                for (int x = 0; x < occurs.length; x++) {
                    try {
                        // A child matches when its target's qualified type equals the alias, and
                        // the first match in content-model order wins.
                        if (alias.equals(occurs[x].getTarget().getQType())) {
                            return occurs[x].getTarget();
                        }
                    } catch (ASTException e) {
                        Contract.require(false, "Should not happen if the AST is valid!!: " + e.getMessage());
                    }
                }
                return null;
            }
            return null;
        }

        protected SchemaInformationCompiled getInformation() {
            return _information;
        }
    }

    /**
     * Typed wrapper over a Stack. pop and peek throw EmptyStackException when the stack is empty,
     * which is why every caller tests empty() first.
     */
    protected class ModelInfoStack {

        private Stack _stack;

        protected ModelInfo pop() throws EmptyStackException {
            return (ModelInfo) _stack.pop();
        }

        protected ModelInfoStack() {
            _stack = new Stack();
        }

        protected ModelInfo peek() throws EmptyStackException {
            return (ModelInfo) _stack.peek();
        }

        protected ModelInfo push(ModelInfo info) {
            return (ModelInfo) _stack.push(info);
        }

        protected boolean empty() {
            return _stack.empty();
        }
    }

    /**
     * Keeps the doctype name, which processSchemaEvent uses as the expected root element, and the
     * optional external id.
     */
    protected class Doctype {
        private String _dt;
        private ExternalId _extid;

        protected Doctype(String dt, ExternalId extid) {
            _dt = dt;
            _extid = extid;
        }

        protected String getType() {
            return _dt;
        }

        protected ExternalId getExternalId() {
            return _extid;
        }
    }

    /**
     * Holds the soxtype instruction data and rejects any data containing a space. The URI is
     * parsed anew on every getSchemaURI call, so a malformed URN surfaces there and not at
     * construction.
     */
    protected static class Soxtype {

        private String schemaUrn;
        final SchemaEventGenerator generator;

        protected Soxtype(SchemaEventGenerator generator, String pidata) throws InvalidSoxtypeException {
            this.generator = generator;
            schemaUrn = pidata;

            int space = schemaUrn.indexOf(' ');
            if (space > -1) {
                throw new InvalidSoxtypeException(this, "Invalid Soxtype: was <?soxtype " + pidata
                        + "?>: should be <?soxtype schemaURN?>");
            }
        }

        protected String getSchemaURN() {
            return schemaUrn;
        }

        protected URI getSchemaURI() throws MalformedURIException {
            return new URI(schemaUrn);
        }

        /**
         * Carries the Soxtype instance that was rejected, along with the message that shows the
         * expected instruction form.
         */
        protected static class InvalidSoxtypeException extends Exception {
            final Soxtype soxtype;

            InvalidSoxtypeException(Soxtype soxtype, String message) {
                super(message);
                this.soxtype = soxtype;
            }
        }
    }
}
