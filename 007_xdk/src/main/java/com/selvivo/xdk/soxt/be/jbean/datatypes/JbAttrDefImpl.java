/*
 * Generates Java source for one schema attribute definition: method declarations for an interface,
 * fields and accessor bodies for a class, initialisation inside a try block, and marshalling and
 * unmarshalling fragments. Type names come from the backend of the attribute's parent (or
 * grandparent) definition, looked up with JbBackend.getJbBackend. The presence value (1 default, 2
 * required, 3 fixed, or 0) decides which setters, flags and checks appear. The emitted pieces meet
 * only through shared generated names, the attrName() field plus its Defined, Reset and Presence
 * fields, so renaming one in any method breaks the others.
 */
package com.selvivo.xdk.soxt.be.jbean.datatypes;

import com.selvivo.util.contract.Contract;
import com.selvivo.util.debug.Debug;
import com.selvivo.xdk.excp.soxt.CompilerEventIOException;
import com.selvivo.xdk.soxt.be.jbean.JbDebug;
import com.selvivo.xdk.soxt.be.jbean.JbFactory;
import com.selvivo.xdk.soxt.be.jbean.structures.JbBackend;
import com.selvivo.xdk.soxt.be.outstream.JavaClass;
import com.selvivo.xdk.soxt.be.outstream.JavaIfStmt;
import com.selvivo.xdk.soxt.be.outstream.JavaMethod;
import com.selvivo.xdk.soxt.be.outstream.JavaMethodDecl;
import com.selvivo.xdk.soxt.be.outstream.JavaScope;
import com.selvivo.xdk.soxt.be.outstream.JavaTry;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.ast.datatypes.AttrDef;
import com.selvivo.xdk.swi.soxt.ast.datatypes.DataItem;
import com.selvivo.xdk.swi.soxt.ast.datatypes.DataType;
import com.selvivo.xdk.swi.soxt.ast.datatypes.Presence;

import java.io.IOException;

public class JbAttrDefImpl extends JbDerivedData
{

    /**
     * AST attribute definition, set once in the constructor; its presence and parent drive every
     * emitted name and type.
     */
    private AttrDef astNode;
    
    /**
     * Base type name used in unmarshalling and in the scalar-plus-attributes setter and getter to
     * choose between getValue(), getString() or a plain cast.
     */
    public String attrBaseType()
    {
        return leastDerivedType();
    }

    /**
     * Uses the local part of the qualified type name; when there is no qualified type, null is
     * what gets passed to nsJavalize.
     */
    public String attrName()
    {
	String nm = null;
	if(astNode.getQType() != null)
	    nm = astNode.getQType().getLocalName();
        return nsJavalize(nm);
    }
    
    /**
     * Wraps the visit call in a guard so only set attributes are marshalled; fixed attributes (3)
     * get no code at all, since the whole body sits under presence_val != 3.
     */
    public void emitAttrMarshall(JavaIfStmt jm,
    String castType
    )
    throws IOException
    {
        // Presence is required; getPresenceVal() below would otherwise fail.
        Contract.require(astNode.getPresence() != null);
        int presence_val = astNode.getPresence().getPresenceVal();
        String aname = astNode.getQType().getLocalName();
        // Default attributes (1) test the Reset flag on the object cast to castType, so a value
        // left at its default is not written; other non-fixed kinds test the generated Defined
        // getter.
        if (presence_val != 3) {
            JavaIfStmt jif = new JavaIfStmt(jm);
            
            if(presence_val == 1)
                jif.setCond("((" + castType + ") aobj)." + attrName() + "Reset == true");
            else
                jif.setCond("aobj.get" + attrName() + "Defined() == true");
        
            
            jif.startBody();
            
            // Visit arguments are value, quoted raw attribute name, and the attribute data mode;
            // arg[0] is filled by the branch below.
            String arg[] = new String[3];
            arg[1] = "\" " + aname + "\"";
            arg[2] = "MarshalVisitor.ATTR_DATA_MODE";
            
            // When conversion is needed, the typed getter's result is turned into a string by
            // convertToStr using the parent's local type; otherwise the generated ToString getter
            // is called.
            if (convertionNeeded()) {
                arg[0] = convertToStr("aobj.get" + attrName() + "()",
                getLocalType());
                jif.ocall("v", "visit",arg);
            } else {
                arg[0] = "aobj.get" + attrName() + "ToString()";
                jif.ocall("v", "visit",arg);
            }
            // Only required attributes (2) get an else branch, so a missing required value throws
            // instead of being skipped silently.
            if (presence_val == 2) {
                jif.startElse();
                jif.lineComment("For *REQUIRED* Attributes only");
                jif.throwException(
                "EventNotDefinedException(\"Required attribute " +
                attrName() + " is not defined\", " + "\"get"  +
                attrName() + "\")");  
            }
        
            // Closes the if and, for required attributes, the else opened above.
            jif.endIfStmt();
        
        }
    }



