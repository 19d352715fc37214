/*
 * Saves objects to files and loads them back, choosing the format from the object's class and the
 * XPCFileStoreInfo type code. writeStore requires the directory to exist. It writes an
 * AbstractDocument through its own toStream whatever the type, copies raw bytes when the type is
 * STREAM, and otherwise uses Java serialization. readStore dispatches on the type alone, to an
 * in-memory byte stream, a parsed document, a parsed envelope or a deserialized object. The
 * factories and entity manager are static and shared by every call, and each failure is rethrown
 * as FileStoreException carrying only the message.
 */
package com.selvivo.xpc.utils.filestore;

import com.selvivo.xdk.base.parser.EntityManager;
import com.selvivo.xdk.base.parser.ExternalSource;
import com.selvivo.xdk.excp.metadox.factory.EnvelopeInvariantException;
import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.excp.metadox.send.ProcessingException;
import com.selvivo.xdk.metadox.factory.DocumentFactory;
import com.selvivo.xdk.metadox.factory.EnvelopeFactory;
import com.selvivo.xdk.metadox.meta.AbstractDocument;
import com.selvivo.xdk.metadox.model.stream.DocumentStream;
import com.selvivo.xdk.metadox.model.stream.DocumentStreamExternalSource;
import com.selvivo.xdk.metadox.model.stream.ReaderDataSource;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xpc.excp.components.FileStoreException;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class XPCFileStoreManager
{
    /**
     * Copy buffer size in bytes for storeStream.
     */
    private static int BUFFER_SIZE = 2000;
    private static DocumentFactory s_docFactory = new DocumentFactory();
    /**
     * The entity manager reference is taken from the service manager once, when this class is
     * loaded, and shared by the envelope factory and readDocument.
     */
    private static EnvelopeFactory s_envFactory =
        new EnvelopeFactory(com.selvivo.ccs.blox.mgr.ServiceManager.getEntityManager());
    private static EntityManager s_entityManager =
        com.selvivo.ccs.blox.mgr.ServiceManager.getEntityManager();


    public XPCFileStoreManager() 
    {
    }

    /**
     * Only the directory's existence is checked; an existing target file is overwritten. A type of
     * STREAM requires an InputStream, otherwise the cast throws ClassCastException.
     */
    public static void writeStore(Object object, XPCFileStoreInfo info)
        throws FileStoreException
    {
        File directory = new File(info.getDirectoryPath());
        if (!directory.exists())
        {
            throw new FileStoreException("Directory " + directory.getPath() + 
                                            " does not exist");
        }

        // The document check comes before the type check, so a document is written with toStream
        // even when the info's type is STREAM or OBJECT.
        if (object instanceof AbstractDocument)
        {
            storeDocument((AbstractDocument)object, info.getFullPath());
        }
        else
        {
            if (info.getType() == XPCFileStoreInfo.STREAM)
            {
                storeStream((InputStream)object, info.getFullPath());
            }
            else
            {
                storeObject(object, info.getFullPath());
            }
        }
    }

    public static Object readStore(XPCFileStoreInfo info)
        throws FileStoreException
    {
        Object retObject = null;

        // The type code alone decides the reader; it must match the way the file was written,
        // because writeStore chooses the format partly from the object's class.
        switch (info.getType())
        {
        case XPCFileStoreInfo.STREAM:
            retObject = readStream(info);
            break;

        case XPCFileStoreInfo.DOCUMENT:
            retObject = readDocument(info);
            break;

        case XPCFileStoreInfo.ENVELOPE:
            retObject = readEnvelope(info);
            break;

        case XPCFileStoreInfo.OBJECT:
            retObject = readObject(info);
            break;

        // Unknown type codes return null rather than throwing.
        default:
            break;
        }

        return retObject;
    }

    /**
     * Java-serializes the object; a non-serializable object raises an IOException, which is
     * rethrown as FileStoreException.
     */
    private static void storeObject(                                                                           
        Object object, String filePath)
        throws FileStoreException
    {
        try
        {
            FileOutputStream fileStream =
                new FileOutputStream(filePath);
            try
            {
                ObjectOutputStream objectStream =
                    new ObjectOutputStream(fileStream);
                objectStream.writeObject(object);
                // Closing the object stream flushes the serialized bytes; closeQuietly then covers
                // the path where writeObject throws.
                objectStream.close();
            }
            finally
            {
                closeQuietly(fileStream);
            }
        }
        catch (IOException e)
        {
            throw new FileStoreException(e.getMessage());
        }
    }

    private static Document readEnvelope(XPCFileStoreInfo info)
        throws FileStoreException
    {
        Envelope envelope = null;
        FileInputStream stream = null;

        try
        {
            stream = 
                new FileInputStream(info.getFullPath());
            envelope = s_envFactory.createEnvelope(stream);
            // Closing explicitly on success lets a close failure surface as FileStoreException;
            // the finally block handles the error paths.
            stream.close();
        }
        catch (EnvelopeInvariantException e)
        {
            throw new FileStoreException(e.getMessage());
        }
        catch (FileNotFoundException e)
        {
            throw new FileStoreException(e.getMessage());
        }
        catch (IOException e)
        {
            throw new FileStoreException(e.getMessage());
        }
        finally
        {
            closeQuietly(stream);
        }

        return envelope;
    }

    private static Object readObject(XPCFileStoreInfo info)
        throws FileStoreException
    {
        Object object = null;
        FileInputStream fileStream = null;

        try
        {
            fileStream = new FileInputStream(info.getFullPath());
            ObjectInputStream objectStream = new ObjectInputStream(fileStream);
            // The stored class must be loadable at read time, otherwise ClassNotFoundException
            // becomes FileStoreException; only the underlying file stream is closed, in finally.
            object = objectStream.readObject();
        }
        catch (FileNotFoundException e)
        {
            throw new FileStoreException(e.getMessage());
        }
        catch (ClassNotFoundException e)
        {
            throw new FileStoreException(e.getMessage());
        }
        catch (IOException e)
        {
            throw new FileStoreException(e.getMessage());
        }
        finally
        {
            closeQuietly(fileStream);
        }

        return object;
    }


    /**
     * Serialize the AbstractDocument to the specified file path
     *
     * @param document the document to write
     * @param filePath the fully qualified path
     */
    private static void storeDocument(
        AbstractDocument document,
        String filePath)
        throws FileStoreException
    {
        FileOutputStream docFileStream = null;

        try
        {
            docFileStream = new FileOutputStream(filePath);
            document.toStream(docFileStream);
            // Explicit close lets close errors be reported; closeQuietly then covers failures
            // inside toStream.
            docFileStream.close();
        }
        catch (DocumentExchangeException e)
        {
            throw new FileStoreException(e.getMessage());
        }
        catch (IOException e)
        {
            throw new FileStoreException(e.getMessage());
        }
        finally
        {
            closeQuietly(docFileStream);
        }
    }

    /**
     * Read in a Document from the file described by info
     *
     * @param info the file store info holding the fully qualified path
     * @returns Document read from the file
     */
    private static Document readDocument(
        XPCFileStoreInfo info)
        throws FileStoreException
    {
	    Document document = null;
        DocumentStream docStream = null;
        FileReader reader = null;

        try
        {
            reader = new FileReader(info.getFullPath());
            // The file reader is wrapped as a DocumentStream and then as an ExternalSource bound
            // to the shared entity manager, which the document factory parses.
            docStream = new DocumentStream(new ReaderDataSource(reader));

            ExternalSource docStreamSource = 
                new DocumentStreamExternalSource(docStream,s_entityManager);
            document = 
                s_docFactory.fromSource(docStreamSource);
            // The source is closed on success, while the reader is always closed in finally, so it
            // is released on both paths.
            docStreamSource.close();
        }
        catch (ProcessingException e)
        {
            throw new FileStoreException(e.getMessage());
        }
        catch (FileNotFoundException e)
        {
            throw new FileStoreException(e.getMessage());
        }
        catch (IOException e)
        {
            throw new FileStoreException(e.getMessage());
        }
        finally
        {
            closeQuietly(reader);
        }

        return document;
    }

    /**
     * Copies the caller's stream to the file until read returns -1, writing only count bytes each
     * pass. A 4500-byte input is written as 2000, 2000 and 500. The input stream is closed here as
     * well, so the caller must not reuse it.
     */
    private static void storeStream(InputStream stream,
                                    String filePath)
        throws FileStoreException
    {
        int count = 0;
        FileOutputStream fileStream = null;
        byte[] bytes = new byte[BUFFER_SIZE];

        try
        {
            fileStream = new FileOutputStream(filePath);

            while (-1 != (count = stream.read(bytes)))
            {
                fileStream.write(bytes, 0, count);
            }

            stream.close();
            fileStream.close();
        }
        catch (IOException e)
        {
            throw new FileStoreException(e.getMessage());
        }
        finally
        {
            closeQuietly(stream);
            closeQuietly(fileStream);
        }
    }

    /**
     * Loads the whole file into a byte array sized from its length and returns it as an in-memory
     * stream, so the file is closed before returning. A missing file gives length 0 and then
     * FileNotFoundException.
     */
    private static InputStream readStream(XPCFileStoreInfo info)
        throws FileStoreException
    {
        FileInputStream stream = null;
        File file = new File(info.getFullPath());
        long length = file.length();
        byte[] bytes = new byte[(int) length];
        ByteArrayInputStream byteStream = null;

        try
        {
            stream = new FileInputStream(file); 
            // readNBytes stops at end of file, so if the file shrank after length was taken, the
            // array keeps trailing zero bytes.
            stream.readNBytes(bytes, 0, bytes.length);
            stream.close();

            byteStream = new ByteArrayInputStream(bytes);
        }
        catch (FileNotFoundException e)
        {
            throw new FileStoreException(e.getMessage());
        }
        catch (IOException e)
        {
            throw new FileStoreException(e.getMessage());
        }

        return byteStream;
    }

    /**
     * Ignores null and swallows close errors, so it is used in finally blocks after an explicit
     * close has already reported any failure.
     */
    private static void closeQuietly(Closeable closeable)
    {
        if (closeable != null)
        {
            try
            {
                closeable.close();
            }
            catch (IOException e)
            {
            }
        }
    }
}
