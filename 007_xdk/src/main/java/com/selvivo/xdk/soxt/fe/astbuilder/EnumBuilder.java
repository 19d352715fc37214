package com.selvivo.xdk.soxt.fe.astbuilder;

import com.selvivo.xdk.base.builder.IBuilderFactory;
import com.selvivo.xdk.base.message.EventServices;
import com.selvivo.xdk.soxt.ast.datatypes.DataItemImpl;
import com.selvivo.xdk.swi.base.EventController;
import com.selvivo.xdk.swi.soxt.ast.datatypes.XmlEnum;

import java.util.Hashtable;

/**
 * Concrete builder for an Enumeration
 * 
 */
public class EnumBuilder extends DefinitionTypeBuilder 
{
  private XmlEnum _enum;
	/**
	 * Option values already seen, kept to detect duplicates within this enumeration.
	 */
	private Hashtable _options            = new Hashtable();

  /**
   * Constructs an enumeration type builder
   * @param factory factory that created this builder
   * @param line line on which this builder was started
   * @param column column in which the builder was started
   * @param console console to send any errors to
   * @param systemId system it this element was created on
   */
	public EnumBuilder(ASTBuilderManager manager, IBuilderFactory factory,
                       int line, int column, EventController console,
                       String systemId)
	{
		super(manager, factory, line, column, console, systemId);
	}

  /**
   * Attach the enum type builder to this builder
   * @param optionBuilder the builder with the data type created
   */
  public void attachMe(OptionBuilder optionBuilder)
  {
    // Attaching to the parent first lets a DataTypeBuilder create the XmlEnum and pass it back
    // through setXmlEnum before this option is added. DataTypeBuilder ignores repeated attaches.
    ASTBuilder parent = (ASTBuilder) getParent();
    if (parent != null)
    {
      parent.attachMe(this);
    }

    //ensure that the option value is unique
    if(optionBuilder.getValue() != null)
    {
      if(_options.get(optionBuilder.getValue()) != null)
      {
        this.getManager().getSink().addEvent(EventServices.makeXMLEvent(
          "XDK_FE_38", this.getFactory().getCreator(),_systemId,new Integer(_line),
          new Integer(_column),optionBuilder.getValue(),"enumeration"));
        // The duplicate is reported and the console is stopped, but processing of this option
        // continues below.
        _console.stop();
      }
      _options.put(optionBuilder.getValue(),optionBuilder.getValue());
    }

    // Null when no parent has supplied an enum. In that case the option is only recorded in
    // _options.
    if(this.getXmlEnum() != null)
    {
      this.getXmlEnum().setItem(-1,
        new DataItemImpl(this.getASTManager().getSchema(),
          optionBuilder.getValue()));
    }
  }

  /**
   * Sets the XML Enum
   * @param xe the xml enum to set to
   */
  public void setXmlEnum(XmlEnum xe)
  {
    _enum = xe;
  }

  /**
   * Gets the XML Enum that has been created
   * @return the xml enum
   */
  public XmlEnum getXmlEnum()
  {
    return _enum;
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
