/*
 * Generates Java source for an element whose content is plain data, writing into the JavaScope or
 * JavaMethod it is given. The data type's backend is looked up on each call through
 * JbBackend.getJbBackend(getDataType()). It supplies the accessor name, Java type and namespace,
 * and most emit methods simply hand their work to it. The methods written here produce a field
 * with its setter and getter, bodiless declarations of those methods, a ContentElement listener
 * setup, and a marshalling call guarded by a presence test, which for basic types rests on a
 * boolean Defined flag.
 */
package com.selvivo.xdk.soxt.be.jbean.structures;

import com.selvivo.util.contract.Contract;
import com.selvivo.util.debug.Debug;
import com.selvivo.xdk.soxt.be.jbean.JbFactory;
import com.selvivo.xdk.soxt.be.outstream.JavaIfStmt;
import com.selvivo.xdk.soxt.be.outstream.JavaMethod;
import com.selvivo.xdk.soxt.be.outstream.JavaMethodDecl;
import com.selvivo.xdk.soxt.be.outstream.JavaScope;
import com.selvivo.xdk.swi.soxt.ast.datatypes.DataType;
import com.selvivo.xdk.swi.soxt.ast.structures.ElementData;

import java.io.IOException;

public class JbElementDataImpl extends JbAnonType {

	// This is the node in the AST
	private ElementData astNode;

	public JbElementDataImpl(ElementData n, JbFactory fact){
		super(n,fact);
		astNode = n;
	}
	
	/**
	 * Emits a field, a setter that stores its argument and a getter that returns it; the name
	 * argument is not used, since the accessor suffix comes from the backend's name(occurs).
	 */
	public void emitSetandGet(JavaScope js, String name, JbOccuranceImpl occurs) throws IOException {
		Debug.log.debug("JbElementData: emitSetandGet");
		DataType dt = getDataType();
		JbBackend jbb = JbBackend.getJbBackend(dt);
		String ename = jbb.name(occurs);
		// The field name is the local type plus this occurrence's sibling index, so two
		// occurrences of one type in the same parent get separate fields; e.g. local type "price"
		// at index 1 gives "price1", while the accessors are named from ename.
		String aname = getLocalType()+occurs.seqNumber();
		
		// XXX may need to generate a structure name for complexTypes in
		// javatypeinit
		js.attrDecl(jbb.javaType(),aname,1,false,false,jbb.javaTypeInit(getLocalType()));

		JavaMethod setm = new JavaMethod(js);
		setm.setName("set"+ename);
		setm.addFormalArg(jbb.javaType(),"s");
		setm.startBody();
		setm.assign(aname,"s");
		// Recording the assignment lets the generated IsDefined method tell a value that was set
		// from the field's initial value.
		if (isBasic(getLocalType()))
			setm.assign(ename+"Defined","true");
		setm.endMethod();
		JavaMethod getm = new JavaMethod(js);
		getm.setName("get"+ename);
		getm.setReturnType(jbb.javaType());
		getm.startBody();
		getm.returnStmt(aname);
		getm.endMethod();

		// For basic types presence is tracked by a flag that starts at false and that only the
		// setter turns on; emitToXMLTags tests it through the IsDefined method.
		if (isBasic(getType()))
		{
			js.attrDecl("boolean",ename+"Defined",1, false, false, "false");
			js.lineComment("For occurs ? basis type we add a defined test");
			JavaMethod isdef = new JavaMethod(js);
			isdef.setName(ename+"IsDefined");
			isdef.setReturnType("boolean");
			isdef.startBody();
			isdef.returnStmt(ename+"Defined");
			isdef.endMethod();
		}
	}

	/**
	 * Emits code that creates this occurrence's ContentElement listener, passing null, the local
	 * type, the namespace, RANGE, then "1" and "0" in that order, DATA and the generated object
	 * itself; occurs must be non-null because it names the listener attribute.
	 */
	public void emitListenerInit(JavaScope js, String name, JbOccuranceImpl occurs) throws IOException {
		Debug.log.debug("JbElementDataImpl: emitListenerInit");

		Contract.require(occurs!=null);
		String occur_name = "ContentElement.RANGE";
		String max = String.valueOf(1);
		String min = String.valueOf(0);

		// This emits the ContentElement initializer
		js.assign(listenerAttrName(occurs),"new ContentElement(null, \""+getLocalType()+"\", "
											+ "\""+getNamespace()+"\", "
											+ occur_name +", "+ max +", "+ min +", ContentElement.DATA, this)");
		// The push follows the assignment so the stack receives the element just created.
		js.ocall("getStack()", "push", new String[]{listenerAttrName(occurs)});
	}
	
