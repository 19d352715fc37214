/*
 * Writes the attributes of a StatusReason element through a marshalling visitor. The instance and
 * static toStream methods each build a Marshaller over the writer and pass it to the static
 * acceptVisitor, which sends no attribute to the visitor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

/** This class defines the conversion of attributes of the StatusReason element to XML.
 *
 */
public class StatusReasonAttrMarshall
{
   private StatusReasonAttributes obj;

    public
    void toStream(Writer osw)
    throws
        IOException,
        ConstraintViolationException
    {
        MarshalVisitor v = new Marshaller(osw);
        // Marshals the attributes given at construction, which are null after the no-argument
        // constructor.
        acceptVisitor(v, obj, null);
	}
	
	 public static
	 void toStream(Writer osw, StatusReasonAttributes obj)
	 throws
			 IOException,
			 ConstraintViolationException
	 {
			 MarshalVisitor v = new Marshaller(osw);
	     acceptVisitor(v, obj, null);
	 }

    public static
		void acceptVisitor(MarshalVisitor v, Attributes obj, String name)
    throws
        IOException,
        ConstraintViolationException
    {
        // The cast throws ClassCastException for any other Attributes implementation; a null obj
        // passes it.
        StatusReasonAttributesImpl aobj = (StatusReasonAttributesImpl)obj;
    }

   public StatusReasonAttrMarshall()
    {
        obj = null;
    }

   public StatusReasonAttrMarshall( StatusReasonAttributes obj )
    {
        this.obj = obj;
    }

}
