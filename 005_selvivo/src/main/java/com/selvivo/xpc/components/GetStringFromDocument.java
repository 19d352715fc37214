/*
 * Builds a correlation key string from a document held in the data manager and stores it back
 * under "correlationKey". config parses the "xPath" parameter into an ordered array of
 * prefix/xPath pairs. process walks that array and appends each prefix, followed by the value the
 * document handle returns for that pair's path. If config has not run or found no pattern, the
 * array stays null and process uses the document's identity instead.
 */
package com.selvivo.xpc.components;

import com.selvivo.xdk.metadox.meta.AbstractDocument;
import com.selvivo.xdk.metadox.model.object.DocumentObject;
import com.selvivo.xpc.abs.XPCAbstractComponent;
import com.selvivo.xpc.common.XPCConfigParams;
import com.selvivo.xpc.common.XPCContractDescriptor;
import com.selvivo.xpc.common.XPCDataMgr;
import com.selvivo.xpc.common.XPCResult;
import com.selvivo.xpc.helpers.XPCDocHandle;

import java.util.StringTokenizer;

public class GetStringFromDocument extends XPCAbstractComponent
{
    private static final String XPATH = "xPath";
    private static final String DOCUMENT = "document";
    private static final String CORRELATION_KEY = "correlationKey";

    /**
     * Null means no pattern, which process reads as "use the document identity".
     */
    private XPathElement[] m_xPaths;
    /**
     * Resolved on first use by the descriptor method and then reused by every instance.
     */
    private static Class documentObjectClass;
    private static Class stringClass;
    
    /**
     * Parses the input data model and
     * generates correlation key using configured template.
     * @param dataMgr    contains data model passed to this method
     * @return <code>XPCResult</code> containing success or failure information
     */
    public XPCResult process(XPCDataMgr dataMgr)
      throws Exception
    {
        // get document from the data manager
        // validate it
        DocumentObject document = 
            (DocumentObject)dataMgr.get(DOCUMENT);
        // A missing document fails the step before any key is written.
        if(document == null)
            throw new Exception("An error occurred: No document");
        
        // set correlation key
        if(m_xPaths == null)
        {
            // With no pattern configured, the key is the string form of the document's identity,
            // reached by casting to AbstractDocument.
            dataMgr.set(CORRELATION_KEY, ((AbstractDocument) document).getIdentity().toString());
            return new XPCResult(0);
        }
        
        // set correlation key
        XPCDocHandle docHandle = new XPCDocHandle(document);
        String correlationKey = "";
        for (int ii = 0; ii < m_xPaths.length; ii++)
        {
            String xPath = m_xPaths[ii].getXPath();
            // The prefix is appended even when the lookup below yields nothing, so a pair whose
            // value is null or an array contributes only its prefix.
            correlationKey += m_xPaths[ii].getPrefix();
            if (xPath.length() != 0)
            {
                Object value = docHandle.get(xPath);
                // Null and array results are skipped rather than joined; any other value is cast
                // to String, so a non-String value throws ClassCastException here.
                if (value == null || value.getClass().isArray()) {
                    continue;
                }
                correlationKey += (String) value;
            }
        }
        dataMgr.set(CORRELATION_KEY, correlationKey);

        return new XPCResult(0);
    }
    
    public XPCContractDescriptor[] getInputList(String methodName)
    {
        XPCContractDescriptor[] inputDescriptor = new XPCContractDescriptor[]
        {
            new XPCContractDescriptor(DOCUMENT,documentObjectClass != null ? documentObjectClass : (documentObjectClass = loadClass("com.selvivo.xdk.metadox.model.object.DocumentObject")))
        };
        return inputDescriptor;
    }

    public boolean config(XPCConfigParams configParams)
    {
        String xPathConfig = getConfigParam(XPATH);
        if (xPathConfig == null || xPathConfig.length() == 0) 
        {
            return true;
        }

        // Only outer whitespace is removed; spaces inside a prefix or path are kept.
        xPathConfig = xPathConfig.trim();
        // Pairs are separated by '>', and within a pair the prefix comes before '<'. For example
        // "ORD-<order/id>/<order/line" gives ("ORD-","order/id") and ("/","order/line"), so
        // process yields "ORD-" + id + "/" + line. StringTokenizer drops empty tokens, so "a>>b"
        // counts as two pairs.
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
            // A pair starting with '<' has an empty prefix; a lone "<" has no path token and
            // rejects the whole configuration.
            if (prefixXPathPair.startsWith("<"))
            {
                if(!inner_st.hasMoreTokens())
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
                // Without a '<', the whole token is a literal prefix and the path stays empty, so
                // process appends it without any lookup.
                prefix = inner_st.nextToken();
                if (inner_st.hasMoreTokens()) 
                {
                    xPath = inner_st.nextToken();
                }
                m_xPaths[ii] = new XPathElement(prefix, xPath);
            }
            ii++;
        }
        if(numElement != ii)
        {
            logError("xPath configuration failed. "
                     + "Actual number of xPathElement: " 
                     + ii + ". Expected number of elements: " 
                     + numElement);
            return false;
        }
        return true;
    }

    public XPCContractDescriptor[] getOutputList(String methodName)
    {
        // returns correlation key
        XPCContractDescriptor[] outputDescriptor= new XPCContractDescriptor[]
            {
            new XPCContractDescriptor(CORRELATION_KEY,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))
            };
        return outputDescriptor;
    }

    private class XPathElement
    {
        String m_prefix;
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
    
    /**
     * Converts a missing class into NoClassDefFoundError, an unchecked Error, so the descriptor
     * arrays can be built inline without a throws clause.
     */
    private static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }    
}
