package com.selvivo.xdk.soxt.fe.astbuilder;

import com.selvivo.xdk.base.builder.IBuilderFactory;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.base.message.EventServices;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.excp.soxt.InvalidPrefixException;
import com.selvivo.xdk.excp.soxt.NamespaceNotProcessedException;
import com.selvivo.xdk.soxt.ast.datatypes.AttrDefImpl;
import com.selvivo.xdk.soxt.ast.datatypes.DataItemImpl;
import com.selvivo.xdk.soxt.ast.datatypes.PresenceImpl;
import com.selvivo.xdk.soxt.ast.location.Location;
import com.selvivo.xdk.soxt.ast.structures.ElementTypeImpl;
import com.selvivo.xdk.swi.base.EventController;
import com.selvivo.xdk.swi.soxt.ast.datatypes.AttrDef;
import com.selvivo.xdk.swi.soxt.ast.datatypes.Presence;
import com.selvivo.xdk.swi.soxt.ast.structures.ElementType;

/**
 * Builder for an element. These are the objects that go
 * in the soxt expression tree. They contain information with
 * respect to how many they occur and what children 
 * SOXT_Elements they have
 * 
 */
public abstract class ElementTypeBuilder extends DefinitionTypeBuilder
{
  /**
   * Built lazily by createElement(). It stays null until then, and also if construction failed.
   */
  private ElementType _element;
  /**
   * Limits the pass-up to the parent and the model hand-off to the first content model attached.
   */
  private boolean _hasAttachedCM = false;
  private boolean _hasInitialized = false;
  /**
   * Name of the extended type. It is used only if set before the first createElement() call.
   */
  private QName  _astParent;

  /**
   * Set to the element provided
   * @param element the element to set to
   */
  protected void setElement(ElementType element)
  {
    _element = element;
  }

  /**
   * Get the current element
   * @return the element
   */
  protected ElementType getElement()
  {
    return _element;
  }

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
	protected ElementTypeBuilder(ASTBuilderManager manager, IBuilderFactory factory,
                               int line, int column,
		                           EventController console, String systemId)
	{

		super(manager, factory, line, column, console, systemId);

	}

  /**
   * Creates the AST element once, extending the AST parent if one is set
   */
  public void createElement()
  {
    // Creation happens once. Every attachMe calls this first, so the first attachment decides
    // whether _astParent is used. _astParent must be set before then.
    if(_hasInitialized)
    {
      return;
    }

    try
    {
      // Without an extended type, the element is built as a new type definition.
      if(_astParent == null)
      {
        // need to use new type def element
        _element = new ElementTypeImpl(this.getName(), this.getASTManager().getSchema());
      }
      else
      {
        // need to use old type defined element
        _element = new ElementTypeImpl(this.getName(), _astParent,
          this.getASTManager().getSchema(), false);
      }
      this.getASTManager().getSchema().getLocationStorage().addLocation(
        _element, new Location(_systemId, _line, _column));
    }
    catch(ASTException e)
    {
      this.getASTManager().addError(e, this.getFactory().getCreator(), _line,
                                    _column, _systemId);
      _console.stop();
    }
    // Marked even after a failure, so a failed element is never rebuilt and _element stays null.
    _hasInitialized = true;
  }

  /**
   * @partof IASTAttachables
   */
	public void attachMe(ExtendsBuilder extendsBuilder)
  {
    try
    {
      // If resolution fails, _astParent keeps its earlier value and the console is stopped. The
      // element is still created below.
      _astParent = this.getASTManager().createQType(extendsBuilder.getPrefix(),
                                                    extendsBuilder.getType());
    }
    catch(InvalidPrefixException e)
    {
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
    // Must follow the _astParent resolution so the element is built as an extension of it.
    createElement();
    if(_element != null)
    {
      // The extends builder writes into this element's content model.
      extendsBuilder.setContentModel(_element.getModel());
    }
  }


  /**
   * @partof IASTAttachables
   */
	public void attachMe(ContentModelBuilder contentModelBuilder)
  {
    createElement();
    if(!_hasAttachedCM)
    {
      // pass the builder on up the tree
      ASTBuilder parent = (ASTBuilder)this.getParent();
      if(parent != null)
      {
        parent.attachMe(this);
      }

      if(_element != null)
      {
        contentModelBuilder.setContentModel(_element.getModel());
      }
      _hasAttachedCM = true;
    }
  }

  /**
   * @partof IASTAttachables
   */
  public void attachMe(AttributeBuilder attributeBuilder)
  {
    createElement();
	  if(_element != null)
    {
      try
      {
		    AttrDef att = null;
        // Without a data type, the attribute type is resolved from its prefix and type name.
        // Otherwise the given data type is used as is.
        if(attributeBuilder.getDataType() == null)
        {
          att = new AttrDefImpl(attributeBuilder.getName(),
          this.getASTManager().createQType(attributeBuilder.getPrefix(),
            attributeBuilder.getType()), this.getASTManager().getSchema(),
          ((ElementTypeImpl)_element).attrSet);
        }
        else
        {
          att = new AttrDefImpl(attributeBuilder.getName(),
            attributeBuilder.getDataType(), this.getASTManager().getSchema(),
          ((ElementTypeImpl)_element).attrSet);
        }
        this.getASTManager().getSchema().getLocationStorage().addLocation(att,
          new Location(_systemId, _line, _column));

        // Presence is set after the attribute is registered. A presence value, when given, becomes
        // its data item.
        Presence presence = new PresenceImpl(attributeBuilder.getPresence());
        if(attributeBuilder.getPresenceValue() != null)
        {
          presence.setDataItem(new DataItemImpl(this.getASTManager().getSchema(),
            attributeBuilder.getPresenceValue()));
        }
        att.setPresence(presence);
      }
      catch(ASTException e)
      {
        this.getASTManager().addError(e, this.getFactory().getCreator(), _line,
                                      _column, _systemId);
        _console.stop();
      }
      catch(InvalidPrefixException e)
      {
        addEvent(EventServices.makeXMLEvent("XDK_FE_25",
          this.getFactory().getCreator(), _systemId, new Integer(_line),
          new Integer(_column), attributeBuilder.getPrefix()));
        _console.stop();
      }
      catch(NamespaceNotProcessedException e)
      {
        this.getManager().getSink().addEvent(
          EventServices.makeXMLEvent("XDK_FE_28", this.getFactory().getCreator(),
        _systemId, new Integer(_line), new Integer(_column), e.getNamespace()));

        _console.stop();
      }
    }
  }

  /**
   * Sets the AST parent
   * @param parent the parent to set to
   */
  protected void setASTParent(QName parent)
  {
    _astParent = parent;
  }

  /**
   * Gets the AST parent
   * @return the parent
   */
  protected QName getASTParent()
  {
    return _astParent;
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
