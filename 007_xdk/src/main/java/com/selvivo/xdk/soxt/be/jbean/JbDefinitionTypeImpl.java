/*
 * Supplies the shared code-generation helpers that the Java Bean backend definitions build on:
 * mapping schema type names to Java class names, deciding which types need wrapping, and writing
 * conversions, constructor formals, setter calls, choice constants and choice branches into
 * outstream writers. The type-name getters here return comment text, so results built from them
 * are real names only where a subclass overrides getType and getLocalType. Member names come from
 * the occurrence's own name when it has one, otherwise from this definition's name plus a sequence
 * number. Occurrence specs other than 2 and 3 produce array-typed code.
 */
package com.selvivo.xdk.soxt.be.jbean;

import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.soxt.be.jbean.structures.JbBackend;
import com.selvivo.xdk.soxt.be.jbean.structures.JbOccuranceImpl;
import com.selvivo.xdk.soxt.be.outstream.JavaIfStmt;
import com.selvivo.xdk.soxt.be.outstream.JavaInterface;
import com.selvivo.xdk.soxt.be.outstream.JavaMethod;
import com.selvivo.xdk.soxt.be.outstream.JavaScope;

import java.io.IOException;

/**
 * The Java Bean back end  implementation of the AST defenition superclass
 *
 */
public abstract class JbDefinitionTypeImpl extends JbBackend implements JbDefinitionType{
    // Returns the Java style type name for the local type of this structure
    public String getLocalJavaType(){
	return javaType(getLocalType());
    }

    // Placeholder for the qualified XML type name of this structure
    public String getType(){
	// Because this text matches no built-in name, javaTypeAsParent() and emitChoiceAssign() pass
	// it through unchanged unless a subclass overrides it.
	return "/* Qualified Type name as defined in SOX*/";
    }
    // Placeholder for the local XML type name of this structure
    public String getLocalType(){
	return "/* Local Type name as defined in SOX*/";
    }

    // Placeholder for the package name of this definition
    public String getPackage(){
	return "/* Should be the name of the definition's package */";
    }
    // Placeholder for the namespace name of this definition
    public String getNamespace(){
	return "/* Should be the name of the definition's namespace */";
    }

    public JbDefinitionTypeImpl(JbFactory f){
	super(f);
    }

    /**
     * Builds the Java name from the local type through the inherited nsJavalize, so it follows any
     * override of getLocalType.
     */
    public String name(){
	return nsJavalize(getLocalType());
    }

    public String javaTypeAsParent(){
	return javaTypeAsParent(getType());
    }

    /**
     * Matching is exact and case-sensitive, so "URI" is mapped but "uri" is not; any unmatched
     * name, such as "Address", is returned as given.
     */
    public String javaTypeAsParent(String soxType){
	Contract.require(soxType != null);

	if (soxType.equals("string"))
	    return "SString";
	if (soxType.equals("int"))
	    return typePkg()+"SInt";
	if (soxType.equals("float"))
	    return typePkg()+"SFloat";
	if (soxType.equals("long"))
	    return typePkg()+"SLong";
	if (soxType.equals("byte"))
	    return typePkg()+"SByte";
	if (soxType.equals("boolean"))
	    return typePkg()+"SBoolean";
	if (soxType.equals("double"))
	    return typePkg()+"SDouble";
	if (soxType.equals("number"))
	    return typePkg()+"SNumber";
	if (soxType.equals("date"))
	    return typePkg()+"SDate";
	if (soxType.equals("datetime"))
	    return typePkg()+"SDateTime";
	if (soxType.equals("time"))
	    return typePkg()+"STime";
	if (soxType.equals("URI"))
	    return typePkg()+"SURI";
	if (soxType.equals("NMTOKEN"))
	    return typePkg()+"SNMTOKEN";
	if (soxType.equals("NMTOKENS"))
	    return typePkg()+"SNMTOKENS";
	if (soxType.equals("ID"))
	    return typePkg()+"SID";
	if (soxType.equals("IDREF"))
	    return typePkg()+"SIDREF";
	if (soxType.equals("IDREFS"))
	    return typePkg()+"SIDREFS";

	return soxType;
	}

