package com.selvivo.xdk.base.message;

import com.selvivo.event.eventcatalog.EventCatalog;
import com.selvivo.util.contract.Contract;

import java.util.Hashtable;

/**
 * The event definitions of one XDK module, as three tables keyed by the event code in column 0:
 * <ul>
 * <li>getErrors: {code, type}, the type being ERROR, FATAL, CRITICAL, WARNING or INFO;
 * <li>getMessages: {code, text in each language of languagesSupported, in that order};
 * <li>getParameters: {code, parameter names in call order}; the texts name them in braces.
 * </ul>
 * moduleInfo names the module: the prefix all its codes share, and a description.
 */
public abstract class XDKEventTemplates {
  private final int count;

  /**
   * @param count the number of codes the module defines (the rows of getErrors)
   */
  public XDKEventTemplates(int count) {
    this.count = count;
  }

  protected abstract String[][] getMessages();

  protected abstract String[][] getErrors();

  protected abstract String[][] getParameters();

  protected abstract String[] languagesSupported();

  public abstract XDKEventCatalogLoader.Pair moduleInfo();

  /**
   * Defines the module's codes, parameters and texts in the EventCatalog.
   */
  public void load() {
    String prefix = moduleInfo().getFirst() + "_";
    String[][] errors = getErrors();
    Contract.require(errors.length == count);
    Hashtable params = new Hashtable();
    String[][] parameters = getParameters();
    for (int i = 0; i < parameters.length; i++) {
      String[] names = new String[parameters[i].length - 1];
      System.arraycopy(parameters[i], 1, names, 0, names.length);
      params.put(parameters[i][0], names);
    }
    for (int i = 0; i < errors.length; i++) {
      Contract.require(errors[i][0].startsWith(prefix), errors[i][0] + " is not in module " + prefix);
      EventCatalog.define(errors[i][0], errors[i][1], (String[]) params.get(errors[i][0]));
    }
    String[] languages = languagesSupported();
    String[][] messages = getMessages();
    for (int i = 0; i < messages.length; i++) {
      for (int l = 0; l < languages.length && l + 1 < messages[i].length; l++) {
        EventCatalog.defineText(messages[i][0], languages[l], messages[i][l + 1]);
      }
    }
  }
}
