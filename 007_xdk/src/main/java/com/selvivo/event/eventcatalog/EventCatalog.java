package com.selvivo.event.eventcatalog;

import com.selvivo.util.contract.Contract;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The catalog of event definitions: for each event key its type, its parameter names and its
 * message text in each language. Loaders fill it through define and defineText.
 */
public final class EventCatalog {
  /** The type an event gets when its key is not in the catalog. */
  public static final String UNKNOWN_TYPE = "ERROR";

  private static final Hashtable s_Definitions = new Hashtable();
  private static Vector s_Languages = new Vector();
  private static String s_DefaultLanguage = "en";

  private EventCatalog() {
  }

  /**
   * The language tried after the preferred languages given at initialization.
   */
  public static synchronized void setEventDefaultLanguage(String language) {
    Contract.require(language != null);
    s_DefaultLanguage = language;
  }

  public static synchronized String getEventDefaultLanguage() {
    return s_DefaultLanguage;
  }

  /**
   * Sets the languages to look for, most preferred first. The entries may be language codes or
   * Locales; a Locale counts by its toString, e.g. "en".
   */
  static synchronized void setLanguages(Vector languages) {
    s_Languages = new Vector();
    if (languages == null) {
      return;
    }
    for (Enumeration e = languages.elements(); e.hasMoreElements();) {
      s_Languages.addElement(e.nextElement().toString());
    }
  }

  /**
   * Defines an event key with its type and the names of its parameters, in call order. A key
   * defined again replaces the earlier definition but keeps its texts.
   */
  public static synchronized void define(String key, String type, String[] parameterNames) {
    Contract.require(key != null && type != null);
    Definition def = (Definition) s_Definitions.get(key);
    Hashtable texts = def == null ? new Hashtable() : def.texts;
    s_Definitions.put(key, new Definition(type, parameterNames == null ? new String[0] : parameterNames, texts));
  }

  /**
   * Sets the message text of a defined key in one language. The text names its parameters in
   * braces, either by name ({sysid}) or by position ({0}).
   */
  public static synchronized void defineText(String key, String language, String text) {
    Definition def = (Definition) s_Definitions.get(key);
    Contract.require(def != null, "event key not defined: " + key);
    def.texts.put(language, text);
  }

  static synchronized Definition lookup(String key) {
    return key == null ? null : (Definition) s_Definitions.get(key);
  }

  /**
   * The language to use for a definition: the first preferred language it has a text in, else the
   * default language, else English, else any.
   */
  static synchronized String chooseLanguage(Definition def) {
    for (Enumeration e = s_Languages.elements(); e.hasMoreElements();) {
      String lang = (String) e.nextElement();
      if (def.texts.containsKey(lang)) return lang;
    }
    if (def.texts.containsKey(s_DefaultLanguage)) return s_DefaultLanguage;
    if (def.texts.containsKey("en")) return "en";
    Enumeration any = def.texts.keys();
    return any.hasMoreElements() ? (String) any.nextElement() : s_DefaultLanguage;
  }

  static final class Definition {
    final String type;
    final String[] parameterNames;
    final Hashtable texts;

    Definition(String type, String[] parameterNames, Hashtable texts) {
      this.type = type;
      this.parameterNames = parameterNames;
      this.texts = texts;
    }
  }
}
