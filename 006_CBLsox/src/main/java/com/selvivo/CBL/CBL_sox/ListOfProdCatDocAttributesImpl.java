/*
 * Attribute set for ListOfProdCatDoc whose toStream passes itself to the static
 * ListOfProdCatDocAttrMarshall.toStream, which wraps the Writer in a new Marshaller.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

/**
 * Attribute definition for ListOfProdCatDoc
 */
public class ListOfProdCatDocAttributesImpl extends AttributeImpl
  implements ListOfProdCatDocAttributes
{

  public void toStream(Writer osw) throws ConstraintViolationException, IOException {
   // Passing this always satisfies the downcast in the marshaller's acceptVisitor.
   ListOfProdCatDocAttrMarshall.toStream(osw,this);
  }

  public ListOfProdCatDocAttributesImpl() {
    try{ throw new ConstraintViolationException(); }
    catch (ConstraintViolationException e){}
}


}
