/*
 * Writes the attributes of a Party element to a visitor. PartyID, AgencyID and AgencyOther are
 * each optional. Each is written, in that order, only when its defined flag is true, and nothing
 * is thrown for an absent one.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;

/**
 * Type Class PartyAttrMarshall
 *
 */

public class PartyAttrMarshall {
  /**
   * Attributes used by the instance toStream; null after the no-argument constructor, in which
   * case that call writes nothing.
   */
  private PartyAttributes obj = null;

  /**
   * To stream, with no object parameter, assume the attributes are already set
   * @param osw
   * @exception java.io.IOException,com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   */
  public void toStream(java.io.Writer osw) throws java.io.IOException,com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    MarshalVisitor v = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
    acceptVisitor(v, obj, null);
  }

  /**
   * The static form builds a fresh Marshaller for each call, so no instance is needed.
   */
  public static void toStream (java.io.Writer osw, PartyAttributes obj) 
  throws java.io.IOException,com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    MarshalVisitor v = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
    acceptVisitor(v, obj, null);
  }

  public static void acceptVisitor (com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v, 
  com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes obj, String name) throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    // A null input writes nothing. A non-null one must be a PartyAttributesImpl, or the cast
    // throws ClassCastException.
    PartyAttributesImpl aobj = (PartyAttributesImpl) obj;
    if(aobj != null){
        if(aobj.getPartyIDDefined()){
            // PartyID and AgencyOther are written through toString on their values; AgencyID is
            // written through its own string getter.
            v.visit (aobj.getPartyID().toString(), " PartyID", 5);
          }
        if(aobj.getAgencyIDDefined()){
            v.visit (aobj.getAgencyIDToString(), " AgencyID", 5);
          }
        if(aobj.getAgencyOtherDefined()){
            v.visit (aobj.getAgencyOther().toString(), " AgencyOther", 5);
          }
     }
  }

   public PartyAttrMarshall () 
   {
      obj = null;
   }

  /**
  * Constructor, takes in & sets PartyAttributes object reference.
  * @param obj PartyAttributes 
  */
   public PartyAttrMarshall (PartyAttributes obj) 
   {
      this.obj = obj;
   }

}
