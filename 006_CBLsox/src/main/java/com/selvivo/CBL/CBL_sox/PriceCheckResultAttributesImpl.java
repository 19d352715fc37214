package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

/**
 * Implementation class for PriceCheckResultAttributes object.
 */
public
class PriceCheckResultAttributesImpl extends com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl implements PriceCheckResultAttributes {




  /**
   *  Write out this object's attributes to the given output stream
   *
   *  @param  osw    Output stream to be written to
   *
   *  @see java.io.Writer
   */
  public void toStream(Writer osw) throws ConstraintViolationException, IOException {
    // Delegates to the static marshaller, which writes through a new Marshaller on each call.
    PriceCheckResultAttrMarshall.toStream(osw,this);
  };


  /**
   * The exception is caught at once, so construction always succeeds and leaves no attribute set.
   */
  public PriceCheckResultAttributesImpl(){
    //No required attributes; the constraint exception is swallowed
    try{
      throw new ConstraintViolationException();
    } catch (ConstraintViolationException cv){
    }
  }



}
