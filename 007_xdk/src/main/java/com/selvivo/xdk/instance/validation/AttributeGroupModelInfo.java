/*
 * Validates the attributes of one element instance against those its definition and supertypes
 * declare. The constructors copy the instance attributes into a private list. compile builds one
 * AttributeValueModel per declared attribute and, unless the model is already compiled, a
 * SchemaModel of optional or required singletons keyed by local name. validate needs compile to
 * have filled _attributeModels. It matches each declaration to an instance attribute, checks the
 * name against the group model and the value against the value model, and writes normalized data
 * back. It then reports missing required or undeclared attributes.
 */
package com.selvivo.xdk.instance.validation;

import com.selvivo.util.contract.Contract;
import com.selvivo.util.debug.Debug;
import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.excp.instance.LocatedEventException;
import com.selvivo.xdk.soxt.ast.structures.ElementTypeImpl;
import com.selvivo.xdk.swi.soxt.ast.datatypes.AttrDef;
import com.selvivo.xdk.swi.soxt.ast.datatypes.Presence;

import java.util.Enumeration;
import java.util.Vector;

class AttributeGroupModelInfo extends SchemaModelInfo
{
  /**
   * Instance attributes still awaiting a match; validate removes each one as it is matched, so
   * whatever remains was not declared.
   */
  private Vector _attributes = new Vector();
  /**
   * Parallel, index for index, to the definition's getAllAttributes(); null until compile runs.
   */
  private AttributeValueModel[] _attributeModels;

  public String toString()
  {
    if (getModel() == null)
    {
      return "Model for attribute group is null";
    }
    else
    {
      return getModel().toString();
    }
  }

  protected AttributeGroupModelInfo(SchemaEventGenerator session,
                                    Vector attributes,
                                    ElementTypeImpl definition, String alias)
  {
    super(session, definition, alias);

    Enumeration enumeration = attributes.elements();
    while (enumeration.hasMoreElements())
    {
      // Elements are copied one by one, so removals during validate leave the caller's vector
      // untouched; each must be an Attribute or the cast fails.
      _attributes.addElement( (Attribute) enumeration.nextElement());
    }
  }

  protected AttributeGroupModelInfo(SchemaEventGenerator session,
                                    Model model,
                                    Vector attributes,
                                    ElementTypeImpl definition, String alias)
  {
    super(session, model, definition, alias);

    Enumeration enumeration = attributes.elements();
    while (enumeration.hasMoreElements())
    {
      _attributes.addElement( (Attribute) enumeration.nextElement());
    }
  }

  protected void compile() throws
      Model.NonDeterministic
  {
    // get all attributes of the element and its super types

    AttrDef[] attributes = ( (ElementTypeImpl) getDefinition()).
        getAllAttributes();
    _attributeModels = new AttributeValueModel[attributes.length];

    // A supplied model is compiled right away; otherwise an empty SchemaModel is created and
    // filled from the declarations below.
    if (getModel() != null)
    {
      setCurrentState(getModel().compile());
    }
    else
    {
      setModel(new SchemaModel(getName(), 1, 0, false));
    }

    for (int x = 0; x < attributes.length; x++)
    {
      Presence presence = attributes[x].getPresence();
      String attName = attributes[x].getQType().getLocalName();
      // Value models are built and compiled for every declaration even when the group model is
      // already compiled, because validate indexes them alongside the declarations.
      _attributeModels[x] = new AttributeValueModel(getSchemaSession(),
          getDefinition(),
          attributes[x]);
      _attributeModels[x].compile();

      if (!getModel().isCompiled())
      {
        // Presence 2 adds a singleton that must occur once; 0, 1 and 3 add optional ones, and 4
        // fails the contract. For declarations a (required) and b (defaulted) the model expects a
        // once and b at most once.
        switch (presence.getPresenceVal())
        {
          case 0:
          case 1: // defaulted
            getModel().addNext(SchemaModel.SchemaSingleton.makeOptional(attName));
            break;
          case 2: // required
            getModel().addNext(SchemaModel.SchemaSingleton.makeOne(attName));
            break;
          case 3: // fixed
            getModel().addNext(SchemaModel.SchemaSingleton.makeOptional(attName));
            break;
          case 4:
            Contract.require(false);
            break;
        }
      }
    }

    // Compiles only a model built here; a supplied one was compiled above.
    if (!getModel().isCompiled())
    {
      setCurrentState(getModel().compile());
      if (getSchemaSession().getVerbose())
      {
        Debug.log.info("Attribute group: " + getModel().toString());
      }
    }
  }

