package com.selvivo.xdk.swi.soxt.ast.dtdtypes;

/**
 * Named DTD entity. Schema.getEntity looks entries up by this name.
 */
public interface Entity{
    /**
     * Returns the name of this entity definition.
     * @return the name of the entity definition
     */
    public String getName();
   
}
