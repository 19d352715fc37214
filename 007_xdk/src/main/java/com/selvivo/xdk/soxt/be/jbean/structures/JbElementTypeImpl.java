/*
 * Generates the Java sources for one element type of a schema AST. The outputs are an X2j
 * unmarshaller class, an interface and implementation class for sequence or choice content, an
 * attribute interface and class, and an attribute marshaller class. Each emitter opens a
 * JavaStream named after the element, writes header, package, imports and a declaration, then body
 * and close. Its superclass is the parent type's matching class when the AST node has a parent,
 * otherwise a fixed base. Fragment emitters append statements to a scope owned by another emitter,
 * reached through JbBackend.getJbBackend. The emitted pieces rely on shared generated names such
 * as curObj, _attr, _nsVector and choiceMarshalled.
 */
package com.selvivo.xdk.soxt.be.jbean.structures;

import com.selvivo.util.contract.Contract;
import com.selvivo.util.debug.Debug;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.base.util.FilePackageResolver;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.excp.soxt.CompilerEventIOException;
import com.selvivo.xdk.soxt.be.jbean.JbFactory;
import com.selvivo.xdk.soxt.be.outstream.JavaBlock;
import com.selvivo.xdk.soxt.be.outstream.JavaClass;
import com.selvivo.xdk.soxt.be.outstream.JavaConstructor;
import com.selvivo.xdk.soxt.be.outstream.JavaFor;
import com.selvivo.xdk.soxt.be.outstream.JavaIfStmt;
import com.selvivo.xdk.soxt.be.outstream.JavaInterface;
import com.selvivo.xdk.soxt.be.outstream.JavaMethod;
import com.selvivo.xdk.soxt.be.outstream.JavaMethodDecl;
import com.selvivo.xdk.soxt.be.outstream.JavaScope;
import com.selvivo.xdk.soxt.be.outstream.JavaStream;
import com.selvivo.xdk.soxt.be.outstream.JavaTry;
import com.selvivo.xdk.soxt.be.outstream.JavaWhile;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.ast.datatypes.AttrDef;
import com.selvivo.xdk.swi.soxt.ast.structures.ElementType;
import com.selvivo.xdk.swi.soxt.ast.structures.Occurance;

import java.io.IOException;

/**
 * Backend for one ElementType node; fragment emitters such as emitListenerInit and emitToXMLTags
 * are reached through JbBackend.getJbBackend by the emitters of the types that contain this
 * element.
 */
public class JbElementTypeImpl extends JbContentModelImpl {
    /**
     * Set once by the constructor; every emitter reads the parent type, contents, attributes,
     * schema and qualified type from it.
     */
    private ElementType	 astNode;

