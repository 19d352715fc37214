/*
 * Writes the attributes of a Money element to a marshal visitor, either from a stored attribute
 * object or through a static call that takes a writer. Both toStream forms wrap the writer in a
 * Marshaller and call acceptVisitor. acceptVisitor casts to MoneyAttributesImpl and emits Currency
 * and then CurrencyOther, each only when its flag is set.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.Writer;

/* Marshall Class */
public class MoneyAttrMarshall {
    private MoneyAttributes obj;



    public void toStream(Writer osw)
        throws java.io.IOException, ConstraintViolationException {
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v,obj,null);
    }


    public static void toStream(Writer osw, MoneyAttributes obj)
    throws java.io.IOException, ConstraintViolationException {
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v,obj,null);
    }

    public static void acceptVisitor(MarshalVisitor v,
                                     Attributes obj,
                                    String name)
        throws java.io.IOException, ConstraintViolationException {
        // Needs the concrete implementation; a null object produces no output.
        MoneyAttributesImpl aobj = (MoneyAttributesImpl)obj;
        if (aobj != null) {

                // Both attributes are optional here, so an attribute set with neither defined
                // writes nothing and throws nothing.
                if (aobj.getCurrencyDefined()) {
                    v.visit(aobj.getCurrencyToString()," Currency",
                        5);
                } 

                if (aobj.getCurrencyOtherDefined()) {
                    // Uses the raw string value, which is non-null while the flag is true as long
                    // as the flag was set through setCurrencyOther.
                    v.visit(aobj.getCurrencyOther().toString()," CurrencyOther",
                        5);
                } 

        }
    }

    public MoneyAttrMarshall() { obj = null; }
    public MoneyAttrMarshall(MoneyAttributes obj) {
        this.obj = obj;
    }
}