    /**
     * emit the set/get methods for the data element
     */
    public void emitSetandGetDecl(JavaScope js) 
    throws IOException
    {
        // Declares the same accessor set that emitSetandGetAttrClass implements, in the same
        // order, so interface and class stay in step.
        Debug.log.debug("JbAttrDef: emitSetandGetDecl");

        js.lineComment("Emit set/get for attribute");
        String aname = attrName();
        Presence pres = astNode.getPresence();
        Contract.require(pres != null);
        // Fixed attributes (3) get no setter because their value comes from the schema.
        if (pres.getPresenceVal() != 3) {
            JavaMethodDecl setm = new JavaMethodDecl(js, 
            true);
            setm.setName("set" + aname);
            setm.addFormalArg(attrType(), "s");
            setm.addException("ConstraintViolationException");
            setm.endMethodDecl();
        }
        
        // Typed getter and ToString getter are declared for every presence kind, fixed included.
        JavaMethodDecl getm = new JavaMethodDecl(js, 
        true);
        getm.setName("get" + aname);  
        getm.setReturnType(attrType());
        getm.addException("NotDefinedException");
        getm.endMethodDecl();
        
        JavaMethodDecl getm1 = new JavaMethodDecl(js, 
        true);
        getm1.setName("get" + aname + "ToString");  
        getm1.setReturnType("String");
        getm1.addException("ConstraintViolationException");
        getm1.endMethodDecl();

        

        // The Defined flag pair exists only for non-fixed attributes, matching the class side.
        if (pres.getPresenceVal() != 3) {
            JavaMethodDecl setm = new JavaMethodDecl(js, 
            true);
            setm.setName("set" + aname + "Defined");  
            setm.addFormalArg("boolean", "s");
            setm.endMethodDecl();
        
            JavaMethodDecl getm2 = new JavaMethodDecl(js, 
            true);
            getm2.setName("get" + aname + "Defined");
            getm2.setReturnType("boolean");
            getm2.endMethodDecl();
        }
        
        
        // AttributeInfo getter is declared last for every attribute.
        emitAttrInfoSetandGetDecl(js);
    }
    
        
    /**
     * Declaration counterpart of emitAttrInfoSetandGetAttrClass; it declares only the getter,
     * never the Presence or Defined fields.
     */
    private void emitAttrInfoSetandGetDecl(JavaScope js) throws IOException
    {
        Debug.log.debug("JbAttrDef: emitAttrInfoSetandGetDecl");

        js.lineComment("Emit get for attribute info");
        String aname = attrName();
        JavaMethodDecl getm = new JavaMethodDecl(js, 
        true);
        
        getm.setName("get" + aname + "AttributeInfo");  
        getm.setReturnType("AttributeInfo");
        getm.addException("IllegalValueException");
        getm.endMethodDecl();
    }

