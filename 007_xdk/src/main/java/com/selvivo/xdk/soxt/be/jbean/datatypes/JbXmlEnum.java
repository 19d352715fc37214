/*
 * Generates Java source for an XML enumeration type, and the code fragments that other generated
 * classes use to fill, validate and marshal it. emitTypeDef writes one class per type. That class
 * holds an int constant for each enumeration item, numbered from 0 in item order, and a values
 * array of the item strings in the same order. It also holds a String field for the chosen value,
 * plus constructors, getters, valid overloads and set overloads that look values up by position in
 * that array. The other public methods write into another class's scope: emitListenerAttr declares
 * a ContentElement field, emitListenerInit assigns it and pushes it on the stack, the close-up
 * calls read its collected vector to build enum instances, and the marshalling methods visit those
 * instances.
 */
package com.selvivo.xdk.soxt.be.jbean.datatypes;

import com.selvivo.util.contract.Contract;
import com.selvivo.util.debug.Debug;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.CompilerEventIOException;
import com.selvivo.xdk.soxt.be.jbean.JbFactory;
import com.selvivo.xdk.soxt.be.jbean.structures.JbOccuranceImpl;
import com.selvivo.xdk.soxt.be.outstream.JavaBlock;
import com.selvivo.xdk.soxt.be.outstream.JavaClass;
import com.selvivo.xdk.soxt.be.outstream.JavaConstructor;
import com.selvivo.xdk.soxt.be.outstream.JavaFor;
import com.selvivo.xdk.soxt.be.outstream.JavaIfStmt;
import com.selvivo.xdk.soxt.be.outstream.JavaMethod;
import com.selvivo.xdk.soxt.be.outstream.JavaScope;
import com.selvivo.xdk.soxt.be.outstream.JavaStream;
import com.selvivo.xdk.swi.soxt.ast.datatypes.DataItem;
import com.selvivo.xdk.swi.soxt.ast.datatypes.DataType;
import com.selvivo.xdk.swi.soxt.ast.datatypes.XmlEnum;

import java.io.IOException;

public class JbXmlEnum extends JbDerivedData {
    /**
     * The enumeration's syntax-tree node, set once by the constructor. Its items give the
     * constants and the values array, and its qualified type gives the namespace that the
     * generated constructors pass to setURN.
     */
    private XmlEnum astNode;
    
    /**
     * Emits code that runs only when the listener field's vector is non-empty. The code wraps the
     * collected values in new enum objects and passes them to the set<name> setter of curObj,
     * which is cast to castType plus "Impl". Each object is built with a trailing 0 argument,
     * which matches the two-argument form that emitUnmarshalConstructor declares.
     */
    public void emitCloseUpCall(JavaScope js, String name, 
	    String castType, JbOccuranceImpl occurs) throws IOException {
	Debug.log.debug("JbXmlEnum: emitCloseUpCode");
	String intrinsicType = leastDerivedType();

	String castedObj = "((" + castType + "Impl)curObj)";
	String[] args = new String[1];
	String ename = name(occurs);

	// only when the listener has collected values for the enum
	JavaIfStmt jif = new JavaIfStmt(js);
	jif.setCond(listenerAttrName(occurs) + 
		".getVector().size() != 0");
	jif.startBody();

	// A null occurs, or occurSpec 2 or 3, is the single-value case and uses only the first
	// collected element. Any other spec, for example 0, goes to the array branch.
	if (occurs == null || occurs.occurSpec() == 2
		|| occurs.occurSpec() == 3) {
	    args[0] = "new " + javaType() +
		    "((" + javaTypeAsParent(intrinsicType) +
		    ")" + listenerAttrName(occurs) + 
		    ".getVector().firstElement(), " + 
		    "0)" ;
		jif.ocall(castedObj, "set" +ename, args);
	} else {
	    // array of type.
	    String enamel = listenerAttrName(occurs);
	    String func = ".getVector()";
	    // A vector holding 3 values yields a 3-element _tmp array filled at indexes 0 to 2, in
	    // vector order, before the single setter call.
	    jif.varDecl(javaType() + "[]", "_tmp", "new " + 
		javaType() + "[" + enamel + 
		func + ".size()]");
	    jif.varDecl("int", "l", enamel + 
			func + ".size()"); 

	    // for each = foriter = 0; foriter < foriterlimit; foriter++
	    JavaFor jfor = new JavaFor(jif);
	    jfor.setCond("int i = 0", "i < l", "i++");
	    jfor.startBody();
	    jfor.assign("_tmp[i]","new " +
                               javaType() + "((" +
                               javaTypeAsParent(intrinsicType) + ")" +
                                enamel + func + 
			       ".elementAt(i), " + "0)");
	    jfor.endFor();
	    args[0] = "_tmp";
	    jif.ocall(castedObj, "set" +ename, args);
	}
	jif.endIfStmt();
    }

