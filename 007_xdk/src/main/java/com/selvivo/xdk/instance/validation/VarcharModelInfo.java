/*
 * Validates a varchar value by delegating to a ModelInfo built for the parent definition, chosen
 * by the parent's type, while collecting the text it sees. isValidTransition appends each piece to
 * _occurrance and returns the inner model's answer. compile reads the maximum length before
 * compiling the inner model. canTerminate then checks the inner model, normalizes the collected
 * text and enforces the length limit, and on success copies the inner model's normalized data up.
 */
package com.selvivo.xdk.instance.validation;

import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.base.event.NormalizedDataImpl;
import com.selvivo.xdk.excp.instance.LocatedEventException;
import com.selvivo.xdk.soxt.ast.datatypes.BaseDataImpl;
import com.selvivo.xdk.soxt.ast.datatypes.ScalarImpl;
import com.selvivo.xdk.soxt.ast.datatypes.VarcharImpl;
import com.selvivo.xdk.soxt.ast.datatypes.XmlEnumImpl;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;

class VarcharModelInfo extends SchemaModelInfo {

	/**
	 * Model for the parent definition; the parent may itself be a varchar, so checks can nest.
	 */
	private ModelInfo _modelInfo;

	/**
	 * Concatenation of every transition seen; null until the first one.
	 */
	private String _occurrance;

	/**
	 * Set by compile and compared against in canTerminate, so compile must run first.
	 */
	private int _maxlength;

	protected boolean isValidTransition(String occurrance) throws LocatedEventException {

		if (_occurrance != null) {
			_occurrance = _occurrance + occurrance;
			}
		else {
			_occurrance = occurrance;
			}
			
		return (_modelInfo.isValidTransition(occurrance));
		}


	public String toString() {
		// Without a model, describes the inner model's name and type name instead.
		if (getModel() == null) {
			return (new StringBuffer("Varchar type for ").append(_modelInfo.getName()).append(" is ").append(_modelInfo.getTypeName()).toString());
			}
		else {
			return (getModel().toString());
			}
		}

	protected VarcharModelInfo(SchemaEventGenerator session, VarcharImpl definition, String alias) {
		super(session, definition, alias);
		DefinitionType aDef = definition.getParent();
		// The parent must exist and be base data, enum, scalar or varchar; anything else fails the
		// contract.
		Contract.require(aDef != null);
		if (aDef instanceof BaseDataImpl) {
			_modelInfo = new BaseDataModelInfo(session, (BaseDataImpl)aDef, alias);
			}
		else if (aDef instanceof XmlEnumImpl) {
			_modelInfo = new XmlEnumModelInfo(session, (XmlEnumImpl)aDef, alias);
			}
		else if (aDef instanceof ScalarImpl) {
			_modelInfo = new ScalarModelInfo(session, (ScalarImpl)aDef, alias);
			}
		else if (aDef instanceof VarcharImpl) {
			_modelInfo = new VarcharModelInfo(session, (VarcharImpl)aDef, alias);
			}
		Contract.require(_modelInfo != null, "Datatype not supported");
		}
	

	/**
	 * Same as above, but the model is also passed to the inner model.
	 */
	protected VarcharModelInfo(SchemaEventGenerator session, Model model, VarcharImpl definition, String alias) {
		super(session, model, definition, alias);
		DefinitionType aDef = definition.getParent();
		Contract.require(aDef != null);
		if (aDef instanceof BaseDataImpl) {
			_modelInfo = new BaseDataModelInfo(session, model, (BaseDataImpl)aDef, alias);
			}
		else if (aDef instanceof XmlEnumImpl) {
			_modelInfo = new XmlEnumModelInfo(session, model, (XmlEnumImpl)aDef, alias);
			}
		else if (aDef instanceof ScalarImpl) {
			_modelInfo = new ScalarModelInfo(session, model, (ScalarImpl)aDef, alias);
			}
		else if (aDef instanceof VarcharImpl) {
			_modelInfo = new VarcharModelInfo(session, model, (VarcharImpl)aDef, alias);
			}
		Contract.require(_modelInfo != null, "Datatype not supported");
		}
	

	protected void compile() throws Model.NonDeterministic {
		_maxlength = ((VarcharImpl)getDefinition()).getMaximumLength();
		_modelInfo.compile();
		}


	protected boolean canTerminate() throws LocatedEventException {
		// A false from the inner model is returned before any length check.
		if (!_modelInfo.canTerminate()) return false;

		if (_occurrance != null) {
			// Removes one leading sign, then leading zeros while more than one character remains,
			// except that a two-character value containing a point is left alone. Example: -0012
			// becomes 0012, then 012, then 12, length 2; 0.5 becomes .5; 0. stays.
			if (_occurrance.indexOf('+') == 0 || _occurrance.indexOf('-') == 0) _occurrance = _occurrance.substring(1,_occurrance.length());
			while (_occurrance.indexOf('0') == 0 && _occurrance.length() > 1 && !(_occurrance.length() <= 2 && _occurrance.indexOf('.') != -1)) {
				_occurrance = _occurrance.substring(1,_occurrance.length());
				}
 
			// The stripped text is stored back in _occurrance and measured; if it is too long,
			// XDK_SIV_51 is raised with the length and the limit.
			if (_occurrance.length() > _maxlength) {
				LocatedEventException lee = new LocatedEventException("XDK_SIV_51","length of varchar exceeds maxlength");
				lee.addParam(new Integer(_occurrance.length()));
				lee.addParam(new Integer(_maxlength));
				throw lee;
				}
			}
		// Normalized data is copied only when the inner model supplies it.
		NormalizedDataImpl data = _modelInfo.getNormalizedData(); 
		if (data != null) setNormalizedData(data);

		return true;
		}

	protected String getHashCodePrefix() {
		return "&";
		}

}
