/*
 * Generates Java bean code for a data definition whose type can come from its parent in the
 * definition tree. The naming methods build field, accessor and listener names from name() and the
 * occurrence's sequence numbers. The type methods take a Java type from the node's own qualified
 * type, using the package resolved from its namespace plus its local name. When the node has no
 * qualified type, they ask the parent node's JbBackend instead. The two emit methods use these
 * names and types to write accessors into a JavaScope, picking a single-value or array form from
 * occurSpec.
 */
package com.selvivo.xdk.soxt.be.jbean.datatypes;

import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.base.util.FilePackageResolver;
import com.selvivo.xdk.soxt.be.jbean.JbDefinitionTypeImpl;
import com.selvivo.xdk.soxt.be.jbean.JbFactory;
import com.selvivo.xdk.soxt.be.jbean.structures.JbBackend;
import com.selvivo.xdk.soxt.be.jbean.structures.JbOccuranceImpl;
import com.selvivo.xdk.soxt.be.outstream.JavaIfStmt;
import com.selvivo.xdk.soxt.be.outstream.JavaMethod;
import com.selvivo.xdk.soxt.be.outstream.JavaMethodDecl;
import com.selvivo.xdk.soxt.be.outstream.JavaScope;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.ast.datatypes.DataType;

import java.io.IOException;

public class JbDerivedData extends JbDefinitionTypeImpl {

    /**
     * Field name for one occurrence is name() followed by its sequence number, e.g. name "Price"
     * with seqNumber 2 gives "Price2"; emitSetandGet uses this for the generated member.
     */
    public String attrName(JbOccuranceImpl occurs) {
        Contract.require(occurs != null);
        return (new StringBuffer()).append(name()).append(occurs.seqNumber()).toString();
    }

    public String getParentType() {
        DefinitionType parent = getAstNode().getParent();
        JbBackend jbb = JbBackend.getJbBackend(parent);
        String pType = jbb.getType();
        return pType;
    }

    /**
     * Climbs the parent chain one node at a time until the parent backend's type passes
     * intrinsicType, and returns that type. Every step requires a non-null parent, so a chain that
     * ends before an intrinsic type is found fails the contract.
     */
    public String leastDerivedType() {
        DefinitionType parent = getAstNode();
        DefinitionType tmp;
        String pType;
        do {
            tmp = parent;
            parent = tmp.getParent();
            Contract.require((parent != null));
            JbBackend jbb = JbBackend.getJbBackend(parent);
            pType = jbb.getType();
        }
        while(!intrinsicType(pType));
        return pType;
    }

    /**
     * Uses the occurrence's own name when it has one. For an unnamed occurrence, sequence "0"
     * gives plain name(), and any other sequence such as "3" gives name() + "3".
     */
    public String name(JbOccuranceImpl occurs) {
        DefinitionType astn = getAstNode();
        String ename;
        // The loop body runs at most once because of the break, so this acts as an if on a null
        // occurrence name.
        for (Contract.require(occurs != null), Contract.require(astn != null), ename = occurs.name(); ename == null;) {
            String seqNo = occurs.seqNumberOfUnnamed();
            if (seqNo.compareTo("0") == 0)
                ename = name();
            else
                ename = (new StringBuffer()).append(name()).append(seqNo).toString();
            break;
        }

        return ename;
    }

    /**
     * Yields null when the node has no qualified type; otherwise the package is resolved from that
     * type's namespace.
     */
    public String getPackage() {
        QName qtype = null;
        if (getAstNode().getQType() != null)
            qtype = getAstNode().getQType();
        String packageName = null;
        if (qtype != null)
            packageName = FilePackageResolver.getPackageName(qtype.getNamespace());
        return packageName;
    }

