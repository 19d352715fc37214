package com.selvivo.xdk.soxt.fe.astbuilder;

import com.selvivo.xdk.base.builder.IBuilderFactory;
import com.selvivo.xdk.swi.base.EventController;

/**
 * Builder for ElementData
 * 
 */
public class ElementDataBuilder extends DefinitionTypeBuilder 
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
	public ElementDataBuilder(ASTBuilderManager manager, IBuilderFactory factory,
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
    // After an error has stopped the console, the parent never receives this builder.
    ASTBuilder parent = (ASTBuilder) getParent();
    if ((parent != null) && (_console.isAlive()))
    {
      parent.attachMe(this);
    }
    // Always called, after the parent has had its chance to attach this builder.
    super.remove();
  }
}
