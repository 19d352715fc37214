/*
 * Checks the content of an element whose model is ANY without building a state machine. Character
 * data is always accepted, and a child name is accepted when, after unmangling, the session's
 * schema AST resolves it to an element definition. compile does nothing and termination is always
 * allowed.
 */
package com.selvivo.xdk.instance.validation;

import com.selvivo.xdk.excp.instance.LocatedEventException;
import com.selvivo.xdk.soxt.ast.structures.ElementTypeImpl;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.ast.structures.ElementType;

class AnyElementModelInfo extends ElementModelInfo
{
  protected boolean isValidTransition(String occurrance) throws
      LocatedEventException
  {
    SchemaEventGenerator session = getSchemaSession();
    if (occurrance.equals("#PCDATA"))
    {
      return true;
    }

    DefinitionType dt = null;

    // The occurrence arrives in mangled form, so it is unmangled before the lookup; a name with no
    // definition, or one that resolves to a non-element type, is rejected.
    dt = getSchemaSession().SchemaAST.getDefinition(
        getSchemaSession().unmangleName(occurrance), null);
    if ( (dt != null) && (dt instanceof ElementType))
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  public String toString()
  {
    return this.getName() + "[ANY] type " + this.getTypeName();
  }

  protected AnyElementModelInfo(SchemaEventGenerator session,
                                ElementTypeImpl definition,
                                String alias)
  {
    super(session, definition, alias);
  }

  protected AnyElementModelInfo(SchemaEventGenerator session,
                                Model model,
                                ElementTypeImpl definition,
                                String alias)
  {
    super(session, model, definition, alias);
  }

  protected void compile() throws
      Model.NonDeterministic
  {
  }

  /**
   * Any child sequence, including an empty one, may end here.
   */
  protected boolean canTerminate() throws LocatedEventException
  {
    return true;
  }
}
