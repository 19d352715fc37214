package com.selvivo.xdk.soxt.fe.soxbuilder;

import com.selvivo.event.swi.eventgeneric.EventSink;
import com.selvivo.util.contract.Contract;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.builder.BuilderManager;
import com.selvivo.xdk.base.builder.IFrontEnd;
import com.selvivo.xdk.base.builder.ISessionContext;
import com.selvivo.xdk.base.builder.ImportResult;
import com.selvivo.xdk.base.cxp.Parser;
import com.selvivo.xdk.base.message.EventServices;
import com.selvivo.xdk.base.message.ExceptionConverter;
import com.selvivo.xdk.base.parser.EntityManager;
import com.selvivo.xdk.base.parser.ExternalSource;
import com.selvivo.xdk.excp.soxt.FrontEndInitializationException;
import com.selvivo.xdk.instance.validation.SchemaEventGenerator;
import com.selvivo.xdk.instance.validation.SchemaInformationCompiled;
import com.selvivo.xdk.soxt.fe.astbuilder.ASTBuilderManager;
import com.selvivo.xdk.soxt.fe.astbuilder.SessionContext;
import com.selvivo.xdk.swi.base.ParserCache;
import com.selvivo.xdk.swi.base.SchemaInformation;
import com.selvivo.xdk.swi.soxt.ast.Schema;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
   Invokes the SOX parser and builder event listener to
   obtain ASTs of SOX documents.  Provides callbacks and
   evaluation of SOX documents.  Looks up compiled schemas
   in the parser cache.
*/
public class SOXFrontEnd implements IFrontEnd
{
    /**
     * Every error event this front end raises carries this creator name.
     */
    private final String CREATOR = "SOX Schema Validation";

    private EntityManager entityManager;
    private EventSink sink;		

    /**
     * This may be null. Then loadSchemaFromCache always misses, and every request is parsed.
     */
    private ParserCache cache;

    public ParserCache getCache()
    {
        return cache;
    }
/**
   @param em Component to resolve entities
   @param pCache Cache of parsed schemas, may be null.
   @param errorHandler Sink receiving error events.
   @exception FrontEndInitializationException Declared for initialization failures.
*/
	public SOXFrontEnd(EntityManager em, ParserCache pCache, EventSink errorHandler)
        throws FrontEndInitializationException
	{
		entityManager = em;
		sink = errorHandler;
        cache = pCache;
    }
/**
   Given the URI (including any fragment), will return the Schema.
   This call will create a default SessionContext, and will look in the cache for a
   schema before parsing it.
   @param schemaURI The URI to retrieve the schema.
   @return The Schema or null if parsed with errors.
*/
    public Schema parseSchema(URI schemaURI)
	{
		// A fresh SessionContext is made per call, with the cache lookup on.
		return(parseSchema(schemaURI, new SessionContext(), true));
	}
/**
   Obtains the XCCDP events from the parser / validator and proceeds
   to build AST objects.
   @param schemaURI The URI to retrieve the schema.
   @param sessioncontext User data available to schema builders, if any.  This is useful for passing data between the application and the XDKX Front Ends.
   @param checkcache If true, will look in the cache for a schema before parsing it.
   @return The Schema or null if parsed with errors.
*/
	public Schema parseSchema(
				URI schemaURI,
				ISessionContext sessioncontext,
				boolean checkcache)
	{
		Contract.require(sessioncontext != null);

		//Check if schema has already been validated and built.
        SchemaInformationCompiled siComp = null;
        // When checkcache is false the cache is never read and the document is always parsed
        // again. processImport relies on this.
        if (checkcache)
            siComp = loadSchemaFromCache(schemaURI);

		// A cached entry with no built Schema counts as a miss and is parsed again.
		if (siComp != null && siComp.getSchema() != null)
			return (siComp.getSchema());

        try
        {
			//Parse and validate
			SchemaEventGenerator veg;
			// A new generator, parser and builder manager are made per call, so no builder state
			// carries over between parses.
			veg = new SchemaEventGenerator (sink, entityManager);
			Parser parser = new Parser(veg, cache);

			//Parse and build
			ASTBuilderManager astManager =
					new ASTBuilderManager(sink, this, sessioncontext);
			SOXBuilderFactory factory = new SOXBuilderFactory(astManager);
			// The manager is initialized with its factory before it is registered as a listener,
			// so the factory is in place when the first event arrives.
			astManager.init(factory);

			parser.addListener(astManager);

			ExternalSource externalSchema = entityManager.open(schemaURI);
			// A failed parse returns null without reading the manager's schema. Errors reach the
			// sink through the event generator.
			if (!parser.parseDocument(externalSchema, true))
				return (null);

			Schema schema = astManager.getSchema();
            return (schema);
        }
        catch(IOException e)
        {
            // An I/O failure, such as a URI that cannot be opened, becomes an event on the sink,
            // and the method returns null instead of throwing.
            sink.addEvent(ExceptionConverter.convertIOException(e, CREATOR));
        }
        return null;
    }
/**
   Given the ExternalSource for a schema, will return a Schema object.
   This call will create a default SessionContext.
   @param source The ExternalSource for a schema.
   @return The Schema or null if parsed with errors.
*/
    public Schema parseSchema(ExternalSource source)
	{
        // This is the same pipeline as the URI overload, but without a cache lookup or an entity
        // manager open, since the source is given.
        SessionContext sessioncontext = new SessionContext();
        SchemaEventGenerator veg = new SchemaEventGenerator(sink, entityManager);
        Parser parser = new Parser(veg, cache);

        //Parse and build
        ASTBuilderManager astManager =
                new ASTBuilderManager(sink, this, sessioncontext);
        SOXBuilderFactory factory = new SOXBuilderFactory(astManager);
        astManager.init(factory);

        parser.addListener(astManager);
        if (!parser.parseDocument(source, true))
            return (null);

        Schema schema = astManager.getSchema();
        return (schema);
	}
/**
   Given the schema object, will obtain the list of imports and add them to
   the schema while being processed.
   @param schema The that is the target in which the import should be added.
   @param namespaces A Vector of URIs that will be pulled in via the import.
   @return The ImportResult depending on the imports.
*/
	public ImportResult addImportList(Schema schema, Vector namespaces)
	{
		boolean hadErrors = false;
		boolean needRefIntegrity = false;

		// A null schema or a null list gives the same result as an empty list: no errors and no
		// integrity check needed.
		if (schema == null || namespaces == null)
			return (new ImportResult(false, false));

        // The flags are ORed across imports, and each import gets its own SessionContext. For
        // example, three imports with one failure give hadErrors true and needRefIntegrity true.
        for (Enumeration enumeration = namespaces.elements();
             enumeration.hasMoreElements();)
		{
            Object namespaceUntyped = enumeration.nextElement();
            // Every element must be a URI; anything else fails the contract.
            Contract.require( namespaceUntyped instanceof URI ) ;
            URI namespace =
                (URI)namespaceUntyped;
            ImportResult result =
							processImport(schema, namespace, new SessionContext());
			if (result.getHadErrors())
				hadErrors = true;
			if (result.getNeedRefIntegrity())
				needRefIntegrity = true;
		}
		return (new ImportResult(hadErrors, needRefIntegrity));
	}

