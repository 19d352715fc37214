/*
 * Checks every schema returned by the given schema's imports in two passes and reports each
 * problem to the event sink. The first pass registers each definition under its local name and
 * calls its checkRI. Any ASTException from that pass becomes an event. The second pass calls
 * initializeType on each definition, and it runs only when the first pass raised nothing.
 * Namespaces whose failures map to an import through getImport are removed from the schema at the
 * end. The result is true only when neither pass caught an exception.
 */
package com.selvivo.xdk.soxt.ast.analysis;

import com.selvivo.event.swi.eventgeneric.EventSink;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.message.EventServices;
import com.selvivo.xdk.base.message.ExceptionConverter;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.soxt.ast.SchemaImpl;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.ast.Schema;

import java.util.Enumeration;
import java.util.Vector;

/**
   First, resolve all the names given.<br>
   Second, land them into internal representations.<br>
   Third, check referential integrity, types, etc.<br>
*/

public class CheckRI {	

  public CheckRI() {
  }
  
  //---------------------------------------------------------------------------
  
	/**
	 * First, resolve all the names given.<br>
	 * Second, land them into internal representations.<br>
	 * Third, check referential integrity, types, etc.<br>
	 */
  public boolean checkReferentialIntegrity ( SchemaImpl schema,  EventSink sink ) {
    // Holds namespace URIs of failing imports, each at most once because of the indexOf checks
    // below, so removeImport is called once per namespace.
    java.util.Vector badSchemata = new java.util.Vector();
    Schema sc;
    DefinitionType[] dts;                      
    boolean foundErrors = false; 
    URI namespace;
    Object imported;

    // register every definition name and check its references
    for (Enumeration importList = schema.getImports(); 
                         importList.hasMoreElements(); ) {
      sc = (Schema)importList.nextElement();
      // Empties the name table before registering, so entries already present cannot make the
      // first definition of a name look like a reuse.
      sc.clearAssociation();
      dts = sc.getDefinitions();          
      if (dts != null) {
        for (int dtnum = 0; dtnum < dts.length; dtnum++) {                              
          // Null slots in the definitions array are skipped in both passes.
          if (dts[dtnum] != null) {
            try {
              String nm = dts[dtnum].getQType().getLocalName();
              // The first definition with a given local name wins. A later one with the same name
              // throws before it is added, so its checkRI is not called.
              DefinitionType assoc = (DefinitionType) sc.getAssociation(nm);
              if ( assoc != null) {
                throw ASTException.createRedefinitionOfNameException(
                        "Reuse of name " + nm,
                        sc.getLocationStorage().getLocation(dts[dtnum]),
                        nm);
              }
              sc.addAssociation(nm,dts[dtnum]);
              // The definition is already registered when checkRI runs, so it stays registered
              // even if checkRI throws.
              dts[dtnum].checkRI();
            }
            catch (ASTException ae) { 
              // Catching per definition lets one failure be reported without stopping the
              // remaining definitions and schemata.
              foundErrors = true;
              namespace = sc.getNamespace();
              imported = schema.getImport(namespace); 
              sink.addEvent(ExceptionConverter.convertASTException(ae,"Semantic Analysis"));
              // When the namespace does not resolve to an import, an extra XDK_AST_20 event
              // carrying the namespace text is raised instead of queuing a removal.
              if (imported == null) {
                sink.addEvent (EventServices.makeXMLEvent(
                                 "XDK_AST_20",
                                 "Semantic Analysis",
                                 namespace.toString()));
              } 
              else {
                if (badSchemata.indexOf(namespace) == -1) {
                  badSchemata.addElement(namespace);
                }
              }           
            }
          }
        }
      }
    }

    // A single error in the first pass skips type initialization entirely.
    if (!foundErrors) {
      for (Enumeration importList = schema.getImports(); 
                           importList.hasMoreElements(); ) {
        sc = (Schema)importList.nextElement(); 
        dts = sc.getDefinitions();
        if (dts != null) {
          for (int dtnum = 0; dtnum < dts.length; dtnum++) {                                            
            if (dts[dtnum] != null) {      
              try {
                dts[dtnum].initializeType();
              }
              catch (ASTException ae) { 
                foundErrors = true;
                namespace=sc.getNamespace();
                imported = schema.getImport(namespace);            
         
                sink.addEvent(ExceptionConverter.convertASTException(ae,"Semantic Analysis"));
                if (imported == null) {
                  sink.addEvent (EventServices.makeXMLEvent("XDK_AST_20",
                                                             "Semantic Analysis",
                                                             namespace.toString()));
                } 
                else {
                  if (badSchemata.indexOf(namespace) == -1) {
                    badSchemata.addElement(namespace);
                  }
                }           
              }
            }
          }                                 
        }           
      } 
    } 

    // drop imported schemata that failed the checks
    for (java.util.Enumeration henum = badSchemata.elements(); 
                               henum.hasMoreElements(); ) {
      // Imports are removed only after both enumerations over them have finished.
      schema.removeImport ((URI)henum.nextElement()) ;
    }  

    if (foundErrors) {
      return false;
    }
    else {
      return true;
    }
  }  

}
