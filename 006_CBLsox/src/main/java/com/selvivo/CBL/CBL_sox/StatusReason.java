package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
<FONT SIZE=+2><CENTER>StatusReason</CENTER></FONT>
<P>
 This interface defines the StatusReason element.
<P>
<B><TT>Attribute References:</B></TT>
<DL>
<DD><TT>StatusReasonAttributes</TT>
</DL>
<P>
<TT>StatusReasonCode</TT>
<TT>StatusReasonCodeOther</TT>
 *
 */
public interface  StatusReason extends ElementType
{
   /**
    *    DOC_TYPE is an instance of the QName class describing
    *    the StatusReason element.
    */
   public static final QName DOC_TYPE =
      new QName( null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0","StatusReason");
	/**
	 * SYSTEM_ID is the URN of this element's schema.
	 */
   public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

   /**
    * Implementations return the attributes object set in their constructor.
    */
   public StatusReasonAttributes getStatusReasonAttributes();

   /**
    * StatusReasonDocument requires this value and throws EventNotDefinedException when it is null.
    */
   public void setStatusReasonCodeElement( StatusReasonCode s );

   public StatusReasonCode getStatusReasonCodeElement();

   /**
    * Free text beside the code. StatusReasonDocument writes it only when it is not null.
    */
   public void setStatusReasonCodeOther( String s );

   public String getStatusReasonCodeOther();

}
