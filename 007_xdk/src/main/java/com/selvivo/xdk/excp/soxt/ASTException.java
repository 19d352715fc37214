package com.selvivo.xdk.excp.soxt;

import com.selvivo.xdk.soxt.ast.location.Location;

/**
 * This class is thrown whenever an error is encountered upon the creation
 * of the Abstract Syntax Tree (AST).
 */
public class ASTException extends Exception
{
	/**
	 * Set once by the constructor and never changed, since there is no setter. Every factory below
	 * passes one of the constants 1 to 21, but the public constructor accepts any int.
	 */
	protected int      code      = 0;
	/**
	 * Each factory fills only the fields its code uses. Every other field stays null, so a caller
	 * must check getCode() before reading a field.
	 */
	protected String   name      = null;
	protected String   secondName = null;
	protected String   entity    = null;
	protected String   notation  = null;
	protected String   type      = null;
	protected String   secondType= null;
	protected String   value 	= null;
	protected String   secondValue = null;
	protected String   restriction    = null;
	/**
	 * Stays null for DUPLICATE_ENTITY, DUPLICATE_NOTATION and UNABLE_TO_RETRIEVE_DEFINITION,
	 * because their factories take no location. Only setLocation can fill it in those cases.
	 */
	protected Location location  = null;

	//******************************** the error codes ******************************** 

	/**
	 * Name Redefinition.
	 * Set by createRedefinitionOfNameException
	 * @see   com.selvivo.xdk.excp.soxt.ASTException#createRedefinitionOfNameException
     */
	public final static int REDEFINITION_OF_NAME=1;
	
	/**
	 * Duplicate Entity Reference created
	 * Set by createDuplicateEntityException
	 * @see   com.selvivo.xdk.excp.soxt.ASTException#createDuplicateEntityException
     */
	public final static int DUPLICATE_ENTITY=2;

	/**
	 * Duplicate Notation Reference created
	 * Set by createDuplicateNotationException
	 * @see   com.selvivo.xdk.excp.soxt.ASTException#createDuplicateNotationException
     */
	public final static int DUPLICATE_NOTATION=3;

	/**
	 * Unable to retrieved definition, either Entity or Notation
	 * Set by createUnableToRetrieveDefinitionException
	 * @see   com.selvivo.xdk.excp.soxt.ASTException#createUnableToRetrieveDefinitionException
     */
	public final static int UNABLE_TO_RETRIEVE_DEFINITION=4;
	
	/**
	 * Duplicated Type in Choice
	 * Set by createDuplicateTypeInChoiceException
	 * @see   com.selvivo.xdk.excp.soxt.ASTException#createDuplicateTypeInChoiceException
     */
	public final static int DUPLICATE_TYPE_IN_CHOICE=5;

	/**
	 * Name reused on the same level
	 * Set by createNameReusedOnLevelException
	 * @see   com.selvivo.xdk.excp.soxt.ASTException#createNameReusedOnLevelException
     */
	public final static int NAME_REUSED_ON_SAME_LEVEL=6;

	/**
	 * Name reused for different types
	 * Set by createNameReusedForDifferentTypesException
	 * @see   com.selvivo.xdk.excp.soxt.ASTException#createNameReusedForDifferentTypesException
     */
	public final static int NAME_REUSED_FOR_DIFFERENT_TYPES=7;

	/**
	 * Attempt to extend choice
	 * Set by createAttemptToExtendChoiceException
	 * @see   com.selvivo.xdk.excp.soxt.ASTException#createAttemptToExtendChoiceException
     */
	public final static int ATTEMPT_TO_EXTEND_CHOICE=8;

	/**
	 * Parent Element is not type of element
	 * Set by createParentIsNotElementTypeException
	 * @see   com.selvivo.xdk.excp.soxt.ASTException#createParentIsNotElementTypeException
     */
	public final static int PARENT_IS_NOT_ELEMENTTYPE=9;

	/**
	 * Datatype does not have a name
	 * Set by createDataTypeHasNoNameException
	 * @see   com.selvivo.xdk.excp.soxt.ASTException#createDataTypeHasNoNameException
     */
	public final static int DATATYPE_HAS_NO_NAME=10;

	/**
	 * Datatype attempted to be assigned to non-scalar container
	 * Set by createAttributeIsNotDatatypeException
	 * @see   com.selvivo.xdk.excp.soxt.ASTException#createAttributeIsNotDatatypeException
     */
	public final static int ATTRIBUTE_IS_NOT_DATATYPE=11;