    /**
     * Writes X2j<name>.java, the class that builds a bean from start and end tag events. It
     * extends the parent type's X2j class, so subtypes inherit curObj and the parent's setup,
     * attribute and closeUp, or ElementUnmarshaller for a root type. The start-tag constructor,
     * clearAll and start all build curObj before calling setup, processAttributes and
     * processNamespaceDecls.
     */
    protected void
    emitX2j() throws CompilerEventIOException {
	try {
	String fname = "X2j" + name() + ".java";
        JavaStream str = newJavaStream(fname);
        JavaClass jcl = new JavaClass(str);

	emitStdHeader(jcl);
	jcl.packageDecl(getPkgName());
	jcl.importStmt(veopkg1Name());
	jcl.importStmt(veopkg2Name());
        jcl.importStmt(veopkg3Name());
	jcl.importStmt(excppkgName());

	// Each import is passed as an array of package name parts ending in a wildcard.
	String javautil[] = {"java",JbBackend.sutil,"*"};
	jcl.importStmt(javautil);

	String rtimeevent[] = {JbBackend.scom,JbBackend.corpName,JbBackend.sxdk, JbBackend.sbase,"event","*"};
	jcl.importStmt(rtimeevent);

	String rtimefilter[] = {JbBackend.scom,JbBackend.corpName,JbBackend.sxdk, JbBackend.sbase,"filter","*"};
	jcl.importStmt(rtimefilter);

	String comment[] ={"This is the XML to Java class emitted for", "element type :" + name(), "All comments in SOX goes in here"};
	jcl.javadocComment(comment);
	jcl.setName("X2j" + name(),true);

	// The superclass choice decides where curObj comes from: only the root unmarshaller declares
	// it, and subtypes reach it through this inheritance.
	DefinitionType parent = astNode.getParent();
	if (parent != null){
	    JbBackend jbb = JbBackend.getJbBackend(parent);
	    jcl.extend(jbb.x2jParentClassName());
	} else {
	    jcl.extend("com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller");
	}

	jcl.implement("com.selvivo.xdk.base.filter.Actor");

	jcl.startBody();

	// Declared outside the try because the same contents array drives the listener initialization
	// in setup and the closeUp calls further down.
	Occurance occ[] = null;
	try {
	    occ = astNode.getDirectContents();
	    for (int j = 0, i = occ.length; j < i; ++j) {
		JbBackend jbb = JbBackend.getJbBackend(occ[j]);
		// Each direct content occurrence declares its own listener field on the generated class.
		jbb.emitListenerAttr(jcl,null,null);
	    }
	} catch (ASTException e) {
	    Contract.require(false,"getDirectContents() should not fail if AST is valid");
	}

	// Only the root type's class declares curObj; a subtype would otherwise hide the inherited
	// field with a second one.
	if (parent == null){
	    jcl.attrDecl(iname(name()),"curObj", 0, false, false, "null");
	}

	// Need a constructor
	jcl.javadocComment("Used only by the Document class to create the root element.");
	JavaConstructor jm = new JavaConstructor(jcl);
	jm.startBody();
	jm.call("super",null);
	jm.endMethod();

	jcl.javadocComment("Used only to compile subclasses of an elementtype.");
 	jcl.javadocComment("@param parent The parent unmarshalling class of this.");
	JavaConstructor jm1 = new JavaConstructor(jcl);
	jm1.addFormalArg("ElementUnmarshaller","parent");
	jm1.startBody();
	String superargs[] = { "parent" } ;
	jm1.call("super",superargs);
	jm1.endMethod();

	jcl.javadocComment("Used to construct all non-root elementtypes.");
	jcl.javadocComment("@param parent The parent unmarshalling class of this.");
	jcl.javadocComment("@param e The start tag event.");
	JavaConstructor jm12 = new JavaConstructor(jcl);
	jm12.addFormalArg("ElementUnmarshaller","parent");
	jm12.addFormalArg("StartTagEvent","e");
	jm12.startBody();
	String superargs1[] = { "parent" } ;
	jm12.call("super",superargs1);
	// curObj must be assigned before processNamespaceDecls runs, since that generated method casts
	// curObj and calls addToNamespaceList and setDefaultNamespace on it.
	jm12.assign("curObj", "new " + iname(name()) +"(e.getQualifiedName(), getIdentity())");
	jm12.call("setup",null);
	String processAttributesArg[] = { "e" } ;
	jm12.call("processAttributes",processAttributesArg);
	String namespaceargs[] = { "e" } ;
	jm12.call("processNamespaceDecls",namespaceargs);
	jm12.endMethod();

	jcl.javadocComment("Used to initialize all elements of the content model.");
	JavaMethod jm13 = new JavaMethod(jcl);
	jm13.setName("setup");

	jm13.startBody();
	jm13.varDecl("Vector","matchVector");
	jm13.varDecl("String[]", "nameType");
	// Runs from the last occurrence to the first. Where each init pushes its listener, as
	// emitListenerInit below does with getStack().push, the first content item ends on top of the
	// stack.
	for (int j = occ.length-1; j >= 0; j--) {
	    JbBackend jbb = JbBackend.getJbBackend(occ[j]);
	    jbb.emitListenerInit(jcl,null,null);
	}

	// A subtype's setup calls the parent's setup after its own listener code, so inherited content
	// is initialized last.
	if (astNode.getParent() != null){
	    jm13.ocall("super","setup",null);
	}

	jm13.endMethod();

	jcl.javadocComment("Used to initialize a particular attribute.");
	jcl.javadocComment("@param e The attribute in the instance.");
	JavaMethod jm14 = new JavaMethod(jcl);
	jm14.setName("attribute");
	jm14.setReturnType("boolean");
	jm14.addFormalArg("Attribute","e");
	jm14.addException("ConstraintViolationException");
	jm14.startBody();

	// isAttribute starts from the parent's answer, so an attribute the parent type already accepts
	// counts as matched even if this type defines none.
	if (parent != null){
	    jm14.varDecl("boolean", "isAttribute", "super.attribute(e)");
	} else {
	    jm14.varDecl("boolean", "isAttribute", "false");
	}

	AttrDef[] attrDefs = astNode.getAttributes();
	int attrDefsLength = attrDefs.length;
	// The local _attrName is emitted only when at least one attribute definition writes code after
	// it.
	if (attrDefsLength > 0){
	    jm14.varDecl("String", "_attrName", "e.getName().getLocalName()");
	}

	for (int j = 0; j < attrDefsLength; j++) {
	    JbBackend jbb = JbBackend.getJbBackend(attrDefs[j]);
	    jbb.emitAttrUnmarshal(jm14,getLocalJavaType());
	}
	// The generated method returns true when the parent or one of this type's attribute handlers
	// accepted the attribute; processAttributes uses this result.
	jm14.returnStmt("isAttribute");
	jm14.endMethod();

	jcl.javadocComment("Used to process all the attributes found in a start tag event.");
	jcl.javadocComment("@param e The start tag event.");
	JavaMethod jm15 = new JavaMethod(jcl);
	jm15.setName("processAttributes");
	jm15.addFormalArg("StartTagEvent","e");
	jm15.startBody();
	// Attributes that attribute() does not match go to storeAttribute. The try wraps the whole
	// loop, so the first ConstraintViolationException is passed to addException and ends
	// processing of the remaining attributes.
	jm15.varDecl("Enumeration","_atts","e.attributes()");
	JavaTry jtry = new JavaTry(jm15);
	JavaWhile jw = new JavaWhile(jtry);
	jw.setCond("_atts.hasMoreElements()");
	jw.startBody();
	jw.varDecl("Attribute","_curattr","(Attribute)_atts.nextElement()");
	jw.varDecl("boolean", "_attrMatched","false");
	String args0[] = { "_curattr" } ;
	jw.ofcall("this","_attrMatched","attribute",args0);
	JavaIfStmt jif = new JavaIfStmt(jw);
	jif.setCond("_attrMatched == false");
	jif.startBody();
	jif.call("storeAttribute", args0);
	jif.endIfStmt();
	jw.endWhile();
	jtry.catchStart("ConstraintViolationException","_pe");
	String args1[] = { "_pe" } ;
	jtry.call("addException", args1);
	jtry.endTry();
	jm15.endMethod();

	jcl.javadocComment("Used to process all the namespace declarations found in a start tag event.");
	jcl.javadocComment("@param e The start tag event.");
	JavaMethod jm16 = new JavaMethod(jcl);
	jm16.setName("processNamespaceDecls");
	jm16.addFormalArg("StartTagEvent","e");
	jm16.startBody();
	// Every namespace declaration of the start tag is added to curObj through a cast to the
	// implementation class iname(name()); the tag's default namespace is then set on the same
	// object.
	jm16.varDecl("Enumeration","_nsdecls","e.namespaceDecls()");
	JavaWhile jw1 = new JavaWhile(jm16);
	jw1.setCond("_nsdecls.hasMoreElements()");
	jw1.startBody();
	jw1.varDecl("NamespaceDecl","_curdecl","(NamespaceDecl)_nsdecls.nextElement()");
	String args01[] = { "_curdecl" } ;
	jw1.ocall("((" + iname(name()) + ")curObj)", "addToNamespaceList", args01);
	jw1.endWhile();
	String args11[] = { "e.getDefaultNamespace()" } ;
	jw1.ocall("((" + iname(name()) + ")curObj)", "setDefaultNamespace", args11);
	jm16.endMethod();

	jcl.javadocComment("Used to reset the state of this, and thus enable its reuse.");
	jcl.javadocComment("@param e The start tag event.");
	// clearAll repeats the start-tag constructor's sequence on a fresh bean and then calls
	// resetDone, so a reused unmarshaller's getContents no longer sees the previous element as
	// done.
	JavaMethod jm17 = new JavaMethod(jcl);
	jm17.setName("clearAll");
	jm17.addFormalArg("StartTagEvent","e");
	jm17.startBody();
	jm17.assign("curObj", "new " + iname(name()) +"(e.getQualifiedName(), getIdentity())");
	jm17.call("setup",null);
	String processAttributesArg1[] = { "e" } ;
	jm17.call("processAttributes",processAttributesArg1);
	String namespaceargs1[] = { "e" } ;
	jm17.call("processNamespaceDecls",namespaceargs1);
	jm17.call("resetDone",null);
	jm17.endMethod();

	jcl.javadocComment("Used to process the start tag event as appropriate");
	jcl.javadocComment("@param s The stack of elements seen thus far.");
	jcl.javadocComment("@param e The start tag event.");
	JavaMethod jm18 = new JavaMethod(jcl);
	jm18.setName("start");
	jm18.addFormalArg("ActorState","s");
	jm18.addFormalArg("StartTagEvent","e");
	jm18.startBody();
	// When curObj is still null, as after the no-argument constructor used for the root, start
	// builds and initializes the bean and passes it to setPIUrn and setTypeInfo. Otherwise the
	// event goes to the superclass start.
	JavaIfStmt jif1 = new JavaIfStmt(jm18);
	jif1.setCond("curObj == null");
	jif1.startBody();
	jif1.assign("curObj", "new " + iname(name()) +"(e.getQualifiedName(), getIdentity())");
	jif1.call("setup",null);
	String processAttributesArg2[] = { "e" } ;
	jif1.call("processAttributes",processAttributesArg2);
	String namespaceargs2[] = { "e" } ;
	jm18.call("processNamespaceDecls",namespaceargs2);
	String args12[] = { "curObj" } ;
	jif1.call("setPIUrn",args12);
	String typeInfoArgs[] = { "curObj", "e" } ;
	jif1.call("setTypeInfo",typeInfoArgs);
	jif1.startElse();
	String args[] = { "s", "e" } ;
	jif1.ocall("super","start",args);
	jif1.endIfStmt();
	jm18.endMethod();

	jcl.javadocComment("Used to process the end tag event as appropriate.");
	jcl.javadocComment("@param s The stack of elements seen thus far.");
	jcl.javadocComment("@param e The end tag event.");
	JavaMethod jm19 = new JavaMethod(jcl);
	jm19.setName("end");
	jm19.addFormalArg("ActorState","s");
	jm19.addFormalArg("EndTagEvent","e");
	jm19.startBody();
	JavaIfStmt jif2 = new JavaIfStmt(jm19);
	// closeUp runs only when super.isEnd reports the end of this element. A constraint violation
	// from closeUp is recorded through addException instead of leaving end().
	jif2.setCond("super.isEnd(s, e) == true");
	jif2.startBody();
	JavaTry jtry1 = new JavaTry(jif2);
	jtry1.call("closeUp",null);
	jtry1.catchStart("ConstraintViolationException","_pe");
	String args2[] = { "_pe" } ;
	jtry1.call("addException", args2);
	jtry1.endTry();
	jif2.endIfStmt();
	jm19.endMethod();

	jcl.javadocComment("Used to initialize the bean to the unmarshalled values.");
	JavaMethod jm110 = new JavaMethod(jcl);
	jm110.setName("closeUp");
	jm110.addException("ConstraintViolationException");
	jm110.startBody();

	// The parent's closeUp runs first, so inherited content is filled before this type's own
	// occurrences.
	if (astNode.getParent() != null){
	    jm110.ocall("super","closeUp",null);
	}

	for (int j = 0, i = occ.length; j < i; ++j) {
	    JbBackend jbb = JbBackend.getJbBackend(occ[j]);
	    // modelKind() 1 selects the choice form of each occurrence's closeUp call; every other
	    // model kind uses the plain form.
	    if (modelKind() == 1) {
		jbb.emitChoiceCloseUpCall(jm110,null,getLocalJavaType(),null);
	    } else {
		jbb.emitCloseUpCall(jm110,null,getLocalJavaType(),null);
	    }
	}
	// setDone marks the bean complete; getContents checks this flag through isDone.
	jm110.call("setDone", null);
	jm110.endMethod();

	jcl.javadocComment("Returns the unmarshalled bean.");
	JavaMethod jm111 = new JavaMethod(jcl);
	jm111.setName("getContents");
	jm111.setReturnType("Object");
	jm111.startBody();
	JavaIfStmt jif3 = new JavaIfStmt(jm111);
	// getContents discards the bean and returns null unless closeUp has completed, while
	// internalGetContents below returns curObj in either state.
	jif3.setCond("isDone() == false");
	jif3.startBody();
	jif3.assign("curObj", "null");
	jif3.endIfStmt();
	jm111.returnStmt("curObj");
	jm111.endMethod();

	jcl.javadocComment("Returns the empty bean.");
	JavaMethod jm112 = new JavaMethod(jcl);
	jm112.setName("internalGetContents");
	jm112.setReturnType("Object");
	jm112.startBody();
	jm112.returnStmt("curObj");
	jm112.endMethod();

	jcl.endClass();
	str.close();
	} catch (IOException ie) {
	    throw CompilerEventIOException.createWriterWriteErrorException(
				"Error in writing to file","JbElementTypeImpl","emitX2j");
	}
    }


