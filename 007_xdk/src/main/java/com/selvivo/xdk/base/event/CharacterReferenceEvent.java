/*
 * Carries a character reference as an event. The resolved character is kept next to the reference
 * name and handed out boxed through getDataObject or unboxed through getCharacter. deepClone
 * copies both into a new event with the same controller and location.
 */
package com.selvivo.xdk.base.event;

import com.selvivo.xdk.swi.base.EventController;

public class CharacterReferenceEvent extends ReferenceEvent implements Data {
  // see com.selvivo.xdk.base.event.Data
  public Object getDataObject() {
    return c;
  }

  public String toString() {
     // Rebuilds the reference from its name. For example, the name "#10" gives "&#10;", which
     // CanonicalListener writes out unchanged.
     return "&"+this.name+";";
  }

  public CharacterReferenceEvent( EventController source, String sysid, int col, int line, String name, Character c ) {
    super( source, sysid, col, line, name, true );
    this.c = c;
  }

  public CharacterReferenceEvent( EventController source, String name, Character c ) {
    super( source, name, true );
	 this.c = c;
  }

  /**
   * Name, character and system id are copied, but the event controller is shared with the new
   * event.
   */
  public XMLEvent deepClone() {
    String newName = ( this.name == null ) ? null : new String( this.name );
    Character newChar = ( this.c == null ) ? this.c : new Character( this.c.charValue() );
    String newSystemId = (getSystemId() == null) ? null : new String(getSystemId());
    return new CharacterReferenceEvent( this.getEventController(), newSystemId, getColumn(), getLine(), newName, newChar );
  }

	/**
	 * Unboxing means a null character throws NullPointerException here.
	 */
	public char getCharacter() { return c; }

  private final Character c;
}