	/**
	 * Invalid attribute value
	 * Set by createInvalidAttributeValueException
	 * @see   com.selvivo.xdk.excp.soxt.ASTException#createInvalidAttributeValueException
     */
	public final static int INVALID_ATTRIBUTE_VALUE=12;

	/**
	 * Enumeration is not Datatype
	 * Set by createEnumerationIsNotDatatypeException
	 * @see   com.selvivo.xdk.excp.soxt.ASTException#createEnumerationIsNotDatatypeException
     */
	public final static int ENUMERATION_IS_NOT_DATATYPE=13;

	/**
	 * Invalid Enumeration Value
	 * Set by createInvalidEnumerationValueException
	 * @see   com.selvivo.xdk.excp.soxt.ASTException#createInvalidEnumerationValueException
     */
	public final static int INVALID_ENUMERATION_VALUE=14;

	/**
	 * Invalid Parent Type
	 * Set by createInvalidParentTypeException
	 * @see   com.selvivo.xdk.excp.soxt.ASTException#createInvalidParentTypeException
     */
	public final static int INVALID_PARENT_TYPE=15;

	/**
	 * Parent Breaks Restriction on Value
	 * Set by createDatatypeBreaksParentRestrictionException
	 * @see   com.selvivo.xdk.excp.soxt.ASTException#createDatatypeBreaksParentRestrictionException
     */
	public final static int DATATYPE_BREAKS_PARENT_RESTRICTION=16;

	/**
	 * Scalar Too Many Digits
	 * Set by createScalarHasTooManyDigitsException
	 * @see   com.selvivo.xdk.excp.soxt.ASTException#createScalarHasTooManyDigitsException
     */
	public final static int SCALAR_HAS_TOO_MANY_DIGITS=17;

	/**
	 * Scalar Too Many Decimals
	 * Set by createScalarHasTooManyDecimalsException
	 * @see   com.selvivo.xdk.excp.soxt.ASTException#createScalarHasTooManyDecimalsException
     */
	public final static int SCALAR_HAS_TOO_MANY_DECIMALS=18;

	/**
	 * Setting Anytype to a container with ContentModel
	 * Set by createSettingAnyContentModelException
	 * @see   com.selvivo.xdk.excp.soxt.ASTException#createSettingAnyContentModelException
     */
	public final static int ANY_CONTENTMODEL_SET=19;

	/**
	 * Invalid Varchar Length
	 * Set by createInvalidVarcharLengthException
	 * @see   com.selvivo.xdk.excp.soxt.ASTException#createInvalidVarcharLengthException
     */
	public final static int INVALID_VARCHAR_LENGTH=20;

	/**
	 * Attribute Defined Twice
	 * Set by createAttributeDefinedTwiceException
	 * @see   com.selvivo.xdk.excp.soxt.ASTException#createAttributeDefinedTwiceException
     */
	public final static int ATTRIBUTE_DEFINED_TWICE=21;
	
	//******************************** By Error Code Creation Methods ******************************** 


	/**
	 * Create an exception for:<code>Attribute defined twice in Element/Attribute [[attName]]</code>.
	 * <br><b>Error Code:</b> ATTRIBUTE_DEFINED_TWICE
	 * <br><b>Error Code Value:</b> 21
	 * @param  msg the message
	 * @param  location the location which the redefinition occurred
	 * @param  attName the attribute which is defined twice
	 * @param  contName the element/attribute in which the attribute is defined twice
	 * @see    com.selvivo.xdk.excp.soxt.ASTException#ATTRIBUTE_DEFINED_TWICE
	 */
	public static ASTException createAttributeDefinedTwiceException(
			String msg, 
			Location location, 
			String attName, 
			String contName ) {
		// The attribute goes into name and the element or attribute holding it goes into
		// secondName. getName() returns the repeated attribute and getSecondName() returns its
		// container.
		ASTException temp = new ASTException(ATTRIBUTE_DEFINED_TWICE,msg);
		temp.name = attName;
		temp.secondName = contName;
		temp.location=location;
		return temp;
	}