    /**
     * Writes the implementation class for sequence content, named from the counter in c[0], so it
     * pairs with emitSequenceInterface, which uses the same name. It extends the parent's
     * implementation or ElementTypeImpl. Every emitted constructor sets local type, URN and
     * package and creates _attr.
     */
    protected void
    emitSequenceClass(int[] c) throws CompilerEventIOException {
	try {
	String ename = numberedName(name(), c[0]);
	String fname = iname(ename) + ".java";
	JavaStream str = newJavaStream(fname);
	JavaClass jcl = new JavaClass(str);

	emitStdHeader(jcl);
	jcl.packageDecl(getPkgName());
	jcl.importStmt(veopkg1Name());
	jcl.importStmt(veopkg2Name());
	jcl.importStmt(veopkg3Name());
	jcl.importStmt(veopkg4Name());
	jcl.importStmt(excppkgName());
	jcl.importStmt(qnamePkgName());

	String comment[] ={"This is the class emitted for", "element type :" + name(), "All comments in SOX goes in here"};
	jcl.javadocComment(comment);
	jcl.setName(iname(ename),true);

	DefinitionType parent = astNode.getParent();
	if (parent != null){
	    JbBackend jbb = JbBackend.getJbBackend(parent);
	    jcl.extend(iname(jbb.javaType()));
	} else {
	    jcl.extend("ElementTypeImpl");
	}

	jcl.implement(ename);

	jcl.startBody();

	emitAttrDef(jcl);

	// Need a constructor
	JavaConstructor jm = new JavaConstructor(jcl);
	jm.startBody();
	String[] args = new String[2];
	// The no-argument constructor passes the local Java type's DOC_TYPE constant and a fresh Uuid,
	// where the second constructor takes both from its caller.
	args[0] = getLocalJavaType() + ".DOC_TYPE";
	args[1] = "Uuid.create()";
	jm.call("super",args);
	String[] args1 = new String[1];
	// Local type, namespace URI and package are written as string literals in the generated
	// source, so they are fixed when the code is generated.
	args1[0] = "\"" + getLocalType() + "\"";
	jm.call("setLocalType",args1);
	args1[0] = "\"" + astNode.getSchema().getNamespace().getOriginalURI() + "\"";
	jm.call("setURN",args1);
	args1[0] = "\"" + getPackage() + "\"";
	jm.call("setPackage",args1);
	// _attr is created from the attribute class written by emitAttributeClass; the getters from
	// emitAttrDef return this field.
	jm.assign("_attr","new "+iname(aname())+"()");
	jm.endMethod();

	JavaConstructor jm1 = new JavaConstructor(jcl);
	jm1.addFormalArg("QName", "doc_type");
	jm1.addFormalArg("Identity", "_identity");
	jm1.startBody();
	String[] args2 = new String[2];
	args2[0] = "doc_type";
	args2[1] = "_identity";
	jm1.call("super",args2);
	String[] args11 = new String[1];
	args11[0] = "\"" + getLocalType() + "\"";
	jm1.call("setLocalType",args11);
	args11[0] = "\"" + astNode.getSchema().getNamespace().getOriginalURI() + "\"";
	jm1.call("setURN",args11);
	args11[0] = "\"" + getPackage() + "\"";
	jm1.call("setPackage",args11);
	jm1.assign("_attr","new "+iname(aname())+"()");
	jm1.endMethod();

	Occurance[] allContents = astNode.getContents();
	// The member constructor is emitted only when the content list is non-null and non-empty;
	// otherwise the class has just the two constructors above.
	if ((allContents != null) && (allContents.length > 0)){
	    JavaConstructor jm2 = new JavaConstructor(jcl);
	    emitMembersAsFormals(jm2);
	    jm2.addException("ConstraintViolationException");
	    jm2.startBody();

	    String[] args3 = new String[2];
	    args3[0] = "doc_type";
	    args3[1] = "_identity";
	    jm2.call("super",args3);
	    String[] args12 = new String[1];
	    args12[0] = "\"" + getLocalType() + "\"";
	    jm2.call("setLocalType",args12);
	    args12[0] = "\"" + astNode.getSchema().getNamespace().getOriginalURI() + "\"";
	    jm2.call("setURN",args12);
	    args12[0] = "\"" + getPackage() + "\"";
	    jm2.call("setPackage",args12);
	    jm2.assign("_attr","new "+iname(aname())+"()");
	    emitMemberInit(jm2);
	    jm2.endMethod();
	}

	jcl.lineComment("For each attribute emit Java attribute");
	jcl.lineComment("and set and get methods");
	try {
	    // Each direct content occurrence writes its own field with setter and getter into the
	    // class.
	    Occurance occ[] = astNode.getDirectContents();
	    for (int j = 0, i = occ.length; j < i; ++j) {
		JbBackend jbb = JbBackend.getJbBackend(occ[j]);
		jbb.emitSetandGet(jcl,null,null);
	    }
	} catch( ASTException e) {
	    Contract.require(false,"getDirectContents() should not fail if AST is valid");
	}

	emitWriteToXML(jcl);
	emitMarshalDocument(jcl);
	// Writes the namespace fields and accessors that the X2j processNamespaceDecls and setPIUrn
	// calls rely on.
	emitNamespaceMethods(jcl);
	jcl.endClass();
	str.close();
	} catch (IOException ie) {
	    throw CompilerEventIOException.createWriterWriteErrorException(
				"Error in writing to file","JbElementTypeImpl","emitSequenceClass");
	}
    }

