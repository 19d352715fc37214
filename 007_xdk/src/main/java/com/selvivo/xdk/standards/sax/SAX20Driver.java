package com.selvivo.xdk.standards.sax;

import com.selvivo.event.eventcatalog.CachingEventSink;
import com.selvivo.event.eventcatalog.EventCatalog;
import com.selvivo.event.eventcatalog.EventInstance;
import com.selvivo.util.net.MalformedURIException;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.CharacterReferenceEvent;
import com.selvivo.xdk.base.event.DataEvent;
import com.selvivo.xdk.base.event.EndDocumentEvent;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.ProcessingInstructionEvent;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.base.event.ReferenceEvent;
import com.selvivo.xdk.base.event.StartDocumentEvent;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.WhiteSpaceEvent;
import com.selvivo.xdk.base.event.XMLAdapter;
import com.selvivo.xdk.base.event.XMLEvent;
import com.selvivo.xdk.base.parser.CXPParser;
import com.selvivo.xdk.base.parser.FileURIDomain;
import com.selvivo.xdk.excp.base.ReentrantParserCallException;
import com.selvivo.xdk.excp.initialize.AlreadyInitializedException;
import com.selvivo.xdk.initialize.XDK;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import org.xml.sax.ContentHandler;
import org.xml.sax.DTDHandler;
import org.xml.sax.DocumentHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.HandlerBase;
import org.xml.sax.InputSource;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.AttributeListImpl;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX 1 and SAX 2 driver over the CXP parser. Each parse runs a CXPParser, which validates with
 * the schema event generator unless the validation feature is off and resolves urn: ids through
 * the schema path or catalog properties. Parser events are handed to the content and document
 * handlers as they come; the parser's diagnostics reach the error handler when the parse is over,
 * and a parse that raised any error then throws the first of them.
 * The entity resolver and DTD handler are kept but not called: entities are resolved by the
 * parser's own entity manager.
 */

public class SAX20Driver implements Parser, XMLReader
{
  public static final String VALIDATION = "http://xml.org/sax/features/validation";
  public static final String NAMESPACES = "http://xml.org/sax/features/namespaces";
  public static final String NAMESPACE_PREFIXES = "http://xml.org/sax/features/namespace-prefixes";
  public static final String SCHEMA_PATH = "http://selvivo.com/sax/properties/schemapath";
  public static final String CATALOG = "http://selvivo.com/sax/properties/catalog";

  private boolean validation = true;
  private boolean forceFile = false;
  private String schemaPath = null;
  private String catalog = null;

  private EntityResolver entityResolver = null;
  private DTDHandler dtdHandler = null;
  private ContentHandler contentHandler = null;
  private DocumentHandler documentHandler = null;
  private ErrorHandler errorHandler = null;

  /**
   * Class constructor; initializes the XDK if nobody has yet
   */

  public SAX20Driver()
  {
    try
    {
      XDK.init();
    }
    catch (AlreadyInitializedException excp)
    {
      // the event catalog was set up by another part of the program, which serves as well
    }
  }

  /**
   * Whether system ids are file names even when they contain ':'
   */

  public void setForceFile(boolean forceFile)
  {
    this.forceFile = forceFile;
  }

  public boolean getFeature(String name) throws SAXNotRecognizedException, SAXNotSupportedException
  {
    if (name.equals(VALIDATION))
      return validation;
    if (name.equals(NAMESPACES))
      return true;
    if (name.equals(NAMESPACE_PREFIXES))
      return false;
    throw new SAXNotRecognizedException(name);
  }

  /**
   * Validation may be turned on and off; the parser always processes namespaces and never reports
   * xmlns attributes.
   */

  public void setFeature(String name, boolean value) throws SAXNotRecognizedException, SAXNotSupportedException
  {
    if (name.equals(VALIDATION))
      validation = value;
    else if (getFeature(name) != value)
      throw new SAXNotSupportedException(name + " cannot be " + value);
  }

  public Object getProperty(String name) throws SAXNotRecognizedException, SAXNotSupportedException
  {
    if (name.equals(SCHEMA_PATH))
      return schemaPath;
    if (name.equals(CATALOG))
      return catalog;
    throw new SAXNotRecognizedException(name);
  }

  /**
   * The schema path (directories joined by File.pathSeparator) and the catalog (its system id)
   * tell where urn: ids are found; a catalog wins over the path.
   */

  public void setProperty(String name, Object value) throws SAXNotRecognizedException, SAXNotSupportedException
  {
    if (name.equals(SCHEMA_PATH))
      schemaPath = (String)value;
    else if (name.equals(CATALOG))
      catalog = (String)value;
    else
      throw new SAXNotRecognizedException(name);
  }

