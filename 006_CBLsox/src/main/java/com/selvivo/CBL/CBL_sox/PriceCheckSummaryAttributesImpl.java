package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

/**
 * Implementation class for PriceCheckSummaryAttributes object.
 */
public
class PriceCheckSummaryAttributesImpl extends com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl implements PriceCheckSummaryAttributes {




  /**
   *  Write out this object's attributes to the given output stream
   *
   *  @param  osw    Output stream to be written to
   *
   *  @see java.io.Writer
   */
  public void toStream(Writer osw) throws ConstraintViolationException, IOException {
    // Delegates to the static marshaller, which writes through a new Marshaller on each call.
    PriceCheckSummaryAttrMarshall.toStream(osw,this);
  };


  /**
   * The exception is caught at once, so construction always succeeds and leaves no attribute set.
   */
  public PriceCheckSummaryAttributesImpl(){
    //No required attributes; the constraint exception is swallowed
    try{
      throw new ConstraintViolationException();
    } catch (ConstraintViolationException cv){
    }
  }



}
