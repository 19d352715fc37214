/*
 * Sends an envelope through the transmitter library and, for synchronous requests, returns the
 * reply envelope. publish builds a fresh property set from the envelope and the configured
 * properties, then hands both to the inner TransmitterMananger, which picks a path by the
 * envelope's request mode: "sync" goes to a DocumentResponder and yields its reply, while
 * "peer-peer" and "oneway" go to a DocumentListener and yield null. Envelopes that arrive through
 * receiveEnvelope are passed to every registered TransceiverListener in the order they were added.
 * Failures while sending are raised as INVOKER_ERRORGENERIC events, logged and rethrown to the
 * caller.
 */
package com.selvivo.xpc.tools.invoker.model;

import com.selvivo.ccs.comm.sender.transmitter.TransmitterInfo;
import com.selvivo.ccs.config.ConfigProperties;
import com.selvivo.ccs.excp.comm.sender.ServerException;
import com.selvivo.ccs.excp.comm.sender.TransmitterPropertyException;
import com.selvivo.ccs.service.factory.TransmitterFactory;
import com.selvivo.ccs.swi.comm.CommConstants;
import com.selvivo.event.eventcatalog.EventGenerator;
import com.selvivo.event.swi.eventgeneric.EventContext;
import com.selvivo.util.debug.Debug;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.base.parser.EntityManager;
import com.selvivo.xdk.excp.metadox.send.XMLConversionException;
import com.selvivo.xdk.metadox.factory.EnvelopeFactory;
import com.selvivo.xdk.metadox.message.TradingPartnerAddress;
import com.selvivo.xdk.swi.metadox.meta.Address;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xdk.swi.metadox.property.PropertiesConstants;
import com.selvivo.xdk.swi.metadox.property.PropertyValue;
import com.selvivo.xdk.swi.metadox.send.DocumentListener;
import com.selvivo.xdk.swi.metadox.send.DocumentResponder;
import com.selvivo.xpc.cat.tools.invoker.EventConstants_INVOKER;
import com.selvivo.xpc.tools.invoker.swi.model.Constants;
import com.selvivo.xpc.tools.invoker.swi.model.Receiver;
import com.selvivo.xpc.tools.invoker.swi.model.ReceiverListener;
import com.selvivo.xpc.tools.invoker.swi.model.Transceiver;
import com.selvivo.xpc.tools.invoker.swi.model.TransceiverListener;
import com.selvivo.xpc.utils.event.XPCComponentContext;

import java.util.Date;
import java.util.Properties;
import java.util.Vector;

/**
 * Used to send an envelope and get the response, if a response is expected.
 */
public class TranceiverDefaultImpl implements Transceiver, PropertiesConstants, ReceiverListener, Constants, EventConstants_INVOKER, CommConstants {

    Context cxt;

    TradingPartnerAddress internalized_destination;

    /**
     * Starts true; only setInTestMode changes it, and isInTestMode reports it.
     */
    boolean mIsInTest = true;

    /**
     * Registration order is notification order; a listener added twice is notified twice, since
     * addElement does not check for duplicates.
     */
    private Vector transceiverListerners;

    public void addTransceiverListener(TransceiverListener tl) {
        transceiverListerners.addElement(tl);
    }

    public void rmTransceiverListener(TransceiverListener tl) {
        transceiverListerners.removeElement(tl);
    }

    /**
     * The argument is not read; the result is whatever setInTestMode last stored, or true if it
     * was never called.
     */
    public boolean isInTestMode(boolean mode) {
        return mIsInTest;
    }

    protected String[] args;

    protected Properties mTranProps;

    /**
     * Built from the constructor's properties, then replaced by a second instance when
     * TransmitterMananger is constructed, which builds it from mTranProps.
     */
    protected TransmitterInfo mTransmitterInfo = null;

    /**
     * Rebuilt by each publish call, so it holds only the properties of the most recent send.
     */
    protected Properties m_prop = null;

    protected TransmitterMananger mTransmitter = null;

    protected Receiver mReceiver = null;

    protected Transceiver mTransceiver;

    Debug mDebug = null;

    public TranceiverDefaultImpl(String[] args, Properties tranProps) throws Exception {
        mDebug = Debug.getDefaultInstance();

        transceiverListerners = new Vector();

        this.args = args;

        // Must be assigned before TransmitterMananger is built below, because its constructor
        // reads mTranProps through the outer instance.
        mTranProps = tranProps;

        mTransmitterInfo = new TransmitterInfo(tranProps);

        // The entity manager from this TransmitterInfo goes to the TransmitterFactory; the
        // EnvelopeFactory gets its own from the instance created inside TransmitterMananger.
        mTransmitter = new TransmitterMananger(mTranProps, mTransmitterInfo.getEntityManager());

        mTransceiver = this;
    }

    /**
     * Called as a ReceiverListener; forwards the envelope straight to the transceiver listeners on
     * the calling thread.
     */
    public void receiveEnvelope(Envelope envelope) {
        notifyListeners(envelope);
    }