  /**
   * The parser's messages come in the event catalog's language only
   */

  public void setLocale(Locale locale) throws SAXException
  {
    if (!locale.getLanguage().equals(EventCatalog.getEventDefaultLanguage()))
      throw new SAXNotSupportedException(locale.toString());
  }

  public void setEntityResolver(EntityResolver resolver)
  {
    entityResolver = resolver;
  }

  public EntityResolver getEntityResolver()
  {
    return entityResolver;
  }

  public void setDTDHandler(DTDHandler handler)
  {
    dtdHandler = handler;
  }

  public DTDHandler getDTDHandler()
  {
    return dtdHandler;
  }

  public void setContentHandler(ContentHandler handler)
  {
    contentHandler = handler;
  }

  public ContentHandler getContentHandler()
  {
    return contentHandler;
  }

  public void setDocumentHandler(DocumentHandler handler)
  {
    documentHandler = handler;
  }

  public void setErrorHandler(ErrorHandler handler)
  {
    errorHandler = handler;
  }

  public ErrorHandler getErrorHandler()
  {
    return errorHandler;
  }

  public void parse(String systemId) throws SAXException, IOException
  {
    parse(new InputSource(systemId));
  }

  /**
   * Parses a document. A character or byte stream in the input source is read in place of the
   * system id, which must still be given; it locates the entities the document refers to.
   */

  public void parse(InputSource input) throws SAXException, IOException
  {
    CachingEventSink events = new CachingEventSink();
    CXPParser parser = new CXPParser(events);
    Listener listener = new Listener();

    if (input.getEncoding() != null)
      parser.setFileEncoding(input.getEncoding());
    if (catalog != null)
      parser.setURNCatalog(toURI(catalog));
    else if (schemaPath != null)
      parser.setURNPath(schemaPath);
    parser.addListener(listener);

    URI uri = toURI(input.getSystemId());
    try
    {
      if (input.getCharacterStream() != null)
        parser.parseDocument(input.getCharacterStream(), uri, validation);
      else if (input.getByteStream() != null)
        parser.parseDocument(input.getByteStream(), uri, validation);
      else
        parser.parseDocument(uri, validation);
    }
    catch (ReentrantParserCallException excp)
    {
      // each parse has a parser of its own
      throw new SAXException(excp);
    }

    if (listener.failure != null)
      throw listener.failure;
    report(events);
  }

  private URI toURI(String sysid) throws MalformedURIException
  {
    if (!forceFile && sysid.indexOf(':') >= 0)
      return new URI(sysid);
    return FileURIDomain.toURI(new File(sysid));
  }

  /*
   * Hands the parse's diagnostics to the error handler and throws the first error, if any
   */

  private void report(CachingEventSink events) throws SAXException
  {
    SAXParseException first = null;

    for (Enumeration e = events.elements(); e.hasMoreElements(); )
    {
      EventInstance event = (EventInstance)e.nextElement();
      SAXParseException excp = toException(event);

      if (event.isError())
      {
        if (first == null)
          first = excp;
        if (errorHandler == null)
          continue;
        if (event.getType().equals("ERROR"))
          errorHandler.error(excp);
        else
          errorHandler.fatalError(excp);
      }
      else if (event.getType().equals("WARNING") && errorHandler != null)
        errorHandler.warning(excp);
    }

    if (first != null)
      throw first;
  }

  /*
   * A located event has the system id, line and column as its first parameters; they become the
   * exception's location and leave its message.
   */

  private static SAXParseException toException(EventInstance event)
  {
    String text = event.formatText(event.getMessageText());
    Vector params = event.getParameters();

    if (params.size() < 3 || !(params.elementAt(1) instanceof Integer) || !(params.elementAt(2) instanceof Integer))
      return new SAXParseException(text, null);

    String sysid = String.valueOf(params.elementAt(0));
    int line = ((Integer)params.elementAt(1)).intValue();
    int column = ((Integer)params.elementAt(2)).intValue();
    String where = sysid + ":" + line + ":" + column + ": ";

    if (text.startsWith(where))
      text = text.substring(where.length());
    return new SAXParseException(text, null, sysid, line, column);
  }

  /*
   * Turns the parser's events into handler calls. An exception from a handler stops the parse and
   * is thrown by parse() when the parser returns.
   */

  private class Listener extends XMLAdapter
  {
    ContentHandler content = (contentHandler != null) ? contentHandler : new DefaultHandler();
    DocumentHandler document = (documentHandler != null) ? documentHandler : new HandlerBase();
    SAXException failure = null;
    // the prefixes each open element maps; while no element is open, text is not reported
    Stack prefixes = new Stack();
    // the default namespace each open element is in. The parser puts unprefixed names in the
    // schema's namespace when no default is declared; SAX has them in the declared one only.
    Stack defaults = new Stack();

