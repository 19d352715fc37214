package com.selvivo.xdk.base.event;

/**
 * Declares a single method <code>getDataObject()</code> that supplies
 * an object with the data of this event, if appropriate.
 */  
public interface Data {
  /**
   * DataEvent returns its String here and CharacterReferenceEvent returns its Character. The
   * result may be null.
   */
  public Object getDataObject();
}
