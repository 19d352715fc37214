package com.selvivo.xdk.base.cxp;

import com.selvivo.xdk.base.event.NamespaceDecl;

import java.util.Dictionary;
import java.util.Hashtable;

public class NamespaceStack
{

   //
   //  Instance variables
   //

   private DefaultContext           defNamespace        = null;
   private PrefixedNamespacesContext prefixedNamespaces = null;
   private String                   schemaNamespace     = null;

   //
   //  Constructor
   //

   public NamespaceStack() 
   { 
   }

   //
   //  StartElement with namespace declatations and a default namespace 
   //  specified.
   //

   public void enterElement(Hashtable decls, String defaultNs, int level) 
   {

      //
      // Create context structure
      //

      PrefixedNamespacesContext newPrefixContext = 
          new PrefixedNamespacesContext(level, decls, prefixedNamespaces);
      prefixedNamespaces = newPrefixContext;
      
      DefaultContext newDefaultContext = new DefaultContext(level, defaultNs, defNamespace);
      defNamespace = newDefaultContext;

   }

   //
   // StartElement with namespace declatations
   //

   public void enterElement(Hashtable decls, int level) 
   {
      //
      // Create context structure
      //

      PrefixedNamespacesContext newPrefixContext = 
          new PrefixedNamespacesContext(level, decls, prefixedNamespaces);
      prefixedNamespaces = newPrefixContext;
   
   }


   //
   // StartElement with a default namespace specified
   //

   public void enterElement(String defaultNs, int level) 
   {
      //
      // Create context structure
      //

      DefaultContext newDefaultContext = new DefaultContext(level, defaultNs, defNamespace);
      defNamespace = newDefaultContext;

   }


   //
   // ExitElement
   //

   public void exitElement(int level) 
   {
      //
      // Pop context structure
      //

      if (defNamespace != null && defNamespace.level >= level)
      {
          defNamespace = defNamespace.parent;
      }

      if (prefixedNamespaces != null && prefixedNamespaces.level >= level)
      {
          prefixedNamespaces = prefixedNamespaces.parent;
      }

   }

   //
   // Is the namespace defined as the default namespace 
   //

   public boolean defaultNamespaceDefined(String namespace, int level) 
   {

      if (defNamespace != null && defNamespace.level == level && defNamespace.defNamespaceValue != null)
      {
          if (defNamespace.defNamespaceValue.equals(namespace))
          {
              //
              // Found it
              //

              return true;
          }
      }

      return false;
   }

   //
   // Get default namespace for the current context 
   //

   public String getDefaultNamespace() 
   {
      if (defNamespace != null)
      {
          return defNamespace.defNamespaceValue;
      }
      else
      {
          //
          // If the default namespace does not exist,
          // return the default namespace for the
          // corresponding schema.
          //

          return schemaNamespace;
      }
   }

   //
   // Get namespace for a prefix 
   //

   public String getNamespace(String nsprefix) 
   {
      //
      // Find namespace prefix declaration value for the
      // corresponding prefix.
      //

      for (PrefixedNamespacesContext currContext = prefixedNamespaces;
           currContext != null; 
           currContext = currContext.parent)
      {
          if ((currContext.decls).get(nsprefix) != null)
          {
              return ((NamespaceDecl) currContext.decls.get(nsprefix)).getValue().getValue();
          }
      }

      return null;
   }

   //
   // Set namespace for the related schema
   //
   public void setSchemaNamespace(String namespace)
   {
       schemaNamespace = namespace;
   }

   //
   // Storage structure for the default namespace
   //

   private static class DefaultContext 
   {

      protected int level;
      protected String defNamespaceValue;
      protected DefaultContext parent;

      public DefaultContext(int level, String value, DefaultContext parent)
      {
	  this.level = level;
	  this.defNamespaceValue = value;
	  this.parent = parent;
      }

      public DefaultContext(int level, String value)
      {
	  this.level = level;
	  this.defNamespaceValue = value;
      }
      
   } 

   //
   // Storage structure for the prefixed namespaces
   //

   private static class PrefixedNamespacesContext 
   {

      protected int level;
      protected PrefixedNamespacesContext parent;
      protected Dictionary decls;
      
       public PrefixedNamespacesContext(int level, 
				        Dictionary decls,
			                PrefixedNamespacesContext parent)
       {
	  this.level = level;
	  this.decls = decls;
	  this.parent = parent;
       }
       
       public PrefixedNamespacesContext(int level, Dictionary decls)
       {
	  this.level = level;
	  this.decls = decls;
       }
   
   }

}
