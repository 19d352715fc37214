/*
 * Timer-driven service: on each timer tick it pulls work from one event-source action and passes
 * every successful result through an action director. init reads the "Actions" list, where the
 * first name becomes the event-source action and the rest of the text becomes the director's
 * action list, and then reads the message-storage flag. transmitReply builds a Reply or ReplyAsync
 * envelope that reverses the request's sender and recipient and carries its correlation id and
 * credential. Before publishing, it can store an unwrapped copy of that envelope. transmitEnvelope
 * wraps outgoing requests in a Transmit envelope, and both send paths share the lazily found
 * message store.
 */
package com.selvivo.xpc.service;

import com.selvivo.ccs.archive.storage.NullMessageStorage;
import com.selvivo.ccs.blox.abs.AbstractTimedService;
import com.selvivo.ccs.blox.mgr.ServiceManager;
import com.selvivo.ccs.swi.config.Config;
import com.selvivo.ccs.swi.service.Service;
import com.selvivo.ccs.swi.service.ServiceRegistry;
import com.selvivo.ccs.util.timer.TimerEvent;
import com.selvivo.event.eventcatalog.EventGenerator;
import com.selvivo.event.swi.eventgeneric.EventContext;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.excp.metadox.send.EstablishException;
import com.selvivo.xdk.metadox.dox.Reply;
import com.selvivo.xdk.metadox.dox.ReplyAsync;
import com.selvivo.xdk.metadox.dox.Transmit;
import com.selvivo.xdk.metadox.meta.EnvelopePropertyValue;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xdk.swi.metadox.property.PropertiesConstants;
import com.selvivo.xdk.swi.metadox.property.PropertyValue;
import com.selvivo.xdk.swi.metadox.send.DocumentListener;
import com.selvivo.xpc.actiondirector.XPCAction;
import com.selvivo.xpc.actiondirector.XPCActionDirector;
import com.selvivo.xpc.actiondirector.XPCData;
import com.selvivo.xpc.cat.components.EventConstants_XPC_COMPONENTS;
import com.selvivo.xpc.cat.framework.EventConstants_XPC_FRAMEWORK;
import com.selvivo.xpc.common.XPCResult;
import com.selvivo.xpc.swi.framework.XPCTransmit;
import com.selvivo.xpc.utils.event.XPCComponentContext;

import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.mail.internet.ParameterList;

/**
 * <p>Title: XPCTimedService</p>
 * <p>Description: XPC framework timer based service.  Manages
 * two actions:
 *    1) timer based event source action to be executed periodically
 *    2) document based action director to be executed on output of action 1)
 * </p>
 */
