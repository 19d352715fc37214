/*
 * Pairs a namespace string with its assigned number. The int is boxed when the object is built,
 * and toString prints both values.
 */
package com.selvivo.xdk.instance.validation;

public class NamespaceOrdinal
{
   Integer _ordinal;
   String _namespace;


   public String toString(){
     return "ns=\"" + _namespace + "\" ordinal=\"" + _ordinal +"\"";
    }

   protected NamespaceOrdinal( String namespace, int ordinal)
   {
      _namespace = namespace;
      _ordinal = new Integer(ordinal);
   }



   protected String getNamespace()
   {
      return _namespace;
   }



   protected Integer getOrdinal()
   {
      return _ordinal;
   }
}
