package com.selvivo.ccs.blox.mgr;

import com.selvivo.ccs.blox.abs.AbstractDocumentService;
import com.selvivo.ccs.blox.abs.AbstractService;
import com.selvivo.ccs.comm.sender.transmitter.HttpTransmitter;
import com.selvivo.ccs.comm.sender.transmitter.TransmitterInfo;
import com.selvivo.ccs.config.ConfigProperties;
import com.selvivo.ccs.service.factory.TransmitterFactory;
import com.selvivo.ccs.swi.config.Config;
import com.selvivo.ccs.swi.service.Service;
import com.selvivo.ccs.swi.service.ServiceCoordinator;
import com.selvivo.ccs.swi.service.ServiceRegistry;
import com.selvivo.event.eventcatalog.EventGenerator;
import com.selvivo.util.debug.Debug;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.base.parser.EntityManager;
import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.excp.metadox.send.EstablishException;
import com.selvivo.xdk.metadox.dox.Reply;
import com.selvivo.xdk.metadox.dox.ReplyAsync;
import com.selvivo.xdk.metadox.dox.Transmit;
import com.selvivo.xdk.metadox.factory.EnvelopeFactory;
import com.selvivo.xdk.swi.metadox.marshall.Marshaller;
import com.selvivo.xdk.swi.metadox.meta.Address;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xdk.swi.metadox.property.PropertyValue;
import com.selvivo.xpc.utils.mgr.SingletonEntityManager;
import com.selvivo.xpc.utils.mgr.XPCInit;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The document-exchange runtime. It creates the services named in its settings, registers,
 * inits and starts them, hands each envelope posted to its HTTP listener to the services
 * subscribed to it (processDocument for a synchronous request, whose reply is the answer,
 * handleDocument otherwise), and sends the wrapped documents the services publish to their
 * recipients through the TransmitterFactory.
 * <p>
 * Settings (a properties file, "-config FILE", default default.prop):
 * <pre>
 * ccs.comm.em.fs.path = schema directories, separated by the path separator
 * event.dir           = a directory of event definition files
 * http.host, http.port = where the listener takes envelopes (127.0.0.1, 8642; port 0 = any)
 * services            = names of the services, in start order
 * NAME.class          = the service class
 * NAME.type           = its type in the registry (default: NAME)
 * NAME.args.KEY       = its init arguments
 * NAME.KEY            = its configuration
 * recipient.ID.KEY    = the transmitter context for recipient ID (server_root, userid, ...)
 * </pre>
 */
public class ServiceManager implements ServiceRegistry, ServiceCoordinator
{
    public static final String DEFAULT_SETTINGS = "default.prop";
    public static final String EVENT_DIR_KEY = "event.dir";
    public static final String HTTP_HOST_KEY = "http.host";
    public static final String HTTP_PORT_KEY = "http.port";
    public static final String SERVICES_KEY = "services";
    public static final String RECIPIENT_PREFIX = "recipient.";
    private static final String ERROR_DOCUMENT_TYPE = "Error";
    private static final String WILDCARD = "*";

    private static ServiceManager s_defaultManager;

    private final Properties m_settings;
    private final EnvelopeFactory m_envelopeFactory;
    private final TransmitterFactory m_transmitterFactory;
    private final Hashtable m_registry = new Hashtable();
    private final Vector m_subscriptions = new Vector();
    private final Vector m_failed = new Vector();
    private final Vector m_started = new Vector();
    private HttpServer m_server;
    private ExecutorService m_executor;

    /**
     * The registry of the runtime created last.
     */
    public static ServiceRegistry getDefaultServiceRegistry()
    {
        return s_defaultManager;
    }

    /**
     * The shared entity manager that XPCInit.initEntityMgr sets up, so that the runtime and
     * the components find schemas on one search path.
     */
    public static EntityManager getEntityManager()
    {
        return SingletonEntityManager.getInstance();
    }

    public ServiceManager(Properties settings) throws DocumentExchangeException
    {
        m_settings = settings;
        m_envelopeFactory = new EnvelopeFactory(getEntityManager());
        m_transmitterFactory = new TransmitterFactory(new ConfigProperties(settings), getEntityManager());
        s_defaultManager = this;
    }

    public Service findService(String type, String name)
    {
        return (Service) m_registry.get(type + "/" + name);
    }

