/*
 * Models a datatype defined by a parent type, given as a DataType, a string or a QName. Conversion
 * and validation are passed up the parent chain until a type that handles them itself is reached.
 * checkRI walks the same chain. baseParent maps a base type's local name to a built-in
 * implementation held in a static table. The table is built on first use inside its own one-schema
 * environment. Subclasses such as BooleanImpl or DateImpl override isValidString to supply the
 * actual rule.
 */
package com.selvivo.xdk.soxt.ast.datatypes;

import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.soxt.ast.DefinitionTypeImpl;
import com.selvivo.xdk.soxt.ast.SchemaImpl;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.ast.Schema;
import com.selvivo.xdk.swi.soxt.ast.datatypes.BaseData;
import com.selvivo.xdk.swi.soxt.ast.datatypes.DataType;

import java.util.Hashtable;

/**
 * SOX data type which serves as base class for all predefined types.
 *
 */
public class DerivedData extends DefinitionTypeImpl implements DataType {

	/**
	 * Names of the predefined base data types
	 */
	private static final String[] fBaseDataTypes = {
	  "string",
	  "ID","IDREF","IDREFS",
	  "NMTOKEN","NMTOKENS",
	  "float","double",
	  "long","int","byte",
	  "boolean",
	  "URI",
	  "number",
	  "date","datetime","time"
	};
	
	//-------------------------------------------------------------------------

	public Object getViaString(String candidate) {
	  // Requires a parent, and that parent must be a DataType for the cast to work.
	  Contract.require ( getParent()!=null, 
	                     "In DerivedData::getViaString: getParent is null");	                   
		return ((DataType) getParent()).getViaString(candidate);
	}

	//-------------------------------------------------------------------------

	public void setViaString(Object o, String candidate) throws IllegalArgumentException {
	  // Same precondition as getViaString. The parent does the actual assignment.
	  Contract.require ( getParent()!=null, 
	                     "In DerivedData::setViaString: getParent is null");	                   
		((DataType) getParent()).setViaString(o,candidate);
	}

	//-------------------------------------------------------------------------

	public DerivedData(Schema environment) {
		super(environment);
	}
	//-------------------------------------------------------------------------

	public DerivedData(DataType parentType, Schema environment) {
		super(parentType, environment);
	}
	//-------------------------------------------------------------------------

	public DerivedData(String parentType, Schema environment) {
		super(parentType, environment);
	}
	//-------------------------------------------------------------------------

	public DerivedData(QName parentType, Schema environment) {
		super(parentType, environment);
	}
	//-------------------------------------------------------------------------

	public DerivedData(
		String name,
		DataType parentType,
		Schema environment) throws ASTException {
		// The name is set only after the parent link has been recorded by the superclass
		// constructor.
		super(parentType, environment);
		setType(name);
	}
	//-------------------------------------------------------------------------

	public DerivedData(
			String name,
			String parentType,
			Schema environment) throws ASTException {
		super(parentType, environment);
		setType(name);
	}

	//-------------------------------------------------------------------------

	public DerivedData(
			String name,
			QName parentType,
			Schema environment) throws ASTException {
		super(parentType, environment);
		setType(name);
	}
	//-------------------------------------------------------------------------

	public void initializeType() throws ASTException
	{
	
	  // Makes initialization idempotent: only the first call reaches the superclass.
	  if (isInitialized()) {
	  	return;
	  }
	  
	  super.initializeType();
  }
	//-------------------------------------------------------------------------

	/**
	 * Given a base data type, find its parent type, if any; if none, return base type
	 */
	private static Hashtable fudgeList = null;
	/**
	 * Both static fields are filled together on the first call to baseParent, and the null check
	 * on fudgeSchema alone decides whether to build them.
	 */
	private static Schema fudgeSchema = null;
	