public final class XPCTimedService
    extends AbstractTimedService
    implements
    PropertiesConstants,
    XPCTransmit,
    EventConstants_XPC_FRAMEWORK,
    EventConstants_XPC_COMPONENTS {

  /**
   * Runs on each result the event source produces; built from everything after the first name in
   * the action list.
   */
  private XPCActionDirector m_actionDirector;
  /**
   * First name in the action list; its result code decides whether a timer tick keeps looping.
   */
  private XPCAction m_eventSourceAction;
  private boolean m_storeMessages;
  private DocumentListener m_messageStore = null;

  private static final String MESSAGE_STORE_KEY = "messagestore";
  private static final String MESSAGE_STORE_SERVICE_TYPE = "MessageStoreService";
  private static final String MESSAGE_STORE_SERVICE_NAME = "MessageStoreService";
  private static final String ACTIONS_KEY = "Actions";
  private static final String EXCEPTIONS_KEY = "Exception";

  private static final String DEFAULT_ACTION_LIST = "";
  private static final String DEFAULT_EXCEPTION_ACTION_LIST = "ExceptionHandler, Responder";

  /**
   * Stop the service.
   */
  public synchronized void stop() {
    super.stop();
  }

  /**
   * Handle a timer event.  Runs the event source action repeatedly, passing each
   * successful result to the action director, until the event source reports no more work.
   * @param e TimerEvent
   */
  public void timerExpired(TimerEvent e) {

    // A tick loops while the event source returns result code 0. A nonzero code, or an exception
    // from either the source or the director, ends it.
    boolean stillWorking = true;
    while (stillWorking) {
      // A new XPCData is made for each pass, so one item's data never reaches the next.
      XPCData data = new XPCData();
      try {
        XPCResult result = m_eventSourceAction.execute(data);
        if (result.getResultCode() == 0) {
          // Starts the director with NEXT_EVENT as its input event.
          Integer inputEvent = XPCActionDirector.NEXT_EVENT;
          m_actionDirector.execute(inputEvent, data);
        } else {
          stillWorking = false;
        }
      } catch (InvocationTargetException itex) {
        // Reports the exception the action itself threw instead of the reflective wrapper. Errors
        // from either action are logged under the event source's name.
        Throwable throwable = itex.getTargetException();
        EventContext ctx = new XPCComponentContext(m_eventSourceAction.getName());
        EventGenerator.put("XPC_COMP_9001_ERRORGENERIC", ctx, null, throwable);
        stillWorking = false;
      } catch (Exception ex) {
        EventContext ctx = new XPCComponentContext(m_eventSourceAction.getName());
        EventGenerator.put("XPC_COMP_9001_ERRORGENERIC", ctx, null, ex);
        stillWorking = false;
      }

    }

  }

  /**
   * Destroy the service.
   */
  public synchronized void destroy() {
    super.destroy();
  }

  private boolean processConfig() {

    // Get configuration
    Config config = getConfiguration();

    // Get generic action list and exception action list
    String actionList = config.get(ACTIONS_KEY);
    if (actionList == null) {
      actionList = DEFAULT_ACTION_LIST;
    }
    String exceptionActionList = config.get(EXCEPTIONS_KEY);
    if (exceptionActionList == null) {
      exceptionActionList = DEFAULT_EXCEPTION_ACTION_LIST;
    }

    // Example: "Poller, Validate, Send" has three tokens. The default "" has none and fails the
    // check below, as does a single name.
    StringTokenizer st = new StringTokenizer(actionList, " ,");

    // first action is the event source, the rest are handled by the action director
    int tokenCount = st.countTokens();
    if (tokenCount < 2) {
      EventGenerator.put("XPC_FRWK_9050_CONFIG_ERROR",null,null,"Illegal Action List");
      return false;
    }

    try {
      String eventSourceName = st.nextToken();
      // instantiate event source action
      m_eventSourceAction = new XPCAction(this, eventSourceName, config);
      // With an empty delimiter set, nextToken returns the whole rest of the string, e.g. ",
      // Validate, Send", which goes to the director as is.
      actionList = st.nextToken("");
      // instantiate action director
      m_actionDirector = new XPCActionDirector(this, actionList, exceptionActionList, config);
      return true;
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

    // Reached only when one of the exceptions above was caught and reported.
    return false;
  }

  /**
   * Start the service.
   */
  public synchronized void start() {
    super.start();
  }

  /**
   * Same lazy lookup and NullMessageStorage fallback as in the document service; the first result
   * is cached.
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
   * Builds a new envelope around the document held inside the envelope's wrapper document, such as
   * a Reply. It copies named and unnamed attachments the same way transmitEnvelope does.
   */
  private Envelope unwrap(Envelope oldEnv) throws DocumentExchangeException {

    Envelope newEnv = null;

    // Extract Document within envelope
    Document wrapperDoc = oldEnv.getDocument();

    // Extract Document within wrapper document
    Document origDoc = wrapperDoc.getDocument();

    newEnv = getEnvelopeFactory().createEnvelope(origDoc, oldEnv);

    // Add attachments from original envelope to newEnv
    Enumeration e = oldEnv.getNamedAttachmentKeys();
    URI key;
    while (e.hasMoreElements()) {
      key = (URI) e.nextElement();
      newEnv.addAttachment(oldEnv.getAttachment(key), key);
    }
    e = oldEnv.getAttachments();
    while (e.hasMoreElements()) {
      newEnv.addAttachment((Document) e.nextElement());
    }

    return newEnv;

  }

  /**
   * Initialize the service.
   */
  public synchronized void init() {
    super.init();

    if (!processConfig()) {
      // After a failure is reported, init still reads the storage flag.
      getServiceCoordinator().serviceInitializeFailed(this);
    }

    Properties prop = getInitArgs();
    String mode = prop.getProperty(MESSAGE_STORE_KEY, "false");
    if (mode.equals("true") || mode.equals("on")) {
      m_storeMessages = true;
    } else {
      m_storeMessages = false;
    }

  }

  /**
   * Example: mode "async" gives a ReplyAsync envelope marked oneway with ack=yes, and it is stored
   * if storage is on. Mode "oneway" throws, since no reply is allowed. A missing or "sync" mode
   * gives a Reply marked sync with ack=no, which is never stored.
   */
  public void transmitReply(Envelope requestEnv, Document replyDoc) throws DocumentExchangeException {

    Envelope replyEnv;
    boolean messageStorageRequested;

    PropertyValue requestMode = requestEnv.getRequestMode();
    String mode;
    // A null mode or null mode value is handled like "sync".
    if (requestMode != null && requestMode.getValue() != null && !requestMode.getValue().equals("sync")) {
      mode = requestMode.getValue();
      if (mode.equals("oneway")) {
        throw new DocumentExchangeException("Cannot reply to one-way request");
      } else {
        replyEnv = getEnvelopeFactory().createEnvelope(new ReplyAsync(replyDoc));
        ParameterList modeParams = new ParameterList();
        modeParams.set("ack", "yes");
        PropertyValue ep = new EnvelopePropertyValue("oneway", modeParams);
        replyEnv.setRequestMode(ep);
      }
      messageStorageRequested = m_storeMessages;
    } else {
      replyEnv = getEnvelopeFactory().createEnvelope(new Reply(replyDoc));
      ParameterList modeParams = new ParameterList();
      modeParams.set("ack", "no");
      PropertyValue ep = new EnvelopePropertyValue("sync", modeParams);
      replyEnv.setRequestMode(ep);
      messageStorageRequested = false;
    }

    // set correlation identifier in reply Envelope
    replyEnv.setCorrelationId(requestEnv.getCorrelationId());

    // set sender and receiver of reply
    replyEnv.setSenderId(requestEnv.getRecipientId());
    replyEnv.setRecipientId(requestEnv.getSenderId());

    // Put credential into reply if present on request
    if (requestEnv.getCredential() != null) {
      replyEnv.setCredential(requestEnv.getCredential());
    }

    if (messageStorageRequested) {
      Envelope unwrappedEnv;
      try {
        // If unwrapping fails, the wrapped reply is stored instead, so storage still happens.
        unwrappedEnv = unwrap(replyEnv);
      } catch (DocumentExchangeException ex) {
        unwrappedEnv = replyEnv;
      }
      getMessageStorage().handleDocument(unwrappedEnv);

    }

    // Publishing comes after the optional storage step in both branches.
    publish(replyEnv);

  }

  public void transmitEnvelope(Envelope env) throws DocumentExchangeException {

    PropertyValue requestMode = env.getRequestMode();
    // Only a non-sync mode is sent; a null mode or "sync" goes to the EstablishException branch.
    if (requestMode != null && !requestMode.getValue().equals("sync")) {

      // Set correlation id
      env.setCorrelationId(env.getIdentity());

      // Extract Document within envelope
      Document doc = env.getDocument();

      // Create an envelope with a Transmit document containing the Document to transmit
      Envelope transEnv = getEnvelopeFactory().createEnvelope(new Transmit(doc), env);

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
      transEnv.setSenderId(env.getSenderId());
      transEnv.setRecipientId(env.getRecipientId());

      // store the original envelope if requested, then publish the request
      if (m_storeMessages) getMessageStorage().handleDocument(env);
      publish(transEnv);

    } else {
      throw new EstablishException("Synchronous transmit not supported");
    }

  }

}
