package com.selvivo.ccs.blox.abs;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.excp.metadox.send.EstablishException;
import com.selvivo.xdk.metadox.dox.ReplyAsync;
import com.selvivo.xdk.metadox.meta.EnvelopePropertyValue;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xdk.swi.metadox.property.PropertyValue;
import com.selvivo.xdk.swi.metadox.send.DocumentListener;
import com.selvivo.xdk.swi.metadox.send.DocumentResponder;

import javax.mail.internet.ParameterList;

/**
 * A service that subscribes to document types. The runtime hands it asynchronous envelopes
 * through handleDocument and synchronous ones through processDocument; both run handleAll.
 * A reply to a synchronous request is given back by processDocument, a reply to any other
 * request goes out as a ReplyAsync.
 */
public abstract class AbstractDocumentService extends AbstractService
    implements DocumentListener, DocumentResponder
{
    private static final String SYNC = "sync";

    /**
     * Holds, while processDocument runs on this thread, the place for the reply to its request.
     */
    private final ThreadLocal m_pendingReply = new ThreadLocal();

    public abstract void handleAll(Envelope envelope) throws DocumentExchangeException;

    /**
     * Asks the runtime for the envelopes of docType from sender to receiver; "*" stands for any.
     */
    public void subscribe(String sender, String receiver, QName docType)
    {
        getServiceManager().subscribe(this, sender, receiver, docType);
    }

    public void handleDocument(Envelope envelope) throws DocumentExchangeException
    {
        handleAll(envelope);
    }

    /**
     * @return the reply published for the request while handleAll ran
     */
    public Envelope processDocument(Envelope envelope) throws DocumentExchangeException
    {
        Envelope[] reply = new Envelope[1];
        m_pendingReply.set(reply);
        try
        {
            handleAll(envelope);
        }
        finally
        {
            m_pendingReply.remove();
        }
        if (reply[0] == null)
        {
            throw new EstablishException("No reply to " + envelope.getDocumentType());
        }
        return reply[0];
    }

    /**
     * Sender and recipient of the request are swapped and its correlation id is kept.
     */
    public void publishReply(Document reply, Envelope request) throws DocumentExchangeException
    {
        PropertyValue requestMode = request.getRequestMode();
        boolean sync = requestMode == null || SYNC.equals(requestMode.getValue());
        Envelope[] pending = (Envelope[]) m_pendingReply.get();
        if (sync && pending == null)
        {
            throw new EstablishException("No synchronous request waits for this reply");
        }

        Envelope replyEnv;
        ParameterList modeParams = new ParameterList();
        if (sync)
        {
            replyEnv = getEnvelopeFactory().createEnvelope(reply);
            modeParams.set("ack", "no");
            replyEnv.setRequestMode(new EnvelopePropertyValue(SYNC, modeParams));
        }
        else
        {
            replyEnv = getEnvelopeFactory().createEnvelope(new ReplyAsync(reply));
            modeParams.set("ack", "yes");
            replyEnv.setRequestMode(new EnvelopePropertyValue("oneway", modeParams));
        }
        replyEnv.setCorrelationId(request.getCorrelationId());
        replyEnv.setSenderId(request.getRecipientId());
        replyEnv.setRecipientId(request.getSenderId());

        if (sync)
        {
            pending[0] = replyEnv;
        }
        else
        {
            publish(replyEnv);
        }
    }
}
