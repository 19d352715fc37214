package com.selvivo.xdk.excp.base;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

public class InvalidValueTypeConstraintException extends ConstraintViolationException {

    private final int m_value_type;

    public InvalidValueTypeConstraintException(int value_type) {
        // For value type 3 the message reads "Value type 3 out of range". The raw value stays
        // available through getValueType.
        super(new StringBuffer().append("Value type ")
              .append(value_type).append(" out of range").toString());

        m_value_type = value_type;
    }

    /**
     * Retrieve the value type that was out of range.
     * @return the bad value type value
     */
    public int getValueType() {
        return (m_value_type);
    }
}
