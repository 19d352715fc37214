/*
 * Attribute set of a StatusReason element; toStream hands itself to StatusReasonAttrMarshall to be
 * written.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

/** Implementation class for <TT>StatusReasonAttributes</TT>.
 */
public class StatusReasonAttributesImpl extends AttributeImpl implements StatusReasonAttributes
{
   public void toStream(Writer osw)
   throws
			ConstraintViolationException,
			IOException
   {
	   StatusReasonAttrMarshall.toStream(osw, this);
   }

	 public StatusReasonAttributesImpl()
	 {
			// The ConstraintViolationException raised here is caught at once, so construction
			// never ends with it.
			try
			{
				throw new ConstraintViolationException();
			}
			catch( ConstraintViolationException _e )
			{
			}
	 }

}