	/**
	 * Create an exception for redefinition of element or attribute <code>[[name]]</code>.
	 * <br><b>Error Code:</b> REDEFINITION_OF_NAME
	 * <br><b>Error Code Value:</b> 1
	 * @param  msg the message
	 * @param  location the location which the redefinition occurred
	 * @param  name the name that is being redefined
	 * @see    com.selvivo.xdk.excp.soxt.ASTException#REDEFINITION_OF_NAME
	 */
	public static ASTException createRedefinitionOfNameException(
			String msg, 
			Location location, 
			String name ) {
		// Only name and location are filled. The type, value and secondName fields stay null for
		// this code.
		ASTException temp = new ASTException(REDEFINITION_OF_NAME,msg);
		temp.name = name;
		temp.location=location;
		return temp;
	}
	
	/**
	 * Create an exception for an attempt to define a entity <code>[[entity]]</code>
	 * that already exists.
	 * <br><b>Error Code:</b> DUPLICATE_ENTITY
	 * <br><b>Error Code Value:</b> 2
	 * @param  msg the message
	 * @param  entity the entity that is duplicated
	 * @see    com.selvivo.xdk.excp.soxt.ASTException#DUPLICATE_ENTITY
	 */
	public static ASTException createDuplicateEntityException(
			String msg, 
			String entity ) {
		// The duplicate is kept only in entity. Name, type and location stay null, so
		// getLocation() returns null unless it is set afterwards.
		ASTException temp = new ASTException(DUPLICATE_ENTITY,msg);
		temp.entity = entity;
		return temp;
	}
	
	/**
	 * Create an exception for an attempt to define a notation <code>[[notation]]</code>
	 * that already exists.
	 * <br><b>Error Code:</b> DUPLICATE_NOTATION
	 * <br><b>Error Code Value:</b> 3
	 * @param  msg the message
	 * @param  notation the notation that is duplicated
	 * @see    com.selvivo.xdk.excp.soxt.ASTException#DUPLICATE_NOTATION
	 */
	public static ASTException createDuplicateNotationException(
			String msg, 
			String notation ) {
		// The duplicate is kept only in notation, which mirrors DUPLICATE_ENTITY. Location stays
		// null here as well.
		ASTException temp = new ASTException(DUPLICATE_NOTATION,msg);
		temp.notation = notation;
		return temp;
	}
	
	/**
	 * Create an exception for a definition <code>[[name]]</code> that
	 * could not be retrieved.
	 * <br><b>Error Code:</b> UNABLE_TO_RETRIEVE_DEFINITION
	 * <br><b>Error Code Value:</b> 4
	 * @param  msg the message
	 * @param  name the name of the definition that could not be retrieved
	 * @see    com.selvivo.xdk.excp.soxt.ASTException#UNABLE_TO_RETRIEVE_DEFINITION
	 */
	public static ASTException createUnableToRetrieveDefinitionException(
			String msg, 
			String name ) {
		// The missing definition goes into name, not into entity or notation. A caller therefore
		// cannot tell from the fields whether an entity or a notation was sought.
		ASTException temp = new ASTException(UNABLE_TO_RETRIEVE_DEFINITION,msg);
		temp.name = name;
		return temp;
	}
	
	/**
	 * Create an exception for an attempt to create a duplicate elementtype
	 * <code>[[type]]</code> in a choice
	 * <br><b>Error Code:</b> DUPLICATE_TYPE_IN_CHOICE
	 * <br><b>Error Code Value:</b> 5
	 * @param  msg the message
	 * @param  location the location of the redefinition
	 * @param  type the type that is duplicate
	 * @see    com.selvivo.xdk.excp.soxt.ASTException#DUPLICATE_TYPE_IN_CHOICE
	 */
	public static ASTException createDuplicateTypeInChoiceException(
			String msg, 
			Location location, 
			String type) {
		// The duplicated type goes into type, and name stays null. The element that holds the
		// choice is not recorded.
		ASTException temp = new ASTException(DUPLICATE_TYPE_IN_CHOICE,msg);
		temp.type = type;
		temp.location=location;
		return temp;
	}
	
	/**
	 * Create an exception for an attempt to re-use the name <code>[[name]]</code>
	 * in the same level.
	 * <br><b>Error Code:</b> NAME_REUSED_ON_SAME_LEVEL
	 * <br><b>Error Code Value:</b> 6
	 * @param  msg the message
	 * @param  location the location of the first definition of the name
	 * @param  name the name of the container/attribute that is duplicated
	 * @see    com.selvivo.xdk.excp.soxt.ASTException#NAME_REUSED_ON_SAME_LEVEL
	 */
	public static ASTException createNameReusedOnLevelException(
			String msg, 
			Location location, 
			String name ) {
		// Here location points at the first definition, not at the reuse. This is unlike most
		// other codes, where it marks the failing spot.
		ASTException temp = new ASTException(NAME_REUSED_ON_SAME_LEVEL,msg);
		temp.name = name;
		temp.location=location;
		return temp;
	}

