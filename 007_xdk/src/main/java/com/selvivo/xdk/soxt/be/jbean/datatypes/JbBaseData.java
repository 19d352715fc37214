package com.selvivo.xdk.soxt.be.jbean.datatypes;

import com.selvivo.util.contract.Contract;
import com.selvivo.util.debug.Debug;
import com.selvivo.xdk.soxt.be.jbean.JbDefinitionTypeImpl;
import com.selvivo.xdk.soxt.be.jbean.JbFactory;
import com.selvivo.xdk.soxt.be.jbean.structures.JbOccuranceImpl;
import com.selvivo.xdk.soxt.be.outstream.JavaBlock;
import com.selvivo.xdk.soxt.be.outstream.JavaFor;
import com.selvivo.xdk.soxt.be.outstream.JavaIfStmt;
import com.selvivo.xdk.soxt.be.outstream.JavaMethod;
import com.selvivo.xdk.soxt.be.outstream.JavaMethodDecl;
import com.selvivo.xdk.soxt.be.outstream.JavaScope;
import com.selvivo.xdk.swi.soxt.ast.datatypes.BaseData;

import java.io.IOException;

/**
 * Generates Java source for one data-typed member: field, accessors, listener and marshalling
 * code. occurSpec selects the shape: 0 is *, 1 is +, 2 is exactly one, 3 is ?, and 4 is an n,m
 * range.
 */
public class JbBaseData extends JbDefinitionTypeImpl
{
  private BaseData astNode;

  /**
   * Constructor for the BaseData wrapper.
   */
  public JbBaseData(BaseData node, JbFactory factory) {
    super(factory);
    // The node must be non-null because getLocalType dereferences it on every call.
    Contract.require(node != null);
    this.astNode = node;
  }

  /**
   * Returns the Java type for the type of this data node.
   */
  public String javaType() {
    return javaType(getType());
  }

  /**
   * Returns the type name, i.e. the local part of the type's QName.
   */
  public String getType()
  {
    return getLocalType();
  }
  
  /**
   * Returns the local part of the QName of the type that this Datatype
   * points to.
   */
  public String getLocalType() {
	  // Returns null when the node carries no QName.
	  if (astNode.getQType() != null)
		  return astNode.getQType().getLocalName();
	  else
		  return null;
  }
  
  public String getPackage() {
	  return "null";
  }
  
  public String getNamespace() {
	  return "null";
  }
  
  /**
   * A named occurrence keeps its own name. An unnamed one uses name(), adding the sequence number
   * unless it is "0". For example, with name() "Amount" and sequence "2" the result is "Amount2".
   */
  public String name(JbOccuranceImpl e) {
	Contract.require(e != null);
    String ename = e.name();
	if (ename == null)
	{
	  String seqNo = e.seqNumberOfUnnamed();
	  if (seqNo.compareTo("0") == 0)
		ename = name();
	  else
		ename = name() + seqNo;
	}	  
	return ename;
  }

  /**
   * Returns the type name followed by the given suffix.
   */
  private String attrName(String suffix) {
	return name() + suffix;
  }
  
  /**
   * A named occurrence "price" gives "priceListener". An unnamed one gives name() + "Listener" +
   * seqNumber(), so unnamed siblings stay distinct.
   */
  public String listenerAttrName(JbOccuranceImpl o)
  {
	Contract.require(o != null);
	String name = o.name();
	if (name != null)
	  return name+"Listener";
	else
	  return name()+"Listener"+o.seqNumber();
  }

  /**
   * A named occurrence prefixes name(), so "price" becomes "price" + name(). An unnamed one
   * appends seqNumber().
   */
  public String attrName(JbOccuranceImpl o) {
	Contract.require(o != null);
	String ename = o.name();
	if (ename != null)
	  return ename+ this.name();
	else
	  return this.name()+o.seqNumber();
  }
  
