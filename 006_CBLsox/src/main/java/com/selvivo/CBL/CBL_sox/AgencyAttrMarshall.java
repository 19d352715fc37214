/*
 * Writes the two optional Agency attributes through a marshal visitor. toStream wraps a Writer in
 * a Marshaller and passes the attributes to acceptVisitor, which emits only the attributes whose
 * defined flag is set.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class AgencyAttrMarshall 
{
	private AgencyAttributes obj;


    public void toStream(Writer osw)
		throws IOException, ConstraintViolationException
    {
		MarshalVisitor v = new Marshaller(osw);
		acceptVisitor(v, obj, (String)null);
	}

	public static void toStream(Writer osw, AgencyAttributes obj)
		throws IOException, ConstraintViolationException
	{

		MarshalVisitor v = new Marshaller(osw);
		acceptVisitor(v, obj, (String)null);

	}

	public static void acceptVisitor(MarshalVisitor v, Attributes obj, String instanceName)
			throws IOException, ConstraintViolationException

	{
		// The cast requires the concrete AgencyAttributesImpl; a null argument writes nothing.
		AgencyAttributesImpl aobj = (AgencyAttributesImpl)obj;
		if( aobj != null  )
		{
			if (aobj.getAgencyIDDefined())
			{
				// The name passed to visit includes a leading space, and AgencyID is written as
				// its enumeration text.
				v.visit(aobj.getAgencyIDToString()," AgencyID",5);
			}

			if (aobj.getAgencyOtherDefined())
			{
				v.visit(aobj.getAgencyOther().toString()," AgencyOther",5);
			}

		}

	}

	public AgencyAttrMarshall()
	{
		obj = null;
	}

	public AgencyAttrMarshall(AgencyAttributes obj)
	{
		this.obj = obj;
	}
	
}
