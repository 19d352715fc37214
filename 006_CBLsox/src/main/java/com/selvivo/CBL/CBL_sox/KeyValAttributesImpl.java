/*
 * Holds the Lang and Keyword attributes, each with its own defined flag. A setter marks an
 * attribute defined exactly when the value is non-null. Each getter throws
 * EventNotDefinedException while the flag is false, so absence is tracked by the flag rather than
 * by the null value.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

import java.io.IOException;
import java.io.Writer;

public class KeyValAttributesImpl extends AttributeImpl
   implements KeyValAttributes {


  private LangCode  Lang = null;

  /**
   * Presence codes passed unchanged into AttributeInfo together with the defined flag; Lang and
   * Keyword carry different codes.
   */
  private int LangPresence = 2;

  private boolean LangDefined = false;

  private String  Keyword = null;

  private int KeywordPresence = 1;

  private boolean KeywordDefined = false;


  public void setLang( LangCode value )
    throws     ConstraintViolationException {
    this.Lang = value;
    // Passing null both clears the value and marks Lang undefined, so getLang then throws instead
    // of returning null.
    if(value != null) this.LangDefined = true;
    else  this.LangDefined = false;
  }

  public LangCode getLang()
    throws     NotDefinedException {
    if(LangDefined) return this.Lang;
    else throw new EventNotDefinedException("Lang is not defined", "KeyValAttributesImpl", "getLang");
  }

  public String getLangToString()
    throws     ConstraintViolationException {
    if(LangDefined)
      return this.Lang.getToString();
    else throw new EventNotDefinedException("Lang is not defined", "KeyValAttributesImpl", "getLangToString");
  }

  /**
   * Sets the flag independently of the value. Flagging a null Lang as defined makes getLang return
   * null and getLangToString fail with a NullPointerException.
   */
  public void setLangDefined(boolean value){
    this.LangDefined = value;
  }

  public boolean getLangDefined(){
    return this.LangDefined;
  }

  public AttributeInfo getLangAttributeInfo()
    throws     IllegalValueException {
    return new AttributeInfo(this.LangPresence,this.LangDefined);

  }

  public void setKeyword( String value )
    throws     ConstraintViolationException {
    this.Keyword = value;
    if(value != null) this.KeywordDefined = true;
    else  this.KeywordDefined = false;
  }

  public String getKeyword()
    throws     NotDefinedException {
    if(KeywordDefined) return this.Keyword;
    else throw new EventNotDefinedException("Keyword is not defined", "KeyValAttributesImpl", "getKeyword");
  }

  public String getKeywordToString()
    throws     ConstraintViolationException {
    // Keyword is already a String, so when defined this returns the same text as getKeyword.
    if(KeywordDefined)
      return this.Keyword.toString();
    else throw new EventNotDefinedException("Keyword is not defined", "KeyValAttributesImpl", "getKeywordToString");
  }

  public void setKeywordDefined(boolean value){
    this.KeywordDefined = value;
  }

  public boolean getKeywordDefined(){
    return this.KeywordDefined;
  }

  public AttributeInfo getKeywordAttributeInfo()
    throws     IllegalValueException {
    return new AttributeInfo(this.KeywordPresence,this.KeywordDefined);

  }

  /**
   * Delegates to KeyValAttrMarshall, which throws if Keyword is not defined.
   */
  public void toStream(Writer w) 
                          throws  ConstraintViolationException,  
                                  IOException {
    KeyValAttrMarshall.toStream(w,this);
  }



  public KeyValAttributesImpl(){

    try {
      // A new instance starts with both attributes null and both flags false, so Keyword must be
      // set before the attributes can be marshalled.
      this.Lang  = null;
      this.Keyword  = null;
      throw new ConstraintViolationException(); }
    catch(ConstraintViolationException ce){;}
} 
}
