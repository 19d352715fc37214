package com.selvivo.xpc.components;

import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xpc.abs.XPCAbstractComponent;
import com.selvivo.xpc.common.XPCContractDescriptor;
import com.selvivo.xpc.common.XPCDataMgr;
import com.selvivo.xpc.common.XPCResult;

/**
 * This component reads reply from context and returns response to peer.
 */
public final class Responder extends XPCAbstractComponent 
{
    /**
     * Contracts are per instance and filled in by the constructor. The output contract is empty
     * because this component produces no data.
     */
    private XPCContractDescriptor[] m_inputContract=new XPCContractDescriptor[2];
    private XPCContractDescriptor[] m_outputContract=new XPCContractDescriptor[0];

    private static final String REQUEST_ENVELOPE = "requestEnvelope";
    private static final String REPLY_DOCUMENT = "replyDocument";
    private static Class envelopeClass;
    private static Class documentObjectClass;
    
    /**
     * Reads data from data manager and sends reply to peer.
     * @param dataMgr contains the request <code>Envelope</code> and the
     * reply <code>Document</code> to send back to peer
     * @return <code>XPCResult</code> containing success information
     */
    public XPCResult process(XPCDataMgr dataMgr) throws Exception
    {
       Envelope requestEnv =
            (Envelope)dataMgr.get(REQUEST_ENVELOPE);
       Document replyDoc =
           (Document)dataMgr.get(REPLY_DOCUMENT);

       // Delegates to the inherited reply, which pairs the reply document with the request
       // envelope it answers.
       reply(requestEnv, replyDoc);
       return new XPCResult(0);
    }

    /**
     * Returns metadata telling what listener expects
     * to pass to the component as input data.
     * @param methodName Name of the method parameter.
     * @return Returns names and format of data values.
     */
    public XPCContractDescriptor[] getInputList(String methodName)
    {
        // Returns the shared array itself, not a copy.
        return m_inputContract;
    }

    /**
     * Constructor for the class. initializes the input and output contracts
     *
     */
    public Responder()
    {
        super();
        // Both descriptor classes are resolved lazily and cached in static fields shared by all
        // instances.
        m_inputContract[0] = new XPCContractDescriptor(REQUEST_ENVELOPE, envelopeClass != null ? envelopeClass : (envelopeClass = loadClass("com.selvivo.xdk.swi.metadox.meta.Envelope")));
        m_inputContract[1] = new XPCContractDescriptor(REPLY_DOCUMENT,documentObjectClass != null ? documentObjectClass : (documentObjectClass = loadClass("com.selvivo.xdk.metadox.model.object.DocumentObject")));
    }

    /**
     * Returns metadata about data values listener produces.
     * @param methodName Name of the method parameter.
     * @return Contract descriptor.
     */
    public XPCContractDescriptor[] getOutputList(String methodName)
    {
        return m_outputContract;
    }
    
    /**
     * Resolves the named class or fails with NoClassDefFoundError.
     */
    private static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }    
}
