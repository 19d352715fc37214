/*
 * Assigns increasing ordinals to namespaces in the order they are first added, starting at 1. An
 * entry can be found by namespace through the table, or by ordinal through a scan.
 */
package com.selvivo.xdk.instance.validation;

import java.util.Enumeration;
import java.util.Hashtable;

public class NamespaceOrdinalMap
{
   Hashtable _ordinalHash;
   int _ordinal;
     
   protected NamespaceOrdinalMap(){
      _ordinalHash = new Hashtable();
      _ordinal = 0;
   }


   protected NamespaceOrdinal addNamespace(String namespace)
   {
      NamespaceOrdinal obj = null;
      if ((obj=(NamespaceOrdinal)_ordinalHash.get(namespace)) == null){
         // Adding a namespace again returns its existing entry without using up a number. Because
         // the counter only rises, the ordinals stay distinct.
         _ordinalHash.put(namespace, obj = new NamespaceOrdinal(namespace, ++_ordinal));
      }
     return obj;
   }



   protected NamespaceOrdinal getNamespaceOrdinal(String namespace){
     return (NamespaceOrdinal)_ordinalHash.get(namespace) ;
   }



   //linear search over all entries
   protected NamespaceOrdinal getNamespaceOrdinal(Integer ordinal){
     // Integer equals compares values, so a decoded Integer matches a stored one; a null ordinal
     // matches nothing.
     Enumeration e = _ordinalHash.elements();
     while (e.hasMoreElements()){
		  NamespaceOrdinal ordinalObject = (NamespaceOrdinal)e.nextElement();
		  if (ordinalObject.getOrdinal().equals(ordinal))
			  return ordinalObject;
    }
    return null;
   }
}
