package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

/**
 * This class holds the single required Relation attribute together with a defined flag that every
 * getter checks first.
 */
public class PartTreeNodeAttributesImpl extends com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl
  implements PartTreeNodeAttributes
{


  /**
    * This is to hold the variable of the Relation.
    *
    */private ParentChild Relation = null;
    /**
    * These are used for writing attributes; the attribute is required.
    *
    */  private int RelationPresence = 1;
    /**
    * Used for let user know if the object is defined
    *
    */ private boolean RelationDefined = false;


    /**
    * This is the set method for the Simple Type
    * Relation, it takes in a ParentChild.
    * 
    */
  public void setRelation(ParentChild relation) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
 
     Relation = relation;
       
     // A null value clears the defined flag, so this setter never leaves a null Relation marked as
     // defined.
     if(relation == null) {
        RelationDefined = false;
     } else {
        RelationDefined = true;
     }
  }
 

    /**
    * This is the get method for Simple Type
    * Relation, it returns a ParentChild.
    *
    * @return Simple Type Relation
    *
    */

  public ParentChild getRelation() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException 
  {
    // While Relation is undefined, the getters throw EventNotDefinedException instead of returning
    // null.
    if (RelationDefined){
        return Relation;
    } else {
        throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException(
          "Relation is not defined", "PartTreeNodeAttributesImpl", "getRelation");
    }
  } // end get method Relation

    /**
    * This is the get method for Simple Type
    * Relation, it returns a String.
    *
    * @return Simple Type Relation
    *
    */

  public String getRelationToString() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException 
  {
    if (RelationDefined){
        return Relation.getToString();
    } else {
        throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("Relation is not defined", "PartTreeNodeAttributesImpl", "getRelationToString");
    }
  } // end get method Relation




  /**
    * This is the set method for the RelationDefined.
    * This is used for creating and reading.
    *
    * @param relationDefined
    *
    */
    public void setRelationDefined(boolean relationDefined){
        // This flag is set independently of the value. Set it true only once Relation is non-null,
        // because getRelationToString dereferences Relation.
        RelationDefined = relationDefined;
    }

    /**
     * This method is used to return the boolean result of whether the AttributeDefined
     * value is set.
     *
     * @return AttributeDefined
     *
     */
    public boolean getRelationDefined(){
        return RelationDefined;
    }

    /**
    * This is the get method for the AttributeInfo
    * property
    *
    * @return AttributeInfo
    *
    */
    public com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo getRelationAttributeInfo() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException{
        // RelationPresence is 1 for this required attribute. It is reported together with the
        // current defined flag.
        return new com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo(RelationPresence,RelationDefined);
    }

  public void toStream (java.io.Writer osw) 
    throws ConstraintViolationException, java.io.IOException
  {
    // Writing goes through PartTreeNodeAttrMarshall, so an undefined Relation throws here as well.
    PartTreeNodeAttrMarshall.toStream(osw, this);
  }
  
  public PartTreeNodeAttributesImpl() {
    try {

      Relation = null;
      throw new ConstraintViolationException();

    } catch (ConstraintViolationException e) {
    }

  }
 
  

}
