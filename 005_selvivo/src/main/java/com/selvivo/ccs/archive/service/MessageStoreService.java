package com.selvivo.ccs.archive.service;

import com.selvivo.ccs.blox.abs.AbstractAuxiliaryService;
import com.selvivo.ccs.blox.abs.AbstractService;
import com.selvivo.ccs.swi.archive.DocumentRetriever;
import com.selvivo.ccs.swi.archive.MessageStorage;
import com.selvivo.ccs.swi.config.Config;
import com.selvivo.ccs.swi.service.Manageable;
import com.selvivo.util.identity.Identity;
import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.excp.metadox.send.EstablishException;
import com.selvivo.xdk.metadox.factory.EnvelopeFactory;
import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xdk.swi.metadox.send.DocumentListener;

import java.util.Properties;

/**
 * Service that stores incoming documents
 * into a persistent storage medium and later responds to queries 
 * for documents. MessageStores provide the permanent document
 * storage for the CCS
 *
 */


public class MessageStoreService extends AbstractAuxiliaryService 
    implements DocumentListener, DocumentRetriever
{
    /**
     * Every method here casts this field to Manageable, DocumentListener or DocumentRetriever, so
     * the factory's store must implement all three. The field is null until init has run.
     */
    private MessageStorage m_message_store;
    
    /**
     * Method to stop the message storage process.
     */
    
    public void stop()
    {
        // The superclass is stopped before the store, the same order start and destroy use.
        super.stop();
        ((Manageable)m_message_store).stop();
    }
    
    /**
     * Pass the document to the configured message store
     */
    
    public void handleDocument(Envelope envelope)
      throws DocumentExchangeException
    {      
        ((DocumentListener)m_message_store).handleDocument(envelope);    
    }
       

    /**
     * Return getDocument to pass to DocumentRetriever
     */
    
    public Envelope getDocument(Identity id)
      throws DocumentExchangeException
    {
        return ((DocumentRetriever)m_message_store).getDocument(id);
    }
    
        
    /**
     * Begin a shutdown of the MessageStore service instance
     */
    
    public void destroy()
    {
        super.destroy();
        ((Manageable)m_message_store).destroy();
    }    
        
    /**
     * Not implemented in multimple policies
     */
    
    public Envelope processDocument(Envelope envelope)
      throws DocumentExchangeException
    {
        // This service takes documents only through handleDocument and serves them through
        // getDocument.
        throw new EstablishException("Not implemented");    
    }   
    
    /**
     * Start the configured message store
     */
    
    public void start()
    {
        super.start();
        ((Manageable)m_message_store).start();
    }
    
    /**
     * Initialization to all policies
     */
    
    public void init()
    {
        super.init();

        EnvelopeFactory ef = getEnvelopeFactory();
        Properties args = getInitArgs();
        // The "store" init argument picks the store; when it is absent the label "none" is passed
        // to the factory.
        String label = args.getProperty("store", "none");
        Config conf = getConfiguration();

        // The store is initialised here but only started later, from start().
        m_message_store = MessageStoreFactory.createMessageStore(ef, label, conf);
        ((Manageable)m_message_store).init();
    }    
}
