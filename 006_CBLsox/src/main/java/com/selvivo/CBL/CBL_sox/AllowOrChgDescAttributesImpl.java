/*
 * Holds the attribute set for AllowOrChgDesc, which has no attributes of its own, and writes it by
 * delegating to AllowOrChgDescAttrMarshall.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class AllowOrChgDescAttributesImpl extends com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl
    implements AllowOrChgDescAttributes
{ 

    public void toStream(Writer writer)  throws ConstraintViolationException, IOException  {
        AllowOrChgDescAttrMarshall.toStream(writer, this);
    }

    public AllowOrChgDescAttributesImpl () {
      super();
        // Construction completes normally once super() returns, because the exception thrown here
        // is caught within the constructor itself.
        try {
          throw new ConstraintViolationException();
        } catch (ConstraintViolationException e) {  return; }
     
    }
}
