/*
 * Serializes a ProdCatAction tree to a Writer in two visitor passes over the same traversal. A
 * NamespaceImportMarshaller first gathers the namespaces, then a Marshaller starts the document
 * with them and writes the content. acceptVisitor does the traversal: the element, its attributes,
 * then whichever of ProdCatDetail or CatalogDelete is the current choice, handed to that child's
 * own marshal document.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Choice;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

public class ProdCatActionDocument extends MarshalDocument
{
   private ProdCatAction obj; 
   /**
    * Name passed to the visitor for the root element; it stays null unless the two-argument
    * constructor sets it.
    */
   private String instanceName=null;

    public String getInstanceName(){
	return instanceName;
    }

   public ProdCatActionDocument()
   {
      obj = null; 
   }

   public ProdCatActionDocument(ProdCatAction obj)
   { 
      this.obj = obj; 
   }
    
   public ProdCatActionDocument(ProdCatAction obj,String nm){ 
       this.obj = obj; 
       this.instanceName=nm;
   }
     
   /**
    * obj must be a non-null ProdCatActionImpl: the namespace pass returns early on null, but the
    * URN lookup below would then throw NullPointerException.
    */
   public void toStream(Writer osw) throws IOException,ConstraintViolationException
   {
     NamespaceImportMarshaller ns_visitor=new NamespaceImportMarshaller();
     acceptVisitor(ns_visitor, (ProdCatAction)this.obj, getInstanceName());

     MarshalVisitor v = new Marshaller(osw);
     // A PI URN set on the element is passed to beginDocument in place of the element's own URN.
     if(((ProdCatActionImpl)obj).getPIUrn()!=null)
	 v.beginDocument(((ProdCatActionImpl)obj).getPIUrn(),ns_visitor.getNamespaces());    
     else
	 v.beginDocument(((ProdCatActionImpl)obj).getURN(),ns_visitor.getNamespaces());
     
     acceptVisitor(v, (ProdCatAction)this.obj, getInstanceName());
   }
    
   /**
    * This form collects namespaces but makes no beginDocument call, and it writes the content with
    * a null instance name rather than getInstanceName().
    */
   public void toStream(Writer osw, ProdCatAction obj) throws IOException,ConstraintViolationException{
      NamespaceImportMarshaller ns_visitor=new NamespaceImportMarshaller();
      acceptVisitor(ns_visitor, (ProdCatAction)obj, getInstanceName());
      MarshalVisitor v = new Marshaller(osw);
      acceptVisitor(v, obj, null);
   }

   public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName)
                             throws IOException, ConstraintViolationException {
    if(eobj==null) return;
    ProdCatAction obj=(ProdCatAction) eobj;
    // Visit codes 2 and 3 bracket the element: 2 comes before its attributes (code 4) and its
    // chosen child, and 3 comes after them.
    v.visit((ProdCatActionImpl) obj, instanceName, 2 );
    v.visit((ProdCatActionAttributesImpl)obj.getProdCatActionAttributes(), null, 4 );
    Object et=((Choice)obj).getChoice();
    boolean choiceMarshalled=false;
    // With no choice set, only the element and its attributes are visited; the flag stops a second
    // branch from running once one has marshalled.
    if(et!=null){
                                     if (et!=null && et instanceof ProdCatDetail && !choiceMarshalled){
                                     ((ProdCatDetailImpl)et).getMarshalDocument().acceptVisitor(v, (ProdCatDetail) et, null);
                                     choiceMarshalled=true;
    }                                if (et!=null && et instanceof CatalogDelete && !choiceMarshalled){
                                     ((CatalogDeleteImpl)et).getMarshalDocument().acceptVisitor(v, (CatalogDelete) et, null);
                                     choiceMarshalled=true;
    }    }            v.visit((ProdCatActionImpl) obj, instanceName, 3 );
   }
}
