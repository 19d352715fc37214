/*
 * Holds a RelatedParts element made of six optional part-number lists, an attribute object and the
 * namespace state used when writing. Setters store references without checks, and a null list
 * means RelatedPartsDocument leaves that child out when it walks the element. The output order of
 * the children comes from that document, not from the order of setter calls. toStream writes this
 * object through a new RelatedPartsDocument, while getMarshalDocument returns one shared unbound
 * document for callers that pass the element to acceptVisitor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.Writer;
import java.util.Vector;

public class RelatedPartsImpl extends ElementTypeImpl implements RelatedParts
{
    /**
     * Static and created on first use, so all instances share one document that carries no element
     * of its own.
     */
    private static RelatedPartsDocument mdoc = null;

    public RelatedPartsAttributes getRelatedPartsAttributes()
    {
        // Each constructor stores a RelatedPartsAttributesImpl in _attr, which makes this cast
        // hold.
        return (RelatedPartsAttributes)_attr;
    }

    public Attributes getAttributes()
    {
        return _attr;
    }


    /**
     * Null until set, and while null RelatedPartsDocument writes no AdditionalIDs child.
     */
    private ListOfPartNum AdditionalIDsListOfPartNum = null;

    /**
    *  method 
    * @param s ListOfPartNum object
    */
    public void setAdditionalIDs(ListOfPartNum s) 
    {
        // The reference is stored as given; passing null drops the child from later output.
        AdditionalIDsListOfPartNum = s;
    }

    /**
    *  method to get object
    * @return ListOfPartNum object
    */
    public ListOfPartNum getAdditionalIDs()
    {
        return AdditionalIDsListOfPartNum;
    }
    /**
     * Written second among the children, under the CanSubstituteBy name.
     */
    private ListOfPartNum CanSubstituteByListOfPartNum = null;

    /**
    *  method 
    * @param s ListOfPartNum object
    */
    public void setCanSubstituteBy(ListOfPartNum s) 
    {
        CanSubstituteByListOfPartNum = s;
    }

    /**
    *  method to get object
    * @return ListOfPartNum object
    */
    public ListOfPartNum getCanSubstituteBy()
    {
        return CanSubstituteByListOfPartNum;
    }
    private ListOfPartNum SubstituteByListOfPartNum = null;

    /**
    *  method 
    * @param s ListOfPartNum object
    */
    public void setSubstituteBy(ListOfPartNum s) 
    {
        SubstituteByListOfPartNum = s;
    }

    /**
    *  method to get object
    * @return ListOfPartNum object
    */
    public ListOfPartNum getSubstituteBy()
    {
        return SubstituteByListOfPartNum;
    }
    private ListOfPartNum SubstituteForListOfPartNum = null;

    /**
    *  method 
    * @param s ListOfPartNum object
    */
    public void setSubstituteFor(ListOfPartNum s) 
    {
        SubstituteForListOfPartNum = s;
    }

    /**
    *  method to get object
    * @return ListOfPartNum object
    */
    public ListOfPartNum getSubstituteFor()
    {
        return SubstituteForListOfPartNum;
    }
    private ListOfPartNum CrossRefListOfPartNum = null;

    /**
    *  method 
    * @param s ListOfPartNum object
    */
    public void setCrossRef(ListOfPartNum s) 
    {
        CrossRefListOfPartNum = s;
    }

    /**
    *  method to get object
    * @return ListOfPartNum object
    */
    public ListOfPartNum getCrossRef()
    {
        return CrossRefListOfPartNum;
    }
    /**
     * The only list of type ListOfRelatedPartNum; RelatedPartsDocument writes it last.
     */
    private ListOfRelatedPartNum OtherPartNumsListOfRelatedPartNum = null;

    /**
    *  method 
    * @param s ListOfRelatedPartNum object
    */
    public void setOtherPartNums(ListOfRelatedPartNum s) 
    {
        OtherPartNumsListOfRelatedPartNum = s;
    }

    /**
    *  method to get object
    * @return ListOfRelatedPartNum object
    */
    public ListOfRelatedPartNum getOtherPartNums()
    {
        return OtherPartNumsListOfRelatedPartNum;
    }

    public void toStream(Writer w) throws java.io.IOException,ConstraintViolationException
    {
        // A new document bound to this object is used so that its toStream emits beginDocument
        // before the content.
        RelatedPartsDocument pd = new RelatedPartsDocument(this);
        pd.toStream(w);
    }

    public MarshalDocument getMarshalDocument()
    {
        if ( mdoc == null ) { mdoc = new RelatedPartsDocument(); }
        return (MarshalDocument)mdoc;
    }

    /**
     * Namespace state read back through the getters below; all three fields start null.
     */
    protected Vector _nsVector = null;
    protected String _defaultNS = null;
    protected String _piUrn = null;

    public void addToNamespaceList(Object d)
    {
          // The vector is created on the first add, so getNamespaceDecls returns null until
          // something has been added.
          if(_nsVector == null)
              _nsVector = new Vector();
        _nsVector.addElement(d);
    }

    public void setDefaultNamespace(String ns)
    {
        _defaultNS = ns;
    }

    public void setPIUrn(String s)
    {
        // A non-null value replaces the URN as the identifier that RelatedPartsDocument.toStream
        // gives to beginDocument.
        _piUrn = s;
    }

    public Vector getNamespaceDecls()
    {
        return _nsVector;
    }

    public String getDefaultNamespace()
    {
        return _defaultNS;
    }

    public String getPIUrn()
    {
        return _piUrn;
    }


    /**
    * Constructor  
    */
    public RelatedPartsImpl()
    { 
        // Uses the RelatedParts DOC_TYPE and a newly generated Uuid identity.
        super(RelatedParts.DOC_TYPE, Uuid.create());
        setLocalType("RelatedParts");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");

        _attr = new RelatedPartsAttributesImpl();
    }

    /**
    * Constructor  
    */
    public RelatedPartsImpl( QName doc_type, Identity _identity)
    { 
        // The caller supplies the type and identity, but the local type, URN and package are still
        // fixed to the RelatedParts values.
        super(doc_type, _identity);
        setLocalType("RelatedParts");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");

        _attr = new RelatedPartsAttributesImpl();
    }

    /**
    * Constructor  
    */
    public RelatedPartsImpl(QName doc_type, Identity _identity,ListOfPartNum AdditionalIDsListOfPartNum,ListOfPartNum CanSubstituteByListOfPartNum,ListOfPartNum SubstituteByListOfPartNum,ListOfPartNum SubstituteForListOfPartNum,ListOfPartNum CrossRefListOfPartNum,ListOfRelatedPartNum OtherPartNumsListOfRelatedPartNum)  throws ConstraintViolationException
    { 
        super(doc_type, _identity);
        setLocalType("RelatedParts");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");

        _attr = new RelatedPartsAttributesImpl();
        
        // Any of the six lists may be null, which leaves that child out of the output.
        setAdditionalIDs(AdditionalIDsListOfPartNum);
        setCanSubstituteBy(CanSubstituteByListOfPartNum);
        setSubstituteBy(SubstituteByListOfPartNum);
        setSubstituteFor(SubstituteForListOfPartNum);
        setCrossRef(CrossRefListOfPartNum);
        setOtherPartNums(OtherPartNumsListOfRelatedPartNum);
    }
}
