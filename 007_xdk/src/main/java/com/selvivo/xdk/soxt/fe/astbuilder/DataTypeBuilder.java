package com.selvivo.xdk.soxt.fe.astbuilder;

import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.base.builder.IBuilderFactory;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.instance.IndeterminateRange;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.instance.validation.BigRange;
import com.selvivo.xdk.soxt.ast.datatypes.ScalarImpl;
import com.selvivo.xdk.soxt.ast.datatypes.VarcharImpl;
import com.selvivo.xdk.soxt.ast.datatypes.XmlEnumImpl;
import com.selvivo.xdk.swi.base.EventController;
import com.selvivo.xdk.swi.soxt.ast.datatypes.Scalar;
import com.selvivo.xdk.swi.soxt.ast.datatypes.Varchar;
import com.selvivo.xdk.swi.soxt.ast.datatypes.XmlEnum;

import java.math.BigDecimal;

/**
 * Concrete builder for data type definitions
 * 
 */
public class DataTypeBuilder extends DefinitionTypeBuilder 
{
	/**
	 * Set after the first enum builder attaches, so later attachments are ignored and at most one
	 * XmlEnum is built for this data type.
	 */
	private boolean _attachedEnum   = false;

  /**
   * Constructs a data type builder
   * @param factory factory that created this builder
   * @param line line on which this builder was started
   * @param column column in which the builder was started
   * @param console console to send any errors to
   * @param systemId system it this element was created on
   */
	public DataTypeBuilder(ASTBuilderManager manager, IBuilderFactory factory,
                            int line, int column, EventController console,
                            String systemId)
	{
		super(manager, factory, line, column, console, systemId);
	}

  /**
   * Attach the Scalar type builder to this builder
   * @param scalarBuilder the builder with the data type created
   */
	public void attachMe(ScalarTypeBuilder scalarBuilder)
  {
    // An indeterminate bound is left null rather than read. A missing range leaves both bounds
    // null.
    BigRange range = scalarBuilder.getRange();
    BigDecimal high  = null;
    BigDecimal low   = null;
    if(range != null)
    {
      try
      {
        if(!range.isHighIndeterminate())
        {
          high = range.getHigh();
        }
        if(!range.isLowIndeterminate())
        {
          low = range.getLow();
        }
      }
      catch(IndeterminateRange er)
      {
        // Each getter runs only after its indeterminate check, so this catch is not expected to
        // run. Contract.require(false) turns it into a contract failure.
        Contract.require(false, "should not happen");
      }
    }

    try
    {
		  // The type name is qualified with the schema's own namespace, not with a prefix from the
		  // builder.
		  Scalar scalar = new ScalarImpl(this.getName(), new QName(null,
        this.getASTManager().getSchema().getNamespace().toString(),
        scalarBuilder.getType()),
        scalarBuilder.getDigits(), scalarBuilder.getDecimals(), high,  low,
        null, this.getASTManager().getSchema());

      // Ties the scalar to the source position where this builder started.
      this.getASTManager().getSchema().getLocationStorage().addLocation(scalar,
        new com.selvivo.xdk.soxt.ast.location.Location(
          _systemId, _line, _column));
      // Exclusivity flags are set only when a range exists. Otherwise the scalar keeps whatever
      // ScalarImpl gives it.
      if(range != null)
      {
        scalar.setMaxExclusive(range.isMaxExclusive());
        scalar.setMinExclusive(range.isMinExclusive());
      }
    }
    catch(ASTException e)
    {
      this.getASTManager().addError(e, this.getFactory().getCreator(), _line,
                                    _column, _systemId);


      // remove() attaches this builder to its parent only while the console is alive, so after
      // stop() that attach is skipped.
      this._console.stop();
    }
  }

  /**
   * Attach the Varchar type builder to this builder
   * @param varcharBuilder the builder with the data type created
   */
	public void attachMe(VarcharTypeBuilder varcharBuilder)
  {
	  try
    {
		  Varchar varchar = new VarcharImpl(
          this.getASTManager().getSchema(), new QName(null,
        this.getASTManager().getSchema().getNamespace().toString(),
        varcharBuilder.getType()), this.getName(),
        varcharBuilder.getMaxLength());

      this.getASTManager().getSchema().getLocationStorage().addLocation(
        varchar, new com.selvivo.xdk.soxt.ast.location.Location(
          _systemId, _line, _column));
    }
    catch(ASTException e)
    {
      this.getASTManager().addError(e, this.getFactory().getCreator(), _line,
                                    _column, _systemId);
        _console.stop();
    }
  }

  /**
   * Attach the Enumeration builder to this builder
   * @param enumBuilder the builder with the data type created
   */
	public void attachMe(EnumBuilder enumBuilder)
  {
    if(!_attachedEnum)
    {
      try
      {
		    XmlEnum xe = new XmlEnumImpl(this.getName(),
          new QName(null, this.getASTManager().getSchema().getNamespace().toString(),
          enumBuilder.getType()), this.getASTManager().getSchema());

        // The enum builder receives the enum so its options can be added to it as items.
        enumBuilder.setXmlEnum(xe);

        this.getASTManager().getSchema().getLocationStorage().addLocation(
          xe, new com.selvivo.xdk.soxt.ast.location.Location(
            _systemId, _line, _column));
      }
      catch(ASTException e)
      {
        this.getASTManager().addError(e, this.getFactory().getCreator(), _line,
                                      _column, _systemId);
        _console.stop();
      }
      // Set even when construction failed, so a failed enum is not built again on a later attach.
      _attachedEnum = true;
    }
  }

  /**
   * Attaches this builder to its parent while the console is alive, then
   * removes it
   */
	protected void remove()
  {
    // attachMe is picked by this class's static type, which is why each builder repeats this
    // method.
    ASTBuilder parent = (ASTBuilder) getParent();
    if ((parent != null) && (_console.isAlive()))
    {
      parent.attachMe(this);
    }
    super.remove();
  }

}