    //Returns the name of the Attribut in the java code
    public String attrName(JbOccuranceImpl occurs){
	// Both emitMembersAsFormals and emitMemberInit take the argument name from here, so an
	// override changes the formal and the setter argument together.
	return "NameError";
    }
    //Returns the name of the listener attribut in the java code
    public String listenerAttrName(JbOccuranceImpl occurs){
	// A named occurrence "item" gives "itemListener"; an unnamed one with name() "Addr" and
	// seqNumber 2 gives "AddrListener2".
	Contract.require(occurs != null);
	String name	 = occurs.name();
	if(name != null)
	    return name+"Listener";
	return name()+"Listener"+ occurs.seqNumber();
    }
    //Returns the name of the member variable
    public String name(JbOccuranceImpl occurs){
	Contract.require(occurs != null);

	String ename = occurs.name();

	// Only unnamed occurrences are numbered: sequence "0" yields name() alone, while "3" yields
	// name() followed by "3".
	if(ename == null){
	    String seqNo =occurs.seqNumberOfUnnamed();
	    if (seqNo.compareTo("0") == 0)
		ename = name();
	    else
	        ename = name()+seqNo;
	}
	return ename;
    }


    protected boolean convertionNeeded(){
	return convertionNeeded(getLocalType());
    }
    /**
     * A null name gives false; the accepted list equals the schema-name half of intrinsicType, so
     * the two must be kept in step when a type is added.
     */
    protected boolean convertionNeeded(String n){
	if (n == null) return false;
	return (n.equals("int") ||
		n.equals("long") ||
		n.equals("double") ||
		n.equals("boolean") ||
		n.equals("float") ||
		n.equals("byte") ||
		n.equals("number") ||
		n.equals("date") ||
		n.equals("datetime") ||
		n.equals("time") ||
		n.equals("string") ||
		n.equals("String") ||
		n.equals("NMTOKEN") ||
		n.equals("NMTOKENS") ||
		n.equals("ID") ||
		n.equals("IDREF") ||
		n.equals("IDREFS") ||
		n.equals("URI"));
    }
    /**
     * Covers only the six names that are also Java primitive keywords, a narrower set than
     * convertionNeeded.
     */
    protected boolean isBasic(String n){
	if (n == null) return false;
	return (n.equals("int") ||
		n.equals("long") ||
		n.equals("double") ||
		n.equals("boolean") ||
		n.equals("float") ||
		n.equals("byte"));
    }
    /**
     * Accepts both the schema names and the inherited _JAVA_ constants, so a name already mapped
     * to its Java form still counts as intrinsic.
     */
    protected boolean intrinsicType(String n){
	if (n == null) return false;
	return (n.equals("int") ||
		n.equals("long") ||
		n.equals("double") ||
		n.equals("boolean") ||
		n.equals("float") ||
		n.equals("byte") ||
		n.equals("number") ||
		n.equals("date") ||
		n.equals("datetime") ||
		n.equals("time") ||
		n.equals("string") ||
		n.equals("String") ||
		n.equals("NMTOKEN") ||
		n.equals("NMTOKENS") ||
		n.equals("ID") ||
		n.equals("IDREF") ||
		n.equals("IDREFS")||
		n.equals("URI") ||
		n.equals(_JAVA_INT) ||
		n.equals(_JAVA_LONG) ||
		    n.equals(_JAVA_DOUBLE) ||
		n.equals(_JAVA_BOOLEAN) ||
		    n.equals(_JAVA_FLOAT) ||
		n.equals(_JAVA_BYTE) ||
		    n.equals(_JAVA_NUMBER) ||
		n.equals(_JAVA_DATE) ||
		    n.equals(_JAVA_DATETIME) ||
		n.equals(_JAVA_TIME) ||
		    n.equals(_JAVA_STRING) ||
		n.equals(_JAVA_NMTOKEN) ||
		    n.equals(_JAVA_NMTOKENS) ||
		n.equals(_JAVA_ID) ||
		    n.equals(_JAVA_IDREF) ||
		n.equals(_JAVA_IDREFS) ||
		n.equals(_JAVA_URI) );
    }
    protected String convertFromStr(String call){
	return convertFromStr(call, getLocalType());
    }
    /**
     * equals is called on the literal, so a null type matches nothing; for example call "s" with
     * type "int" gives "new SInt(s)", while "String" or an unknown type returns the call followed
     * by a no-conversion comment.
     */
    protected String convertFromStr(String call, String type){
	if ("int".equals(type))
	    return "new SInt(" + call + ")";
	if ("long".equals(type))
	    return "new SLong(" + call + ")";
	if ("double".equals(type))
	    return "new SDouble(" + call + ")";
	if ("boolean".equals(type))
	    return "new SBoolean(" + call + ")";
	if ("float".equals(type))
	    return "new SFloat(" + call + ")";
	if ("number".equals(type))
	    return "new SNumber(" + call + ")";
	if ("byte".equals(type))
	    return "new SByte(" + call + ")";
	if ("datetime".equals(type))
	    return "new SDateTime(" + call + ")";
	if ("date".equals(type))
	    return "new SDate(" + call + ")";
	if ("time".equals(type))
	    return "new STime(" + call + ")";
	if ("string".equals(type))
	    return "new SString(" + call + ")";
	if ("NMTOKEN".equals(type))
	    return "new SNMTOKEN(" + call + ")";
	if ("NMTOKENS".equals(type))
	    return "new SNMTOKENS(" + call + ")";
	if ("ID".equals(type))
	    return "new SID(" + call + ")";
	if ("IDREF".equals(type))
	    return "new SIDREF(" + call + ")";
	if ("IDREFS".equals(type))
	    return "new SIDREFS(" + call + ")";
	if ("URI".equals(type))
	    return "new SURI(" + call + ")";
	return call + "/*No conversion*/";
    }
    /**
     * Only the seven numeric and boolean types use a static toString; any other type, for example
     * "date" with call "d", gives "d.toString()".
     */
    protected String convertToStr(String call, String type){
	if ("int".equals(type))
	    return "SInt.toString(" + call + ")";
	if ("long".equals(type))
	    return "SLong.toString(" + call + ")";
	if ("double".equals(type))
	    return "SDouble.toString(" + call + ")";
	if ("boolean".equals(type))
	    return "SBoolean.toString(" + call + ")";
	if ("float".equals(type))
	    return "SFloat.toString(" + call + ")";
	if ("number".equals(type))
	    return "SNumber.toString(" + call + ")";
	if ("byte".equals(type))
	    return "SByte.toString(" + call + ")";
	return call + ".toString()";
    }

