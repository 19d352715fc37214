/*
 * Subscribes a document-driven service to document types named in its configuration, and runs the
 * action director registered for each incoming envelope's document type. init calls processConfig,
 * which reads the "Subscriptions" list or, when that list is absent, derives one document type
 * from the service name. For each type it builds or reuses an XPCActionDirector in m_directors and
 * subscribes to it. init then fills m_descriptors, which handleAll pairs with the envelope and its
 * document before running the director, so init must run before any document arrives. Outgoing
 * requests go through transmitEnvelope, which wraps the document in a Transmit envelope, copies
 * attachments and addresses, can archive the original through a lazily found message store, and
 * publishes it.
 */
package com.selvivo.xpc.service;

import com.selvivo.ccs.archive.storage.NullMessageStorage;
import com.selvivo.ccs.blox.abs.AbstractDocumentService;
import com.selvivo.ccs.blox.mgr.ServiceManager;
import com.selvivo.ccs.swi.config.Config;
import com.selvivo.ccs.swi.service.Service;
import com.selvivo.ccs.swi.service.ServiceRegistry;
import com.selvivo.event.eventcatalog.EventGenerator;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.excp.metadox.send.EstablishException;
import com.selvivo.xdk.metadox.dox.Transmit;
import com.selvivo.xdk.metadox.model.object.DocumentObject;
import com.selvivo.xdk.swi.metadox.meta.Address;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xdk.swi.metadox.property.PropertyValue;
import com.selvivo.xdk.swi.metadox.send.DocumentListener;
import com.selvivo.xpc.actiondirector.XPCActionDirector;
import com.selvivo.xpc.actiondirector.XPCData;
import com.selvivo.xpc.cat.framework.EventConstants_XPC_FRAMEWORK;
import com.selvivo.xpc.common.XPCContractDescriptor;
import com.selvivo.xpc.swi.framework.XPCTransmit;
import java.util.HashMap;

import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * <p>Title: XPCDocumentService </p>
 * <p>Description: XPC framework document based service.  Manages
 * templated actions to be used when specific document types are
 * processed by the service.</p>
 */
public final class XPCDocumentService extends AbstractDocumentService implements XPCTransmit, EventConstants_XPC_FRAMEWORK {

  /**
   * Shared director for every subscribed type that has no config entry of its own; it is built on
   * first need and then reused.
   */
  private XPCActionDirector m_genericActionDirector;
  private boolean m_storeMessages;
  /**
   * Keys are document type strings and values are XPCActionDirector instances; several keys can
   * hold the same generic director. processActionList fills the map during init and handleAll
   * reads it.
   */
  private final HashMap m_directors = new HashMap();
  /**
   * Index 0 describes the request envelope and index 1 the request document; handleAll depends on
   * this order.
   */
  private XPCContractDescriptor[] m_descriptors;
  /**
   * Resolved and cached by getMessageStorage on first use.
   */
  private DocumentListener m_messageStore = null;

  private static final String MESSAGE_STORE_KEY = "messagestore";
  private static final String MESSAGE_STORE_SERVICE_TYPE = "MessageStoreService";
  private static final String MESSAGE_STORE_SERVICE_NAME = "MessageStoreService";
  private static final String SUBSCRIPTIONS_KEY = "Subscriptions";
  private static final String ACTIONS_KEY = "Actions";
  private static final String EXCEPTIONS_KEY = "Exception";

  private static final String PERIOD = ".";
  private static final String WILDCARD = "*";
  private static final String DEFAULT_ACTION_LIST = "";
  private static final String DEFAULT_EXCEPTION_ACTION_LIST = "ExceptionHandler, Responder";
  /**
   * Subscription entries may be split by spaces, commas or both, e.g. "Order, Hub.Invoice".
   */
  private static final String LIST_SEPARATORS = " ,";

  private static final String REQUEST_ENVELOPE = "requestEnvelope";
  private static final String REQUEST_DOCUMENT = "requestDocument";
  private static final String SERVICE = "Service";

