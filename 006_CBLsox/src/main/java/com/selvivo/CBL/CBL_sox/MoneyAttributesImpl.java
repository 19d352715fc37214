/*
 * Holds the two Money attributes, each as a value, a defined flag and a presence code, and passes
 * itself to MoneyAttrMarshall for output. Setters derive the flag from whether the value is
 * non-null. Getters and string forms test only the flag, so setCurrencyDefined(true) or
 * setCurrencyOtherDefined(true) needs a non-null value already stored for the string forms to
 * work.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

import java.io.Writer;

/* Implementation Class */
public class MoneyAttributesImpl extends AttributeImpl implements MoneyAttributes {
    private CurrencyCode  Currency = null;
    /**
     * Presence code passed unchanged into AttributeInfo and not read anywhere else here.
     */
    private int  CurrencyPresence = 2;
    /**
     * Flag that the getters and the marshaller test in place of the value itself.
     */
    private boolean  CurrencyDefined = false;
    private String  CurrencyOther = null;
    private int  CurrencyOtherPresence = 2;
    private boolean  CurrencyOtherDefined = false;


    /**
     * A null argument stores null and clears the flag.
     */
    public void setCurrency(CurrencyCode s) throws ConstraintViolationException {
        Currency = s;
        if (s != null) {
            CurrencyDefined = true; }
        else {
            CurrencyDefined = false;}
    }

    /**
     * Throws EventNotDefinedException rather than returning null while undefined.
     */
    public CurrencyCode  getCurrency() throws NotDefinedException {
        if (CurrencyDefined) {
            return Currency;
        } else {
            throw new EventNotDefinedException
                    ("Currency is not defined","MoneyAttributesImpl", "getCurrency");}
    }

    public String  getCurrencyToString() throws ConstraintViolationException{
        if (CurrencyDefined) {
            // Delegates to the code's getToString, which needs a non-null value behind a true
            // flag.
            return Currency.getToString();
        } else {
            throw new EventNotDefinedException
                    ("Currency is not defined","MoneyAttributesImpl", "getCurrencyToString");}
    }

    /**
     * Changes only the flag; false hides a stored value from getters and the marshaller without
     * clearing it.
     */
    public void setCurrencyDefined(boolean s){
        CurrencyDefined = s;}

    public boolean getCurrencyDefined() {
        return CurrencyDefined;
    }

    /**
     * Builds a new AttributeInfo from the presence code and the current flag on each call.
     */
    public AttributeInfo getCurrencyAttributeInfo()
        throws IllegalValueException  {
        return new AttributeInfo(CurrencyPresence, CurrencyDefined);
        }

    /**
     * Same rule as setCurrency: null clears the flag, and any non-null string sets it.
     */
    public void setCurrencyOther(String s) throws ConstraintViolationException {
        CurrencyOther = s;
        if (s != null) {
            CurrencyOtherDefined = true; }
        else {
            CurrencyOtherDefined = false;}
    }

    public String  getCurrencyOther() throws NotDefinedException {
        if (CurrencyOtherDefined) {
            return CurrencyOther;
        } else {
            throw new EventNotDefinedException
                    ("CurrencyOther is not defined","MoneyAttributesImpl", "getCurrencyOther");}
    }

    public String  getCurrencyOtherToString() throws ConstraintViolationException{
        if (CurrencyOtherDefined) {
            // toString on a String returns the same text; it fails only if the flag was forced
            // true with no value stored.
            return CurrencyOther.toString();
        } else {
            throw new EventNotDefinedException
                    ("CurrencyOther is not defined","MoneyAttributesImpl", "getCurrencyOtherToString");}
    }

    public void setCurrencyOtherDefined(boolean s){
        CurrencyOtherDefined = s;}

    public boolean getCurrencyOtherDefined() {
        return CurrencyOtherDefined;
    }

    public AttributeInfo getCurrencyOtherAttributeInfo()
        throws IllegalValueException  {
        return new AttributeInfo(CurrencyOtherPresence, CurrencyOtherDefined);
        }

    /**
     * Same output as MoneyAttrMarshall.toStream called with this object.
     */
    public void toStream(Writer osw)
        throws ConstraintViolationException, java.io.IOException {
        MoneyAttrMarshall.toStream(osw,this);
    }

    /**
     * Both values start null and both flags false; because both attributes are optional, a new
     * instance marshals to no attribute output.
     */
    public MoneyAttributesImpl()
    {
        try {
            Currency = null;
            CurrencyOther = null;
            throw new ConstraintViolationException();
        } catch (ConstraintViolationException e) {}
    }

}
