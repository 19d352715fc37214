package com.selvivo.xdk.instance.validation;

import com.selvivo.xdk.swi.soxt.ast.DefinitionType;

import java.util.Hashtable;

/**
 * Maps a mangled name to the definition registered under it; a later add under the same name
 * replaces the earlier entry.
 */
public class DefinitionCache
{
   private Hashtable nodes;

   public DefinitionCache()
   {
      nodes = new Hashtable();
   }



   /**
    * Returns true only for a new name; re-adding an existing name returns false after replacing
    * the stored definition.
    */
   public boolean addDefinitionType(String name, DefinitionType obj)
   {
      if (nodes.put(name,obj) == null) {
         return true;
      }
      return false;
   }



   /**
   * @param alias
   *    This node must be "mangled" with the namespace ordinal IE {Localname}:{ordinal}
   */
   public DefinitionType getDefinitionType(String alias)
   {
      return (DefinitionType) nodes.get(alias);
   }
}
