/*
 * Marshals the attribute set of a ListOfPaymentCurrency element, which has no attributes, so
 * acceptVisitor only casts its argument and writes nothing. The instance toStream marshals the
 * object stored by the constructor, while the static toStream takes the object as a parameter.
 * Each builds a Marshaller over the writer and hands it to acceptVisitor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.Writer;

public class ListOfPaymentCurrencyAttrMarshall {
    /**
     * Null after the no-argument constructor; toStream then passes null, which the cast lets
     * through.
     */
    private ListOfPaymentCurrencyAttributes obj;


    public ListOfPaymentCurrencyAttrMarshall() {
        obj = null;
    }

    public ListOfPaymentCurrencyAttrMarshall(ListOfPaymentCurrencyAttributes obj) {
        this.obj = obj;
    }


    public void toStream(Writer osw)
                  throws java.io.IOException,
                         ConstraintViolationException
    {
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }


    public static void toStream(Writer osw, ListOfPaymentCurrencyAttributes obj)
                  throws java.io.IOException,
                         ConstraintViolationException
    {
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }


    /**
     * Throws ClassCastException when obj is another Attributes implementation; name is never read.
     */
    public static void acceptVisitor(MarshalVisitor v,
                                     Attributes obj,
                                     String name)
                  throws java.io.IOException,
                         ConstraintViolationException
    {
        // The element has no attributes, so nothing is written
        ListOfPaymentCurrencyAttributesImpl aobj = (ListOfPaymentCurrencyAttributesImpl)obj;
    }
}
