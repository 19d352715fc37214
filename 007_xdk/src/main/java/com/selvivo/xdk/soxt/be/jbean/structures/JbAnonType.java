/*
 * Forwards each Java-bean emit and type-name request for an anonymous type to the JbBackend of
 * that type's DataType. Each method reads the DataType from the stored AnonType node, resolves its
 * backend through JbBackend.getJbBackend, and passes its arguments through unchanged. No output is
 * written here. The backend lookup casts the DataType's Jb reference and requires it to be
 * non-null, so a backend must be attached to the DataType before any method here is called.
 */
package com.selvivo.xdk.soxt.be.jbean.structures;

import com.selvivo.util.debug.Debug;
import com.selvivo.xdk.soxt.be.jbean.JbFactory;
import com.selvivo.xdk.soxt.be.outstream.JavaMethod;
import com.selvivo.xdk.soxt.be.outstream.JavaScope;
import com.selvivo.xdk.swi.soxt.ast.datatypes.DataType;
import com.selvivo.xdk.swi.soxt.ast.structures.AnonType;

import java.io.IOException;

/**
  *  JbAnonType
  *  <P>
  *  Delegates all emitting to the JbBackend of the anonymous type's DataType.
  */
public class JbAnonType extends JbElementTypeImpl {

    /**
      *  Member Data
      */
    private AnonType astNode;
    
    
    /**
     * The backend is looked up again on every call rather than cached. A backend attached to the
     * DataType after construction is therefore still found.
     */
    public void emitCloseUpCall(JavaScope js, String name, String castType, JbOccuranceImpl occurs) throws IOException {
        DataType dt = getDataType();
        JbBackend jbb = JbBackend.getJbBackend(dt);
        jbb.emitCloseUpCall(js,name,castType,occurs);
    }

    public void emitChoiceCloseUpCall(JavaScope js, String name, String castType, JbOccuranceImpl occurs) throws IOException {
        DataType dt = getDataType();
        JbBackend jbb = JbBackend.getJbBackend(dt);
        jbb.emitChoiceCloseUpCall(js,name,castType,occurs);
    }

    public String getPackage() {
        DataType at = getDataType();
        JbBackend jbb = JbBackend.getJbBackend(at);
        return jbb.getPackage();
    }

    /**
     * Apart from the debug log line, nothing is done locally. The setter and getter declarations
     * come entirely from the DataType's backend.
     */
    public void emitSetandGetDecl(JavaScope js,String name,JbOccuranceImpl occurs) throws IOException {
        Debug.log.debug("JbAnonType: emitSetandGetDecl");
        DataType dt = getDataType();
        JbBackend jbb = JbBackend.getJbBackend(dt);
        jbb.emitSetandGetDecl(js,name,occurs);
    }

    /**
     * Same lookup-and-forward pattern as the other emitters. The name and occurrence are passed
     * through so the backend can shape the listener for this member.
     */
    public void emitListenerInit(JavaScope js,String name,JbOccuranceImpl occurs) throws IOException {
        Debug.log.debug("JbAnonType: emitListenerInit");
        DataType dt = getDataType();
        JbBackend jbb = JbBackend.getJbBackend(dt);
        jbb.emitListenerInit(js,name,occurs);
    }

    public void emitMembersAsFormals(JavaMethod jm, String name, JbOccuranceImpl occurs) throws IOException {
        DataType dt = getDataType();
        JbBackend jbb = JbBackend.getJbBackend(dt);
        jbb.emitMembersAsFormals(jm,name,occurs);
    }

    /**
      *  Constructor of a JbAnonType
      *  <P>
      *  @param at the AnonType AST Node which contains this JbAnonType
      *  @param f JbFactory which constructed this JbAnonType and will provide
      *             AST Node JbBackend.  For those JbBackends which require it.
      */
    public JbAnonType( AnonType  at, JbFactory f) {
        // The super constructor receives the node and factory first. The field assignment below
        // then keeps the concrete AnonType type, which getDataType needs.
        super(at,f);
        astNode = at;
    }

    public void emitSetandGet(JavaScope js,String name,JbOccuranceImpl occurs) throws IOException {
        Debug.log.debug("JbAnonType: emitSetandGet");
        DataType dt = getDataType();
        JbBackend jbb = JbBackend.getJbBackend(dt);
        jbb.emitSetandGet(js,name,occurs);
    }

    /**
     * The anonymous type has no Java type name of its own. It reports whatever local Java type its
     * DataType's backend returns.
     */
    public String getLocalJavaType() {
        DataType at = getDataType();
        JbBackend jbb = JbBackend.getJbBackend(at);
        return jbb.getLocalJavaType();
    }

    /**
     * The returned Java type name is the DataType backend's, so generated members of this type use
     * that backend's class name.
     */
    public String javaType() {
        DataType at = getDataType();
        JbBackend jbb = JbBackend.getJbBackend(at);
        return jbb.javaType();
    }


    public void emitChoiceAssign( JavaScope jm, JbOccuranceImpl occurs ) throws IOException {
        DataType dt = getDataType();
        JbBackend jbb = JbBackend.getJbBackend(dt);
        jbb.emitChoiceAssign(jm,occurs);
    }

    public void emitMemberInit( JavaMethod jm, String name, JbOccuranceImpl occurs ) throws IOException {
        DataType dt = getDataType();
        JbBackend jbb = JbBackend.getJbBackend(dt);
        jbb.emitMemberInit(jm,name,occurs);
    }

    /**
     * The occurrence comes before the name here, unlike most other emitters. The arguments are
     * forwarded in exactly this order.
     */
    public void emitToXMLTags(JavaMethod jm, JbOccuranceImpl occurs, String name) throws IOException {
        DataType dt = getDataType();
        JbBackend jbb = JbBackend.getJbBackend(dt);
        jbb.emitToXMLTags(jm,occurs,name);
    }    

    public void emitToChoiceXMLTags(JavaScope jm, JbOccuranceImpl occurs, String name) throws IOException {
        DataType dt = getDataType();
        JbBackend jbb = JbBackend.getJbBackend(dt);
        jbb.emitToChoiceXMLTags(jm,occurs,name);
    }
    
    public void emitListenerAttr(JavaScope js, String name, JbOccuranceImpl occurs) throws IOException{
        Debug.log.debug("JbAnonType: emitListenerAttr");
        DataType dt = getDataType();
        JbBackend jbb = JbBackend.getJbBackend(dt);
        jbb.emitListenerAttr(js,name,occurs);
    }

    public String getLocalType() {
        DataType at = getDataType();
        JbBackend jbb = JbBackend.getJbBackend(at);
        return jbb.getLocalType();
    }

    /**
     * Like getLocalType, the result depends entirely on the DataType's backend.
     */
    public String getType() {
        DataType at = getDataType();
        JbBackend jbb = JbBackend.getJbBackend(at);
        return jbb.getType();
    }

    /**
     * Every delegating method above goes through this accessor. It reads the node's DataType on
     * each call, so the value is never cached.
     */
    protected DataType getDataType() {
        return astNode.getDataType();
    }


}
