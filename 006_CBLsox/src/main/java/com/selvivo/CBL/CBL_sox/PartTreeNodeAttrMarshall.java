/*
 * Writes the attributes of a PartTreeNode element to a visitor. Relation is the only attribute and
 * it is required. If it is flagged defined, its string form is written; otherwise an
 * EventNotDefinedException is thrown.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;

/**
 * Type Class PartTreeNodeAttrMarshall
 *
 */

public class PartTreeNodeAttrMarshall {
  /**
   * Attributes used by the instance toStream; null after the no-argument constructor, in which
   * case that call writes nothing.
   */
  private PartTreeNodeAttributes obj = null;

  /**
   * To stream, with no object parameter, assume the attributes are already set
   * @param osw
   * @exception java.io.IOException,com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   */
  public void toStream(java.io.Writer osw) throws java.io.IOException,com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    // No beginDocument call precedes the attribute visit here, unlike the element document
    // classes.
    MarshalVisitor v = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
    acceptVisitor(v, obj, null);
  }

  public static void toStream (java.io.Writer osw, PartTreeNodeAttributes obj) 
  throws java.io.IOException,com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    MarshalVisitor v = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
    acceptVisitor(v, obj, null);
  }

  public static void acceptVisitor (com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v, 
  com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes obj, String name) throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    // A null input writes nothing. A non-null one must be a PartTreeNodeAttributesImpl, or the
    // cast throws ClassCastException.
    PartTreeNodeAttributesImpl aobj = (PartTreeNodeAttributesImpl) obj;
    if(aobj != null){
        // The defined flag, not a null check on the value, decides whether Relation is written or
        // an exception is thrown.
        if(aobj.getRelationDefined()) {
            v.visit (aobj.getRelationToString(), " Relation", 5);
          } else {
           throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("Required attribute Relation is not defined",
					                                             "getRelation");
         }
     }
  }

   public PartTreeNodeAttrMarshall () 
   {
      obj = null;
   }

  /**
  * Constructor, takes in & sets PartTreeNodeAttributes object reference.
  * @param obj PartTreeNodeAttributes 
  */
   public PartTreeNodeAttrMarshall (PartTreeNodeAttributes obj) 
   {
      this.obj = obj;
   }

}