    /**
     * Writes only the accessor signatures. occurs null or occurSpec 2 or 3 is the single-value
     * form; every other occurSpec gets the array form. This split must match emitSetandGet so
     * declarations and bodies agree.
     */
    public void emitSetandGetDecl(JavaScope js, String name, JbOccuranceImpl occurs) throws IOException {
        String ename = name(occurs);
        if (occurs == null || occurs.occurSpec() == 2 || occurs.occurSpec() == 3) {
            JavaMethodDecl setm = new JavaMethodDecl(js, true);
            setm.setName((new StringBuffer()).append("set").append(ename).toString());
            setm.addFormalArg(attrType(), "s");
            setm.endMethodDecl();
            JavaMethodDecl getm = new JavaMethodDecl(js, true);
            getm.setName((new StringBuffer()).append("get").append(ename).toString());
            getm.setReturnType(attrType());
            getm.endMethodDecl();
        } else {
            // Array form: an indexed setter and getter that declare EventIllegalValueException,
            // then a whole-array setter that declares it and a whole-array getter that does not.
            JavaMethodDecl setm = new JavaMethodDecl(js, true);
            setm.setName((new StringBuffer()).append("set").append(ename).toString());
            setm.addFormalArg(attrType(), "s");
            setm.addFormalArg("int", "index");
            setm.addException("EventIllegalValueException");
            setm.endMethodDecl();
            JavaMethodDecl getm = new JavaMethodDecl(js, true);
            getm.setName((new StringBuffer()).append("get").append(ename).toString());
            getm.setReturnType(attrType());
            getm.addFormalArg("int", "index");
            getm.addException("EventIllegalValueException");
            getm.endMethodDecl();
            setm = new JavaMethodDecl(js, true);
            setm.setName((new StringBuffer()).append("set").append(ename).toString());
            setm.addFormalArg((new StringBuffer()).append(attrType()).append("[]").toString(), "s");
            setm.addException("EventIllegalValueException");
            setm.endMethodDecl();
            getm = new JavaMethodDecl(js, true);
            getm.setName((new StringBuffer()).append("get").append(ename).toString());
            getm.setReturnType((new StringBuffer()).append(attrType()).append("[]").toString());
            getm.endMethodDecl();
        }
    }

    JbDerivedData(JbFactory f) {
        super(f);
    }

    protected DataType getAstNode() {
        return null;
    }