  private static Class envelopeClass;
  private static Class documentClass;

  /**
   * Stop the service.
   */
  public synchronized void stop() {
    super.stop();
  }

  /**
   * Registers a director for docType unless one already exists, so repeated subscriptions such as
   * "A.Order" and "B.Order" share the first director built. Reflection and construction exceptions
   * propagate to processConfig, which reports them for that one subscription.
   */
  private void processActionList(
      Config config,
      String docType,
      String genericActionList,
      String exceptionActionList
      ) throws
          ClassNotFoundException,
          InstantiationException,
          IllegalAccessException,
          NoSuchMethodException,
          InvocationTargetException {

    XPCActionDirector actionDirector;

    actionDirector = (XPCActionDirector) m_directors.get(docType);
    if (actionDirector != null) {
      return;
    }

    // The config key is the document type itself, e.g. key "Order" with value "Validate, Route"
    // gives Order its own director instead of the generic one.
    String actionList = config.get(docType);

    if (actionList == null) {

      if (m_genericActionDirector == null) {
        m_genericActionDirector = new XPCActionDirector(this, genericActionList, exceptionActionList, config);
      }

      m_directors.put(docType, m_genericActionDirector);

    } else {

      actionDirector = new XPCActionDirector(this, actionList, exceptionActionList, config);
      m_directors.put(docType, actionDirector);

    }
  }

  /**
   * Destroy the service.
   */
  public synchronized void destroy() {
    super.destroy();
  }