  /**
   * Emit's the code for the JB set and get methods for
   * the member element of the class.
   */
  public void emitSetandGet(JavaScope js,
						    String container_name,
							JbOccuranceImpl o) throws IOException
  {
	Debug.log.debug("JbBaseData: emitSetandGet");

	// name(o) requires o to be non-null, so o is non-null from here on.
	String ename = name(o);
	String aname = attrName(o);

	// Every spec except 2 and 3 (that is *, + and n,m) is stored as an array with indexed and
	// whole-array accessors.
	if (o != null && o.occurSpec()!=2
				  && o.occurSpec()!=3)
	{
	  // Create array attribute.
	  js.attrDecl(
		  javaType() + "[]",					// type
		  aname,						// name
		  1,		// modifier
		  false,								// is final
		  false,								// is volatile
		  "null");						// initExpr

      // Create the index that gets used in the get and set function.
	  String indexCond = aname + " == null || index >= " + aname + ".length || index < 0";

  	  // Setter equipped with index
	  JavaMethod setm = new JavaMethod(js);
	  setm.setName("set" + ename);
	  setm.addFormalArg(javaType(), "s");
	  setm.addFormalArg("int", "index");
	  setm.addException("EventIllegalValueException");
	  setm.startBody();
	  JavaIfStmt jif = new JavaIfStmt(setm);
	  jif.setCond(indexCond);
	  jif.startBody();
	  jif.throwException("EventIllegalValueException(\"Array index \""+ 
						 				  " + index + \" out of bounds.\", " + 
						 				  "\"set" + ename + "\", index)");
      jif.startElse();
	  jif.assign(aname+"[index]", "s");
	  jif.endIfStmt();
	  setm.endMethod();

	  // Getter equipped with index
	  JavaMethod getm = new JavaMethod(js);
	  getm.setName("get" + ename);
	  getm.setReturnType(javaType());
	  getm.addFormalArg("int", "index");
      getm.addException("EventIllegalValueException");
	  getm.startBody();
	  JavaIfStmt jif1 = new JavaIfStmt(getm);
	  jif1.setCond(indexCond);
	  jif1.startBody();
	  jif1.throwException("EventIllegalValueException(\"Array index \"" +
								 " + index + \" out of bounds.\", " +
								 "\"get" + ename + "\", index)");
	  jif1.endIfStmt();
	  jif1.returnStmt(aname+"[index]");
	  getm.endMethod();

	  // Setter only for the whole array
	  JavaMethod setm1 = new JavaMethod(js);
	  setm1.setName("set" + ename);
	  setm1.addFormalArg(javaType()+"[]", "s");
	  setm1.addException("EventIllegalValueException");
	  setm1.startBody();
	  // For +, the whole-array setter refuses null.
	  if (o.occurSpec() == 1)
	  {  // A null array is rejected.
		 String setiCond = " s == null ";
		 JavaIfStmt jif2 = new JavaIfStmt(js);
		 jif2.setCond(setiCond);
		 jif2.startBody();
		 jif2.throwException("EventIllegalValueException("+
											"\"Array length out of bounds.\", "+
											"\"set" + ename + "\", \"*\", 1)");
		 jif2.endIfStmt();
	  }
	  if (o.occurSpec() == 4)
	  {	// Test if the range length is met.
		JavaIfStmt jif2;
		int max = o.getMaxOccurance();
		int min = o.getMinOccurance();
		String maxR = String.valueOf(max);
		String minR = String.valueOf(min);
		String setiCond;
  	    // With min <= 0, a null array is accepted and only a non-null one is length-checked.
  	    // Otherwise null is rejected outright.
  	    if (min <= 0)
		  setiCond = "s != null && ";
		else
		  setiCond = "s == null || ";
	    // max -1 means unbounded, so only the lower bound is tested and the message reports "*".
	    // For min 2 and max 5 the check is "s == null || (5 < s.length || 2 > s.length)".
	    if (max != -1)
		{
		  setiCond += "(" + maxR + " < s.length" + " || " + minR + " > s.length)";
		}
		else
		{
		  setiCond += minR + " > s.length";
		  maxR = "*";
		}
		jif2 = new JavaIfStmt(js);
		jif2.setCond(setiCond);
		jif2.startBody();
		jif2.throwException("EventIllegalValueException("+
											"\"Array length out of bounds.\", "+
											"\"set" + ename + "\", \"" + maxR + 
											"\"," + minR + ")");
		jif2.endIfStmt();
	  }
	  // The assignment follows the checks, so an array that fails them is never stored.
	  setm1.assign(aname, "s");
	  setm1.endMethod();
	  
	  // Getter only for the whole array
	  JavaMethod getm1 = new JavaMethod(js);
	  getm1.setName("get" + ename);
	  getm1.setReturnType(javaType()+"[]");
	  getm1.startBody();
	  getm1.returnStmt(aname);
	  getm1.endMethod();
	}
	else  // single value: occurs 1 or ?
	{
	  // Create attribute
	  js.attrDecl(
	      javaType(),					// type
		  aname,						// name
		  1,		// modifier
		  false,								// is final
		  false,								// is volatile
		  javaTypeInit(getLocalType()));						// initExpr

	  // Create setter
	  JavaMethod setm = new JavaMethod(js);
	  setm.setName("set" + ename);
	  setm.addFormalArg(javaType(), "s");
	  setm.startBody();
	  setm.assign(aname, "s");
	  // A basic-typed ? member cannot be tested for null, so the setter also raises a Defined
	  // flag.
	  if (o != null && o.occurSpec() == 3 &&
		  isBasic(getLocalType()))
	  {
		setm.assign(ename+"Defined", "true");
	  }
	  setm.endMethod();
	
	  // Create getter
	  JavaMethod getm = new JavaMethod(js);
	  getm.setName("get"+ename);
	  getm.setReturnType(javaType());
	  getm.startBody();
	  getm.returnStmt(aname);
	  getm.endMethod();
	
	  // In case we have an option ? a testing IsDefined() is needed
	  // to check for the null value.
	  if (o != null && o.occurSpec() == 3 &&
		  isBasic(getLocalType()))
	  {
		// The flag and IsDefined() exist only for ? with a basic type, matching the setter and
		// testExists.
		js.attrDecl("boolean",					// type
		  	        ename+"Defined",			// name
		  	        		1,	// modifier   
		  			false,						// is final   
		  		   	false,						// is volatile
		  		   	"false");					// initExpr
	
		js.lineComment("For occurs ? basis type we add a defined test");
		JavaMethod isdef = new JavaMethod(js);
		isdef.setName(ename+"IsDefined");
		isdef.setReturnType("boolean");
		isdef.startBody();
		isdef.returnStmt(ename+"Defined");
		isdef.endMethod();
	  }	
	}
  }