    /**
     * A null occurs takes the single-valued branch, so it produces a non-array formal of
     * javaType().
     */
    public void emitMembersAsFormals(JavaMethod jm, String name,JbOccuranceImpl occurs)throws IOException{
	// occurSpec 2 and 3 are the single-valued occurances (? and 1)
	if ((occurs != null) && (occurs.occurSpec() != 2) && (occurs.occurSpec() != 3))
	    jm.addFormalArg(javaType()+"[]", attrName(occurs));
	else
	    jm.addFormalArg(javaType(), attrName(occurs));
    }

    /**
     * For an unnamed first occurrence this writes a call to "set" plus name(), passing the
     * attrName value as its only argument.
     */
    public void emitMemberInit(JavaMethod jm,String name,JbOccuranceImpl occurs)throws IOException{
	String ename = name(occurs);
	jm.call("set"+ename, new String[] {attrName(occurs)});
    }

    public void emitChoiceConstant(JavaInterface jif,JbOccuranceImpl occurs)throws IOException{
        // The constant is named "_cc_" plus the member name and holds that member name in quotes,
        // so each choice member gets a distinct constant when member names differ.
        jif.attrDecl("String",choiceConstName(occurs),2,true,true,"\""+name(occurs)+"\"");
    }

    protected String choiceConstName(JbOccuranceImpl occurs){
        return "_cc_" + name(occurs);
    }

    /**
     * Writes an if that stores e in _currChoice and returns when e is an instance of the parent
     * type, testing the array form for repeating occurrences; a null occurs takes the
     * single-valued branch.
     */
    public void emitChoiceAssign(JavaScope jm,JbOccuranceImpl occurs)throws IOException{
    	if ((occurs != null) && (occurs.occurSpec() != 2) && (occurs.occurSpec() != 3)){
    	    jm.lineComment("Occurance == * | + | n,m");
    	    JavaIfStmt jif=new JavaIfStmt(jm);
    	    jif.setCond("e instanceof "+ javaTypeAsParent(getType())+"[]");
    	    jif.startBody();
    	    jif.assign("_currChoice","e");
    	    jif.returnStmt("");
    	    jif.endIfStmt();
    	}else{
    	    jm.lineComment("Occurance == ? | 1");
    	    JavaIfStmt jif=new JavaIfStmt(jm);
    	    jif.setCond("e instanceof "+ javaTypeAsParent(getType()));
    	    jif.startBody();
    	    jif.assign("_currChoice","e");
    	    jif.returnStmt("");
    	    jif.endIfStmt();
    	}
    }
}
