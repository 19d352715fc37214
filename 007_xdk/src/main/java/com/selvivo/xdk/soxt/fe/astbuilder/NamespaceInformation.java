/*
 * Keeps the namespace prefix bindings declared in one scope in a list kept in insertion order, and
 * resolves prefixes against them. Whether a namespace has been processed is tracked by a session
 * context shared with other scopes, not here. Each lookup builds a probe entry with a null URI,
 * which works because entry equality compares prefixes only. resolveNamespace also requires the
 * bound namespace to be processed in the session; getNamespace skips that check.
 */
package com.selvivo.xdk.soxt.fe.astbuilder;

import com.selvivo.util.contract.Contract;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.builder.ISessionContext;
import com.selvivo.xdk.excp.soxt.InvalidPrefixException;
import com.selvivo.xdk.excp.soxt.NamespaceNotProcessedException;

import java.util.Vector;

public class NamespaceInformation {

   /**
    * Holds NamespaceContext entries; addNamespaceDeclaration refuses a prefix that is already
    * present, so lookups by prefix find at most one match.
    */
   Vector _nscontexts = new Vector();

   public URI resolveNamespace(String prefix) 
   throws NamespaceNotProcessedException, InvalidPrefixException{
      NamespaceContext context = null;
      URI nsURI = null;
      // The probe's equals runs against each entry, so a null prefix throws NullPointerException
      // once any declaration exists; -1 means the prefix was never declared.
      int locatedAt = _nscontexts.indexOf(new NamespaceContext(prefix, null));
      if (locatedAt > -1){
         context = (NamespaceContext)_nscontexts.elementAt(locatedAt);
         nsURI = context.value;
         // A declared prefix is not enough: its URI must also be recorded in the session,
         // otherwise the caller gets NamespaceNotProcessedException.
         if (_sessionContext.isNamespaceProcessed(nsURI)){
            return nsURI;
         }else{
            throw new NamespaceNotProcessedException(nsURI);
         }
      }else{
       throw new InvalidPrefixException(prefix);
      }
   }

   public boolean isNamespaceProcessed(URI processed){
     return _sessionContext.isNamespaceProcessed(processed);
   }
   
   /**
    * Hidden so that every instance gets a session through the public constructor and
    * _sessionContext is set.
    */
   private NamespaceInformation(){}
   
   public NamespaceInformation(ISessionContext session){
      Contract.require(session != null);
      _sessionContext = session;
   }
   public void addNamespaceProcessed( URI processed){
      _sessionContext.addNamespaceProcessed(processed);
   }
   public void addNamespaceDeclaration(String prefix, URI namespace)
    throws NamespaceAlreadyDefinedException {
      NamespaceContext toAdd = new NamespaceContext(prefix, namespace);
      // Duplicates are judged by prefix alone, so redeclaring "a" fails even with the same URI;
      // the exception carries the new URI, not the bound one.
      if (_nscontexts.indexOf(toAdd) > -1 ){
         throw new NamespaceAlreadyDefinedException(namespace);
      }
      _nscontexts.addElement(toAdd);
   }
   /**
    * Same lookup as resolveNamespace but returns the bound URI whether or not the session has
    * processed it.
    */
   public URI getNamespace(String prefix) throws Exception {
      NamespaceContext context = null;
      int locatedAt = _nscontexts.indexOf(new NamespaceContext(prefix, null));
      if (locatedAt > -1){
         context = (NamespaceContext)_nscontexts.elementAt(locatedAt);
         return context.value;
      }else{
         throw new InvalidPrefixException(prefix);
      }
   }
   public ISessionContext getSessionContext(){
      return _sessionContext;
   }
   private static class NamespaceContext{
      protected String prefix;
      protected URI value;
      public NamespaceContext(String prefix, URI namespace){
         this.prefix = prefix;
         value = namespace;
      }
      /**
       * Ignores value, so any two entries with equal prefixes match.
       */
      public boolean equals( Object compareTo){
        if (compareTo instanceof NamespaceContext){
          NamespaceContext compareToTyped = (NamespaceContext)compareTo;
          return prefix.equals(compareToTyped.prefix);
        }else{
         return false;
        }
      }
   }
   ISessionContext _sessionContext = null;
}
