package com.selvivo.CBL.CBL_sox;

/** 
 * This is the implementation for PartyCodedAttributes. 
*/
public class PartyCodedAttributesImpl extends  PartyAttributesImpl implements PartyCodedAttributes {  

    /**
    * Define the toStream() method in Attributes interface.
    *
    * @params java.io.Writer osw writer to marshall the data to.
    */
  public void toStream(java.io.Writer osw) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException, java.io.IOException {
         // Attributes are marshalled as PartyCodedAttributes so the coded marshaller is used, even
         // though it writes the same attributes.
         PartyCodedAttrMarshall.toStream(osw, this);
     }

    /** 
    * Default consructor.
    */
    public PartyCodedAttributesImpl() {
      try {
          // The exception is caught at once, so construction always completes. The inherited
          // attribute values stay null and undefined.
          throw new com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException();
      }
      catch (com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException exception) {
          return;
      }
    }
}
