/*
 * Validates an enumerated value by passing each transition to a ModelInfo built for the parent
 * definition, then checking the result against this definition's items. compile copies the item
 * values into enumerations before compiling the inner model, and canTerminate relies on that
 * array. canTerminate requires the inner model to finish and rejects an enum with items that saw
 * no transitions. Otherwise it accepts only when the definition takes the inner data's type and
 * validates the data; every failure after the inner check is thrown, not returned.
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
import com.selvivo.xdk.swi.soxt.ast.datatypes.DataItem;

class XmlEnumModelInfo extends SchemaModelInfo {

	private ModelInfo _modelInfo;

	/**
	 * Concatenation of every transition seen; null means none, which canTerminate treats as a
	 * missing value.
	 */
	private String _sTransitions;

	/**
	 * Item values in definition order, filled by compile; used for the checks and for the choices
	 * listed in errors.
	 */
	private String [] enumerations;

	/**
	 * This definition, used in canTerminate to set the data type and validate the data.
	 */
	private XmlEnumImpl defSubtype;


	/**
	 * Both branches return the inner model's answer for this piece, whatever kind of model it is.
	 */
	protected boolean isValidTransition(String occurrance) throws LocatedEventException {

		if (_sTransitions == null) {
			_sTransitions = occurrance;
			}
		else {
			_sTransitions = _sTransitions + occurrance;
			}
			
		if (_modelInfo instanceof XmlEnumModelInfo) {
			return (_modelInfo.isValidTransition(occurrance));
			}
		else {
			if (!(_modelInfo.isValidTransition(occurrance))) return false;
			}
		return true;
		}


	public String toString() {
		return (new StringBuffer("Enumtype: ").append(getModel().toString()).toString());
		}

	protected XmlEnumModelInfo(SchemaEventGenerator session, XmlEnumImpl definition, String alias) {
		super(session, definition, alias);
		defSubtype = definition;
		DefinitionType aDef = definition.getParent();
		// The parent must exist and be base data, enum, scalar or varchar.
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
	

	protected XmlEnumModelInfo(SchemaEventGenerator session, Model model, XmlEnumImpl definition, String alias) {
		super(session, model, definition, alias);
		defSubtype = definition;
		DefinitionType aDef = definition.getParent();
		// Only base data, enum and varchar parents are accepted here, and the model argument goes
		// only to super, not to the inner model.
		Contract.require(aDef != null);
		if (aDef instanceof BaseDataImpl) {
			_modelInfo = new BaseDataModelInfo(session, (BaseDataImpl)aDef, alias);
			}
		else if (aDef instanceof XmlEnumImpl) {
			_modelInfo = new XmlEnumModelInfo(session, (XmlEnumImpl)aDef, alias);
			}
		else if (aDef instanceof VarcharImpl) {
			_modelInfo = new VarcharModelInfo(session, (VarcharImpl)aDef, alias);
			}
		Contract.require(_modelInfo != null, "Datatype not supported");
		}
	

	protected void compile() throws Model.NonDeterministic {
		DataItem[] dataItems = ((XmlEnumImpl)getDefinition()).getItems();
		enumerations = new String[dataItems.length];
		for (int x=0; x < dataItems.length; x++) {
			enumerations[x]=dataItems[x].getValue();
			}
		_modelInfo.compile();
		}


	protected boolean canTerminate() throws LocatedEventException {
		// A false from the inner model is returned before any enum check.
		if (!_modelInfo.canTerminate()) return false;

		// Check for no transitions
		if (enumerations.length > 0 && _sTransitions == null) {
			// Example: items red and green with no transitions raise XDK_SIV_41 with the expanded
			// name and the choices red, green. With no items this check is skipped.
			String choices=null;
			for (int x=0; x < enumerations.length; x++) {
				if (choices == null) {
					choices = enumerations[x];
					}
				else {
					choices = choices + ", " + enumerations[x];
					}
				}
			LocatedEventException lee = new LocatedEventException("XDK_SIV_41", "enumeration must have a value");
			// A null name is reported as -anonymous-; choices is null only when there are no
			// items.
			lee.addParam(getName() == null ? "-anonymous-" : getSchemaSession().expandMangledName(getName()));
			lee.addParam(choices==null ? "-anonymous-" : choices.trim());
			throw lee;
			}

		// Make sure that we are valid
		NormalizedDataImpl data = _modelInfo.getNormalizedData();
		// Normalized data is set even when it is null.
		setNormalizedData(data);
		// Null data, a data type the definition will not take, or data that fails validation all
		// fall through to XDK_SIV_20.
		if (data != null) {
			if (defSubtype.setDataValues(data.getDataType())) {
				if (defSubtype.validate(data)) {
					return true;
					}
				}
			}
		// Rebuilds the same comma-separated choice list as above for the error.
		String choices=null;
		for (int x=0; x < enumerations.length; x++) {
			if (choices == null) {
				choices = enumerations[x];
				}
			else {
				choices = choices + ", " + enumerations[x];
}
			}
		LocatedEventException lee = new LocatedEventException("XDK_SIV_20", "Invalid enum value");
		lee.addParam(getName() == null ? "-anonymous-" : getSchemaSession().expandMangledName(getName()));
		lee.addParam(choices==null ? "-anonymous-" : choices.trim());
		throw lee;
		}

	protected String getHashCodePrefix() {
		return "&";
		}

}