	/**
	 * Create an exception for an attempt to re-use the name <code>[[name]]</code>
	 * for different types.
	 * <br><b>Error Code:</b> NAME_REUSED_FOR_DIFFERENT_TYPES
	 * <br><b>Error Code Value:</b> 7
	 * @param  msg the message
	 * @param  location the location at which the generation of the name occured
	 * @param  name the name of the container/attribute that is duplicated
	 * @param  type the first type in which the name is used.
	 * @param  secondType the second type in which the name is used.
	 * @see    com.selvivo.xdk.excp.soxt.ASTException#NAME_REUSED_FOR_DIFFERENT_TYPES
	 */
	public static ASTException createNameReusedForDifferentTypesException(
			String msg, 
			Location location, 
			String name, 
			String type, 
			String secondType ) {
		// type holds the first use of the name and secondType the second. Swapping the last two
		// arguments compiles silently, because all three are Strings.
		ASTException temp = new ASTException(NAME_REUSED_FOR_DIFFERENT_TYPES,msg);
		temp.location = location;
		temp.name = name;
		temp.type = type;
		temp.secondType=secondType;
		return temp;
	}

	/**
	 * Create an exception for an attempt to extends a choice model with <code>[[name]]</code>.
	 * <br><b>Error Code:</b> ATTEMPT_TO_EXTEND_CHOICE
	 * <br><b>Error Code Value:</b> 8
	 * @param  msg the message
	 * @param  location the location where extension happens
	 * @param  name the name of the element that is being extended
	 * @see    com.selvivo.xdk.excp.soxt.ASTException#ATTEMPT_TO_EXTEND_CHOICE
	 */
	public static ASTException createAttemptToExtendChoiceException(
			String msg, 
			Location location, 
			String name ) {
		// Only name and location are filled. The type fields stay null, so the choice being
		// extended is known only from the message.
		ASTException temp = new ASTException(ATTEMPT_TO_EXTEND_CHOICE,msg);
		temp.name = name;
		temp.location = location;
		return temp;
	}

	/**
	 * Create an exception for an attempt to extends <code>[[name]]</code> which
	 * is not an elementype, but is of type <code>[[type]]</code>.
	 * <br><b>Error Code:</b> PARENT_IS_NOT_ELEMENTTYPE
	 * <br><b>Error Code Value:</b> 9
	 * @param  msg the message
	 * @param  location the location of the extension attempt
	 * @param  name the name of the element that is being extended
	 * @param  type the type that is being extended
	 * @see    com.selvivo.xdk.excp.soxt.ASTException#PARENT_IS_NOT_ELEMENTTYPE
	 */
	public static ASTException createParentIsNotElementTypeException(
			String msg, 
			Location location, 
			String name, 
			String type ) {
		// The type being extended is stored in secondName, not in type, so getType() returns null
		// for this code. Read it with getSecondName().
		ASTException temp = new ASTException(PARENT_IS_NOT_ELEMENTTYPE,msg);
		temp.name = name;
		temp.secondName = type;
		temp.location=location;
		return temp;
	}

	/**
	 * Create an exception for an attempt create a datatype <code>[[type]]</code> without a
	 * name using the attribute <code>name="[[type]]"</code>.
	 * <br><b>Error Code:</b> DATATYPE_HAS_NO_NAME
	 * <br><b>Error Code Value:</b> 10
	 * @param  msg the message
	 * @param  location the location at which the datatype makes reference
	 * @param  type the type of the datatype that is lacking a name
	 * @see    com.selvivo.xdk.excp.soxt.ASTException#DATATYPE_HAS_NO_NAME
	 */
	public static ASTException createDataTypeHasNoNameException(
			String msg, 
			Location location, 
			String type ) {
		// The datatype that lacks a name goes into type, and name stays null. Name is exactly what
		// is missing here.
		ASTException temp = new ASTException(DATATYPE_HAS_NO_NAME,msg);
		temp.type = type;
		temp.location = location;
		return temp;
	}
	
