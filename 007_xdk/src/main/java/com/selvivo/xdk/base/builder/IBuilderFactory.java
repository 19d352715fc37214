/*
 * Creates a Builder from a type code and an XML event, and names its creator.
 */
package com.selvivo.xdk.base.builder;

import com.selvivo.xdk.base.event.XMLEvent;

public interface IBuilderFactory {
    public String getCreator() ;
    public Builder makeBuilder(int builderType, XMLEvent xev);
}