    /**
     * Takes the package from the namespace of the node's qualified type through
     * FilePackageResolver. The node must have a qualified type, because its namespace is read
     * without a null check.
     */
    public String getPackage() {
 	QName qtype = null;

	if (astNode.getQType() != null) qtype = astNode.getQType();
	else qtype = null;

	String lname = FilePackageResolver.getPackageName(qtype.getNamespace());

	return lname;
    }

    /**
     * Writes the interface for sequence content under the same numbered name as emitSequenceClass.
     * It extends the parent's interface, from javaType(), or ElementType, and declares the ID and
     * type members, the typed attribute getter and the content accessor signatures.
     */
    protected void
    emitSequenceInterface(int[] c) throws CompilerEventIOException {
	try {
	    String ename = numberedName(name(), c[0]);
	    String fname = ename + ".java";
	    JavaStream str = newJavaStream(fname);
	    JavaInterface jif = new JavaInterface(str);

	    emitStdHeader(jif);
	    jif.packageDecl(getPkgName());
	    jif.importStmt(veopkg1Name());
	    jif.importStmt(veopkg2Name());
	    jif.importStmt(qnamePkgName());
	    jif.importStmt(excppkgName());

	    String comment[] ={"This is the interface emitted for", "element type :" + name(), "All comments in SOX goes in here"};
	    jif.javadocComment(comment);
	    jif.setName(ename, true);

	    DefinitionType parent = astNode.getParent();
	    if (parent != null){
		JbBackend jbb = JbBackend.getJbBackend(parent);
		jif.extend(jbb.javaType());
	    } else {
		jif.extend("ElementType");
	    }

	    jif.startBody();
	    emitIDandType(jif);
	    emitAttrDecl(jif);
	    emitSetandGetSignatures(jif);
	    jif.endInterface();
	    str.close();
	} catch (IOException ie) {
	    throw CompilerEventIOException.createWriterWriteErrorException(
	    			"Error in writing to file","JbElementTypeImpl","emitSequenceInterface");
        }
    }


    /**
     * Writes namespace and processing-instruction state into an implementation class. The three
     * fields are declared only on a root type; subtypes reach them through their parent
     * implementation superclass.
     */
    protected void emitNamespaceMethods(JavaClass jc)   throws IOException {

	DefinitionType parent = astNode.getParent();
	if (parent == null) {
	    jc.attrDecl("java.util.Vector","_nsVector", 0, false, false, "null");
	    jc.attrDecl("String","_defaultNS", 0, false, false,"null");
	    jc.attrDecl("String","_piUrn", 0, false, false,"null");
	}

	JavaMethod jm = new JavaMethod(jc);
	jm.setName("addToNamespaceList");
	jm.addFormalArg("Object","d");
        jm.startBody();
	JavaIfStmt jif = new JavaIfStmt(jc);
	// The vector is created on the first addToNamespaceList call, so getNamespaceDecls returns
	// null until a declaration has been added.
	jif.setCond("_nsVector == null");
	jif.startBody();
	jif.assign("_nsVector", "new java.util.Vector()");
        jif.endIfStmt();
	String args[] = { "d" } ;
	jm.ocall("_nsVector", "addElement", args);
        jm.endMethod();

	JavaMethod jm1 = new JavaMethod(jc);
	jm1.setName("setDefaultNamespace");
	jm1.addFormalArg("String","ns");
	jm1.startBody();
	jm1.assign("_defaultNS", "ns");
	jm1.endMethod();

	JavaMethod jm2 = new JavaMethod(jc);
	jm2.setName("setPIUrn");
	jm2.addFormalArg("String","s");
	jm2.startBody();
	jm2.assign("_piUrn", "s");
	jm2.endMethod();

	JavaMethod jm3 = new JavaMethod(jc);
	jm3.setName("getNamespaceDecls");
	jm3.setReturnType("java.util.Vector");
	jm3.startBody();
	jm3.returnStmt("_nsVector");
	jm3.endMethod();

	JavaMethod jm4 = new JavaMethod(jc);
	jm4.setName("getDefaultNamespace");
	jm4.setReturnType("String");
	jm4.startBody();
	jm4.returnStmt("_defaultNS");
        jm4.endMethod();

	JavaMethod jm5 = new JavaMethod(jc);
	jm5.setName("getPIUrn");
	jm5.setReturnType("String");
	jm5.startBody();
	jm5.returnStmt("_piUrn");
        jm5.endMethod();

    }

