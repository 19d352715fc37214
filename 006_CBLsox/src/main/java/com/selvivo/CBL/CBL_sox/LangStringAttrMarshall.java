/*
 * Writes a LangString element's attributes through a MarshalVisitor, from either a stored
 * attribute object or one passed in. Both toStream forms wrap the writer in a new Marshaller and
 * call acceptVisitor, which emits the Lang attribute only when it is marked defined.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class LangStringAttrMarshall {

	private LangStringAttributes obj = null;

	public void toStream(Writer osw) throws IOException, ConstraintViolationException {


		MarshalVisitor v = new Marshaller(osw);
		acceptVisitor(v, obj, null);

	}

	public static  void toStream(Writer osw, LangStringAttributes obj) throws IOException, ConstraintViolationException {


		MarshalVisitor v = new Marshaller(osw);
		acceptVisitor(v, obj, null);

	}

	public static  void acceptVisitor(MarshalVisitor v, Attributes obj, String name) throws IOException, ConstraintViolationException {



		// The cast requires the concrete LangStringAttributesImpl; a null argument passes the cast
		// and turns the whole method into a no-op.
		LangStringAttributesImpl aobj = (LangStringAttributesImpl) obj;

		if (aobj != null) {

			if (aobj.getLangDefined()) {
				v.visit(aobj.getLangToString(), " Lang", 5);
			}
		}
	}

	public LangStringAttrMarshall() {
	}

	public LangStringAttrMarshall(LangStringAttributes obj) {
		this.obj = obj;
	}

}
