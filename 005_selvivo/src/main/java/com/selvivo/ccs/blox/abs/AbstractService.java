package com.selvivo.ccs.blox.abs;

import com.selvivo.ccs.blox.mgr.ServiceManager;
import com.selvivo.ccs.swi.config.Config;
import com.selvivo.ccs.swi.service.Service;
import com.selvivo.ccs.swi.service.ServiceCoordinator;
import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.metadox.factory.EnvelopeFactory;
import com.selvivo.xdk.swi.metadox.meta.Envelope;

import java.util.Properties;

/**
 * A service run by the ServiceManager. The manager creates it, hands it its name, type,
 * configuration and init arguments through setup, then calls init, start, stop and destroy.
 */
public abstract class AbstractService implements Service
{
    private String m_name;
    private String m_type;
    private Config m_config;
    private Properties m_initArgs = new Properties();
    private EnvelopeFactory m_envelopeFactory;
    private ServiceManager m_manager;

    /**
     * Called by the runtime once, before init.
     */
    public void setup(String name, String type, Config config, Properties initArgs,
                      EnvelopeFactory envelopeFactory, ServiceManager manager)
    {
        m_name = name;
        m_type = type;
        m_config = config;
        m_initArgs = initArgs;
        m_envelopeFactory = envelopeFactory;
        m_manager = manager;
    }

    public void init()
    {
    }

    public void start()
    {
    }

    public void stop()
    {
    }

    public void destroy()
    {
    }

    public String getServiceName()
    {
        return m_name;
    }

    public String getServiceType()
    {
        return m_type;
    }

    public Config getConfiguration()
    {
        return m_config;
    }

    public Properties getInitArgs()
    {
        return m_initArgs;
    }

    public EnvelopeFactory getEnvelopeFactory()
    {
        return m_envelopeFactory;
    }

    public ServiceCoordinator getServiceCoordinator()
    {
        return m_manager;
    }

    protected ServiceManager getServiceManager()
    {
        return m_manager;
    }

    /**
     * Hands the envelope to the runtime, which sends wrapped documents (Transmit, Reply,
     * ReplyAsync) to their recipient and gives anything else to a local subscriber.
     */
    public void publish(Envelope envelope) throws DocumentExchangeException
    {
        m_manager.publish(envelope);
    }
}
