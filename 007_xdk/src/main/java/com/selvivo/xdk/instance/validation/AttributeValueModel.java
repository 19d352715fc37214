/*
 * Validates and normalizes the value of one declared attribute. The constructor records the
 * declaration, its presence and any default or fixed text. It also derives an integer type code
 * from the root of the declaration's parent chain, and compile then picks a data model matching
 * the attribute's type definition. Callers feed the instance value through isValidTransition, set
 * whether it was given explicitly, and call canTerminate. canTerminate applies default or fixed
 * values and stores the resulting normalized data.
 */
package com.selvivo.xdk.instance.validation;

import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.base.event.NormalizedDataImpl;
import com.selvivo.xdk.excp.instance.LocatedEventException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.soxt.ast.DefinitionTypeImpl;
import com.selvivo.xdk.soxt.ast.datatypes.BaseDataImpl;
import com.selvivo.xdk.soxt.ast.datatypes.ScalarImpl;
import com.selvivo.xdk.soxt.ast.datatypes.VarcharImpl;
import com.selvivo.xdk.soxt.ast.datatypes.XmlEnumImpl;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.ast.datatypes.AttrDef;
import com.selvivo.xdk.swi.soxt.ast.datatypes.Presence;

class AttributeValueModel extends SchemaModelInfo
{

  /**
   * Integer type code from initDataType, passed to NormalizedDataImpl when a default or fixed
   * value is built.
   */
  protected int dataTypeVal;

  /**
   * Data model chosen by compile; null before then, so isValidTransition and canTerminate need
   * compile to have run.
   */
  protected ModelInfo _datamodel;
  protected AttrDef _attDef;
  protected Presence _presence;
  /**
   * Default or fixed text for presence 1 or 3, empty when the presence has no data item, and null
   * for every other presence.
   */
  protected String explicitValue;
  /**
   * Set once any value is fed in, so canTerminate does not also push the explicit value.
   */
  protected boolean _hadTransition = false;
  protected boolean _specified = false;

  protected boolean isValidTransition(String occurrance) throws
      LocatedEventException
  {
    _hadTransition = true;
    return this._datamodel.isValidTransition(occurrance);
  }

  protected AttributeValueModel(SchemaEventGenerator session,
                                DefinitionTypeImpl definition,
                                AttrDef attDefinition)
  {
    // The alias is the attribute's local name, or null when its declaration has no qualified type.
    super(session, definition, attDefinition.getQType() != null ?
          attDefinition.getQType().getLocalName() : null);

    Contract.require(attDefinition != null);

    _attDef = attDefinition;
    _presence = attDefinition.getPresence();
    switch (_presence.getPresenceVal())
    {
      case 1: // defaulted
      case 3: // fixed
        if (_presence.getDataItem() != null)
        {
          explicitValue = _presence.getDataItem().getValue();
        }
        else
        {
          explicitValue = "";
        }
        break;
    }
    // Runs in the constructor, so dataTypeVal is ready before canTerminate builds any default or
    // fixed data.
    initDataType();
  }
  
  public boolean getSpecified()
  {
    return _specified;
  }
  
  public void setSpecified(boolean specified)
  {
    _specified = specified;
  }
  
  protected void compile() throws
      Model.NonDeterministic
  {
    // The declaration's parent is its value type; that type's concrete class picks the model,
    // which is named by the type's local name, and any other class fails the contract.
    DefinitionType aDef = _attDef.getParent();

    try
    {
      String typeName = aDef.getQType() != null ? aDef.getQType().getLocalName() : null;
      
      if (aDef instanceof BaseDataImpl)
      {
        _datamodel = new BaseDataModelInfo(this.getSchemaSession(),
                                           (BaseDataImpl) aDef,
                                           typeName);
      }
      else if (aDef instanceof XmlEnumImpl)
      {
        _datamodel = new XmlEnumModelInfo(this.getSchemaSession(),
                                          (XmlEnumImpl) aDef,
                                          typeName);
      }
      else if (aDef instanceof ScalarImpl)
      {
        _datamodel = new ScalarModelInfo(this.getSchemaSession(),
                                         (ScalarImpl) aDef,
                                         typeName);

      }
      else if (aDef instanceof VarcharImpl)
      {
        _datamodel = new VarcharModelInfo(this.getSchemaSession(),
                                          (VarcharImpl) aDef,
                                          typeName);
      }
      else
      {
        Contract.require(false,"Shouldn't happen!!!");
      }
      _datamodel.compile();
    }
    catch (Model.NonDeterministic e)
    {
      // A nondeterministic data model is treated as a contract failure rather than passed on.
      Contract.require(false,"Should not happen!!!");
    }
  }

