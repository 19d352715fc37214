/*
 * Holds one allowance-or-charge element as plain fields behind the AllowOrCharge getters and
 * setters, and serialises it by handing itself to a fresh AllowOrChargeDocument. Every constructor
 * stamps the same local type, URN and package and installs a new AllowOrChargeAttributesImpl, so a
 * newly constructed object already has attributes. Namespace declarations, a default namespace and
 * a processing-instruction URN are kept per instance, and the matching getters return them.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

public class AllowOrChargeImpl extends ElementTypeImpl
    implements AllowOrCharge
{ 
    /**
     * Shared by all instances and created on the first getMarshalDocument call; it is built with
     * the no-argument constructor rather than bound to any one element.
     */
    private static AllowOrChargeDocument mdoc = null;
    /**
     * The primitive fields default to false and 0 when nothing sets them; the object fields stay
     * null until a setter or the full constructor fills them.
     */
    private boolean isCharge = false;
    private AllowOrChgBasis basis = null;
    private int seqNo = 0;
    private AllowOrChgDesc desc = null;
    private SDate startDate = null;
    private SDate endDate = null;
    private AllowOrChargeChoice allowOrChargeChoice = null;
    private AllowOrChargeChoice_1 allowOrChargeChoice1 = null;

        /**
         * Returns the inherited attribute holder cast to the typed interface; the cast holds for
         * the AllowOrChargeAttributesImpl that every constructor here installs.
         */
        public AllowOrChargeAttributes getAllowOrChargeAttributes() {
        return (AllowOrChargeAttributes) super._attr;
    } 

   public Attributes getAttributes() { 
       return super._attr;
   }

    public void setIsCharge(boolean value ) {
        isCharge = value;
    }

    public boolean getIsCharge()  {
        return isCharge;
    }

    public void setBasis(AllowOrChgBasis value ) {
        basis = value;
    }

    public AllowOrChgBasis getBasis()  {
        return basis;
    }

    public void setSeqNo(int value ) {
        seqNo = value;
    }

    public int getSeqNo()  {
        return seqNo;
    }

    public void setDesc(AllowOrChgDesc value ) {
       desc = value;
    }

    public AllowOrChgDesc getDesc()  {
        return desc;
    }

    public void setStartDate(SDate value ) {
        startDate = value;
    }

    public SDate getStartDate()  {
        return startDate;
    }

    public void setEndDate(SDate value ) {
        endDate = value;
    }

    public SDate getEndDate()  {
        return endDate;
    }

    public void setAllowOrChargeChoice(AllowOrChargeChoice value ) {
        allowOrChargeChoice = value;
    }

    public AllowOrChargeChoice getAllowOrChargeChoice()  {
        return allowOrChargeChoice;
    }

    /**
     * Stores the reference as given, null included, in the same way as the other setters.
     */
    public void setAllowOrChargeChoice_11(AllowOrChargeChoice_1 value ) {
        allowOrChargeChoice1 = value;
    }

    public AllowOrChargeChoice_1 getAllowOrChargeChoice_11()  {
        return allowOrChargeChoice1;
    }



    /**
     * Binds a new AllowOrChargeDocument to this object for this one call, so each call gets its
     * own document object rather than the shared mdoc.
     */
    public void toStream(Writer writer)
        throws IOException, ConstraintViolationException
    {
        AllowOrChargeDocument pd = new AllowOrChargeDocument(this);
        pd.toStream(writer);
    }


     /**
      * Lazy creation with a plain null check; from then on every AllowOrChargeImpl gets back the
      * same instance.
      */
     public MarshalDocument getMarshalDocument()
     {
       if (mdoc == null) {
           mdoc = new AllowOrChargeDocument();
       }
       return (MarshalDocument)mdoc; 
     }

        /**
         * All three stay null until set, and the vector is created only on the first
         * addToNamespaceList call.
         */
        protected Vector _nsVector = null;
        protected java.lang.String _defaultNS = null;
        protected java.lang.String _piUrn = null;
            
        /**
         * Appends without checking for duplicates, so adding the same declaration twice stores it
         * twice.
         */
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

        public void setPIUrn(java.lang.String s)
        {
            _piUrn = s;
        }
       
        /**
         * Returns the live vector, not a copy, or null if nothing was ever added, so changes made
         * by a caller show up in this object.
         */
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

    public AllowOrChargeImpl() {
        // Uses the interface's DOC_TYPE as type and a newly created Uuid as identity, then sets
        // the same local type, URN and package as the other constructors.
        super(AllowOrCharge.DOC_TYPE, Uuid.create());
	setLocalType("AllowOrCharge"); 
	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	setPackage("com.selvivo.CBL.CBL_sox");
        // Each instance gets its own attribute object, which getAllowOrChargeAttributes later
        // casts back.
        super._attr = new AllowOrChargeAttributesImpl();
    }
    

/** construct an instance of this type  */

    public AllowOrChargeImpl(QName doc_type,  
                     Identity _identity) {
        // Takes the type name and identity from the caller instead of DOC_TYPE and a fresh Uuid;
        // the rest matches the default constructor.
        super(doc_type,  _identity);
        setLocalType("AllowOrCharge"); 
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new AllowOrChargeAttributesImpl();
    }


/** construct a fully treed instance of this type   */

    public AllowOrChargeImpl(QName doc_type,  
                     Identity _identity ,boolean ISCHARGE,
                     AllowOrChgBasis BASIS,  int SEQNO, 
                     AllowOrChgDesc DESC,SDate STARTDATE, 
                     SDate ENDDATE,AllowOrChargeChoice ALLOWORCHARGECHOICE,  
                      AllowOrChargeChoice_1 ALLOWORCHARGECHOICE_1) 
                          throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        // Sets up the object like the two-argument constructor, then fills each field through its
        // setter in declaration order; null arguments are stored as null.
        super(doc_type,  _identity);
        setLocalType("AllowOrCharge"); 
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new AllowOrChargeAttributesImpl();
        setIsCharge(ISCHARGE);
        setBasis(BASIS);
        setSeqNo(SEQNO);
        setDesc(DESC);
        setStartDate(STARTDATE);
        setEndDate(ENDDATE);
        setAllowOrChargeChoice(ALLOWORCHARGECHOICE);
        setAllowOrChargeChoice_11(ALLOWORCHARGECHOICE_1);
    }

}
