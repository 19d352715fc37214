/*
 * Writes a PackageType element to a Writer using marshal visitors, in the same two passes as for
 * PackageMark: namespaces are gathered first, then the document is begun with the URN from
 * getPIUrn, or else the element URN, and the element is written. acceptVisitor requires a type
 * code and writes the children in a fixed order: the code, then the optional other text, code
 * list, agency and description list, with each value child named SYSTEM_ID plus "^" and the field
 * name.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

public class PackageTypeDocument extends MarshalDocument
{
    private PackageType obj;
    private String instanceName = null;

    public String getInstanceName()
    {
        return instanceName;
    }

    public void toStream(Writer osw) throws IOException, ConstraintViolationException
    {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        // Namespaces must be collected before beginDocument, which takes them as its second
        // argument.
        acceptVisitor(ns_visitor, obj, getInstanceName());
        MarshalVisitor v = new Marshaller(osw);
        if (( (PackageTypeImpl) obj).getPIUrn() != null)
            v.beginDocument( ( (PackageTypeImpl) obj).getPIUrn(),
                            ns_visitor.getNamespaces());
        else
            v.beginDocument( ( (PackageTypeImpl) obj).getURN(),
                            ns_visitor.getNamespaces());
        acceptVisitor(v, obj, getInstanceName());
    }

    public void toStream(Writer osw, PackageType obj) throws IOException, ConstraintViolationException
    {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, getInstanceName());
        MarshalVisitor v = new Marshaller(osw);
        // Writes the element without beginning a document and with a null instance name.
        acceptVisitor(v, obj, null);
    }

    public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName) throws IOException,
                              ConstraintViolationException
    {
        // A null element writes nothing and skips the required-code check.
        if (eobj == null) return;
        PackageType obj = (PackageType) eobj;
        v.visit((PackageTypeImpl) obj, instanceName, 2);
        v.visit((PackageTypeAttributesImpl) obj.getPackageTypeAttributes(), null, 4);
        // When TypeCode is null, the exception below is thrown after the flag-2 and attribute
        // visits have already reached the visitor.
        if (obj.getTypeCode() != null)
        {
            v.visit(obj.getTypeCode(),
                    PackageType.SYSTEM_ID+"^TypeCode",
                    1);
            if (obj.getTypeCodeOther() != null)
                v.visit(obj.getTypeCodeOther(),
                        PackageType.SYSTEM_ID+"^TypeCodeOther",
                        1);
            if (obj.getCodeList() != null)
                v.visit(obj.getCodeList(),
                        PackageType.SYSTEM_ID+"^CodeList",
                        1);
            // Agency and ListOfDescription are written by their own marshal documents, obtained
            // from their Impl classes and given the child element explicitly.
            if (((AgencyImpl)obj.getAgency()) != null)
                ((AgencyImpl)obj.getAgency()).getMarshalDocument().acceptVisitor(v, obj.getAgency(), null);
            if (((ListOfDescriptionImpl)obj.getListOfDescription()) != null)
                ((ListOfDescriptionImpl)obj.getListOfDescription()).getMarshalDocument().acceptVisitor(v, obj.getListOfDescription(), null); 
            // The flag-3 visit of the element comes only after every present child has been
            // visited, and only on the path where TypeCode is set.
            v.visit((PackageTypeImpl) obj, instanceName, 3);
            return;
		}    
        throw new
            EventNotDefinedException("getTypeCode: Required value is null", "getTypeCode");

     }

    public PackageTypeDocument()
    {
        obj = null;
    }

    public PackageTypeDocument(PackageType obj)
    {
        this.obj = obj;
    }

    public PackageTypeDocument(PackageType obj, String nm)
    {
        this.obj = obj;
        this.instanceName = nm;
    }

}