	/**
	 * Create an exception for an attempt to assign the datatype <code>[[type]]</code>
	 * to the ContainerName <code>[[name]]</code> which is not a scalar type.
	 * <br><b>Error Code:</b> ATTRIBUTE_IS_NOT_DATATYPE
	 * <br><b>Error Code Value:</b> 11
	 * @param  msg the message
	 * @param  location the location of the attempt to assign the datatype
	 * @param  name the element name that the datatype is being assigned to
	 * @param  type the datatype that is being applied to the container
	 * @see    com.selvivo.xdk.excp.soxt.ASTException#ATTRIBUTE_IS_NOT_DATATYPE
	 */
	public static ASTException createAttributeIsNotDatatypeException(
			String msg, 
			Location location, 
			String name, 
			String type ) {
		// name holds the container and type holds the datatype applied to it. This is the usual
		// pairing for a code that involves both.
		ASTException temp = new ASTException(ATTRIBUTE_IS_NOT_DATATYPE,msg);
		temp.name = name;
		temp.type = type;
		temp.location = location;
		return temp;
	}
	
	/**
	 * Create an exception for an attempt to add an enumeration value
	 * to <code>[[name]]</code> which is not a datatype, but is of type <code>[[type]]</code>.
	 * <br><b>Error Code:</b> ENUMERATION_IS_NOT_DATATYPE
	 * <br><b>Error Code Value:</b> 13
	 * @param  msg the message
	 * @param  location the location of the definition
	 * @param  name the name that is being assigned an enumeration value
	 * @param  type the type that is not a datatype, in which the enumeration is being set
	 * @see    com.selvivo.xdk.excp.soxt.ASTException#ENUMERATION_IS_NOT_DATATYPE
	 */
	public static ASTException createEnumerationIsNotDatatypeException(
			String msg, 
			Location location, 
			String name, 
			String type ) {
		// Same pairing as ATTRIBUTE_IS_NOT_DATATYPE: name is the target and type is its actual
		// type. The assignment order here differs, but the result does not.
		ASTException temp = new ASTException(ENUMERATION_IS_NOT_DATATYPE,msg);
		temp.type = type;
		temp.name = name;
		temp.location = location;
		return temp;
	}
	
	
	/**
	 * Create an exception for attempting to add enumeration value to datatype that
	 * is not based on type <code>[[datatype]]</code> which is the parent type of the 
	 * enumerated type <code>[[name]]</code>.
	 * <br><b>Error Code:</b> INVALID_ENUMERATION_VALUE
	 * <br><b>Error Code Value:</b> 14
	 * @param  msg the message
	 * @param  location the location of the enumeration attempt
	 * @param  value the enumerated value that is being attempted
	 * @param  name the name that is being enumerated
	 * @param  datatype the datatype that is being used.
	 * @see    com.selvivo.xdk.excp.soxt.ASTException#INVALID_ENUMERATION_VALUE
	 */
	public static ASTException createInvalidEnumerationValueException(
			String msg, 
			Location location, 
			String value, 
			String name, 
			String datatype ) {
		// The datatype argument is stored in type, not in a field of its own. value holds the
		// rejected enumeration value and name holds the enumerated type.
		ASTException temp = new ASTException(INVALID_ENUMERATION_VALUE,msg);
		temp.type = datatype;
		temp.value = value;
		temp.name = name;
		temp.location=location;
		return temp;
	}
	
	/**
	 * Create an exception for attempting to base a container of type <code>[[parent]]</code>
	 * upon datatype <code>[[datatype]]</code>.
	 * <br><b>Error Code:</b> INVALID_PARENT_TYPE
	 * <br><b>Error Code Value:</b> 15
	 * @param  msg the message
	 * @param  location the location of the unallowable parent
	 * @param  parent the parent that is being attempted
	 * @param  name the name that is being created
	 * @param  datatype the datatype that is being based upon
	 * @see    com.selvivo.xdk.excp.soxt.ASTException#INVALID_PARENT_TYPE
	 */
	public static ASTException createInvalidParentTypeException(
			String msg, 
			Location location, 
			String parent, 
			String name, 
			String datatype ) {
		// The argument order (parent, name, datatype) differs from the field order. The parent
		// goes into type, the datatype into secondType and name into name.
		ASTException temp = new ASTException(INVALID_PARENT_TYPE,msg);
		temp.type = parent;
		temp.secondType=datatype;
		temp.name = name;
		temp.location = location;
		return temp;
	}

	
	/**
	 * Create an exception for the datatype <code>[[name]]</code> that has broken
	 * the constraint restiction <code>[[restriction]]</code>. The violation is based
	 * upon the value attempt <code>[[value]]</code> and the maximum allowable value 
	 * allowed by the parent, <code>[[parentValue]]</code>.
	 * <br><b>Error Code:</b> DATATYPE_BREAKS_PARENT_RESTRICTION
	 * <br><b>Error Code Value:</b> 16
	 * @param  msg the message
	 * @param  location the location from which the values originated for comparison.
	 * @param  restriction the restriction that is being violated
	 * @param  value the value that is the source of the error
	 * @param  name the name of the datatype that is in error
	 * @param  parentValue the restriction value that has been encountered
	 * @see    com.selvivo.xdk.excp.soxt.ASTException#DATATYPE_BREAKS_PARENT_RESTRICTION
	 */
	public static ASTException createDatatypeBreaksParentRestrictionException(
			String msg, 
			Location location, 
			String restriction, 
			String value, 
			String name, 
			String parentValue ) {
		// value holds the attempted value and secondValue holds the parent's limit. For example, a
		// value of "12" against a parent limit of "10" stores "12" and "10", with restriction
		// naming the constraint.
		ASTException temp = new ASTException(DATATYPE_BREAKS_PARENT_RESTRICTION,msg);
		temp.restriction = restriction;
		temp.value = value;
		temp.secondValue = parentValue;
		temp.name = name;
		temp.location = location;
		return temp;
	}
	
