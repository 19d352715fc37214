package com.selvivo.xdk.soxt.fe.astbuilder;

import com.selvivo.xdk.base.builder.IBuilderFactory;
import com.selvivo.xdk.swi.base.EventController;

/**
 * Builder for element definitions.
 * 
 */
public class ElementBuilder extends DefinitionTypeBuilder 
{

  /**
   * Constructs this element from the passed in parameters. Will default
   * min occurs and max occurs to one if none is passed in.
   * @param manager the ASTBuilder manager that is controlling this structure
   * @param factory Factory that created this builder
   * @param line line builder was started
   * @param column column builder started
   * @param console the console to send error notifications to
   * @param systemID the system builder was started on
   */
	public ElementBuilder(ASTBuilderManager manager, IBuilderFactory factory,
                            int line, int column, EventController console,
                            String systemId)
	{
		super(manager, factory, line, column, console, systemId);
	}

  /**
   * Attaches this builder to its parent while the console is alive, then
   * removes it
   */
	protected void remove()
  {
    // A builder whose console was stopped by an error is removed without being attached to its
    // parent.
    ASTBuilder parent = (ASTBuilder) getParent();
    if ((parent != null) && (_console.isAlive()))
    {
      parent.attachMe(this);
    }
    // Runs whether or not the attach happened, and after it when it did.
    super.remove();
  }

}