    /**
     * Returns the reply for a "sync" envelope and null for the other modes; throws if
     * ccs.client.serverroot is missing, but only after m_prop has been rebuilt.
     */
    public Envelope publish(Envelope envelope) throws Exception {
        mDebug.info("TranceiverDefaultImpl.publish(): " + envelope);

        String currentProp = null;

        m_prop = new Properties();

        // Fixed values sent with every request; the timeout is stored as the string "10000", not
        // as a number.
        m_prop.put("program", "Transaction Monitor");
        m_prop.put("timeout", "10000");

        PropertyValue docType = envelope.getDocumentType();

        // DOCTYPE is added only when the envelope names a document type, so the transmitter may
        // receive a property set without it.
        if (docType != null) {

            String docTypeStr = docType.getValue();
            QName qname_doctype = new QName(null, null, docTypeStr);

            m_prop.put("DOCTYPE", qname_doctype);
        }

        // Properties extends Hashtable and rejects null values, so ccs.sender.name, the recipient,
        // ccs.sender.mpid and the authpref and password entries must all be present or put throws
        // NullPointerException.
        m_prop.put("userid", mTranProps.getProperty("ccs.sender.name"));

        Address recipient = envelope.getRecipientId();
        m_prop.put("recipient", recipient);

        m_prop.put("marketparticipantid", mTranProps.getProperty("ccs.sender.mpid"));

        m_prop.put("authpref", mTranProps.getProperty("ccs.client.TEST.+.authpref"));

        currentProp = mTranProps.getProperty("ccs.client.TEST.+.certfile");
        // Unlike authpref and password, the certificate file is optional and is left out when
        // unset.
        if (currentProp != null) {
            m_prop.put("certfile", currentProp);
        }

        m_prop.put("password", mTranProps.getProperty("ccs.client.TEST.+.password"));

        // The server root is the one setting checked before sending; without it nothing is
        // transmitted.
        Object serverInfo = mTranProps.getProperty("ccs.client.serverroot");
        if (serverInfo != null) {
            m_prop.put("server_root", mTranProps.getProperty("ccs.client.serverroot"));

            // keep the password out of the log
            Properties loggedProps = (Properties) m_prop.clone();
            // Removal acts on the clone, so m_prop keeps the password for the transmitter.
            loggedProps.remove("password");
            mDebug.info("Properites specified: " + loggedProps);

            return mTransmitter.publish(envelope, m_prop);
        } else {
            throw new Exception("ccs.client.serverroot not set!");
        }
    }

    /**
     * Calls each listener in registration order; an exception from one listener stops the loop and
     * propagates to receiveEnvelope's caller.
     */
    private void notifyListeners(Envelope envelope) {
        for (int i = 0; i < transceiverListerners.size(); i++) {
            ((TransceiverListener) transceiverListerners.elementAt(i)).envReceived(envelope);
        }
    }

    public void setInTestMode(boolean mode) {
        mIsInTest = mode;
    }

    /**
     * Chooses the send path for an envelope and turns transport errors into events; it uses the
     * outer instance's mDebug, mTranProps and mTransmitterInfo.
     */
    class TransmitterMananger {

        /**
         * Number of times each send loop runs; every pass sends the same envelope, and publishSync
         * keeps only the last reply.
         */
        int repeat = 1;

        EntityManager mEntityManager = null;

        ConfigProperties mProps = null;

        TransmitterFactory mTransmitterFactory = null;

        EnvelopeFactory mFactory = null;

        /**
         * Sends without waiting for a reply; a DocumentListener for the recipient is fetched from
         * the factory on every call, with cxt as its properties.
         */
        private void publishAsync(Envelope envelope, Properties cxt) throws Exception {

            DocumentListener listener = null;

            mDebug.info("publishAsync: " + envelope);

            Address recipientId = envelope.getRecipientId();

            // A missing recipient is rejected before any listener is requested.
            if (recipientId == null) {
                mDebug.info("publishAsync: Destination is null.");

                throw new Exception("Destination is null. Require Destination.");
            }

            listener = mTransmitterFactory.getListener(recipientId, cxt);

            for (int i = 0; i < repeat; i++) {

                try {
                    listener.handleDocument(envelope);

                    mDebug.info("envelope, " + envelope + " was published Async!");

                } catch (ClassCastException icex) {
                    // The two specific catches come before the general one so these errors get
                    // their own event text; each is rethrown unchanged after the event and stack
                    // trace.
                    EventContext ctx = new XPCComponentContext(this.getClass().toString());
                    EventGenerator.put("INVOKER_ERRORGENERIC", ctx, null, "Error [Bad Document back! " + icex + "]");
                    mDebug.printStackTrace(icex);
                    throw (icex);
                } catch (XMLConversionException xex) {

                    EventContext ctx = new XPCComponentContext(this.getClass().toString());
                    EventGenerator.put("INVOKER_ERRORGENERIC", ctx, null, "Error [Parser Failed! " + xex + "]");

                    mDebug.printStackTrace(xex);

                    throw (xex);

                } catch (Exception ex) {

                    EventContext ctx = new XPCComponentContext(this.getClass().toString());
                    // Any other failure is reported with the exception object itself rather than a
                    // text message, then rethrown.
                    EventGenerator.put("INVOKER_ERRORGENERIC", ctx, null, ex);

                    mDebug.printStackTrace(ex);

                    throw (ex);
                }
            }
        }

