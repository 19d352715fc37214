package com.selvivo.xdk.excp.base;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

public class InvalidDataTypeException extends ConstraintViolationException {

    private final int m_data_type;

    public InvalidDataTypeException(int data_type) {
        // For data type 7 the message reads "Data type 7 out of range". The raw value is also kept
        // for getDataType.
        super(new StringBuffer().append("Data type ")
              .append(data_type).append(" out of range").toString());

        m_data_type = data_type;
    }

    /**
     * Retrieve the data type that was out of range.
     * @return the bad data type value
     */
    public int getDataType() {
        return (m_data_type);
    }
}
