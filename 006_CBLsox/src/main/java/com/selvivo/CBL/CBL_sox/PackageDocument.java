/*
 * Marshals a Package element by visiting it twice. A NamespaceImportMarshaller pass gathers
 * namespaces, and then a Marshaller pass writes to the Writer. The no-argument toStream begins a
 * document with the PI urn or type URN and those namespaces, while the two-argument toStream
 * writes a nested fragment without beginDocument. acceptVisitor writes the opening visit and
 * attributes, then hands each present child list to that child's own marshal document with the
 * same visitor, and finishes with the closing visit.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

/*
 * public class PackageDocument
 *
 * Top level marshalling class.
 *
 */
public class PackageDocument extends com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument {

	/**
	 * Set only through the constructors; the default constructor leaves it null.
	 */
	private Package obj;

	/* An instance name for the document */
	private String instanceName = null;

	public String getInstanceName() { return instanceName; }

	public void toStream( java.io.Writer osw )
		throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
		{

			/* First pass with ns_visitor */
			NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
			// Namespaces are collected first because beginDocument takes the complete set.
			acceptVisitor( ns_visitor, obj, getInstanceName() );

			/* Second pass with actual visitor */
			MarshalVisitor v = new Marshaller( osw );
			if (((PackageImpl)obj).getPIUrn()!=null)
				 v.beginDocument(((PackageImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
			else v.beginDocument(((PackageImpl)obj).getURN(), ns_visitor.getNamespaces());
			acceptVisitor( v, obj, getInstanceName() );
		}

	public void toStream( java.io.Writer osw, Package obj )
		throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
		{

			/* First pass with ns_visitor */
			NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
			acceptVisitor( ns_visitor, obj, getInstanceName() );

			/* Second pass with actual visitor */
			MarshalVisitor v = new Marshaller( osw );
			// This skips beginDocument and passes a null instance name, so the output nests inside
			// another document.
			acceptVisitor( v, obj, null ); //Nested Document
		}

	public void acceptVisitor( com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v,
		com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType obj, String instanceName )
		throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
		{

			if ( obj == null ) return;
			Package eobj = (Package) obj;

			/* <Package> */
			v.visit( (PackageImpl) eobj, instanceName, 2 );
				// Attributes are visited right after the opening visit and before any child list.
				v.visit( (PackageAttributesImpl) eobj.getPackageAttributes(), null, 4 );
			// A null reference survives the cast, so an absent child list is simply skipped.
			if ((com.selvivo.CBL.CBL_sox.ListOfPackageInfoImpl)eobj.getListOfPackageInfo() != null) {
				((com.selvivo.CBL.CBL_sox.ListOfPackageInfoImpl)eobj.getListOfPackageInfo()).getMarshalDocument().acceptVisitor( v, eobj.getListOfPackageInfo(), null );
			}

			if ((com.selvivo.CBL.CBL_sox.ListOfPackageTypeImpl)eobj.getListOfPackageType() != null) {
				((com.selvivo.CBL.CBL_sox.ListOfPackageTypeImpl)eobj.getListOfPackageType()).getMarshalDocument().acceptVisitor( v, eobj.getListOfPackageType(), null );
			}

			if ((com.selvivo.CBL.CBL_sox.ListOfDimensionImpl)eobj.getListOfDimension() != null) {
				((com.selvivo.CBL.CBL_sox.ListOfDimensionImpl)eobj.getListOfDimension()).getMarshalDocument().acceptVisitor( v, eobj.getListOfDimension(), null );
			}

			if ((com.selvivo.CBL.CBL_sox.ListOfPackageMarkImpl)eobj.getListOfPackageMark() != null) {
				((com.selvivo.CBL.CBL_sox.ListOfPackageMarkImpl)eobj.getListOfPackageMark()).getMarshalDocument().acceptVisitor( v, eobj.getListOfPackageMark(), null );
			}

			// Unlike the other children, MarkText is visited with an explicit qualified name
			// rather than null.
			if ((com.selvivo.CBL.CBL_sox.ListOfLangStringImpl)eobj.getMarkText() != null) {
				((com.selvivo.CBL.CBL_sox.ListOfLangStringImpl)eobj.getMarkText()).getMarshalDocument().acceptVisitor( v, eobj.getMarkText(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^MarkText" );
			}

			// Children are written in a fixed order: info, type, dimension, mark, then mark text,
			// all before this closing visit.
			v.visit( (PackageImpl) eobj, instanceName,  3 );

			/* </Package> */
		}

	/**
	 * acceptVisitor works from its argument, so a default instance still serves as a visitor entry
	 * point.
	 */
	public PackageDocument(){
		obj = null;
	}

	public PackageDocument(Package obj){
		this.obj = obj;
	}

	/** Constructor for instance named document */
	public PackageDocument(Package obj, String nm){
		this.obj = obj;
		instanceName = nm;
	}

}