    public void startDocument(StartDocumentEvent e)
    {
      handle(e);
    }

    public void startTag(StartTagEvent e)
    {
      handle(e);
    }

    public void endTag(EndTagEvent e)
    {
      handle(e);
    }

    public void data(DataEvent e)
    {
      handle(e);
    }

    public void reference(ReferenceEvent e)
    {
      handle(e);
    }

    public void processingInstruction(ProcessingInstructionEvent e)
    {
      handle(e);
    }

    public void endDocument(EndDocumentEvent e)
    {
      handle(e);
    }

    private void handle(XMLEvent e)
    {
      if (failure != null)
        return;
      try
      {
        if (e instanceof StartDocumentEvent)
        {
          content.startDocument();
          document.startDocument();
        }
        else if (e instanceof StartTagEvent)
          startElement((StartTagEvent)e);
        else if (e instanceof EndTagEvent)
          endElement((EndTagEvent)e);
        else if (!prefixes.empty() && e instanceof WhiteSpaceEvent && !((WhiteSpaceEvent)e).isSignificant())
        {
          char[] ch = ((DataEvent)e).getData().toCharArray();
          content.ignorableWhitespace(ch, 0, ch.length);
          document.ignorableWhitespace(ch, 0, ch.length);
        }
        else if (!prefixes.empty() && e instanceof DataEvent)
          characters(((DataEvent)e).getData());
        else if (!prefixes.empty() && e instanceof CharacterReferenceEvent)
          characters(String.valueOf(((CharacterReferenceEvent)e).getCharacter()));
        else if (e instanceof ProcessingInstructionEvent)
        {
          ProcessingInstructionEvent pi = (ProcessingInstructionEvent)e;
          // the data starts after the white space that follows the target
          String data = (pi.getData() == null) ? "" : pi.getData().stripLeading();
          content.processingInstruction(pi.getTarget(), data);
          document.processingInstruction(pi.getTarget(), data);
        }
        else if (e instanceof EndDocumentEvent)
        {
          content.endDocument();
          document.endDocument();
        }
      }
      catch (SAXException excp)
      {
        failure = excp;
        e.getEventController().stop();
      }
    }

    private void startElement(StartTagEvent e) throws SAXException
    {
      Vector mapped = new Vector();
      for (Enumeration decls = e.namespaceDecls(); decls.hasMoreElements(); )
      {
        NamespaceDecl decl = (NamespaceDecl)decls.nextElement();
        mapped.addElement(decl.getPrefix());
        content.startPrefixMapping(decl.getPrefix(), decl.getValue().getValue());
      }
      if (e.getDefaultNamespace() != null)
      {
        mapped.addElement("");
        content.startPrefixMapping("", e.getDefaultNamespace());
        defaults.push(e.getDefaultNamespace());
      }
      else
        defaults.push(defaults.empty() ? "" : defaults.peek());
      prefixes.push(mapped);

      AttributesImpl atts = new AttributesImpl();
      AttributeListImpl list = new AttributeListImpl();
      for (Enumeration attributes = e.attributes(); attributes.hasMoreElements(); )
      {
        Attribute att = (Attribute)attributes.nextElement();
        QName name = att.getName();
        // an implied attribute has no value and is not reported
        if (att.getStringValue() == null)
          continue;
        atts.addAttribute(uri(name, false), name.getLocalName(), name.toString(), "CDATA", att.getStringValue());
        list.addAttribute(name.toString(), "CDATA", att.getStringValue());
      }

      QName name = e.getQualifiedName();
      content.startElement(uri(name, true), name.getLocalName(), name.toString(), atts);
      document.startElement(name.toString(), list);
    }

    private void endElement(EndTagEvent e) throws SAXException
    {
      QName name = e.getQualifiedName();
      content.endElement(uri(name, true), name.getLocalName(), name.toString());
      document.endElement(name.toString());
      defaults.pop();
      for (Enumeration mapped = ((Vector)prefixes.pop()).elements(); mapped.hasMoreElements(); )
        content.endPrefixMapping((String)mapped.nextElement());
    }

    private void characters(String data) throws SAXException
    {
      char[] ch = data.toCharArray();
      content.characters(ch, 0, ch.length);
      document.characters(ch, 0, ch.length);
    }

    /*
     * An unprefixed element is in the default namespace, an unprefixed attribute in none
     */

    private String uri(QName name, boolean element)
    {
      if (name.getPrefix() == null)
        return element ? (String)defaults.peek() : "";
      return (name.getNamespace() == null) ? "" : name.getNamespace();
    }
  }
}
