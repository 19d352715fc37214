/*
 * A single-method callback that receives one arbitrary object per visit.
 */
package com.selvivo.xdk.maplibs.jbschema.jbmarshalling;

public interface Visitor
{
    void visit (Object value);
    
}
