package com.selvivo.xdk.swi.soxt.ast;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.ASTException;

import java.io.Serializable;

/*****
 * The DefinitionRef defines the interface to a structure usually referenced
 * by a definition. 
 * It is used to store reference to definitios that haven't beed yet fully 
 * defined during the type check process
 ***/

public interface DefinitionRef
    extends Serializable{

    /**
     * The plain type name. The qualified form is kept separately through
     * setQTypeName/getQTypeName.
     */
    public String getTypeName();

    /**
     * Qualified counterpart of setTypeName. Both forms can be held at once.
     */
    public void setQTypeName(QName qTypeName);

    /**
     * Qualified type name, as set by setQTypeName.
     */
    public QName getQTypeName();

    /**
     set the definition type
     @param type the refrenced definition type
     **/
    public void setType(DefinitionType type);

    /**
     return the definition type
     @return the refrenced definition type
     @exception ASTException if the definition type cannot be resolved
     **/
    public DefinitionType getType() throws ASTException;

    /**
     * Lets callers test the reference before calling getType(), which is declared to throw
     * ASTException when the type cannot be resolved.
     */
    public boolean isSet();

    /**
     * Schema in which this reference is looked up.
     */
    public Schema getSchema();

    /**
     * Unqualified name of the referenced definition.
     */
    public void setTypeName(String typeName);
}