    /**
     * Emits a member field plus accessor bodies, choosing the single-value or array form by the
     * same occurSpec test as emitSetandGetDecl.
     */
    public void emitSetandGet(JavaScope js, String name, JbOccuranceImpl occurs) throws IOException {
        String ename = name(occurs);
        String attName = attrName(occurs);
        if (occurs == null || occurs.occurSpec() == 2 || occurs.occurSpec() == 3) {
            // Single-value form: the member is initialised to null, the setter assigns it and the
            // getter returns it.
            js.attrDecl(attrType(), attName, 1, false, false, "null");
            JavaMethod setm = new JavaMethod(js);
            setm.setName((new StringBuffer()).append("set").append(ename).toString());
            setm.addFormalArg(attrType(), "s");
            setm.startBody();
            setm.assign(attName, "s");
            setm.endMethod();
            JavaMethod getm = new JavaMethod(js);
            getm.setName((new StringBuffer()).append("get").append(ename).toString());
            getm.setReturnType(attrType());
            getm.startBody();
            getm.returnStmt(attName);
            getm.endMethod();
        } else {
            // The array member also starts as null, so the indexed accessors must reject a null
            // array as well as out-of-range indices.
            js.attrDecl((new StringBuffer()).append(attrType()).append("[]").toString(), attName, 1, false, false, "null");
            // Shared bounds test for both indexed accessors, e.g. for member "Price2": "Price2 ==
            // null || index >= Price2.length || index < 0".
            String indexCond = (new StringBuffer()).append(attName).append(" == null || index >= ").append(attName).append(".length || index < 0").toString();
            JavaMethod setm = new JavaMethod(js);
            setm.setName((new StringBuffer()).append("set").append(ename).toString());
            setm.addFormalArg(attrType(), "s");
            setm.addFormalArg("int", "index");
            setm.addException("EventIllegalValueException");
            setm.startBody();
            JavaIfStmt jif = new JavaIfStmt(setm);
            jif.setCond(indexCond);
            jif.startBody();
            jif.throwException((new StringBuffer()).append("EventIllegalValueException(\"Array index \" + index + \" out of bounds.\", \"set").append(ename).append("\", index)").toString());
            jif.startElse();
            jif.assign((new StringBuffer()).append(attName).append("[index]").toString(), "s");
            jif.endIfStmt();
            setm.endMethod();
            JavaMethod getm = new JavaMethod(js);
            getm.setName((new StringBuffer()).append("get").append(ename).toString());
            getm.setReturnType(attrType());
            getm.addFormalArg("int", "index");
            getm.addException("EventIllegalValueException");
            getm.startBody();
            JavaIfStmt jif1 = new JavaIfStmt(getm);
            jif1.setCond(indexCond);
            jif1.startBody();
            jif1.lineComment("Throw an exception...");
            jif1.throwException((new StringBuffer()).append("EventIllegalValueException(\"Array index \" + index + \" out of bounds.\", \"get").append(ename).append("\", index)").toString());
            jif1.endIfStmt();
            jif1.returnStmt((new StringBuffer()).append(attName).append("[index]").toString());
            getm.endMethod();
            // The whole-array setter adds a length check only for occurSpec 1 (rejects null) and 4
            // (min/max bounds); other specs assign the array unchecked.
            setm = new JavaMethod(js);
            setm.setName((new StringBuffer()).append("set").append(ename).toString());
            setm.addFormalArg((new StringBuffer()).append(attrType()).append("[]").toString(), "s");
            setm.addException("EventIllegalValueException");
            setm.startBody();
            if (occurs.occurSpec() == 1) {
                String setiCond = " s == null ";
                JavaIfStmt jif2 = new JavaIfStmt(js);
                jif2.setCond(setiCond);
                jif2.startBody();
                jif2.throwException((new StringBuffer()).append("EventIllegalValueException(\"Array length out of bounds.\", \"set").append(ename).append("\", \"*\", 1)").toString());
                jif2.endIfStmt();
            }
            // occurSpec 4 checks the array length against the occurrence's min and max. A max of
            // -1 means no upper bound.
            if (occurs.occurSpec() == 4) {
                int max = occurs.getMaxOccurance();
                int min = occurs.getMinOccurance();
                String maxR = String.valueOf(max);
                String minR = String.valueOf(min);
                String setiCond;
                // With min <= 0 a null array is accepted and only a non-null one is checked; with
                // min > 0 a null array is rejected outright.
                if (min <= 0)
                    setiCond = "s != null && ";
                else
                    setiCond = "s == null || ";
                // Worked example: min 2, max 5 gives "s == null || (5 < s.length || 2 >
                // s.length)". Min 0 and max -1 gives "s != null && 0 > s.length", and "*" is
                // reported as the max in the exception.
                if (max != -1L) {
                    setiCond = (new StringBuffer()).append(setiCond).append("(").append(maxR).append(" < s.length || ").append(minR).append(" > s.length)").toString();
                } else {
                    setiCond = (new StringBuffer()).append(setiCond).append(minR).append(" > s.length").toString();
                    maxR = "*";
                }
                JavaIfStmt jif2 = new JavaIfStmt(js);
                jif2.setCond(setiCond);
                jif2.startBody();
                jif2.throwException((new StringBuffer()).append("EventIllegalValueException(\"Array length out of bounds.\", \"set").append(ename).append("\", \"").append(maxR).append("\",").append(minR).append(")").toString());
                jif2.endIfStmt();
            }
            // Runs after any length check, so the array is stored only when the check passes.
            setm.assign(attName, "s");
            setm.endMethod();
            getm = new JavaMethod(js);
            getm.setName((new StringBuffer()).append("get").append(ename).toString());
            getm.setReturnType((new StringBuffer()).append(attrType()).append("[]").toString());
            getm.startBody();
            getm.returnStmt(attName);
            getm.endMethod();
        }
    }

    /**
     * Own local type maps through javaType(String); with no qualified type, the parent backend's
     * local Java type is used.
     */
    public String getLocalJavaType() {
        if (getLocalType() != null)
            return javaType(getLocalType());
        DefinitionType parent = getAstNode().getParent();
        JbBackend jbb = JbBackend.getJbBackend(parent);
        String pType = jbb.getLocalJavaType();
        return pType;
    }