  /**
   * Emit the Listener Object of this member. 
   */
  public void emitListenerAttr(JavaScope js,
							   String container_name,
							   JbOccuranceImpl o)  throws IOException
  {
	js.attrDecl(
	    "ContentElement",			// type
		listenerAttrName(o),		// name
		1,		// modifier
		false,								// is final
		false,								// is volatile
		"null");		// initExpr

  }

  /**
   * Tests if the type corresponding to this entry
   * exists.
   */
  private String testExists(JbOccuranceImpl o, String varName) {
	// Basic types always hold a value, so presence is "true". For ?, presence comes from
	// IsDefined(). Other types are present when the getter is non-null.
	Contract.require(o != null);
	// Test if the basic type exists... Basis types are always
	// existend test on null is not possible in that case.
	if (isBasic(getLocalType())) {
	  if ((o.occurSpec() == 3)) 
	    return varName+"."+name(o)+"IsDefined()";
	  else
		return "true";
	}
	else
      return varName+".get"+name(o)+"() != null";
  }

  /**
   * Emit the marshalling call for this element.
   * This method creates marshalling calls to the visit
   * method according to the occurance spec.
   */
  public void emitToXMLTags(JavaMethod jm, JbOccuranceImpl o, String name) 
			throws IOException
  {
	Contract.require(o != null);
	Contract.require(jm != null);

	String[] args = new String[3];
	args[0] = "obj.get"+name(o)+"()";
	// The element key is "namespace^name".
	args[1] = "\"" + o.getQName().getNamespace().toString() + "^" + name + "\"";
    args[2] = "MarshalVisitor.DATA_MODE";

	// Exactly-one member: it is visited when present, and the else branch handles absence.
	if (o.occurSpec() == 2)
	{ //	Test if a null pointer exception should be thrown.
	  jm.lineComment("Occurance == 1");
	  JavaIfStmt jif = new JavaIfStmt(jm);
	  jif.setCond(testExists(o, "obj"));
	  //Marshall a basis attribute
	  jif.startBody();
	  jif.ocall("v", "visit", args);
	  //If this is not present, we should raise a NullPointerException
	elseMarshallExcep(jif, o, "get"+name(o));
	  jif.endIfStmt();
	} 
	else if (o.occurSpec() == 3) 
	{ // test if there is 'anything', in which case we should marshall
	  jm.lineComment("Occurance == ?");
	  JavaIfStmt jif = new JavaIfStmt(jm);
	  jif.setCond(testExists(o, "obj"));
	  jif.startBody();
	  jif.ocall("v", "visit", args);
	  jif.endIfStmt();
	} 
	else if (o.occurSpec() == 0 ||
			 o.occurSpec() == 1  ||
			 o.occurSpec() == 4)
    { // test it there is 'anything', in which case we should marshall collections
	   jm.lineComment("Occurance == * | + | n,m");
	   JavaBlock jb = new JavaBlock(jm);
	   jb.startBody();
	   // The getter result is read once into _tmp.
	   jb.varDecl(javaType()+"[]", "_tmp", "obj.get"+name(o)+"()");
	   JavaIfStmt jif = new JavaIfStmt(jb);
	   jif.setCond("_tmp != null");
	   jif.startBody();
	   JavaFor jfor = new JavaFor(jif);
	   jfor.setCond("int i = 0", "i < _tmp.length", "i++");
	   jfor.startBody();
	   JavaIfStmt nested_jif = new JavaIfStmt(jfor);
	   // Elements of a basic-typed array cannot be null, so no per-element check is needed.
	   if (isBasic(getType()))
		 nested_jif.setCond("true");
	   else
         nested_jif.setCond("_tmp[i] != null");
	   nested_jif.startBody();
	   args[0] = "_tmp[i]";
	   jif.ocall("v", "visit", args);
	   nested_jif.endIfStmt();
	   jfor.endFor();
	   elseMarshallExcep(jif, o, "obj.get"+name(o));
	   jif.endIfStmt();
	   jb.endBlock();
   	}
  }

/**  
 * Emits the interface declarations of the set and get methods
 * for this member.
 */  
public void emitSetandGetDecl(JavaScope js,
						      String parent,
							  JbOccuranceImpl o)  throws IOException
  {
	// Must declare the same methods, in the same array and single-value split, as emitSetandGet,
	// or the generated class will not match its interface.
	Debug.log.debug("JbBaseData: emitSetandGetDecl");

	String ename = name(o);

	if (o != null && o.occurSpec() != 2
      && o.occurSpec() != 3)
	{
	  // Index Setter
	  JavaMethodDecl setm = new JavaMethodDecl(js, true);
	  setm.setName("set" + ename);
	  setm.addFormalArg(javaType(), "s");
	  setm.addFormalArg("int", "index");
	  setm.addException("EventIllegalValueException");
	  setm.endMethodDecl();
	
	  // Index Getter
	  JavaMethodDecl getm = new JavaMethodDecl(js, true);
	  getm.setName("get" + ename);
	  getm.setReturnType(javaType());
	  getm.addFormalArg("int", "index");
	  getm.addException("EventIllegalValueException");
	  getm.endMethodDecl();
	
	  // Global setter
	  JavaMethodDecl setm1 = new JavaMethodDecl(js, true);
	  setm1.setName("set" + ename);
	  setm1.addFormalArg(javaType()+"[]", "s");
	  setm1.addException("EventIllegalValueException");
	  setm1.endMethodDecl();
	
	  // Global getter
	  JavaMethodDecl getm1 = new JavaMethodDecl(js, true);
	  getm1.setName("get" + ename);
	  getm1.setReturnType(javaType()+"[]");
	  getm1.endMethodDecl();
	}
	else  // single value: occurs 1 or ?
	{
	  // only setter and getter
	  JavaMethodDecl setm = new JavaMethodDecl(js, true);
	  setm.setName("set" + ename);
	  setm.addFormalArg(javaType(), "s");
	  setm.endMethodDecl();
			
	  JavaMethodDecl getm = new JavaMethodDecl(js, true);
	  getm.setName("get" + ename);
	  getm.setReturnType(javaType());
	  getm.endMethodDecl();

	  // In case we have an option ? a testing IsDefined() is needed
	  // to check for the null value.
	  if (o != null && o.occurSpec() == 3 &&
		  isBasic(getType()))
	  {
		js.lineComment("For occurs ? basis type we add a defined test");
		JavaMethodDecl isdef = new JavaMethodDecl(js, true);
		isdef.setName(ename+"IsDefined");
		isdef.setReturnType("boolean");
		isdef.endMethodDecl();
	  }	
	}
  }

