package com.selvivo.xdk.soxt.fe.astbuilder;

import com.selvivo.xdk.base.builder.IBuilderFactory;
import com.selvivo.xdk.swi.base.EventController;

/**
 * Builder for join definitions.
 * 
 */
public class JoinBuilder extends DefinitionTypeBuilder 
{
  /**
   * This field hides the inherited _systemId inside JoinBuilder. setSystemId and getSystemId never
   * touch the inherited field that the constructor passes to super.
   */
  private String _systemId;
  /**
   * Sets the systemId
   * @param systemId the systemId to set to
   */
  public void setSystemId(String systemId)
  {
    this._systemId = systemId;
  }

  /**
   * Gets the systemId
   * @return the systemId
   */
  public String getSystemId()
  {
    return _systemId;
  }

	/**
	 * Set only through setPublicId. It stays null otherwise.
	 */
	private String _publicId;

  /**
   * Constructs this element from the passed in parameters.
   * @param manager the ASTBuilder manager that is controlling this structure
   * @param factory Factory that created this builder
   * @param line line builder was started
   * @param column column builder started
   * @param console the console to send error notifications to
   * @param systemID the system builder was started on
   */
	public JoinBuilder(ASTBuilderManager manager, IBuilderFactory factory,
                            int line, int column, EventController console,
                            String systemId)
	{
		super(manager, factory, line, column, console, systemId);
	}

  /**
   * Sets the publicId
   * @param publicId the publicId to set to
   */
  public void setPublicId(String publicId)
  {
    _publicId = publicId;
  }

  /**
   * Gets the publicId
   * @return the publicId
   */
  public String getPublicId()
  {
    return _publicId;
  }

  /**
   * Attaches this builder to its parent while the console is alive, then
   * removes it
   */
	protected void remove()
  {
    ASTBuilder parent = (ASTBuilder) getParent();
    // Attach to the parent is skipped once an error has stopped the console.
    if ((parent != null) && (_console.isAlive()))
    {
      parent.attachMe(this);
    }
    // Always runs, after any attach to the parent.
    super.remove();
  }

}
