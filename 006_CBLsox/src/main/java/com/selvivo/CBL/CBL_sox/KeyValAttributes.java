/*
 * Contract for the two attributes of a KeyVal element, Lang and Keyword. Each has a typed setter
 * and getter, a string getter, an explicit defined flag and an AttributeInfo view.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

public interface KeyValAttributes extends Attributes
{

  /**
   * The getters are declared to throw NotDefinedException, so callers check the defined flag
   * before reading an attribute that may be absent.
   */
  public abstract void setLang( LangCode value )
    throws     ConstraintViolationException;

  public abstract LangCode getLang()
    throws     NotDefinedException;

  public abstract String getLangToString()
    throws     ConstraintViolationException;

  public abstract void setLangDefined( boolean value );

  public abstract boolean getLangDefined();

  public abstract AttributeInfo getLangAttributeInfo()
    throws     IllegalValueException;

  /**
   * Keyword is plain text, not a code type like Lang.
   */
  public abstract void setKeyword( String value )
    throws     ConstraintViolationException;

  public abstract String getKeyword()
    throws     NotDefinedException;

  public abstract String getKeywordToString()
    throws     ConstraintViolationException;

  public abstract void setKeywordDefined( boolean value );

  public abstract boolean getKeywordDefined();

  public abstract AttributeInfo getKeywordAttributeInfo()
    throws     IllegalValueException;

}