	/**
	 * Emits bodiless signatures matching emitSetandGet, with the parameter and return type taken
	 * from this object's javaType() rather than the backend's.
	 */
	public void emitSetandGetDecl(JavaScope js, String name, JbOccuranceImpl occurs) throws IOException {
		Debug.log.debug("JbElementData: emitSetandGetDecl");
		DataType dt = getDataType();
		JbBackend jbb = JbBackend.getJbBackend(dt);
		String ename = jbb.name(occurs);
		
		JavaMethodDecl setm = new JavaMethodDecl(js,true);
	setm.setName("set"+ename);
		setm.addFormalArg(javaType(),"s");
	setm.endMethodDecl();

	JavaMethodDecl getm = new JavaMethodDecl(js,true);
getm.setName("get"+ename);
		getm.setReturnType(javaType());
	getm.endMethodDecl();

		if (isBasic(getType()))
	{
		js.lineComment("For occurs ? basis type we add a defined test");
			JavaMethodDecl isdef = new JavaMethodDecl(js,true); 
		isdef.setName(ename+"IsDefined");
		isdef.setReturnType("boolean");
		isdef.endMethodDecl();
	}
	
	}

	/**
	 * This and the following delegating methods pass their arguments unchanged to the backend of
	 * the data type.
	 */
	public void emitChoiceAssign(JavaScope jm, JbOccuranceImpl occurs) throws IOException {
		DataType dt = getDataType();
		JbBackend jbb = JbBackend.getJbBackend(dt);
		jbb.emitChoiceAssign(jm, occurs);
	}

	public void emitChoiceCloseUpCall(JavaScope js, String name, String castType, JbOccuranceImpl occurs) throws IOException {
		DataType dt = getDataType();
		JbBackend jbb = JbBackend.getJbBackend(dt);
		jbb.emitChoiceCloseUpCall(js, name, castType, occurs);
	}

	public void emitCloseUpCall(JavaScope js, String name, String castType, JbOccuranceImpl occurs) throws IOException {
		DataType dt = getDataType();
		JbBackend jbb = JbBackend.getJbBackend(dt);
		jbb.emitCloseUpCall(js, name, castType, occurs);
	}

	public void emitMemberInit(JavaMethod jm, String name, JbOccuranceImpl occurs) throws IOException {
		DataType dt = getDataType();
		JbBackend jbb = JbBackend.getJbBackend(dt);
		jbb.emitMemberInit(jm, name, occurs);
	}

	/**
	 * Wraps the marshalling call in a presence test: with ename "Price", a basic local type yields
	 * if (obj.PriceIsDefined()), any other yields if (obj.getPrice() != null).
	 */
	public void emitToXMLTags(JavaMethod jm, JbOccuranceImpl occurs, String name) throws IOException {
		Contract.require(occurs!=null && jm!=null);
		DataType dt = getDataType();
		JbBackend jbb = JbBackend.getJbBackend(dt);
		String dtstr = getLocalType();

		jm.lineComment("Occurance == ?");
		JavaIfStmt jif = new JavaIfStmt(jm);

		if (isBasic(dtstr))
			jif.setCond("obj."+jbb.name(occurs)+"IsDefined()");
		else
			jif.setCond("obj.get"+jbb.name(occurs)+"() != null");
		jif.startBody();
		
		// The visitor receives the getter's value, a null second argument and DATA_MODE.
		jm.ocall("v", "visit", 
				new String[] {"obj.get"+jbb.name(occurs)+"()",
							  "null",
							  "MarshalVisitor.DATA_MODE"});
		jif.endIfStmt();
	}

	public void emitToChoiceXMLTags(JavaScope jm, JbOccuranceImpl occurs, String name) throws IOException {
		DataType dt = getDataType();
		JbBackend jbb = JbBackend.getJbBackend(dt);
		jbb.emitToChoiceXMLTags(jm, occurs, name);

	}

	public void emitMembersAsFormals(JavaMethod jm, String name, JbOccuranceImpl occurs) throws IOException {
		DataType dt = getDataType();
		JbBackend jbb = JbBackend.getJbBackend(dt);
		jbb.emitMembersAsFormals(jm, name, occurs);
	}

	public void emitListenerAttr(JavaScope js, String name, JbOccuranceImpl occurs) throws IOException {
		Debug.log.debug("JbAnonType: emitListenerAttr");
		DataType dt = getDataType();
		JbBackend jbb = JbBackend.getJbBackend(dt);
		jbb.emitListenerAttr(js, name, occurs);
	}

	/**
	 * emitListenerInit embeds this namespace in the generated code as a string literal.
	 */
	public String getNamespace() {
		DataType dataType = getDataType();
			JbBackend jbb = JbBackend.getJbBackend(dataType);
		return jbb.getNamespace();
	}
}
