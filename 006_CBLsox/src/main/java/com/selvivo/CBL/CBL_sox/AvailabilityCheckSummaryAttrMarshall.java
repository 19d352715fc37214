/*
 * Writes the attributes of an AvailabilityCheckSummary through a Marshaller or any MarshalVisitor.
 * Both toStream forms wrap the Writer in a new Marshaller and pass it to the static acceptVisitor.
 * The instance form uses the object given to the constructor, which is null after the no-argument
 * one.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

public class AvailabilityCheckSummaryAttrMarshall {

    private AvailabilityCheckSummaryAttributes obj;

    public void toStream (java.io.Writer osw)
	throws java.io.IOException, ConstraintViolationException {
      Marshaller v = new Marshaller (osw);
      AvailabilityCheckSummaryAttrMarshall.acceptVisitor (v, obj, null);
    }

    public static void toStream (java.io.Writer osw,
				 AvailabilityCheckSummaryAttributes obj)
	throws java.io.IOException, ConstraintViolationException {
      Marshaller v = new Marshaller (osw);
      AvailabilityCheckSummaryAttrMarshall.acceptVisitor (v, obj, null);
    }

    public static void acceptVisitor (MarshalVisitor v,
				      Attributes obj,
				      String name)
	throws java.io.IOException, ConstraintViolationException {

      // Only the cast runs, so the visitor gets no calls. An Attributes object of another class
      // raises ClassCastException.
      AvailabilityCheckSummaryAttributesImpl aobj =
	(AvailabilityCheckSummaryAttributesImpl) obj;

   }
    public AvailabilityCheckSummaryAttrMarshall () {
	obj = null;
    }
    public AvailabilityCheckSummaryAttrMarshall (
	    AvailabilityCheckSummaryAttributes obj) {

	this.obj = obj;
    }
}