    private final SchemaInformationCompiled loadSchemaFromCache(URI sysid)
    {
        if (cache == null)
            return null;
        // Only compiled entries count. Any other SchemaInformation kind is treated as a miss.
        SchemaInformation tempInfo = cache.getSchemaCache().
            getSchemaInformation(sysid);

        if (tempInfo == null)
            return null;
        else if (!(tempInfo instanceof SchemaInformationCompiled))
            return null;

        SchemaInformationCompiled info = (SchemaInformationCompiled) tempInfo;
        return info;
    }
/**
   Given the URL of the schema (including any fragment) and the BuilderManager object,
   will obtain the list of joins for the schema.
   @param schemaURI The URI to retrieve the schema.
   @param manager The BuilderManager requesting the joins.
   @return true or false depending on the success of the join.
*/
	public boolean joinSchema(URI schemaURI, BuilderManager manager)
	{
        // Events go straight into the caller's manager, and no AST manager or factory is created
        // here. The given manager decides what gets built.
        Contract.require(manager != null);

        try
        {
            //Parse and validate
            SchemaEventGenerator veg;
            veg = new SchemaEventGenerator (sink, entityManager);
            Parser parser = new Parser(veg, cache);

            parser.addListener(manager);

            ExternalSource externalSchema = entityManager.open(schemaURI);
            if (!parser.parseDocument(externalSchema, true))
                return (false);
        }
        catch(IOException e)
        {
            sink.addEvent(ExceptionConverter.convertIOException(e, CREATOR));
            // An I/O failure is reported on the sink and returns false, the same result as a
            // failed parse.
            return (false);
        }

 		return ( true );
	}

	/**
	 * An already imported namespace is a no-op with no errors and no integrity need, so duplicate
	 * namespaces in a list do no harm.
	 */
	public ImportResult processImport(Schema schema, URI namespace, ISessionContext sessionContext)
	{
		// Check for the import already having been done
		if (schema.getImport(namespace) != null)
			return (new ImportResult(false, false));

		// Parse and build a schema object
		Schema importSchema = parseSchema(namespace, sessionContext, false);
		// The import was parsed with checkcache false, so it always comes from a fresh parse.
		if (importSchema != null)
		{
			// A namespace mismatch only raises XDK_FE_40. The schema is still added, and the
			// result reports no errors.
			if (!importSchema.getNamespace().equals(namespace))
			{
				// error: must have same namespace
				ExternalSource esSchema = null;
				try { esSchema = entityManager.open(namespace); }
				catch (IOException e) {}
				String systemId = (esSchema == null) ? namespace.toString() : esSchema.getSystemId();
				sink.addEvent(EventServices.makeXMLEvent("XDK_FE_40", CREATOR, systemId, new Integer(0), new Integer(0), namespace, importSchema.getNamespace(), systemId));
			}

			// Add the imported schema to the importing schema
			schema.addImport(namespace, importSchema);
			// Success reports no errors but needs a reference integrity check. A failed parse
			// reports both.
			return (new ImportResult(false, true));
		}
		else
			return (new ImportResult(true, true));
	}
}
