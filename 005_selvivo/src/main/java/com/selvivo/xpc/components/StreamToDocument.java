/*
 * Parses an InputStream, taken from the data manager under "streamRead", into a document and
 * stores it under "document". The stream is wrapped in a reader, then a document stream, then an
 * external source tied to the shared entity manager. The shared document factory builds the
 * document from that source. Parser and I/O errors are logged and rethrown as plain exceptions,
 * and the source is closed on both the success and failure paths.
 */
package com.selvivo.xpc.components;

import com.selvivo.ccs.blox.mgr.ServiceManager;
import com.selvivo.xdk.base.parser.EntityManager;
import com.selvivo.xdk.base.parser.ExternalSource;
import com.selvivo.xdk.excp.metadox.send.ProcessingException;
import com.selvivo.xdk.metadox.factory.DocumentFactory;
import com.selvivo.xdk.metadox.model.stream.DocumentStream;
import com.selvivo.xdk.metadox.model.stream.DocumentStreamExternalSource;
import com.selvivo.xdk.metadox.model.stream.ReaderDataSource;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xpc.abs.XPCAbstractComponent;
import com.selvivo.xpc.common.XPCContractDescriptor;
import com.selvivo.xpc.common.XPCDataMgr;
import com.selvivo.xpc.common.XPCResult;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class StreamToDocument extends XPCAbstractComponent
{
    public static final String STREAM = "streamRead";
    public static final String DOCUMENT = "document";
    
    /**
     * Fetched once when the class loads and shared by all instances and calls.
     */
    private static EntityManager s_entityManager =
        ServiceManager.getEntityManager();
    /**
     * One factory, created at class load, serves every call on every instance.
     */
    private static DocumentFactory s_docFactory = 
        new DocumentFactory();
    private static Class inputStreamClass;
    private static Class documentObjectClass;

    public XPCResult process(XPCDataMgr dataMgr)
        throws Exception 
    {
        Document document = null;
        DocumentStream docStream = null;
        ExternalSource docStreamSource = null;
        // A null stream makes InputStreamReader throw NullPointerException, which neither catch
        // below handles, so it propagates unwrapped.
        InputStream stream = (InputStream)dataMgr.get(STREAM);

        try {
            // InputStreamReader built without a charset decodes with the platform default charset.
            docStream = new DocumentStream
                (new ReaderDataSource(new InputStreamReader(stream)));
            docStreamSource =
                new DocumentStreamExternalSource(docStream,s_entityManager);
            document = s_docFactory.fromSource(docStreamSource);
            // On success the source is closed here; on failure it is closed in the finally block.
            docStreamSource.close();
            // Clearing the reference tells the finally block the source is already closed, so it
            // is not closed twice.
            docStreamSource = null;
        }
        catch (ProcessingException e) {
            // Only the message text is carried into the new exception, so callers see a plain
            // Exception for both parser and I/O failures.
            Exception parserException =
                new Exception(e.getMessage());
            logError("An error occurred while converting stream to document: "
                     + parserException.getMessage());                  
            throw parserException;
        }
        catch (IOException ee) {
            Exception parserException =
                new Exception(ee.getMessage());
            logError("An error occurred while converting stream to document: "
                     + parserException.getMessage());                  
            throw parserException;
        }
        finally {
            // A non-null reference here means the try block never reached its own close, whether
            // it stopped on a caught or an uncaught exception.
            if (docStreamSource != null) {
                try {
                    docStreamSource.close();
                }
                catch (Exception closeException) {
                    // The original failure is already being reported.
                }
            }
        }

        // Reached only after a successful parse, so the output is never set when conversion fails.
        dataMgr.set(DOCUMENT,document);
        return new XPCResult(0);
    }

    public XPCContractDescriptor[] getInputList(String methodName)
    {
        XPCContractDescriptor[] inputDescriptor = new XPCContractDescriptor[]
            {new XPCContractDescriptor(STREAM,inputStreamClass != null ? inputStreamClass : (inputStreamClass = loadClass("java.io.InputStream")))
            };
        return inputDescriptor;
    }
    
    public XPCContractDescriptor[] getOutputList(String methodName)
    {
        XPCContractDescriptor[] outputDescriptor = new XPCContractDescriptor[]
            {new XPCContractDescriptor(DOCUMENT,documentObjectClass != null ? documentObjectClass : (documentObjectClass = loadClass("com.selvivo.xdk.metadox.model.object.DocumentObject")))
            };
        return outputDescriptor;
    }
    
    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError so the descriptor arrays can be built
     * inline without a throws clause.
     */
    private static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
