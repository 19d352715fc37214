/*
 * Looks up an archived envelope by the correlation id of an incoming envelope. process reads
 * "inputEnvelope" and finds the message store service in the default service registry. It asks
 * that service for the envelope stored under the id. It then writes the result as "outputEnvelope"
 * and the id's string form as "correlationKey", the same names and types the descriptor methods
 * declare.
 */
package com.selvivo.xpc.components;

import com.selvivo.ccs.archive.service.MessageStoreService;
import com.selvivo.ccs.blox.mgr.ServiceManager;
import com.selvivo.ccs.swi.service.ServiceRegistry;
import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xpc.abs.XPCAbstractComponent;
import com.selvivo.xpc.common.XPCContractDescriptor;
import com.selvivo.xpc.common.XPCDataMgr;
import com.selvivo.xpc.common.XPCResult;

/**
 * @exclude
 */
public class LookupXCCArchive extends XPCAbstractComponent
{
    private static final String INPUT_ENVELOPE = "inputEnvelope";
    private static final String OUTPUT_ENVELOPE = "outputEnvelope";    
    private static final String CORRELATION_KEY = "correlationKey";    

    /**
     * The registry lookup uses both type and name, so the service must be registered under exactly
     * this pair.
     */
    private static final String SERVICE_TYPE = "MessageStoreService";
    private static final String SERVICE_NAME = "MessageStoreService";
    private static Class envelopeClass;
    private static Class stringClass;

    public XPCResult process(XPCDataMgr dataMgr)
        throws DocumentExchangeException, Exception
    {
        // There is no null check, so a missing input envelope surfaces as a NullPointerException
        // at the first getCorrelationId call.
        Envelope inputEnvelope = (Envelope)dataMgr.get(INPUT_ENVELOPE);

        ServiceRegistry serviceReg =
            ServiceManager.getDefaultServiceRegistry();
            // get service
        MessageStoreService archiveService = (MessageStoreService)
            serviceReg.findService(SERVICE_TYPE,SERVICE_NAME);
        Envelope outputEnvelope = null;
        // A missing service is a hard failure, so the step never writes outputs without consulting
        // the archive.
        if (archiveService != null) {
            try {
                outputEnvelope = archiveService.
                    getDocument(inputEnvelope.getCorrelationId());
            }
            catch (DocumentExchangeException ee) {
                // The failure is logged with the correlation id and rethrown unchanged, so callers
                // still receive the DocumentExchangeException.
                logError("looking up archive for envelope with"
                         + " CorrelationId: "
                         + inputEnvelope.getCorrelationId()
                         + " failed.");
                throw ee;
            }
        }
        else {
            throw new Exception("no Archive service with type: "
                + SERVICE_TYPE + " and name: " + SERVICE_NAME);
        }

        // Whatever getDocument returned is stored as is; the correlation key written next comes
        // from the same input id.
        dataMgr.set(OUTPUT_ENVELOPE, outputEnvelope);
        // create correlation key
        // use correlation ID
        dataMgr.set(CORRELATION_KEY,
                    inputEnvelope.getCorrelationId().toString());
        return new XPCResult(0);
    }

    public XPCContractDescriptor[] getInputList(String methodName)
    {
        XPCContractDescriptor[] inputDescriptor=new XPCContractDescriptor[]
            {
            new XPCContractDescriptor(INPUT_ENVELOPE,
                                      envelopeClass != null ? envelopeClass : (envelopeClass = loadClass("com.selvivo.xdk.swi.metadox.meta.Envelope")))
            };
        return inputDescriptor;
    }

    public XPCContractDescriptor[] getOutputList(String methodName)
    {
        // The envelope class is cached in the same static field that getInputList fills, so
        // whichever method runs first resolves it.
        XPCContractDescriptor[] outputDescriptor=new XPCContractDescriptor[]
            {
            new XPCContractDescriptor(OUTPUT_ENVELOPE,envelopeClass != null ? envelopeClass : (envelopeClass = loadClass("com.selvivo.xdk.swi.metadox.meta.Envelope"))),
            new XPCContractDescriptor(CORRELATION_KEY,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))
            };
        return outputDescriptor;
    }
    
    private static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }    
}
