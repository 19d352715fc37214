package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

/**
 * <h3>Class PackageInfoDocument</h3>
 */
public class PackageInfoDocument
    extends MarshalDocument
{
    /*
     * Instance variables
     */

    private PackageInfo obj = null;
    /**
     * Null unless given to the two-argument constructor. It is passed as the element name to the
     * begin and end visits.
     */
    private String instanceName = null;

    /*
     * Constructors
     */

    /**
     * Constructor
     *
     * @param obj Element type to use for this class.
     */
    public PackageInfoDocument(PackageInfo obj)
    {
        this.obj = obj;
    }
 
    /**
     * Constructor
     *
     * @param obj Element type to use for this class.
     * @param nm Name of the instance of this class.
     */
    public PackageInfoDocument(PackageInfo obj, String nm)
    {
        this.obj = obj;
        this.instanceName = nm;
    }

    /**
     * Constructor
     */
    public PackageInfoDocument()
    {
    }

    public String getInstanceName() {
        return instanceName;
    }

    /*
     * Method toStream
     */

    /**
     * Method for writing PackageInfo to Writer
     *
     * @param osw java.io.Writer
     * @exception IOException
     * @exception ConstraintViolationException
     */
    public void toStream(Writer osw)
        throws IOException, ConstraintViolationException
    {
        // The first pass only collects namespaces. beginDocument needs them before any element is
        // written, so this pass must come first.
        NamespaceImportMarshaller nsVisitor = new NamespaceImportMarshaller();
        acceptVisitor(nsVisitor, obj, getInstanceName());

        // obj must be a PackageInfoImpl, because the casts below fail for other PackageInfo
        // implementations.
        MarshalVisitor v = new Marshaller(osw); 

        // an explicitly set PI URN takes precedence over the element URN
        if( ((PackageInfoImpl)obj).getPIUrn() != null)
            v.beginDocument(((PackageInfoImpl)obj).getPIUrn(), nsVisitor.getNamespaces());
        else
            v.beginDocument(((PackageInfoImpl)obj).getURN(), nsVisitor.getNamespaces());

        // The second pass writes the element itself, after the document header.
        acceptVisitor(v, obj, getInstanceName());
    }

    /**
     * Method for writing PackageInfo to Writer
     *
     * @param osw java.io.Writer
     * @param obj Element type to write.
     * @exception IOException
     * @exception ConstraintViolationException
     */
    public void toStream(Writer osw, PackageInfo obj)
        throws IOException, ConstraintViolationException
    {
        NamespaceImportMarshaller nsVisitor = new NamespaceImportMarshaller();
        acceptVisitor(nsVisitor, obj, getInstanceName());

        MarshalVisitor v = new Marshaller(osw);

        // There is no beginDocument call here, so only the element is written, and its name is
        // passed as null.
        acceptVisitor(v, obj, null);
    }

    /*
     * Method acceptVisitor
     */

    /**
     * Method acceptVisitor
     *
     * @param v MarshalVisitor
     * @param eobj Element type to use for this class.
     * @param instanceName
     * @exception IOException
     * @exception ConstraintViolationException
     */
    public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName)
        throws IOException, ConstraintViolationException
    {
        // A null element writes nothing, including no begin or end events.
        if (eobj == null) return;
        PackageInfo obj = (PackageInfo)eobj;

        // visit kinds: 2 = begin, 4 = attributes, 1 = primitive, 3 = end
        v.visit((PackageInfoImpl)obj, instanceName, 2);

        // Attributes are always visited. The cast requires a PackageInfoAttributesImpl.
        v.visit((PackageInfoAttributesImpl) obj.getPackageInfoAttributes(), null, 4);


        // An unset code is left out of the output.
        if (obj.getPackageInfoCode() != null)
        {
            v.visit((PackageInfoCode) obj.getPackageInfoCode(),null, 1);
        }

        // The end visit must pair with the begin visit above so the element is closed.
        v.visit((PackageInfoImpl)obj, instanceName, 3);
    }
}