    /**
     * Same as emitCloseUpCall, except that the value or array goes to setChoice. The generated
     * if-body then calls setDone() and returns, so generated code stops after the first choice
     * branch whose listener collected anything.
     */
    public void emitChoiceCloseUpCall(JavaScope js, String name, 
	    String castType, JbOccuranceImpl occurs) throws IOException {
	Debug.log.debug("JbXmlEnum: emitChoiceCloseUpCode");
	String intrinsicType = leastDerivedType();

	String castedObj = "((" + castType + "Impl)curObj)";
	String[] args = new String[1];

	// only when the listener has collected values for the enum
	JavaIfStmt jif = new JavaIfStmt(js);
	jif.setCond(listenerAttrName(occurs) + 
		".getVector().size() != 0");
	jif.startBody();

	if (occurs == null || occurs.occurSpec() == 2
		|| occurs.occurSpec() == 3) {
	    // argument is a single instance of the basic/derived type.
	    args[0] = "new " + javaType() +
		    "((" + javaTypeAsParent(intrinsicType) +
		    ")" + listenerAttrName(occurs) + 
		    ".getVector().firstElement(), " + 
		    "0)" ;
	    jif.ocall(castedObj, "setChoice", args);
	} else {
	    // argument is array of type.
	    String enamel = listenerAttrName(occurs);
	    String func = ".getVector()";
	    jif.varDecl(javaType() + "[]", "_choice", "new " + 
		javaType() + "[" + enamel + 
		func + ".size()]");
	    jif.varDecl("int", "l", enamel +
		    func + ".size()");

	    // for each = foriter = 0; foriter < foriterlimit; foriter++
	    JavaFor jfor = new JavaFor(jif);
	    jfor.setCond("int i = 0", "i < l", "i++");
	    jfor.startBody();
	    jfor.assign("_choice[i]","new " +
		       javaType() + "((" + 
		       javaTypeAsParent(intrinsicType) + ")" + enamel + 
			func + 
		       ".elementAt(i), " + "0)");
	    jfor.endFor();
	    args[0] = "_choice";
	    jif.ocall(castedObj, "setChoice", args);
	 }
	jif.call("setDone", null);
	jif.returnStmt("");
	jif.endIfStmt();
    }