	/**
	 * Create an exception for scalar <code>[[value]]</code> which has more than <code>[[expected]]</code>
	 * digits. The instance from which this value is being taken has a name
	 * of <code>[[name]]</code>.
	 * <br><b>Error Code:</b> SCALAR_HAS_TOO_MANY_DIGITS
	 * <br><b>Error Code Value:</b> 17
	 * @param  msg the message
	 * @param  location the location
	 * @param  name the name of the instance to which this is occuring
	 * @param  value the value that is being inspected
	 * @param  expected the expected number of digits
	 * @see    com.selvivo.xdk.excp.soxt.ASTException#SCALAR_HAS_TOO_MANY_DIGITS
	 */
	public static ASTException createScalarHasTooManyDigitsException(
			String msg, 
			Location location,
			String name, 
			String value, 
			String expected ) {
		// The expected count is kept as a String in secondValue and is not parsed. For example,
		// value "12345" with expected "4" reports five digits where four are allowed.
		ASTException temp = new ASTException(SCALAR_HAS_TOO_MANY_DIGITS,msg);
		temp.value = value;
		temp.secondValue = expected;
		temp.name = name;
		temp.location = location;
		return temp;
	}
	
	/**
	 * Create an exception for scalar <code>[[value]]</code> which has more than <code>[[expected]]</code>
	 * decimals. The instance from which this value is being taken has a name
	 * of <code>[[name]]</code>.
	 * <br><b>Error Code:</b> SCALAR_HAS_TOO_MANY_DECIMALS
	 * <br><b>Error Code Value:</b> 18
	 * @param  msg the message
	 * @param  location the location
	 * @param  name the name of the instance to which this is occuring
	 * @param  value the value that is being inspected
	 * @param  expected the expected number of decimals
	 * @see    com.selvivo.xdk.excp.soxt.ASTException#SCALAR_HAS_TOO_MANY_DECIMALS
	 */
	public static ASTException createScalarHasTooManyDecimalsException(
			String msg, 
			Location location, 
			String name, 
			String value, 
			String expected ) {
		// Same layout as SCALAR_HAS_TOO_MANY_DIGITS, but for digits after the point. For example,
		// value "1.234" with expected "2" reports three decimals where two are allowed.
		ASTException temp = new ASTException(SCALAR_HAS_TOO_MANY_DECIMALS,msg);
		temp.value = value;
		temp.secondValue = expected;
		temp.name = name;
		temp.location = location;
		return temp;
	}
	
	/**
	 * Create an exception for setting the container <code>[[name]]</code> to contain
	 * any type when it provides for a contentmodel.
	 * <br><b>Error Code:</b> ANY_CONTENTMODEL_SET
	 * <br><b>Error Code Value:</b> 19
	 * @param  msg the message
	 * @param  location the location at which the container violating the contentmodel is set
	 * @param  name the the name of the container that violates the contentmodel
	 * @see    com.selvivo.xdk.excp.soxt.ASTException#ANY_CONTENTMODEL_SET
	 */
	public static ASTException createSettingAnyContentModelException(
			String msg, 
			Location location, 
			String name ) {
		ASTException temp = new ASTException(ANY_CONTENTMODEL_SET,msg);
		temp.name = name;
		temp.location = location;
		return temp;
	}

