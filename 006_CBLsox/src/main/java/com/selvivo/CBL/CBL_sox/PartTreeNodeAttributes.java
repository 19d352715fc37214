package com.selvivo.CBL.CBL_sox;

/**
 * Attribute Class PartTreeNodeAttributes
 *
 */

public interface PartTreeNodeAttributes extends com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes
{
    /**
    * This is the set method for the Simple Type
    * Relation.
    * 
    * @param relation ParentChild 
    *
    */
  public void setRelation(ParentChild relation) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
    /**
    * This is the get method for Simple Type
    * Relation, it returns a ParentChild.
    *
    * @return Simple Type Relation
    *
    */
  public ParentChild getRelation() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

    /**
    * This is the get method for Simple Type
    * Relation, it returns a String.
    *
    * @return Simple Type Relation
    *
    */
  public String getRelationToString() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

    /**
    * This is the set method for the RelationDefined.
    * This is used for creating and reading.
    *
    * @param relationDefined
    *
    */
    public void setRelationDefined(boolean relationDefined);
    /**
     * This method is used to return the boolean result of whether the AttributeDefined
     * value is set.
     *
     * @return AttributeDefined
     *
     */
    public boolean getRelationDefined();

    /**
    * This is the get method for the AttributeInfo
    * property
    *
    * @return AttributeInfo
    *
    */
    public com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo getRelationAttributeInfo() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;


} // end
