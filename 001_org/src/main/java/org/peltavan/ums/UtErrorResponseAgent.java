/*
 * Builds PeltaVanMsgError error documents as plain strings, each with an XML declaration and an
 * inline DTD ahead of the root element. Every getErrorResponseXML overload ends in the
 * four-argument form. The shorter forms fill in the platform line separator (or "\r\n" when the
 * property is unset) and a null detail. The UtErrors/UtResult form takes its code and description
 * from the result and its detail from the accumulated error list.
 */
package org.peltavan.ums;

/** Class for handling errors while processing PeltaVan XML documents.
 */
public class UtErrorResponseAgent
{
    public static String getErrorResponseXML(int iErrCode, String sErrDesc)
    {
        return getErrorResponseXML(iErrCode, sErrDesc, System.getProperty("line.separator", "\r\n"));
    }
    
    public static String getErrorResponseXML(int iErrCode, String sErrDesc, String sNL)
    {       
        return getErrorResponseXML(iErrCode, sErrDesc, null, sNL);
    }
    
    /**
     * Description and detail text go through UtUtil.normalizeToXML before insertion. The detail
     * element is written only when sErrDetail is non-null, matching the DTD's optional detail. The
     * description element is always written. sNL follows every line, including the closing root
     * tag, so the result ends with a separator.
     */
    public static String getErrorResponseXML(int iErrCode, String sErrDesc, String sErrDetail, String sNL)
    {
        /*
          <?xml version="1.0" standalone="yes"?>
          <!DOCTYPE PeltaVanMsgError [
          <!ELEMENT  PeltaVanMsgError  (error)>
          <!ATTLIST  PeltaVanMsgError  version  CDATA  #FIXED  "1.0">
          <!ELEMENT  error  (code, description?, detail?)>
          <!ELEMENT  code         (#PCDATA)>
          <!ELEMENT  description  (#PCDATA)>
          <!ELEMENT  detail       (#PCDATA)>
          ]>
          <PeltaVanMsgError>
            <error>
              <code>-1</code>
              <description>...</description>
              <detail>...</detail>
            </error>
          </PeltaVanMsgError>
        */
        String sErrorXMLMessage =   "<?xml version=\"1.0\" standalone=\"yes\"?>"  +
                                     sNL +
                                     getPeltaVanMsgErrorXMLDocType(sNL) +
									 "<PeltaVanMsgError>" +
                                     sNL +
                                     "  <error>" +
                                     sNL +
                                     "    <code>" +
                                     iErrCode +
                                     "</code>" +
                                     sNL +
                                     "    <description>" +
                                     UtUtil.normalizeToXML(sErrDesc) +
                                     "</description>" +
                                     sNL +
                                     ((sErrDetail!=null)?
                                         ("    <detail>" +
                                          UtUtil.normalizeToXML(sErrDetail) +
                                          "</detail>" +
                                          sNL)
                                      :""
                                     ) +
                                     "  </error>" +
                                     sNL +
                                     "</PeltaVanMsgError>" + 
                                     sNL;
        return sErrorXMLMessage;
    }
   
    /**
     * getErrorListAsString joins the errors with no separator between them. An empty UtErrors
     * gives "" rather than null, so an empty detail element is still emitted in that case.
     */
    public static String getErrorResponseXML(UtErrors uterr, UtResult utResult)
    {
        return getErrorResponseXML(utResult.getStatus(), utResult.getStatusDescription(),
			uterr.getErrorListAsString(), System.getProperty("line.separator", "\r\n"));
    }

    public static String getPeltaVanMsgErrorXMLDocType()
    {
        return getPeltaVanMsgErrorXMLDocType(System.getProperty("line.separator", "\r\n"));
    }
    /**
     * The version attribute is declared #FIXED "1.0", so the root element built above carries no
     * version attribute and a validating parser still reports 1.0. The trailing separator after
     * "]>" puts the root element on its own line.
     */
    public static String getPeltaVanMsgErrorXMLDocType(String sNewLine)
    {
        return "<!DOCTYPE PeltaVanMsgError [" + sNewLine +
               "<!ELEMENT  PeltaVanMsgError  (error)>" + sNewLine +
               "<!ATTLIST  PeltaVanMsgError  version  CDATA  #FIXED  \"1.0\">" + sNewLine +
               "<!ELEMENT  error  (code, description?, detail?)>" + sNewLine +
               "<!ELEMENT  code         (#PCDATA)>" + sNewLine +
               "<!ELEMENT  description  (#PCDATA)>" + sNewLine +
               "<!ELEMENT  detail       (#PCDATA)>" + sNewLine +
               "]>" + sNewLine;
    }
}