    /**
     * Emits a synchronized set overload taking argType, or argType's parent-type form when
     * parentType is true. The generated body first calls valid(s). If that passes, it scans values
     * for the entry equal to s, stores the matching string in the impl field, calls fromString
     * with it and returns. When valid fails or no entry matches, control reaches the end of the
     * method, which throws EventIllegalValueException naming the generated class.
     */
    private void emitSet(JavaClass js, String argType, boolean parentType) 
	    throws IOException {
	JavaMethod setm = new JavaMethod(js);
	setm.setName("set");
	if (parentType) {
	    setm.addFormalArg(javaTypeAsParent(argType), "s");
	} else {
	    setm.addFormalArg(argType, "s");
	}

	setm.setSync(true);
	setm.addException("ConstraintViolationException");
	setm.startBody();
	JavaIfStmt outer_jif = new JavaIfStmt(setm);

	outer_jif.setCond("valid(s) == true");
	outer_jif.startBody();

	outer_jif.varDecl("String", "string_s");
	// A parent-type argument is turned into string_s through toString. For a basic type, a fresh
	// class_s instance is also declared so that each values entry can be parsed into it for
	// comparison.
	if (parentType) {
	    outer_jif.ofcall("s", "string_s", "toString", null);
	    if (isBasic(argType))
	        outer_jif.varDecl(javaTypeAsParent(argType), "class_s", "new " +
			javaTypeAsParent(argType) + "()");
	} else {
	    outer_jif.assign("string_s", "s");
	}
	String args[] = new String[0];
	args = new String[1];
	args[0] = new String("string_s");

	outer_jif.varDecl("int", "l", "values.length");

	// for each = foriter = 0; foriter < foriterlimit; foriter++
	JavaFor jfor = new JavaFor(outer_jif);
	jfor.setCond("int i = 0", "i < l", "i++");
	jfor.startBody();

	// class_s is reparsed from values[i] on every pass, so the comparison below sees the i-th
	// item. For example, with values {"1","2"}, the second pass compares s.getValue() with the
	// value parsed from "2".
	if (parentType && 
	    isBasic(argType)) {
	    String[] args1 = {"values[i]"};
	    jfor.ocall("class_s", "fromString", args1);
	}

	JavaIfStmt jif = new JavaIfStmt(jfor);
	// String-based arguments are compared as text with compareTo, and basic arguments by their
	// getValue() results.
	if (!isBasic(argType)) {
	    jif.setCond("string_s.compareTo(values[i]" + ") == 0");
	} else {
	    jif.setCond("s.getValue() == class_s.getValue()");
	}
	jif.startBody();
	jif.assign(attrImplName(), "string_s");
	jif.call("fromString", args);
	jif.returnStmt(null);
	jif.endIfStmt();
	jfor.endFor();

	outer_jif.endIfStmt();

	setm.throwException( "EventIllegalValueException(" +
		      "\"Invalid argument to set.\", \"" +
                      js.getName() + "\", " +
                      "\"set\")");
	setm.endMethod();
    }

    /**
     * Emits the assignment that allocates this element's ContentElement listener, then the push of
     * that listener onto getStack(); occurs must be non-null. occurSpec 2, 3 and 4 map to RANGE
     * with occurs' own max and min. 0 maps to ZEROTOMANY with max 1 and min 0, and any other value
     * maps to ONETOMANY with max 1 and min 1.
     */
    public void emitListenerInit(JavaScope js, String name, 
	    JbOccuranceImpl occurs) throws IOException {
	Debug.log.debug("JbXmlEnum: emitListenerInit");
	Contract.require(occurs != null);
	String oname = name;
	if (name == null)
	    oname = "null";

	// emit the allocation of listener attribute.
	String occur_name, max, min;
	if (occurs.occurSpec() == 2 ||
		occurs.occurSpec() == 3 ||
		occurs.occurSpec() == 4  ) {
	    occur_name = "ContentElement.RANGE";
	    max = String.valueOf(occurs.getMaxOccurance());
	    min = String.valueOf(occurs.getMinOccurance());
	} else { 
	if (occurs.occurSpec() == 0) {
            occur_name = "ContentElement.ZEROTOMANY";
	    max = String.valueOf(1);
	    min = String.valueOf(0);
	} else {
            occur_name = "ContentElement.ONETOMANY";
	    max = String.valueOf(1);
	    min = String.valueOf(1);
	}
	}

	// A null name is emitted as the bare literal null, not as a quoted string. For example, name
	// "size" gives new ContentElement("size", ..., this), while a null name gives new
	// ContentElement(null, ..., this).
	if (name == null) {
	    js.assign(listenerAttrName(occurs), "new ContentElement(" +
			oname 	+ ", " +
			"\"" + getLocalType() + "\"" + ", " +
			"null" + ", " +
			occur_name + ", " +
			max + ", " +
			min + ", " +
			"ContentElement.DATA, " +
			"this)");
	} else {
	    js.assign(listenerAttrName(occurs), "new ContentElement(" +
			"\"" + oname + "\"" + ", " +
			"\"" + getLocalType() + "\"" + ", " +
			"null" + ", " +
			occur_name + ", " +
			max + ", " +
			min + ", " +
			"ContentElement.DATA, " +
			"this)");
	}

	// emit the pushing of the attribute on the stack
	String[] args = new String[1];
	args[0] = listenerAttrName(occurs);
	// The push comes after the assignment, so the stack receives the newly built listener rather
	// than the field's earlier value.
	js.ocall("getStack()", "push", args);

    }

