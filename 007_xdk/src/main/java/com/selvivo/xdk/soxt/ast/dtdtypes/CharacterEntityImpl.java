/*
 * Holds a named DTD entity whose value is a single Character, kept in a mutable field; toString
 * reports only the inherited name.
 */
package com.selvivo.xdk.soxt.ast.dtdtypes;

public class CharacterEntityImpl extends EntityImpl {
    
    private Character _value;

    public void setValue(Character value) {
        _value = value;
    }
    
    public Character getValue() {
        return _value;
    }
    
    public String toString() {
        return "Entity: " + getName();
    }
    
    public CharacterEntityImpl(String nm, Character value) {
        super(nm);
        _value = value;
    }

}
