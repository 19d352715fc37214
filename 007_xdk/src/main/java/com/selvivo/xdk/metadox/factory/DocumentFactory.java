package com.selvivo.xdk.metadox.factory;

import com.selvivo.event.eventcatalog.CachingEventSink;
import com.selvivo.event.swi.eventgeneric.Event;
import com.selvivo.event.swi.eventgeneric.EventFormatter;
import com.selvivo.util.contract.Contract;
import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.cxp.Parser;
import com.selvivo.xdk.base.event.EventGenerator;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.base.event.SchemaEvent;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.XMLAdapter;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.base.filter.DynamicActorListener;
import com.selvivo.xdk.base.message.BeanUnavailableEventContext;
import com.selvivo.xdk.base.message.EventServices;
import com.selvivo.xdk.base.message.IORetryEventContext;
import com.selvivo.xdk.base.message.MisconfigEnvEventContext;
import com.selvivo.xdk.base.parser.EntityManager;
import com.selvivo.xdk.base.parser.ExternalSource;
import com.selvivo.xdk.base.parser.XMLParser;
import com.selvivo.xdk.excp.metadox.send.InvalidNSProcessingException;
import com.selvivo.xdk.excp.metadox.send.ProcessingException;
import com.selvivo.xdk.excp.metadox.send.ResourceProcessingException;
import com.selvivo.xdk.instance.validation.SchemaEventGenerator;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.QNameToClassMap;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;
import com.selvivo.xdk.metadox.internal.DocumentFrameworkContext;
import com.selvivo.xdk.swi.base.EventController;
import com.selvivo.xdk.swi.base.ParserCache;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.ast.Schema;

import java.util.Enumeration;

/**
 * Document Factory.
 * Each call to {@code DocumentFactory.fromSource} (or its overloads) sets up a new converter
 * which parses and unmarshalls the given source.
 *
 */
public class DocumentFactory {

  /*================================================= Private Class - Constants ========================================*/

  /** Default cache size. */
  private static final int DEFAULT_CACHE_SIZE = 50;

  /** Prefix for generated names. */
  private static final String GENERATED_PREFIX = "X2j";


  /*=================================================== Public Methods =================================================*/

  /**
   * Unmarshalls {@code Document} for given {@link ExternalSource}. Uses default identity,
   * i.e. random {@link Uuid}, for the document.
   *
   * @param extSource  {@link ExternalSource} which contains root {@link Document}
   * @return reconstructed {@code Document}
   * @throws ResourceProcessingException
   *            if no AST or bean is available, unmarshalling fails, or an I/O, configuration
   *            or bean availability error was reported while parsing
   * @throws ProcessingException
   *            if other errors were reported while parsing
   *
   */
  public Document fromSource(ExternalSource extSource) throws ResourceProcessingException, ProcessingException {
    // Each call gets a fresh random identity, so two documents parsed from the same source get
    // different identities.
    return fromSource(extSource, Uuid.create());
  }

  /**
   * Unmarshalls {@code Document} for given {@link ExternalSource} with given identity.
   *
   * @param extSource {@link ExternalSource} which contains root {@link Document}
   * @param identity  {@link Identity} of document. Should <b>not</b> be null.
   * @return reconstructed {@code Document}
   * @throws ResourceProcessingException
   *            if no AST or bean is available, unmarshalling fails, or an I/O, configuration
   *            or bean availability error was reported while parsing
   * @throws ProcessingException
   *            if other errors were reported while parsing
   *
   */
  public Document fromSource(final ExternalSource extSource, final Identity identity)
  throws ResourceProcessingException, ProcessingException {
    return fromSource(extSource, identity, null);
  }

  /**
   * Unmarshalls {@code Document} for given {@link ExternalSource} with given identity.
   * The {@link QName} parameter specifies the expected root tag's name.
   * The factory will do a sanity check on the given value.
   * This is <b>NOT</b> the name of the class to instantiate. Instead, the document class is
   * derived from the actual root tag's name or, failing that, from its parent definitions. If the
   * root tag parameter is given, and the actual root tag in the document differs, the method will
   * <b>NOT</b> unmarshall.
   *
   * @param extSource {@link ExternalSource} which contains root {@link Document}
   * @param identity  {@link Identity} of document.
   * @param roottag   the expected {@link QName} of the root element, or {@code null} for no check.
   * @return reconstructed {@code Document}
   * @throws ResourceProcessingException
   *            if no AST or bean is available, unmarshalling fails, or an I/O, configuration
   *            or bean availability error was reported while parsing
   * @throws ProcessingException
   *            if other errors were reported while parsing
   *
   */
  public Document fromSource(final ExternalSource extSource, final Identity identity,
                             final QName roottag)
  throws ResourceProcessingException, ProcessingException {
    Document reply_doc = null;
    // A new converter is built for every call because its flags and listeners hold the state of a
    // single parse and are never reset.
    XMLConverter converter = new XMLConverter(extSource.getEntityManager(),
                                             identity,
                                             roottag);
    reply_doc = converter.convert(extSource);
    return reply_doc;
  }

