/*
 * Holds the data of a Category element (a category ID, a TreeNameCode, a free-text tree name and
 * an Agency) in plain fields and links it to the marshalling framework through ElementTypeImpl.
 * Each constructor sets the element's local type, the document URN, the package and a fresh
 * CategoryAttributesImpl, so an instance is ready to marshal whichever constructor built it.
 * toStream wraps this object in a new CategoryDocument that writes it to the writer, while
 * getMarshalDocument hands out one document object shared by all instances. Namespace
 * declarations, a default namespace and a PI URN are stored here for the marshalling code to read.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

// Category Implementation Class

public class CategoryImpl extends ElementTypeImpl implements Category

{
    
    /**
     * Static, so one CategoryDocument serves every CategoryImpl; getMarshalDocument creates it on
     * first call and never replaces it.
     */
    private static CategoryDocument mdoc = null;

    
    private String  CategoryIDstring = null;
    private TreeNameCode  TreeNameCode0 = null;
    private String  TreeNameOtherstring = null;
    private Agency  Agency0 = null;

    /**
     * Stays null until addToNamespaceList is first called, so getNamespaceDecls returns null
     * before that.
     */
    protected Vector _nsVector = null;
    protected String _defaultNS = null;
    protected String _piUrn = null;
    


    
    public CategoryAttributes getCategoryAttributes(){
	// The cast holds because each constructor here stores a CategoryAttributesImpl in _attr.
	return (CategoryAttributes) super._attr;
    }
    
    
    public Attributes getAttributes(){
	return super._attr;
    }




    
    // Accessor for CategoryID

    public void setCategoryID(String CategoryID) {
	this.CategoryIDstring = CategoryID;
    }

    public String getCategoryID() {
	return CategoryIDstring;
    }
    
    
    
    
    // Accessor for TreeName

    public void setTreeName(TreeNameCode TreeName) {
	this.TreeNameCode0 = TreeName;
    }

    public TreeNameCode getTreeName() {
	return TreeNameCode0;
    }
    
    
    
    
    // Accessor for TreeNameOther

    public void setTreeNameOther(String TreeNameOther) {
	this.TreeNameOtherstring = TreeNameOther;
    }

    public String getTreeNameOther() {
	return TreeNameOtherstring;
    }
    
    
    
    
    // Accessor for Agency

    public void setAgency(Agency Agency) {
	this.Agency0 = Agency;
    }

    public Agency getAgency() {
	return Agency0;
    }
    
    
    
    


    public void toStream(Writer w) throws IOException, ConstraintViolationException{
	// A new document per call holds this instance as its target, unlike the shared one from
	// getMarshalDocument.
	CategoryDocument pd =  new CategoryDocument(this);
	pd.toStream(w);
    }
    
    public MarshalDocument getMarshalDocument(){
	if (mdoc == null)
	    mdoc = new CategoryDocument();
	return (MarshalDocument)mdoc;
    }


    public void addToNamespaceList(Object namespaceDecl){
	if (_nsVector == null)
	    _nsVector = new Vector();
	// Declarations are appended in call order and duplicates are kept.
	_nsVector.addElement(namespaceDecl);
	
    }


    public void setDefaultNamespace(String namespace){
	_defaultNS = namespace;
    }

    public void setPIUrn(String piUrn){
	_piUrn = piUrn;
    }

    public Vector getNamespaceDecls(){
	return _nsVector;
    }

    public String getDefaultNamespace(){
	return _defaultNS;
    }

    public String getPIUrn(){
	return _piUrn;
    }




    public CategoryImpl(){
	// DOC_TYPE comes from the Category interface, and each instance gets a newly created Uuid as
	// its identity.
	super(DOC_TYPE, Uuid.create());
	setLocalType("Category");
	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	setPackage("com.selvivo.CBL.CBL_sox");
	_attr = new CategoryAttributesImpl();
    }


    public CategoryImpl(com.selvivo.xdk.base.event.QName doc_type, com.selvivo.util.identity.Identity _identity){
	super(doc_type, _identity);
	setLocalType("Category");
	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	setPackage("com.selvivo.CBL.CBL_sox");
	_attr = new CategoryAttributesImpl();
    }

    public CategoryImpl(com.selvivo.xdk.base.event.QName doc_type, com.selvivo.util.identity.Identity _identity,  String n_CategoryID, TreeNameCode n_TreeName, String n_TreeNameOther, Agency n_Agency) throws ConstraintViolationException {
	super(doc_type, _identity);
	setLocalType("Category");
	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	setPackage("com.selvivo.CBL.CBL_sox");
	_attr = new CategoryAttributesImpl();
	setCategoryID(n_CategoryID);
	setTreeName(n_TreeName);
	setTreeNameOther(n_TreeNameOther);
	setAgency(n_Agency);
    }

    
}
