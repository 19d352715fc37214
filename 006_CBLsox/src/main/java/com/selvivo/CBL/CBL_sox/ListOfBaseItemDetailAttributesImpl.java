package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

/**
 * Attribute set of ListOfBaseItemDetail. It declares no fields, and marshalling goes through
 * ListOfBaseItemDetailAttrMarshall.
 */
public class ListOfBaseItemDetailAttributesImpl extends AttributeImpl implements ListOfBaseItemDetailAttributes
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
       ListOfBaseItemDetailAttrMarshall.toStream(w, this);
    }

   public ListOfBaseItemDetailAttributesImpl()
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