        /**
         * Uses props for the TransmitterFactory's ConfigProperties but builds the new
         * TransmitterInfo from mTranProps; the outer constructor passes the same object for both.
         */
        public TransmitterMananger(Properties props, EntityManager entityManager) throws TransmitterPropertyException {
            mEntityManager = entityManager;
            mProps = new ConfigProperties(props);
            mTransmitterInfo = new TransmitterInfo(mTranProps);
            mFactory = new EnvelopeFactory(mTransmitterInfo.getEntityManager());
            mTransmitterFactory = new TransmitterFactory(mProps, mEntityManager);
        }

        /**
         * The mode comparison ignores case, so "SYNC" and "Sync" both go to publishSync; any other
         * value sends nothing and returns null. The envelope must carry a request mode, since
         * getValue is called on it without a check.
         */
        public Envelope publish(Envelope envelope, Properties cxt) throws Exception {
            Envelope reply_env = null;

            PropertyValue requestModePV = envelope.getRequestMode();
            String requestMode = requestModePV.getValue();
            if (requestMode.equalsIgnoreCase("sync")) {
                mDebug.info("Publish Envelope, " + envelope + ", " + "sync");
                reply_env = publishSync(envelope, cxt);
            } else if (requestMode.equalsIgnoreCase("peer-peer"))// publishAsync
            {
                mDebug.info("Publish Envelope, " + envelope + ", " + "peer-peer");

                publishAsync(envelope, cxt);
            } else if (requestMode.equalsIgnoreCase("oneway"))// publishOneWay
            {
                mDebug.info("Publish Envelope, " + envelope + ", " + "oneway");

                publishAsync(envelope, cxt);
            }

            return reply_env;
        }

        /**
         * Returns the responder's reply; when the server answers with a ServerException that
         * carries an error document, that document is wrapped as the reply instead of being
         * thrown.
         */
        private Envelope publishSync(Envelope envelope, Properties cxt) throws Exception {
            mDebug.info("publishSync: " + envelope);

            Envelope reply_env = null;

            DocumentResponder responder = null;

            Properties txProp = cxt;
            Address recipientId = envelope.getRecipientId();

            if (recipientId == null) {
                mDebug.info("Destination is null.");
                throw new Exception("Destination is null. Require Destination.");
            }
            responder = mTransmitterFactory.getResponder(recipientId, txProp);

            for (int i = 0; i < repeat; i++) {

                Envelope request_env = envelope;

                try {
                    mDebug.info("publish envelope, " + request_env + ", sync!");

                    reply_env = responder.processDocument(request_env);

                    mDebug.info("receive envelope, " + reply_env + ", sync!");

                } catch (ServerException seex) {

                    EventContext ctx = new XPCComponentContext(this.getClass().toString());
                    EventGenerator.put("INVOKER_ERRORGENERIC", ctx, null, seex);

                    Document errorDoc = seex.getServerErrorDocument();

                    // This exception is thrown from inside a catch clause, so the later catch
                    // clauses of the same try do not see it and it reaches the caller without a
                    // second event.
                    if (errorDoc == null) {
                        ctx = new XPCComponentContext(this.getClass().toString());
                        EventGenerator.put("INVOKER_ERRORGENERIC", ctx, null, "Received null ErrorDoc in ServerException!");
                        mDebug.printStackTrace(seex);
                        throw new Exception("Received null ErrorDoc in ServerException!");
                    }

                    // build a reply envelope around the server's error document
                    reply_env = mFactory.createEnvelope(errorDoc);

                    // Both dates take the time the error was handled.
                    reply_env.setDateReceived(new Date());
                    reply_env.setDateSent(new Date());

                    // Sender and recipient are swapped and the correlation id copied, so the built
                    // reply reads as coming back from the recipient for this request.
                    reply_env.setSenderId(envelope.getRecipientId());
                    reply_env.setRecipientId(envelope.getSenderId());
                    reply_env.setCorrelationId(envelope.getCorrelationId());

                } catch (ClassCastException icex) {
                    EventContext ctx = new XPCComponentContext(this.getClass().toString());
                    EventGenerator.put("INVOKER_ERRORGENERIC", ctx, null, "Error [Bad Document back! " + icex + "]");
                    mDebug.printStackTrace(icex);
                    throw (icex);
                } catch (XMLConversionException xex) {

                    EventContext ctx = new XPCComponentContext(this.getClass().toString());
                    EventGenerator.put("INVOKER_ERRORGENERIC", ctx, null, "Error [Parser Failed! " + xex + "]");

                    mDebug.printStackTrace(xex);

                    throw (xex);

                } catch (Exception ex) {

                    EventContext ctx = new XPCComponentContext(this.getClass().toString());
                    EventGenerator.put("INVOKER_ERRORGENERIC", ctx, null, ex);

                    mDebug.printStackTrace(ex);

                    throw (ex);
                }
            }

            return reply_env;

        }

    }
}