    /**
     * Emits set(int). When valid(s) accepts the index, the impl field and string_s both take
     * values[s], and fromString receives that string; otherwise the generated code throws
     * EventIllegalValueException. Because values and the constants share item order, index 0
     * selects the first item's string.
     */
    private void emitSetEnum(JavaClass js, String argType) 
	    throws IOException {
	JavaMethod setm = new JavaMethod(js);
	setm.setName("set");
	setm.addFormalArg(argType, "s");

	setm.setSync(true);
	setm.addException("ConstraintViolationException");
	setm.startBody();
	setm.varDecl("String", "string_s");
	
	String args[] = {"string_s"};

	JavaIfStmt jif = new JavaIfStmt(setm);
	jif.setCond("valid(s)");
	jif.startBody();
	jif.assign(attrImplName(), "values[s]");
	jif.assign("string_s", "values[s]");
	setm.call("fromString", args);

	jif.startElse();

	jif.throwException("EventIllegalValueException("+
		      "\"Invalid argument to set.\", \"" +
                      js.getName() + "\", " +
                      "\"set\")");
	jif.endIfStmt();	
	setm.endMethod();
    }

    /**
     * Emits setNonValidating, which matches s against values in the same way as the parent-type
     * set but skips the valid(s) call. When nothing matches, the generated method returns without
     * storing anything and without throwing.
     */
    private void emitSetNonValidating(JavaClass js, String argType) 
	    throws IOException {
	JavaMethod setm = new JavaMethod(js);
	setm.setName("setNonValidating");
	setm.addFormalArg(javaTypeAsParent(argType), "s");
	setm.addException("ConstraintViolationException");
	setm.setSync(true);
	setm.startBody();

	setm.varDecl("String", "string_s");
	setm.ofcall("s", "string_s", "toString", null);
	if (isBasic(argType))
	    setm.varDecl(javaTypeAsParent(argType), "class_s", "new " +
			javaTypeAsParent(argType) + "()");
	String args[] = new String[0];
	args = new String[1];
	args[0] = new String("string_s");

	setm.varDecl("int", "l", "values.length");

	// for each = foriter = 0; foriter < foriterlimit; foriter++
	JavaFor jfor = new JavaFor(setm);
	jfor.setCond("int i = 0", "i < l", "i++");
	jfor.startBody();

	if (isBasic(argType)) {
	    String[] args1 = {"values[i]"};
	    jfor.ocall("class_s", "fromString", args1);
	}

	JavaIfStmt jif = new JavaIfStmt(jfor);
	if (!isBasic(argType)) {
	    jif.setCond("string_s.compareTo(values[i]" + ") == 0");
	} else {
	    jif.setCond("s.getValue() == class_s.getValue()");
	}
	jif.startBody();
	jif.assign(attrImplName(), "string_s");
	jif.call("fromString", args);
	jif.returnStmt(null);
	jif.endIfStmt();
	jfor.endFor();

	setm.endMethod();
    }

    /**
     * xe must be non-null; the factory is handed to the superclass.
     */
    public JbXmlEnum(XmlEnum xe, JbFactory f) {
	super(f);
	Contract.require(xe !=  null);
	astNode = xe;
    }

    protected DataType getAstNode() {
	return astNode;
    }

    /**
     * Emits a constructor. With a null argType it takes no arguments. Otherwise it takes one
     * argument, i, and forwards it to set, so the set overload used depends on i's declared type.
     * When the type has a qualified name, its namespace is passed as a quoted string to setURN
     * before set runs.
     */
    private void emitConstructor(JavaClass js, String argType) throws IOException {
	JavaConstructor jc = new JavaConstructor(js);

	if (argType !=  null)
	    jc.addFormalArg(argType, "i");

	jc.addException("ConstraintViolationException");
	jc.startBody();

	QName qtype = astNode.getQType();
	if (qtype != null) {
            String[] urnarg = new String[1];
            urnarg[0] = new StringBuffer().append("\"")
                                .append(qtype.getNamespace())
				.append("\"").toString();
            jc.call("setURN", urnarg);
	}

	if (argType !=  null) {
	    String arg[] = {"i"};
	    jc.call("set", arg);
	}
	jc.endMethod();
    }

