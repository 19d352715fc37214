package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

/**
 * Attribute set of ListOfAvailabilityResultItem. It declares no fields, and all marshalling goes
 * through ListOfAvailabilityResultItemAttrMarshall.
 */
public class ListOfAvailabilityResultItemAttributesImpl extends AttributeImpl implements ListOfAvailabilityResultItemAttributes
{

   /**
    * Output to a stream.
    * @param w the Java output stream <code>Writer</code>.
    * @exception IOException thrown by Marshalling.
    * @exception ConstraintViolationException thrown if marshalling
    * in space element names check occurred.
    */
    public void toStream(java.io.Writer w) throws ConstraintViolationException, java.io.IOException
    {
       // Passes this instance to the static form, so the cast there always holds.
       ListOfAvailabilityResultItemAttrMarshall.toStream(w, this);
    }

   public ListOfAvailabilityResultItemAttributesImpl()
   {
      try
      {
         throw new ConstraintViolationException();
      }
      catch(ConstraintViolationException e)
      {
      }
   }
}
