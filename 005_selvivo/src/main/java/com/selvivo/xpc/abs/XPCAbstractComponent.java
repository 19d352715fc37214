package com.selvivo.xpc.abs;

import com.selvivo.event.eventcatalog.EventGenerator;
import com.selvivo.event.swi.eventgeneric.EventContext;
import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.metadox.factory.EnvelopeFactory;
import com.selvivo.xdk.metadox.model.object.DocumentObject;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xpc.cat.components.EventConstants_XPC_COMPONENTS;
import com.selvivo.xpc.common.XPCConfigParams;
import com.selvivo.xpc.common.XPCContractDescriptor;
import com.selvivo.xpc.common.XPCDataMgr;
import com.selvivo.xpc.common.XPCResult;
import com.selvivo.xpc.swi.common.XPCContract;
import com.selvivo.xpc.swi.framework.XPCAdmin;
import com.selvivo.xpc.swi.framework.XPCConfig;
import com.selvivo.xpc.swi.framework.XPCObjectControl;
import com.selvivo.xpc.swi.framework.XPCProcess;
import com.selvivo.xpc.swi.framework.XPCResourceContext;
import com.selvivo.xpc.swi.framework.XPCTransmit;
import com.selvivo.xpc.utils.event.XPCComponentContext;
import com.selvivo.xpc.utils.mgr.SingletonEntityManager;

/**
 * Convenience Class if you want to develop
 * an XPC component. XPC components
 * can be set in either the CCS starter kit or
 * configured in the UI. If they are configured
 * in the UI the XPC interfaces must be implemented.
 * To do so use this Class as a subclass and call the super
 * class implemented methods.
 * !!! Do not use if you are setting configuration by hand,
 * registering components, or for components that must be
 * available to other components in an XPC Process.
 *
 */


