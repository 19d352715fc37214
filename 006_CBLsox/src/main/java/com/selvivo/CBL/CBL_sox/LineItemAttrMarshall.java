/*
 * Writes a LineItem element's attributes through a MarshalVisitor. Both toStream forms wrap the
 * writer in a new Marshaller and delegate to acceptVisitor, which requires ItemNumType_a to be
 * defined before emitting it.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class LineItemAttrMarshall {

	private LineItemAttributes obj = null;

	public void toStream(Writer osw) throws IOException, ConstraintViolationException {


		MarshalVisitor v = new Marshaller(osw);
		acceptVisitor(v, obj, null);

	}

	public static  void toStream(Writer osw, LineItemAttributes obj) throws IOException, ConstraintViolationException {


		MarshalVisitor v = new Marshaller(osw);
		acceptVisitor(v, obj, null);

	}

	public static  void acceptVisitor(MarshalVisitor v, Attributes obj, String name) throws IOException, ConstraintViolationException {



		LineItemAttributesImpl aobj = (LineItemAttributesImpl) obj;

		if (aobj != null) {

		    // An undefined ItemNumType_a stops marshalling with EventNotDefinedException rather
		    // than being skipped as LangString's Lang attribute is; a null attribute object still
		    // writes nothing.
		    if(aobj.getItemNumType_aDefined() == false){
		    	throw new EventNotDefinedException("Required attribute ItemNumType_a is not defined","getItemNumType_a");
		    }
			v.visit(aobj.getItemNumType_aToString(), " ItemNumType_a", 5);
		}
	}

	public LineItemAttrMarshall() {
	}

	public LineItemAttrMarshall(LineItemAttributes obj) {
		this.obj = obj;
	}

}