    public void register(Service service)
    {
        m_registry.put(service.getServiceType() + "/" + service.getServiceName(), service);
    }

    public void serviceInitializeFailed(Service service)
    {
        m_failed.addElement(service);
    }

    /**
     * Creates, registers, inits and starts every service, then opens the listener. A service
     * whose init fails stays unstarted and gets no envelopes.
     */
    public void start() throws Exception
    {
        StringTokenizer st = new StringTokenizer(m_settings.getProperty(SERVICES_KEY, ""), " ,");
        while (st.hasMoreTokens())
        {
            String name = st.nextToken();
            String className = m_settings.getProperty(name + ".class");
            if (className == null)
            {
                throw new IllegalArgumentException("No " + name + ".class in the settings");
            }
            AbstractService service =
                (AbstractService) Class.forName(className).getDeclaredConstructor().newInstance();
            final Properties config = getSettings(name + ".");
            service.setup(name, m_settings.getProperty(name + ".type", name),
                          new Config() {
                              public String get(String key)
                              {
                                  return config.getProperty(key);
                              }
                          },
                          getSettings(name + ".args."), m_envelopeFactory, this);
            register(service);
            service.init();
            if (m_failed.contains(service))
            {
                EventGenerator.put("XPC_FRWK_9050_CONFIG_ERROR", null, null, "Service " + name + " is not started");
                for (int i = m_subscriptions.size() - 1; i >= 0; i--)
                {
                    if (((Subscription) m_subscriptions.elementAt(i)).m_service == service)
                    {
                        m_subscriptions.removeElementAt(i);
                    }
                }
                continue;
            }
            service.start();
            m_started.addElement(service);
            Debug.log.info("Service " + name + " started");
        }

        m_server = HttpServer.create(new InetSocketAddress(m_settings.getProperty(HTTP_HOST_KEY, "127.0.0.1"),
                                     Integer.parseInt(m_settings.getProperty(HTTP_PORT_KEY, "8642"))), 0);
        m_server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException
            {
                receive(exchange);
            }
        });
        m_executor = Executors.newCachedThreadPool();
        m_server.setExecutor(m_executor);
        m_server.start();
    }

    /**
     * Closes the listener, then stops and destroys the services in reverse order.
     */
    public void stop()
    {
        if (m_server != null)
        {
            m_server.stop(0);
            m_executor.shutdown();
            m_server = null;
        }
        for (int i = m_started.size() - 1; i >= 0; i--)
        {
            Service service = (Service) m_started.elementAt(i);
            service.stop();
            service.destroy();
        }
        m_started.removeAllElements();
    }

    /**
     * @return the port the listener takes envelopes on
     */
    public int getPort()
    {
        return m_server.getAddress().getPort();
    }

    public void subscribe(AbstractDocumentService service, String sender, String receiver, QName docType)
    {
        m_subscriptions.addElement(new Subscription(service, sender, receiver, docType.toString()));
    }

    /**
     * Hands an envelope to its subscribers: a synchronous request (mode "sync" or none) to the
     * first one, whose reply is returned; any other envelope to each subscribed service once.
     */
    public Envelope dispatch(Envelope envelope) throws DocumentExchangeException
    {
        PropertyValue requestMode = envelope.getRequestMode();
        boolean sync = requestMode == null || "sync".equals(requestMode.getValue());
        Vector handled = new Vector();
        for (Enumeration e = m_subscriptions.elements(); e.hasMoreElements();)
        {
            Subscription subscription = (Subscription) e.nextElement();
            if (!subscription.matches(envelope) || handled.contains(subscription.m_service))
            {
                continue;
            }
            if (sync)
            {
                return subscription.m_service.processDocument(envelope);
            }
            subscription.m_service.handleDocument(envelope);
            handled.addElement(subscription.m_service);
        }
        if (handled.isEmpty())
        {
            throw new EstablishException("No service subscribes to " + envelope.getDocumentType()
                                         + " from " + envelope.getSenderId() + " to " + envelope.getRecipientId());
        }
        return null;
    }

    /**
     * A Transmit, Reply or ReplyAsync is unwrapped and sent to its recipient with the transmitter
     * that the settings "recipient.ID.*" give; any other envelope goes to its local subscribers.
     */
    public void publish(Envelope envelope) throws DocumentExchangeException
    {
        Document wrapper = envelope.getDocument();
        if (!(wrapper instanceof Transmit || wrapper instanceof Reply || wrapper instanceof ReplyAsync))
        {
            dispatch(envelope);
            return;
        }
        Envelope unwrapped = m_envelopeFactory.createEnvelope(wrapper.getDocument(), envelope);
        Enumeration e = envelope.getNamedAttachmentKeys();
        while (e.hasMoreElements())
        {
            URI key = (URI) e.nextElement();
            unwrapped.addAttachment(envelope.getAttachment(key), key);
        }
        e = envelope.getAttachments();
        while (e.hasMoreElements())
        {
            unwrapped.addAttachment((Document) e.nextElement());
        }

        Address recipient = unwrapped.getRecipientId();
        Properties context = getSettings(RECIPIENT_PREFIX + recipient.getID() + ".");
        context.put("recipient", recipient);
        m_transmitterFactory.getListener(recipient, context).handleDocument(unwrapped);
    }

    /**
     * One envelope posted to the listener: the reply envelope is the answer (500 when it holds
     * an Error document), 202 when there is none, and 500 with the reason when it fails.
     */
    private void receive(HttpExchange exchange) throws IOException
    {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        int status = 202;
        try
        {
            Envelope reply = dispatch(m_envelopeFactory.createEnvelope(exchange.getRequestBody()));
            if (reply != null)
            {
                ((Marshaller) reply).toStream(body);
                exchange.getResponseHeaders().set("Content-Type", HttpTransmitter.CONTENT_TYPE);
                status = ERROR_DOCUMENT_TYPE.equals(reply.getDocumentType().toString()) ? 500 : 200;
            }
        }
        catch (Exception ex)
        {
            Debug.log.error("ServiceManager: " + ex);
            body.reset();
            body.write(ex.toString().getBytes("UTF-8"));
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
            status = 500;
        }
        exchange.sendResponseHeaders(status, body.size() == 0 ? -1 : body.size());
        body.writeTo(exchange.getResponseBody());
        exchange.close();
    }

    /**
     * The settings whose keys start with prefix, with the prefix taken off.
     */
    private Properties getSettings(String prefix)
    {
        Properties result = new Properties();
        for (Enumeration e = m_settings.propertyNames(); e.hasMoreElements();)
        {
            String key = (String) e.nextElement();
            if (key.startsWith(prefix))
            {
                result.setProperty(key.substring(prefix.length()), m_settings.getProperty(key));
            }
        }
        return result;
    }

    /**
     * Starts the runtime: ServiceManager [-config FILE]
     */
    public static void main(String[] args) throws Exception
    {
        String file = DEFAULT_SETTINGS;
        for (int i = 0; i < args.length - 1; i++)
        {
            if (args[i].equalsIgnoreCase("-config"))
            {
                file = args[i + 1];
            }
        }
        Properties settings = new Properties();
        FileInputStream in = new FileInputStream(file);
        settings.load(in);
        in.close();

        XPCInit.initXDKEvent(settings.getProperty(EVENT_DIR_KEY, "."));
        XPCInit.initEntityMgr(settings.getProperty(TransmitterInfo.EM_FS_PATH, "."));
        final ServiceManager manager = new ServiceManager(settings);
        manager.start();
        Runtime.getRuntime().addShutdownHook(new Thread() {
            public void run()
            {
                manager.stop();
            }
        });
        System.out.println("ServiceManager: listening on http://"
                           + manager.m_server.getAddress().getHostString() + ":" + manager.getPort() + "/");
    }

    /**
     * [[sender.]receiver.]docType of a service; "*" matches any address.
     */
    private static class Subscription
    {
        final AbstractDocumentService m_service;
        final String m_sender;
        final String m_receiver;
        final String m_docType;

        Subscription(AbstractDocumentService service, String sender, String receiver, String docType)
        {
            m_service = service;
            m_sender = sender;
            m_receiver = receiver;
            m_docType = docType;
        }

        boolean matches(Envelope envelope)
        {
            PropertyValue docType = envelope.getDocumentType();
            return docType != null && docType.toString().equals(m_docType)
                && matches(m_sender, envelope.getSenderId())
                && matches(m_receiver, envelope.getRecipientId());
        }

        private static boolean matches(String pattern, Address address)
        {
            return pattern.equals(WILDCARD) || (address != null && pattern.equals(address.getID()));
        }
    }
}