  /*========================================== Private Class - Conversion ==============================================*/

  /**
   * XMLConverter - Provide automatic conversion of root tag and data for a given instance document.
   *    - determine AST from the soxtype instruction. If none is given, conversion fails.
   *    - set up an XMLParser
   *    - use the ElementUnmarshaller to unmarshall
   *    - return the document.
   */
  private static class XMLConverter {
    XMLParser _parser;
    ElementUnmarshaller _mh;

    private EntityManager _entityMgr;
    private SchemaEventGenerator _veg;
    private ParserCache _parserCache;

    CachingEventSink _sink;

    DynamicActorListener _dal;

    Schema _ast;
    Identity _identity;
    QName _roottag;
    QName _name;

    XMLAdapter _handleBootstrapping = null;

    protected boolean _invalidRootTag = false;
    protected boolean differentNamespaces = false;
    protected boolean _noBeanAvailable = false;
    protected boolean _noAstAvailable = false;

    public XMLConverter(final EntityManager entityMgr, final Identity id, final QName roottag) {
      super();

      _entityMgr = entityMgr;
      _identity = id;
      _roottag = roottag;

      // The sink collects events from both the schema event generator and the unmarshaller.
      // convert() reads it only when parsing fails.
      this._sink = new CachingEventSink();
      this._veg = new SchemaEventGenerator(this._sink, this._entityMgr);

      this._parserCache = DocumentFrameworkContext.instance().getParserCache();
      this._parser = new Parser(this._veg, this._parserCache);

      this._handleBootstrapping = new XMLAdapter() {
        public void startTag(StartTagEvent e) {

          _name = e.getQualifiedName();
          // Only the root tag reaches this listener. Any difference between the expected and
          // actual root name is reported later as a namespace error.
          if (null != _roottag && !_roottag.equals(_name)) {
            differentNamespaces = true;
          }

          DefinitionType rootDT = null;
          // The schema event must arrive before the root start tag. Otherwise no AST is set and
          // conversion fails.
          if (null != XMLConverter.this._ast) {
            rootDT = _ast.getDefinition(_name);
          } else {
            _noAstAvailable = true;
          }

          // The root tag has no definition in the AST. convert() then requires that parsing
          // failed.
          if (!_noAstAvailable && null == rootDT) {
            _invalidRootTag = true;
          }

          // Unmarshalling is set up only when every root check passed. Otherwise no unmarshaller
          // listener is added and parsing goes on with validation alone.
          if (null != _ast && !differentNamespaces && !_invalidRootTag) {
            QName superName = null;
            Class unmarsh = null;

            // instantiation of dynamic bean node
            String fullClassName = QNameToClassMap.toClassName(_name);

            try {

              try {
                unmarsh = Class.forName(fullClassName);
              } catch (ClassNotFoundException excp) {
                // No class was found. Try the super name.
              }

              // Fall back to the class of the nearest ancestor definition that has one. An
              // ancestor with no qualified type ends the search as "no bean".
              if (null == unmarsh) {
                // This lookup is non-null here because _invalidRootTag is false.
                DefinitionType parent = _ast.getDefinition(_name).getParent();

                while (null == unmarsh && null != parent) {
                  superName = parent.getQType();
                  if (null != superName) {
                    fullClassName = QNameToClassMap.toClassName(superName);
                    try {
                      unmarsh = Class.forName(fullClassName);
                    } catch (ClassNotFoundException excp) {
                    }
                  } else {
                    throw new Exception();
                  }
                  parent = parent.getParent();
                }

              if (null == unmarsh) {
                throw new Exception();
                }
              }

              _mh = (ElementUnmarshaller) unmarsh.newInstance();
              _mh.setSchema(_ast);
              _mh.setIdentity(_identity);
              _mh.setErrorSink(_sink);
              _mh.setEventController((EventController) _parser);

              _dal = new DynamicActorListener(new ActorState(_mh));
              EventGenerator generator = XMLConverter.this._parser;
              generator.addListener(_dal);
              // _dal was added while this event was being dispatched, so it would miss the root
              // start tag unless it is forwarded here.
              _dal.startTag(e); // and don't forget to pass-on the startTag event!
            } catch (Exception cnfe) {
              // Any failure (no class, instantiation error, class not an ElementUnmarshaller) ends
              // up as "no bean available".
              _noBeanAvailable = true;
            }

          }

          // The bootstrapping listener removes itself after the first start tag, so only the root
          // element is ever inspected.
          XMLConverter.this._parser.removeListener(_handleBootstrapping);
        }

        public void schemaEvent(SchemaEvent e) {
          XMLConverter.this._ast = e.getSchema();
        }
      };

      this._parser.addListener(this._handleBootstrapping);

    }

