/*
 * Stores one AllowOrChgDesc element (a reference ID, a description list and a service code)
 * together with its attributes and per-instance namespace settings. toStream binds a new
 * AllowOrChgDescDocument to this object, and that document reads the fields back through the
 * getters and the PI URN through getPIUrn. Every constructor sets the local type, SYSTEM_ID as
 * URN, the package and a fresh AllowOrChgDescAttributesImpl, so the attribute cast in
 * AllowOrChgDescDocument succeeds for objects built here.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

public class AllowOrChgDescImpl extends ElementTypeImpl
    implements AllowOrChgDesc
{ 
    /**
     * One unbound document shared by all instances and created on first request; its acceptVisitor
     * takes the element as an argument, so it needs no bound object.
     */
    private static AllowOrChgDescDocument mdoc = null;
	private String refID= null;
	private ListOfDescription listOfDescription = null;
	/**
	 * The document's walk requires serviceCode: if it is null, marshalling throws
	 * EventNotDefinedException, while refID and listOfDescription may stay null.
	 */
	private AllowOrChgServCode serviceCode = null;

        public AllowOrChgDescAttributes getAllowOrChgDescAttributes() {
        return (AllowOrChgDescAttributes) super._attr;
    } 

   public Attributes getAttributes() { 
       return super._attr;
   }

    public void setRefID(java.lang.String value ) {
      refID= value;
    }

    public java.lang.String getRefID()  {
       return refID;
    }

    public void setListOfDescription(ListOfDescription value ) {
     listOfDescription = value;
    }

    public ListOfDescription getListOfDescription()  {
        return listOfDescription;
    }

    public void setServiceCode(AllowOrChgServCode value ) {
     serviceCode = value;
    }

    public AllowOrChgServCode getServiceCode()  {
        return serviceCode;
    }



    /**
     * Builds a document bound to this object on each call; that document walks the element once
     * for namespaces and once for output, so the getters are read twice.
     */
    public void toStream(Writer writer)
        throws IOException, ConstraintViolationException
    {
        AllowOrChgDescDocument pd = new AllowOrChgDescDocument(this);
        pd.toStream(writer);
    }


     public MarshalDocument getMarshalDocument()
     {
       if (mdoc == null) {
           mdoc = new AllowOrChgDescDocument();
       }
       return (MarshalDocument)mdoc; 
     }

        /**
         * Namespace state belongs to each instance; the vector is created on the first add, and
         * getNamespaceDecls returns it directly, or null if nothing was added.
         */
        protected Vector _nsVector = null;
        protected java.lang.String _defaultNS = null;
        protected java.lang.String _piUrn = null;
            
        public  void addToNamespaceList(Object d)
        {
            if (_nsVector == null) {
                _nsVector = new Vector();
            }
            _nsVector.addElement(d);
        }
        
        public void setDefaultNamespace(java.lang.String ns)
        {
            _defaultNS = ns;
        }

        /**
         * When this is non-null, AllowOrChgDescDocument.toStream(writer) passes it to
         * beginDocument in place of the element's URN.
         */
        public void setPIUrn(java.lang.String s)
        {
            _piUrn = s;
        }
       
        public java.util.Vector getNamespaceDecls()
        {
            return _nsVector;
        }
          
        public java.lang.String getDefaultNamespace()
        {
            return _defaultNS;
        }

        public java.lang.String getPIUrn() 
        {
            return _piUrn;
        }



     
/** construct an instance of this type   */

    public AllowOrChgDescImpl() {
        // Uses DOC_TYPE as type and a new Uuid as identity; the other two constructors take both
        // from the caller.
        super(AllowOrChgDesc.DOC_TYPE, Uuid.create());
	setLocalType("AllowOrChgDesc"); 
	setURN(AllowOrChgDesc.SYSTEM_ID);
	setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new AllowOrChgDescAttributesImpl();
    }
    

/** construct an instance of this type  */

    public AllowOrChgDescImpl(QName doc_type,  
                     Identity _identity) {
        super(doc_type,  _identity);
        setLocalType("AllowOrChgDesc"); 
        setURN(AllowOrChgDesc.SYSTEM_ID);
        setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new AllowOrChgDescAttributesImpl();
    }


/** construct a fully treed instance of this type   */

    public AllowOrChgDescImpl(QName doc_type,  
                     Identity _identity ,java.lang.String REFID,
                     ListOfDescription LISTOFDESCRIPTION,
                     AllowOrChgServCode SERVICECODE ) 
                          throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        super(doc_type,  _identity);
        setLocalType("AllowOrChgDesc"); 
        setURN(AllowOrChgDesc.SYSTEM_ID);
        setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new AllowOrChgDescAttributesImpl();
        // Fields are set after the attributes exist and are stored as given; a null SERVICECODE is
        // accepted here and only rejected when the element is marshalled.
        setRefID(REFID);
        setListOfDescription(LISTOFDESCRIPTION);
        setServiceCode(SERVICECODE);
    }

}
