/*
 * Attribute set for ListOfProdCatAction whose toStream passes itself to the static
 * ListOfProdCatActionAttrMarshall.toStream, which wraps the Writer in a new Marshaller.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

/**
 * Attribute definition for ListOfProdCatAction
 */
public class ListOfProdCatActionAttributesImpl extends AttributeImpl
  implements ListOfProdCatActionAttributes
{

  public void toStream(Writer osw) throws ConstraintViolationException, IOException {
   // Passing this always satisfies the downcast in the marshaller's acceptVisitor.
   ListOfProdCatActionAttrMarshall.toStream(osw,this);
  }

  public ListOfProdCatActionAttributesImpl() {
    try{ throw new ConstraintViolationException(); }
    catch (ConstraintViolationException e){}
}


}
