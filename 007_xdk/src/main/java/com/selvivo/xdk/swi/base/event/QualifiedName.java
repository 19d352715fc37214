package com.selvivo.xdk.swi.base.event;

/**
 * A name with its namespace prefix and namespace.
 */
public interface QualifiedName
{
   public String getPrefix();

   public String getNamespace();

   public String getLocalName();
}
