/*
 * Serializes a Hazardous element in two visitor passes. First a NamespaceImportMarshaller walks
 * the element to collect namespaces. Then a Marshaller on the writer begins the document with them
 * and walks again. acceptVisitor visits the element with code 2, then its attributes, then each
 * present child in fixed order, qualifying names as URN plus "^" plus the field name. Nested
 * Agency and ListOfLangString values go through their own marshal documents. A closing visit with
 * code 3 ends the walk.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

public class HazardousDocument extends MarshalDocument
{
	private Hazardous obj;
	private String instanceName = null;
	public String getInstanceName()
	{
		return instanceName;
	}
	public void toStream(Writer osw)
		throws IOException, ConstraintViolationException
	{
		 NamespaceImportMarshaller ns_visitor =
		    new NamespaceImportMarshaller();
		 // Namespaces must be collected before beginDocument, because that call takes the gathered
		 // list.
		 acceptVisitor(ns_visitor,obj,getInstanceName());
		 MarshalVisitor  visitor =  new Marshaller(osw);
		 // A PI URN, when one is set, takes the place of the element's own URN at the document
		 // start.
		 if (((HazardousImpl)obj).getPIUrn() !=null)  
		     visitor.beginDocument(((HazardousImpl)obj).getPIUrn(),
		     ns_visitor.getNamespaces());
		else
		    {
		    visitor.beginDocument(((HazardousImpl)obj).getURN(),
		    	ns_visitor.getNamespaces());
		    }
		acceptVisitor(visitor, obj, getInstanceName());
	}
	/**
	 * This variant walks the passed element instead of the stored one and calls no beginDocument.
	 * Its second pass also ignores the instance name.
	 */
	public void toStream(Writer osw, Hazardous obj)
		throws IOException, ConstraintViolationException
	{
		NamespaceImportMarshaller ns_visitor =
		     new NamespaceImportMarshaller();
		acceptVisitor(ns_visitor,obj,getInstanceName());
		MarshalVisitor  visitor =  new Marshaller(osw);
		acceptVisitor(visitor, obj, null);
	}
	public  void  acceptVisitor(MarshalVisitor  visitor,
	                                                  ElementType  lobj,
	                                                  String iname)
		throws IOException, ConstraintViolationException
	{
		// A missing element writes nothing, which lets parents pass absent children without
		// checking.
		if (lobj  == null)
			return;
		Hazardous obj = (Hazardous)lobj;
		visitor.visit((HazardousImpl)obj, iname, 
			2);
		visitor.visit(
			(HazardousAttributesImpl)obj.getHazardousAttributes(), 
			null, 4);
		// Agency is visited with a null name, while HazardText below passes its qualified field
		// name.
		if ((AgencyImpl)obj.getAgency() !=null)
			((AgencyImpl)obj.getAgency()).getMarshalDocument() 
				.acceptVisitor(visitor,obj.getAgency(),null);
		if (obj.getHazardCode()!=null)
			visitor.visit(obj.getHazardCode(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^HazardCode", 
				1);
		if (obj.getCodeExt()!=null)
			visitor.visit(obj.getCodeExt(), 
				"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^CodeExt", 
				1);
		if (obj.getCodeVer()!=null)
			visitor.visit(obj.getCodeVer(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^CodeVer", 
				1);
		if ((ListOfLangStringImpl)obj.getHazardText() !=null)
			((ListOfLangStringImpl)obj.getHazardText()).getMarshalDocument() 
				.acceptVisitor(visitor,obj.getHazardText(),
				"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^HazardText");
		// The defined flag decides output, so the number is written even when it is 0, as long as
		// it was set.
		if (obj.UNDGNumIsDefined() )
			visitor.visit(obj.getUNDGNum(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^UNDGNum", 
				1);
		if (obj.getFlashpoint()!=null)
			visitor.visit(obj.getFlashpoint(), 
				"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Flashpoint", 1);
		if (obj.getPackingCode()!=null)
			visitor.visit(obj.getPackingCode(), 
				"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PackingCode", 
				1);
		if (obj.getEMSNum()!=null)
			visitor.visit(obj.getEMSNum(), 
				"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^EMSNum", 
				1);
		if (obj.getTremCardNum()!=null)
			visitor.visit(obj.getTremCardNum(), 
				"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^TremCardNum", 
				1);
			// The closing visit comes after all children, so any child added here must go before
			// it.
			visitor.visit((HazardousImpl)obj, iname, 
			3);
	}
	public HazardousDocument() {
		this.obj = null;
	}
	public HazardousDocument(Hazardous obj) {
		this.obj = obj;
	}
	/**
	 * The name is used only as the element's own name in the start and end visits.
	 */
	public HazardousDocument(Hazardous obj, String name) {
		this.obj = obj;
		instanceName = name;
	}

}
