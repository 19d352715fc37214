package org.peltavan.ums;

import java.io.Serializable;

/** Util for the ControlBlock XML source.
 *  @see UtControlBlockAgent
 */

public class UtControlBlockXmlUtil implements Serializable 
{
	/**
	 * Child order is fixed. certificateId, originalFileName and isBusinessMessage are optional,
	 * and code is limited to four values with "UNKNOWN" as default. createControlBlock must follow
	 * the same order, because getControlBlockDocument validates against this DTD.
	 */
	private static String sControlBlockXMLDocType =
								"<!DOCTYPE PeltaVanMsgCtrlBlock [\r\n" +
								"<!ELEMENT  PeltaVanMsgCtrlBlock  (msgProcId, msgGroup, msgOriginator, orgId, userId, password, certificateId?, originalFileName?, transMechanism, isBusinessMessage?)>\r\n" +
								"<!ATTLIST  PeltaVanMsgCtrlBlock  version  CDATA  #IMPLIED >\r\n" +
								"<!ELEMENT  msgProcId  (#PCDATA)>\r\n" +
								"<!ELEMENT  msgGroup   (#PCDATA)>\r\n" +
								"<!ELEMENT  msgOriginator  (#PCDATA)>\r\n" +
								"<!ELEMENT  orgId      (#PCDATA)>\r\n" +
								"<!ELEMENT  userId     (#PCDATA)>\r\n" +
								"<!ELEMENT  password   (#PCDATA)>\r\n" +
								"<!ELEMENT  certificateId   (#PCDATA)>\r\n" +
								"<!ELEMENT  originalFileName   (#PCDATA)>\r\n" +
                                "<!ELEMENT  transMechanism  (#PCDATA)>\r\n" +
								"<!ATTLIST  transMechanism  code  (UNKNOWN | HTTPS | HTTP | EDIINT)  \"UNKNOWN\">\r\n" +
								"<!ELEMENT  isBusinessMessage (#PCDATA)>\r\n" +
								"]>\r\n";

	/** Creates XML prolog string for the ControlBlock.
	 *  @return XML prolog string.
	 */
	public static String getProlog()
	{
	    // Declared standalone because the DTD is internal and no external markup is needed.
	    return (getXMLDeclaration(true) + getDocType());
	}

	/** Returns the ControlBlock XML document type.
	 *  @return ControlBlock XML document type.
	 */
	public static String getDocType()
	{
		return sControlBlockXMLDocType;
	}

	/** Creates XML declaration string.
     *  @param fIsStandAlone boolean to indicate whether stand alone XML or DTD included
     *  @return XML declaration string
	*/
	public static String getXMLDeclaration(boolean fIsStandAlone)
	{
		// true gives <?xml version="1.0" standalone="yes"?> followed by CRLF.
		return "<?xml version=\"1.0\" standalone=\"" + (fIsStandAlone?"yes":"no") + "\"?>\r\n";
	}
}
