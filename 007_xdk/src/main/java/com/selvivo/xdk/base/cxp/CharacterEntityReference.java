package com.selvivo.xdk.base.cxp;

import com.selvivo.xdk.swi.base.EventController;

// This class is a Character Reference definition

class CharacterEntityReference extends EntityReference
{

    // The character
    Character c;

    CharacterEntityReference(EventController source, 
			     String sysid, int line, int col, 
			     String name, Character c) {
	super( source, sysid, line, col, name, true);
	this.c = c;
    }

    CharacterEntityReference(EventController source, 
			     String name, Character c) {
	super( source, name, true);
	this.c = c;
    }

    // Return the character
    //
    public char getCharacter()
    {
	return c.charValue();
    }
}