	/**
	 * Create an exception for setting the varchar container <code>[[name]]</code> to contain
	 * length <code>[[length]]</code> which is invalid.
	 * <br><b>Error Code:</b> INVALID_VARCHAR_LENGTH
	 * <br><b>Error Code Value:</b> 20
	 * @param  msg the message
	 * @param  location the location at which the setting of the invalid length occured
	 * @param  name the the name of the container that violates the length specification
	 * @param  length the length specified
	 * @see    com.selvivo.xdk.excp.soxt.ASTException#INVALID_VARCHAR_LENGTH
	 */
	public static ASTException createInvalidVarcharLengthException(
			String msg, 
			Location location, 
			String name, 
			String length ) {
		// The rejected length is kept as given in value, with no parsing. secondValue stays null,
		// so no allowed range is recorded.
		ASTException temp = new ASTException(INVALID_VARCHAR_LENGTH,msg);
		temp.value = length;
		temp.name = name;
		temp.location = location;
		return temp;
	}

	/**
	 * Create an exception for setting the attribute <code>[[attribute]]</code>
	 * contained in <code>[[name]]</code> to a value <code>[[value]]</code> that
	 * is not valid.
	 * <br><b>Error Code:</b> INVALID_ATTRIBUTE_VALUE
	 * <br><b>Error Code Value:</b> 12
	 * @param  msg the message
	 * @param  location the location at which the datatype makes reference
	 * @param  attribute the attribute to which the invalid value is being assigned
	 * @param  name the name of the container in which the attribute is being set
	 * @param  value the value that is being set
	 * @see    com.selvivo.xdk.excp.soxt.ASTException#INVALID_ATTRIBUTE_VALUE
	 */
	public static ASTException createInvalidAttributeValueException(
			String msg, 
			Location location,
			String attribute, 
			String name, 
			String value ) {
		// The attribute goes into name and the container into type. For this code getType()
		// therefore returns a container name, not a datatype.
		ASTException temp = new ASTException(INVALID_ATTRIBUTE_VALUE,msg);
		temp.name = attribute;
		temp.type = name;
		temp.value = value;
		temp.location = location;
		return temp;
	}

	//******************************** convenience field get/set methods ******************************** 


	/**
	 * Get the restriction that has been broken.
	 *    <ul>
	 *    <li>DATATYPE_BREAKS_PARENT_RESTRICTION
	 *    </ul>
	 * @return  the restriction
	 * @see     com.selvivo.xdk.excp.soxt.ASTException#DATATYPE_BREAKS_PARENT_RESTRICTION
	*/
	public String getRestriction() {
      // Non-null only for DATATYPE_BREAKS_PARENT_RESTRICTION, unless setRestriction was called.
      return restriction;
	}

	/**
	 * Get the value from which this exception was created.
	 * @return  the value
	*/
	public String getValue() {
      // Filled by codes 12, 14, 16, 17, 18 and 20. For every other code it is null unless set.
      return this.value;
	}

	/**
	 * Set the value from which this exception is being created.
	 * @param   value
	*/
	public void setValue(String value) {
      this.value = value;
	}

	/**
	 * Set the restriction that is being broken.
	 *    <ul>
	 *    <li>DATATYPE_BREAKS_PARENT_RESTRICTION
	 *    </ul>
	 * @param   rstr
	 * @see     com.selvivo.xdk.excp.soxt.ASTException#DATATYPE_BREAKS_PARENT_RESTRICTION
	*/
	public void setRestriction(String rstr) {
      // Overwrites whatever the factory stored. Nothing here checks the error code.
      restriction = rstr;
	}

	/**
	 * Get the second value.
	 * @return  the second value
	*/
	public String getSecondValue() {
      // Holds the parent's limit for code 16 and the expected count for codes 17 and 18. Otherwise
      // it is null.
      return this.secondValue;
	}

	/**
	 * Set the second value.
	 * @param   parentValue
	*/
	public void setSecondValue(String parentValue) {
      this.secondValue = parentValue;
	}

	/**
	 * Get the second name.
	 * @return  the second name
	*/
	public String getSecondName() {
      // Holds the containing name for ATTRIBUTE_DEFINED_TWICE and the extended type for
      // PARENT_IS_NOT_ELEMENTTYPE. Otherwise it is null.
      return this.secondName;
	}

	/**
	 * Set the second name.
	 * @param   name the second name
	*/
	public void setSecondName(String name) {
      this.secondName = name;
	}

