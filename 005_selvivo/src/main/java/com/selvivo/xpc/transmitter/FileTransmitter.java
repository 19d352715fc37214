/*
 * Writes an envelope to a file inside a destination directory whose path comes from the transport
 * priority list given to the constructor. handleDocument first checks the envelope's request mode:
 * it must be present, must not be "sync", and must carry a parameter list with an "ack" entry. It
 * then creates the directory if needed, names the file after the correlation id, rejects any name
 * that resolves outside the directory, and marshals the envelope into the file. Problems with
 * setup or path checks raise ConnectionException, while write failures raise TransferException.
 */
package com.selvivo.xpc.transmitter;

import com.selvivo.ccs.comm.sender.transmitter.TransmitterInfo;
import com.selvivo.ccs.doclet.registration.Registration_sox.TransportPriorityList;
import com.selvivo.ccs.excp.comm.sender.ConnectionException;
import com.selvivo.ccs.excp.comm.sender.TransmitterPropertyException;
import com.selvivo.util.debug.Debug;
import com.selvivo.xdk.base.parser.EntityManager;
import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.excp.metadox.send.TransferException;
import com.selvivo.xdk.metadox.factory.EnvelopeFactory;
import com.selvivo.xdk.swi.metadox.marshall.Marshaller;
import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xdk.swi.metadox.property.PropertiesConstants;
import com.selvivo.xdk.swi.metadox.property.PropertyValue;
import com.selvivo.xdk.swi.metadox.send.DocumentListener;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

import javax.mail.internet.ParameterList;

public class FileTransmitter implements DocumentListener, PropertiesConstants
{
    /**
     * Destination directory, built from the destination address; handleDocument creates it on
     * first use if it is missing.
     */
    protected final File                         m_file;
    protected final String                       m_qos;
    protected final EnvelopeFactory              m_factory;
    private static final String ENVELOPE_EXTENSION  = ".env";


    public void handleDocument(Envelope requestEnv) throws DocumentExchangeException 
    {
        PropertyValue requestMode = requestEnv.getRequestMode();
        if (requestMode == null)
        {
            throw new TransmitterPropertyException("Property for envelope " +
            										"wasn't set via 'setRequestMode' !");
        }   
        String mode = requestMode.getValue();
        if (mode.equals("sync"))
        {
            throw new TransmitterPropertyException("'SYNC_MODE_VALUE' cannot " +
                "be set when envelope sent via 'handleDocument' !");
        }
        ParameterList modeParams = requestMode.getParameters(); 
        if (modeParams == null)
        {
            throw new TransmitterPropertyException("'ParameterList' for " +
            										"envelope wasn't set !");
        }
        // Only the presence of the ack parameter is checked, not its value, so a value such as
        // "false" still passes.
        String ackRequested = modeParams.get("ack"); 
        if (ackRequested == null)
        {
            throw new TransmitterPropertyException("'ACK_PARAM_KEY' should " +
                "be set when envelope sent via 'handleDocument' !");
        }

        // isDirectory is false both when the path is missing and when it is a regular file; in the
        // second case mkdirs returns false and a ConnectionException is raised.
        if (!m_file.isDirectory())
        {
            if (!m_file.mkdirs())
            {
                throw new ConnectionException("Failed to create destination " +
                        										"directory");
            }
        }
        OutputStream outputStream = null;
        // The file name is the correlation id plus ".env", so an id "abc123" gives "abc123.env"
        // inside m_file.
        File envelopePath = new File( m_file,
        							requestEnv.getCorrelationId() + ENVELOPE_EXTENSION);
        try
        {
            // This runs before the output stream is opened, so an id such as "../x" that
            // canonicalises outside the directory is rejected before any file is created or
            // truncated.
            if (!isWithinDirectory(m_file, envelopePath))
            {
                throw new ConnectionException("Envelope file name resolves " +
                                "outside the destination directory");
            }
            outputStream = new BufferedOutputStream(
                            new FileOutputStream(envelopePath));
        }
        catch (IOException ioex)
        {
            // IOExceptions from canonicalising the path or opening the file are reported as
            // connection failures, separate from the TransferException used for marshalling.
            throw new ConnectionException(ioex.getMessage());
        }

        try
        {
            ((Marshaller)requestEnv).toStream(outputStream);
            // Closing here flushes the buffered bytes, so a flush failure is reported as a
            // TransferException; the close in finally matters when toStream throws.
            outputStream.close();
        }
        catch (IOException ioex)
        {
            throw new TransferException(ioex.getMessage());
        }
        finally
        {
            try
            {
                outputStream.close();
            }
            catch (IOException ignored)
            {
            }
        }
    } 


    /**
     * Walks every ancestor of the canonical file and compares each with the canonical directory,
     * so nested paths such as dir/sub/x.env are accepted. A file equal to the directory itself
     * returns false, because only its parents are compared.
     */
    private static boolean isWithinDirectory(File directory, File file)
        throws IOException
    {
        File base = directory.getCanonicalFile();
        for (File parent = file.getCanonicalFile().getParentFile();
             parent != null; parent = parent.getParentFile())
        {
            if (parent.equals(base))
            {
                return true;
            }
        }
        return false;
    }


    /**
     * The info supplies the entity manager for the envelope factory, and tpl supplies the address
     * and QOS; sec_props is not read.
     */
    public FileTransmitter(TransmitterInfo info, 
                            TransportPriorityList tpl, 
                            Properties sec_props)
    {
        Debug.log.debug("tpl.getDestinationAddress() = " + 
                        tpl.getDestinationAddress());
        m_file = new File(tpl.getDestinationAddress());

        EntityManager entityManager = info.getEntityManager();
        m_factory = new EnvelopeFactory(entityManager);

        m_qos = tpl.getQOS();
    }

}