  /**
   * Returns true when at least one subscribe call succeeded. A bad entry is reported through
   * EventGenerator and skipped, so later entries are still processed.
   */
  private boolean processConfig() {

    String sender = null;
    String receiver = null;
    String docType = null;
    int subscriptions = 0;
    Config config = getConfiguration();
    String genericActionList = config.get(ACTIONS_KEY);
    if (genericActionList == null) {
      genericActionList = DEFAULT_ACTION_LIST;
    }
    String exceptionActionList = config.get(EXCEPTIONS_KEY);
    if (exceptionActionList == null) {
      exceptionActionList = DEFAULT_EXCEPTION_ACTION_LIST;
    }

    String subscriptionList = config.get(SUBSCRIPTIONS_KEY);
    if (subscriptionList != null) {

      StringTokenizer st = new StringTokenizer(subscriptionList, LIST_SEPARATORS);
      StringTokenizer sst;
      String subscription;
      int tokenCount;
      String[] token;
      while (st.hasMoreTokens()) {

        subscription = st.nextToken();

        // subscription format: [[sender.]receiver.]docType
        sst = new StringTokenizer(subscription, PERIOD);
        // Empty parts are dropped by StringTokenizer, so "..." counts zero tokens and is rejected,
        // and "a.b.c.d" is rejected for having four.
        tokenCount = sst.countTokens();
        if (tokenCount < 1 || tokenCount > 3) {
          EventGenerator.put("XPC_FRWK_9050_CONFIG_ERROR",null,null,"Illegal subscription format");
          continue;
        }

        token = new String[tokenCount];
        for (int i = 0; i < tokenCount; i++) {
          token[i] = sst.nextToken();
        }

        // "Order" gives sender *, receiver *, type Order; "Hub.Order" gives receiver Hub;
        // "Shop.Hub.Order" gives sender Shop, receiver Hub, type Order.
        switch (tokenCount) {

          case 1:
            sender = WILDCARD;
            receiver = WILDCARD;
            docType = token[0];
            break;

          case 2:
            sender = WILDCARD;
            receiver = token[0];
            docType = token[1];
            break;

          // Only a count of 3 reaches here, since counts outside 1 to 3 were skipped above.
          default:
            sender = token[0];
            receiver = token[1];
            docType = token[2];
            break;
        }

        try {

          // Building the director first means a failure skips the subscribe call and leaves the
          // subscription uncounted.
          processActionList(config, docType, genericActionList, exceptionActionList);
          subscribe(sender, receiver, new QName(null, null, docType));
          subscriptions++;

        } catch (IllegalArgumentException iaex) {
          EventGenerator.put("XPC_FRWK_9051_ACTION_DIR_INIT_EXCEPTION", null, null, iaex);
        } catch (ClassNotFoundException cnfex) {
          EventGenerator.put("XPC_FRWK_9051_ACTION_DIR_INIT_EXCEPTION", null, null, cnfex);
        } catch (InstantiationException iex) {
          EventGenerator.put("XPC_FRWK_9051_ACTION_DIR_INIT_EXCEPTION", null, null, iex);
        } catch (IllegalAccessException iaex) {
          EventGenerator.put("XPC_FRWK_9051_ACTION_DIR_INIT_EXCEPTION", null, null, iaex);
        } catch (NoSuchMethodException nsmex) {
          EventGenerator.put("XPC_FRWK_9051_ACTION_DIR_INIT_EXCEPTION", null, null, nsmex);
        } catch (InvocationTargetException itex) {
          EventGenerator.put("XPC_FRWK_9051_ACTION_DIR_INIT_EXCEPTION", null, null, itex);
        }

      }

    } else {

      sender = WILDCARD;
      receiver = WILDCARD;

      // derive the document type from the service name by stripping the "Service" suffix
      String svcName = getServiceName();
      // Example: "OrderService" gives index 5, and 5 + 7 equals its length 12, so docType is
      // "Order". In "ServiceOrder" the match is not at the end, so docType stays null.
      int svcSuffix = svcName.lastIndexOf(SERVICE);

      if (svcSuffix >= 0 && svcSuffix + SERVICE.length() == svcName.length()) {
        docType = svcName.substring(0, svcSuffix);
      }

      if (docType == null) {
        EventGenerator.put("XPC_FRWK_9050_CONFIG_ERROR",null,null,"Service name does not end in Service");
      } else try {

        processActionList(config, docType, genericActionList, exceptionActionList);

        subscribe(sender, receiver, new QName(null, null, docType));
              subscriptions++;

      } catch (IllegalArgumentException iaex) {
        EventGenerator.put("XPC_FRWK_9051_ACTION_DIR_INIT_EXCEPTION", null, null, iaex);
      } catch (ClassNotFoundException cnfex) {
        EventGenerator.put("XPC_FRWK_9051_ACTION_DIR_INIT_EXCEPTION", null, null, cnfex);
      } catch (InstantiationException iex) {
        EventGenerator.put("XPC_FRWK_9051_ACTION_DIR_INIT_EXCEPTION", null, null, iex);
      } catch (IllegalAccessException iaex) {
        EventGenerator.put("XPC_FRWK_9051_ACTION_DIR_INIT_EXCEPTION", null, null, iaex);
      } catch (NoSuchMethodException nsmex) {
        EventGenerator.put("XPC_FRWK_9051_ACTION_DIR_INIT_EXCEPTION", null, null, nsmex);
      } catch (InvocationTargetException itex) {
        EventGenerator.put("XPC_FRWK_9051_ACTION_DIR_INIT_EXCEPTION", null, null, itex);
      }

    }

    if(subscriptions == 0)
      return false;
    else
      return true;
  }

  /**
   * Start the service.
   */
  public synchronized void start() {
    super.start();
  }

  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so a missing class
   * aborts init with an Error.
   */
  private static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Processes a document request.  Actions to be executed on a document are defined
   * in the config file and directed by an Action Director.
   * @param envelope Envelope document wrapper containing the Document to processed and associated meta-data.
   * @exception DocumentExchangeException
   */
  public void handleAll(Envelope envelope)
      throws DocumentExchangeException {

    // The lookup key is the string form of the envelope's document type, which must equal the
    // docType string used at subscription time.
    String docType = envelope.getDocumentType().toString();
    XPCActionDirector actionDirector = (XPCActionDirector) m_directors.get(docType);
    Document document = envelope.getDocument(DocumentObject.REPRESENTATION);

    XPCData data = new XPCData();
    // Each value is paired with the descriptor naming its contract role.
    data.add(envelope, null, null, m_descriptors[0]);
    data.add(document, null, null, m_descriptors[1]);

    actionDirector.execute(data);

  }

