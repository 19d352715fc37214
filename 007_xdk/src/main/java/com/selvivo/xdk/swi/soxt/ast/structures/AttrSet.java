package com.selvivo.xdk.swi.soxt.ast.structures;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.ast.Environment;
import com.selvivo.xdk.swi.soxt.ast.datatypes.AttrDef;

/**
 * Attribute set. It is both an Environment of definitions and a definition itself.
 */
public interface AttrSet
                    extends 
                            Environment, DefinitionType
{      
    /**
     * Gets all attributes of that attribute set.
     * @return all attributes
     */
    public AttrDef[] getAllAttributes();
    
    /**
     * Gets the attribute of the given name.
     * @param name attribute name
     * @return attribute
     */
    public AttrDef getAttribute(String name);
    
    /**
     * Gets the associated attribute of that attribute set.
     * @return context attribute
     */
    public AttrDef[] getAttributes(); 
  
    /**
     * Implemented sets can be given as objects, plain names or qualified names. Only this getter
     * and doesImplement(String) are declared to throw ASTException.
     */
    public AttrSet[] getImplements() throws ASTException;
    
    /**
     * Replaces the full list of implemented sets.
     */
    public void setImplements(AttrSet[] implement);
    
    /**
     * Singular form of setImplements, taking one attribute set.
     */
    public void setImplement(AttrSet implement);
  
    /**
     * Sets the interfaces an element implements.
     * @param implement interfaces an element implements
     */
    public void setImplements(String[] implement);
  
    /**
     * Qualified-name form of setImplements(String[]).
     */
    public void setImplements(QName[] implement);
    
    /**
     * Singular form of setImplements(String[]).
     */
    public void setImplement(String implement);
    
    /**
     * Singular form of setImplements(QName[]).
     */
    public void setImplement(QName implement);
    
    /**
     * Checks whether an interface is implemented by this element or one of
     * its parents. The check is performed recursively.
     * @param inter interface to check, for reference interfaces the
     * interfaces the referenced elements implement must be set
     * @return <code>true</code>, if the interface <code>inter</code> is 
     * directly or indirectly implemented by this element, otherwise
     * <code>false</code>
     */
    public boolean doesImplement(AttrSet inter);
  
    /**
     * Checks whether an interface is implemented by this element or one of
     * its parents. The check is performed recursively.
     * @param inter interface to check for
     * @return <code>true</code>, if the interface <code>inter</code> is 
     * directly or indirectly implemented by this element, otherwise
     * <code>false</code>
     */
    public boolean doesImplement(String inter) throws ASTException;
}
