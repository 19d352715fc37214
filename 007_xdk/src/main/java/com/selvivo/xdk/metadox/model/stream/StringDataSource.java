/*
 * Serves the same String on every getReader call, each time as a new StringReader from its start,
 * with nothing to read or close first.
 */
package com.selvivo.xdk.metadox.model.stream;

import com.selvivo.xdk.swi.metadox.marshall.DataSource;

import java.io.Reader;
import java.io.StringReader;

/**
 * Characters held in a String.
 */
public class StringDataSource implements DataSource {

    private final String m_string;

    public StringDataSource(String s) {
        m_string = s;
    }

    public Reader getReader() {
        return new StringReader(m_string);
    }
}
