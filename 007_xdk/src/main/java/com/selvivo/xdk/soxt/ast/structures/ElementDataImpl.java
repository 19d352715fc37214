/*
 * Element data is an anonymous type with no behaviour of its own: each constructor hands its
 * DataType, String or QName candidate and the schema to the matching AnonTypeImpl constructor.
 */
package com.selvivo.xdk.soxt.ast.structures;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.swi.soxt.ast.Schema;
import com.selvivo.xdk.swi.soxt.ast.datatypes.DataType;
import com.selvivo.xdk.swi.soxt.ast.structures.ElementData;

public class ElementDataImpl
  extends AnonTypeImpl
  implements ElementData
{
  public ElementDataImpl(DataType candidate, Schema as) throws ASTException
  {
    super(candidate, as);
  }

  public ElementDataImpl(String candidate, Schema as) throws ASTException
  {
    super(candidate, as);
  }

  public ElementDataImpl(QName candidate, Schema as) throws ASTException
  {
    super(candidate, as);
  }

}
