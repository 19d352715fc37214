package com.selvivo.xdk.soxt.fe.astbuilder;

import com.selvivo.xdk.base.builder.IBuilderFactory;
import com.selvivo.xdk.base.message.EventServices;
import com.selvivo.xdk.excp.soxt.InvalidPrefixException;
import com.selvivo.xdk.excp.soxt.NamespaceNotProcessedException;
import com.selvivo.xdk.swi.base.EventController;

/**
 * Builder for and Extends
 * 
 */
public class ExtendsBuilder extends ContentModelBuilder
{

  /**
   * Constructs this extends from the passed in parameters.
   * @param manager the ASTBuilder manager that is controlling this structure
   * @param factory Factory that created this builder
   * @param line line builder was started
   * @param column column builder started
   * @param console the console to send error notifications to
   * @param systemID the system builder was started on
   */
	public ExtendsBuilder(ASTBuilderManager manager, IBuilderFactory factory,
                          int line, int column, EventController console,
                          String systemId)
	{
		super(manager, factory, line, column, console, systemId);
	}

  /**
   * @partof IASTAttachables
   */
	public void attachMe(AttributeBuilder attributeBuilder)
  {
	  // Attributes declared inside an extends are forwarded to the parent, so they land on the
	  // enclosing element type.
	  ASTBuilder parent = (ASTBuilder) getParent();
    if (parent != null)
    {
      parent.attachMe(attributeBuilder);
    }
  }

  /**
   * Sets the extended type as the AST parent of the enclosing element type
   * builder
   */
  public void init()
  {
    // Only an ElementTypeBuilder parent is updated, and other parents are ignored. This must run
    // before that builder's first createElement(), because later changes to its AST parent have no
    // effect.
    ASTBuilder parent = (ASTBuilder)this.getParent();
    try
    {
      if(parent != null && parent instanceof ElementTypeBuilder)
      {
        ((ElementTypeBuilder)parent).setASTParent(
          this.getASTManager().createQType(this.getPrefix(), this.getType()));
      }
    }
    catch(InvalidPrefixException e)
    {
      // On failure the parent's AST parent is left unchanged. The stopped console also keeps
      // remove() from attaching this builder.
      this.getManager().getSink().addEvent(EventServices.makeXMLEvent("XDK_FE_27",
        this.getFactory().getCreator(), _systemId, new Integer(_line),
        new Integer(_column), e.getPrefix()));

      _console.stop();
    }
    catch(NamespaceNotProcessedException e)
    {
      this.getManager().getSink().addEvent(EventServices.makeXMLEvent(
        "XDK_FE_28", this.getFactory().getCreator(), _systemId,
        new Integer(_line), new Integer(_column), e.getNamespace()));

      _console.stop();
    }
  }

  /**
   * Attaches this builder to its parent while the console is alive, then
   * removes it
   */
	protected void remove()
  {
    ASTBuilder parent = (ASTBuilder) getParent();
    if ((parent != null) && (_console.isAlive()))
    {
      parent.attachMe(this);
    }
    super.remove();
  }

}
