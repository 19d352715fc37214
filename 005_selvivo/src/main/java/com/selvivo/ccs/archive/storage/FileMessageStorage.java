package com.selvivo.ccs.archive.storage;

import com.selvivo.ccs.excp.archive.DocumentNotFoundException;
import com.selvivo.ccs.excp.archive.MessageStorageException;
import com.selvivo.ccs.swi.archive.MessageStorage;
import com.selvivo.util.debug.Debug;
import com.selvivo.util.identity.Identity;
import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.metadox.factory.EnvelopeFactory;
import com.selvivo.xdk.swi.metadox.marshall.Marshaller;
import com.selvivo.xdk.swi.metadox.meta.Doclet;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xdk.swi.metadox.meta.Envelope;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File based MessageStorage Class.
 *
 */


public class FileMessageStorage implements MessageStorage
{
    /**
     * Holds the value set by the last lifecycle call: 0 before init, then 2, 3, 4 and 5 from init,
     * start, stop and destroy. handleDocument, getDocument and removeDocument do not consult it.
     */
    public int m_state = 0;
    public static final String FILE_EXT = ".env";

    private final EnvelopeFactory m_factory;
    private final File m_top;
    
    /**
     * Method to stop the Process
     */
    
    public void stop()
    {
        m_state = 4;
    }
    
    /**
     * @return  int the current state of the FileMessageStore
     */
    
    public int getState()
    {
        return m_state;
    }

    /** 
     * Write the specified envelope to a file with the given identity.
     * The file will have the filename Identity.env
     */
    
    public void handleDocument(Envelope env)
        throws DocumentExchangeException
    {
        Identity id = ((Doclet)env).getIdentity();
        // The file name is the identity's string form plus ".env", directly under m_top; identity
        // "abc" gives "abc.env". getDocument and removeDocument build the same path. Storing the
        // same identity twice overwrites the earlier file.
        File file = new File(m_top, id + FILE_EXT);
        OutputStream os = null;       
        

        // The envelope must also be a Document whose inner document is a Doclet, and a Marshaller,
        // or a ClassCastException occurs.
        Debug.log.debug
            ("FileMessageStorage::handleDocument(" + ((Doclet)((Document)env).getDocument()).getType() + ", " + id.toString());
        
        try 
        {
            os = new FileOutputStream(file);
            ((Marshaller)env).toStream(os);
        }
        catch (IOException iox) 
        {
            // The IOException's own message is not carried into the thrown exception.
            throw new MessageStorageException("Cannot write file: " + file);
        }
        finally 
        {
            // Close failures are ignored so they cannot replace the exception from the write.
            try { os.close(); } catch (Exception ex) {};            
        }
    }
        
    /**
     * @return        Envelope read from the FileMessageStore
     */
        
    public Envelope getDocument(Identity id)
        throws DocumentExchangeException
    {
        File file = new File(m_top, id + FILE_EXT);
        
        InputStream is = null;
        try
        {
            is = new FileInputStream(file);
            // The stream is closed in finally right after this returns, so the envelope must be
            // fully read here.
            Envelope env = m_factory.createEnvelope(is);
            return env;
        }
        catch (FileNotFoundException fnfex)
        {
            // Only a missing file becomes DocumentNotFoundException; other failures from
            // createEnvelope propagate unchanged.
            throw new DocumentNotFoundException("Cannot locate: " + id.toString());
        }
        finally
        {
            try { is.close(); } catch (Exception ex) {};
        }
    }
    
    /**
     * Constructor for the FileMessageStorage class.
     */
    
    public FileMessageStorage(EnvelopeFactory ef, File top)
    {
        m_factory = ef;        
        m_top = top;
    }

    
    /**
     * Destroy method for the FileMessageStore
     */
    
    
    
    public void destroy()
    {
        m_state = 5;
    }
    
    /**
     * Remove a document using the id from the file system
     */
    
    public void removeDocument(Identity id)
        throws DocumentExchangeException
    {
        File file = new File(m_top, id + FILE_EXT);
        
        // File.delete returns false both when the file is absent and when deletion fails, so
        // removing an unknown identity also throws.
        if(!file.delete())         
            throw new MessageStorageException("File " + file + " not deleted");       
    }
    
    /**
     * Method to start the process
     */
    
    public void start()
    {
        m_state = 3;
    }

    /**
     * Method for initialization of a file based Message Storage
     */
    
    public void init()
    {
        m_state = 2;
               
        // Ensure that the Message Store directory is created. There is
        // no detection of an existing message store so will complain
        // if it fails just to be safe.
        
        m_top.mkdirs();
        
        // mkdirs also returns false when the directory already exists, so its result is ignored
        // and the outcome is checked here instead. A failure is only logged and init still returns
        // normally.
        if (!m_top.isDirectory())
        {
            Debug.log.error("Failed to create Message Store Directory: " + m_top.toString());
        }
    }
}
