package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * ListOfPartTreeNode element.
 *
 * @see 		com.selvivo.CBL.CBL_sox.ListOfPartTreeNodeImpl
 */
public interface ListOfPartTreeNode extends ElementType {

    /**
     * Qualified name of this element type. The implementation's default constructor uses it as the
     * document type.
     */
    QName DOC_TYPE =  new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "ListOfPartTreeNode");
    /**
     * Same URN that the implementation sets with setURN. The document marshaller writes it in the
     * prolog when no PI URN is set.
     */
    String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
    
	// fields

	/**
	 * Sets a PartTreeNode instance with the given index in the PartTreeNode array.
	 *
	 * @param	s partTreeNode instance to set
	 * @param	index of the partTreeNode
	 */
	public void setPartTreeNode(PartTreeNode s, int index) throws EventIllegalValueException;

	/**
	 * Gets a PartTreeNode instance in the PartTreeNode array at the given index.
	 *
	 * @param	index of the partTreeNode
	 * @return PartTreeNode.
	 */
	public PartTreeNode getPartTreeNode(int index) throws EventIllegalValueException;

	/**
	 * Sets the partTreeNode PartTreeNode array.
	 *
	 * @param	s PartTreeNode array to be set.
	 */
	public void setPartTreeNode(PartTreeNode[] s) throws EventIllegalValueException;

	/**
	 * Gets the partTreeNode PartTreeNode array.
	 *
	 * @return PartTreeNode[].
	 */
	public PartTreeNode[] getPartTreeNode();

    /**
      * Attributes Object.
      */
    public ListOfPartTreeNodeAttributes getListOfPartTreeNodeAttributes ();

}