    public Document convert(final ExternalSource source)
    throws ResourceProcessingException, ProcessingException {
      boolean parseResult = this._parser.parseDocument(source, true);

      // _dal stays null when the root checks failed or no bean was found.
      if (_dal != null) {
        EventGenerator generator = this._parser;
        generator.removeListener(_dal);
      }

      // The checks run from most basic to most specific. A missing AST hides every other error,
      // and a root mismatch hides a missing bean.
      if (this._noAstAvailable) throw new ResourceProcessingException(
        2,
        "No AST available -- missing soxtype instruction in the instance?"
      );

      // An undefined root tag must have made validation fail. A successful parse here breaks the
      // contract.
      if (_invalidRootTag) {
        Contract.require(!parseResult);
      }

      if (differentNamespaces) {
        Contract.require(null != _name && null != _roottag);

        // A namespace different than the optional roottag was specified by the user.
        Event error = EventServices.makeXMLEvent(
          "XDK_METADOX_3",
          "DocumentFactory",
          _name.getNamespace() + "/" + _name.getLocalName(),
          _roottag.getNamespace() + "/" + _roottag.getLocalName()
        );
        throw new InvalidNSProcessingException(
          ((EventFormatter) error).eventFormat(" ", " ", ",", "PREFIX")
        );
      }

      // The reported class name is the one for the root tag itself, even when ancestor classes
      // were also tried.
      if (this._noBeanAvailable) {
        Contract.require(null != _name);
        Event evt = EventServices.makeXMLEvent(
          "XDK_METADOX_1",
          "DocumentFactory",
          QNameToClassMap.toClassName(_name)
        );
        String errorMessage = ((EventFormatter) evt).eventFormat(" ", " ", ",", "PREFIX");
        throw new ResourceProcessingException(
          2,
          errorMessage
        );
      }

      if (parseResult) {
        // A successful parse with no unmarshaller or no contents is treated as fatal, not as an
        // empty document.
        if (this._mh != null && this._mh.getContents() != null) {
          Document d = (Document) this._mh.getContents();
          return d;
        } else {
          throw new ResourceProcessingException(
            2,
            "Validation succeeded, but unmarshalling failed. FATAL."
          );
        }
      } else {
        // Every cached event is added to the message, warnings included, but only error events
        // decide whether to throw.
        Enumeration eventEnumeration   = this._sink.elements();
        boolean     hadError           = false;
        boolean     ioError            = false;
        Event       e                  = null;
        StringBuffer assembly = new StringBuffer(200);

        while (eventEnumeration.hasMoreElements()) {
            e = (Event) eventEnumeration.nextElement();
            if (e.isError()) {
                hadError = true;
                // Errors with I/O retry, misconfiguration or bean unavailability contexts are
                // resource problems, so the whole report becomes a ResourceProcessingException.
                if ((e.getEventContext() != null)
                        && (    (e.getEventContext() instanceof IORetryEventContext)
                            ||  (e.getEventContext() instanceof MisconfigEnvEventContext)
                            ||  (e.getEventContext() instanceof BeanUnavailableEventContext)
                           )) {
                   ioError = true;
                }
            }
            assembly.append(((EventFormatter) e).eventFormat(" ", " ", ",", "PREFIX"));
            assembly.append("\n");
        }
        if (hadError) {
            if (ioError) {
                throw new ResourceProcessingException(2, assembly.toString());
            } else {
                throw new ProcessingException(2, assembly.toString());
            }
        }         
      }

      // This is reached only when parsing failed but the sink recorded no error event. Callers
      // then receive null.
      return null;
    }
  }

}