  /**  
   * Emits the initialization of the content model listener of this
   * member and pushes it on the stack.
   */  
  public void emitListenerInit(JavaScope js, String parent,  JbOccuranceImpl o) 
	throws IOException
  {
	Debug.log.debug("JbBaseData: emitListenerInit");
	Contract.require(o != null);
	String occur_name;
	String max, min;
	String oname = parent;
	if (parent == null)  oname = "null";

	//  Decide the content model occurance type
	if (o.occurSpec() == 2 || 
	    o.occurSpec() == 3 ||
	    o.occurSpec() == 4)
	{
	  occur_name = "ContentElement.RANGE";	// Test for 1, ?, n,m 
	  max = String.valueOf(o.getMaxOccurance());
	  min = String.valueOf(o.getMinOccurance());
	}
	else
	{
	  // For * and +, the kind constant carries the meaning. The max and min passed here are fixed
	  // at 1/0 and 1/1.
	  if (o.occurSpec() == 0)
	  {
		occur_name = "ContentElement.ZEROTOMANY";	// Test for * 
		max = String.valueOf(1);
 	    min = String.valueOf(0);
	  }
	  else
		// Test for +
	  {
		occur_name = "ContentElement.ONETOMANY";
	  	max = String.valueOf(1);
	  	min = String.valueOf(1);
	  }	
	}
	
	// When parent element name is null we have to pass
	// null unquoted as the first argument (name) of the
	// ContentElement constructor.
	if (oname.compareTo("null") == 0)
	  js.assign(
	    listenerAttrName(o),  // lvalue
	    "new "+"ContentElement("  + oname + ", \""+ 
			getLocalJavaType() + "\"" + 
		    ", null" +
		    ", " + occur_name + ", " + max +  ", " + min + ", ContentElement.DATA, this)"); 
	else
	  js.assign(
	    listenerAttrName(o),  // lvalue
	    "new "+"ContentElement(\""  + oname + "\", \""+ 
			getLocalJavaType() + "\"" + 
		    ", null" +
		    ", " + occur_name + ", " + max +  ", " + min + ", ContentElement.DATA, this)"); 
	
	String[] args = new String[1];
    args[0] = listenerAttrName(o);
	// The new listener is pushed so it receives the content that follows.
	js.ocall("getStack()", "push", args);	
  }  
  