    /**
     * Emits a synchronized getter. For getIndex, the generated code returns the position of the
     * stored string in values, for example 2 when it equals values[2]. It returns -1 when nothing
     * is stored or no entry matches. Any other name returns the stored string and throws
     * EventNotDefinedException when it is null, so only those getters declare NotDefinedException.
     */
    private void emitGet(JavaClass js, String retType, String name) throws IOException {
	JavaMethod getm = new JavaMethod(js);
	getm.setName(name);
	getm.setReturnType(retType);
	getm.setSync(true);
	if (name.compareTo("getIndex") != 0)
	    getm.addException("NotDefinedException");
	getm.startBody();

	if (name.compareTo("getIndex") == 0) {
	    getm.varDecl("int", "l", "values.length");
    	    JavaFor jfor = new JavaFor(getm);
    	    // The null test is part of the loop condition, so when no value is stored the loop
    	    // never runs and -1 is returned.
    	    jfor.setCond("int i = 0", attrImplName() + " != null && i < l", 
			 "i++");
    	    jfor.startBody();
            JavaIfStmt inner_jif = new JavaIfStmt(jfor);
            inner_jif.setCond("values[i].compareTo(" + attrImplName() + 
			") == 0");
            inner_jif.startBody();
            inner_jif.returnStmt("i");
            inner_jif.endIfStmt();
    	    jfor.endFor(); 
	    // no choice set or value not found
	    getm.returnStmt("-1");
	} else { 
	    JavaIfStmt jif = new JavaIfStmt(getm);
	    jif.setCond(attrImplName() + " == null");
	    jif.startBody();
	    jif.throwException("EventNotDefinedException("+
			  "\"Enumeration choice not set\", \"" +
			  js.getName() + "\", " +
			  "\"get\")");
	    jif.endIfStmt();
	    getm.returnStmt(attrImplName());
	}
	getm.endMethod();
    }

    /**
     * Emits valid(s), which returns true when s equals one of the values entries. When the parent
     * type is not intrinsic, the generated method first returns false if super.valid(s) rejects s,
     * so inherited restrictions are checked before the enumeration ones.
     */
    private void emitValid(JavaClass js, String argType, boolean isParentType) throws IOException {
        String parentType = getParentType();
	String args1[];

	JavaMethod validm = new JavaMethod(js);
	validm.setName("valid");
	if (isParentType)  {
	    validm.addFormalArg(javaTypeAsParent(argType), "s");
	} else {
	    validm.addFormalArg(argType, "s");
	}
	validm.setReturnType("boolean");
	validm.addException("ConstraintViolationException");
	validm.startBody();

	if (!intrinsicType(parentType)) {
	    JavaIfStmt jif = new JavaIfStmt(validm);
	    jif.setCond("super.valid(s) == false");
	    jif.startBody();
	    jif.returnStmt("false");
	    jif.endIfStmt();
	}

	// s takes one of three shapes. A non-basic parent-type argument is compared through its
	// toString text. A basic parent-type argument is compared through getValue against class_s,
	// reparsed from each entry. A plain argument is used directly as string_s.
	if (isParentType && !isBasic(argType)) {
	    validm.varDecl("String", "string_s");
	    validm.ofcall("s", "string_s", "toString", null);
	} else if (isParentType) {
	    validm.varDecl(javaTypeAsParent(argType), "class_s", "new " +
			javaTypeAsParent(argType) + "()");
	} else if (!isParentType) {
	    validm.varDecl("String", "string_s");
	    validm.assign("string_s", "s");
	}

	validm.varDecl("int", "l", "values.length");

	// for each = foriter = 0; foriter < foriterlimit; foriter++
	JavaFor jfor = new JavaFor(validm);
	jfor.setCond("int i = 0", "i < l", "i++");
	jfor.startBody();

	if (isParentType && isBasic(argType)) {
	    args1 = new String[1];
	    args1[0] = "values[i]";
	    jfor.ocall("class_s", "fromString", args1);
	}

	JavaIfStmt jif = new JavaIfStmt(jfor);
	if (isParentType && isBasic(argType))
	    jif.setCond("s.getValue() == class_s.getValue()");
	else 
	    jif.setCond("string_s.compareTo(values[i]" + ") == 0");
	jif.startBody();
	jif.returnStmt("true");
	jif.endIfStmt();
	jfor.endFor();
	validm.returnStmt("false");
	validm.endMethod();
    }

