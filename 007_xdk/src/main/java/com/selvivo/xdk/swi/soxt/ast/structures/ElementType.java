package com.selvivo.xdk.swi.soxt.ast.structures;

import com.selvivo.xdk.excp.soxt.ASTException;

/**
 * Element type. It is itself an AttrSet and a ContentModel, and it also holds a separate model and
 * attribute set through setModel/setAttrs.
 */
public interface ElementType extends AttrSet, ContentModel {

  /**
    * Sets the element model (content model) of that element type.
    * @param model content model of that element type
    */
  public void setModel(ContentModel model);

  /**
    * Sets the attribute set of that element type.
    * @param attrs attribute set of that element type
    */
  public void setAttrs(AttrSet attrs);

  /**
    * Gets the element model (content model) of that element type.
    * @return element model (content model) of that element type
    */
  public ContentModel getModel();

  /**
   * Copy of the model returned by getModel(). It is declared to throw ASTException, like
   * ContentModel.copy().
   */
  public ContentModel copyModel() throws ASTException;

  /**
    * Gets the attribute set of that element type.
    * @return attribute set of that element type
    */
  public AttrSet getAttrs();
}
