/*
 * Base entity holding only a name fixed at construction; subclasses reuse getName and replace
 * toString with their own label.
 */
package com.selvivo.xdk.soxt.ast.dtdtypes;

import com.selvivo.xdk.swi.soxt.ast.dtdtypes.Entity;

public class EntityImpl implements Entity {
    
    private String _nm;
    
    public String toString() {
        return "Entity: " + _nm;
    }
    
    public EntityImpl(String nm) {
        _nm = nm;
    }
    
    public String getName() {
        return _nm;
    }

}
