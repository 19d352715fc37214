/*
 * Holds a ListOfLangString element: a LangString array, an attributes object set up by every
 * constructor, and namespace and PI URN values read during marshalling. toStream builds a new
 * ListOfLangStringDocument around this element. getMarshalDocument supplies one shared,
 * element-less document that parent documents use to visit this type. The per-index accessors work
 * only after a whole array has been assigned.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

public class ListOfLangStringImpl extends ElementTypeImpl implements ListOfLangString {
    
    
    
    
    /**
     * Static, so one document serves all ListOfLangStringImpl instances. The element to visit is
     * always passed to its acceptVisitor.
     */
    private static ListOfLangStringDocument mdoc= null;
    
    
    /**
     * Null until setLangString(LangString[]) runs, and until then the index-based accessors throw.
     */
    private LangString[] langStrings=null;
    
    
    
    protected Vector _nsVector=null;
    protected String _defaultNS=null;
    protected String _piUrn = null;
    
    public ListOfLangStringAttributes getListOfLangStringAttributes(){return (ListOfLangStringAttributes)super._attr;}
    
    public Attributes getAttributes(){return super._attr;}
    
    
    public void setLangString(LangString langString,int index)throws EventIllegalValueException {
        // The index has to fall in 0 to length-1. With a length of 2, indexes 0 and 1 work, while
        // 2 or -1 throws EventIllegalValueException. The array size is fixed by whatever array was
        // set.
        if((langStrings != null) && (index < langStrings.length) && (index >= 0)){
            langStrings[index]=langString;
        }
        else {
            throw new EventIllegalValueException("Array index "+index+"out of bounds.","setLangString",(index));
        }
        
    }
    
    public LangString getLangString(int index)throws EventIllegalValueException {
        if((langStrings != null)&&(index < langStrings.length) && (index >=0)){
            return langStrings[index];
        }
        else {
            throw new EventIllegalValueException("Array index "+index+"out of bounds.","getLangString",(index));
        }
        
    }
    
    public void setLangString(LangString[] langStringArray)throws EventIllegalValueException {
        if(langStringArray == null){
            // Only null is refused, and an empty array is allowed. The caller's array is stored by
            // reference, so any later edits the caller makes appear in getLangString and in
            // marshalled output.
            throw new EventIllegalValueException("Array length out of bounds.","setLangString","*",1);
        };
        langStrings = langStringArray;
    }
    
    public LangString[] getLangString(){
        return langStrings;
    }
    
    
    
    
    public void toStream(Writer w) throws IOException, ConstraintViolationException{
        // Each call wraps this element in a new document, so the header reflects the current
        // _piUrn, or the constructor's URN when _piUrn is null.
        ListOfLangStringDocument pd = new ListOfLangStringDocument(this);
        pd.toStream(w);
    }
    
    
    public MarshalDocument getMarshalDocument(){
        // Built on the first call and shared from then on.
        if(mdoc == null){
            mdoc = new ListOfLangStringDocument();
        }
        return mdoc;
    }
 
 
    public void addToNamespaceList(Object d){
    // The Vector is made lazily, so getNamespaceDecls returns null before the first add.
    if(_nsVector == null){
      _nsVector = new Vector();
      }
    _nsVector.addElement(d);
    }


   public void setDefaultNamespace(String ns){
    _defaultNS=ns;
    }
   


   public void setPIUrn(String s){
    _piUrn = s;
    }

    public Vector getNamespaceDecls(){
    return _nsVector;
    }

   public String getDefaultNamespace(){
    return _defaultNS;
   }

    public String getPIUrn(){
    return _piUrn;
    }
    
 
    
 
    
    public ListOfLangStringImpl(){
        // Assigns a newly created Uuid identity and this type's DOC_TYPE.
        super(ListOfLangString.DOC_TYPE,Uuid.create());
        this.setLocalType("ListOfLangString");
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        this.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new ListOfLangStringAttributesImpl();
    }
    
    public ListOfLangStringImpl(QName doc_type,Identity _identity){
        super(doc_type,_identity);
        this.setLocalType("ListOfLangString");
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        this.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new ListOfLangStringAttributesImpl();
    }
    
    public ListOfLangStringImpl(QName doc_type,Identity _identity,LangString[] langStringArray)throws ConstraintViolationException{
        super(doc_type,_identity);
        this.setLocalType("ListOfLangString");
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        this.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new ListOfLangStringAttributesImpl();
        // A null array is rejected here by the setter's check.
        setLangString(langStringArray);
    }
    
    
}