    /**
     * Declares one int constant per item, named by enumConstName and valued by the item's
     * position. For example, items red, green and blue get constants valued 0, 1 and 2, matching
     * their indexes in the values array.
     */
    private void emitChoiceConsts(JavaScope js) throws IOException {
	DataItem[] di = astNode.getItems();
        // 0.. x constants.
        for (int i = 0; i < di.length; i++) {
	    js.attrDecl("int", enumConstName(di[i].getValue()), 
			2,  true, true,/*attrDefVal*/ String.valueOf(i));
        }
    }

    /**
     * Emits the class using this type's own name() as the attribute name.
     */
    public void emit() throws CompilerEventIOException {
	emitTypeDef(name());
    }

    /**
     * Emits a two-argument constructor (value i, int j). It sets the URN the same way
     * emitConstructor does, then stores i through setNonValidating, which bypasses valid. j is not
     * read in the generated body; it gives this constructor a different signature from the
     * one-argument form.
     */
    private void emitUnmarshalConstructor(JavaClass js, String argType) 
	    throws IOException {
	JavaConstructor jc = new JavaConstructor(js);
	String arg[] = new String[1];

	jc.addFormalArg(argType, "i");
	jc.addFormalArg("int", "j");

	jc.addException("ConstraintViolationException");
	jc.startBody();

	QName qtype = astNode.getQType();
	if (qtype != null) {
	    String[] urnarg = new String[1];
	    urnarg[0] = new StringBuffer().append("\"")
				.append(qtype.getNamespace())
				.append("\"").toString();
	    jc.call("setURN", urnarg);
	}
	arg[0] = "i";
	jc.call("setNonValidating", arg);
	jc.endMethod();
    }

    /**
     * Emits valid(int) as a range test from the first item's constant to the last item's constant,
     * so with three items it accepts 0 through 2. At least one item is needed, because the code
     * reads di[0]. For a non-intrinsic parent, the condition also requires super.valid(values[s]),
     * which && evaluates only after the range test passes, so values[s] is never indexed out of
     * range.
     */
    private void emitValidEnum(JavaClass js, String argType) 
	    throws IOException {
        String parentType = getParentType();

	JavaMethod validm = new JavaMethod(js);
	validm.setName("valid");
	validm.addFormalArg(argType, "s");
	validm.setReturnType("boolean");
	validm.addException("ConstraintViolationException");
	validm.startBody();
	String superValidation = " && super.valid(values[s])";
	DataItem[] di = astNode.getItems();

	JavaIfStmt jif = new JavaIfStmt(validm);
	if (intrinsicType(parentType)) {
	    jif.setCond("s >= " + enumConstName(di[0].getValue()) +
			" && s <= " + 
                        enumConstName(di[di.length - 1].getValue()));
	} else {
	    jif.setCond("s >= " + enumConstName(di[0].getValue()) +
			" && s <= " + 
                        enumConstName(di[di.length - 1].getValue()) + 
			superValidation);
	}
	jif.startBody();
	jif.returnStmt("true");
	jif.endIfStmt();
	validm.returnStmt("false");
	validm.endMethod();
    }	

