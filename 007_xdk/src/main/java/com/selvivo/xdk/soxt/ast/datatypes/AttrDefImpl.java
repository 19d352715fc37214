/*
 * Defines a named attribute that belongs to an AttrSet and takes its datatype from its parent,
 * given as a DataType, a string or a QName. An optional Presence carries a data item whose value
 * must be valid for that datatype. Each constructor passes the datatype up, stores the container,
 * then calls setType, which registers the attribute with the container. initializeType initializes
 * the parent type, swaps a BaseData parent for its built-in counterpart from
 * DerivedData.baseParent, and checks the presence value against it.
 */
package com.selvivo.xdk.soxt.ast.datatypes;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.ast.Schema;
import com.selvivo.xdk.swi.soxt.ast.datatypes.AttrDef;
import com.selvivo.xdk.swi.soxt.ast.datatypes.BaseData;
import com.selvivo.xdk.swi.soxt.ast.datatypes.DataItem;
import com.selvivo.xdk.swi.soxt.ast.datatypes.DataType;
import com.selvivo.xdk.swi.soxt.ast.datatypes.Presence;
import com.selvivo.xdk.swi.soxt.ast.structures.AttrSet;

public class AttrDefImpl extends DerivedData implements AttrDef {

	/**
	 * Must be non-null before setType runs, because setType calls setDefinition on it.
	 */
	public AttrSet container = null;
	
	/**
	 * A null presence is shown as " Implied " by toString and skips the value check in
	 * initializeType.
	 */
	public Presence presence;

	//-------------------------------------------------------------------------

	public String toString() {
		String istr =
			"AttrDef "
				+ super.type
				+ " datatype is "
				+ super.parent;
		if (presence != null) {
			istr += presence.toString();
		}  else  {
			istr += " Implied ";
		}  
		return istr;
	}
	
	//-------------------------------------------------------------------------

	public AttrDefImpl(
		String name,
		com.selvivo.xdk.swi.soxt.ast.datatypes.DataType datatype,
		Schema environment,
		AttrSet attrSet) throws ASTException  {
		super(datatype, environment);
		// Set before setType, since setType registers this attribute with the container.
		container = attrSet;
		setType(name);
	}

	//-------------------------------------------------------------------------

	public AttrDefImpl(
		String name,String datatype,
		Schema environment,
		AttrSet attrSet) throws ASTException  {
		super(datatype, environment);
		container = attrSet;
		setType(name);
	}

	//-------------------------------------------------------------------------

	public AttrDefImpl(
		String name,QName datatype,
		Schema environment,
		AttrSet attrSet) throws ASTException  {
		super(datatype, environment);
		container = attrSet;
		setType(name);
	}

	//-------------------------------------------------------------------------

	public void initializeType() throws ASTException {
	
	  // Later calls return at once, so the parent and the presence value are checked only once per
	  // attribute.
	  if (isInitialized()) {
	  	return;
	  }
	  
	  super.initializeType();

	  DefinitionType parentType = parent.getType();	
	  DefinitionType actual = null;            

    // An exception without a name gets this attribute's local name before being rethrown. A name
    // already set is kept.
    try {
	    parentType.initializeType();
    }
    catch (com.selvivo.xdk.excp.soxt.ASTException e) {      
      if (e.getName() == null) {
        e.setName(this.getQType().getLocalName());
      }
      throw e;
    }	  
    
	  if (parentType instanceof DataType) {
			if (parentType
				instanceof BaseData) {
				// A BaseData parent is replaced by the built-in type from baseParent, whose
				// isValidString then judges the value. For example, a base named "boolean" becomes
				// a BooleanImpl, which accepts only "true" or "false".
				actual =
					(DerivedData.baseParent(
							(BaseData) parentType));					
			} else {
				actual = parentType;
			}		
			com.selvivo.xdk.swi.soxt.ast.datatypes.DataItem item = null;			
			if (presence != null) 
			  item = presence.getDataItem();
			// Only a presence that has a data item is checked. The error carries the attribute
			// name, the type name (or "null") and the rejected value.
			if (item != null &&
			    (!((DataType) actual).isValidString(item.getValue()))  ) {
			  throw ASTException.createInvalidAttributeValueException(
			  				 "Attribute value "+ item.getValue() +
			  				 " not valid for " + 
			  				 parentType.getQType(),
			  				 null,
			  				 this.getQType() == null ? "null" : this.getQType().getLocalName(),
			  				 parentType.getQType() == null ? "null" : parentType.getQType().getLocalName(),
			  				 item.getValue() );
			}
    }
    else {
      // Reached when the parent type is not a DataType at all.
      throw ASTException.createAttributeIsNotDatatypeException(
        				 "Type of attribute is not a datatype: " +  
        			  parentType.getQType(),
        		    null,
        		    this.getQType().getLocalName(),
        		    parentType.getQType().getLocalName()
        		    );	                  				     		
    }
	}
	public Presence getPresence() {
		return presence;
	}

	public void setPresence(
		com.selvivo.xdk.swi.soxt.ast.datatypes.Presence newPresence) {
		presence = newPresence;
	}

  //-------------------------------------------------------------------------

  public void setType(String name) throws ASTException {
    // The name becomes a QName with no namespace parts. Every call registers this object with the
    // container again.
    super.type = new QName(null,null, name);
    container.setDefinition(this);
  }
  

}
