package com.selvivo.xdk.soxt.fe.astbuilder;

import com.selvivo.xdk.base.builder.IBuilderFactory;
import com.selvivo.xdk.swi.base.EventController;

/**
 * Builder for Namespace defintions.
 * 
 */
public class NamespaceBuilder extends DefinitionTypeBuilder 
{
  /**
   * Kept as the raw string given to setNamespace. Nothing here parses or checks it.
   */
  private String _namespace;

  /**
   * Constructs this element from the passed in parameters.
   * @param manager the ASTBuilder manager that is controlling this structure
   * @param factory Factory that created this builder
   * @param line line builder was started
   * @param column column builder started
   * @param console the console to send error notifications to
   * @param systemID the system builder was started on
   */
	public NamespaceBuilder(ASTBuilderManager manager, IBuilderFactory factory,
                            int line, int column, EventController console,
                            String systemId)
	{
		super(manager, factory, line, column, console, systemId);
	}

  /**
   * Sets the namespace
   * @param namespace the namespace to set to
   */
  public void setNamespace(String namespace)
  {
    _namespace = namespace;
  }

  /**
   * Gets the namespace
   * @return the namespace
   */
  public String getNamespace()
  {
    return _namespace;
  }

  /**
   * Attaches this builder to its parent while the console is alive, then
   * removes it
   */
	protected void remove()
  {
    ASTBuilder parent = (ASTBuilder) getParent();
    // Only while the console is alive does the parent receive this namespace definition.
    if ((parent != null) && (_console.isAlive()))
    {
      parent.attachMe(this);
    }
    // Runs whether or not the parent was given this builder.
    super.remove();
  }

}
