package com.selvivo.xpc.components;

import com.selvivo.ccs.doclet.error.Error_sox.ErrorImpl;
import com.selvivo.ccs.doclet.error.Error_sox.Message;
import com.selvivo.ccs.doclet.error.Error_sox.MessageImpl;
import com.selvivo.ccs.doclet.error.Error_sox.SeverityCode;
import com.selvivo.event.eventcatalog.EventGenerator;
import com.selvivo.event.eventcatalog.EventInstance;
import com.selvivo.event.swi.eventgeneric.EventContext;
import com.selvivo.xpc.abs.XPCAbstractComponent;
import com.selvivo.xpc.cat.components.EventConstants_XPC_COMPONENTS;
import com.selvivo.xpc.common.XPCContractDescriptor;
import com.selvivo.xpc.common.XPCDataMgr;
import com.selvivo.xpc.common.XPCResult;
import com.selvivo.xpc.utils.event.XPCComponentContext;

/**
 * This example implements an Exception handler
 * 
 * It gathers information from the contract input 
 * and returns it in the output as an <i>Error</i> doclet. 
 * The returned doclet message content includes event information
 * generated for the input exception.
 */
public final class ExceptionHandler extends XPCAbstractComponent implements EventConstants_XPC_COMPONENTS{
    
	/** 
	 * The input contract descriptors contain the names and classes 
	 * of the input arguments defined in the contract
	 */
    private XPCContractDescriptor[] m_inputContract = new XPCContractDescriptor[2];

    /** 
	 * The output contract descriptors contain the names and classes 
	 * of the output arguments defined in the contract
	 */    
    private XPCContractDescriptor[] m_outputContract = new XPCContractDescriptor[1];
    

    /**
    *   The exception to handle
    */     
    private static final String EXCEPTION = "exception";     

     /**
    *   The name of the  calling component
    */ 

    private static final String COMPONENT = "componentName"; 

    /**
     *   The name of the output Error document
     */
    private static final String REPLY_DOCUMENT = "replyDocument";
   
    /**
    * Turns the input exception into an Error doclet.
    * 
    * @param dataMgr The data manager. 
    * Message parameters and headers and any config params will be available through this object.
    * @return result The XPC result. This object provides a place for the handler to leave information concerning the result of the method invocation.
    * @exception java.lang.Exception
    */
    public XPCResult process(XPCDataMgr dataMgr) throws Exception {

    	// get exception and the calling component
    	Exception ex = (Exception) dataMgr.get(EXCEPTION);
    	// Both keys are the names the constructor declares in the input contract.
    	String componentName = (String) dataMgr.get(COMPONENT);
    	
    	// set the event context
    	EventContext ctx = new XPCComponentContext(componentName);

    	// create the event instance
    	EventInstance eventInstance = EventGenerator.put(
    	   					"XPC_COMP_9001_ERRORGENERIC", 
    	   					ctx, null, ex);
    	   					
    	// The type is fully qualified because a bare Error would resolve to java.lang.Error.
    	com.selvivo.ccs.doclet.error.Error_sox.Error error = new ErrorImpl();
    	error.setCode(eventInstance.getEventKey());
    	Message message = new MessageImpl();
    	// The message text is formatted by the event instance and tagged with the event's
    	// language.
    	message.setMessageString(eventInstance.formatText(eventInstance.getMessageText()));
    	message.setLanguageCode(eventInstance.getLanguage());
    	error.setDefaultMessage(message);
    	// The order of these checks matters. A severity above 40 maps to 2 even when isError is
    	// true; otherwise an error maps to 1 and anything else to 0.
    	if (eventInstance.getSeverity().get() > 40) {
        	error.setSeverity(new SeverityCode(2));	    		
    	}
    	else if (eventInstance.isError()){
        	error.setSeverity(new SeverityCode(1));	    		
    	}
    	else {
        	error.setSeverity(new SeverityCode(0));	    		
    	}
        // The Error doclet is stored under REPLY_DOCUMENT, the single declared output.
        dataMgr.set(REPLY_DOCUMENT, error);
        
        // return success to continue the business process.
        return(new XPCResult(0));
    }
    
	/**
	 * This method is used to get the list of expected input arguments from the 
	 * component.  This may be used for validation purposes.
	 * 
	 * @param methodName The name of the method to generate the input set for.
	 * @return XPCContractDescriptor[] An array of input arguments 
	 */
    public XPCContractDescriptor[] getInputList(String methodName) {
        // The same array is returned on every call, so changes a caller makes to it persist for
        // later calls.
        return(m_inputContract);

    }
    
    
    /** Just initializes the contract descriptors created serverally
    * when this component was first instantiated
    */
    public ExceptionHandler(){
        // fill in the contract descriptor
        m_inputContract[0] = new XPCContractDescriptor(EXCEPTION,  exceptionClass != null ? exceptionClass : (exceptionClass = loadClass( "java.lang.Exception")));
        // Both classes are loaded once and cached in static fields shared by all instances.
        m_inputContract[1] = new XPCContractDescriptor(COMPONENT,  stringClass != null ? stringClass : (stringClass = loadClass( "java.lang.String")));

        m_outputContract[0] = new XPCContractDescriptor(REPLY_DOCUMENT, documentClass != null ? documentClass : (documentClass = loadClass( "com.selvivo.xdk.swi.metadox.meta.Document")));

    }
    
 
    /**
	 * This method is used to get the list of output arguments from the 
	 * component.  This may be used for validation purposes.
	 * 
	 * @param methodName The name of the method to generate the output set for.
	 * @return XPCContractDescriptor[] An array of output arguments in this case
     *  Document.
	 */
    public XPCContractDescriptor[] getOutputList(String methodName) {
        // The same array is returned on every call; it is not a copy.
        return( m_outputContract);
    }  
    
    
	private static Class exceptionClass;
	private static Class stringClass;
	private static Class documentClass;	
	/**
	 * A missing class surfaces as NoClassDefFoundError.
	 */
	private static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch ( ClassNotFoundException e ) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
