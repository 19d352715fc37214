package com.selvivo.xdk.instance.validation;

import com.selvivo.xdk.instance.validation.contentmodel.AbstractExpression;

/**
 * An interface for nodes in the br tree.  The operations are 
 * either sequence or choice operations and step operations, which
 * represent a unique name.
 * 
 * 
 * @exclude
 */
public interface Node {

	/**
	 * diagnostic method to print the model
	 */
	public void dump();
	
	/**
	 * convert the source br represented by this node to
	 * the new model
	 */
	public void addToNewModel(AbstractExpression expr);	
}
