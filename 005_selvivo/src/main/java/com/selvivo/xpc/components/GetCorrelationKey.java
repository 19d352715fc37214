package com.selvivo.xpc.components;

import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xpc.abs.XPCAbstractComponent;
import com.selvivo.xpc.common.XPCConfigParams;
import com.selvivo.xpc.common.XPCContractDescriptor;
import com.selvivo.xpc.common.XPCDataMgr;
import com.selvivo.xpc.common.XPCResult;
import com.selvivo.xpc.helpers.XPCDocHandle;

import java.util.StringTokenizer;

/**
 * This example creates a CorrelationKey from a doclet in an Envelope. The xPath configuration parameter is optional.
 * If it is not defined, envelope x-Correlation-ID will be placed in the data manager. If it is defined, it defines the path to an element within a document(doclet)
 * on the envelope. When the path is resolved, the component places the retrieved value into the data manager.
 * 
 */
public class GetCorrelationKey extends XPCAbstractComponent {

   /**
    *   The xPath property name
    */
	private static final String XPATH = "xPath";
	      
   /**
    *   The envelope argument
    */
	private static final String ENVELOPE = "envelope";
	      
   /**
    *   The resulting correlation key
    */
	private static final String CORRELATION_KEY = "correlationKey";
	  
   /**
    *   The configured prefix/xPath pairs; null if no xPath is configured.
    */	
	private XPathElement[] m_xPaths;

   /**
   * Process the incoming envelope and generate a correlation key.
   * @param  dataMgr The data manager. Expect the envelope to be dataMgr.get(ENVELOPE).
   * @exception java.lang.Exception
   * @see XPCDataMgr
   */
	public XPCResult process(XPCDataMgr dataMgr) throws Exception {
		// The envelope must be present, since both branches below dereference it.
		Envelope envelope = (Envelope)dataMgr.get(ENVELOPE);
		// m_xPaths is null only when config found no xPath. In that case the envelope's
		// correlation ID is the key.
		if (m_xPaths==null)
		{
			// assign correlation-id as correlation key
			dataMgr.set(CORRELATION_KEY, envelope.getCorrelationId().toString());
			return new XPCResult(0);
		}
		
		Document document = null;
		try
		{
			// The failure is logged and then rethrown unchanged, so the caller still sees the
			// original exception.
			document = getDocumentBean(envelope);
		}
		catch (Exception e)
		{
			logError("An error occurred while trying to extract document object from an envelope: " + e.getMessage());
			throw e;
		}
		XPCDocHandle docHandle = new XPCDocHandle(document); 
		String correlationKey = "";
		// Each pair appends its prefix first and then the value found at its path. For example,
		// pairs ("PO-", "a/b") and ("-", "c/d"), where a/b resolves to "123" and c/d resolves to
		// nothing, give "PO-123-".
		for (int ii=0; ii < m_xPaths.length; ii++)
		{
			String xPath = m_xPaths[ii].getXPath();
			correlationKey += m_xPaths[ii].getPrefix();
			// An empty xPath makes the pair a literal prefix only.
			if (xPath.length() != 0)
			{
				Object value = docHandle.get(xPath);
				if (value == null || value.getClass().isArray())
					continue;
				correlationKey += (String) value;
			}
		}
		// sets the data manager to contain the correlation key
		dataMgr.set(CORRELATION_KEY, correlationKey);
		return new XPCResult(0);
	}
	/**
	* This method is used to get the list of expected input arguments from the
	* component. This may be used for validation purposes.
	*
	* @param methodName The name of the method to generate the input set for.
	* @return XPCContractDescriptor[] An array of input arguments
	*/
	public XPCContractDescriptor[] getInputList(String methodName) {
		XPCContractDescriptor[] inputDescriptor = {
	  		new XPCContractDescriptor(ENVELOPE, envelopeClass!=null ? envelopeClass : (envelopeClass = loadClass("com.selvivo.xdk.swi.metadox.meta.Envelope")))
		};
		return(inputDescriptor);
	}
	  
