package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;

/**
 * Interface of the PartTreeNode element of the CBL DocumentType.
 *
 */


public interface PartTreeNode extends com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType
{
  // Constant identifying the document
  public static final QName DOC_TYPE =
      new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "PartTreeNode");
  public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
//
// methods
//

  //
  // Attribute methods
  //
   /**
   * This is used for accessing the attributes
   * This is the container used for all of the attributes
   */
  public PartTreeNodeAttributes getPartTreeNodeAttributes();
  
  //
  // Complex types, groups, elements
  //
  void setPartNum (PartNum obj);
  /**
   * PartNum is required when marshalling and a null value aborts it. The two lists below are
   * optional and are skipped when null.
   */
  PartNum getPartNum ();

  void setListOfQuantity (ListOfQuantity obj);
  ListOfQuantity getListOfQuantity ();
  
  void setListOfProdAttribute (ListOfProdAttribute obj);
  ListOfProdAttribute getListOfProdAttribute ();
  
} // end