  protected boolean canTerminate() throws LocatedEventException
  {
    // With no value fed but a default or fixed text present, that text goes through the data model
    // so normalized data exists; the result of that call is ignored.
    if(!this._hadTransition && this.explicitValue != null)
    {
        // push the explicitValue through the fsm
        //
        this._datamodel.isValidTransition(explicitValue);
    }

    // an attribute that was never given and has no explicit value may terminate
    // without consulting the data model
    if ((!this._hadTransition && this.explicitValue == null &&
         (this._hadTransition || !this._specified)) ||
        this._datamodel.canTerminate())
    {
      // Reached when the data model accepts or, because the first clause needs _hadTransition
      // false, when nothing was fed, there is no explicit value and the attribute is not
      // specified. A ConstraintViolationException raised in this block becomes XDK_SIV_35 naming
      // the attribute.
      try
      {
        NormalizedDataImpl data = this._datamodel.getNormalizedData();
        switch (_presence.getPresenceVal())
        {
          // Model data wins over the default; only when the model produced none is the default
          // stored. Both paths return here, skipping the shared store below.
          case 1: // defaulted
            NormalizedDataImpl defaultData = null;
            if (explicitValue != null)
            {
              defaultData = new
                  NormalizedDataImpl(explicitValue, dataTypeVal);
            }
            if (data == null)// use default if null internal data
            {
              if (defaultData != null)
              {
                this.setNormalizedData(defaultData);
              }
              return true;
            }
            else // use internal data, ignore defined default
            {
              if (data != null)
              {
                this.setNormalizedData(data);
              }
              return true;
            }
          case 3: // fixed
            NormalizedDataImpl fixedData = null;
            if (explicitValue != null)
            {
              fixedData = new NormalizedDataImpl(explicitValue, dataTypeVal);
            }
            if (data == null)// use fixed val if null internal data
            {
              if (fixedData != null)
              {
                this.setNormalizedData(fixedData);
              }
            }
            else // internal data comes from model, it has to match fixedData
            {
              // For a fixed attribute, data from the model must equal the fixed data, or
              // XDK_SIV_42 reports the given data, the expanded attribute name or -anonymous-, and
              // the fixed data.
              if (data.equals(fixedData))
              {
                this.setNormalizedData(data);
              }
              else
              {
                LocatedEventException e;
                e = new
                    LocatedEventException("XDK_SIV_42",
                                          "Invalid fixed attribute value");
                e.addParam(data);
                e.addParam( (this.getName() == null) ?
                                                     "-anonymous-" :
                                                     this.getSchemaSession().
                                                     expandMangledName(this.
                    getName()));
                e.addParam(fixedData);
                throw e;
              }
            }
            break;
          default:
            break;
        }
        // Other presences, and the fixed case after a match, store the model data when there is
        // any.
        if (data != null)
        {
          this.setNormalizedData(data);
        }
        return true;
      }
      catch (ConstraintViolationException e)
      {
        LocatedEventException ev = new
            LocatedEventException("XDK_SIV_35",
                                  "Invalid enum value in schema");
        ev.addParam(this.getName());
        throw ev;
      }
    }
    else
    {
      return false;
    }
  }

  /**
   * Walks getParent from the declaration to the root definition and maps the root's local name to
   * a code; a root without a qualified type becomes an empty name. For a chain ending at int the
   * code is 12, and names not listed get 20.
   */
  private void initDataType()
  {
    String alias = null;
    DefinitionType aDef = _attDef;
    DefinitionType lastDef = null;
    while ( (lastDef = aDef.getParent()) != null)
    {
      aDef = lastDef;
    }

    alias = aDef.getQType() != null ? aDef.getQType().
        getLocalName() : "";

    if (alias.equals("string"))
    {
      dataTypeVal = 5;
    }
    else if (alias.equals("int"))
    {
      dataTypeVal = 12;
    }
    else if (alias.equals("NMTOKEN"))
    {
      dataTypeVal = 3;
    }
    else if (alias.equals("NMTOKENS"))
    {
      dataTypeVal = 4;
    }
    else if (alias.equals("long"))
    {
      dataTypeVal = 11;
    }
    else if (alias.equals("double"))
    {
      dataTypeVal = 10;
    }
    else if (alias.equals("byte"))
    {
      dataTypeVal = 7;
    }
    else if (alias.equals("float"))
    {
      dataTypeVal = 9;
    }
    else if (alias.equals("boolean"))
    {
      dataTypeVal = 8;
    }
    else if (alias.equals("date"))
    {
      dataTypeVal = 6;
    }
    else if (alias.equals("URI"))
    {
      dataTypeVal = 18;
    }
    else if (alias.equals("time"))
    {
      dataTypeVal = 17;
    }
    else if (alias.equals("datetime"))
    {
      dataTypeVal = 16;
    }
    else if (alias.equals("number"))
    {
      dataTypeVal = 19;
    }
    else if (alias.equals("ID"))
    {
      dataTypeVal = 0;
    }
    else if (alias.equals("IDREF"))
    {
      dataTypeVal = 1;
    }
    else if (alias.equals("IDREFS"))
    {
      dataTypeVal = 2;
    }
    else if (alias.equals("ENTITY"))
    {
      dataTypeVal = 13;
    }
    else if (alias.equals("ENTITIES"))
    {
      dataTypeVal = 14;
    }
    else if (alias.equals("NOTATION"))
    {
      dataTypeVal = 15;
    }
    else
    {
      dataTypeVal = 20;
    }
  }

  protected AttrDef getAttDefinition()
  {
    return this._attDef;
  }

}