    /**
     * Writes the whole enumeration class to a file named attrJavaType(attrName) plus ".java". The
     * class extends the Java form of the parent type. Members are written in a fixed order:
     * constants, values array, impl field, four constructors, the unmarshal constructor, getters,
     * valid overloads, then set overloads. An IOException from any step is rethrown as a
     * CompilerEventIOException writer error.
     */
    public void emitTypeDef(String attrName) throws CompilerEventIOException {
	Debug.log.debug("JbXmlEnum:JbXmlEnum");
	try {
	  String parentType = getParentType();
	  String intrinsicType = leastDerivedType();

	  String tname = attrJavaType(attrName); // type name for enumerated class
	  String fname= tname + ".java"; // java output file name
	  JavaStream str = newJavaStream(fname);

	  // emit fields for the target operations.
	  JavaClass jcl = new JavaClass(str);
	  emitStdHeader(jcl);
	  jcl.packageDecl(getPkgName());
	  jcl.importStmt(veopkg1Name());
	  jcl.importStmt(veopkg2Name());
	  jcl.importStmt(excppkgName());

	  String comment[] = { "This is the interface emitted for",
				"used defined type :" + tname ,
				"A XML Enum type" };
	  jcl.javadocComment(comment);

	  jcl.setName(tname, true);
	  jcl.extend(javaTypeAsParent(parentType));
	  jcl.startBody();
	  emitChoiceConsts(jcl); // constants to achieve -> 0...x
	  emitChoiceArray(jcl); // array of values .. used in set method
	  // The stored choice starts as null; getIndex returns -1 and getToString throws
	  // EventNotDefinedException while it is null.
	  jcl.attrDecl("String", attrImplName(), 1, 
		      false, false,/*attrDefVal*/"null");
	  // Of these four constructors, the int, String and intrinsic-parent ones forward to the set
	  // overload emitted below with the same parameter type.
	  emitConstructor(jcl, null);  // constructor with no args
	  emitConstructor(jcl, "int");  // constructor with int index
	  emitConstructor(jcl, "String");  // constructor with string arg.
	  emitConstructor(jcl, 
		javaTypeAsParent(intrinsicType)); // constructor with basic type
	  emitUnmarshalConstructor(jcl, javaTypeAsParent(intrinsicType));
	  emitGet(jcl, "int", "getIndex"); // get method returning choice index
	  emitGet(jcl, "String", "getToString"); // get method returning choice string
	  emitValidEnum(jcl, "int");
	  emitValid(jcl, "String", false); // valid(type) {}
	  emitValid(jcl, intrinsicType, true); // valid(type) {}
	  emitSetEnum(jcl, "int");  // set method with int
	  emitSet(jcl, "String", false);  // set method with String
	  emitSet(jcl, intrinsicType, true);  // set method with basic type
	  emitSetNonValidating(jcl, intrinsicType);  // non-validating set with basic type
	
	  jcl.endClass();
	  str.close();
	}
	catch (IOException ie) {
	    throw com.selvivo.xdk.excp.soxt.CompilerEventIOException.
				createWriterWriteErrorException("Error "
				+ "in writing to file", "JbXMLEnum", 
				"emitTypedef");
	}
    }

    /**
     * Emits marshalling code that passes the object's value or values to v.visit, together with a
     * quoted "namespace^name" tag and MarshalVisitor.DATA_MODE. For example, namespace urn:x and
     * name color give "urn:x^color". occurSpec 2 and 3 visit the single getter result when it is
     * non-null. Every other spec fetches the array, skips null entries and visits the rest. Both
     * paths pass the null-check if and the getter name to elseMarshallExcep.
     */
    public void emitToXMLTags(JavaMethod jm, JbOccuranceImpl occurs, String name)
		throws IOException {
	Contract.require(occurs != null);
	Contract.require(jm != null);

	String[] args = new String[3];
	args[1] = "\"" + occurs.getQName().getNamespace().toString() + "^" + 
			name + "\"";
	args[2] = "MarshalVisitor.DATA_MODE";

	if (occurs.occurSpec() != 2 &&
	    occurs.occurSpec() != 3) {
	    jm.lineComment("Occurance == * | + | n,m");

	    JavaBlock jb = new JavaBlock(jm);
	    jb.startBody();
	    jb.varDecl(javaType() + "[]", "_tmp", 
			"obj.get" + name(occurs) + "()");
	    JavaIfStmt jif = new JavaIfStmt(jb);
	    jif.setCond("_tmp != null");
	    jif.startBody();

	    JavaFor jfor = new JavaFor(jif);
	    jfor.setCond("int i = 0", "i < _tmp.length", "i++");
	    jfor.startBody();

	    JavaIfStmt nested_jif = new JavaIfStmt(jfor);
	    nested_jif.setCond("_tmp[i] != null");
	    nested_jif.startBody();
	    args[0] = "_tmp[i]";
	    nested_jif.ocall("v", "visit", args);
	    nested_jif.endIfStmt();
	    jfor.endFor(); 
	    elseMarshallExcep(jif, occurs, "get" + name(occurs));
	    jif.endIfStmt();
	    jb.endBlock();
	} else {
	    jm.lineComment("Occurance == ? | 1");
	    JavaIfStmt jif = new JavaIfStmt(jm);
	    jif.setCond("obj.get" + name(occurs) + "() != null");
	    jif.startBody();
	    args[0] = "obj.get" + name(occurs) + "()";
	    jif.ocall("v", "visit", args);
	    elseMarshallExcep(jif, occurs, "get" + name(occurs));
	    jif.endIfStmt();
	}
    }

