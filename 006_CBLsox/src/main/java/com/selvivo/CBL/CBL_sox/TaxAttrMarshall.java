/*
 * Writes the three Tax attributes through a MarshalVisitor built over a Writer, either for the
 * TaxAttributes held by an instance or for one passed to the static toStream. An attribute is
 * written only when its Reset flag is true, which its setter sets only when given a non-null
 * value, so the defaults filled in by the TaxAttributesImpl constructor are left out.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class TaxAttrMarshall {
    private TaxAttributes obj;

    public void toStream(Writer osw) throws IOException, ConstraintViolationException {
        MarshalVisitor v = (MarshalVisitor) new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    public static void toStream(Writer osw, TaxAttributes obj) throws IOException, ConstraintViolationException {
        MarshalVisitor v = (MarshalVisitor) new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name) throws IOException, ConstraintViolationException {
        // A TaxAttributes that is not a TaxAttributesImpl makes this cast throw
        // ClassCastException; a null obj writes nothing.
        TaxAttributesImpl aobj = (TaxAttributesImpl) obj;
        if (aobj != null) {
        if( aobj.FuncQualReset == true) {
            v.visit(aobj.getFuncQualToString(), " FuncQual",5);
        }
        if( aobj.CategoryReset == true) {
            v.visit(aobj.getCategoryToString(), " Category",5);
        }
        if( aobj.TypeReset == true) {
            v.visit(aobj.getTypeToString(), " Type",5);
        }
        }
    }
    public TaxAttrMarshall() {
        this.obj = null;
    }
    public TaxAttrMarshall( TaxAttributes obj) {
        this.obj = obj;
    }

}
