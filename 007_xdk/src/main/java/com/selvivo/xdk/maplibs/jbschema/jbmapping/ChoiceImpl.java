/*
 * Element type holding one current choice value in _currChoice. Each primitive setter wraps its
 * value in the matching schema datatype object (SInt, SByte and so on) and hands it to
 * setChoice(Object). Each typed getter tests the stored object with instanceof and unwraps it,
 * throwing an InvalidChoiceException otherwise. The last setChoice call wins. No conversion
 * between types is done: a getter succeeds only when the stored object is an instance of its own
 * wrapper class.
 */
package com.selvivo.xdk.maplibs.jbschema.jbmapping;

import com.selvivo.util.identity.Identity;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventInvalidChoiceException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SBoolean;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SByte;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDouble;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SFloat;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SInt;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SLong;

public class ChoiceImpl extends ElementTypeImpl {

    /**
     * Null until a choice is set, and every typed getter throws while it is null. Being protected,
     * subclasses can read or replace it directly.
     */
    protected Object _currChoice = null;

    public ChoiceImpl (QName doc_type, Identity identity) {
        super(doc_type,identity);
    }

    /**
     * Unwraps only an SInt; null or any other stored object raises the invalid-choice error naming
     * "Int".
     */
    public int getChoiceInt()
        throws InvalidChoiceException {
        if (_currChoice != null && _currChoice instanceof SInt) {
            return ((SInt)_currChoice).getValue();
        }
        else {
            throw EventInvalidChoiceException.createInvalidChoiceTypeException ("Int is not a valid data type of the current choice", "ChoiceImpl", "getChoiceInt", "Int");
        }
    }

    /**
     * Stores any object without a check, null included. Overload resolution matters here: a boxed
     * Integer argument selects this method rather than setChoice(int), so it is stored unwrapped
     * and getChoiceInt then throws.
     */
    public void setChoice(Object o)
        throws InvalidChoiceException {
        _currChoice = o;
    }

    public void setChoice(byte i) throws InvalidChoiceException {
        this.setChoice(new SByte(i));
    }

    public void setChoice(boolean i) throws InvalidChoiceException {
        this.setChoice(new SBoolean(i));
    }

    public void setChoice(float i) throws InvalidChoiceException {
        this.setChoice(new SFloat(i));
    }

    public void setChoice(double i) throws InvalidChoiceException {
        this.setChoice(new SDouble(i));
    }

    public void setChoice(long i) throws InvalidChoiceException {
        this.setChoice(new SLong(i));
    }

    /**
     * short and char arguments also widen to this int overload.
     */
    public void setChoice(int i) throws InvalidChoiceException {
        this.setChoice(new SInt(i));
    }

    /**
     * Like getChoiceInt, this and the following getters return a value only for their own wrapper
     * type and otherwise throw with the type name in the message.
     */
    public byte getChoiceByte()
        throws InvalidChoiceException {
        if (_currChoice != null && _currChoice instanceof SByte) {
            return ((SByte)_currChoice).getValue();
        }
        else {
            throw EventInvalidChoiceException.createInvalidChoiceTypeException ("Byte is not a valid data type of the current choice", "ChoiceImpl", "getChoiceByte", "Byte");
        }
    }

    public boolean getChoiceBoolean()
        throws InvalidChoiceException {
        if (_currChoice != null && _currChoice instanceof SBoolean) {
            return ((SBoolean)_currChoice).getValue();
        }
        else {
            throw EventInvalidChoiceException.createInvalidChoiceTypeException ("Boolean is not a valid data type of the current choice", "ChoiceImpl", "getChoiceBoolean", "Boolean");
        }
    }

    public float getChoiceFloat()
        throws InvalidChoiceException {
        if (_currChoice != null && _currChoice instanceof SFloat) {
            return ((SFloat)_currChoice).getValue();
        }
        else {
            throw EventInvalidChoiceException.createInvalidChoiceTypeException ("Float is not a valid data type of the current choice", "ChoiceImpl", "getChoiceFloat", "Float");
        }
    }

    public long getChoiceLong()
        throws InvalidChoiceException {
        if (_currChoice != null && _currChoice instanceof SLong) {
            return ((SLong)_currChoice).getValue();
        }
        else {
            throw EventInvalidChoiceException.createInvalidChoiceTypeException ("Long is not a valid data type of the current choice", "ChoiceImpl", "getChoiceLong", "Long");
        }
    }

    public double getChoiceDouble()
        throws InvalidChoiceException {
        if (_currChoice != null && _currChoice instanceof SDouble) {
            return ((SDouble)_currChoice).getValue();
        }
        else {
            throw EventInvalidChoiceException.createInvalidChoiceTypeException ("Double is not a valid data type of the current choice", "ChoiceImpl", "getChoiceDouble", "Double");
        }
    }
}
