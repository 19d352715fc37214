/*
 * Holds a ProdCatAction element: its attributes, one current choice limited to ProdCatDetail or
 * CatalogDelete, optional namespace declarations and an optional PI URN. toStream wraps the
 * element in a new ProdCatActionDocument, which reads getPIUrn and getChoice while writing.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventInvalidChoiceException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.util.Vector;

public class ProdCatActionImpl extends com.selvivo.xdk.maplibs.jbschema.jbmapping.ChoiceImpl implements com.selvivo.CBL.CBL_sox.ProdCatAction
{
    /**
     * Shared by every instance and created on the first call to getMarshalDocument; it holds no
     * element, so callers pass the element into acceptVisitor themselves.
     */
    private static ProdCatActionDocument mdoc=null;
    protected  Vector _nsVector=null; 
    protected  String _defaultNS=null;
    protected String _piUrn=null;

   public com.selvivo.CBL.CBL_sox.ProdCatActionAttributes getProdCatActionAttributes() {
         return (com.selvivo.CBL.CBL_sox.ProdCatActionAttributes) _attr;
    }

    public com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes getAttributes()  {
         return _attr;
    }

   public Object getChoice() { return super._currChoice; }

   public String[] availableChoices(){ return com.selvivo.CBL.CBL_sox.ProdCatAction.typenames; }

   /**
    * Any other type throws EventInvalidChoiceException and keeps the previous choice; a null
    * argument fails at e.getClass() with NullPointerException instead.
    */
   public void  setChoice(Object e) throws EventInvalidChoiceException
   {
      if (e instanceof ProdCatDetail) {
            super._currChoice = e;
            return;
         }
      if (e instanceof CatalogDelete) {
            super._currChoice = e;
            return;
         }
      throw new EventInvalidChoiceException("Invalid type " + e.getClass().getName() +
                                            " argument to setChoice.",
                                            "setChoice", e.getClass().getName());
   }

    public void toStream(java.io.Writer w) throws java.io.IOException,ConstraintViolationException{
       ProdCatActionDocument pd=new ProdCatActionDocument((ProdCatAction)this);
       pd.toStream(w);
   }

   public MarshalDocument getMarshalDocument(){
       if(mdoc==null) mdoc=new ProdCatActionDocument();
       return (MarshalDocument) mdoc;
   }

    public void addToNamespaceList(Object d){
	// The vector is created on the first add, so getNamespaceDecls returns null until then.
	if(_nsVector==null) _nsVector=new Vector();
	_nsVector.addElement(d);
    }
  
    public void setDefaultNamespace(String ns){
            _defaultNS=ns;
    }
    
    public void setPIUrn(String s){
	_piUrn=s;
    }

   public Vector getNamespaceDecls(){ return _nsVector; }

   public String getDefaultNamespace(){ return _defaultNS; }

   public String getPIUrn(){ return _piUrn; }   
    
   public ProdCatActionImpl ()
   {
      // Each default-constructed element gets a fresh Uuid identity; both constructors then set
      // the same local type, URN and package, and a new empty attributes object.
      super(DOC_TYPE, Uuid.create());
	super.setLocalType("ProdCatAction");
	super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); 
	super.setPackage("com.selvivo.CBL.CBL_sox");
	this._attr=new ProdCatActionAttributesImpl();
   }

   public ProdCatActionImpl (QName doc_type, Identity _identity)
   {
      super(doc_type,_identity);
	super.setLocalType("ProdCatAction");
	super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); 
	super.setPackage("com.selvivo.CBL.CBL_sox");
	this._attr=new ProdCatActionAttributesImpl();
   }
}
