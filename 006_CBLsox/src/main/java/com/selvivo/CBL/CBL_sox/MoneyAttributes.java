/*
 * Declares the attribute contract for a Money element: Currency as a CurrencyCode and
 * CurrencyOther as a plain string, each with a setter, getter, string form, explicit defined flag
 * and AttributeInfo. In MoneyAttributesImpl, a null set clears the flag, and the getters and
 * string forms throw EventNotDefinedException while the flag is false.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

/* Interface Class */
public interface MoneyAttributes extends Attributes {
    public void setCurrency(CurrencyCode s) throws ConstraintViolationException;
    public CurrencyCode getCurrency() throws NotDefinedException;
    public String getCurrencyToString() throws ConstraintViolationException;
    public void setCurrencyDefined(boolean s);
    public boolean getCurrencyDefined();
    public AttributeInfo getCurrencyAttributeInfo() throws IllegalValueException;
    public void setCurrencyOther(String s) throws ConstraintViolationException;
    public String getCurrencyOther() throws NotDefinedException;
    public String getCurrencyOtherToString() throws ConstraintViolationException;
    public void setCurrencyOtherDefined(boolean s);
    public boolean getCurrencyOtherDefined();
    public AttributeInfo getCurrencyOtherAttributeInfo() throws IllegalValueException;
}
