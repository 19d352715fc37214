/*
 * Serializes a ListOfLangString element to a Writer using two visitor passes. The first pass, with
 * a NamespaceImportMarshaller, gathers the namespace declarations, and the second, with a
 * Marshaller, writes the output. The one-argument toStream starts the document with the element's
 * PI URN when one is present, and otherwise with its URN. acceptVisitor visits the element with 2,
 * its attributes with 4, each non-null LangString through that child's marshal document, and
 * finally the element with 3. The no-argument constructor yields a dispatcher with no element of
 * its own.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

public class ListOfLangStringDocument extends MarshalDocument {
    
    private ListOfLangString obj;
    /**
     * Remains null unless supplied to the two-argument constructor, and it is handed to the
     * visitor as the instance name.
     */
    private String instanceName = null;
    
    
    public String getInstanceName() {
      return instanceName;
    }
    
    
    
    public void toStream(Writer osw) throws IOException, ConstraintViolationException {
      
      // get the namespace map
      NamespaceImportMarshaller ns_visitor  = new NamespaceImportMarshaller();
      // The namespaces collected here feed beginDocument, so this pass has to come first. obj has
      // to be a non-null ListOfLangStringImpl, because the cast and getPIUrn call below throw on
      // null even though acceptVisitor accepts it.
      acceptVisitor(ns_visitor,obj,getInstanceName());
      
      MarshalVisitor v  = new Marshaller(osw);
      if(((ListOfLangStringImpl)obj).getPIUrn() != null){
          v.beginDocument(((ListOfLangStringImpl)obj).getPIUrn(),ns_visitor.getNamespaces());
       }
      else {
          v.beginDocument(((ListOfLangStringImpl)obj).getURN(),ns_visitor.getNamespaces());
      }
      acceptVisitor(v,obj,getInstanceName());
    }
    
    
    /**
     * This overload skips beginDocument entirely. The writing pass uses the parameter with a null
     * instance name, while the stored instanceName is used only in the namespace pass.
     */
    public void toStream(Writer osw,ListOfLangString obj) throws IOException, ConstraintViolationException{
        // get the namespace map
        NamespaceImportMarshaller ns_visitor  = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor,obj,getInstanceName());

        MarshalVisitor v  = new Marshaller(osw);
        acceptVisitor(v,obj,null);
    }
    
    
    
    public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName) throws IOException,ConstraintViolationException{
      // Nothing is sent to the visitor for a null element.
      if(eobj==null){
        return;
      }
      ListOfLangString obj = (ListOfLangString)eobj;
      v.visit((ListOfLangStringImpl)obj,instanceName,2); 
      
      v.visit((ListOfLangStringAttributesImpl)obj.getListOfLangStringAttributes(), null, 4);
      
      LangString[] langStrings = obj.getLangString();
      if (langStrings!=null) {
          // Null entries are skipped. For example, with langStrings of length 2 and entry 0 null,
          // the visitor gets the element (2), attributes (4), LangString 1, then the element (3).
          for(int i=0;i<langStrings.length;i++){
              if(langStrings[i] != null){
                  ((LangStringImpl)obj.getLangString()[i]).getMarshalDocument().acceptVisitor(v,langStrings[i],null);
              }
          }
          v.visit((ListOfLangStringImpl)obj,instanceName,3);
       }
      else {
        // The element start and its attributes have already been visited when this throws, so
        // output may be partly written. An empty array instead goes straight to the closing visit
        // with 3.
        throw new EventNotDefinedException("getLangString: Required value is null","getLangString");
        }   
        
      
    }
    
    
    public ListOfLangStringDocument(){
        super();
        obj = null;
    }
    
    public ListOfLangStringDocument(ListOfLangString obj){
        super();
        this.obj = obj;
    }
    
    public ListOfLangStringDocument(ListOfLangString obj,String nm){
        super();
        this.obj = obj;
        instanceName= nm;
    }
    
}
