package com.selvivo.xdk.swi.base.parser;

import com.selvivo.util.net.MalformedURIException;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.event.XMLListener;
import com.selvivo.xdk.base.parser.EntityManager;
import com.selvivo.xdk.excp.base.ReentrantParserCallException;
import com.selvivo.xdk.swi.base.EventController;

import java.io.InputStream;
import java.io.Reader;
import java.util.Vector;

/**
 * A parser of XML documents and schemas. Documents are optionally validated; listeners receive
 * the events of every parse until they are removed. Each parse returns whether it succeeded.
 */
public interface DocumentParser
{
   public void addListener(XMLListener listener);

   public void removeListener(XMLListener listener);

   /** The controller of the running parse, null between parses */
   public EventController getEventController();

   public EntityManager getEntityManager();

   public void setFileEncoding(String encoding);

   /** Resolves urn: identifiers through the catalog */
   public boolean setURNCatalog(URI catalog);

   public boolean setURNCatalogs(Vector catalogs);

   /** Resolves urn: identifiers through the directories of the path */
   public void setURNPath(String path);

   public boolean parseDocument(URI input) throws ReentrantParserCallException;

   public boolean parseDocument(URI input, boolean validate) throws ReentrantParserCallException;

   /** forcefile: input is a file name even when it contains ':' */
   public boolean parseDocument(String input, boolean validate, boolean forcefile)
      throws ReentrantParserCallException, MalformedURIException;

   public boolean parseDocument(Reader source, URI workingPath) throws ReentrantParserCallException;

   public boolean parseDocument(Reader source, URI workingPath, boolean validate)
      throws ReentrantParserCallException;

   public boolean parseDocument(InputStream source, URI workingPath) throws ReentrantParserCallException;

   public boolean parseDocument(InputStream source, URI workingPath, boolean validate)
      throws ReentrantParserCallException;

   /** The schema URIs of a path of schema files */
   public Vector parseSchemaPath(String schemaPath);

   public boolean parseSchema(URI source);

   public boolean parseSchema(String input, boolean forcefile)
      throws ReentrantParserCallException, MalformedURIException;

   public boolean parseSchema(Reader source, URI workingPath);

   public boolean parseSchema(InputStream source, URI workingPath);
}
