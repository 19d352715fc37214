package com.selvivo.xdk.instance.validation;

import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.base.event.NormalizedDataImpl;
import com.selvivo.xdk.excp.instance.IndeterminateRange;
import com.selvivo.xdk.excp.instance.LocatedEventException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDouble;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SFloat;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SInt;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SLong;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber;
import com.selvivo.xdk.soxt.ast.datatypes.BaseDataImpl;
import com.selvivo.xdk.soxt.ast.datatypes.ScalarImpl;
import com.selvivo.xdk.soxt.ast.datatypes.XmlEnumImpl;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;

import java.math.BigDecimal;
import java.util.StringTokenizer;

/**
 * Information used when compiling and evaluating scalar types
 * 
 * 
 * @exclude
 */
class ScalarModelInfo extends SchemaModelInfo {
	
	/**
	 * the occurrence we fed to the ModelInfo
	 * 
	 * @serial
	 */
	private String _occurrance;

	/**
	 * the range for this scalar
	 * 
	 * @serial
	 */
	private BigRange _range;
	
	/**
	 * the number of digits this scalar can contain
	 * 
	 * @serial
	 */
	private int _digits;
	
	/**
	 * the number of decimals this scalar can contain
	 * 
	 * @serial
	 */
	private int _decimals;
	
	/**
	 * the info for the base type which this scalar inherits from
	 * 
	 * @serial
	 */
	private ModelInfo _modelInfo;

	/**
	 * @see ModelInfo#isValidTransition
	 */
	protected boolean isValidTransition(String occurrance) throws LocatedEventException {

		// Text fed over several calls is joined, so "12" then ".5" is checked in canTerminate as
		// "12.5".
		if (_occurrance != null) {
			_occurrance = (new StringBuffer()).append(_occurrance).append(occurrance).toString();
		} else {
			_occurrance = occurrance;
		}

		// The base type alone decides whether each piece is valid; this class only records the
		// text for the later range and digit checks.
		boolean result = _modelInfo.isValidTransition(occurrance);

		return result;
	}
	
	
	
	/**
	 * @see SchemaModelInfo#toString
	 */
	public String toString() {
		if (getModel() == null) {
			return (new StringBuffer()).append("Scalartype for ").append(_modelInfo.getName()).append(" is ").append(_modelInfo.getTypeName()).toString();
		} else {
			return getModel().toString();
		}
	}
	
	/**
	 * this create a scalar ModelInfo
	 * @param session the session creating this ModelInfo
	 * @param definition the scalar definition which defines behavior
	 * @param alias a unique alias for this ModelInfo
	 */
	protected ScalarModelInfo(SchemaEventGenerator session, ScalarImpl definition, String alias) {
		super(session, definition, alias);

		// A scalar must derive from a parent type. A scalar parent builds its own ScalarModelInfo,
		// so the chain recurses down to a base or enum type.
		DefinitionType aDef = definition.getParent();
		Contract.require(aDef != null);

		if (aDef instanceof BaseDataImpl) {
			_modelInfo = new BaseDataModelInfo(session, (BaseDataImpl) aDef, alias);
		} else if (aDef instanceof XmlEnumImpl) {
			_modelInfo = new XmlEnumModelInfo(session, (XmlEnumImpl) aDef, alias);
		} else if (aDef instanceof ScalarImpl) {
			_modelInfo = new ScalarModelInfo(session, (ScalarImpl) aDef, alias);
		}

		Contract.require(_modelInfo != null, "Datatype not supported");

	}
	
	/**
	 * this create a scalar ModelInfo with a model
	 * @param session the session creating this ModelInfo
	 * @param model the model for this ModelInfo
	 * @param definition the scalar definition which defines behavior
	 * @param alias a unique alias for this ModelInfo
	 */
	protected ScalarModelInfo(SchemaEventGenerator session, Model model, ScalarImpl definition, String alias) {
		super(session, model, definition, alias);

		DefinitionType aDef = definition.getParent();
		Contract.require(aDef != null);

		if (aDef instanceof BaseDataImpl) {
			_modelInfo = new BaseDataModelInfo(session, model, (BaseDataImpl) aDef, alias);
		} else if (aDef instanceof XmlEnumImpl) {
			_modelInfo = new XmlEnumModelInfo(session, model, (XmlEnumImpl) aDef, alias);
		} else if (aDef instanceof ScalarImpl) {
			_modelInfo = new ScalarModelInfo(session, model, (ScalarImpl) aDef, alias);
		}

		Contract.require(_modelInfo != null, "Datatype not supported");

	}
	

	/**
	 * @see ModelInfo#compile
	 */
	protected void compile() throws Model.NonDeterministic {

		ScalarImpl definition = (ScalarImpl) getDefinition();

		// create the range for this scalar
		if ((definition.getMinValue() == null) && (definition.getMaxValue() == null)) {
			_range = null;
		} else if (definition.getMinValue() == null) {
			_range =
				new BigRange(
					true,
					definition.getMaxValue(),
					definition.getMinExclusive(),
					definition.getMaxExclusive());
		} else if (definition.getMaxValue() == null) {
			_range =
				new BigRange(
					definition.getMinValue(),
					true,
					definition.getMinExclusive(),
					definition.getMaxExclusive());
		} else {
			_range =
				new BigRange(
					definition.getMinValue(),
					definition.getMaxValue(),
					definition.getMinExclusive(),
					definition.getMaxExclusive());
		}
		
		// and the accuracy for this scalar
		_decimals = definition.getDecimals();
		_digits = definition.getDigits();
		
		// compile the parent model now
		_modelInfo.compile();
		
	}
	