  protected void validate() throws LocatedEventException
  {
    // With no declarations, an element without attributes passes, and any supplied attribute is
    // reported as XDK_SIV_16, listing names taken from getName().
    if( _attributeModels.length == 0 && _attributes.isEmpty())
    {
        return;
    }
    else
    if(_attributeModels.length == 0)
    {
        StringBuffer atts = new StringBuffer();
        Enumeration enumeration = _attributes.elements();
        while(enumeration.hasMoreElements())
        {
            Attribute attribute = (Attribute) enumeration.nextElement();
            atts.append(attribute.getName());
            atts.append(" ");
        }
        AttributeValidationException e =
            new AttributeValidationException("XDK_SIV_16",
                                             "attributes are not defined",
                                             atts.toString());
        e.addParam(atts.toString().trim());
        throw e;
    }

    for (int x = 0; x < _attributeModels.length; x++)
        {
          String attName = _attributeModels[x].getAttDefinition().getQType() !=
              null ? _attributeModels[x].getAttDefinition().getQType().
              getLocalName() : null;

          int y = 0;
          Enumeration enumeration = _attributes.elements();
          while (enumeration.hasMoreElements())
          {
            Attribute aAttribute = (Attribute) enumeration.nextElement();
            String aAttributeName = aAttribute.getName().getLocalName();
            String aAttributeValue = aAttribute.getStringValue();

            // An instance attribute without a local name is compared as -anonymous-; y tracks its
            // index so the matching element can be removed.
            if (!attName.equals( (aAttributeName == null) ? "-anonymous-" : aAttributeName))
            {
              y++;
              continue;
            }
            else
            {
              // remove the attribute so we don't double-process
              _attributes.removeElementAt(y);

              // Removing during the enumeration works only because the loop breaks after this
              // match. The name is then fed to the group model, which advances its state; a
              // rejected name reports XDK_SIV_17 with the transitions possible before it.
              if (!this.isValidTransition(aAttributeName))
              {
                Enumeration enumTrans = this.getPreviousPossibleTransitions();
                String transitions = new String();

                if (enumTrans != null)
                {
                  while (enumTrans.hasMoreElements())
                  {
                    transitions = transitions + (String) enumTrans.nextElement() +
                        " ";

                  }
                }

                AttributeValidationException e =
                    new AttributeValidationException("XDK_SIV_17",
                                                     "missing required attributes",
                                                     transitions.trim());
                e.addParam(transitions.trim());
                throw e;
              }

              // specification 0 means the attribute value was given explicitly
              boolean specified = (aAttribute.getSpecification() == 0);

              // Only explicitly given values are checked against the value model here; other
              // values are left to canTerminate, which may apply a default or fixed value.
              if (specified &&
                  !_attributeModels[x].isValidTransition(aAttributeValue))
              {
                AttributeValidationException e =
                    new AttributeValidationException("XDK_SIV_21",
                                                     "illegal attribute value",
                                                     aAttributeName);
                e.addParam(aAttributeName);
                throw e;
              }
              
              // we need to share privately if the current attribute has received
              // a specification as this assignment could be inconsistent if
              // set otherwise.
              //
              _attributeModels[x].setSpecified(specified);
              
              // canTerminate reads the specified flag and settles the value model's normalized
              // data, applying defaults and fixed values, so it runs after setSpecified.
              if (!_attributeModels[x].canTerminate())
              {
                AttributeValidationException e =
                    new AttributeValidationException("XDK_SIV_22",
                                                     "illegal attribute value",
                                                     aAttributeName);
                e.addParam(aAttributeName);
                throw e;
              }
              // override the postVal with the normalized data in attributeModel
              // that way we can ensure the serialized value is correct.
              //
              if( _attributeModels[x].getNormalizedData() != null)
                        aAttribute.setData(_attributeModels[x].getNormalizedData());

              // Each declaration matches at most one instance attribute; a duplicate name stays in
              // the list and is reported as undeclared below.
              break;
            }
          }
        }

    // Fails when the group model is not in an accepting state, that is, a required name was never
    // fed to it; the message then lists every presence-2 declaration, not just the missing ones.
    if (!this.canTerminate())
    {
      // throw required attribute missing
      StringBuffer allRequired = new StringBuffer();
      for (int q = 0; q < _attributeModels.length; q++)
      {
        if (_attributeModels[q].getAttDefinition().getPresence().
            getPresenceVal() == 2)
        {
           allRequired.append(_attributeModels[q].getAttDefinition().getQType().getLocalName());
           allRequired.append(" ");
        }
      }

      AttributeValidationException e = new AttributeValidationException("XDK_SIV_17",
          "missing required attributes",
          allRequired.toString());
        e.addParam(allRequired.toString().trim());
      throw e;
    }

    // if there's anything left in the vector, then throw an error
    //
    if(!_attributes.isEmpty())
    {
        // Leftovers are instances with no matching declaration; they are reported by local name as
        // XDK_SIV_16.
        StringBuffer atts = new StringBuffer();
        Enumeration enumeration = _attributes.elements();
        while(enumeration.hasMoreElements())
        {
            Attribute attribute = (Attribute) enumeration.nextElement();
            atts.append(attribute.getName().getLocalName());
            atts.append(" ");
        }
        AttributeValidationException e =
            new AttributeValidationException("XDK_SIV_16",
                                             "attributes are not defined",
                                             atts.toString());
        e.addParam(atts.toString().trim());
        throw e;
    }
  }

  protected String getHashCodePrefix()
  {
    return "?";
  }

}