  /**
   * Emit the unmarshalling call for this element.
   * The collected value(s) of the listener are passed to the
   * setter of the current object according to the occurance spec.
   */
  public void emitCloseUpCall(JavaScope js, String parent,
					String classname, JbOccuranceImpl o)
								throws IOException {
	String ename;
    String castedObj;

	castedObj = "((" + classname + "Impl)curObj)";
    
	// Sequence content model
	JavaIfStmt jif = new JavaIfStmt(js);
		
	jif.lineComment("Sequence content model");
		
	// Only close up when the listener has collected values.
	jif.setCond(this.listenerAttrName(o) + ".getVector().size() != 0");
	jif.startBody();
		
	String[] args = new String[1];
    
	// A parent name, when given, overrides the setter name.
	if (parent != null)
	  ename = parent;
	else 
	  ename = name(o);
	
	// if occurs is * we generate an array 
	// otherwise we close up only one element.
	if (o != null && o.occurSpec() != 2 && 
		  		o.occurSpec() != 3)
	{
	  String func = ".getVector()";
	  String l_name = this.listenerAttrName(o);
	  // The array is sized to the number of collected values.
	  jif.varDecl(javaType()+"[]", "_tmp", "new "+javaType()+
				  "[" + l_name + func + ".size()]");
			
	  jif.varDecl("int", "l", l_name + func + ".size()");
			
	  JavaFor jfor = new JavaFor(jif);
	  jfor.setCond("int i = 0", "i < l", "i++");
	  jfor.startBody();
		
	  // Basic types are unwrapped with getValue() and "string" with getString(). Other types are
	  // passed as the cast listener element.
	  if (isBasic(getLocalType()))
	  {
		jfor.assign("_tmp[i]", 
				   "((" + javaTypeAsParent(getLocalType()) + ")"+ l_name + func + ".elementAt(i)).getValue()");
	  }
	  else
	  {  
	    if (getLocalType().compareTo("string") == 0)
		{
		  jfor.assign("_tmp[i]", 
				   "((" + javaTypeAsParent(getLocalType()) + ")"+ l_name + func + ".elementAt(i)).getString()");
		}
		else
		{
		jfor.assign("_tmp[i]", 
			   "((" + javaTypeAsParent(getLocalType()) + ")"+ l_name + func + ".elementAt(i))");
		}
	  }
	  jfor.endFor();

	  args[0] = "_tmp";
	  jif.ocall(castedObj, "set"+ename, args);
	  
	}
	else // Process optional Stmt's and ones only Stmt's
	{
	  String func = ".getVector().firstElement()";
	  String l_name = this.listenerAttrName(o);
			
	  if (isBasic(getLocalType()))
	  {
		args[0] = "((" + javaTypeAsParent(getLocalType()) + ")" + l_name + func + ").getValue()";
	  }
	  else
	  {
		if (getLocalType().compareTo("string") == 0)
		{
		  args[0] = "((" + javaTypeAsParent(getLocalType()) + ")"+ l_name + func + ").getString()";
		}
		else 
		{
		  args[0] = "(" + javaTypeAsParent(getLocalType()) +")"+ l_name + func;
		}
	  }
	  js.ocall(castedObj, "set"+ename, args);
	}
	    
	jif.endIfStmt();
  }