  /**
  * Configure this component by parsing its xPath parameter.
  * The parameter holds "prefix&lt;xPath" pairs separated by "&gt;"; either part of a pair may be left out.
  * @param configParams Before this component is instantiated, its properties file is read, and stored in an XPCConfigParams object. Call configParams.get(String key) to retrieve the configured parameter.
  * @return             true if successful
  * @see                XPCAbstractComponent
  * @see                XPCConfigParams 
  */
	public boolean config(XPCConfigParams configParams){
		String xPathConfig = getConfigParam(XPATH);
		// A missing or empty parameter leaves m_xPaths null, which selects correlation-ID mode in
		// process.
		if (xPathConfig == null || xPathConfig.length() == 0)
			return true;
		
		// Only outer whitespace is trimmed. Spaces inside a prefix or path are kept.
		xPathConfig = xPathConfig.trim();
		// StringTokenizer skips empty tokens, so repeated, leading or trailing ">" characters add
		// no pairs.
		StringTokenizer outer_st = new StringTokenizer(xPathConfig, ">");
		int numElement = outer_st.countTokens();
		m_xPaths = new XPathElement[numElement];
		int ii = 0;
		while (outer_st.hasMoreTokens())
		{
			String prefix = "";
			String xPath = "";
			String prefixXPathPair = outer_st.nextToken();
			StringTokenizer inner_st = new StringTokenizer(prefixXPathPair, "<");
			// A leading "<" means the pair has no prefix. A pair consisting only of "<" has no
			// path, and configuration fails.
			if (prefixXPathPair.startsWith("<"))
			{
				if (inner_st.hasMoreTokens() == false)
				{
					logError("Illegal xPath configuration. An Empty xPath is defined.");
					return false;
				}
				prefix = "";
				xPath = inner_st.nextToken();
				m_xPaths[ii] = new XPathElement(prefix, xPath);
			}
			else
			{
				// Otherwise the first token is the prefix and the second, if present, is the path.
				// Any further "<" parts are ignored.
				prefix = inner_st.nextToken();
				if (inner_st.hasMoreTokens())
					xPath = inner_st.nextToken();
				m_xPaths[ii] = new XPathElement(prefix, xPath);
			}
			ii++;
		}
		if (numElement != ii)
		{
			logError("xPath configuration failed. Actual number of xPathElement: " + ii + ". Expected number of elements: " + numElement);
			return false;
		}
		return true;
	}

  /**
  * The component can have one or more output members. Each should have an expected class/interface.
  * This component outputs a single String.
  * @return             A singleton array of XPCContractDescriptors. XPCContractDescriptors are used to declare both the (output) members of a contract, and the expected parameter types in the (input) method signature. 
  * @see XPCContractDescriptor
  */
  	public XPCContractDescriptor[] getOutputList(String methodName) {
		XPCContractDescriptor[] outputDescriptor = {
			new XPCContractDescriptor(CORRELATION_KEY, stringClass!=null ? stringClass : (stringClass= loadClass("java.lang.String")))
		};
		return(outputDescriptor);
	}
	
	/**
	 * m_prefix is never null. m_xPath is empty when the pair gives no path.
	 */
	private class XPathElement
	{	String m_prefix;
		String m_xPath;
		
		public XPathElement(String prefix, String xPath)
		{
			m_prefix = prefix;
			m_xPath = xPath;
		}
		
		public String getXPath()
		{
			return m_xPath;
		}
		
		public String getPrefix()
		{
			return m_prefix;
		}
	}
	
	
	private static Class envelopeClass;
	private static Class stringClass;	

	/**
	 * A missing class surfaces as NoClassDefFoundError.
	 */
	private static Class loadClass(String s) {
	  try {
	    return Class.forName(s);
	  } catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	  }
	}	
}
