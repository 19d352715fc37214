package com.selvivo.xdk.base.cxp;

import antlr.ANTLRException;
import antlr.Token;

import com.selvivo.event.eventcatalog.CachingDelegatingEventSink;
import com.selvivo.event.eventcatalog.CachingEventSink;
import com.selvivo.event.eventcatalog.EventInstance;
import com.selvivo.event.swi.eventgeneric.EventSink;
import com.selvivo.util.contract.Contract;
import com.selvivo.util.net.URI;
import com.selvivo.util.string.StringTable;
import com.selvivo.xdk.base.cache.SimpleParserCache;
import com.selvivo.xdk.base.cache.SimpleSchemaCache;
import com.selvivo.xdk.base.event.XMLListener;
import com.selvivo.xdk.base.message.EventServices;
import com.selvivo.xdk.base.parser.ExternalSource;
import com.selvivo.xdk.initialize.XDK;
import com.selvivo.xdk.swi.base.EventController;
import com.selvivo.xdk.swi.base.EventGenerator;
import com.selvivo.xdk.swi.base.ParserCache;
import com.selvivo.xdk.swi.base.ParserPrototype;

import java.io.IOException;
import java.util.Enumeration;

/**
 * This class implements an XML parser with the following properties:
 * 1) It uses a "caching delegating sink", which accumulates events
 *    and transmits them a batch on completion of a <CODE>parseDocument</CODE>
 *    call on this or a prototype of this object. The overall error and
 *    warning statistics will only be generated at the conclusion of the 
 *    parse.
 * 2) To support namespace-aware parsing, the parser is only created on
 *    parseDocument event. This allows the property to be set between it's
 *    instantiation, and the XDK doc->dom parse.
 */