  /**
   * Looks the store up in the default registry once and falls back to NullMessageStorage when none
   * is registered. The result is cached, so a store registered later is not picked up.
   */
  private DocumentListener getMessageStorage() {
    if (m_messageStore == null) {
      ServiceRegistry registry = ServiceManager.getDefaultServiceRegistry();
      Service srvc = registry.findService(MESSAGE_STORE_SERVICE_TYPE, MESSAGE_STORE_SERVICE_NAME);
      if (srvc == null) {
        m_messageStore = new NullMessageStorage();
      } else {
        m_messageStore = (DocumentListener) srvc;
      }
    }
    return m_messageStore;
  }

  /**
   * Initialize the service.
   */
  public synchronized void init() {
    super.init();

    // After a failure is reported to the coordinator, init still builds the descriptors and reads
    // the storage flag.
    if (!processConfig()) {
      getServiceCoordinator().serviceInitializeFailed(this);
    }

    m_descriptors = new XPCContractDescriptor[2];
    // The Class objects are kept in static fields, so each name is resolved only on the first
    // init.
    m_descriptors[0] =
        new XPCContractDescriptor(
        REQUEST_ENVELOPE,
        (envelopeClass != null) ? envelopeClass : (envelopeClass = classForName("com.selvivo.xdk.swi.metadox.meta.Envelope")));
    m_descriptors[1] =
        new XPCContractDescriptor(
        REQUEST_DOCUMENT,
        (documentClass != null) ? documentClass : (documentClass = classForName("com.selvivo.xdk.swi.metadox.meta.Document")));

    Properties prop = getInitArgs();
    // Only the exact values "true" or "on" enable storage; "TRUE", "yes" or a missing key leave it
    // off.
    String mode = prop.getProperty(MESSAGE_STORE_KEY, "false");
    if (mode.equals("true") || mode.equals("on")) {
      m_storeMessages = true;
    } else {
      m_storeMessages = false;
    }
  }


  /**
   * Replies are handed straight to the base class's publishReply, with no message storage here.
   */
  public void transmitReply(Envelope requestEnv, Document replyDoc) throws DocumentExchangeException {
    publishReply(replyDoc, requestEnv);
  }

  public void transmitEnvelope(Envelope env) throws DocumentExchangeException {

    PropertyValue requestMode = env.getRequestMode();
    // Any mode other than "sync" is sent on; a null mode or "sync" goes to the EstablishException
    // branch.
    if (requestMode != null && !requestMode.getValue().equals("sync")) {

      // Set correlation id
      env.setCorrelationId(env.getIdentity());

      // Extract Document within envelope
      Document doc = env.getDocument();

      // Create an envelope with a Transmit document containing the Document to transmit
      Envelope transEnv =
          getEnvelopeFactory().createEnvelope(new Transmit(doc), env);

      // Add attachments from original envelope to transEnv
      Enumeration e = env.getNamedAttachmentKeys();
      // Named attachments keep their URI key; unnamed ones are added in the second pass.
      URI key;
      while (e.hasMoreElements()) {
        key = (URI) e.nextElement();
        transEnv.addAttachment(env.getAttachment(key), key);
      }
      e = env.getAttachments();
      while (e.hasMoreElements()) {
        transEnv.addAttachment((Document) e.nextElement());
      }

      // Set sender and recipient to sender and recipient in original envelope
      Address recipient = env.getRecipientId();
      Address sender = env.getSenderId();
      transEnv.setSenderId(sender);
      transEnv.setRecipientId(recipient);

      // store the original envelope if requested, then publish the request
      if (m_storeMessages) getMessageStorage().handleDocument(env);
      publish(transEnv);

    } else {
      throw new EstablishException("Synchronous transmit not supported");
    }

  }

}