    /**
     * emit the initialization for the attribute
     */
    public void emitAttrInit(JavaTry js)
    throws IOException
    {
        String aname;
        String atype;

        // A null type from the parent marks a scalar with attributes: the field becomes
        // attrName()+"var" and its type is the class named by attrName(), e.g. attribute color
        // gives field colorvar of type color.
        if (getType() != null) {
            aname = attrName();
            atype = attrType();
        } else {  // have scalar + attrs 
            aname =  attrName() + "var";
            atype =  attrName();
        }

        Presence pres = astNode.getPresence();
        Contract.require(pres != null);
        // Default (1) and fixed (3) attributes start from the schema's data item value; every
        // other kind starts from javaTypeInit of the field type.
        if (pres.getPresenceVal() == 3 ||
        pres.getPresenceVal() == 1) {
            DataItem di = pres.getDataItem();
            String diVal = di != null ? di.getValue() : null;
            // Basic types get the literal text cast to the parent type, e.g. type int and value 5
            // give "(int) 5".
            if (isBasic(getType())) {
                diVal = "(" + getType() + ") " + diVal;
                js.assign(aname, diVal);
            } else if (diVal != null) {
                // Other types are built from a string literal; backslashes are doubled so the
                // value survives as Java source, e.g. a\b becomes "a\\b".
                js.assign(aname, "new " + atype + "(" + '\"' + diVal.replace("\\", "\\\\") + 
                '\"' + ")" );
            } else js.assign(aname, "null");
        } else js.assign(aname, javaTypeInit(atype));
    }
            
       
    /**
     * Single constructor for this class
     * we initialize the AST node.
     * using the super class for access to the java factory 
     * @param attrDef is a valid AST node
     * @param factory is a valid JbFactory
     */
    public JbAttrDefImpl(AttrDef attrDef, JbFactory factory)
    {
        // The superclass holds the factory; a null attrDef is rejected before it is stored.
        super(factory);
        Contract.require(attrDef != null);
        astNode = attrDef;
    }

    /**
     * get a handle to the actual AST node
     */
    protected DataType getAstNode() {
        // Exposes the AST node as a DataType to superclass code.
        return astNode;
    }
    
    /**
     * return the java type qualified by name but without any
     * vector trail -- if there's a name, use a different name
     * (normally the complex type that is the parent)
     */
    public String javaType()
    {
        // The attribute has no Java type of its own; it reports its parent definition's Java type,
        // and the parent must exist.
        DefinitionType dt = astNode.getParent();
        Contract.require(dt != null);
        JbBackend jbb = JbBackend.getJbBackend(dt);
        return jbb.javaType();
    }

    /** 
     * Emit the element type definition for an (unnamed) leaf type
     */
    public void emitTypeDef(String attrN)
    
    throws CompilerEventIOException
      
    {
        // Only a parent without a type needs a type definition; the parent backend emits it under
        // this attribute's name, not the attrN argument.
        if (getType() == null) {
            DefinitionType dt = astNode.getParent();
            Contract.require(dt != null);
            JbBackend jbb = JbBackend.getJbBackend(dt);
            jbb.emitTypeDef(attrName());
        }
    }

    /**
     * return the java type qualified by name but without any
     * vector trail -- get the scalar type 
     */
    public String getLocalType()
    {
        // Delegates to the parent backend, like getType and javaType.
        DefinitionType dt = astNode.getParent();
        Contract.require(dt != null);
        JbBackend jbb = JbBackend.getJbBackend(dt);
        return jbb.getLocalType();
    }

    /**
     * return the java type qualified by name -- get the scalar type 
     */
    public String getType()
    {
        // A null result here is what selects the "var" field naming in emitAttrInit and
        // emitSetandGetAttrClass.
        DefinitionType dt = astNode.getParent();
        Contract.require(dt != null);
        JbBackend jbb = JbBackend.getJbBackend(dt);
        return jbb.getType();
    }