public class Parser implements com.selvivo.xdk.base.parser.XMLParser, 
					       EventController,
					       ParserPrototype
{
  /**
   * The event generator used during the parse.
   */
  private EventGenerator _eg;

  /**
   * Local sink reference, allows event caching to occur, we 
   * will transfer all events in one batch rather than piecemeal
   * Such an arrangement also allows the subscription to be changed 
   * during the parse, without affecting internal operation
   * @see #Parser
   */
  private CachingDelegatingEventSink _sink = 
    new CachingDelegatingEventSink();

  /**
   * Used to track if we should attempt to parse a document
   */
  private volatile boolean stopping = false;

  /**
   * The lexer called by the parser, and used by the 
   * ERROR_nnn event controller. 
   * @exception AssertionFailedException lexer is not null if
   * this object is not used in a re-entrant fashion.  
   */
  private XMLLexer l;

  /**
   * The parser used as the event controller for ERROR_nnn events.
   * @exception AssertionFailedException parser is not null if
   * this object is not used in a re-entrant fashion.  
   */
  private XMLParser p;

  /**
   * The source system id of the entity being parsed, used 
   * as an event parameter.
   */
  private String sysid;

  /**
   * Used to cache all of the inforamtion obtained as a result of parsing.
   * It can be obtained from the getParserCache method.
   */
  private ParserCache cache;

  /**
   * The sink assigned to the passed event generator.  This was the sink to which
   * all events were being sent before they were first caught by the
   * CachingDelegatingEventSink registered in _sink. This is the sink to 
   * which we will send all events upon parse completion.
   * @see #Parser 
   */
  private EventSink _finalOutputSink;
  
  /**
   * Used as the creator parameter for xml event messages
   */
  private static final String CREATOR = "cxp";

  /**
   * Set the namespace of the schema used to validate this document.  Setting this
   * property will use the supplied namespace URI to lookup a validation schema in 
   * the grammar cache.  This property takes precedence over any xsi:schemaLocation 
   * hint in the document itself.
   * @param namespace
   * @exception IOException Throws an IOException if the parser is stopping
   * or no parse is in progress.
   */
  public void setSchemaNamespace(com.selvivo.util.net.URI namespace)
    throws java.io.IOException {
    // The sub-parser exists only while parseDocument or parseExternalTextEntity is running, so
    // this throws when no parse is active or after stop() was called.
    if(stopping || p == null) throw new IOException();
    p.setSchemaNamespace(namespace);
  } 

  public void addListener(XMLListener l) {
    _eg.addListener(l);
  }  

  /**
   * This function can be used to preempt parsing activity.  Retruns true if the stop
   * was successful or false otherwise.    
   * @return boolean indicating stop status
   */
   public boolean stop(){
     // Each parse sets l, p and sysid when it starts and clears them in its finally block, so
     // false means no parse is running.
     XMLParser sp = p;
     if(l == null || sp == null || sysid == null) return false;
     // Once set, the parse reports no XDK_CXP_2 errors and no end-document event, queues XDK_CXP_4
     // instead, and returns false.
     stopping = true;
     sp.stop();
     return true;
   }

  /**
   * Create an <CODE>XMLParser</CODE>, the supplied <CODE>XMLParser</CODE> 
   * is use solely
   * for creation of a new <CODE>XMLParser</CODE> and configuring it with
   * properties necessary for parsing.  These include but not limited to the
   * same <CODE>EntityManager</CODE> and <CODE>ListenerManager</CODE>.  Thus
   * the user of the parser is indifferent as to nature of the underlying 
   * <CODE>XMLParser</CODE> and can create them as needed and generically.    
   * @return an <CODE>XMLParser</CODE>
   */
  public com.selvivo.xdk.base.parser.Parser makeParser(){
    // The new generator's sink is set to this parser's final sink, so the new Parser's constructor
    // keeps that as its own final sink rather than this object's caching sink. The parser cache is
    // shared.
    EventGenerator egTemp = 
      _eg.makeEventGenerator();
    egTemp.setSink(_finalOutputSink);
    return new Parser(egTemp, cache);
  }  

  /**
   * Try to parse the document given in the entity passed in, and validate it.
   * @param input The term input has been used to represent an entire document
   * rather than also representing the DataInputStream which is used to read as
   * the distinction between the document and the stream is not as crucialto
   * This function and efficient use of the system. The DataInputStream is 
   * not used once the input is parsed and thus will be dereferenced and probably
   * garbage collected.  If you know that you want to use the input again then 
   * you should clone it.
   */
  public boolean parseDocument(ExternalSource input){
    // Documents parsed through this overload are always validated.
    return parseDocument(input, true); 
  }
  
  /**
   * Variant of parseDocument accepting an additional argument indicating
   * whether validation is desired. Docs are always validated by default.
   * @see #parseDocument 
   */
  public synchronized boolean parseDocument(ExternalSource input, boolean validate){
    boolean retval = false;
    // synchronized keeps other threads out, so a non-null lexer here means the same thread
    // re-entered, for example from a listener.
    Contract.require(l == null,"Cannot call parseDocument recursively, function is not reentrant");   
    l = new XMLLexer(_eg,_sink, this, input);
    p = new XMLParser(_eg,_sink, l, this, cache, validate);
    sysid = input.getSystemId();
    // Clears a stop left over from an earlier parse so it cannot suppress this parse's errors.
    stopping = false;
    try {
      _eg.generateStartDocumentEvent(this, input.getSystemId(),input.getURI(), 0,0,validate);
      
    //The call that does the actual work
      p.document();
      
    //Generate error for what the parser hasn't consumed
      Token tk;
      // After the grammar returns, each leftover token becomes an XDK_CXP_1 event with its line,
      // column and text. consume() moves on each pass, so the loop ends at EOF.
      do{
        tk = p.LT(1);
        if(tk.getType() != Token.EOF_TYPE){
          p.consume();
          ((CachingEventSink)_sink).addEvent(
                                         EventServices.makeXMLEvent("XDK_CXP_1",
                                                                    CREATOR,
                                                                    input.getSystemId(),
                                                                    new Integer((tk.getLine())),
                                                                    new Integer((tk.getColumn())),
                                                                    tk.getText()));
        }
      }while(tk.getType() != Token.EOF_TYPE);
    }catch (ANTLRException e){
      // A stop makes the sub-parser fail, so the exception is not reported as an error when
      // stopping is set.
      if(!stopping)
        ((CachingEventSink)_sink).addEvent(
                                       EventServices.makeXMLEvent("XDK_CXP_2",
                                                                  CREATOR,
                                                                  input.getSystemId(), 
                                                                  new Integer(0),
                                                                  new Integer(0),
                                                                  e.getMessage()));
    }catch(IOException e){
      if(!stopping)
        ((CachingEventSink)_sink).addEvent(
                                       EventServices.makeXMLEvent("XDK_CXP_2",
                                                                  CREATOR,
                                                                  input.getSystemId(), 
                                                                  new Integer(0),
                                                                  new Integer(0),
                                                                  e.getMessage()));
    }finally{ 
      //We can't know if an exception was thrown by the listener and our 
      //state is suspect anyway
      if(!stopping) _eg.generateEndDocumentEvent(this, input.getSystemId(), input.getURI(), 
        				                         l.getLine(), l.getColumn());
      // Cleared in finally so a new parse can start, and stop() and isAlive() report no active
      // parse, even after an unchecked exception.
      l = null;
      p = null;
      sysid = null;

      // Queued before processEvents so the stop notice goes out in the same batch as the other
      // events.
      if(stopping) ((CachingEventSink)_sink).addEvent(EventServices.makeXMLEvent("XDK_CXP_4",CREATOR));
      // After a stop, the cached events are still delivered, but their error status is discarded
      // and false is returned.
      if(stopping) {
        stopping = false;
        processEvents();
      } else 
        retval = processEvents();
    }
 
    // false when the parse was stopped or any ERROR, FATAL or CRITICAL event was cached.
    return retval;
  }

  /**
   * The generator's current sink becomes the final output, and the caching sink takes its place so
   * events are held until the parse ends.
   */
  public Parser(EventGenerator eg) {
    Contract.require(eg != null);
    Contract.require(XDK.isInitialized());

    // simple parser cache if one not supplied
    cache = new SimpleParserCache(new SimpleSchemaCache(), new StringTable());
    eg.setCache(cache);
    // Must be read before the next line overwrites the generator's sink.
    _finalOutputSink = eg.getSink();
    eg.setSink(_sink);
    _eg = eg;    
  }
  
  /**
   * Same sink swap as the single-argument constructor, but this one uses the supplied cache, which
   * may be shared with other parsers.
   */
  public Parser(EventGenerator eg, ParserCache cache) {
    Contract.require(cache != null);
    Contract.require(eg != null);
    Contract.require(XDK.isInitialized());

    this.cache = cache;
    eg.setCache(cache);
    _finalOutputSink = eg.getSink();
    eg.setSink(_sink);
    _eg = eg;
  }
  
  /**
   * Forwards cached events to the final sink in order. Elements that are not EventInstance are
   * dropped. It then empties the cache and points the generator back at the final sink. An empty
   * cache returns true.
   */
  private boolean processEvents(){
     boolean noErrors = true;
    Enumeration enumeration =  ((CachingEventSink)_sink).elements();
    while(enumeration.hasMoreElements()){
      Object obj = enumeration.nextElement();
      if(obj instanceof EventInstance){
        EventInstance event = (EventInstance)obj;
        // Exact, case-sensitive matches. Any other type, such as a warning, does not fail the
        // parse.
        if(event.getType().equals("ERROR") ||
           event.getType().equals("FATAL") ||
           event.getType().equals("CRITICAL"))
          noErrors = false;
        _finalOutputSink.addEvent(event);
      }
    }
    
    ((CachingEventSink)_sink).flush();
    // restore for further parses
    _eg.setSink(_finalOutputSink);
    return noErrors;
  }


 /**
   * Try to parse a parsed external entity given in the entity passed in, and validate it.
   * @param input the entity to parse
   */
  public synchronized boolean parseExternalTextEntity(ExternalSource input) {
    return parseExternalTextEntity(input, true);
  }

  public ParserCache getParserCache() {
    return cache;
  }

  public void removeListener(XMLListener l) {
    _eg.removeListener(l);
  }  

  /**
   * Variant of parseExternalTextEntity accepting an additional argument indicating
   * whether validation is desired. Entities are always validated by default.
   * @see #parseExternalTextEntity 
   */
  public synchronized boolean parseExternalTextEntity(ExternalSource input, boolean validate) {
    boolean retval = false;
    // Shares the lock and the re-entry guard with parseDocument, so the two cannot overlap on one
    // object.
    Contract.require(l == null,"Cannot call parseDocument recursively, function is not reentrant");   
    // Unlike parseDocument, this path generates no start-document or end-document event.
    l =  new XMLLexer(_eg,_sink, this, input, XMLLexer.CON);
    p = new XMLParser(_eg,_sink,l, this, cache, validate);
    sysid = input.getSystemId();
    stopping = false;
    try {
      p.externalParsedEntity();
      
    //Generate error for what the parser hasn't consumed
    Token tk;
    // Leftover tokens are reported here as XDK_CXP_3 rather than XDK_CXP_1.
    do{
      tk = p.LT(1);
      if(tk.getType() != Token.EOF_TYPE){
        p.consume();
        ((CachingEventSink)_sink).addEvent(
                                           EventServices.makeXMLEvent("XDK_CXP_3",
                                                                      CREATOR,
                                                                      input.getSystemId(),
                                                                      new Integer((tk.getLine())),
                                                                      new Integer((tk.getColumn())),
                                                                      tk.getText()));
      }
    }while(tk.getType() != Token.EOF_TYPE);
  
      
    } catch (ANTLRException e){
      if(!stopping)
        ((CachingEventSink)_sink).addEvent(
                                           EventServices.makeXMLEvent("XDK_CXP_2",
                                                                      CREATOR,
                                                                      input.getSystemId(), 
                                                                      new Integer(0),
                                                                      new Integer(0),
                                                                      e.getMessage()));
    }catch(IOException e){
      if(!stopping)
        ((CachingEventSink)_sink).addEvent(
                                           EventServices.makeXMLEvent("XDK_CXP_2",
                                                                      CREATOR,
                                                                      input.getSystemId(), 
                                                                      new Integer(0),
                                                                      new Integer(0),
                                                                      e.getMessage()));
    } finally {
      l= null;
      p = null;
      sysid = null;
      if(stopping)((CachingEventSink)_sink).addEvent(EventServices.makeXMLEvent ("XDK_CXP_4",CREATOR));
      if(stopping) {
        stopping = false;
        processEvents();
      } 
      else retval = processEvents();
    }
    
    return retval;
  }
  
 /**
  * This function checks if the <CODE>XMLParser</CODE> is currently parsing.
  * It should only be called from a different thread than where the 
  * <CODE>XMLParser</CODE> is parsing the documant.
  * @return true if the <CODE>XMLParser</CODE> is parsing, false otherwise.
  */
  public boolean isAlive()
   {
     // true only between the start of a parse and its finally block, and false once stop() has
     // succeeded.
     return !stopping && p != null;    
   }

}
