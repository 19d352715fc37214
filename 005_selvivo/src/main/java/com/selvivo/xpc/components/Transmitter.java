package com.selvivo.xpc.components;

import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xpc.abs.XPCAbstractComponent;
import com.selvivo.xpc.common.XPCContractDescriptor;
import com.selvivo.xpc.common.XPCDataMgr;
import com.selvivo.xpc.common.XPCResult;

/**
 * This component sends messages to peer.
 */
public final class Transmitter extends XPCAbstractComponent 
{
    /**
     * Sized for the single request envelope, filled in by the constructor. The output contract is
     * empty because nothing is produced.
     */
    private XPCContractDescriptor[] m_inputContract=new XPCContractDescriptor[1];
    private XPCContractDescriptor[] m_outputContract=new XPCContractDescriptor[0];

    private static final String REQUEST_ENVELOPE = "requestEnvelope";
    private static Class envelopeClass;
    
    /**
     * Reads data from data manager and transmits to peer partner.
     * @param dataMgr contains the <code>Envelope</code> to transmit
     * @return <code>XPCResult</code> containing success information
     */
    public XPCResult process(XPCDataMgr dataMgr) throws Exception
    {
       Envelope requestEnv = (Envelope) dataMgr.get(REQUEST_ENVELOPE);
       // Delegates to the inherited transmit. Any exception it throws propagates from process
       // unchanged.
       transmit(requestEnv);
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
    public Transmitter()
    {
        super();
        // The Envelope class is resolved on first construction and cached in a static field.
        m_inputContract[0] = new XPCContractDescriptor(REQUEST_ENVELOPE, envelopeClass != null ? envelopeClass : (envelopeClass = loadClass("com.selvivo.xdk.swi.metadox.meta.Envelope")));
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