	/**
	 * Get the name that is applicable to this exception.
	 * @return  the name
	*/
	public String getName() {
      // For INVALID_ATTRIBUTE_VALUE this is the attribute, not the container. For
      // UNABLE_TO_RETRIEVE_DEFINITION it is the missing definition.
      return this.name;
	}

	/**
	 * Set the name that is applicable to this exception.
	 * @param   name the name element/attribute that is in error
	*/
	public void setName(String name) {
      this.name = name;
	}


	/**
	 * Get the location object.
	 * @return  the location at the time when this error occured
	*/
	public Location getLocation() {
		return location;
	}

	/**
	 * Set the location object.
	 * @param   loc the location at the time when this error occured
	*/
	public void setLocation(Location loc) {
		location = loc;
	}

	/**
	 * Get the datatype that is relative to this exception
	 * @return the datatype relative to this exception
	*/
	public String getType() {
      // Usually a datatype. For INVALID_ATTRIBUTE_VALUE it is the container name and for
      // INVALID_PARENT_TYPE the parent.
      return type;
	}

	/**
	 * Set the datatype the is relative to this exception
	 * @param  type
	*/
	public void setType(String type) {
      this.type = type;
	}

	/**
	 * Get the second datatype that is relative to this exception
	 *    <ul>
	 *    <li>NAME_REUSED_FOR_DIFFERENT_TYPES
	 *    <li>INVALID_PARENT_TYPE
	 *    </ul>
	 * @return the second datatype relative to this exception
	 * @see    com.selvivo.xdk.excp.soxt.ASTException#NAME_REUSED_FOR_DIFFERENT_TYPES
	 * @see    com.selvivo.xdk.excp.soxt.ASTException#INVALID_PARENT_TYPE
	*/
	public String getSecondType() {
      // The second of two types for code 7, and the datatype for code 15.
      return secondType;
	}

	/**
	 * Set the second datatype the is relative to this exception
	 *    <ul>
	 *    <li>NAME_REUSED_FOR_DIFFERENT_TYPES
	 *    <li>INVALID_PARENT_TYPE
	 *    </ul>
	 * @param  type
	 * @see    com.selvivo.xdk.excp.soxt.ASTException#NAME_REUSED_FOR_DIFFERENT_TYPES
	 * @see    com.selvivo.xdk.excp.soxt.ASTException#INVALID_PARENT_TYPE
	*/
	public void setSecondType(String type) {
      this.secondType = type;
	}

	/**
	 * Get the entity reference that is relative to this exception
	 *    <ul>
	 *    <li>DUPLICATE_ENTITY
	 *    </ul>
	 * @return the entity reference relative to this exception
	 * @see    com.selvivo.xdk.excp.soxt.ASTException#DUPLICATE_ENTITY
	*/
	public String getEntity() {
      return entity;
	}

	/**
	 * Set the entity reference that is relative to this exception
	 *    <ul>
	 *    <li>DUPLICATE_ENTITY
	 *    </ul>
	 * @param entityEntry the entity that is relative to this exception
	 * @see    com.selvivo.xdk.excp.soxt.ASTException#DUPLICATE_ENTITY
	*/
	public void setEntity(String entityEntry) {
      this.entity = entityEntry;
	}

	/**
	 * Get the notation reference that is relative to this exception
	 *    <ul>
	 *    <li>DUPLICATE_NOTATION
	 *    </ul>
	 * @return the notation reference relative to this exception
	 * @see    com.selvivo.xdk.excp.soxt.ASTException#DUPLICATE_NOTATION
	*/
	public String getNotation() {
      return notation;
	}

	/**
	 * Set the notation reference that is relative to this exception
	 *    <ul>
	 *    <li>DUPLICATE_NOTATION
	 *    </ul>
	 * @param notationEntry the notation that is relative to this exception
	 * @see    com.selvivo.xdk.excp.soxt.ASTException#DUPLICATE_NOTATION
	*/
	public void setNotation(String notationEntry) {
      this.notation = notationEntry;
	}

	/**
	 * Get the error code.
	 * @return the error code
	*/
	public int getCode() {
      // The only way to tell which factory built the exception. The subclass type does not vary
      // per code.
      return code;
	}


	/**
	 * Create a new exception while specifying its exception code
	 * @param code the error code of this exception
	 * @param msg the exception message
	*/
	public ASTException(int code,String msg) {
		// The message goes to Exception; the code is kept here and cannot be changed later.
		super(msg);
		this.code=code;
	}
}
