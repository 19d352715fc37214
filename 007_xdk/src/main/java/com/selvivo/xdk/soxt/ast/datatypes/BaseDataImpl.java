/*
 * Defines a named base datatype whose conversion and validation go to an optional Validator loaded
 * by class name. Without a validator, getViaString returns a copy of the input and isValidString
 * accepts every string. setViaString fails its contract check when there is no validator. checkRI
 * does nothing, so base types end the recursive reference checks of DerivedData.
 */
package com.selvivo.xdk.soxt.ast.datatypes;

import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.soxt.ast.DefinitionTypeImpl;
import com.selvivo.xdk.swi.soxt.ast.Schema;
import com.selvivo.xdk.swi.soxt.ast.datatypes.BaseData;

public class BaseDataImpl extends DefinitionTypeImpl implements BaseData {

	/**
	 * Keeps the last name passed to setValidator, even when loading that class failed.
	 */
	private String validatorName = "";
	
	private com.selvivo.xdk.swi.soxt.ast.datatypes.Validator validator = null;
	
	//-------------------------------------------------------------------------

	private Class validatorClass;

	//-------------------------------------------------------------------------

	public String toString() {
		return "BaseData " + super.type;
	}

	//-------------------------------------------------------------------------

	public BaseDataImpl(String nm, Schema environment) throws ASTException {  	  
		super(environment);
		setType(nm);
	}

  //-------------------------------------------------------------------------
  
	public void checkRI() throws ASTException {
	}

	//-------------------------------------------------------------------------
  
	public Object getViaString(String candidate) throws IllegalArgumentException {
		if (validator != null) {
		  return validator.getViaString(candidate);
		}
		else {
		  // Without a validator the string is returned unchanged as a new String.
		  return new String(candidate);
		}
	}

	//-------------------------------------------------------------------------
  
	public void setViaString(Object o, String candidate)  {
		Contract.require ( (validator != null), 
		                   "In setViaString: BaseData has no validator");
		validator.setViaString(o, candidate);
	}

	//-------------------------------------------------------------------------
  
	public void setValidator( String candidate ) {
		validatorName = candidate;
		try {
			// Load failures are swallowed. If forName fails, both the class and the validator keep
			// their old values. If instantiation or the cast fails, validatorClass is updated but
			// validator is not.
			validatorClass = Class.forName(candidate);
			validator =
				(com.selvivo.xdk.swi.soxt.ast.datatypes.Validator) validatorClass.newInstance();
		} catch (java.lang.ClassNotFoundException e) {
		} catch (java.lang.IllegalAccessException ex) {
		} catch (java.lang.InstantiationException ex2) {
		} catch (ClassCastException ex3) {
		}
	}

	//-------------------------------------------------------------------------
  
	public com.selvivo.xdk.swi.soxt.ast.datatypes.Validator getValidator() {
		// Creates a fresh instance on each call instead of returning the validator field. It
		// yields null when no class is loaded or instantiation fails.
		if (validatorClass == null) {
			return null;
		}
		try {
			return (com.selvivo.xdk.swi.soxt.ast.datatypes.Validator) validatorClass.newInstance();
		} catch (IllegalAccessException ex) {
		} catch (InstantiationException ex2) {
		} catch (ClassCastException ex3) {
		}

		return null;
	}

	//-------------------------------------------------------------------------

	public boolean isValidString(String candidate)  {
		if (validator != null) {
		  return validator.isValidString(candidate);
		}
		else {
		  // No validator means no constraint, so every string is accepted.
		  return true;
		}
	}

}
