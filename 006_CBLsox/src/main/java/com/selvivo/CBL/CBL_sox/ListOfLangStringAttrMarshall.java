/*
 * Marshals ListOfLangStringAttributes to a Writer, either through an instance holding the
 * attributes or through the static toStream. Both forms wrap the Writer in a new Marshaller and
 * call the static acceptVisitor. That method only casts its argument and makes no visitor calls,
 * so these attributes contribute nothing to the output.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class ListOfLangStringAttrMarshall {
    
    /**
     * Null when built with the no-argument constructor. The instance toStream then casts null,
     * which succeeds, and writes nothing.
     */
    private ListOfLangStringAttributes obj;
    
    
    public void toStream(Writer osw) throws IOException, ConstraintViolationException {
        MarshalVisitor v  = new Marshaller(osw);
        acceptVisitor(v,obj,null);
    }
    
    public static void toStream(Writer osw,ListOfLangStringAttributes obj)throws IOException, ConstraintViolationException {
        MarshalVisitor v  = new Marshaller(osw);
        acceptVisitor(v,obj,null);
    }
    
    
    public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name) throws IOException, ConstraintViolationException{
      // Any Attributes object that is not a ListOfLangStringAttributesImpl fails this cast with
      // ClassCastException. A null argument passes.
      ListOfLangStringAttributesImpl aobj = (ListOfLangStringAttributesImpl)obj;
    }
    
    
    public ListOfLangStringAttrMarshall(){
        this.obj = null;
    }
    
    public ListOfLangStringAttrMarshall(ListOfLangStringAttributes obj){
        this.obj = obj;
    }   
}
