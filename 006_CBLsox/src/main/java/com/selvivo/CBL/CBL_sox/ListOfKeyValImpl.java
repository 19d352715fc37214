/*
 * Holds a ListOfKeyVal element: an array of KeyVal children, an attributes object created in every
 * constructor, and namespace and PI URN settings that the marshal document reads when writing.
 * toStream wraps this element in a new ListOfKeyValDocument. getMarshalDocument hands back one
 * shared, element-less document that parent documents use to visit this type. Indexed access works
 * only after a whole array has been set.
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

public class ListOfKeyValImpl extends ElementTypeImpl implements ListOfKeyVal {
    
    
    
    
    /**
     * Static, so every ListOfKeyValImpl shares the single instance. It wraps no element, and
     * callers pass the element to its acceptVisitor.
     */
    private static ListOfKeyValDocument mdoc= null;
    
    
    /**
     * Stays null until setKeyVal(KeyVal[]) is called, and both indexed accessors throw while it is
     * null.
     */
    private KeyVal[] keyVals=null;
    
    
    
    protected Vector _nsVector=null;
    protected String _defaultNS=null;
    protected String _piUrn = null;
    
    public ListOfKeyValAttributes getListOfKeyValAttributes(){return (ListOfKeyValAttributes)super._attr;}
    
    public Attributes getAttributes(){return super._attr;}
    
    
    public void setKeyVal(KeyVal keyVal,int index)throws EventIllegalValueException {
        // Valid indexes run from 0 to length-1. With a length of 3, index 2 is stored, while 3 or
        // -1 throws EventIllegalValueException. The array never grows.
        if((keyVals != null) && (index < keyVals.length) && (index >= 0)){
            keyVals[index]=keyVal;
        }
        else {
            throw new EventIllegalValueException("Array index "+index+"out of bounds.","setKeyVal",(index));
        }
        
    }
    
    public KeyVal getKeyVal(int index)throws EventIllegalValueException {
        if((keyVals != null)&&(index < keyVals.length) && (index >=0)){
            return keyVals[index];
        }
        else {
            throw new EventIllegalValueException("Array index "+index+"out of bounds.","getKeyVal",(index));
        }
        
    }
    
    public void setKeyVal(KeyVal[] keyValArray)throws EventIllegalValueException {
        if(keyValArray == null){
            // Null is rejected, but an empty array is accepted. The array reference itself is kept
            // rather than copied, so later changes the caller makes to it show through getKeyVal
            // and in marshalled output.
            throw new EventIllegalValueException("Array length out of bounds.","setKeyVal","*",1);
        };
        keyVals = keyValArray;
    }
    
    public KeyVal[] getKeyVal(){
        return keyVals;
    }
    
    
    
    
    public void toStream(Writer w) throws IOException, ConstraintViolationException{
        // A fresh document is built on every call, so the header uses _piUrn when it is set and
        // otherwise the URN set in the constructor.
        ListOfKeyValDocument pd = new ListOfKeyValDocument(this);
        pd.toStream(w);
    }
    
    
    public MarshalDocument getMarshalDocument(){
        // Created lazily on the first call and then reused by all instances.
        if(mdoc == null){
            mdoc = new ListOfKeyValDocument();
        }
        return mdoc;
    }
 
 
    public void addToNamespaceList(Object d){
    // The Vector is created on the first add, so getNamespaceDecls returns null until then.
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
    
 
    
 
    
    public ListOfKeyValImpl(){
        // Each instance built this way gets a freshly created Uuid identity and the type's own
        // DOC_TYPE.
        super(ListOfKeyVal.DOC_TYPE,Uuid.create());
        this.setLocalType("ListOfKeyVal");
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        this.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new ListOfKeyValAttributesImpl();
    }
    
    public ListOfKeyValImpl(QName doc_type,Identity _identity){
        super(doc_type,_identity);
        this.setLocalType("ListOfKeyVal");
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        this.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new ListOfKeyValAttributesImpl();
    }
    
    public ListOfKeyValImpl(QName doc_type,Identity _identity,KeyVal[] keyValArray)throws ConstraintViolationException{
        super(doc_type,_identity);
        this.setLocalType("ListOfKeyVal");
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        this.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new ListOfKeyValAttributesImpl();
        // Goes through the array setter, so a null array fails here instead of leaving the element
        // without children.
        setKeyVal(keyValArray);
    }
    
    
}
