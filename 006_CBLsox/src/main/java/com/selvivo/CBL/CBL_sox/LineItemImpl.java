/*
 * Holds one LineItem element: an integer line number, a string item number, a
 * LineItemAttributesImpl, and optional namespace declarations, default namespace and
 * processing-instruction URN. Every constructor sets the same local type, URN and package before
 * it creates the attributes, so all instances report identical type metadata. Output goes through
 * LineItemDocument: toStream wraps this instance in a new document on each call, while
 * getMarshalDocument returns one lazily created document that all instances share.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

public class LineItemImpl extends com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl
       implements LineItem {
    /**
     * Built with the no-argument constructor on the first getMarshalDocument call, so it is not
     * tied to any one LineItemImpl, and it is then reused by every instance.
     */
    private static LineItemDocument mdoc = null;
    /**
     * Stays 0, and itemNum stays null, until a setter or the four-argument constructor assigns
     * them.
     */
    private int lineItemNum = 0;
    private String itemNum = null;
/** Namespace support
*/
    protected java.util.Vector _nsVector = null;
    protected String _defaultNS = null;
    protected String _piUrn = null;

    public LineItemAttributes getLineItemAttributes() {
        return (LineItemAttributes) _attr;
    }

   public Attributes getAttributes() {
    return _attr;
   }

    public void setLineItemNum(int lineItemNum) {
        this.lineItemNum = lineItemNum;
    }

    public int getLineItemNum() {
        return lineItemNum;
    }

    public void setItemNum(String itemNum) {
        this.itemNum = itemNum;
    }

    public String getItemNum() {
        return itemNum;
    }

    public void toStream(Writer w)
        throws IOException, ConstraintViolationException {
            LineItemDocument pd;
            // Building a new document per call ties the output to this instance, unlike the shared
            // document from getMarshalDocument.
            pd = new LineItemDocument(this);
            pd.toStream(w);
        }

    public MarshalDocument getMarshalDocument() {
        // Creates the document on a static field and returns that same document on every later
        // call.
        if (mdoc == null)
            mdoc = new LineItemDocument();
        return (MarshalDocument)mdoc;
    }
/** Namespace support
*/ 
    public void addToNamespaceList(Object d) { 
        // The vector is created only on the first add, so getNamespaceDecls returns null until
        // something has been added.
        if (_nsVector == null)
            _nsVector = new Vector(); 
        
        _nsVector.addElement(d); 
    }
    
    public void setDefaultNamespace(String ns) {
        _defaultNS = ns; 
    }
    
    public void setPIUrn(String piUrn) { 
        _piUrn = piUrn; 
    }
    
    public Vector getNamespaceDecls() {
        return _nsVector; 
    }
    
    public String getDefaultNamespace() { 
        return _defaultNS; 
    }
    
    public String getPIUrn() { 
        return _piUrn; 
    }

    public LineItemImpl() {
        // A newly created Uuid gives each default-constructed item its own identity under the
        // fixed LineItem DOC_TYPE.
        super(LineItem.DOC_TYPE, Uuid.create());
        setLocalType("LineItem");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        _attr = new LineItemAttributesImpl();
    }

    public LineItemImpl(QName doc_type, Identity _identity) {
        // The caller supplies the type name and identity, but the local type, URN and package are
        // still fixed to the LineItem values.
        super(doc_type, _identity);
        setLocalType("LineItem");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        _attr = new LineItemAttributesImpl();
    }

    public LineItemImpl(QName doc_type, Identity _identity,
            int lineItemNum, String itemNum)

        throws ConstraintViolationException {

        super(doc_type, _identity);
            setLocalType("LineItem");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
            _attr = new LineItemAttributesImpl();
            // Both values are stored after the attributes exist, and neither setter checks its
            // argument, so a null itemNum is kept as is.
            setLineItemNum(lineItemNum);
            setItemNum(itemNum);
    }
}
