package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

/**
 * ListOfPartTreeNode type.
 *
 * @see com.selvivo.CBL.CBL_sox.ListOfPartTreeNodeDocument
 * @see com.selvivo.CBL.CBL_sox.ListOfPartTreeNode
 */

public class ListOfPartTreeNodeImpl extends ElementTypeImpl 
        implements ListOfPartTreeNode {

    // fields

      private static ListOfPartTreeNodeDocument mdoc = null;
    /**
     * Stays null until the array setter or the three-argument constructor runs. Until then index
     * access throws, and marshalling fails on the required field.
     */
    private PartTreeNode[] partTreeNodes = null;
  
  
    // namespace declaration
    protected Vector _nsVector = null;
    protected String _defaultNS = null;
    protected String _piUrn = null;
    


    // attributes

    /**
     * Attributes Object.
     */
    public ListOfPartTreeNodeAttributes getListOfPartTreeNodeAttributes() {
            // The cast holds because every constructor installs a
            // ListOfPartTreeNodeAttributesImpl.
            return (ListOfPartTreeNodeAttributes) super._attr;
    }

    /**
     * Attributes Object.
     */
    public Attributes getAttributes() {
        return super._attr;
    }




    // fields


    /**
     * Sets a PartTreeNode instance with the given index in the PartTreeNode array.
     *
     * @param   s partTreeNode instance to set
     * @param   index of the partTreeNode
     */
    public void setPartTreeNode (PartTreeNode s,int index)  throws EventIllegalValueException  {

        // Any index outside 0..length-1, or any index while no array is set, throws
        // EventIllegalValueException. For example, with three entries, index 3 or -1 throws.
        if (partTreeNodes != null && index < partTreeNodes.length && index >= 0) {
            partTreeNodes[index] = s;
            return;
        }
        throw new EventIllegalValueException("Array index "+index+"out of bounds.",
						"setPartTreeNode",index);
    }

    /**
     * Gets a PartTreeNode instance in the PartTreeNode array at the given index.
     *
     * @param   index of the partTreeNode
     * @return PartTreeNode.
     */
    public PartTreeNode getPartTreeNode (int index)   throws EventIllegalValueException  {

        if (partTreeNodes != null && index < partTreeNodes.length && index >= 0) {
            return partTreeNodes[index];
        }
        throw new EventIllegalValueException("Array index "+index+"out of bounds.",
						"getPartTreeNode",index);
    }

    /**
     * Sets the partTreeNode PartTreeNode array.
     *
     * @param   s PartTreeNode array to be set.
     */

    public void setPartTreeNode (PartTreeNode[] s)  throws EventIllegalValueException  {

      // Only null is refused; an empty array is accepted and marshals no children.
      if (s == null) {
          throw new EventIllegalValueException("Array length out of bounds.",
						  "setPartTreeNode", "*", 1);
      }
      // Keeps the caller's array itself, so later changes the caller makes to it show up here and
      // in the marshalled output.
      partTreeNodes = s;
    }

    /**
     * Gets the partTreeNode PartTreeNode array.
     *
     * @return PartTreeNode[].
     */
    public PartTreeNode[] getPartTreeNode () {

        return partTreeNodes;
    }



      /** Generates the XML text for this document.
      *
      * @param w Marshalling stream to write the generated XML text.
      *
      * @exception  IOException Unable to write the XML text.
      *
      * @exception  ConstraintViolationException The generation process has not complied with a schema constraint.
      */
      public void toStream (Writer w)throws IOException, ConstraintViolationException
      {
          // Writes a full document, with the namespace pass and prolog, for this element.
          ListOfPartTreeNodeDocument pd = new ListOfPartTreeNodeDocument(this);
          pd.toStream(w);
      }


    /**
     * One document marshaller is shared by every instance and created on first use. It holds no
     * element, because acceptVisitor receives the element as an argument.
     */
    public MarshalDocument getMarshalDocument( ) {
      if (mdoc == null) {
        mdoc = new ListOfPartTreeNodeDocument();
      }
      return (MarshalDocument)mdoc;
    }

   /**
    * The list is created on the first added declaration, so getNamespaceDecls returns null until
    * then.
    */
   public void addToNamespaceList(Object d) {
      if (_nsVector == null)
        _nsVector = new Vector();
      _nsVector.addElement(d);
   }

   public void setDefaultNamespace(String ns) {
      _defaultNS = ns;
   }

   /**
    * When not null, the document marshaller writes this URN in the prolog in place of getURN().
    */
   public void setPIUrn(String s) {
      _piUrn = s;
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

      /**
      * Default constructor.
      */
      public ListOfPartTreeNodeImpl()
      {
          // Each default-built element gets a new Uuid identity. The attributes must be a
          // ListOfPartTreeNodeAttributesImpl, because the document marshaller casts them to that
          // type.
          super( ListOfPartTreeNode.DOC_TYPE, Uuid.create());
          setLocalType( "ListOfPartTreeNode" );
          setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" );
          setPackage( "com.selvivo.CBL.CBL_sox" );
          super._attr = new ListOfPartTreeNodeAttributesImpl();
      }

      /**
      * Mandatory attribute based constructor.
      *
      * @param doc_type type of document or "element type"
      * @param _identity Commerce One Standard Identity.
      */
      public ListOfPartTreeNodeImpl(QName doc_type, Identity _identity)
      {
          super(doc_type, _identity);
          setLocalType( "ListOfPartTreeNode" );
          setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" );
          setPackage( "com.selvivo.CBL.CBL_sox" );
          super._attr = new ListOfPartTreeNodeAttributesImpl();
      }

      /**
	  * ListOfPartTreeNode Object constructor.
      *
      * @param doc_type type of document or "element type"
      * @param _identity Commerce One Standard Identity.
      * @param partTreeNodes contentType (BL object/element) : PartTreeNode.
	  * @exception ConstraintViolationException A schema constraint has not been
            complied with.
          */
 
    public ListOfPartTreeNodeImpl(QName doc_type, Identity _identity
                , PartTreeNode[] partTreeNodes
            ) 
            throws ConstraintViolationException {

        // Same setup as the other constructors. The setter then refuses a null array.
        super(doc_type, _identity);
        setLocalType( "ListOfPartTreeNode" );
        setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" );
        setPackage( "com.selvivo.CBL.CBL_sox" );           
        super._attr = new ListOfPartTreeNodeAttributesImpl();
        
        // throws ConstraintViolationException
        setPartTreeNode(partTreeNodes);
    }


}
