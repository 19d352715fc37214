/*
 * Writes the attribute set of a CatHdrRef element through a Marshaller visitor. It works either
 * from an instance that holds the attributes or from a static call that receives them. Both
 * toStream forms build a new Marshaller on the given Writer and call acceptVisitor with a null
 * name.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class CatHdrRefAttrMarshall {
	private CatHdrRefAttributes obj;

	public void toStream(Writer osw) throws IOException, ConstraintViolationException {
		MarshalVisitor v = new Marshaller(osw);
          acceptVisitor(v, obj, null);
     }
     
     

    public static void toStream(Writer osw,CatHdrRefAttributes obj) throws IOException, ConstraintViolationException {
		MarshalVisitor v = new Marshaller(osw);
          acceptVisitor(v, obj, null);
     }


     public static void acceptVisitor(MarshalVisitor v, Attributes obj,
                                      String  name)
     throws IOException, ConstraintViolationException {
          // The cast requires a CatHdrRefAttributesImpl; a null argument passes the cast.
          CatHdrRefAttributesImpl attributes =
               (CatHdrRefAttributesImpl) obj;
     }
     
    public CatHdrRefAttrMarshall() {
        obj = null;
     }
     
    public CatHdrRefAttrMarshall(CatHdrRefAttributes obj) {
        this.obj = obj;
     }


}
