package com.selvivo.xdk.base.cxp;

import com.selvivo.xdk.swi.base.EventController;

// This class is a Character Reference definition

class CharacterEntityReference extends EntityReference
{

    // The code point of the character
    int c;

    CharacterEntityReference(EventController source, 
			     String sysid, int line, int col, 
			     String name, int c) {
	super( source, sysid, line, col, name, true);
	this.c = c;
    }

    CharacterEntityReference(EventController source, 
			     String name, int c) {
	super( source, name, true);
	this.c = c;
    }

    // Return the character, as a surrogate pair above U+FFFF; a number beyond U+10FFFF, which the
    // parser reports, gives U+FFFD
    //
    public String getCharacter()
    {
	return Character.isValidCodePoint(c) ? new String(Character.toChars(c)) : "\uFFFD";
    }

    // Return the code point of the character
    //
    public int getCodePoint()
    {
	return c;
    }
}
