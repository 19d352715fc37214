package com.selvivo.ccs.service.factory;

import com.selvivo.ccs.comm.sender.transmitter.HttpTransmitter;
import com.selvivo.ccs.comm.sender.transmitter.TransmitterInfo;
import com.selvivo.ccs.config.ConfigProperties;
import com.selvivo.ccs.doclet.registration.Registration_sox.TransportPriorityList;
import com.selvivo.ccs.excp.comm.sender.TransmitterPropertyException;
import com.selvivo.xdk.base.parser.EntityManager;
import com.selvivo.xdk.swi.metadox.meta.Address;
import com.selvivo.xdk.swi.metadox.send.DocumentListener;
import com.selvivo.xdk.swi.metadox.send.DocumentResponder;
import com.selvivo.xpc.transmitter.FileTransmitter;

import java.util.Properties;

/**
 * Gives the transmitter for a recipient, chosen by the "server_root" of the context:
 * http:// or https:// posts to a server, file:DIR writes envelope files into DIR (asynchronous
 * only).
 */
public class TransmitterFactory
{
    public static final String SERVER_ROOT = "server_root";
    private static final String FILE_SCHEME = "file:";

    private final TransmitterInfo m_info;
    private final EntityManager m_entityManager;

    public TransmitterFactory(ConfigProperties config, EntityManager entityManager)
        throws TransmitterPropertyException
    {
        // Built once from the configuration and shared by every FileTransmitter this factory
        // creates.
        m_info = new TransmitterInfo(config);
        m_entityManager = entityManager;
    }

    public DocumentListener getListener(Address recipient, Properties context)
        throws TransmitterPropertyException
    {
        String serverRoot = getServerRoot(recipient, context);
        if (serverRoot.startsWith(FILE_SCHEME))
        {
            // file:drop is relative, file:///var/drop absolute
            String directory = serverRoot.substring(FILE_SCHEME.length());
            if (directory.startsWith("//"))
            {
                directory = directory.substring(2);
            }
            // The directory reaches the FileTransmitter as the destination address of a transport
            // list.
            TransportPriorityList tpl = new TransportPriorityList();
            tpl.setDestinationAddress(directory);
            return new FileTransmitter(m_info, tpl, context);
        }
        // The cast relies on the HttpTransmitter also being a DocumentListener. A root that is
        // neither file: nor http(s) fails in getResponder.
        return (DocumentListener) getResponder(recipient, context);
    }

    public DocumentResponder getResponder(Address recipient, Properties context)
        throws TransmitterPropertyException
    {
        String serverRoot = getServerRoot(recipient, context);
        if (!serverRoot.startsWith("http://") && !serverRoot.startsWith("https://"))
        {
            throw new TransmitterPropertyException("No synchronous transport to " + serverRoot);
        }
        // A new transmitter is made on each call, with the full root and the caller's context.
        return new HttpTransmitter(serverRoot, context, m_entityManager);
    }

    private static String getServerRoot(Address recipient, Properties context)
        throws TransmitterPropertyException
    {
        String serverRoot = context.getProperty(SERVER_ROOT);
        // A context without the property fails here, naming the recipient.
        if (serverRoot == null)
        {
            throw new TransmitterPropertyException("No " + SERVER_ROOT + " for recipient " + recipient);
        }
        return serverRoot;
    }
}