    protected String mClassName() {
        return (new StringBuffer()).append(name()).append("Marshall").toString();
    }

    public String basicType() {
        String soxType = typeName();
        String bType = basicType(soxType);
        return bType;
    }

    public String basicType(String soxType) {
        Contract.require((soxType != null));
        if (soxType.equals("string"))
            return "String";
        if (soxType.equals("boolean"))
            return "boolean";
        if (soxType.equals("int"))
            return "int";
        if (soxType.equals("float"))
            return "float";
        if (soxType.equals("long"))
            return "long";
        if (soxType.equals("double"))
            return "double";
        if (soxType.equals("number"))
            return "java.math.BigDecimal";
        if (soxType.equals("date"))
            return "String";
        if (soxType.equals("datetime"))
            return "String";
        if (soxType.equals("time"))
            return "String";
        if (soxType.equals("URI"))
            return "String";
        if (soxType.equals("NMTOKEN"))
            return "String";
        if (soxType.equals("NMTOKENS"))
            return "String";
        if (soxType.equals("ID"))
            return "String";
        if (soxType.equals("IDREF"))
            return "String";
        if (soxType.equals("IDREFS"))
            return "String";
        else
            return (new StringBuffer()).append(soxType).append("/*Basic type ERROR*/").toString();
    }

    /**
     * Fully qualified form is package + "." + local Java type; without a qualified type the parent
     * backend's javaType is used.
     */
    public String javaType() {
        if (getLocalType() != null)
            return (new StringBuffer()).append(getPackage()).append(".").append(getLocalJavaType()).toString();
        DefinitionType parent = getAstNode().getParent();
        JbBackend jbb = JbBackend.getJbBackend(parent);
        String pType = jbb.javaType();
        return pType;
    }

    /**
     * A non-null argument is taken as the type name; a null argument falls back to the parent
     * backend's local type. Either way the name is mapped through javaType(String).
     */
    public String attrJavaType(String attrName) {
        DefinitionType astn = getAstNode();
        Contract.require((astn != null));
        Contract.require((astn.getParent() != null));
        DefinitionType parent = astn.getParent();
        String tname = null;
        if (attrName != null)
            tname = attrName;
        else {
            JbBackend jbb = JbBackend.getJbBackend(parent);
            tname = jbb.getLocalType();
        }
        return javaType(tname);
    }

    public String getNamespace() {
        return "null";
    }

    public String getLocalType() {
        if (getAstNode().getQType() != null)
            return getAstNode().getQType().getLocalName();
        else
            return null;
    }

    /**
     * Like javaType but joins the package with the raw local type name instead of its Java
     * mapping; null when the node has no qualified type.
     */
    public String getType() {
        if (getLocalType() != null)
            return (new StringBuffer()).append(getPackage()).append(".").append(getLocalType()).toString();
        else
            return null;
    }

    protected String attrImplName() {
        return "_attrMember";
    }

    /**
     * The schema type name always comes from the parent backend's local type, which basicType()
     * then maps to Java.
     */
    public String typeName() {
        DefinitionType astn = getAstNode();
        Contract.require((astn != null));
        Contract.require((astn.getParent() != null));
        DefinitionType parent = astn.getParent();
        JbBackend jbb = JbBackend.getJbBackend(parent);
        return jbb.getLocalType();
    }

    /**
     * Named occurrences give name + "Listener"; unnamed ones give local type + "Listener" +
     * sequence number, e.g. "PriceListener2".
     */
    public String listenerAttrName(JbOccuranceImpl occurs) {
        Contract.require((occurs != null));
        String name = occurs.name();
        if (name != null)
            return (new StringBuffer()).append(name).append("Listener").toString();
        else
            return (new StringBuffer()).append(getLocalType()).append("Listener").append(occurs.seqNumber()).toString();
    }

    /**
     * Accessor signatures in both emit methods use this type, and array forms append "[]" to it.
     */
    public String attrType() {
        return javaType();
    }
}