    /**
     * emit the code to handle an attribute in unmarshalling
     */
    public void emitAttrUnmarshal(JavaMethod jm, String elemType)
    throws IOException
    {
        Presence pres = astNode.getPresence();
        Contract.require(pres != null);
        // The raw local name is compared against the incoming attribute name, not the nsJavalize
        // form used for method names.
        String aname = astNode.getQType().getLocalName();
        JavaIfStmt jif = new JavaIfStmt(jm);
        String ifCondition=null;
        // Presence 0 also needs a non-null data object; default (1) only matches when the
        // attribute was specified explicitly, so an unspecified default is left as initialised;
        // the rest match on name alone.
        if (pres.getPresenceVal() == 0)

        {
            ifCondition =  "_attrName.equals(\"" + aname +
            "\") && e.getDataObject() != null";
        }
        else if (pres.getPresenceVal() == 1) { //Default
            ifCondition =  "_attrName.equals(\"" + aname +
            "\") && e.getSpecification() == Attribute.SPECIFIED";
        }
        else { // Fixed
            ifCondition =  "_attrName.equals(\"" + aname +
            "\")";
        }
        
        String attrbasetype = attrBaseType();
        // Every case also requires the data object to be an instance of the parent type of the
        // base type, so a wrong kind of value skips this attribute.
        jif.setCond(ifCondition + " && e.getDataObject() instanceof " + 
        javaTypeAsParent(attrBaseType()));

        jif.startBody();
        String args[] = new String[1];
        // Converts the data object into the setter's argument type: non-intrinsic types are
        // constructed from it with a second argument 0, basic types are unwrapped with getValue(),
        // strings with getString(), anything else is cast.
        if (pres.getPresenceVal() != 3) {  // exclude fixed
            if (!intrinsicType(attrType())) {
                args[0] = "new " +  
                attrType() + "((" + 
                javaTypeAsParent(attrbasetype) +  
                ")e.getDataObject(), 0)";
            } else if (isBasic(attrbasetype)) {
                args[0] = "((" + javaTypeAsParent(attrbasetype) + ")" +
                "e.getDataObject()).getValue()";
            } else if (attrbasetype.compareTo("string") == 0) {
                args[0] = "((" + javaTypeAsParent(attrbasetype) + ")" +
                "e.getDataObject()).getString()";
            } else {
                args[0] = "(" + javaTypeAsParent(attrbasetype) + 
                ")e.getDataObject()";
            }
            // For elemType Item this yields ((ItemImpl)curObj).getItemAttributes() followed by a
            // call to "set" plus attrName().
            String cast = "((" + elemType + "Impl)curObj)";
            jif.ocall(cast + ".get" + elemType + "Attributes()",  
            "set" + attrName(), args);
        } else {
            jif.lineComment("Attribute is fixed.  Nothing to do.");
        }
        // Both branches set isAttribute and return, so the generated method stops at the first
        // attribute whose condition matches.
        jif.assign("isAttribute","true");
        jif.returnStmt("isAttribute");
        jif.endIfStmt();
    }