public abstract class XPCAbstractComponent
	implements XPCAdmin, XPCConfig, XPCObjectControl,
	XPCProcess, XPCResourceContext, XPCContract,
	EventConstants_XPC_COMPONENTS
{

    /**
     * Never null after construction, because defaultInit creates a factory when none is given.
     */
    private EnvelopeFactory m_envFactory = null;

    /**
     * Stays null unless supplied to the constructor or to config(XPCTransmit, XPCConfigParams).
     * Until then, transmit and reply throw.
     */
    private XPCTransmit m_transmitInterface = null;
	/**
	 * Defaults to the simple class name and can be replaced by setName. The log methods use it as
	 * their event source.
	 */
	private String m_name	= null;
    private XPCConfigParams m_config;

    /**
     * XPC Protocol - Do not use
     */
    public XPCResult process(XPCDataMgr dataMgr ) throws Exception
    {

        // Always returns result code 0, whatever dataMgr holds.
        return new XPCResult(0);
    }

    /**
     * XPC Protocol - Contract Definition
     */
    public abstract XPCContractDescriptor[] getInputList(String componentName);

    /**
     * Logging Method for Components - Log informational event to near real-time trace
     * Signals: XPC_COMP_9000_LOGGENERIC
     */

    protected final void logMessage(String logMessage)
    {
        EventContext ctx = new XPCComponentContext(getName());
        EventGenerator.put("XPC_COMP_9000_LOGGENERIC", ctx, null, logMessage);
    }

    /**
     * XPC Protocol - Transmit a Document to the Process for routing
     * This may be called if you want the Process to drive the handling
     * of your document. You can save yourself heartburn if you pass the
     * document without later expecting to change it.
     */

    protected final void transmit(Envelope env) throws DocumentExchangeException
    {
        // Logs an error event and throws a checked exception, rather than failing with a
        // NullPointerException.
        if (m_transmitInterface == null) {
            logError("Transmit Interface is NULL");
            throw new DocumentExchangeException("Tranmit Interface is NULL");
        }
        m_transmitInterface.transmitEnvelope(env);
    }

    /**
     * XPC Protocol - Do not use
     */
    public void deactivate()
    {
    }

    /**
     * Uses a new default envelope factory and no transmit interface; config supplies the interface
     * later.
     */
    public XPCAbstractComponent()
    {
        defaultInit(null, null);
    }

    public XPCAbstractComponent(XPCTransmit transmit, EnvelopeFactory envFactory)
    {
		defaultInit(transmit, envFactory);
    }



    /**
     * Request Reply Protocol
     * Transmit a Reply to the Component or Process
     *
     * This may be the best way to implement your components
     * You can delegate the dispatching of documents to other
     * components, subprocesses, and enterprise processes using
     * this element. As you implement your component anticipate
     * the return reply.
     */
    protected final void reply(Envelope reqEnv, Document replyDoc) throws DocumentExchangeException
    {
        if (m_transmitInterface == null) {
            logError("Transmit Interface is NULL");
            throw new DocumentExchangeException("Tranmit Interface is NULL");
        }
        m_transmitInterface.transmitReply(reqEnv, replyDoc);
    }

    /**
     * Configuration Element for Components
     * * Use this Method signature if you are implementing components
     * through the XML Process Definition. The transmitInterface
     * allows your component to transmit envelopes and reply to messages
     * and the configParams allows you to get parameters from the IGF Repository.
     * Refer to the Collaboration Guide for more information about
     * IGF Configuration parameters
     */
    public final boolean config(XPCTransmit container, XPCConfigParams configParams)
    {
        // This method is final, so both fields are always stored before the overridable
        // config(XPCConfigParams) runs. Subclasses override that method, and its result is
        // returned.
        m_transmitInterface = container;
        m_config = configParams;
        return config(configParams);
    }


    /**
     * @see #config(XPCTransmit, XPCConfigParams)
     */
    public boolean config(XPCConfigParams configParams)
    {
        // By default any configuration is accepted.
        return true;
    }

    /**
     * Config param access for components
     * This method allows you to get a property from
     * IGF Configuration. This can be used to populate
     * class variables from configuration. IGF parameters
     * may be encrypted - the components only work against parameters
     * in memory.
     *
     * If you set properties through the XML descriptor then
     * do not use the IGF config parameters.
     */

    public final String getConfigParam(String key)
    {
        String result = null;

        // Returns null until config has supplied parameters.
        if (m_config != null) {
            result = m_config.getConfigParam(key);
        }

        return( result );
    }

    /**
     * Use when handling Envelopes whose
     * Representation is a DocumentObject. That is, the application
     * specific bean.
     */
    protected final Document getDocumentBean(Envelope env) throws Exception
    {
        Document doc = null;
        try {
            // Any failure is logged as an error event, then rethrown unchanged.
            doc = env.getDocument(DocumentObject.REPRESENTATION);
        }
        catch(Exception ex) {
            logError(ex.toString());
            throw ex;
        }
        return( doc );
    }


    /**
     * XPC Protocol - Define Ouput for Component
     */
    public abstract XPCContractDescriptor[] getOutputList(String compoenetName);

    /**
     * XPC Protocol - Do not use
     */

    public void activate()
    {
    }

    /**
     * Method to pickup a reusable EnvelopeFactory
     */

    protected final EnvelopeFactory getEnvelopeFactory()
    {
        return m_envFactory;
    }

    /**
     * Logging Method for Component - Log an error event to the near real time trace
     * Signals: XPC_COMP_9001_ERRORGENERIC
     */

    protected final void logError(String errMessage)
    {
        EventContext ctx = new XPCComponentContext(getName());
        EventGenerator.put("XPC_COMP_9001_ERRORGENERIC", ctx, null, errMessage);
    }

    /**
     * XPC Protocol - Do not Use
     */

    public final String getName()
    {
        return m_name;
    }

    /**
     * XPC Protocol - Do not Use
     */

    public final void setName(String name)
    {
        m_name = name;
    }



	private void defaultInit(XPCTransmit transmit, EnvelopeFactory envFactory) {


         // Strips the package name, so "a.b.OrderCheck" becomes "OrderCheck". A name without a dot
         // is kept whole.
         m_name = getClass().getName();
         int lastIndexOfDot = m_name.lastIndexOf(".");
         if ( lastIndexOfDot > 0 ){

        m_name = m_name.substring( lastIndexOfDot + 1 );

         }

	 if(envFactory == null){

        // Each component built without a factory gets its own, created over the shared
        // SingletonEntityManager instance.
        m_envFactory = new EnvelopeFactory(SingletonEntityManager.getInstance());

	 }else{

		 m_envFactory = envFactory;

	 }

	 if(transmit == null){

  	    m_transmitInterface = null;

	 }else{

		 m_transmitInterface = transmit;

	 }

	}

    /**
	* Used by most XPC extenstions
	* Not needed except for consistingcy
	*
	*/

    public boolean canRecycle() {
		// Always false.
		return false;
	}

}