	public static DataType baseParent(BaseData base) throws ASTException
	{
	  if (fudgeSchema == null) {
	    // Receives 16 entries below. "string" is not among them, so a base named "string" resolves
	    // to itself.
	    fudgeList = new Hashtable(22);
	    fudgeSchema = new SchemaImpl(1);
	    QName q_string = new QName(null,null,"string");
	  	  	    
	  	// The "number" entry is a scalar whose parent is the QName "string".
	  	fudgeList.put("number",new 
	  	  ScalarImpl(q_string,-1,-1,null,null,null,fudgeSchema));  	
	  	  
	  	fudgeList.put("float",new 
	  	  ScalarImpl(new QName(null,null,"float"),18,18,null,null,null,fudgeSchema));
	  	  
	  	fudgeList.put("double",new 
	  	  ScalarImpl(new QName(null,null,"double"),153,153,null,null,null,fudgeSchema));
	  	  
	  	// The two BigDecimal values are 127 and -128, the limits of the Java byte range. The int
	  	// and long entries likewise use the Java int and long limits.
	  	fudgeList.put("byte",new 
	  	  ScalarImpl(new QName(null,null,"byte"),10,0,
	  	  new java.math.BigDecimal("127"),new java.math.BigDecimal("-128"),null,
	  	  fudgeSchema));
	  	  
	  	fudgeList.put("int",new 
	  	  ScalarImpl(new QName(null,null,"int"),10,0,
	  	  new java.math.BigDecimal("2147483647"),new java.math.BigDecimal("-2147483648"),null,
	  	  fudgeSchema));
	  	  
	  	fudgeList.put("long",new 
	  	  ScalarImpl(new QName(null,null,"long"),19,0,
	  	  new java.math.BigDecimal("9223372036854775807"),
	  	  new java.math.BigDecimal("-9223372036854775808"),
	  	  null,fudgeSchema));  	

      fudgeList.put("boolean", new BooleanImpl(
                           new QName(null,null,"boolean"),
                           fudgeSchema));
  	  
	  	fudgeList.put("URI",new 
	  	  UriImpl(new QName(null,null,"URI"),fudgeSchema));
	  	  
      fudgeList.put("ID", new IdImpl(
                           new QName(null,null,"ID"),
                           fudgeSchema));
        
      // IDREF shares IdImpl with ID, so both are validated by the same rule.
      fudgeList.put("IDREF", new IdImpl(
                           new QName(null,null,"IDREF"),
                           fudgeSchema));
        
      fudgeList.put("IDREFS", new IdrefsImpl(
                           new QName(null,null,"IDREFS"),
                           fudgeSchema));

      fudgeList.put("NMTOKEN", new NmtokenImpl(
                           new QName(null,null,"NMTOKEN"),
                           fudgeSchema));

      fudgeList.put("NMTOKENS", new NmtokensImpl(
                           new QName(null,null,"NMTOKENS"),
                           fudgeSchema));
        
      fudgeList.put("date", new DateImpl(
                           new QName(null,null,"date"),
                           fudgeSchema));
        
      fudgeList.put("time", new TimeImpl(
                           new QName(null,null,"time"),
                           fudgeSchema));
        
      fudgeList.put("datetime", new DateTimeImpl(
                           new QName(null,null,"datetime"),
                           fudgeSchema));
	 }  

   // Lookup uses only the local name, so the namespace is ignored. For example, a base named "int"
   // yields the int scalar, while "string" or an unknown name returns the base itself.
   String localName = base.getQType().getLocalName();    
   DataType dataType = (DataType) fudgeList.get(localName);  

   if (dataType==null) {
   	 return base;
   }
   else {
   	 return dataType;
   }
	}

	//-------------------------------------------------------------------------

  /**
   * Delegates validation to the parent type; without a parent every string is valid.
   *
   * @param candidate the string to check
   * @return true if the string is valid for this type
   */
  public boolean isValidString(String candidate) {
  	 // Validation is passed up the parent chain. A type with no parent accepts every string.
  	 if (getParent() != null) {
  	 	return ((DataType) getParent()).isValidString(candidate);
  	 }
  	 else
  	 {
  	 	return true;
  	 }
  }


  /**
   * Checks referential integrity of this type and of its parent type.
   */
  
  public void checkRI()  throws ASTException {
  	super.checkRI();  
  	// After the superclass check, the parent must exist. Its type is then checked recursively, so
  	// every ancestor is visited up to a base type.
  	Contract.require(parent != null);
  	DefinitionType parentType = parent.getType();
  	parentType.checkRI();
  }


}
