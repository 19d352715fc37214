/*
 * Builds the validation model for an element declared without a named content model. compile first
 * lets the superclass compile, and only if that leaves no current state does it build a one-step
 * SchemaModel. That model accepts the element's own mangled name exactly once and carries the
 * mangled names of its subtypes. Transition checks and termination defer to SchemaModelInfo. The
 * model-based constructor expects a ready model, while the definition-based one relies on compile
 * to build it.
 */
package com.selvivo.xdk.instance.validation;

import com.selvivo.util.contract.Contract;
import com.selvivo.util.debug.Debug;
import com.selvivo.xdk.excp.instance.LocatedEventException;
import com.selvivo.xdk.soxt.ast.structures.ElementTypeImpl;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;

import java.util.Enumeration;
import java.util.Vector;

class AnonymousModelInfo extends SchemaModelInfo
{
  protected boolean isValidTransition(String occurrance)
      throws
      LocatedEventException
  {
    return super.isValidTransition(occurrance);
  }

  public String toString()
  {
    if (getModel() == null)
    {
      return "Model is null";
    }
    else
    {
      return getModel().toString();
    }
  }

  protected AnonymousModelInfo(SchemaEventGenerator session,
                               ElementTypeImpl definition,
                               String alias)
  {
    super(session, definition, alias);
    // The null check can only run after super has already received the definition; setDefinition
    // then stores it again through the setter.
    Contract.require(definition != null);
    setDefinition(definition);
  }

  protected AnonymousModelInfo(SchemaEventGenerator session,
                               Model model,
                               String alias)
  {
    super(session, model, alias);
    Contract.require(model != null);
  }

  protected void compile() throws
      Model.NonDeterministic
  {
    super.compile();
    // A state already set by the superclass means the model is ready, so nothing is rebuilt.
    if (hasState())
    {
      return;
    }

    Vector subtypeDefinitionGraph = null;
    String[] graphNames = null;

    subtypeDefinitionGraph = getSubtypes(getDefinition());
    // One slot per subtype plus a final slot for the definition itself; with two subtypes the
    // array has length 3 and index 2 holds the element's own name, while a subtype without a
    // qualified type leaves its slot null.
    graphNames = new String[subtypeDefinitionGraph.size() + 1];

    int i = 0;
    for (Enumeration enumeration = subtypeDefinitionGraph.elements(); enumeration.hasMoreElements(); )
    {
      DefinitionType next = (DefinitionType) enumeration.nextElement();
      graphNames[i++] = next.getQType() != null ?
          getSchemaSession().mangleName(next.getQType()) : null;
    }

    graphNames[i] = getSchemaSession().mangleName( ( (ElementTypeImpl)
        getDefinition()).getQType());

    setModel(new SchemaModel(getName(), 1, 0, false));

    getModel().addNext(SchemaModel.SchemaSingleton.
                       makeOne(new SchemaModel.SchemaElementInfo(
        getSchemaSession().mangleName( ( (ElementTypeImpl)
                                        getDefinition()).getQType()),
        graphNames)));
    setCurrentState(getModel().compile());

    if (getSchemaSession().getVerbose())
    {
      Debug.log.info("Element: " + this);
    }
  }
  
  protected boolean canTerminate() throws LocatedEventException
  {
  	return super.canTerminate();
  }
}