    /**
     * Writes an assignment of a new ContentElement to this occurrence's listener field and then
     * pushes that field onto getStack(); occurs must be non-null. occurSpec 2, 3 and 4 give RANGE
     * with the occurrence's own max and min. 0 gives ZEROTOMANY and any other value ONETOMANY,
     * both with max 1. Example: occurSpec 0 yields ContentElement.ZEROTOMANY, 1, 0.
     */
    public void emitListenerInit(JavaScope js, String name, JbOccuranceImpl occurs) throws IOException{
	Contract.require(occurs != null);
	Debug.log.debug("JbElementTypeImpl: emitListenerInit");

	String occur_name, max, min;
	String oname = name;
	// A null name is written as an unquoted null argument; the test below also treats a name equal
	// to the text null that way, while any other name becomes a quoted literal.
	if (name == null) {
	    oname = "null";
	}

	if ((occurs.occurSpec() == 2) || (occurs.occurSpec() == 3) || (occurs.occurSpec() == 4) ) {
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

        if (oname.compareTo("null") == 0){
	    js.assign(listenerAttrName(occurs), "new ContentElement(" + oname +", \"" + getLocalType() + "\"" + ", \"" + getNamespace() + "\"" + ", " +
	    				occur_name + ", " + max +  ", " + min +  ", ContentElement.ELEMENT, this)");
	} else {
	    js.assign(listenerAttrName(occurs), "new ContentElement(\"" + oname + "\", \"" + getLocalType() + "\"" + ", \"" + getNamespace() + "\"" + ", " +
	    				occur_name + ", " + max +  ", " + min +  ", ContentElement.ELEMENT, this)");
	}
        String args[] = { listenerAttrName(occurs) } ;
	js.ocall("getStack()", "push", args);

    }

    /**
     * The AST node is handed to the superclass and also kept here under its concrete type.
     */
    public JbElementTypeImpl(ElementType et, JbFactory f) {
	super(et, f);
	astNode = et;
    }

    /**
     * Superclass name for a subtype's X2j class; for package a.b and name Book the result is
     * a.b.X2jBook.
     */
    protected String x2jParentClassName(){
	return getPackage() +  ".X2j" + name();
    }

    /**
     * Fully qualified name of the element's Java type; subtypes extend it, and the marshalling
     * code casts to it.
     */
    public String javaType() {
	return getPackage() + "." + getLocalJavaType();
    }

    /**
     * Clears _mycount and passes the counters to the superclass setCount. Both counters are then
     * set back to -1, because setCount receives the same array, so emit(count) starts from -1
     * whatever setCount left in it.
     */
    public void emit() throws CompilerEventIOException {
	int[] counter = new int[2];
	counter[0] = -1;
	counter[1] = -1;
	_mycount = 0;
	super.setCount(counter);

	counter[0] = -1;
	counter[1] = -1;
	emit(counter);
    }

    /**
     * The superclass emission runs first, then the attribute interface and the attribute class for
     * this element.
     */
    public void
    emit(int[] count) throws CompilerEventIOException {
	super.emit(count);
	emitAttributeInterface(count);
	emitAttributeClass(count);
    }

    /**
     * Writes the implementation class for choice content, numbered with c[1] like
     * emitChoiceInterface. Unlike the sequence class it always extends ChoiceImpl, whatever the
     * parent. It has only the two basic constructors and uses emitChoiceMethods instead of
     * per-member setters and getters.
     */
    protected void
    emitChoiceClass(int[] c) throws CompilerEventIOException {
	try {
	String ename = numberedName(name(), c[1]);
	String fname = iname(ename) + ".java";

	JavaStream str = newJavaStream(fname);
	JavaClass jcl = new JavaClass(str);

	emitStdHeader(jcl);
	jcl.packageDecl(getPkgName());
	jcl.importStmt(veopkg1Name());
	jcl.importStmt(veopkg2Name());
	jcl.importStmt(veopkg3Name());
	jcl.importStmt(veopkg4Name());
	jcl.importStmt(excppkgName());
	jcl.importStmt(qnamePkgName());

	String comment[] ={"This is the class emitted for", "element type :" + name(), "All comments in SOX goes in here"};
	jcl.javadocComment(comment);
	jcl.setName(iname(ename),true);

	jcl.extend("ChoiceImpl");

	jcl.implement(ename);

	jcl.startBody();

	emitAttrDef(jcl);

	// Need a constructor
	JavaConstructor jm = new JavaConstructor(jcl);
	jm.startBody();
	String[] args = new String[2];
	args[0] = getLocalJavaType() + ".DOC_TYPE";
	args[1] = "Uuid.create()";
	jm.call("super",args);
	String[] args1 = new String[1];
	args1[0] = "\"" + getLocalType() + "\"";
	jm.call("setLocalType",args1);
	args1[0] = "\"" + astNode.getSchema().getNamespace().getOriginalURI() + "\"";
	jm.call("setURN",args1);
	args1[0] = "\"" + getPackage() + "\"";
	jm.call("setPackage",args1);
	jm.assign("_attr","new "+iname(aname())+"()");
	jm.endMethod();

	JavaConstructor jm1 = new JavaConstructor(jcl);
	jm1.addFormalArg("QName", "doc_type");
	jm1.addFormalArg("Identity", "_identity");
	jm1.startBody();
	String[] args2 = new String[2];
	args2[0] = "doc_type";
	args2[1] = "_identity";
	jm1.call("super",args2);
	String[] args11 = new String[1];
	args11[0] = "\"" + getLocalType() + "\"";
	jm1.call("setLocalType",args11);
	args11[0] = "\"" + astNode.getSchema().getNamespace().getOriginalURI() + "\"";
	jm1.call("setURN",args11);
	args11[0] = "\"" + getPackage() + "\"";
	jm1.call("setPackage",args11);
	jm1.assign("_attr","new "+iname(aname())+"()");
	jm1.endMethod();

	emitChoiceMethods(jcl);
	emitWriteToXML(jcl);
	emitMarshalDocument(jcl);
	emitNamespaceMethods(jcl);
	jcl.endClass();
	str.close();
	} catch (IOException ie) {
	    throw CompilerEventIOException.createWriterWriteErrorException(
				"Error in writing to file","JbElementTypeImpl","emitChoiceClass");
	}
    }


    /**
     * Writes the attribute implementation class iname(aname()), which implements the aname()
     * interface. It extends the parent's attribute implementation, or iname("Attribute") for a
     * root type. Its default constructor wraps all attribute initializers in one try that catches
     * ConstraintViolationException.
     */
    private void emitAttributeClass(int[] c) throws CompilerEventIOException {

	try {
	String fname = iname(aname()) + ".java";
	JavaStream str = newJavaStream(fname);
	JavaClass jcl = new JavaClass(str);

	emitStdHeader(jcl);
	jcl.packageDecl(getPkgName());
	jcl.importStmt(veopkg1Name());
	jcl.importStmt(veopkg2Name());
	jcl.importStmt(veopkg3Name());
	jcl.importStmt(excppkgName());

	String comment[] ={"This is the attribute class emitted for", "element type :" + name(), "All comments in SOX goes in here"};
	jcl.javadocComment(comment);
	jcl.setName(iname(aname()),true);

	DefinitionType parent = astNode.getParent();
	if (parent != null){
	    JbBackend jbb = JbBackend.getJbBackend(parent);
	    jcl.extend(iname(jbb.javaType()+ "Attributes"));
	} else {
	    jcl.extend(iname("Attribute"));
	}

	jcl.implement(aname());

	jcl.startBody();

	AttrDef[] attrDefs = astNode.getAttributes();
	int attrDefsLength = attrDefs.length;

        // Default constructor
	JavaConstructor jm1 = new JavaConstructor(jcl);
	jm1.startBody();
	JavaTry jtry = new JavaTry(jcl);
        // If has attributes, initialize them
	for (int i=0; i < attrDefsLength; i++){
	    JbBackend jbb = JbBackend.getJbBackend(attrDefs[i]);
	    jbb.emitAttrInit(jtry);
	}
	jtry.throwException("ConstraintViolationException()");
	jtry.catchStart("ConstraintViolationException","_pe");
	jtry.lineComment("This exception will never be thrown here -- needed for compilation." );
	jtry.endTry();
	jm1.endMethod();

	jcl.lineComment("Get and set method decls.");
        // Emit method signatures and fields
	for (int i = 0; i < attrDefsLength; i++){
	    JbBackend jbb = JbBackend.getJbBackend(attrDefs[i]);
	    jbb.emitSetandGetAttrClass(jcl);
	}

	JavaMethod jm = new JavaMethod(jcl);
	jm.setName("toStream");
	jm.addFormalArg("java.io.Writer","osw");
      	jm.addException("ConstraintViolationException");
	jm.addException("java.io.IOException");
	jm.startBody();
	String[] args = { "osw", "this" } ;
	// toStream delegates to the static toStream of the <name>AttrMarshall class written by
	// emitJava2XML, passing this object.
	jm.ocall(mAttrClassName(), "toStream", args);
	jm.endMethod();

	jcl.endClass();
	str.close();
	} catch (IOException ie) {
	    throw CompilerEventIOException.createWriterWriteErrorException(
	    			"Error in writing to file","JbElementTypeImpl","emitAttributeClass");
	}

    }

    /**
     * Appends, to a containing type's marshal method, the code that marshals this element as one
     * of its contents. The visitor, the getter result and a tag are passed to acceptVisitor on the
     * value's marshal document. The tag reads "namespace^name" when the occurrence is named, else
     * null. Example: namespace urn:x and name title give the literal "urn:x^title".
     */
    public void emitToXMLTags(JavaMethod jm,JbOccuranceImpl occurs,String name) throws IOException {
	Contract.require(occurs != null);

        String[] args = new String[3];
	args[0] = "v";
	args[1] = "obj.get" +  name(occurs) + "()";

	if (occurs.name() != null){
	    args[2] = "\"" + occurs.getQName().getNamespace().toString() + "^"+ name + "\"";
	} else {
	    args[2] = "null";
	}

	// occurSpec 2 also emits the elseMarshallExcep branch for a null value, occurSpec 3 skips a
	// null value without it, and every other value treats the getter result as an array.
	switch(occurs.occurSpec()) { // We switch on Allowed values
	  case 2: {  // Occurance == 1
	    jm.lineComment("Occurance == 1");
	    JavaIfStmt jif = new JavaIfStmt(jm);
	    jif.setCond("((" + iname(javaType()) + ") obj.get" + name(occurs) + "()) != null");
	    jif.startBody();
	    jif.ocall("((" + iname(javaType()) + ") obj.get" + name(occurs) + "()).getMarshalDocument()" , "acceptVisitor", args);
	    elseMarshallExcep(jif,occurs, "get" + name(occurs) );
	    jif.endIfStmt();
	    break;
	  }
	  case 3: { // Occurance == ?
	    jm.lineComment("Occurance == ? ");
	    JavaIfStmt jif = new JavaIfStmt(jm);
	    jif.setCond("((" + iname(javaType()) + ") obj.get" + name(occurs) + "()) != null");
	    jif.startBody();
	    jif.ocall("((" + iname(javaType()) + ") obj.get" + name(occurs) + "()).getMarshalDocument()" , "acceptVisitor", args);
	    jif.endIfStmt();
	    break;
	  }
	  default: { // Occurance == * or +  or n,m
	     jm.lineComment("Occurance == * | + | n,m");
	     JavaBlock jb = new JavaBlock(jm);
	     jb.startBody();
	     jb.varDecl(javaType() + "[]", "_tmp" , "obj.get" + name(occurs) + "()");

	     JavaIfStmt jif = new JavaIfStmt(jb);
	     jif.setCond("_tmp != null");
	     jif.startBody();
	     JavaFor jfor = new JavaFor(jif);
	     jfor.setCond("int i = 0","i < _tmp.length","i++");
	     jfor.startBody();
	     JavaIfStmt nested_jif = new JavaIfStmt(jfor);
	     nested_jif.setCond("_tmp[i] != null");
	     nested_jif.startBody();

	     // Inside the loop each array element, not the whole array, becomes the value passed to
	     // acceptVisitor.
	     args[1] = "_tmp[i]";
	     nested_jif.ocall("((" + iname(javaType()) + ") obj.get" + name(occurs) + "()[i]).getMarshalDocument()" , "acceptVisitor", args);

	     nested_jif.endIfStmt();
	     jfor.endFor();

	     // A null array gets the elseMarshallExcep branch; null entries inside a non-null array
	     // are skipped.
	     elseMarshallExcep(jif,occurs, "get" + name(occurs) );
	     jif.endIfStmt();
	     jb.endBlock();
	     break;
	  }
	}

    }

    /**
     * Appends the body that marshals an element object eobj. A null eobj returns at once.
     * Otherwise the generated code visits the begin tag, then the attributes in ATTR_MODE, then
     * each content occurrence, then the end tag, casting eobj to the local Java type first.
     */
    public void emitContentMarshall(JavaMethod jm, JbOccuranceImpl occurs) throws IOException {

	JavaIfStmt nullif = new JavaIfStmt(jm);
	nullif.setCond("eobj == null");
	nullif.startBody();

	nullif.lineComment("If it is null, just return");
	nullif.lineComment("It can be null when occurance is ?");
	nullif.returnStmt("");
	nullif.endIfStmt();

	jm.varDecl(getLocalJavaType() , "obj" , "(" + getLocalJavaType() + ") eobj");
	String[] args = new String[3];
	args[0] = "(" + iname(getLocalJavaType()) + ")" + " obj";
	args[1] = "instanceName";
	args[2] = "MarshalVisitor.BEGIN_ELT_MODE";
	jm.ocall("v","visit",args);

	args[0] = "(" + iname(aname()) + ") obj.get" + aname() + "()";
	args[1] = "null";
	args[2] = "MarshalVisitor.ATTR_MODE";
	jm.ocall("v","visit",args);
	String comm[] = { "Observe that we currently emit for all","elements, including inherited ones.", "We might redesign to utilize inheritance in the future" };
	jm.multiLineComment(comm);

	Occurance occ[] = astNode.getContents();
	int i = occ.length;
	// For a choice model the single choice value is read into et, and choiceMarshalled lets only
	// the first branch whose type test matches write it.
	if (modelKind() == 1) {
	     jm.lineComment("et can be object or array");
	     jm.varDecl("Object","et","obj.getChoice()");
	     jm.varDecl("boolean","choiceMarshalled","false");
	     JavaIfStmt jif0 = new JavaIfStmt(jm);
	     jif0.setCond("et != null");
	     jif0.startBody();
	     for (int j = 0; j < i; ++j){
		 JbBackend jbb = JbBackend.getJbBackend(occ[j]);
		 jbb.emitToChoiceXMLTags(jif0,occurs,null);
	     }
	     jif0.endIfStmt();
	} else {
	    for (int j = 0; j < i; ++j){
		JbBackend jbb = JbBackend.getJbBackend(occ[j]);
		jbb.emitToXMLTags(jm,occurs,null);
	    }
	}

	args[0] = "(" + iname(getLocalJavaType()) + ")" + " obj";
	args[1] = "instanceName";
	args[2] = "MarshalVisitor.END_ELT_MODE";
	jm.ocall("v","visit",args);

    }


    /**
     * Appends one branch of choice marshalling, guarded by an instanceof test on et and by
     * choiceMarshalled still being false. A null occurrence, or occurSpec 2 or 3, tests for a
     * single object. Any other occurSpec tests for an array of javaType() and visits its non-null
     * entries.
     */
    public void emitToChoiceXMLTags(JavaScope jm, JbOccuranceImpl occurs, String name) throws IOException {
        String[] args = new String[3];
	args[0] = "v";
	args[1] = "(" + javaType() + ")et";
	if ((occurs != null) && (occurs.name() != null)){
	    args[2] = "\"" + occurs.getQName().getNamespace().toString() + "^"+ name + "\"";
	} else {
	    args[2] = "null";
	}

	if ((occurs == null) || ((occurs.occurSpec() == 2) || (occurs.occurSpec() == 3))) {
	     jm.lineComment("Occurance == ? | 1 ");
	     JavaIfStmt jif = new JavaIfStmt(jm);
	     jif.setCond("et != null && et instanceof " + getType() + " && choiceMarshalled == false");
	     jif.startBody();
	     jm.ocall("((" + iname(javaType()) + ") et).getMarshalDocument()" , "acceptVisitor", args);
	     jif.assign("choiceMarshalled","true");
	     jif.endIfStmt();
	} else {
	     jm.lineComment("Occurance == * | + | n,m");
	     JavaIfStmt jif = new JavaIfStmt(jm);
	     jif.setCond("et != null && et instanceof " + javaType() + "[]" + " && choiceMarshalled == false");
	     jif.startBody();
	     jif.varDecl(javaType() + "[]", "_tmp" , "(" + javaType() + "[])et");
	     JavaFor jfor = new JavaFor(jif);
	     jfor.setCond("int i = 0","i < _tmp.length","i++");
	     jfor.startBody();
	     JavaIfStmt nested_jif = new JavaIfStmt(jfor);
	     nested_jif.setCond("_tmp[i] != null");
	     nested_jif.startBody();

	     args[1] = "_tmp[i]";
	     nested_jif.ocall("((" + iname(javaType()) + ") _tmp[i]).getMarshalDocument()" , "acceptVisitor", args);

	     nested_jif.endIfStmt();
	     jfor.endFor();

	     // Setting the flag stops the later branches emitted for the same choice from writing et
	     // again.
	     jif.assign("choiceMarshalled","true");
	     jif.endIfStmt();
	}

    }

    /**
     * Appends attribute marshalling guarded by aobj != null. A subtype first calls the parent's
     * AttrMarshall.acceptVisitor so inherited attributes are written before this type's own. Then
     * each attribute definition emits its own marshal code, passing the implementation class name
     * for casts.
     */
    public void emitAttributeMarshall(JavaMethod jm) throws IOException {
	AttrDef[] attrDefs = astNode.getAttributes();
	int attrDefsLength = attrDefs.length;

	jm.lineComment("Marshall Attribute if aobj != null");
	JavaIfStmt jif = new JavaIfStmt(jm);
	jif.setCond("aobj != null");
	jif.startBody();

	DefinitionType parent = astNode.getParent();
	if (parent != null) {
	     String[] args = { "v", "aobj", "null" };
	     JbBackend jbb = JbBackend.getJbBackend(parent);
	     jif.ocall(jbb.javaType() + "AttrMarshall", "acceptVisitor", args);
	}

	if (attrDefsLength > 0){
	    for (int i=0; i < attrDefsLength; i++){
  	         JbBackend jbb = JbBackend.getJbBackend(attrDefs[i]);
		 jbb.emitAttrMarshall(jif,iname(aname()));
            }
	} else { 
  	     jm.lineComment("No Attributes defined for this element type") ;	    
	}
	jif.endIfStmt();

    }

    /**
     * Local name of the node's qualified type; like getPackage, it needs a non-null qualified
     * type.
     */
    public String getLocalType() {
 	QName qtype = null;

	if (astNode.getQType() != null) qtype = astNode.getQType();
	else qtype = null;

	return qtype.getLocalName();
    }

    /**
     * Package from getPackage joined with the local type name; the choice branch uses it in its
     * instanceof test.
     */
    public String getType() {
         return getPackage() + "." + getLocalType();
    }


    /**
     * For name Book this gives BookAttributes, which names the attribute interface, the base of
     * the attribute class name and the getter getBookAttributes.
     */
    private String aname() {
	return name() + "Attributes";
    }

    /**
     * Writes the choice interface under the name numbered with c[1], pairing with emitChoiceClass;
     * it extends Choice and declares the ID and type members, the choice constants and array, and
     * the typed attribute getter.
     */
    protected void emitChoiceInterface(int[] c) throws CompilerEventIOException {
	try {
            String ename = numberedName(name(), c[1]);
	    JavaStream str = newJavaStream(ename + ".java");
	    JavaInterface jif = new JavaInterface(str);

	    emitStdHeader(jif);
	    jif.packageDecl(getPkgName());
	    jif.importStmt(veopkg1Name());
	    jif.importStmt(veopkg2Name());
	    jif.importStmt(qnamePkgName());
	    jif.importStmt(excppkgName());

	    String comment[] ={"This is the interface emitted for", "element type :" + name(), "All comments in SOX goes in here"};
	    jif.javadocComment(comment);
	    jif.setName(ename, true);
	    jif.extend("Choice");

	    jif.startBody();
	    emitIDandType(jif);
            jif.lineComment("Choice constants");
	    emitChoiceConstants(jif);
	    emitChoiceArray(jif);

	    emitAttrDecl(jif);

   	    jif.endInterface();
	    str.close();
   	} catch (IOException ie) {
   	    throw CompilerEventIOException.createWriterWriteErrorException(
   				"Error in writing to file","JbElementTypeImpl","emitChoiceInterface");
   	}
    }

    /**
     * Declares get<name>Attributes returning the attribute interface; emitAttrDef writes the
     * matching implementation.
     */
    private void emitAttrDecl(JavaInterface jif) throws IOException{
	JavaMethodDecl jm = new JavaMethodDecl(jif,true);
	jm.setName("get" + aname());
        jm.setReturnType(aname());
	jm.endMethodDecl();
    }

    /**
     * Writes the attribute interface aname(), extending the parent's attribute interface or
     * Attributes, with a setter and getter declaration per attribute. Each attribute's type
     * definition is emitted only after this interface's stream has been closed.
     */
    private void emitAttributeInterface(int[] c) throws CompilerEventIOException {

	try {
            String fname = aname() + ".java";
	    JavaStream str = newJavaStream(fname);
	    JavaInterface jif = new JavaInterface(str);

	    emitStdHeader(jif);
	    jif.packageDecl(getPkgName());
	    jif.importStmt(veopkg1Name());
	    jif.importStmt(veopkg2Name());

	    String comment[] ={"This is the Attribute interface emitted for", "element type :" + name(), "All comments in SOX goes in here"};
	    jif.javadocComment(comment);
	    jif.setName(aname(), true);

	    DefinitionType parent = astNode.getParent();
	    if (parent != null){
 		JbBackend jbb = JbBackend.getJbBackend(parent);
		jif.extend(jbb.javaType()+ "Attributes");
	    } else {
	        jif.extend("Attributes");
	    }
	
	    jif.startBody();

	    AttrDef[] attrDefs = astNode.getAttributes();
	    int attrDefsLength = attrDefs.length;

	    jif.lineComment("Get and set method decls.");
	    for (int i=0; i < attrDefsLength; i++){
 		JbBackend jbb = JbBackend.getJbBackend(attrDefs[i]);
		jbb.emitSetandGetDecl(jif);
            }
   	    jif.endInterface();
  	    str.close();

	    for (int i=0; i < attrDefsLength; i++){
 		JbBackend jbb = JbBackend.getJbBackend(attrDefs[i]);
		jbb.emitTypeDef(null);
	    }
       	} catch (IOException ie) {
       	    throw CompilerEventIOException.createWriterWriteErrorException(
       				"Error in writing to file","JbElementTypeImpl","emitAttributeInterface");
       	}

    }

    /**
     * These overrides do nothing, so outside callers cannot change the counters; emit() reaches
     * the superclass setCount directly.
     */
    public void emitNestedContent(int[] count) {  }
    public void setCount(int[] count) {  }

    /**
     * For name Book this gives BookAttrMarshall, the class written by emitJava2XML and called from
     * the attribute class's toStream.
     */
    protected String mAttrClassName() {
        return name() + "AttrMarshall";
    }

    /**
     * Writes two getters over the shared _attr field: the typed one casts it to the aname()
     * interface, and getAttributes returns it as the general Attributes type.
     */
    private void emitAttrDef(JavaClass jcl) throws IOException {
	String comment[] = {"Implements the specific getAttributes", "function defined for this ElementType"};
	jcl.javadocComment(comment);
	JavaMethod jm = new JavaMethod(jcl);
	String tattr = aname();
	jm.setName("get" + tattr);
	jm.setReturnType(tattr);
	jm.startBody();
	jm.lineComment("We should add check attr != null etc.");
	// The returned cast assumes _attr was set by one of the constructors written in
	// emitSequenceClass or emitChoiceClass.
	jm.returnStmt("(" + tattr + ")_attr" );
	jm.endMethod();

	String comment1[] = {"Implements the general getAttributes", "function defined by the interface", "jbmapping.ElementType"};
	jcl.javadocComment(comment1);
	JavaMethod jm1 = new JavaMethod(jcl);
	jm1.setName("getAttributes");
	jm1.setReturnType("Attributes");
	jm1.startBody();
	jm1.returnStmt("_attr");
	jm1.endMethod();
    }


    /**
     * Writes the <name>AttrMarshall class. Both toStream methods wrap the writer in a Marshaller
     * and call the static acceptVisitor, which casts the attributes and runs the code from
     * emitAttributeMarshall. The superclass emitJava2XML runs only after this file has been
     * written, because a write failure throws first.
     */
    protected void emitJava2XML() throws CompilerEventIOException {

	try{
	String afname = mAttrClassName() + ".java";
	JavaStream astr = newJavaStream(afname);
	JavaClass ajcl = new JavaClass(astr);

	emitStdHeader(ajcl);
	ajcl.packageDecl(getPkgName());
	ajcl.importStmt(veopkg1Name());
	ajcl.importStmt(veopkg2Name());
	ajcl.importStmt(veopkg3Name());
	ajcl.importStmt(excppkgName());

	String acomment[] ={"This is the Java to XML class emitted for", "element type :" + name(), "All comments in SOX goes in here"};
	ajcl.javadocComment(acomment);

	ajcl.setName(mAttrClassName(),true);

	DefinitionType parent = astNode.getParent();
	// A root type's marshaller has no extends clause; a subtype's extends the parent's marshaller
	// so the inherited acceptVisitor call in emitAttributeMarshall resolves.
	if (parent != null){
 		JbBackend jbb = JbBackend.getJbBackend(parent);
 		ajcl.extend(jbb.javaType()+ "AttrMarshall");
	}

	ajcl.startBody();

	ajcl.attrDecl(aname(),"obj", 1 );

	JavaConstructor jm1 = new JavaConstructor(ajcl);
	jm1.startBody();
	jm1.assign("obj", "null");
	jm1.endMethod();

	JavaConstructor jm11 = new JavaConstructor(ajcl);
	jm11.addFormalArg(aname(),"obj");
	jm11.startBody();
	jm11.assign("this.obj", "obj");
	jm11.endMethod();


	ajcl.lineComment( "toStream for instance");
	JavaMethod jm12 = new JavaMethod(ajcl);
	jm12.setName("toStream");
	jm12.addFormalArg("java.io.Writer","osw");
	jm12.addException("java.io.IOException");
        jm12.addException("ConstraintViolationException");
	jm12.startBody();
	jm12.varDecl("MarshalVisitor", "v", "new Marshaller(osw)");
	String[] args = { "v", "obj", "null" } ;
	jm12.ocall(mAttrClassName(),"acceptVisitor",args);
	jm12.endMethod();

	JavaMethod jm13 = new JavaMethod(ajcl);
	jm13.setName("toStream");
	jm13.addFormalArg("java.io.Writer","osw");
	jm13.addFormalArg(aname(),"obj");
	jm13.addException("java.io.IOException");
        jm13.addException("ConstraintViolationException");
	jm13.setStatic(true);
	jm13.startBody();
	jm13.varDecl("MarshalVisitor", "v", "new Marshaller(osw)");
	String[] args1 = { "v", "obj", "null" } ;
	jm13.ocall(mAttrClassName(),"acceptVisitor",args1);
	jm13.endMethod();


	// Emit acceptVisitor
	JavaMethod jm14 = new JavaMethod(ajcl);
	jm14.setName("acceptVisitor");
	jm14.addFormalArg("MarshalVisitor","v");
	jm14.addFormalArg("Attributes","obj");
	jm14.addFormalArg("String","name");
	jm14.addException("java.io.IOException");
        jm14.addException("ConstraintViolationException");
	jm14.setStatic(true);
	jm14.startBody();

	// aobj is the name emitAttributeMarshall tests and passes to the visitor, so the two must stay
	// in step.
	jm14.varDecl(iname(aname()), "aobj" , "(" + iname(aname()) + ") obj"); 

	emitAttributeMarshall(jm14);

	jm14.endMethod();

	ajcl.endClass();
	astr.close();
	} catch (IOException ie) {
	     throw CompilerEventIOException.createWriterWriteErrorException(
	     			"Error in writing to file","JbElementTypeImpl","emitJava2XML");
        }
        super.emitJava2XML();
    }

}
