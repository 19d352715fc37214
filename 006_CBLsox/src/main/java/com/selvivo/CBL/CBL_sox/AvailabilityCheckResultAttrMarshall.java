/*
 * Writes the attributes of an AvailabilityCheckResult through a Marshaller or any MarshalVisitor.
 * Both toStream forms wrap the Writer in a new Marshaller and hand over to the static
 * acceptVisitor. The instance form uses the object given to the constructor, which stays null
 * after the no-argument one.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

public class AvailabilityCheckResultAttrMarshall {

    private AvailabilityCheckResultAttributes obj;

    public void toStream (java.io.Writer osw)
	throws java.io.IOException, ConstraintViolationException {
      Marshaller v = new Marshaller (osw);
      AvailabilityCheckResultAttrMarshall.acceptVisitor (v, obj, null);
    }

    public static void toStream (java.io.Writer osw,
				 AvailabilityCheckResultAttributes obj)
	throws java.io.IOException, ConstraintViolationException {
      Marshaller v = new Marshaller (osw);
      AvailabilityCheckResultAttrMarshall.acceptVisitor (v, obj, null);
    }

    public static void acceptVisitor (MarshalVisitor v,
				      Attributes obj,
				      String name)
	throws java.io.IOException, ConstraintViolationException {

      // Only the cast runs, so the visitor receives no calls. An Attributes object of another
      // class raises ClassCastException, while null passes through.
      AvailabilityCheckResultAttributesImpl aobj =
	(AvailabilityCheckResultAttributesImpl) obj;

   }
    public AvailabilityCheckResultAttrMarshall () {
	obj = null;
    }
    public AvailabilityCheckResultAttrMarshall (
	    AvailabilityCheckResultAttributes obj) {

	this.obj = obj;
    }
}