	/**
	 * @see ModelInfo#canTerminate
	 */
	protected boolean canTerminate() throws LocatedEventException {

		// The base type must accept the content before any range, digit or decimal check is made.
		if (!_modelInfo.canTerminate()) return false;

		if (_occurrance != null) {

			// strip preceding zeros and sign from number
			if ((_occurrance.indexOf('+') == 0) || (_occurrance.indexOf('-') == 0)) {
				_occurrance = _occurrance.substring(1, _occurrance.length());
			}

			// Leading zeros are dropped but one character is always kept, and a short text with a
			// '.' is left as is. For example "-007.25" becomes "7.25", "0.5" becomes ".5" and
			// "000" becomes "0".
			while ((_occurrance.indexOf('0') == 0 && _occurrance.length() > 1) &&
					!( _occurrance.length() <= 2 && _occurrance.indexOf('.') != -1 ) ) {
				_occurrance = _occurrance.substring(1, _occurrance.length());
			}

		}

		// determine if the fed in occurrances are within the range
		NormalizedDataImpl data = _modelInfo.getNormalizedData();
		
		// Without normalized data from the base type, no range or accuracy check is made and the
		// content is accepted.
		if (data != null) {
			setNormalizedData(data);
			// test occurrance against base type, which could be float, int, long, double or a number
			BigDecimal value = null;
			// Each type code is paired with the data class cast below. Any other code is rejected
			// with XDK_SIV_36.
			switch (data.getDataType()) {
				case 9 :
					SFloat aFloat = (SFloat) data.getDataObject();
					value = new BigDecimal(aFloat.getValue());
					break;
	
				case 10 :
					SDouble aDouble = (SDouble) data.getDataObject();
					value = new BigDecimal(aDouble.getValue());
					break;
	
				case 11 :
					SLong aLong = (SLong) data.getDataObject();
					// Built directly from the long, so every long value is kept exact.
					value = BigDecimal.valueOf(aLong.getValue());
					break;
	
				case 12 :
					SInt aInt = (SInt) data.getDataObject();
					value = new BigDecimal((double) aInt.getValue());
					break;
	
				case 19 :
					SNumber aNumber = (SNumber) data.getDataObject();
					// Built from the decimal text, so the digits of the number are kept as
					// written.
					value = new BigDecimal(aNumber.getValue().toString());
					break;
	
				default :
					LocatedEventException e = 
							new LocatedEventException("XDK_SIV_36", "illegal datatype value for scalar");
					e.addParam((_occurrance == null)?"null":_occurrance);
					throw e;
			}
	
			// check the range, then whether the number of digits and decimals
			// of the occurrance are exceeded
			try {
				boolean inRange = false;
				if (_range == null)
					inRange = true;
				else
					inRange = _range.inRange(value);
				if (inRange) {
					
					// The text is split at '.'. tokens[0] holds the integer part and tokens[1] the
					// fraction, which is null when there is no fraction.
					StringTokenizer tokenizer = new StringTokenizer(_occurrance, ".");
					String[] tokens = new String[2];
					int i = 0;
					while (tokenizer.hasMoreElements()) {
						tokens[i] = tokenizer.nextToken();
						i++;
					}
					if (tokens[1] == null) {
						if (_occurrance.indexOf('.') == 0) {
							if ((_decimals != -1) && tokens[0].length() > _decimals) {
								LocatedEventException e = 
										new LocatedEventException("XDK_SIV_37", "illegal number of decimals for scalar");
								e.addParam(new Integer(tokens[0].length()));
								e.addParam(new Integer(_decimals));
								throw e;
							}
						} else {
							if ((_digits != -1) && tokens[0].length() > _digits) {
								LocatedEventException e = 
										new LocatedEventException("XDK_SIV_38", "illegal number of digits for scalar");
								e.addParam(new Integer(tokens[0].length()));
								e.addParam(new Integer(_digits));
								throw e;
							}
						}
					} else {
						// A limit of -1 means unlimited. For "12.345" with 2 digits and 2 decimals
						// the digits pass, and XDK_SIV_37 is thrown with 3 and 2.
						if ((_digits != -1) && tokens[0].length() > _digits) {
							LocatedEventException e = 
									new LocatedEventException("XDK_SIV_38", "illegal number of digits for scalar");
							e.addParam(new Integer(tokens[0].length()));
							e.addParam(new Integer(_digits));
							throw e;
						}				
						if ((_decimals != -1) && tokens[1].length() > _decimals) {
							LocatedEventException e = 
									new LocatedEventException("XDK_SIV_37", "illegal number of decimals for scalar");
							e.addParam(new Integer(tokens[1].length()));
							e.addParam(new Integer(_decimals));
							throw e;
						}							
					}
				} else {
					// The report names the value and the range, or "indeterminate" when no range
					// was set.
					LocatedEventException e =
						new LocatedEventException("XDK_SIV_39", "invalid range for scalar");
					e.addParam(data.toString());
					if (_range != null) e.addParam(_range);
					else
						e.addParam("indeterminate");
					throw e;
				}
			} catch (IndeterminateRange ex) {
				// A fully indeterminate or inverted range is reported as its own error, not as a
				// range failure.
				throw new LocatedEventException("XDK_SIV_40","indeterminate range for scalar");
			}
	
		}
		return true;

	}

	/**
	 * @see ModelInfo#getHashCodePrefix
	 */
	protected String getHashCodePrefix() {
		// This prefix is what this type returns as its hash code prefix.
		return "&";
	}

}
