package com.selvivo.xdk.swi.soxt.ast;

import com.selvivo.xdk.excp.soxt.ASTException;

/*****
 * The Environment defines the interface for the environment of a type 
 * definition
 ***/


public interface Environment
{
    
  /*****
   * Method for getting the environment of the current environment, i.e. the 
   *     environment a certain level higher. 
   * <p>
   * @return environment
   ***/
  
  public Environment getParentEnvironment();
    
  /*****
   * Method for adding a new type definition to the environment. 
   * <p>
   * @param d definition type
   * @exception ASTException if a duplicate definition already exists in the schema.
   ***/
  
  public void setDefinition(DefinitionType d) throws ASTException;
  
    /**
     * Checks whether a definition for this definition type exists in this 
     * environment 
     * @param d the checked definition type
     * @return value true if a definition for the definition type exists in 
     * this environment
     */
    public boolean isDefined(DefinitionType d);
    
  /*****
   * Method for getting all types defined in the environment. 
   * <p>
   * @return Array containing all types defined in the environment
   ***/
  
  public DefinitionType[] getDefinitions();
    
  /**
     * Gets one type from the environment.
     * @return If the type of the given name doesn't exist in this environment,
     * this method returns <code>null</code>
     * @param name the type name to be looked for
     */
    public DefinitionType getDefinition(String name);
    
  /**
     * Checks whether a definition for this type exists in this environment 
     * @param name the type name to be checked
     * @return value true if a definition for the type exists in this 
     * environment
     */
    public boolean isDefined(String name);
}
