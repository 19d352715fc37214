package com.selvivo.xdk.soxt.be.jbean;

import com.selvivo.xdk.excp.soxt.CompilerEventIOException;
import com.selvivo.xdk.soxt.be.jbean.structures.JbBackend;
import com.selvivo.xdk.soxt.be.jbean.structures.JbOccuranceImpl;
import com.selvivo.xdk.soxt.be.outstream.JavaInterface;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.ast.Schema;

import java.io.IOException;

/**
 * Backend for the schema root. It emits nothing of its own and hands each top-level definition to
 * that definition's backend.
 */
public class JbSchema extends JbBackend 
{
    private Schema astNode;
    
    /**
     * returns the name of the OCCURS object
     */
    public String name(JbOccuranceImpl occurs)
    {
        // Returns fixed text whatever occurs is passed. None of the naming methods here read the
        // schema node.
        return "SCHEMA OCCURS NAME";
    }
    
    public String getPackage()
    {
        return "SCHEMA PACKAGE";
    }

    public JbSchema(Schema schema, JbFactory factory)
    {
        super(factory);
        astNode = schema;
    }
    
    /**
     * Emit the constant used in a when statement for a choice  
     */
    public void emitChoiceConstant(JavaInterface jif, JbOccuranceImpl occurs)
    throws IOException
    {
        // Emits only a line comment into the interface, never a constant.
        jif.lineComment("In JbSchema::emitChoiceConstant, this comment should not be here");
    }
    
    /**
     * return the java type in I/F qualified by name but
     * without any vector trail -- get the scalar type
     */
    public String getLocalJavaType()
    {
        return "SCHEMA LOCAL JAVA TYPE";
    }
    
    public String javaType()
    {
        return "SCHEMA JAVA TYPE";
    }

    public void emit()
    
    throws CompilerEventIOException
      
    {
        // A null definitions array emits nothing. Otherwise each definition is emitted in array
        // order by the backend looked up for it.
        DefinitionType deft[] = astNode.getDefinitions();
        if (deft != null) {
            for (int i = 0; i < deft.length; ++i) {
                JbBackend jbb = JbBackend.getJbBackend(deft[i]);
                jbb.emit();
            }
        }
    }

    public String getNamespace() {
	return "SCHEMA NAMESPACE";
    }

    /**
     * return the java type qualified by name but without any
     * vector trail -- get the scalar type 
     */
    public String getLocalType()
    {
        return "SCHEMA ROOT LOCAL";
    }

    /**
     * return the java type qualified by name -- get the scalar type 
     */
    public String getType()
    {
        return "SCHEMA ROOT";
    }

    public String name()
    {
        return "SCHEMA NAME";
    }

}
