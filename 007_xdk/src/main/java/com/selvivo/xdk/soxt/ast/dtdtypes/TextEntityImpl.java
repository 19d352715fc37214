package com.selvivo.xdk.soxt.ast.dtdtypes;

/**
 * Internal entity whose replacement is the text of its literal. toString shows only the name, not
 * the text.
 */
public class TextEntityImpl extends EntityImpl {
    
    private String _value;

    public String getValue() {
        return _value;
    }
    
    public String toString() {
        return "Text Entity: " + getName();
    }
    
    public TextEntityImpl(String nm, String value) {
        super(nm);
        _value = value;
    }

}