    /**
     * emit the set/get methods for the data element
     */
    public void emitSetandGetAttrClass(JavaClass js) 
    throws IOException
    {
        js.lineComment("Emit set/get for attribute");
        String aname;
        String atype;

        // Same field naming as emitAttrInit, so the field declared here is the one that method
        // initialises.
        if (getType() != null) {
            aname = attrName();
            atype = attrType();
        } else {  // have scalar + attrs 
            aname =  attrName() + "var";
            atype =  attrName();
        }

        Presence pres = astNode.getPresence();
        Contract.require(pres != null);
        js.attrDecl(atype , aname, 
            1, 
                false, false,  
                javaTypeInit(atype));  

        // Setter body only for non-fixed attributes, matching the declaration side.
        if (pres.getPresenceVal() != 3) {
            JavaMethod setm = new JavaMethod(js);
            setm.setName("set" + attrName(), 
            2);  
            setm.addFormalArg(attrType(), "s");
            setm.addException("ConstraintViolationException");
            setm.startBody();
            // Typed parents store s directly; for the scalar-plus-attributes case the wrapper
            // object is created on first use and its set is called, with basic base types first
            // boxed into the parent type.
            if (getType() != null) {
                setm.assign(attrName(), "s");
            } else {  
                // non-basic type with likely inside int
                JavaIfStmt jif = new JavaIfStmt(setm);
                jif.setCond(aname + " == null");
                jif.startBody();
                jif.assign(aname,  
                "new " + atype + "()");
                jif.endIfStmt();

            String attrbasetype = attrBaseType();
                if (isBasic(attrbasetype)) {
                    String args[] = new String[1];
                    args[0] = "new " + javaTypeAsParent(attrbasetype) +
                    "(s)";
                    setm.ocall(aname, "set", args);
                } else {
                    String args[] =  { "s" };
                    setm.ocall(aname, "set", args);
                }
            }

            // Defined is always set true for basic types since they cannot be null; object types
            // mark Defined only when s is non-null. Default attributes also set Reset, which
            // emitAttrMarshall tests.
            if (pres.getPresenceVal() != 3) {
                setm.lineComment("For all Non-FIXED Attributes");

                if (isBasic(attrType())) {
                    setm.assign(attrName() + "Defined", 
                    "true");
                    if(pres.getPresenceVal() == 1) {
                        setm.lineComment("For DEFAULT attributes only");
                        setm.assign(attrName() + "Reset", 
                        "true");
                    }
                } else {
                    JavaIfStmt jif = new JavaIfStmt(setm);
                    jif.setCond("s != null");
                    jif.startBody();
                    jif.assign(attrName() + "Defined", "true");
                    if(pres.getPresenceVal() == 1) {
                        jif.lineComment("For DEFAULT attributes only");
                        jif.assign(attrName() + "Reset", "true");
                    }
                    jif.startElse();
                    jif.assign(attrName() + "Defined", "false");
                    if(pres.getPresenceVal() == 1) {
                        jif.lineComment("For DEFAULT attributes only");
                        jif.assign(attrName() + "Reset", "false");
                    }
                    jif.endIfStmt();
                }
            }
            setm.endMethod();
        }
        
        // The getter returns the value only when Defined is true and otherwise throws with the
        // attribute, class and method names; the wrapper case unwraps like unmarshalling does.
        JavaMethod getm = new JavaMethod(js);
        getm.setName("get" + attrName());  
        getm.setReturnType(attrType());
        getm.addException("NotDefinedException");
        getm.startBody();
        JavaIfStmt jif = new JavaIfStmt(getm);
        
        jif.setCond(attrName() + "Defined == true");
        
        jif.startBody();
        if (getType() != null) {
            jif.returnStmt(aname);
        } else {
            String attrbasetype = attrBaseType();
            if (isBasic(attrbasetype)) {
                jif.returnStmt(aname + ".getValue()");
            }
            else if (attrbasetype.compareTo("string") == 0) {
                jif.returnStmt(aname + ".getString()");
            }
            else
                jif.returnStmt(aname);
        }
        jif.endIfStmt();
        getm.throwException("EventNotDefinedException(\"" + attrName() +
        " is not defined\", \"" + js.getName() + "\", \"get" +
        attrName() + "\")");
        getm.endMethod();
        
        
        // ToString getter follows the same Defined guard; it converts with convertToStr when
        // needed, otherwise calls getToString() on the field.
        JavaMethod getm1 = new JavaMethod(js);
        getm1.setName("get" + attrName() + "ToString");  
        getm1.setReturnType("String");
        getm1.addException("ConstraintViolationException");
        getm1.startBody();
        JavaIfStmt jif1 = new JavaIfStmt(getm1);
        
        jif1.setCond(attrName() + "Defined == true");
        
        jif1.startBody();
        
        if (convertionNeeded()) {
            jif1.returnStmt(convertToStr(aname, getLocalType()));
        } else {
            jif1.returnStmt(aname + ".getToString()");
        }
        jif1.endIfStmt();
        getm1.throwException("EventNotDefinedException(\"" + attrName() +
        " is not defined\", \"" + js.getName() + "\", \"get" +
        attrName() + "ToString\")");
        getm1.endMethod();
        

        // Defined setter and getter let callers mark or test a value without touching it; fixed
        // attributes have none.
        if (pres.getPresenceVal() != 3) {
            JavaMethod setm = new JavaMethod(js);
            setm.setName("set" + attrName() + "Defined");  
            setm.addFormalArg("boolean", "s");
            setm.startBody();
            setm.assign(attrName() + "Defined", "s");
            setm.endMethod();
        
            JavaMethod getm2 = new JavaMethod(js);
            getm2.setName("get" + attrName() + "Defined");
            getm2.setReturnType("boolean");
            getm2.startBody();
            getm2.returnStmt(attrName() + "Defined");
            getm2.endMethod();
        }
        
        
        emitAttrInfoSetandGetAttrClass(js);
    }
    
        
    private void emitAttrInfoSetandGetAttrClass(JavaScope js) throws IOException
    {
        js.lineComment("Emit get for attribute info");
        String aname = attrName();
        // These names must match what the other generated methods reference: Defined is tested by
        // the getters and marshaller, Reset by the marshaller for default attributes.
        String presName = aname + "Presence";
        String defName = aname + "Defined";
	String resetName = aname + "Reset";

        Contract.require(astNode.getPresence() != null);
        int presence_val = astNode.getPresence().getPresenceVal();
        DataItem di = astNode.getPresence().getDataItem();
        // Each known presence value declares a Presence field with its own constant and a Defined
        // flag; fixed and default attributes start defined only when the schema supplies a data
        // item, the same value emitAttrInit assigns.
        switch (presence_val) {
            case 0:
            js.attrDecl("int", presName, 1 , 
                false, false, String.valueOf(2));
            js.attrDecl("boolean", defName, 1 , 
                false, false, "false");
            break;
            case 3:
            js.attrDecl("int", presName, 1 , 
                false, false, String.valueOf(3));
            if(di != null) {
                js.attrDecl("boolean", defName, 1 , 
                    false, false, "true");
            } else {
                js.attrDecl("boolean", defName, 1 , 
                    false, false, "false");
            }
            break;
            case 2:
            js.attrDecl("int", presName, 1 , 
                false, false, String.valueOf(1));
            js.attrDecl("boolean", defName, 1 , 
                false, false, "false");
            break;
            case 1:
            js.attrDecl("int", presName, 1 , 
                false, false, String.valueOf(4));
            if(di != null) {
                js.attrDecl("boolean", defName, 1 , 
                    false, false, "true");
            } else {
                js.attrDecl("boolean", defName, 1 , 
                    false, false, "false");
            }
	    js.lineComment("For DEFAULT Attributes only");
	    // Reset starts false, so a default value is not marshalled until a setter stores one.
	    js.attrDecl("boolean", resetName, 2 , 
                false, false, "false");    
            break;
            default:
            // Any other presence value is reported through JbDebug.fatal.
            JbDebug.fatal(
            "JbAttrDefImpl::emitAttrInfoSetandGetAttrClass: unknown value " +
            "of presence of attribute");
        }

        JavaMethod getm = new JavaMethod(js);
            
        getm.setName("get" + aname + "AttributeInfo");  
        getm.setReturnType("AttributeInfo");
        getm.addException("IllegalValueException");
        getm.startBody();

        // AttributeInfo is built from the Presence constant and the current Defined flag at call
        // time.
        getm.returnStmt("new AttributeInfo(" + presName + "," +
        defName  + ")");
        getm.endMethod();
    }
    
    /**
     * return the java type of attribute.. This could be from the parent
     * elements if the attribute was defined there. 
     */ 
    public String attrType()
    {
        // Uses the parent's Java type; when that is null it falls back to the grandparent's, so
        // both levels must exist in that case.
        String atype = javaType();
        
        if (atype != null) return atype;
        
        DefinitionType dt = astNode.getParent();
        Contract.require(dt != null);
        Contract.require(dt.getParent() != null);

        DefinitionType dt_parent = dt.getParent();
        JbBackend jbb = JbBackend.getJbBackend(dt_parent);
        return jbb.javaType();
    }
}