  /**
   * Emit the unmarshalling call for this element inside a choice.
   * The collected value(s) of the listener are passed to setChoice
   * of the current object according to the occurance spec.
   */
  public void emitChoiceCloseUpCall(JavaScope js, String parent,
					String objName, JbOccuranceImpl o)
								throws IOException {
	String jType = javaTypeAsParent(getLocalType());
    String castedObj = "((" + objName + "Impl)curObj)";
	JavaIfStmt jif = new JavaIfStmt(js);
		
	// Only close up when the listener has collected values.
	jif.setCond(this.listenerAttrName(o) + ".getVector().size() != 0");
	jif.startBody();
	jif.lineComment("Choice content model");
		
	// Value can have maxOccurring num > 1 note * is 0..n !
	if (o != null && (o.occurSpec() != 2
				  && o.occurSpec() != 3))
	{
	  jif.lineComment("Choice content model * | +");
	  String func = ".getVector()";
	  String l_name = this.listenerAttrName(o);
	  JavaFor jfor;
			
	  jif.varDecl(jType+"[]", "_choice", 
									"new "+jType+"["+ l_name + func + ".size()]");

	  jif.varDecl("int", "l", l_name + func + ".size()");
			
	  jfor = new JavaFor(jif);
	  jfor.setCond("int i = 0", "i < l", "i++");
	  jfor.startBody();
		
	  if (isBasic(getLocalType()))
	  {
		jfor.assign("_choice[i]", "(("+jType+")"+l_name + func + ".elementAt(i)).getValue()");
	  }
	  else
	  {  
			
		jfor.assign("_choice[i]", "(("+jType+")"+l_name + func + ".elementAt(i))");
		
	  }		
	  jfor.endFor();
	  String[] args = new String[1];
	  args[0] = "_choice";
	  jif.ocall(castedObj, "setChoice", args);
	}
	else // Process optional Stmt's and ones only Stmt's
	{
	  jif.lineComment("Choice content model 1 | ?");
	  String func = ".getVector().firstElement()";
	  String l_name = this.listenerAttrName(o); 
	  String[] args = new String[1];
			
	  if (isBasic(getLocalType()))
	  {
		args[0] = "((" + jType + ")" + l_name + func + ").getValue()";
	  }
	  else
	  {
		args[0] = "("+ jType+")"+ l_name + func;
	  }
	  jif.ocall(castedObj, "setChoice", args);
	}
		
	// After one alternative is set, the generated method marks itself done and returns, so no
	// later alternative is applied.
	jif.call("setDone", null);
	jif.returnStmt("");
	jif.endIfStmt();
  }

/**
 * Emit the marshalling call for this element inside a choice.
 * This method creates marshalling calls to the visit method
 * according to the occurance spec.
 */
public void emitToChoiceXMLTags(JavaScope jm, 
								JbOccuranceImpl o,
								String name) 
			throws IOException {
  Contract.require(o != null);
  
  String jType = javaTypeAsParent(getLocalType());
  String[] args = new String[3];
  
  args[1] = "\"" + o.getQName().getNamespace().toString() + "^" + name + "\"";
  args[2] = "MarshalVisitor.DATA_MODE";
  
  if (o.occurSpec() == 2 || o.occurSpec() == 3 ) 
  { // Test if 'anything' exists, in which case we
	 // should marshall
	jm.lineComment("Occurance == ? | 1");
	JavaIfStmt jif = new JavaIfStmt(jm);
	// The runtime type of et picks the alternative. choiceMarshalled ensures only one alternative
	// is written.
	jif.setCond("et != null && et instanceof " + jType + " && choiceMarshalled == false");
	  
	jif.startBody();
	jif.varDecl(jType, "_choice", "("+jType+") et");
	args[0] = "_choice";
	jif.ocall("v", "visit", args);  
	jif.assign("choiceMarshalled", "true");
	jif.endIfStmt();
  }
  else // more than one element
  {
	jm.lineComment("Occurance == * | + | n,m");
	  
	JavaIfStmt jif = new JavaIfStmt(jm);
	// The array form is matched by array type, and null elements are skipped.
	jif.setCond("et != null && et instanceof " + jType+ "[]" + " && choiceMarshalled == false");
	  	  
	jif.startBody();
	jif.varDecl(jType+"[]", "_choice", "("+jType+"[]) et");
	  
	JavaFor jfor = new JavaFor(jif);
	jfor.setCond("int i = 0", "i < _choice.length", "i++");
	jfor.startBody();
	  
	JavaIfStmt nested_jif = new JavaIfStmt(jfor);
	  
	nested_jif.setCond("_choice[i] != null");
	nested_jif.startBody();
	args[0] = "_choice[i]";
	nested_jif.ocall("v", "visit", args);
	nested_jif.endIfStmt();
	jfor.endFor();
	jif.assign("choiceMarshalled", "true");
	jif.endIfStmt();
  }
}

}
