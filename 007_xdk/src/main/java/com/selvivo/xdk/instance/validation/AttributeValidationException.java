/*
 * A LocatedEventException that also carries the names of the attributes involved as one string;
 * the wrapping constructor leaves that string null until setAttributeNames is called.
 */
package com.selvivo.xdk.instance.validation;

import com.selvivo.xdk.excp.instance.LocatedEventException;

class AttributeValidationException extends LocatedEventException
{
  private String _attributes;

  protected AttributeValidationException(String code,
                                         String message,
                                         String attributes)
  {
    super(code, message);
    _attributes = attributes;
  }

  protected AttributeValidationException(LocatedEventException e)
  {
    super(e);
  }

  protected String getAttributeNames()
  {
    return _attributes;
  }

  protected void setAttributeNames(String names)
  {
    _attributes = names;
  }
}