    /**
     * Choice form of emitToXMLTags. Instead of calling a getter, it tests the generated variable
     * et with instanceof against the array type or the single enum type. The test passes only
     * while choiceMarshalled is false. After visiting, the code sets choiceMarshalled to true, so
     * later choice branches in the same generated method skip marshalling.
     */
    public void emitToChoiceXMLTags(JavaScope jm, JbOccuranceImpl occurs, 
	    String name) throws IOException {
	Contract.require(occurs != null);
	Contract.require(jm != null);

	String[] args = new String[3];
	args[1] = "\"" + occurs.getQName().getNamespace().toString() + "^" +
			name + "\"";
	args[2] = "MarshalVisitor.DATA_MODE";

	if (occurs.occurSpec() != 2 &&
	    occurs.occurSpec() != 3) {
	    jm.lineComment("Occurance == * | + | n,m");
	    JavaIfStmt jif = new JavaIfStmt(jm);
	    jif.setCond("et != null && et instanceof " + 
				javaType() + "[]" +
			" && choiceMarshalled == false");
	    jif.startBody();
	    jif.varDecl(javaType() + "[]", "_choice", 
			"(" + javaType() + "[]" + ") et");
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
	} else {
	    jm.lineComment("Occurance == ? | 1");
	    JavaIfStmt jif = new JavaIfStmt(jm);
	    jif.setCond("et != null && et instanceof " + javaType() +
		" && choiceMarshalled == false");
	    jif.startBody();
	    jif.varDecl(javaType(), "_choice", 
			"(" + javaType() + ") et");
	    args[0] = "_choice";
	    jif.ocall("v", "visit", args);
	    jif.assign("choiceMarshalled", "true");
	    jif.endIfStmt();
	}
    }

    /**
     * Declares the listener field, initially null. emitListenerInit later assigns it, and the
     * close-up calls read its getVector().
     */
    public void emitListenerAttr(JavaScope js, String name, JbOccuranceImpl occurs) throws IOException {
	Debug.log.debug("JbXmlEnum: emitListenerAttr");
	// emit a holder for the listener of the enumeration type variable
	js.attrDecl("ContentElement", listenerAttrName(occurs), 
	  1, false, false,/*attrDefVal*/ "null");
    }

    /**
     * Builds the values array initializer from the items in order, so entry i pairs with the
     * constant that emitChoiceConsts gives the value i.
     */
    private void emitChoiceArray(JavaScope js) throws IOException {
	String initArray = "{";
	DataItem[] di = astNode.getItems();
        for (int i = 0; i < di.length; i++) {
           if (i > 0) {
		 initArray += ",";
	   }

	   // parse the string and replace any embedded quotes with suitable
	   // escape sequence.
	   String val = "";
           int quoteidx = 0;
	   int lastquoteidx = 0;
	   // Backslashes are doubled before quotes are handled, so the backslashes added in front of
	   // quotes are not doubled again.
	   String startVal = di[i].getValue().replace("\\", "\\\\"); 
	   // Each backslash and double quote is escaped so the generated array literal stays valid Java. For
	   // example, a"b is emitted as "a\"b"; no other characters are escaped. No items gives "{}".
	   quoteidx = startVal.indexOf('"');
	   if (quoteidx != -1) {
	       // lastquoteidx marks the character after the last copied quote. For example, x"y"z is
	       // split into x, y and z, which are joined with \" between them.
	       while (quoteidx != -1) {
	           val += startVal.substring(lastquoteidx, quoteidx);
	           val += "\\\"";
		   lastquoteidx = quoteidx + 1;
	           quoteidx = startVal.indexOf('"', lastquoteidx);
	       }
	       val += startVal.substring(lastquoteidx);
	   } else {
	       val = startVal;
	   }

	   initArray +=	"\"" + val + "\"";
	}
	js.attrDecl("String[]", "values", 
		      1, true, true, 
		      /*attrDefVal*/ initArray + "}");
    }

    /**
     * The underscore prefix means a constant name never begins with a digit, even for an item such
     * as 10.
     */
    private String enumConstName(String str) {
	Contract.require(str !=  null);
	return "_" + nsJavalize(str);
    }

}
